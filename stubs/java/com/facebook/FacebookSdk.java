// Stand-in for the Facebook SDK (com.facebook), used in place of the served facebook-* 16.0.0
// because their login and share reach facebook.com, which cannot be reached here: not the real
// SDK. It keeps what the app sets; nothing in the offline stand-ins needs more.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private static volatile String applicationId;
    private static volatile Context applicationContext;
    private static volatile boolean debugEnabled;

    private FacebookSdk() {
    }

    public static void setApplicationId(String id) {
        applicationId = id;
    }

    public static void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static void setIsDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }
}
