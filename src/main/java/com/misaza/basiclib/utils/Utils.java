package com.misaza.basiclib.utils;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Holds the application context for code that has no context of its own.
 */
public final class Utils {

    private static Context context;

    private Utils() {
    }

    /**
     * Called once by the application. It also initialises utilcodex, which several helpers here
     * hand their work to.
     */
    public static void init(@NonNull Context context) {
        Context app = context.getApplicationContext();
        Utils.context = app != null ? app : context;
        if (Utils.context instanceof Application) {
            com.blankj.utilcode.util.Utils.init((Application) Utils.context);
        }
    }

    public static Context getContext() {
        return context;
    }
}
