package com.misaza.librarycommon.utils;

import android.content.Context;
import android.view.View;

import com.misaza.librarycommon.R;

import java.util.concurrent.TimeUnit;

/**
 * Drops repeated clicks on the same view.
 */
public class AntiShakeUtils {

    /**
     * Runs action unless the same view ran one within the given window.
     */
    public static void exectue(Context context, View view, long window, TimeUnit unit, Runnable action) {
        long now = System.currentTimeMillis();
        Object last = view.getTag(R.id.tag_object);
        if (last instanceof Long && now - (Long) last < unit.toMillis(window)) {
            return;
        }
        view.setTag(R.id.tag_object, now);
        action.run();
    }
}
