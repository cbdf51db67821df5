package com.misaza.basiclib.http.interceptor.logging;

/**
 * How much {@link LoggingInterceptor} logs.
 */
public enum Level {
    /**
     * Nothing.
     */
    NONE,
    /**
     * Method, URL, response code and time.
     */
    BASIC,
    /**
     * BASIC plus the headers.
     */
    HEADERS,
    /**
     * HEADERS plus the bodies.
     */
    BODY
}
