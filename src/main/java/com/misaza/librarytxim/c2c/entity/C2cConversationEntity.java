/*
 * Serializable model for one conversation-list row. conversationType holds one of the four TYPE_
 * constants, which the adapter also uses as the view type. Rows sort by orderKey, largest first.
 * Other fields hold the other user's id, name and avatar, unread count, status, last text message
 * and last message time.
 */
package com.misaza.librarytxim.c2c.entity;

import com.misaza.librarytxim.R;

import java.io.Serializable;

public class C2cConversationEntity implements Serializable, Comparable<C2cConversationEntity> {

    /**
     * These values are the adapter's view types, so a new type needs a matching holder case there.
     */
    public static final int TYPE_CHAT = 0;//消息类型
    public static final int TYPE_COMMENT = 1;//评论
    public static final int TYPE_LIKES = 2;//点赞
    public static final int TYPE_EMPTY = 3;//空布局

    private String conversationId;
    //排序键,按降序排列
    private long orderKey;
    private final int default_avatar = R.drawable.avatar_image_default;
    //which user
    private String name;
    private String otherUserId;
    //last message time
    private long lastMessageTime;
    //image url
    private String otherAvatar;
    private int msgStatus;
    //text message
    private TextMessageBean textMessageBean;
    //unread count
    private int unreadCount;
    //conversation type
    private int conversationType;

    public int getDefault_avatar() {
        return default_avatar;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public long getOrderKey() {
        return orderKey;
    }

    public void setOrderKey(long orderKey) {
        this.orderKey = orderKey;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOtherUserId() {
        return otherUserId;
    }

    public void setOtherUserId(String otherUserId) {
        this.otherUserId = otherUserId;
    }

    //已经转化后的数据
    public long getLastMessageTime() {
        // The stored value is returned multiplied by 1000: setting 5 makes this return 5000.
        return lastMessageTime * 1000L;
    }

    public void setLastMessageTime(long lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    public String getOtherAvatar() {
        return otherAvatar;
    }

    public void setOtherAvatar(String otherAvatar) {
        this.otherAvatar = otherAvatar;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    public TextMessageBean getTextMessageBean() {
        return textMessageBean;
    }

    public void setTextMessageBean(TextMessageBean textMessageBean) {
        this.textMessageBean = textMessageBean;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    //获取conversationType
    public int getConversationType() {
        return conversationType;
    }

    //设置conversationType
    public void setConversationType(int conversationType) {
        this.conversationType = conversationType;
    }

    //判断是否是评论
    public boolean isComment() {
        return conversationType == TYPE_COMMENT;
    }

    //判断是否是点赞
    public boolean isLikes() {
        return conversationType == TYPE_LIKES;
    }

    @Override
    public int compareTo(C2cConversationEntity o) {
        long orderKey = this.orderKey;
        long otherOrderKey = o.orderKey;
        // Descending order: keys 9999 and 5 sort as 9999 first, and equal keys return 0.
        // Comparison is used instead of subtraction, so extreme long values cannot overflow.
        return orderKey > otherOrderKey ? -1 : (orderKey == otherOrderKey ? 0 : 1);
    }
}
