/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): not the real SDK. A small in-process
 * replacement written from this project's callers; StandInImServer holds the state.
 */
package com.tencent.imsdk.v2;

/** 0 receive, 1 do not receive, 2 receive without notification. */
public class V2TIMReceiveMessageOptInfo {
    String userID;
    int c2CReceiveMessageOpt;

    public int getC2CReceiveMessageOpt() {
        return c2CReceiveMessageOpt;
    }
}
