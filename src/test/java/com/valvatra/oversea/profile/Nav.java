package com.valvatra.oversea.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.MainActivity;
import com.valvatra.oversea.databinding.ActivityFollowGameBinding;
import com.valvatra.oversea.databinding.ActivityLoginBinding;
import com.valvatra.oversea.databinding.ActivityMainBinding;
import com.valvatra.oversea.databinding.FragmentProfileBinding;
import com.valvatra.oversea.profile.ui.fragment.ProfileFragment;
import com.valvatra.oversea.userlogin.ui.activity.EnterActivity;
import com.valvatra.oversea.userlogin.ui.activity.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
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

    /** Starts the app from its launcher and follows it through the first run to the main screen. */
    MainActivity startApp() {
        open(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), EnterActivity.class));
        Activity follow = next();
        ActivityFollowGameBinding followBinding = AppDriver.binding(follow);
        AppDriver.waitFor("the games to follow", () -> followBinding.recyclerView.getChildCount() > 0);
        followBinding.recyclerView.getChildAt(0).performClick();
        AppDriver.waitFor("the enter button", followBinding.rlBottom::isEnabled);
        followBinding.rlBottom.performClick();
        return next();
    }

    /** Starts the app, opens the Me tab and logs in there as the seed user {@code email}. */
    ProfileFragment loginOnMeTab(String email) {
        MainActivity main = startApp();
        ActivityMainBinding mainBinding = AppDriver.binding(main);
        mainBinding.rlTabProfile.performClick();
        ProfileFragment me = meTab(main);
        FragmentProfileBinding meBinding = AppDriver.binding(me);
        meBinding.includeNoLogin.msgLogin.performClick();
        LoginActivity login = next();
        ActivityLoginBinding loginBinding = AppDriver.binding(login);
        loginBinding.aeName.setText(email);
        loginBinding.aePwd.setText("Passw0rd1");
        loginBinding.btContinue.performClick();
        waitBack(login);
        AppDriver.waitFor("the profile of " + email, () -> meBinding.nickName.getText().length() > 0);
        return me;
    }

    static ProfileFragment meTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProfileFragment) {
                return (ProfileFragment) f;
            }
        }
        throw new AssertionError("no Me tab");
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
            shadowOf(Looper.getMainLooper()).idle();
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
        Intent intent = AppDriver.waitForStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(intent);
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
        shadowOf(Looper.getMainLooper()).idle();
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
