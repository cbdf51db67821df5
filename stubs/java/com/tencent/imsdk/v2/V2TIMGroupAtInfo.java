/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): not the real SDK. A small in-process
 * replacement written from this project's callers; StandInImServer holds the state.
 */
package com.tencent.imsdk.v2;

/** Named as this project's sources name them. */
public class V2TIMGroupAtInfo {
    public static final String AT_ALL_TAG = "__kImSDK_MesssageAtALL__";
    public static final int AT_TYPE_AT_ME = 1;
    public static final int AT_TYPE_AT_ALL = 2;
    public static final int AT_TYPE_AT_ALL_AT_ME = 3;

    long seq;
    int atType;

    public int getAtType() {
        return atType;
    }
}
