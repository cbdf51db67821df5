package com.misaza.basiclib.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * SharedPreferences storage.
 * <p>
 * An instance reads and writes one preferences file (utilcodex's SPUtils does the work); absent
 * keys read as "", -1 or false. The static helpers keep objects and lists as JSON in the default
 * file, and the language choice in a file of its own.
 */
public class SPUtils {

    private static final String DEFAULT_SP_NAME = "spUtils";
    private static final String LANGUAGE_SP_NAME = "language_setting";
    private static final String KEY_TREND_DRAFT = "trend_draft";
    private static final Gson GSON = new Gson();
    private static final Map<String, SPUtils> INSTANCES = new HashMap<>();

    private final com.blankj.utilcode.util.SPUtils sp;

    private SPUtils(String spName) {
        sp = com.blankj.utilcode.util.SPUtils.getInstance(spName);
    }

    public static SPUtils getInstance() {
        return getInstance(DEFAULT_SP_NAME);
    }

    public static synchronized SPUtils getInstance(String spName) {
        SPUtils instance = INSTANCES.get(spName);
        if (instance == null) {
            instance = new SPUtils(spName);
            INSTANCES.put(spName, instance);
        }
        return instance;
    }

    public void put(String key, String value) {
        sp.put(key, value);
    }

    public void put(String key, int value) {
        sp.put(key, value);
    }

    public void put(String key, long value) {
        sp.put(key, value);
    }

    public void putBoolean(String key, boolean value) {
        sp.put(key, value);
    }

    public String getString(String key) {
        return sp.getString(key);
    }

    public int getInt(String key) {
        return sp.getInt(key);
    }

    public long getLong(String key) {
        return sp.getLong(key);
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void remove(String key) {
        sp.remove(key);
    }

    /**
     * Drops the locally kept draft of a new post.
     */
    public void clearTrendDraft() {
        sp.remove(KEY_TREND_DRAFT);
    }

    /**
     * Stores {@code value} as JSON with its class name; null removes the key.
     */
    public static void putObject(Context context, String key, Object value) {
        SharedPreferences.Editor editor = defaultPrefs(context).edit();
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value.getClass().getName() + "\n" + GSON.toJson(value));
        }
        editor.apply();
    }

    /**
     * The object stored by {@link #putObject}, or null.
     */
    public static Object getObject(Context context, String key) {
        String stored = defaultPrefs(context).getString(key, null);
        if (stored == null) {
            return null;
        }
        int split = stored.indexOf('\n');
        if (split < 0) {
            return null;
        }
        try {
            Class<?> cls = Class.forName(stored.substring(0, split));
            return GSON.fromJson(stored.substring(split + 1), cls);
        } catch (ClassNotFoundException | JsonParseException e) {
            return null;
        }
    }

    public static <T> void putDataList(Context context, String key, List<T> list) {
        defaultPrefs(context).edit().putString(key, GSON.toJson(list)).apply();
    }

    /**
     * Like {@link #putDataList}, written at once; true when the write succeeded.
     */
    public static <T> boolean putDataListWithResult(Context context, String key, List<T> list) {
        return defaultPrefs(context).edit().putString(key, GSON.toJson(list)).commit();
    }

    /**
     * The list stored under {@code key}; empty when there is none.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> getDataList(Context context, String key, Class<T> cls) {
        String json = defaultPrefs(context).getString(key, null);
        if (json == null) {
            return new ArrayList<>();
        }
        try {
            List<T> list = (List<T>) GSON.fromJson(json, TypeToken.getParameterized(ArrayList.class, cls).getType());
            return list != null ? list : new ArrayList<>();
        } catch (JsonParseException e) {
            return new ArrayList<>();
        }
    }

    public static void clearDataList(Context context, String key) {
        defaultPrefs(context).edit().remove(key).apply();
    }

    /**
     * A stored language setting (language or country code); "" when none was stored.
     */
    public static String getLanguageString(Context context, String key) {
        return languagePrefs(context).getString(key, "");
    }

    public static void saveLanguageString(Context context, String key, String value) {
        languagePrefs(context).edit().putString(key, value).apply();
    }

    /**
     * Whether the app follows the system language; true until the user chooses a language.
     */
    public static boolean getLanguageIsSystem(Context context, String key) {
        return languagePrefs(context).getBoolean(key, true);
    }

    public static void saveLanguageIsSystem(Context context, String key, boolean isSystem) {
        languagePrefs(context).edit().putBoolean(key, isSystem).apply();
    }

    private static SharedPreferences defaultPrefs(Context context) {
        return context.getSharedPreferences(DEFAULT_SP_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences languagePrefs(Context context) {
        return context.getSharedPreferences(LANGUAGE_SP_NAME, Context.MODE_PRIVATE);
    }
}
