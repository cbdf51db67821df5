package com.misaza.librarytxim.communityserver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.misaza.librarytxim.databinding.FragmentInformationTxBinding;
import com.misaza.librarytxim.main.fragment.InformationTxFragment;
import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.MainActivity;
import com.valvatra.oversea.databinding.ActivityFollowGameBinding;
import com.valvatra.oversea.databinding.ActivityLoginBinding;
import com.valvatra.oversea.databinding.ActivityMainBinding;
import com.valvatra.oversea.userlogin.ui.activity.EnterActivity;
import com.valvatra.oversea.userlogin.ui.activity.FollowGameActivity;
import com.valvatra.oversea.userlogin.ui.activity.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The community screens as a user reaches them: the app's start (splash, follow-game, main
 * screen), the Messages tab's login prompt, the login screen, then the tab's rail and pages.
 */
final class CommunityDriver {

    ActivityController<MainActivity> main;
    InformationTxFragment messages;

    /** Starts the app, logs in as email from the Messages tab and waits for the joined servers. */
    CommunityDriver startAndLogIn(String email) {
        AppDriver.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), EnterActivity.class));
        FollowGameActivity follow = AppDriver.launch(AppDriver.waitForStartedActivity());
        ActivityFollowGameBinding followBinding = AppDriver.binding(follow);
        AppDriver.waitFor("the games to follow", () -> followBinding.recyclerView.getChildCount() > 0);
        followBinding.recyclerView.getChildAt(0).performClick();
        AppDriver.waitFor("the enter button", followBinding.rlBottom::isEnabled);
        followBinding.rlBottom.performClick();
        Intent mainIntent = AppDriver.waitForStartedActivity();
        main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup();
        idle();

        ActivityMainBinding mainBinding = AppDriver.binding(main.get());
        mainBinding.rlTabInformation.performClick();
        idle();
        messages = findMessagesTab();
        FragmentInformationTxBinding tab = AppDriver.binding(messages);
        tab.includeNoLogin.msgLogin.performClick();
        Intent loginIntent = AppDriver.waitForStartedActivity();
        assertEquals(LoginActivity.class.getName(), loginIntent.getComponent().getClassName());
        main.pause().stop();
        LoginActivity login = AppDriver.launch(loginIntent);
        ActivityLoginBinding loginBinding = AppDriver.binding(login);
        loginBinding.aeName.setText(email);
        loginBinding.aePwd.setText("Passw0rd1");
        loginBinding.btContinue.performClick();
        AppDriver.waitFor("the login", login::isFinishing);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.restart().resume();
        idle();
        return this;
    }

    FragmentInformationTxBinding tab() {
        return AppDriver.binding(messages);
    }

    /** The pager's page that is a view of type, once the pager has laid it out. */
    <T extends android.view.View> T page(Class<T> type) {
        androidx.recyclerview.widget.RecyclerView pages = (androidx.recyclerview.widget.RecyclerView) tab().viewpager.getChildAt(0);
        Object[] found = new Object[1];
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
    static <B extends androidx.databinding.ViewDataBinding> B pageBinding(android.view.ViewGroup page) {
        return androidx.databinding.DataBindingUtil.getBinding(page.getChildAt(0));
    }

    /** The find page ("add server") of the rail, shown. */
    com.misaza.librarytxim.databinding.CommunityFindLayoutBinding findPage() {
        tab().viewpager.setCurrentItem(tab().recyclerView.getAdapter().getItemCount() - 1, false);
        idle();
        return pageBinding(page(com.misaza.librarytxim.communityserver.ui.view.CommunityServerFindView.class));
    }

    private InformationTxFragment findMessagesTab() {
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof InformationTxFragment) {
                return (InformationTxFragment) f;
            }
        }
        throw new AssertionError("no Messages tab");
    }

    /**
     * Like AppDriver.waitFor, but the main looper's clock runs along with real time, so what the
     * app posts with a delay (Handler.postDelayed) comes due.
     */
    static void waitFor(String what, java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
    }

    /** The texts of the rows' views with these ids, one a line, in row order. */
    static String texts(androidx.recyclerview.widget.RecyclerView list, int... ids) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            for (int id : ids) {
                android.view.View v = list.getChildAt(i).findViewById(id);
                if (v instanceof android.widget.TextView && v.getVisibility() == android.view.View.VISIBLE) {
                    out.append(out.length() > 0 ? "\n" : "").append(((android.widget.TextView) v).getText());
                }
            }
        }
        return out.toString();
    }

    /** Hands what child set with setResult back to caller, which started it with started. */
    static void returnResult(Activity caller, Intent started, Activity child) {
        shadowOf(caller).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    /** The first view of type under root whose text is text (any text when null). */
    static <T extends android.view.View> T find(android.view.View root, Class<T> type, String text) {
        if (type.isInstance(root) && (text == null
                || root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText()))) {
            return type.cast(root);
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * From the main screen: the Home tab, the first followed game's page, and the post with this
     * title in its forum; returns the post's screen.
     */
    <T extends Activity> T openPostFromHome(String title) {
        ActivityMainBinding mainBinding = AppDriver.binding(main.get());
        mainBinding.rlTabHome.performClick();
        idle();
        android.view.View window = main.get().getWindow().getDecorView();
        java.util.List<android.view.View> tabs = new java.util.ArrayList<>();
        AppDriver.waitFor("the game tabs", () -> {
            tabs.clear();
            all(window, net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView.class, tabs);
            return tabs.size() > 1;
        });
        tabs.get(1).performClick();
        android.widget.TextView[] post = new android.widget.TextView[1];
        try { AppDriver.waitFor("the post " + title, () -> {
            java.util.List<android.widget.TextView> texts = new java.util.ArrayList<>();
            all(window, android.widget.TextView.class, texts);
            for (android.widget.TextView t : texts) {
                if (t.isShown() && title.contentEquals(t.getText())) {
                    post[0] = t;
                    return true;
                }
            }
            return false;
        }); } catch (AssertionError e) { System.out.println("DEBUG3\n" + AppDriver.describe(window)); throw e; }
        android.view.View row = post[0];
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (android.view.View) row.getParent();
        }
        row.performClick();
        return next();
    }

    private static <T> void all(android.view.View root, Class<T> type, java.util.List<? super T> out) {
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                all(group.getChildAt(i), type, out);
            }
        }
    }

    /** Taps the list row (the RecyclerView's child) that shows text. */
    static void tapRow(android.view.View root, String text) {
        android.view.View v = find(root, android.widget.TextView.class, text);
        if (v == null) {
            throw new AssertionError("no row shows " + text);
        }
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = (android.view.View) v.getParent();
        }
        v.performClick();
        idle();
    }

    /** Types name into the latest dialog's input and taps its confirm button. */
    static void renameInDialog(String name) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.view.View root = dialog.getWindow().getDecorView();
        find(root, android.widget.EditText.class, null).setText(name);
        find(root, android.widget.TextView.class, dialog.getContext().getString(com.misaza.librarytxim.R.string.confirm)).performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Launches what the app started from activity (or the app) last and returns it. */
    static <T extends Activity> T next() {
        return AppDriver.launch(AppDriver.waitForStartedActivity());
    }
}
