/*
 * A chat message's shared state: its id, send status, the ids and avatars of both parties, type,
 * sender, send time, error flag and bubble style. Apart from the send-time conversion, every
 * member is a plain field with a getter and setter.
 */
package com.misaza.librarytxim.main.entity;

public class BaseMessageEntity {
    /**
     * Success is 0, so a new entity whose msgStatus has never been set reads as sent successfully.
     */
    public static final int MSG_STATUS_SENDING = 1,

    MSG_STATUS_SEND_SUCCESS = 0, MSG_STATUS_NORMAL = 2, MSG_STATUS_SEND_FAIL = 3;

    private String msgId;
    private int msgStatus;
    /**
     * Both user ids start as empty strings rather than null, while the avatars start as null.
     */
    private String selfUserId = "", selfAvatar;
    private String otherUserId = "", otherAvatar;
    private int typeId;
    private boolean isErrorMsg;
    /**
     * 消息发送者ID
     */
    private String sendUserId;
    /**
     * 发送时间
     */
    private long sendTime;
    /**
     * 气泡样式
     */
    private int bubbleType;

    public boolean isErrorMsg() {
        return isErrorMsg;
    }

    public void setErrorMsg(boolean errorMsg) {
        isErrorMsg = errorMsg;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }

    public int getBubbleType() {
        return bubbleType;
    }

    public void setBubbleType(int bubbleType) {
        this.bubbleType = bubbleType;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    public String getOtherUserId() {
        return otherUserId;
    }

    public void setOtherUserId(String otherUserId) {
        this.otherUserId = otherUserId;
    }

    public String getSelfUserId() {
        return selfUserId;
    }

    public void setSelfUserId(String selfUserId) {
        this.selfUserId = selfUserId;
    }

    public String getSelfAvatar() {
        return selfAvatar;
    }

    public void setSelfAvatar(String selfAvatar) {
        this.selfAvatar = selfAvatar;
    }

    public String getOtherAvatar() {
        return otherAvatar;
    }

    public void setOtherAvatar(String otherAvatar) {
        this.otherAvatar = otherAvatar;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public long getSendTime() {
        // The stored value is scaled on read, so the getter does not return what the setter
        // received. For example, setSendTime(5) makes getSendTime return 5000, which turns seconds
        // into milliseconds.
        return sendTime * 1000;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }
}
