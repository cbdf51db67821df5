package com.valvatra.oversea.common;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.google.firebase.FirebaseApp;
import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.MainActivity;
import com.valvatra.oversea.databinding.FragmentProfileBinding;
import com.valvatra.oversea.profile.ui.activity.SettingActivity;
import com.valvatra.oversea.profile.ui.fragment.ProfileFragment;
import com.valvatra.oversea.userlogin.ui.activity.EnterActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

/**
 * The ways a user comes to the pages of sharing, push and the web pages: settings, a link opened
 * from outside; and reading what the app gave a WebView or Firebase. The app's start and logging in
 * are AppDriver's.
 */
public final class AppFlow {

    private AppFlow() {
    }

    /** The Me tab's settings button. */
    public static SettingActivity openSettings(MainActivity main) {
        FragmentProfileBinding profile = AppDriver.meTab(main);
        AppDriver.waitFor("the settings button", () -> profile.ivSet.isShown());
        profile.ivSet.performClick();
        return AppDriver.launch(AppDriver.expectStarted(SettingActivity.class));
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
        // counts.
        return AppDriver.earliestStartedActivity(AppDriver::waitFor);
    }

    /** The first WebView of the activity's window. */
    public static WebView webView(Activity activity) {
        WebView found = AppDriver.find(activity.getWindow().getDecorView(), WebView.class);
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
            T found = dialog.isShowing() ? AppDriver.find(dialog.getWindow().getDecorView(), type) : null;
            if (found != null && found.isShown()) {
                return found;
            }
        }
        return null;
    }
}
