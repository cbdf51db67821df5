/*
 * Null-guarded helpers that forward a success result, or an error code and message, to an optional
 * IUIKitCallback.
 */
package com.misaza.librarytxim.communityserver.utils;

import com.misaza.librarytxim.tximListener.IUIKitCallback;

public class CommunityServerUtil {

    public static <T> void callbackOnSuccess(IUIKitCallback<T> callback, T data) {
        if (callback != null) {
            callback.onSuccess(data);
        }
    }

    /**
     * The callback's first error argument is always passed as null.
     */
    public static <T> void callbackOnError(IUIKitCallback<T> callback, int errCode, String errMsg) {
        if (callback != null) {
            callback.onError(null, errCode, errMsg);
        }
    }
}
