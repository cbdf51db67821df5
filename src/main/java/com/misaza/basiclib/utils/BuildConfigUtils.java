package com.misaza.basiclib.utils;

import java.lang.reflect.Field;

/**
 * Reads a field of the app's BuildConfig, which this library cannot see at compile time. The
 * class is found by the application's package name.
 */
public final class BuildConfigUtils {

    private BuildConfigUtils() {
    }

    /**
     * The value of the static field {@code fieldName} (e.g. "Base_Url", "H5_URL", "FLAVOR",
     * "APPLICATION_ID"), or null when there is no such field.
     */
    public static Object getValue(String fieldName) {
        try {
            Class<?> buildConfig = Class.forName(Utils.getContext().getPackageName() + ".BuildConfig");
            Field field = buildConfig.getField(fieldName);
            return field.get(null);
        } catch (ClassNotFoundException | NoSuchFieldException | IllegalAccessException e) {
            return null;
        }
    }
}
