package com.misaza.librarycommon.utils;

import android.content.Context;
import android.webkit.CookieManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Hands the logged-in user's data to H5 pages as a cookie.
 */
public class WebViewCookieUtil {

    /** Sets the cookie "userInfo" (URL-encoded JSON) for url's site. */
    public static void setUserInfoCookie(Context context, String url, String userInfoJson) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        String value;
        try {
            value = URLEncoder.encode(userInfoJson == null ? "" : userInfoJson, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            value = "";
        }
        cookieManager.setCookie(url, "userInfo=" + value + "; path=/");
        cookieManager.flush();
    }
}
