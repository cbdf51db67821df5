/*
 * Shows toasts from any thread. A call on the main thread shows the toast at once; a call from
 * another thread posts it to the main looper through a shared Handler. The toast uses the context
 * held by Utils, so Utils.init must run before the first toast.
 */
package com.misaza.basiclib.utils.toast;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.misaza.basiclib.utils.Utils;

/**
 * Toasts from any thread. Empty texts are not shown.
 */
public final class ToastUtils {

    /**
     * Bound to the main looper when the class loads, so posted toasts always run on the UI thread.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void showText(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showTextLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(final CharSequence text, final int duration) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Comparing loopers tells whether the caller is on the main thread; on it, the toast is
        // shown directly with no posting delay.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(Utils.getContext(), text, duration).show();
        } else {
            MAIN_HANDLER.post(() -> Toast.makeText(Utils.getContext(), text, duration).show());
        }
    }
}
