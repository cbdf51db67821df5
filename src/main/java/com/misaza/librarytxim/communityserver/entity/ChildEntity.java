/*
 * Holds what a topic row needs: its ids and name, the send permission, and the viewer's state in
 * the community (official flag, role, mute, receive option). It also holds the at-tips text and
 * the last message's content and time. It is Serializable, so a row can be put into an Intent or
 * Bundle as is.
 */
package com.misaza.librarytxim.communityserver.entity;

import java.io.Serializable;

/**
 * One topic (channel) of a community as a row under its category, with its preview line.
 */
public class ChildEntity implements Serializable {

    /**
     * The community's group id; together with topicId it identifies the topic.
     */
    private String groupId;
    private String topicId;
    private String topicName;
    /** "0" everyone may send, "1" only Official, "2" Official and Admin. */
    private String sendPermissions;
    /**
     * isOfficial, role, allMute, selfMuteTime and recvOpt have setters here but no getters.
     */
    private int isOfficial;
    private String role;
    private boolean allMute;
    private long selfMuteTime;
    private int recvOpt;
    private String atTips;
    private String messageContent;
    /** Seconds; 0 when the topic has no message. */
    private long messageTime;

    /**
     * Fields start empty: Strings null, flags false, and messageTime 0, the no-message value.
     */
    public ChildEntity() {
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getSendPermissions() {
        return sendPermissions;
    }

    public void setSendPermissions(String sendPermissions) {
        this.sendPermissions = sendPermissions;
    }

    public void setIsOfficial(int isOfficial) {
        this.isOfficial = isOfficial;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setAllMute(boolean allMute) {
        this.allMute = allMute;
    }

    public void setSelfMuteTime(long selfMuteTime) {
        this.selfMuteTime = selfMuteTime;
    }

    public void setRecvOpt(int recvOpt) {
        this.recvOpt = recvOpt;
    }

    public String getAtTips() {
        return atTips;
    }

    public void setAtTips(String atTips) {
        this.atTips = atTips;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public long getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(long messageTime) {
        this.messageTime = messageTime;
    }
}
