/*
 * Carries one community chat message for display, adding community fields to the shared message
 * entity: display text, mute time, role, nicknames, community ID and the SDK message behind it.
 * The payload sits in separate optional holders (text bean, image bean, custom bean or raw text),
 * each set by whoever builds the entity. isSelf compares the logged-in user ID from the user
 * center with the inherited getSelfUserId value.
 */
package com.misaza.librarytxim.communityserver.entity;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.main.entity.BaseMessageEntity;
import com.misaza.librarytxim.main.entity.CustomMessageBean;
import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * 社区聊天
 *
 */
public class CommunityChatEntity extends BaseMessageEntity {
    /**
     * Public constant so other code can test a message status against the revoke case.
     */
    public static final int MSG_STATUS_REVOKE = 275;

    /**
     * Drawable resource ID used as the avatar fallback; it is public and can be changed per
     * instance.
     */
    public int defaultHead = R.drawable.avatar_image_default;

    private String communityChatDisplay;

    private long muteTime;

    private String chatRole;

    private String otherNickName;
    private String selfNickName;

    public String getCommunityChatDisplay() {
        // Never returns null: a null or empty display string comes back as the empty string.
        return ObjectUtils.isNotEmpty(communityChatDisplay) ? communityChatDisplay : "";
    }

    public void setCommunityChatDisplay(String communityChatDisplay) {
        this.communityChatDisplay = communityChatDisplay;
    }

    public long getMuteTime() {
        return muteTime;
    }

    public void setMuteTime(long muteTime) {
        this.muteTime = muteTime;
    }

    public String getChatRole() {
        return chatRole;
    }

    public void setChatRole(String chatRole) {
        this.chatRole = chatRole;
    }

    public CustomMessageBean getCommunityCustomMessageBean() {
        return communityCustomMessageBean;
    }

    public void setCommunityCustomMessageBean(CustomMessageBean communityCustomMessageBean) {
        this.communityCustomMessageBean = communityCustomMessageBean;
    }

    private CustomMessageBean communityCustomMessageBean;

    public String getSelfNickName() {
        return selfNickName;
    }

    public void setSelfNickName(String selfNickName) {
        this.selfNickName = selfNickName;
    }

    public String getOtherNickName() {
        return otherNickName;
    }

    public void setOtherNickName(String otherNickName) {
        this.otherNickName = otherNickName;
    }

    private String communityId;

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    /**
     * Requires a logged-in user ID, since equals is called on it; a null getSelfUserId value
     * simply gives false.
     */
    public boolean isSelf(){
        return UserCenter.getInstance().getUserId().equals(getSelfUserId());
    }


    /**
     * Nothing in this class keeps the text, image and custom holders exclusive, so each may be
     * null or set independently of the others.
     */
    private CommunityTextMessageBean textMessageBean;

    public CommunityTextMessageBean getTextMessageBean() {
        return textMessageBean;
    }

    public void setTextMessageBean(CommunityTextMessageBean textMessageBean) {
        this.textMessageBean = textMessageBean;
    }

    private CommunityImageMessageBean imageMessageBean;

    public CommunityImageMessageBean getImageMessageBean() {
        return imageMessageBean;
    }

    public void setImageMessageBean(CommunityImageMessageBean imageMessageBean) {
        this.imageMessageBean = imageMessageBean;
    }

    /**
     * Stored by reference, not copied, so changes made through either reference are shared.
     */
    private V2TIMMessage v2TIMMessage;

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public void setV2TIMMessage(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
    }

    private String chatTextContent;

    public String getChatTextContent() {
        return chatTextContent;
    }

    public void setChatTextContent(String chatTextContent) {
        this.chatTextContent = chatTextContent;
    }
}
