/*
 * Adds headers to each OkHttp request and logs its traffic. The Builder gathers the headers, log
 * level, priority and tags. The interceptor keeps that Builder itself, not a copy, so Builder
 * calls made after build() still change its behaviour. For each call, intercept applies the
 * headers and logs the request. It then times chain.proceed and logs the response. At BODY level
 * it also puts a new body on the response, because reading the body for the log uses it up.
 */
package com.misaza.basiclib.http.interceptor.logging;

import android.util.Log;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * Adds the builder's headers to each request and, when loggable, logs requests and responses at
 * the builder's level to the Android log.
 */
public class LoggingInterceptor implements Interceptor {

    private final Builder builder;

    private LoggingInterceptor(Builder builder) {
        this.builder = builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        // Request.Builder.header replaces any header of the same name, so a Builder header wins
        // over one the caller set on the request.
        for (Map.Entry<String, String> header : builder.headers.entrySet()) {
            requestBuilder.header(header.getKey(), header.getValue());
        }
        Request request = requestBuilder.build();
        // Decided once per call, so the request and its response are either both logged or both
        // skipped.
        boolean log = builder.loggable && builder.level != Level.NONE;
        if (log) {
            StringBuilder text = new StringBuilder(request.method()).append(' ').append(request.url());
            if (builder.level == Level.HEADERS || builder.level == Level.BODY) {
                text.append('\n').append(request.headers());
            }
            if (builder.level == Level.BODY && request.body() != null) {
                // The request body is written into a scratch buffer and read as UTF-8 for the log;
                // the request itself is sent unchanged.
                Buffer buffer = new Buffer();
                request.body().writeTo(buffer);
                text.append('\n').append(buffer.readUtf8());
            }
            Log.println(builder.priority, builder.requestTag, text.toString());
        }
        // The timer starts after the request is logged, so the reported time covers only the rest
        // of the chain and the network round trip.
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        if (log) {
            // The conversion truncates, e.g. 1,523,900,000 ns gives 1523 ms.
            long millis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
            StringBuilder text = new StringBuilder().append(response.code()).append(' ')
                    .append(request.url()).append(" (").append(millis).append("ms)");
            if (builder.level == Level.HEADERS || builder.level == Level.BODY) {
                text.append('\n').append(response.headers());
            }
            if (builder.level == Level.BODY && response.body() != null) {
                MediaType contentType = response.body().contentType();
                // string() reads the whole body into memory and consumes it, which is why the
                // response is rebuilt below with a fresh body of the same text and content type;
                // without that, the caller would receive an exhausted body.
                String body = response.body().string();
                text.append('\n').append(body);
                response = response.newBuilder().body(ResponseBody.create(contentType, body)).build();
            }
            Log.println(builder.priority, builder.responseTag, text.toString());
        }
        return response;
    }

    public static class Builder {
        /**
         * Defaults to false, so nothing is logged until loggable(true) is called, whatever the
         * level.
         */
        private boolean loggable;
        private Level level = Level.BASIC;
        private int priority = Log.INFO;
        private String requestTag = "Request";
        private String responseTag = "Response";
        /**
         * LinkedHashMap keeps headers in the order added; adding the same name twice keeps only
         * the last value.
         */
        private final Map<String, String> headers = new LinkedHashMap<>();

        public Builder loggable(boolean loggable) {
            this.loggable = loggable;
            return this;
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        /**
         * The Android log priority, e.g. {@link Log#INFO}.
         */
        public Builder log(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        /**
         * A header added to every request.
         */
        public Builder addHeader(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
