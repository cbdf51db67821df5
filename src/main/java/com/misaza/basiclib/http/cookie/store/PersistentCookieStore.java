/*
 * Persists cookies in a private SharedPreferences file keyed by host and cookie name, so a newer
 * cookie of the same name overwrites the old entry. Loading parses each entry for the request's
 * host, deletes expired or unparsable ones, and returns those matching the URL.
 */
package com.misaza.basiclib.http.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Cookies kept in SharedPreferences, one entry per host and cookie name, stored in Set-Cookie form.
 */
public class PersistentCookieStore implements CookieStore {

    private static final String PREFS_NAME = "cookie_prefs";
    private static final String SEPARATOR = "|";

    private final SharedPreferences prefs;

    public PersistentCookieStore(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public synchronized void saveCookie(HttpUrl url, List<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie cookie : cookies) {
            // Host "a.b" and name "sid" give key "a.b|sid"; a cookie that arrives already expired
            // removes its key, which is how a server clears one.
            String key = url.host() + SEPARATOR + cookie.name();
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                editor.remove(key);
            } else {
                editor.putString(key, cookie.toString());
            }
        }
        editor.apply();
    }

    @Override
    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        SharedPreferences.Editor editor = prefs.edit();
        String prefix = url.host() + SEPARATOR;
        long now = System.currentTimeMillis();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            // The trailing separator keeps host "a.b" from picking up entries of host "a.bc".
            if (!entry.getKey().startsWith(prefix) || !(entry.getValue() instanceof String)) {
                continue;
            }
            Cookie cookie = Cookie.parse(url, (String) entry.getValue());
            if (cookie == null || cookie.expiresAt() < now) {
                editor.remove(entry.getKey());
            } else if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        editor.apply();
        return result;
    }
}
