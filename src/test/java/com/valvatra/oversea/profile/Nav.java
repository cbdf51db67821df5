package com.valvatra.oversea.profile;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.MainActivity;
import com.valvatra.oversea.databinding.ActivityMainBinding;
import com.valvatra.oversea.databinding.FragmentProfileBinding;
import com.valvatra.oversea.profile.ui.fragment.ProfileFragment;
import com.valvatra.oversea.userlogin.ui.activity.FollowGameActivity;
import com.valvatra.oversea.userlogin.ui.activity.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * A task's back stack for the profile tests: each screen the app starts is created on top of the
 * one that started it (which is paused and stopped), and a screen that finishes is destroyed and
 * the one below it resumed, as the system would do.
 */
final class Nav {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    /**
     * Starts the app from its launcher and follows it to the main screen (through the follow-game
     * screen on a first run).
     */
    MainActivity startApp() {
        open(AppDriver.launcherIntent());
        Activity next = next();
        if (next instanceof FollowGameActivity) {
            AppDriver.followFirstGame(next, AppDriver::waitFor);
            next = next();
        }
        return (MainActivity) next;
    }

    /** Opens the Me tab of the main screen. */
    static ProfileFragment openMeTab(MainActivity main) {
        AppDriver.<ActivityMainBinding>binding(main).rlTabProfile.performClick();
        AppDriver.idle();
        return AppDriver.fragment(main, ProfileFragment.class);
    }

    /** Logs in from the Me tab's prompt as the seed user {@code email}, back to the Me tab. */
    ProfileFragment login(ProfileFragment me, String email) {
        FragmentProfileBinding meBinding = AppDriver.binding(me);
        LoginActivity login = click(meBinding.includeNoLogin.msgLogin, LoginActivity.class);
        AppDriver.submitLogin(login, email, AppDriver.PASSWORD);
        waitBack(login);
        waitFor("the profile of " + email, () -> meBinding.nickName.getText().length() > 0);
        return me;
    }

    /** Starts the app, opens the Me tab and logs in there as the seed user {@code email}. */
    ProfileFragment loginOnMeTab(String email) {
        return login(openMeTab(startApp()), email);
    }

    /** Creates the screen that {@code intent} names on top of the current one. */
    @SuppressWarnings("unchecked")
    <T extends Activity> T open(Intent intent) {
        ActivityController<? extends Activity> top = stack.peek();
        if (top != null && !top.get().isFinishing()) {
            top.pause().stop();
        }
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            stack.push(controller);
            AppDriver.idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the app to start a screen and opens it. */
    <T extends Activity> T next() {
        return open(AppDriver.waitForStartedActivity());
    }

    /** Waits for the app to start {@code type} and opens it. */
    <T extends Activity> T next(Class<T> type) {
        return open(AppDriver.expectStarted(type));
    }

    /** Clicks {@code view} and opens the screen the app starts for it. */
    <T extends Activity> T click(View view, Class<T> type) {
        view.performClick();
        return next(type);
    }

    /** Waits for {@code screen} to finish, then destroys it and resumes the screen below it. */
    void waitBack(Activity screen) {
        waitFor(screen.getClass().getSimpleName() + " to finish", screen::isFinishing);
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            ActivityController<? extends Activity> gone = stack.pop();
            gone.pause().stop().destroy();
        }
        ActivityController<? extends Activity> top = stack.peek();
        if (top != null) {
            top.restart().resume();
        }
        AppDriver.idle();
    }

    /** Presses back on the top screen and resumes the one below it. */
    void back() {
        Activity top = stack.peek().get();
        top.onBackPressed();
        waitBack(top);
    }

    /** Like AppDriver.waitFor, telling the last toast when it times out. */
    static void waitFor(String what, java.util.function.BooleanSupplier condition) {
        try {
            AppDriver.waitFor(what, condition);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " (last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + ")");
        }
    }

    /** The data binding of row {@code position} of {@code list}. */
    static <B extends androidx.databinding.ViewDataBinding> B rowBinding(androidx.recyclerview.widget.RecyclerView list, int position) {
        return androidx.databinding.DataBindingUtil.getBinding(AppDriver.row(list, position));
    }

    /** The content of the dialog shown last, once one is showing. */
    static View dialog() {
        waitFor("a dialog", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        return org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Clicks the shown view under {@code root} whose text is {@code text} (or the row holding it). */
    static void clickText(View root, String text) {
        View view = withText(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in\n" + AppDriver.describe(root));
        }
        // a text inside a row: the row takes the click
        while (!view.isClickable() && view != root && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppDriver.idle();
    }

    static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the app's shown screen {@code screen}, as AppDriver.describe gives it. */
    static String screen(Activity screen) {
        return AppDriver.describe(screen.getWindow().getDecorView());
    }

    /** A view of a binding that the generated class keeps private (e.g. "mboundView6"). */
    static View bound(Object binding, String name) {
        return (View) field(binding, name);
    }

    /** A private field's value, e.g. the state a custom view draws and has no getter for. */
    static Object field(Object owner, String name) {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                java.lang.reflect.Field f = type.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException e) {
                // declared further up
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name + " in " + owner.getClass());
    }

    /** Whether a SwitchButton shows "on" (it has no getter). */
    static boolean on(View switchButton) {
        return (Boolean) field(switchButton, "checked");
    }

    /** Closes every screen still open. */
    void close() {
        while (!stack.isEmpty()) {
            ActivityController<? extends Activity> c = stack.pop();
            try {
                if (!c.get().isFinishing()) {
                    c.get().finish();
                }
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // a screen that is already gone
            }
        }
    }
}
