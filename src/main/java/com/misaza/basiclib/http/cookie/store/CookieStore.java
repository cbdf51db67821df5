package com.misaza.basiclib.http.cookie.store;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Where {@link com.misaza.basiclib.http.cookie.CookieJarImpl} keeps cookies.
 */
public interface CookieStore {

    /**
     * Stores the cookies a response from {@code url} set, replacing ones of the same name.
     */
    void saveCookie(HttpUrl url, List<Cookie> cookies);

    /**
     * The unexpired cookies to send with a request to {@code url}.
     */
    List<Cookie> loadCookie(HttpUrl url);
}
