/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): not the real SDK. A small in-process
 * replacement written from this project's callers; StandInImServer holds the state.
 */
package com.tencent.imsdk.v2;

import java.util.HashMap;
import java.util.Map;

/**
 * Read: a community as the asking user sees it (role and receive option are that user's).
 * Written through setGroupInfo: only the fields that were set are applied.
 */
public class V2TIMGroupInfo {
    String groupID;
    String groupName;
    String introduction;
    String faceUrl;
    String owner;
    int role;
    int recvOpt;
    long createTime;
    long joinTime;
    long lastInfoTime;
    long lastMessageTime;
    Map<String, byte[]> customInfo = new HashMap<>();
    Boolean allMuted;
    boolean customInfoSet;

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getOwner() {
        return owner;
    }

    public int getRole() {
        return role;
    }

    public int getRecvOpt() {
        return recvOpt;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getJoinTime() {
        return joinTime;
    }

    public long getLastInfoTime() {
        return lastInfoTime;
    }

    public long getLastMessageTime() {
        return lastMessageTime;
    }

    public Map<String, byte[]> getCustomInfo() {
        return customInfo;
    }

    public void setCustomInfo(Map<String, byte[]> customInfo) {
        this.customInfo = customInfo == null ? new HashMap<>() : customInfo;
        this.customInfoSet = true;
    }

    public void setAllMuted(boolean allMuted) {
        this.allMuted = allMuted;
    }
}
