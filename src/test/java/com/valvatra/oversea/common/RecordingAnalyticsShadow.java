package com.valvatra.oversea.common;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.List;

/**
 * Firebase Analytics keeps nothing without Google Play services' measurement module (it logs "Data
 * collection startup failed"); this shadow records what the app reports instead. Needs
 * {@code @Config(instrumentedPackages = "com.google.firebase.analytics")}.
 */
@Implements(FirebaseAnalytics.class)
public class RecordingAnalyticsShadow {

    /** The events reported, oldest first: name and parameters. */
    public static final List<Object[]> EVENTS = new ArrayList<>();
    public static String userId;

    @Implementation
    protected void logEvent(String name, Bundle params) {
        EVENTS.add(new Object[]{name, params});
    }

    @Implementation
    protected void setUserId(String id) {
        userId = id;
    }

    /** The parameters of the last event of that name, or null when there was none. */
    public static Bundle last(String name) {
        for (int i = EVENTS.size() - 1; i >= 0; i--) {
            if (EVENTS.get(i)[0].equals(name)) {
                Bundle params = (Bundle) EVENTS.get(i)[1];
                return params == null ? new Bundle() : params;
            }
        }
        return null;
    }

    @Resetter
    public static void reset() {
        EVENTS.clear();
        userId = null;
    }
}
