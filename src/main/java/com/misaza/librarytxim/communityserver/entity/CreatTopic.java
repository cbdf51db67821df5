/*
 * Serializable result of a topic creation: a success flag and the new topic ID. The fields are
 * public, so readers can skip the accessors.
 */
package com.misaza.librarytxim.communityserver.entity;

import java.io.Serializable;

/**
 * 话题
 *
 */

public class CreatTopic implements Serializable {
    public boolean success;
    public String topicId;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }
}
