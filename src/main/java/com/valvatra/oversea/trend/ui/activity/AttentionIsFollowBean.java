package com.valvatra.oversea.trend.ui.activity;

/**
 * Follow state of one user, sent on Messenger token "attention_is_follow" when it changes.
 */
public class AttentionIsFollowBean {
    private String userId;
    private int isFollow;

    public AttentionIsFollowBean() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }
}
