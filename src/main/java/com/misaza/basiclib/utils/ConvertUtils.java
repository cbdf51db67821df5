package com.misaza.basiclib.utils;

/**
 * Unit conversion.
 */
public final class ConvertUtils {

    private ConvertUtils() {
    }

    /**
     * dp to pixels at the display's density, rounded.
     */
    public static int dp2px(float dpValue) {
        return com.blankj.utilcode.util.ConvertUtils.dp2px(dpValue);
    }
}
