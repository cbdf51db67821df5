package com.jalvono.photo.preview.util;

import android.content.Context;

/**
 * Screen measures.
 */
public class PhoneUtil {

    /**
     * The screen height in pixels.
     */
    public static int getPhoneHei(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
