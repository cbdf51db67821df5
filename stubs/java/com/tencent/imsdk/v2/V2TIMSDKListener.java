/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): not the real SDK. A small in-process
 * replacement written from this project's callers; StandInImServer holds the state.
 */
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    /** Called on the main thread once initSDK has run. */
    public void onConnectSuccess() {
    }
}
