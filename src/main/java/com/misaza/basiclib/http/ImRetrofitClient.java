package com.misaza.basiclib.http;

import java.util.Map;

/**
 * Builds the IM backend's Retrofit services. The IM endpoints live under the same base URL, so
 * they go through {@link RetrofitClient}'s client, cookies and headers.
 */
public class ImRetrofitClient {

    private static final ImRetrofitClient INSTANCE = new ImRetrofitClient();

    private ImRetrofitClient() {
    }

    public static ImRetrofitClient getInstance() {
        return INSTANCE;
    }

    public <T> T create(Class<T> service) {
        return RetrofitClient.getInstance().create(service);
    }

    /**
     * Replaces the common headers; they are {@link RetrofitClient}'s.
     */
    public void setHeaders(Map<String, String> headers) {
        RetrofitClient.getInstance().setHeaders(headers);
    }
}
