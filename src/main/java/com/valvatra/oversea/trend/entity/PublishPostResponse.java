package com.valvatra.oversea.trend.entity;

/**
 * Answer of forum/postPublish and forum/postEdit: the post's id.
 */
public class PublishPostResponse {
    private String postId;

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }
}
