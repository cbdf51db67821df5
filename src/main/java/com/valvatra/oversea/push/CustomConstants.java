/*
 * Holds the pieces of Firebase topic names that PushImp builds. Prefixes are joined to a runtime
 * value such as a version, country, language or game id, and fixed names cover the platform,
 * online state, gender and notification switches.
 */
package com.valvatra.oversea.push;

public class CustomConstants {

    public static final String HOST = "beta";

    public static final String SYSTEM = "android";
    public static final String TIME_ZONE = "tz_UTC";
    public static final String LANG = "lang_";
    public static final String COUNTRY = "country_";
    public static final String VERSION = "version_";
    public static final String TEST = "TEST_";
    public static final String ONLINE = "ONLINE";


    public static final String GENDER_MALE = "MALE";
    public static final String GENDER_FEMALE = "FEMALE";


    public static final String BAND_CM = "BAND_";
    public static final String FOLLOW = "FOLLOW_";

    /**
     * Makes the value "_SWITCH". PushImp matches it with contains() to find switch topics, and
     * each of the five switch names below ends with it.
     */
    public static final String SWITCH = "_" + "SWITCH";
    public static final String COMMENT_SWITCH = "COMMENT_SWITCH";
    public static final String FOLLOW_SWITCH = "FOLLOW_SWITCH";
    public static final String DIALOG_SWITCH = "DIALOG_SWITCH";
    public static final String ASSISTANT_SWITCH = "ASSISTANT_SWITCH";
    public static final String ACTIVE_SWITCH = "ACTIVE_SWITCH";
}
