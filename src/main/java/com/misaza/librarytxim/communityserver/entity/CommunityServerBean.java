package com.misaza.librarytxim.communityserver.entity;

import com.tencent.imsdk.v2.V2TIMTopicInfo;

import java.util.List;
import java.util.Objects;

/**
 * A joined community: the IM group's view (role, receive option, times), the backend's view
 * (cover, categories, official flag, recent members, own mute) and its topics.
 */
public class CommunityServerBean {

    private String groupId;
    private String groupFaceUrl;
    private String communityName;
    private String introduction;
    /** "Official" (owner), "Admin" or "Member". */
    private String role;
    private String owner;
    private long lastMessageTime;
    private long createTime;
    private long joinTime;
    private long lastInfoTime;
    /** 2: receive without notification. */
    private int recvOpt;
    /** Categories of the IM group ("tag_category"). */
    private List<String> topicCategories;
    /** Categories from the backend. */
    private List<String> tagCategory;
    private List<V2TIMTopicInfo> topicList;
    private String coverUrl;
    /** 1: an official community, whose members come from the backend. */
    private int isOfficial;
    /** Own mute end in seconds; 0 when not muted. */
    private long muteUntil;
    /** Up to three avatar URLs of recent members. */
    private List<String> newMember;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupFaceUrl() {
        return groupFaceUrl;
    }

    public void setGroupFaceUrl(String groupFaceUrl) {
        this.groupFaceUrl = groupFaceUrl;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setLastMessageTime(long lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setJoinTime(long joinTime) {
        this.joinTime = joinTime;
    }

    public void setLastInfoTime(long lastInfoTime) {
        this.lastInfoTime = lastInfoTime;
    }

    public int getRecvOpt() {
        return recvOpt;
    }

    public void setRecvOpt(int recvOpt) {
        this.recvOpt = recvOpt;
    }

    public List<String> getTopicCategories() {
        return topicCategories;
    }

    public void setTopicCategories(List<String> topicCategories) {
        this.topicCategories = topicCategories;
    }

    public List<String> getTagCategory() {
        return tagCategory;
    }

    public void setTagCategory(List<String> tagCategory) {
        this.tagCategory = tagCategory;
    }

    public List<V2TIMTopicInfo> getTopicList() {
        return topicList;
    }

    public void setTopicList(List<V2TIMTopicInfo> topicList) {
        this.topicList = topicList;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public int getIsOfficial() {
        return isOfficial;
    }

    public void setIsOfficial(int isOfficial) {
        this.isOfficial = isOfficial;
    }

    public long getMuteUntil() {
        return muteUntil;
    }

    public void setMuteUntil(long muteUntil) {
        this.muteUntil = muteUntil;
    }

    public List<String> getNewMember() {
        return newMember;
    }

    public void setNewMember(List<String> newMember) {
        this.newMember = newMember;
    }

    /** Same community when the group id is the same (the pager looks pages up by bean). */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CommunityServerBean)) {
            return false;
        }
        return groupId != null && groupId.equals(((CommunityServerBean) o).groupId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(groupId);
    }
}
