/*
 * Plain bean for one hot-topic row: an int id, the topic name, two counts kept as strings, and a
 * view type set on the client.
 */
package com.valvatra.oversea.find.entity;

/**
 * One hot topic with its view and comment counts.
 */
public class TopicStatisticVosBean {
    private int topicId;
    private String topicName;
    /**
     * The counts are strings, so they are shown as they arrive, and any sum or sort by them needs
     * the caller to parse them first.
     */
    private String viewCount;
    private String commentCount;
    /**
     * Adapter view type.
     */
    private int itemType;

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getViewCount() {
        return viewCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
