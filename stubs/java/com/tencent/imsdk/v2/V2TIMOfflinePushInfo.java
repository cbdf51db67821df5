/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): not the real SDK. A small in-process
 * replacement written from this project's callers; StandInImServer holds the state.
 */
package com.tencent.imsdk.v2;

/** Kept with nothing done: the stand-in has no offline push. */
public class V2TIMOfflinePushInfo {
    private byte[] ext;
    private boolean disablePush;
    private String desc;

    public void setExt(byte[] ext) {
        this.ext = ext;
    }

    public void disablePush(boolean disable) {
        this.disablePush = disable;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
