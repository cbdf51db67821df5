/*
 * Lazily builds one shared Retrofit instance over an OkHttp client and hands out service proxies
 * from it. The header map is passed to BaseInterceptor by reference, so setHeaders changes that
 * same map after the client exists, with no rebuild. The base URL, cookie store and cache setup
 * are fixed when getInstance first builds the client.
 */
package com.misaza.basiclib.http;

import com.misaza.basiclib.http.cookie.CookieJarImpl;
import com.misaza.basiclib.http.cookie.store.PersistentCookieStore;
import com.misaza.basiclib.http.interceptor.BaseInterceptor;
import com.misaza.basiclib.http.interceptor.CacheInterceptor;
import com.misaza.basiclib.utils.BuildConfigUtils;
import com.misaza.basiclib.utils.Utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the backend's Retrofit services at the app's base URL ({@code Base_Url} of the app's
 * BuildConfig), with Gson, RxJava 2 call adapters, persistent cookies and the common headers.
 */
public class RetrofitClient {

    /**
     * Each of the connect, read and write phases gets its own 20-second limit.
     */
    private static final int TIMEOUT_SECONDS = 20;

    /**
     * Volatile, so the double-checked lock in getInstance hands other threads a fully built
     * client.
     */
    private static volatile RetrofitClient instance;

    /**
     * A concurrent map, because setHeaders may run while requests read it on OkHttp threads; it
     * also rejects null keys and values.
     */
    private final Map<String, String> headers = new ConcurrentHashMap<>();
    private final Retrofit retrofit;

    private RetrofitClient() {
        // Application interceptors run in the order added, so BaseInterceptor sees each request
        // before CacheInterceptor.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cookieJar(new CookieJarImpl(new PersistentCookieStore(Utils.getContext())))
                .addInterceptor(new BaseInterceptor(headers))
                .addInterceptor(new CacheInterceptor(Utils.getContext()))
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(String.valueOf(BuildConfigUtils.getValue("Base_Url")))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * Replaces the headers sent with every request (source, version, token, language...).
     */
    public void setHeaders(Map<String, String> headers) {
        // Clearing first makes this a replacement: keys missing from the new map stop being sent.
        this.headers.clear();
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            // Null keys or values are skipped, since the concurrent map would throw
            // NullPointerException on them.
            if (entry.getKey() != null && entry.getValue() != null) {
                this.headers.put(entry.getKey(), entry.getValue());
            }
        }
    }
}
