package com.valvatra.oversea.home.entity;

import java.io.Serializable;

/**
 * Jump parameters of a banner or open-screen ad: the post or topic to open.
 */
public class JumpPageParamBean implements Serializable {
    private String postId;
    private int topicId;

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }
}
