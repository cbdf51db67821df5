package com.valvatra.oversea.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.MainActivity;
import com.valvatra.oversea.databinding.ActivityFollowGameBinding;
import com.valvatra.oversea.databinding.ActivityLoginBinding;
import com.valvatra.oversea.databinding.ActivityMainBinding;
import com.valvatra.oversea.databinding.FragmentProfileBinding;
import com.valvatra.oversea.profile.ui.activity.SettingActivity;
import com.valvatra.oversea.profile.ui.fragment.ProfileFragment;
import com.valvatra.oversea.userlogin.ui.activity.EnterActivity;
import com.valvatra.oversea.userlogin.ui.activity.FollowGameActivity;
import com.valvatra.oversea.userlogin.ui.activity.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

/**
 * The ways a user comes to the pages of sharing, push and the web pages: the app's start, logging
 * in, settings, a link opened from outside; and reading what the app gave a WebView or Firebase.
 */
public final class AppFlow {

    public static final String PASSWORD = "Passw0rd1";

    private AppFlow() {
    }

    /** A first run: the splash, following the offered games, then the main screen. */
    public static MainActivity startFirstRun() {
        AppDriver.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), EnterActivity.class));
        FollowGameActivity follow = AppDriver.launch(expectStarted(FollowGameActivity.class));
        ActivityFollowGameBinding binding = AppDriver.binding(follow);
        RecyclerView games = binding.recyclerView;
        AppDriver.waitFor("the games to follow", () -> games.getChildCount() > 0);
        games.getChildAt(0).performClick();
        AppDriver.waitFor("the enter button", binding.rlBottom::isEnabled);
        binding.rlBottom.performClick();
        return AppDriver.launch(expectStarted(MainActivity.class));
    }

    /** From the main screen: the Me tab's "log in", then e-mail and password. */
    public static void logIn(MainActivity main, String email) {
        ActivityMainBinding mainBinding = AppDriver.binding(main);
        mainBinding.rlTabProfile.performClick();
        AppDriver.waitFor("the Me tab", () -> profile(main) != null);
        FragmentProfileBinding profile = AppDriver.binding(profile(main));
        profile.includeNoLogin.msgLogin.performClick();
        LoginActivity login = AppDriver.launch(expectStarted(LoginActivity.class));
        ActivityLoginBinding binding = AppDriver.binding(login);
        binding.aeName.setText(email);
        binding.aePwd.setText(PASSWORD);
        AppDriver.waitFor("the login button", binding.btContinue::isEnabled);
        binding.btContinue.performClick();
        AppDriver.waitFor("the login to finish", login::isFinishing);
    }

    /** The Me tab's settings button. */
    public static SettingActivity openSettings(MainActivity main) {
        ((ActivityMainBinding) AppDriver.binding(main)).rlTabProfile.performClick();
        AppDriver.waitFor("the Me tab", () -> profile(main) != null);
        FragmentProfileBinding profile = AppDriver.binding(profile(main));
        AppDriver.waitFor("the settings button", () -> profile.ivSet.isShown());
        profile.ivSet.performClick();
        return AppDriver.launch(expectStarted(SettingActivity.class));
    }

    public static ProfileFragment profile(MainActivity main) {
        return (ProfileFragment) main.getSupportFragmentManager().findFragmentByTag("tab_mine");
    }

    /** A link the system hands to the app (the launcher activity's VIEW filter); the screen it opens. */
    public static Intent openLink(String url) {
        return throughSplash(new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                .setClass(RuntimeEnvironment.getApplication(), EnterActivity.class));
    }

    /**
     * Runs the splash with {@code intent} until it finishes and, as the system would, destroys it;
     * returns the intent of the screen it opened.
     */
    public static Intent throughSplash(Intent intent) {
        ActivityController<EnterActivity> splash = Robolectric.buildActivity(EnterActivity.class, intent).setup();
        AppDriver.waitFor("the splash to finish", () -> splash.get().isFinishing());
        splash.pause().stop().destroy();
        // Under Robolectric a finished splash lives on until destroyed here and may still act on
        // network answers, where on a device it would be gone: only the first screen it opened
        // counts. Started intents come latest first.
        Intent first = AppDriver.waitForStartedActivity();
        for (Intent earlier; (earlier = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            first = earlier;
        }
        return first;
    }

    public static Intent expectStarted(Class<? extends Activity> type) {
        Intent started = AppDriver.waitForStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return started;
    }

    /** The first WebView of the activity's window. */
    public static WebView webView(Activity activity) {
        WebView found = find(activity.getWindow().getDecorView(), WebView.class);
        if (found == null) {
            throw new AssertionError("no WebView on " + activity.getClass().getSimpleName());
        }
        return found;
    }

    /**
     * What the page's script does: calls a method of the JavaScript object {@code name} the app
     * gave the page ("android" for the token web page), on a thread of its own as a WebView does.
     * Under Robolectric a WebView runs no script, so the test calls it.
     */
    public static void bridge(Activity activity, String method, String... args) {
        bridge(webView(activity), "android", method, args);
    }

    public static void bridge(WebView webView, String name, String method, String... args) {
        Object js = shadowOf(webView).getJavascriptInterface(name);
        if (js == null) {
            throw new AssertionError("the page has no JavaScript object " + name);
        }
        Class<?>[] types = new Class<?>[args.length];
        Arrays.fill(types, String.class);
        Throwable[] failed = new Throwable[1];
        Thread page = new Thread(() -> {
            try {
                Method call = js.getClass().getMethod(method, types);
                call.setAccessible(true);
                call.invoke(js, (Object[]) args);
            } catch (ReflectiveOperationException e) {
                failed[0] = e;
            }
        });
        page.start();
        try {
            page.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        if (failed[0] != null) {
            throw new AssertionError(failed[0]);
        }
        AppDriver.waitFor("the page's call", () -> true);
    }

    /** The first view of that type under root, or null. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the shown text under root: the nearest clickable view holding it. */
    public static void tap(View root, String text) {
        AppDriver.waitFor("\"" + text + "\" on screen", () -> text(root, text) != null);
        View view = text(root, text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * Firebase keeps its default app, and Messaging its topic store, in statics that outlive a
     * test's Application; they are made again for this one, as a new process would. Call in
     * {@code @Before}.
     */
    public static void freshFirebase() {
        FirebaseApp.clearInstancesForTest();
        try {
            Field store = Class.forName("com.google.firebase.messaging.TopicsStore").getDeclaredField("topicsStoreWeakReference");
            store.setAccessible(true);
            store.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Messaging is made at once (an eager component) and opens its topic store then, so the old
        // store must be gone first.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
    }

    /**
     * The topic (un)subscriptions the app asked Firebase Messaging for ("S!topic", "U!topic"),
     * which it keeps pending until it reaches Google Play services.
     */
    public static List<String> topicRequests() {
        String queue = RuntimeEnvironment.getApplication().getSharedPreferences("com.google.android.gms.appid", 0)
                .getString("topic_operation_queue", "");
        return Arrays.asList(queue.split(","));
    }

    /** The popup of that type shown now (XPopup puts it in a dialog of its own), or null. */
    public static <T extends View> T popup(Class<T> type) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            T found = dialog.isShowing() ? find(dialog.getWindow().getDecorView(), type) : null;
            if (found != null && found.isShown()) {
                return found;
            }
        }
        return null;
    }

    /** The first shown view under root whose text contains text, or null. */
    public static TextView text(View root, String text) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = text(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
