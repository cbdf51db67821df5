package com.valvatra.oversea;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.base.AppManager;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.valvatra.oversea.databinding.ActivityFollowGameBinding;
import com.valvatra.oversea.databinding.ActivityLoginBinding;
import com.valvatra.oversea.databinding.ActivityMainBinding;
import com.valvatra.oversea.databinding.FragmentProfileBinding;
import com.valvatra.oversea.home.ui.fragment.HomeFragment;
import com.valvatra.oversea.userlogin.ui.activity.EnterActivity;
import com.valvatra.oversea.userlogin.ui.activity.FollowGameActivity;
import com.valvatra.oversea.userlogin.ui.activity.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Duration;
import java.util.Base64;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.backend.BackendServer;

/**
 * Drives the app under Robolectric as a user would: the backend stand-in, activities started by
 * the app itself, waiting for network answers on the main looper, and reading the screen.
 */
public final class AppDriver {

    /** The password of the backend's seed users. */
    public static final String PASSWORD = "Passw0rd1";

    /**
     * How a driver runs the main looper until a condition holds: {@link AppDriver#waitFor}, or a
     * driver's own wait that lets the looper's clock run on.
     */
    @FunctionalInterface
    public interface Wait {
        void waitFor(String what, BooleanSupplier condition);
    }

    private AppDriver() {
    }

    public static BackendServer startBackend() {
        return BackendServer.start(Integer.parseInt(BuildConfig.Base_Url.replaceAll(".*:(\\d+)/?$", "$1")));
    }

    /** Runs the main looper until {@code condition} holds (network answers arrive on it). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Like {@link #waitFor}, but the main looper's clock runs on, 50 ms a turn, so that what the app
     * posts with a delay comes due.
     */
    public static void waitForRunningClock(String what, BooleanSupplier condition) {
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

    /** Runs what is due on the main looper now. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets {@code millis} of the main looper's clock pass, for work the app posts with a delay. */
    public static void passTime(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The user answers "Allow" on the system's permission screen that the app's current activity
     * opened (the permission gate of an {@code @AndroidPermission} method).
     */
    public static void allowPermissions() {
        Activity activity = AppManager.getAppManager().currentActivity();
        waitFor("a permission request", () -> shadowOf(activity).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, asked.getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);
        idle();
    }

    /** Waits for the app to start an activity and returns the intent it started. */
    public static Intent waitForStartedActivity() {
        return waitForStartedActivity(AppDriver::waitFor);
    }

    /** Like {@link #waitForStartedActivity()}, waiting with {@code wait}. */
    public static Intent waitForStartedActivity(Wait wait) {
        Intent[] started = new Intent[1];
        wait.waitFor("an activity to start", () ->
                (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Waits for the app to start an activity, checks that it is of {@code type} and returns its intent. */
    public static Intent expectStarted(Class<? extends Activity> type) {
        return expectStarted(type, AppDriver::waitFor);
    }

    /** Like {@link #expectStarted(Class)}, waiting with {@code wait}. */
    public static Intent expectStarted(Class<? extends Activity> type, Wait wait) {
        Intent started = waitForStartedActivity(wait);
        assertEquals(type.getName(), started.getComponent().getClassName());
        return started;
    }

    /**
     * Waits for the app to start an activity and returns the first one it started: under Robolectric
     * a finished screen (the splash) lives on and may still start more on late network answers, and
     * started intents come latest first.
     */
    public static Intent earliestStartedActivity(Wait wait) {
        Intent first = waitForStartedActivity(wait);
        for (Intent earlier; (earlier = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            first = earlier;
        }
        return first;
    }

    /** Creates, starts and resumes the activity that {@code intent} names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            shadowOf(Looper.getMainLooper()).idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static <T extends Activity> T launch(Class<T> type) {
        return launch(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The visible views that carry an id or a text, one per line, indented by depth. */
    public static String describe(View view) {
        StringBuilder out = new StringBuilder();
        describe(view, 0, out);
        return out.toString();
    }

    private static void describe(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() > 0 ? idName(view) : "";
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            out.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
            if (!id.isEmpty()) {
                out.append(" #").append(id);
            }
            if (!text.isEmpty()) {
                out.append(" \"").append(text.replace('\n', ' ')).append('"');
            }
            out.append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), depth + 1, out);
            }
        }
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The data binding that a BaseActivity or BaseFragment made from its layout. */
    @SuppressWarnings("unchecked")
    public static <B> B binding(Object screen) {
        try {
            Class<?> type = screen.getClass();
            while (true) {
                try {
                    java.lang.reflect.Field field = type.getDeclaredField("binding");
                    field.setAccessible(true);
                    return (B) field.get(screen);
                } catch (NoSuchFieldException e) {
                    type = type.getSuperclass();
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Finds a view by its resource name in the activity's window. */
    public static View find(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = activity.getWindow().getDecorView().findViewById(id);
        if (view == null) {
            throw new AssertionError("no view #" + idName + " on " + activity.getClass().getSimpleName());
        }
        return view;
    }

    /** Adds the views of {@code type} under {@code view} (itself included) to {@code out}, depth first. */
    public static <T> void collect(View view, Class<T> type, List<? super T> out) {
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), type, out);
            }
        }
    }

    /** The first view of {@code type} under {@code root} (itself included), depth first, or null. */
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

    /** The first shown TextView under {@code root} whose text is {@code text}, or null. */
    public static TextView textView(View root, String text) {
        return textView(root, text, false);
    }

    /** The first shown TextView under {@code root} whose text contains {@code text}, or null. */
    public static TextView textViewContaining(View root, String text) {
        return textView(root, text, true);
    }

    private static TextView textView(View root, String text, boolean containing) {
        if (root instanceof TextView && root.isShown()) {
            String shown = ((TextView) root).getText().toString();
            if (containing ? shown.contains(text) : shown.equals(text)) {
                return (TextView) root;
            }
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = textView(group.getChildAt(i), text, containing);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits for a shown text containing {@code text} under {@code root} and taps its nearest clickable view. */
    public static void tap(View root, String text) {
        waitFor("\"" + text + "\" on screen", () -> textViewContaining(root, text) != null);
        View view = textViewContaining(root, text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * Waits for the list's row at {@code position}, scrolling to it, and returns its view. The row
     * found inside the wait is kept: the wait's last idle() may lay the list out again.
     */
    public static View row(RecyclerView list, int position) {
        View[] found = new View[1];
        waitFor("item " + position, () -> {
            if (list.getAdapter() == null || list.getAdapter().getItemCount() <= position) {
                return false;
            }
            list.scrollToPosition(position);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            found[0] = holder == null ? null : holder.itemView;
            return found[0] != null;
        });
        return found[0];
    }

    /** Waits for the list's row that shows {@code text}, scrolling through the list, and returns its view. */
    public static View row(RecyclerView list, String text) {
        return row(list, text, AppDriver::waitFor);
    }

    /** Like {@link #row(RecyclerView, String)}, waiting with {@code wait}. */
    public static View row(RecyclerView list, String text, Wait wait) {
        View[] found = new View[1];
        int[] next = {0};
        wait.waitFor("a row showing \"" + text + "\"", () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (textViewContaining(list.getChildAt(i), text) != null) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            if (count > 0) {
                list.scrollToPosition(next[0]++ % count);
            }
            return false;
        });
        return found[0];
    }

    /** The text of the toast shown last, or null. */
    public static String toast() {
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text == null ? null : text.toString();
    }

    /** The app's string {@code id}. */
    public static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The fragment of {@code type} that the activity's fragment manager holds. */
    public static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " on " + activity.getClass().getSimpleName());
    }

    /** Waits until the request behind the screen's loading dialog is answered (the dialog is gone). */
    public static void waitForLoaded(Activity screen, Wait wait) {
        wait.waitFor("the answer", () -> {
            try {
                java.lang.reflect.Field field = com.misaza.basiclib.base.BaseActivity.class.getDeclaredField("loadingDialog");
                field.setAccessible(true);
                return field.get(screen) == null;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
    }

    /** The intent the launcher starts the app with: its splash, EnterActivity. */
    public static Intent launcherIntent() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), EnterActivity.class);
    }

    /** A first run: the splash, following the first game offered, then the main screen. */
    public static MainActivity startFirstRun() {
        launch(launcherIntent());
        followFirstGame(launch(expectStarted(FollowGameActivity.class)), AppDriver::waitFor);
        return launch(expectStarted(MainActivity.class));
    }

    /** On the follow-game screen of a first run: follows the first game offered and taps enter. */
    public static void followFirstGame(Activity follow, Wait wait) {
        ActivityFollowGameBinding binding = binding(follow);
        RecyclerView games = binding.recyclerView;
        wait.waitFor("the games to follow", () -> games.getChildCount() > 0);
        games.getChildAt(0).performClick();
        wait.waitFor("the enter button", binding.rlBottom::isEnabled);
        binding.rlBottom.performClick();
    }

    /** The home tab's fragment of the main screen. */
    public static HomeFragment homeFragment(MainActivity main) {
        return (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("tab_home");
    }

    /** Taps the Me tab of the main screen (again) and returns its binding. */
    public static FragmentProfileBinding meTab(MainActivity main) {
        ActivityMainBinding tabs = binding(main);
        tabs.rlTabProfile.performClick();
        waitFor("the Me tab", () -> main.getSupportFragmentManager().findFragmentByTag("tab_mine") != null);
        return binding(main.getSupportFragmentManager().findFragmentByTag("tab_mine"));
    }

    /** From the main screen: the Me tab, then its "log in"; returns the login screen. */
    public static LoginActivity openLogin(MainActivity main) {
        FragmentProfileBinding me = meTab(main);
        waitFor("the Me tab's log-in", () -> me.includeNoLogin.msgLogin.isShown());
        me.includeNoLogin.msgLogin.performClick();
        return launch(expectStarted(LoginActivity.class));
    }

    /** On the login screen: types the e-mail and password, waits for continue to be enabled and taps it. */
    public static void submitLogin(LoginActivity login, String email, String password) {
        ActivityLoginBinding form = binding(login);
        form.aeName.setText(email);
        form.aePwd.setText(password);
        waitFor("the continue button", form.btContinue::isEnabled);
        form.btContinue.performClick();
    }

    /** Logs in as a seed user from the Me tab and waits for the login screen to close. */
    public static void logIn(MainActivity main, String email) {
        logIn(main, email, PASSWORD);
    }

    /** Logs in from the Me tab with e-mail and password and waits for the login screen to close. */
    public static void logIn(MainActivity main, String email, String password) {
        LoginActivity login = openLogin(main);
        submitLogin(login, email, password);
        waitFor("the login screen to close", login::isFinishing);
    }

    /**
     * Asks the backend stand-in, as the signed-in user of the app, what it now holds: POSTs the
     * form fields ("name=value") to the endpoint and returns the answer's JSON.
     */
    public static String ask(String endpoint, String... fields) {
        return post(UserCenter.getInstance().getToken(), endpoint, fields);
    }

    /** POSTs the form fields ("name=value") to the endpoint with the token (none when null); the answer's JSON. */
    public static String post(String token, String endpoint, String... fields) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(BuildConfig.Base_Url + endpoint).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            if (token != null) {
                c.setRequestProperty("token", token);
            }
            c.getOutputStream().write(String.join("&", fields).getBytes(StandardCharsets.UTF_8));
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The password as the app sends it: Base64 of its MD5 in hex (not yet form-encoded). */
    public static String wirePassword(String plain) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(plain.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return Base64.getEncoder().encodeToString(hex.toString().getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Leaves the app as a fresh install would be. The tests of a class share one JVM, so what an
     * earlier test stored stays in static caches: preferences (utilcode's SPUtils keeps the old
     * SharedPreferences), the signed-in user of UserCenter and the Messenger handlers of its
     * screens. Call in @Before, before the first screen is launched.
     */
    public static void freshInstall() {
        try {
            java.lang.reflect.Field cache = com.blankj.utilcode.util.SPUtils.class.getDeclaredField("SP_UTILS_MAP");
            cache.setAccessible(true);
            for (Object sp : ((java.util.Map<?, ?>) cache.get(null)).values()) {
                ((com.blankj.utilcode.util.SPUtils) sp).clear(true);
            }
            java.lang.reflect.Field receivers = com.misaza.basiclib.bus.Messenger.class.getDeclaredField("receivers");
            receivers.setAccessible(true);
            java.util.List<?> handlers = (java.util.List<?>) receivers.get(com.misaza.basiclib.bus.Messenger.getDefault());
            synchronized (handlers) {
                handlers.clear();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        com.misaza.librarycommon.usercenter.UserCenter.getInstance()
                .setLoginResponse(new com.misaza.librarycommon.usercenter.UserDataBean());
        dropViewModelFactories();
    }

    /**
     * The view model factories keep the Application of the test that first used them, so view
     * models of a later test would write preferences into the old one; they are dropped, and so
     * is the local database's helper.
     */
    public static void dropViewModelFactories() {
        com.valvatra.oversea.home.data.http.HomeViewModelFactory.destroyInstance();
        com.valvatra.oversea.userlogin.data.http.UserViewModelFactory.destroyInstance();
        com.valvatra.oversea.trend.data.http.TrendViewModelFactory.destroyInstance();
        com.valvatra.oversea.profile.data.http.ProfileViewModelFactory.destroyInstance();
        com.valvatra.oversea.usergrowing.data.http.UserGrowingViewModelFactory.destroyInstance();
        com.valvatra.oversea.information.data.http.InfoViewModelFactory.destroyInstance();
        com.valvatra.oversea.find.data.FindViewModelFactory.destroyInstance();
        com.misaza.librarytxim.http.data.TxImViewModelFactory.destroyInstance();
        // The local database (search history, shielded posts) keeps the earlier test's file open.
        com.misaza.librarycommon.database.LocalDatabase db = org.robolectric.util.ReflectionHelpers.getStaticField(
                com.misaza.librarycommon.database.LocalDatabase.class, "instance");
        if (db != null) {
            db.close();
        }
        org.robolectric.util.ReflectionHelpers.setStaticField(com.misaza.librarycommon.database.LocalDatabase.class, "instance", null);
    }
}
