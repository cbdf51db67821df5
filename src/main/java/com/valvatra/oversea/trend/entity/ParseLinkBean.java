/*
 * Holds the answer for one parsed link in a single flat shape: linkType picks which fields apply,
 * the post fields (id, title, author name and avatar) or the topic fields (id, title,
 * description), with iconUrl beside them. Nothing here ties the type to the fields, so a reader
 * must check linkType before trusting either group.
 */
package com.valvatra.oversea.trend.entity;

/**
 * A link parsed for a link card (forum/parseLink): a post, a topic or another page.
 */
public class ParseLinkBean {
    /**
     * The values for a post, a topic or another page are not named in this class; an int, so 0
     * when never set.
     */
    private int linkType;
    private String postId;
    private String postTitle;
    private String nickName;
    private String userHeadUrl;
    /**
     * An int while postId is a String; 0 when never set.
     */
    private int topicId;
    private String topicTitle;
    private String topicDesc;
    private String iconUrl;

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public void setPostTitle(String postTitle) {
        this.postTitle = postTitle;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    public void setUserHeadUrl(String userHeadUrl) {
        this.userHeadUrl = userHeadUrl;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public String getTopicDesc() {
        return topicDesc;
    }

    public void setTopicDesc(String topicDesc) {
        this.topicDesc = topicDesc;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
