package com.misaza.basiclib;

/**
 * Result of a one-shot request. Every method has an empty body, so a caller overrides only the
 * outcomes it handles.
 */
public interface ResultCallback<T> {

    /**
     * The request succeeded and delivered {@code t}.
     */
    default void onSucceed(T t) {
    }

    /**
     * The request succeeded without a payload.
     */
    default void onSucceed() {
    }

    default void onFailure() {
    }

    /**
     * The request failed with the server's message.
     */
    default void onFailure(String msg) {
    }
}
