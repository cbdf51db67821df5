/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): not the real SDK. A small in-process
 * replacement written from this project's callers; StandInImServer holds the state.
 */
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo {
    String userID;
    String nickName;
    String nameCard;
    String faceUrl;

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNameCard() {
        return nameCard;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
