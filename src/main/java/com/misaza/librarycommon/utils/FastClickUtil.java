package com.misaza.librarycommon.utils;

/**
 * Click throttle shared by the whole app.
 */
public class FastClickUtil {
    private static final long MIN_CLICK_DELAY_TIME = 800;
    private static long lastClickTime;

    /**
     * True when the click may run: at least MIN_CLICK_DELAY_TIME ms after the last allowed click.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
