/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): not the real SDK. A small in-process
 * replacement written from this project's callers; StandInImServer holds the state.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/**
 * Read: a topic as the asking user sees it (unread count, @ mentions, own mute). Written through
 * createTopicInCommunity/setTopicInfo: only the fields that were set are applied.
 */
public class V2TIMTopicInfo {
    String topicID;
    String topicName;
    String customString;
    boolean allMute;
    long selfMuteTime;
    long unreadCount;
    List<V2TIMGroupAtInfo> groupAtInfoList = new ArrayList<>();
    V2TIMMessage lastMessage;

    public String getTopicID() {
        return topicID;
    }

    public void setTopicID(String topicID) {
        this.topicID = topicID;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getCustomString() {
        return customString;
    }

    public void setCustomString(String customString) {
        this.customString = customString;
    }

    public boolean isAllMute() {
        return allMute;
    }

    public long getSelfMuteTime() {
        return selfMuteTime;
    }

    public long getUnreadCount() {
        return unreadCount;
    }

    public List<V2TIMGroupAtInfo> getGroupAtInfoList() {
        return groupAtInfoList;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
