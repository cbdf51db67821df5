package com.valvatra.oversea.find;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.MainActivity;
import com.valvatra.oversea.databinding.ActivityFollowGameBinding;
import com.valvatra.oversea.databinding.ActivityLoginBinding;
import com.valvatra.oversea.databinding.ActivityMainBinding;
import com.valvatra.oversea.databinding.FragmentProfileBinding;
import com.valvatra.oversea.profile.ui.fragment.ProfileFragment;
import com.valvatra.oversea.userlogin.ui.activity.EnterActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The screens of one task for the find, notice and growth tests: the app's start, a log-in on the
 * Me tab, and each screen the app starts opened on top of the one that started it (which pauses),
 * a finished one destroyed and the one below resumed.
 */
public final class Screens {

    public static final String ARIA = "aria@example.com";
    public static final String BORIN = "borin@example.com";

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    /**
     * Runs the main looper, 50 ms of its clock at a time, until {@code condition} holds. Unlike
     * AppDriver.waitFor it also ends its turns while a screen keeps asking for new frames (the
     * Messages tab does).
     */
    public static void waitFor(String what, java.util.function.BooleanSupplier condition) {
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
    }

    /** Waits for the app to start an activity and returns the intent it started. */
    public static Intent started() {
        Intent[] started = new Intent[1];
        waitFor("an activity to start", () ->
                (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Launcher, splash, first-run follow-game screen (the first game picked), main screen. */
    public MainActivity startApp() {
        open(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), EnterActivity.class));
        Activity follow = next();
        ActivityFollowGameBinding b = AppDriver.binding(follow);
        waitFor("the games to follow", () -> b.recyclerView.getChildCount() > 0);
        b.recyclerView.getChildAt(0).performClick();
        waitFor("the enter button", b.rlBottom::isEnabled);
        b.rlBottom.performClick();
        return next(MainActivity.class);
    }

    /** Starts the app and logs in as {@code email} from the Me tab; the Me tab stays selected. */
    public MainActivity startLoggedIn(String email) {
        MainActivity main = startApp();
        ActivityMainBinding mb = AppDriver.binding(main);
        mb.rlTabProfile.performClick();
        FragmentProfileBinding me = AppDriver.binding(tab(main, ProfileFragment.class));
        me.includeNoLogin.msgLogin.performClick();
        Activity login = next();
        ActivityLoginBinding lb = AppDriver.binding(login);
        lb.aeName.setText(email);
        lb.aePwd.setText("Passw0rd1");
        lb.btContinue.performClick();
        waitBack(login);
        waitFor("the Me tab of " + email, () -> me.nickName.getText().length() > 0);
        return main;
    }

    @SuppressWarnings("unchecked")
    public static <F extends Fragment> F tab(FragmentActivity main, Class<F> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (F) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " on " + main.getClass().getSimpleName());
    }

    /** Creates the screen {@code intent} names on top of the current one. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T open(Intent intent) {
        ActivityController<? extends Activity> top = stack.peek();
        if (top != null && !top.get().isFinishing()) {
            top.pause().stop();
        }
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            stack.push(controller);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the app to start a screen and opens it. */
    public <T extends Activity> T next() {
        return open(started());
    }

    /** Waits for the app to start {@code type} and opens it. */
    public <T extends Activity> T next(Class<T> type) {
        Intent intent = started();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(intent);
    }

    /** Clicks {@code view} and opens the screen the app starts for it. */
    public <T extends Activity> T click(View view, Class<T> type) {
        view.performClick();
        return next(type);
    }

    /** Waits for {@code screen} to finish, destroys it and resumes the screen below. */
    public void waitBack(Activity screen) {
        waitFor(screen.getClass().getSimpleName() + " to finish", screen::isFinishing);
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            stack.pop().pause().stop().destroy();
        }
        ActivityController<? extends Activity> top = stack.peek();
        if (top != null) {
            top.restart().resume();
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
    }

    /** Closes every screen still open. */
    public void close() {
        while (!stack.isEmpty()) {
            ActivityController<? extends Activity> c = stack.pop();
            try {
                if (!c.get().isFinishing()) {
                    c.get().finish();
                }
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already gone
            }
        }
    }
}
