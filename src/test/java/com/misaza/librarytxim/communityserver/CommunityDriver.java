package com.misaza.librarytxim.communityserver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.ui.view.CommunityServerFindView;
import com.misaza.librarytxim.databinding.CommunityFindLayoutBinding;
import com.misaza.librarytxim.databinding.FragmentInformationTxBinding;
import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.MainActivity;
import com.valvatra.oversea.databinding.ActivityFollowGameBinding;
import com.valvatra.oversea.databinding.ActivityLoginBinding;
import com.valvatra.oversea.databinding.ActivityMainBinding;
import com.valvatra.oversea.userlogin.ui.activity.EnterActivity;
import com.valvatra.oversea.userlogin.ui.activity.FollowGameActivity;
import com.valvatra.oversea.userlogin.ui.activity.LoginActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The community screens as a user reaches them: the app's start (splash, follow-game, main
 * screen), the Messages tab's login prompt, the login screen, then the tab's rail and pages.
 */
final class CommunityDriver {

    ActivityController<MainActivity> main;
    private Object messages;

    /** Starts the app and logs in as email from the Messages tab's prompt. */
    CommunityDriver startAndLogIn(String email) {
        LAUNCHED.clear();
        launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), EnterActivity.class));
        FollowGameActivity follow = next();
        ActivityFollowGameBinding followBinding = AppDriver.binding(follow);
        AppDriver.waitFor("the games to follow", () -> followBinding.recyclerView.getChildCount() > 0);
        followBinding.recyclerView.getChildAt(0).performClick();
        AppDriver.waitFor("the enter button", followBinding.rlBottom::isEnabled);
        followBinding.rlBottom.performClick();
        main = Robolectric.buildActivity(MainActivity.class, AppDriver.waitForStartedActivity()).setup();
        idle();

        ((ActivityMainBinding) AppDriver.binding(main.get())).rlTabInformation.performClick();
        idle();
        messages = main.get().getSupportFragmentManager().findFragmentByTag("tab_message");
        tab().includeNoLogin.msgLogin.performClick();
        Intent loginIntent = AppDriver.waitForStartedActivity();
        assertEquals(LoginActivity.class.getName(), loginIntent.getComponent().getClassName());
        main.pause().stop();
        LoginActivity login = launch(loginIntent);
        ActivityLoginBinding loginBinding = AppDriver.binding(login);
        loginBinding.aeName.setText(email);
        loginBinding.aePwd.setText("Passw0rd1");
        loginBinding.btContinue.performClick();
        AppDriver.waitFor("the login", login::isFinishing);
        destroyFinished();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.restart().resume();
        idle();
        return this;
    }

    /** The Messages tab: the rail (recyclerView) and its pages (viewpager). */
    FragmentInformationTxBinding tab() {
        return AppDriver.binding(messages);
    }

    /** The pager's page that is a view of type, once the pager has laid it out. */
    <T extends View> T page(Class<T> type) {
        RecyclerView pages = (RecyclerView) tab().viewpager.getChildAt(0);
        View[] found = new View[1];
        AppDriver.waitFor("a page " + type.getSimpleName(), () -> {
            for (int i = 0; i < pages.getChildCount(); i++) {
                if (type.isInstance(pages.getChildAt(i))) {
                    found[0] = pages.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return type.cast(found[0]);
    }

    /** The data binding of a page view that inflated its layout as its only child. */
    static <B extends ViewDataBinding> B pageBinding(ViewGroup page) {
        return DataBindingUtil.getBinding(page.getChildAt(0));
    }

    /** The find page ("add server"), the rail's last entry, shown. */
    CommunityFindLayoutBinding findPage() {
        tab().viewpager.setCurrentItem(tab().recyclerView.getAdapter().getItemCount() - 1, false);
        idle();
        return pageBinding(page(CommunityServerFindView.class));
    }

    /**
     * From the main screen: the Home tab, the first followed game's page, and the post with this
     * title in its forum; returns the post's screen.
     */
    <T extends Activity> T openPostFromHome(String title) {
        ((ActivityMainBinding) AppDriver.binding(main.get())).rlTabHome.performClick();
        idle();
        View window = main.get().getWindow().getDecorView();
        List<CommonPagerTitleView> tabs = new ArrayList<>();
        AppDriver.waitFor("the game tabs", () -> {
            tabs.clear();
            all(window, tabs);
            return tabs.size() > 1;
        });
        tabs.get(1).performClick();
        AppDriver.waitFor("the post " + title, () -> find(window, TextView.class, title) != null);
        tapRow(window, title);
        return next();
    }

    private static void all(View root, List<CommonPagerTitleView> out) {
        if (root instanceof CommonPagerTitleView) {
            out.add((CommonPagerTitleView) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                all(((ViewGroup) root).getChildAt(i), out);
            }
        }
    }

    /**
     * Like AppDriver.waitFor, but the main looper's clock runs along with real time, so what the
     * app posts with a delay (Handler.postDelayed) comes due.
     */
    static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
    }

    /** The texts of the rows' views with these ids, one a line, in row order. */
    static String texts(RecyclerView list, int... ids) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            for (int id : ids) {
                View v = list.getChildAt(i).findViewById(id);
                if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
                    out.append(out.length() > 0 ? "\n" : "").append(((TextView) v).getText());
                }
            }
        }
        return out.toString();
    }

    /** The first view of type under root whose text is text (any text when null). */
    static <T extends View> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && (text == null
                || root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText()))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the list row (the RecyclerView's child) that shows text. */
    static void tapRow(View root, String text) {
        View v = find(root, TextView.class, text);
        if (v == null) {
            throw new AssertionError("no row shows " + text);
        }
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    /** Types name into the latest dialog's input and taps its confirm button. */
    static void renameInDialog(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class, null).setText(name);
        confirmDialog();
    }

    /** Taps the confirm button of the latest dialog. */
    static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), TextView.class, dialog.getContext().getString(R.string.confirm)).performClick();
        idle();
    }

    /** Controllers of the activities launched here, so that a finished one can be destroyed. */
    private static final Map<Activity, ActivityController<?>> LAUNCHED = new HashMap<>();

    /** Creates, starts and resumes the activity that intent names; finished ones are destroyed first. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T launch(Intent intent) {
        destroyFinished();
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            LAUNCHED.put(controller.get(), controller);
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Destroys the finished activities, as the system does. */
    static void destroyFinished() {
        LAUNCHED.entrySet().removeIf(e -> {
            if (e.getKey().isFinishing()) {
                e.getValue().pause().stop().destroy();
                return true;
            }
            return false;
        });
    }

    /**
     * Hands what the finished child set with setResult back to caller, which started it with
     * started; the child is destroyed, as the system does.
     */
    static void returnResult(Activity caller, Intent started, Activity child) {
        LAUNCHED.remove(child).pause().stop().destroy();
        shadowOf(caller).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Launches the activity the app started last and returns it. */
    static <T extends Activity> T next() {
        return launch(AppDriver.waitForStartedActivity());
    }
}
