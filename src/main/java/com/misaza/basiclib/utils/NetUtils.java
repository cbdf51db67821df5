/*
 * Reports whether the device's active network is connected, using ConnectivityManager and its
 * deprecated NetworkInfo.
 */
package com.misaza.basiclib.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state.
 */
public final class NetUtils {

    private NetUtils() {
    }

    /**
     * True when an active network is connected.
     */
    @SuppressWarnings("deprecation")
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service is treated as offline.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, which also reads as
        // offline.
        return info != null && info.isConnected();
    }
}
