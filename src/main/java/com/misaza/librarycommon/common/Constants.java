package com.misaza.librarycommon.common;

/**
 * Shared preference keys, language codes and app-wide mutable settings.
 */
public class Constants {
    //==========================SP keys==========================//
    /** List of GameConfigResponse: every game's config. */
    public static final String GAME_CONFIG = "game_config";
    /** List of GameConfigResponse: the followed games. */
    public static final String HAVE_GAME_CONFIG = "have_game_config";
    /** List of home banners. */
    public static final String BANNER_LIST = "banner_list";
    /** Followed game ids joined with ",". */
    public static final String GAME_ATTEN_ID = "game_atten_id";
    public static final String LOCAL_GAME_VERSION = "local_game_version";
    public static final String LOCAL_HEAD_VERSION = "local_head_version";
    /** Time in ms of the last token refresh. */
    public static final String REFRESH_TOKEN_TIME = "refresh_token_time";
    /** Version of the emoji json that was loaded. */
    public static final String EMOJI_VERSION = "emoji_version";
    public static final String SEARCH_POP_POSITION = "search_pop_position";
    /** "dark", "light" or "system". */
    public static final String UI_MODE = "ui_mode";
    public static final String CHANGE_MODE = "change_mode";
    public static final String CONFIG_FACEBOOK_SWITCH = "config_facebook_switch";
    public static final String CONFIG_ROLESHOW_SWITCH = "config_roleshow_switch";
    /** Keys of the chosen locale, written by MultiLanguageUtil. */
    public static final String LOCALE_LANGUAGE = "locale_language";
    public static final String LOCALE_COUNTRY = "locale_country";

    //==========================languages==========================//
    public static final String en = "en";
    public static final String es = "es";
    public static final String th = "th";
    public static final String in = "in";
    public static final String pt = "pt";
    public static final String zh = "zh";
    public static final String CN = "CN";
    public static final String TW = "TW";
    public static final String zh_TW = "zh-TW";
    public static final String zh_Hant = "zh-Hant";
    public static final String zh_Hans = "zh-Hans";

    //==========================runtime values==========================//
    /** Current UI language code. */
    public static String language = "";
    /** ISO country code. */
    public static String country = "";
    /** System Locale.getLanguage(). */
    public static String SYSTEM_LANGUAGE = "";
    /** System Locale.toLanguageTag(). */
    public static String SYSTEM_TOLANGUAGETAG = "";
    public static boolean selectZhhant = false;
    public static boolean BIND_ROLE = false;
    public static boolean SHOW_BIND_ROLE = false;
}
