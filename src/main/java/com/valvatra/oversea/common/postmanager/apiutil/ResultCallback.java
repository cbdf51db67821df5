/*
 * Generic two-outcome listener: onSucceed gets the response, and onFailure carries no detail.
 */
package com.valvatra.oversea.common.postmanager.apiutil;

public interface ResultCallback<T> {

    void onSucceed(T t);

    void onFailure();
}
