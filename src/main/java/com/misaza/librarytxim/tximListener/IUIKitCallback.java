package com.misaza.librarytxim.tximListener;

/**
 * Result callback of the IM layer. Every method does nothing unless overridden; the error
 * overloads pass on to the shorter ones, so an override of any one of them hears every error.
 */
public abstract class IUIKitCallback<T> {

    public void onSuccess(T data) {
    }

    public void OnSuccessPaging(T data, boolean isFinished, long nextSeq) {
    }

    public void onError(int errCode, String errMsg, T data) {
        onError(null, errCode, errMsg);
    }

    public void onError(String module, int errCode, String errMsg) {
        onError();
    }

    public void onError() {
    }
}
