/*
 * Forces each OkHttp request to be answered from the HTTP cache when the device reports no
 * connected network, and passes it through unchanged otherwise.
 */
package com.misaza.basiclib.http.interceptor;

import android.content.Context;

import com.misaza.basiclib.utils.NetUtils;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Without a network, requests are answered from the HTTP cache only.
 */
public class CacheInterceptor implements Interceptor {

    private final Context context;

    public CacheInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!NetUtils.isNetworkConnected(context)) {
            // With FORCE_CACHE, OkHttp never goes to the network, so an offline request for an
            // uncached URL gets OkHttp's 504 response instead of a connection error.
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
        }
        return chain.proceed(request);
    }
}
