package com.misaza.basiclib.database;

/**
 * Result of an asynchronous local database query, delivered on the main thread.
 */
public interface ResultCallBack<T> {

    void result(T t);
}
