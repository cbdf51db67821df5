package com.valvatra.oversea.trend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.Gallery;
import com.valvatra.oversea.MainActivity;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.FragmentBasePagerBinding;
import com.valvatra.oversea.databinding.FragmentTrendBinding;
import com.valvatra.oversea.databinding.DialogChoosePublishTypeBinding;
import com.valvatra.oversea.databinding.FragmentOfficialWaterBinding;
import com.valvatra.oversea.home.ui.activity.PostDetailActivity;
import com.valvatra.oversea.home.ui.fragment.DiscussAreaFragment;
import com.valvatra.oversea.home.ui.fragment.OffWaterFragment;
import com.valvatra.oversea.home.utils.dialog.ChoosePublishTypeDialog;
import com.lxj.xpopup.core.BasePopupView;
import com.valvatra.oversea.trend.ui.activity.PublishPostActivity;
import com.valvatra.oversea.trend.ui.fragment.TrendFragment;
import com.valvatra.oversea.userlogin.ui.activity.LoginActivity;
import com.zhihu.matisse.MatisseActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * The user's way to the follow feed and the editors: the app's start, the follow tab's "log in",
 * the login screen, back on the main screen.
 */
final class TrendFlow {

    private TrendFlow() {
    }

    /** Starts the app from its launcher (a first run follows the first game offered). */
    static MainActivity start() {
        STACK.clear();
        AppDriver.launch(AppDriver.launcherIntent());
        Intent next = AppDriver.waitForStartedActivity(TrendFlow::await);
        if (!next.getComponent().getClassName().equals(MainActivity.class.getName())) {
            AppDriver.followFirstGame(AppDriver.launch(next), TrendFlow::await);
            next = AppDriver.waitForStartedActivity(TrendFlow::await);
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = open(next);
        await("the home tab's pages", () -> pager(main).viewPager.getAdapter() != null);
        return main;
    }

    /** A first start, then logging in from the follow tab's prompt. */
    static MainActivity startLoggedIn(String email) {
        MainActivity main = start();
        showFollowTab(main);
        FragmentTrendBinding trend = AppDriver.binding(trend(main));
        trend.includeNoLogin.msgLogin.performClick();
        LoginActivity activity = next(LoginActivity.class);
        AppDriver.submitLogin(activity, email, AppDriver.PASSWORD);
        close(activity);
        return main;
    }

    /** Logs Aria in and opens, from the follow tab's feed, the post titled {@code title}. */
    static PostDetailActivity openFollowedPost(String title) {
        MainActivity main = startLoggedIn("aria@example.com");
        showFollowTab(main);
        FragmentTrendBinding feed = AppDriver.binding(trend(main));
        refresh(feed.smartRefreshLayout);
        AppDriver.row(feed.rvList, title, TrendFlow::await).performClick();
        return next(PostDetailActivity.class);
    }

    static FragmentBasePagerBinding pager(MainActivity main) {
        return AppDriver.binding(main.getSupportFragmentManager().findFragmentByTag("tab_home"));
    }

    /** Swipes the home tab's pages to the first one, the follow feed. */
    static void showFollowTab(MainActivity main) {
        pager(main).viewPager.setCurrentItem(0, false);
        await("the follow tab", () -> trend(main).isResumed());
    }

    /**
     * Opens the editor as a user does: the home tab's page of the game at {@code gamePage} (1 is
     * the first followed game), its forum tab {@code forum}, the publish button, then "article"
     * (or "video").
     */
    static PublishPostActivity openEditor(MainActivity main, int gamePage, int forum, boolean video) {
        pager(main).viewPager.setCurrentItem(gamePage, false);
        OffWaterFragment game = shown(AppDriver.homeFragment(main).getChildFragmentManager(), OffWaterFragment.class);
        FragmentOfficialWaterBinding gameBinding = AppDriver.binding(game);
        gameBinding.viewPager.setCurrentItem(forum, false);
        shown(game.getChildFragmentManager(), DiscussAreaFragment.class);
        gameBinding.publishImgListVibility.performClick();
        DialogChoosePublishTypeBinding choose = DataBindingUtil.getBinding(popup(ChoosePublishTypeDialog.class).getPopupImplView());
        (video ? choose.video : choose.article).performClick();
        return next(PublishPostActivity.class);
    }

    /** The resumed, shown fragment of {@code type}. */
    static <F extends Fragment> F shown(androidx.fragment.app.FragmentManager manager, Class<F> type) {
        Object[] found = new Object[1];
        await("a shown " + type.getSimpleName(), () -> {
            for (Fragment f : manager.getFragments()) {
                if (type.isInstance(f) && f.isResumed() && f.getUserVisibleHint() && f.getView() != null && f.getView().isShown()) {
                    found[0] = f;
                    return true;
                }
            }
            return false;
        });
        return type.cast(found[0]);
    }

    /** The shown popup of {@code type} (XPopup's stand-in shows popups in dialogs). */
    static <P extends BasePopupView> P popup(Class<P> type) {
        Object[] found = new Object[1];
        await("a " + type.getSimpleName(), () -> {
            for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                View content = dialog.isShowing() ? dialog.findViewById(android.R.id.content) : null;
                View popup = content instanceof ViewGroup ? ((ViewGroup) content).getChildAt(0) : null;
                if (type.isInstance(popup)) {
                    found[0] = popup;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** Taps the text {@code label} in the dialog shown last that shows it. */
    static void tapInDialog(String label) {
        TextView[] found = new TextView[1];
        await("\"" + label + "\" in a dialog", () -> {
            for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    List<TextView> texts = new ArrayList<>();
                    AppDriver.collect(dialog.getWindow().getDecorView(), TextView.class, texts);
                    for (TextView text : texts) {
                        if (label.contentEquals(text.getText())) {
                            found[0] = text;
                        }
                    }
                }
            }
            return found[0] != null;
        });
        found[0].performClick();
        AppDriver.idle();
    }

    /** The red point of the home tab's first tab title, the follow feed's. */
    static View followTabDot(MainActivity main) {
        View[] dot = new View[1];
        await("the home tab titles", () -> (dot[0] = pager(main).parentMagicIndicator.findViewById(R.id.attention_image_dot)) != null);
        return dot[0];
    }

    static TrendFragment trend(MainActivity main) {
        for (Fragment f : AppDriver.homeFragment(main).getChildFragmentManager().getFragments()) {
            if (f instanceof TrendFragment) {
                return (TrendFragment) f;
            }
        }
        throw new AssertionError("no follow tab");
    }

    /**
     * Waits for {@code condition} while the app's clock runs on: network answers come back as
     * messages on the main looper, which a pending layout pass (its sync barrier) holds back until
     * the next frame.
     */
    static void await(String what, java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            AppDriver.passTime(16);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        AppDriver.idle();
    }

    /**
     * Pulls the list down to refresh it and waits until the refresh has finished. A pull that the
     * answer to a load still under way (as after a login) cuts short is pulled again, as a user would.
     */
    static void refresh(com.scwang.smart.refresh.layout.SmartRefreshLayout layout) {
        await("the refresh to start", () -> {
            if (layout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None) {
                layout.autoRefresh();
            }
            return layout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing;
        });
        await("the refresh to finish", () -> layout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
    }

    /** Waits for a shown view under {@code root} whose text contains {@code text}. */
    static TextView waitForText(View root, String text) {
        TextView[] found = new TextView[1];
        await("\"" + text + "\" on screen", () -> (found[0] = AppDriver.textViewContaining(root, text)) != null);
        return found[0];
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** In the image picker the app opened: the gallery's picture, then OK (see Gallery). */
    static void pickFirstPicture() {
        MatisseActivity picker = next(MatisseActivity.class);
        Gallery.pickFirstIn(picker, TrendFlow::await);
        close(picker);
    }

    /** The screens open now, the top one last, as the system would keep them. */
    private static final Deque<Screen> STACK = new ArrayDeque<>();

    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final boolean forResult;

        Screen(ActivityController<? extends Activity> controller, boolean forResult) {
            this.controller = controller;
            this.forResult = forResult;
        }
    }

    /** Waits for the app to start a screen of {@code type} and opens it over the current one. */
    static <T extends Activity> T next(Class<T> type) {
        return open(AppDriver.expectStarted(type, TrendFlow::await));
    }

    /** Opens the screen over the top one, which pauses and stops as it would on a device. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) {
        Screen below = STACK.peekLast();
        boolean forResult = false;
        if (below != null) {
            ShadowActivity.IntentForResult requested = shadowOf(below.controller.get()).getNextStartedActivityForResult();
            forResult = requested != null && requested.requestCode >= 0 && requested.intent.filterEquals(intent);
            below.controller.pause();
        }
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            if (below != null) {
                below.controller.stop();
            }
            STACK.addLast(new Screen(controller, forResult));
            AppDriver.idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Waits for the screen to finish; the one below it gets its result, and comes back if the
     * finished screen was on top.
     */
    static void close(Activity activity) {
        await(activity.getClass().getSimpleName() + " to close", activity::isFinishing);
        List<Screen> screens = new ArrayList<>(STACK);
        int index = -1;
        for (int i = 0; i < screens.size(); i++) {
            if (screens.get(i).controller.get() == activity) {
                index = i;
            }
        }
        if (index < 0) {
            throw new AssertionError(activity + " is not open");
        }
        Screen finished = screens.get(index);
        boolean top = index == screens.size() - 1;
        STACK.remove(finished);
        if (top) {
            finished.controller.pause();
        }
        Screen below = index > 0 ? screens.get(index - 1) : null;
        if (below != null && finished.forResult) {
            shadowOf(below.controller.get()).receiveResult(activity.getIntent(),
                    shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        }
        if (below != null && top) {
            below.controller.restart().resume();
        }
        finished.controller.stop().destroy();
        AppDriver.idle();
    }
}
