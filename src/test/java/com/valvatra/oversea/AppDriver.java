package com.valvatra.oversea;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import stubs.backend.BackendServer;

/**
 * Drives the app under Robolectric as a user would: the backend stand-in, activities started by
 * the app itself, waiting for network answers on the main looper, and reading the screen.
 */
public final class AppDriver {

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

    /** Waits for the app to start an activity and returns the intent it started. */
    public static Intent waitForStartedActivity() {
        Intent[] started = new Intent[1];
        waitFor("an activity to start", () ->
                (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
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

    /**
     * Leaves the app as a fresh install would be. All test classes share one JVM, so what an earlier
     * test stored stays in static caches: preferences (utilcode's SPUtils keeps the old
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
