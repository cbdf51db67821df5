/*
 * Holds an int follow state and a boolean success flag, which default to 0 and false when never
 * set.
 */
package com.valvatra.oversea.home.entity;

import java.io.Serializable;

public class FollowBean implements Serializable {

    /**
     * isFollow : 1
     * success : true
     */
    // 1-以关注   0-未关注
    private int isFollow;
    private boolean success;

    /**
     * Returns the raw int unchanged, so values outside 0 and 1 reach callers as they are.
     */
    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
