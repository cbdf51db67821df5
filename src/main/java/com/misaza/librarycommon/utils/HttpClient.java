package com.misaza.librarycommon.utils;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.DeviceUtils;
import com.misaza.basiclib.http.RetrofitClient;
import com.misaza.librarycommon.common.Constants;

import java.util.HashMap;
import java.util.Map;

/**
 * The common request headers of the app's HTTP clients: platform, app version, login token,
 * language, country and device id.
 */
public class HttpClient {

    /** Sets the headers once at start, with the stored token. */
    public static void init(Context context, String token) {
        updateHttpHeader(context, token);
    }

    /** Sends the current token, language and country with every later request. */
    public static void updateHttpHeader(Context context, String token) {
        Map<String, String> headers = getHeaders(token);
        // ImRetrofitClient goes through RetrofitClient's client, so it sends them too
        RetrofitClient.getInstance().setHeaders(headers);
    }

    private static Map<String, String> getHeaders(String token) {
        Map<String, String> headers = new HashMap<>();
        headers.put("source", "android");
        headers.put("version", TextUtils.isEmpty(GlobalUtil.getVersionName()) ? "1.0.0" : GlobalUtil.getVersionName());
        headers.put("versionCode", GlobalUtil.getVersionCode() + "");
        headers.put("token", token == null ? "" : token);
        headers.put("lang", Constants.language);
        headers.put("countryCode", Constants.country);
        headers.put("devCode", DeviceUtils.getUniqueDeviceId());
        return headers;
    }
}
