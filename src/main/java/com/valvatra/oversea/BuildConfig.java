package com.valvatra.oversea;

/**
 * The app's build configuration, in the shape the Android build would generate. BuildConfigUtils
 * reads its fields by name ("Base_Url", "H5_URL", "FLAVOR", "APPLICATION_ID").
 * The backend's base URL is a setting: the system property oversea.baseUrl, by default the backend
 * stand-in on this machine. H5_URL, the root of the web pages and share links, lies under it.
 */
public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "com.valvatra.oversea";
    public static final String BUILD_TYPE = "debug";
    public static final String FLAVOR = "dev";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0.0";
    public static final String Base_Url = System.getProperty("oversea.baseUrl", "http://127.0.0.1:8089/");
    public static final String H5_URL = Base_Url + "h5/";
}
