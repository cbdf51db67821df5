package com.valvatra.oversea.find;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.MainActivity;
import com.valvatra.oversea.databinding.ActivityMainBinding;
import com.valvatra.oversea.databinding.FragmentProfileBinding;
import com.valvatra.oversea.profile.ui.fragment.ProfileFragment;
import com.valvatra.oversea.userlogin.ui.activity.LoginActivity;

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

    /** Drops the starts the app has asked for and no test has opened. */
    public static void forgetStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // dropped
        }
    }

    /** Launcher, splash, first-run follow-game screen (the first game picked), main screen. */
    public MainActivity startApp() {
        open(AppDriver.launcherIntent());
        AppDriver.followFirstGame(next(), Screens::waitFor);
        return next(MainActivity.class);
    }

    /** Starts the app and logs in as {@code email} from the Me tab; the Me tab stays selected. */
    public MainActivity startLoggedIn(String email) {
        MainActivity main = startApp();
        ActivityMainBinding mb = AppDriver.binding(main);
        mb.rlTabProfile.performClick();
        FragmentProfileBinding me = AppDriver.binding(AppDriver.fragment(main, ProfileFragment.class));
        me.includeNoLogin.msgLogin.performClick();
        LoginActivity login = next();
        AppDriver.submitLogin(login, email, AppDriver.PASSWORD);
        waitBack(login);
        waitFor("the Me tab of " + email, () -> me.nickName.getText().length() > 0);
        return main;
    }

    /**
     * Opens the Messages tab and its private-message page; returns the conversation list, whose
     * first two rows are the received comments and the received likes.
     */
    public static androidx.recyclerview.widget.RecyclerView conversations(MainActivity main) {
        ActivityMainBinding mb = AppDriver.binding(main);
        mb.rlTabInformation.performClick();
        com.misaza.librarytxim.databinding.FragmentInformationTxBinding tab = AppDriver.binding(
                AppDriver.fragment(main, com.misaza.librarytxim.main.fragment.InformationTxFragment.class));
        waitFor("the pages of the Messages tab", () -> tab.viewpager.getAdapter() != null && tab.viewpager.getAdapter().getItemCount() > 0);
        tab.rlMessage.performClick();
        com.misaza.librarytxim.main.adapter.ViewPageFragmentAdapter pages = (com.misaza.librarytxim.main.adapter.ViewPageFragmentAdapter) tab.viewpager.getAdapter();
        waitFor("the private-message page", () -> pages.getMessageView() != null && pages.getMessageView().isShown());
        androidx.recyclerview.widget.RecyclerView list = AppDriver.find(pages.getMessageView(), androidx.recyclerview.widget.RecyclerView.class);
        waitFor("the comment and like rows", () -> list.getChildCount() >= 2);
        return list;
    }

    /** The row of {@code list} that shows {@code text}, scrolled into view. */
    public static View row(androidx.recyclerview.widget.RecyclerView list, String text) {
        waitFor("the rows of the list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            int position = i;
            list.scrollToPosition(position);
            androidx.recyclerview.widget.RecyclerView.ViewHolder[] row = new androidx.recyclerview.widget.RecyclerView.ViewHolder[1];
            waitFor("row " + i, () -> (row[0] = list.findViewHolderForAdapterPosition(position)) != null);
            if (AppDriver.describe(row[0].itemView).contains(text)) {
                return row[0].itemView;
            }
        }
        throw new AssertionError("no row showing " + text);
    }

    /** Creates the screen {@code intent} names on top of the current one. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T open(Intent intent) {
        // Screens that have finished are gone on a device; here they would live on and still act
        // on network answers.
        for (java.util.Iterator<ActivityController<? extends Activity>> it = stack.iterator(); it.hasNext(); ) {
            ActivityController<? extends Activity> c = it.next();
            if (c.get().isFinishing()) {
                it.remove();
                c.pause().stop().destroy();
            }
        }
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

    /**
     * Opens the splash with {@code intent} (a link, a push), waits for it to finish and destroys
     * it as the system would, then opens the first screen it started (Robolectric lists the
     * latest first, and a finished splash may still act on late network answers).
     */
    public <T extends Activity> T openThroughSplash(Intent intent, Class<T> type) {
        Activity splash = open(intent);
        waitFor("the splash to finish", splash::isFinishing);
        stack.pop().pause().stop().destroy();
        Intent first = AppDriver.earliestStartedActivity(Screens::waitFor);
        assertEquals(type.getName(), first.getComponent().getClassName());
        return open(first);
    }

    /** Waits for the app to start a screen and opens it. */
    public <T extends Activity> T next() {
        return open(AppDriver.waitForStartedActivity(Screens::waitFor));
    }

    /** Waits for the app to start {@code type} and opens it. */
    public <T extends Activity> T next(Class<T> type) {
        return open(AppDriver.expectStarted(type, Screens::waitFor));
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
