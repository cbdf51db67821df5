package com.misaza.librarytxim.communityserver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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
import com.valvatra.oversea.databinding.ActivityMainBinding;
import com.valvatra.oversea.userlogin.ui.activity.LoginActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
        launch(AppDriver.launcherIntent());
        AppDriver.followFirstGame(next(), AppDriver::waitFor);
        main = Robolectric.buildActivity(MainActivity.class, AppDriver.waitForStartedActivity()).setup();
        AppDriver.idle();

        ((ActivityMainBinding) AppDriver.binding(main.get())).rlTabInformation.performClick();
        AppDriver.idle();
        messages = main.get().getSupportFragmentManager().findFragmentByTag("tab_message");
        tab().includeNoLogin.msgLogin.performClick();
        Intent loginIntent = AppDriver.expectStarted(LoginActivity.class);
        main.pause().stop();
        LoginActivity login = launch(loginIntent);
        AppDriver.submitLogin(login, email, AppDriver.PASSWORD);
        AppDriver.waitFor("the login", login::isFinishing);
        destroyFinished();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.restart().resume();
        AppDriver.idle();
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
        AppDriver.idle();
        return pageBinding(page(CommunityServerFindView.class));
    }

    /**
     * From the main screen: the Home tab, the first followed game's page, and the post with this
     * title in its forum; returns the post's screen.
     */
    <T extends Activity> T openPostFromHome(String title) {
        ((ActivityMainBinding) AppDriver.binding(main.get())).rlTabHome.performClick();
        AppDriver.idle();
        View window = main.get().getWindow().getDecorView();
        List<CommonPagerTitleView> tabs = new ArrayList<>();
        AppDriver.waitFor("the game tabs", () -> {
            tabs.clear();
            AppDriver.collect(window, CommonPagerTitleView.class, tabs);
            return tabs.size() > 1;
        });
        tabs.get(1).performClick();
        // the follow feed's page lies beside the game's and may show the same post
        View[] shown = new View[1];
        AppDriver.waitFor("the post " + title, () -> {
            List<View> lists = new ArrayList<>();
            AppDriver.collect(window, RecyclerView.class, lists);
            for (View list : lists) {
                if (list.getGlobalVisibleRect(new android.graphics.Rect()) && AppDriver.textView(list, title) != null) {
                    shown[0] = list;
                    return true;
                }
            }
            return false;
        });
        tapRow(shown[0], title);
        return next();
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

    /** Taps the list row (the RecyclerView's child) that shows text. */
    static void tapRow(View root, String text) {
        View v = AppDriver.textView(root, text);
        if (v == null) {
            throw new AssertionError("no row shows " + text);
        }
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        v.performClick();
        AppDriver.idle();
    }

    /** Types name into the latest dialog's input and taps its confirm button. */
    static void renameInDialog(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppDriver.find(dialog.getWindow().getDecorView(), EditText.class).setText(name);
        confirmDialog();
    }

    /** Taps the confirm button of the latest dialog. */
    static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppDriver.textView(dialog.getWindow().getDecorView(), dialog.getContext().getString(R.string.confirm)).performClick();
        AppDriver.idle();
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
            AppDriver.idle();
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
        AppDriver.idle();
    }

    /** Launches the activity the app started last and returns it. */
    static <T extends Activity> T next() {
        return launch(AppDriver.waitForStartedActivity());
    }
}
