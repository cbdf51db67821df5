/*
 * Holds a list of follower entries. Each FansInfoBean carries a user's identity, display data,
 * counters and follow-state flags. It has plain accessors only, with no logic linking the fields.
 */
package com.valvatra.oversea.profile.entity;

import java.io.Serializable;
import java.util.List;

public class MineFansBean {

    /**
     * Stays null until setFansInfo is called, so callers iterating it must handle that case.
     */
    private List<FansInfoBean> fansInfo;

    public List<FansInfoBean> getFansInfo() {
        return fansInfo;
    }

    public void setFansInfo(List<FansInfoBean> fansInfo) {
        this.fansInfo = fansInfo;
    }

    /**
     * Static nested and Serializable, so a single entry can be serialized on its own without the
     * enclosing MineFansBean, which is not Serializable.
     */
    public static  class FansInfoBean implements Serializable {
        public Integer getIsOfficial() {
            return isOfficial;
        }

        public void setIsOfficial(Integer isOfficial) {
            this.isOfficial = isOfficial;
        }

        /**
         * Boxed Integer, so it reads null when never set, unlike the int fields below, which
         * default to 0. Unboxing a null into an int throws NullPointerException.
         */
        private Integer isOfficial;

        /**
         * Readable only through getIdentificationUrl. The class has no setter for it, so only code
         * that writes the field directly can fill it.
         */
        private String userIdentificationUrl;


        public String getIdentificationUrl() {
            return userIdentificationUrl;
        }

        public int getFansCount() {
            return fansCount;
        }

        public void setFansCount(int fansCount) {
            this.fansCount = fansCount;
        }

        public int getPostCount() {
            return postCount;
        }

        public void setPostCount(int postCount) {
            this.postCount = postCount;
        }

        private int fansCount;
        private int postCount;
        /**
         * isFollow, isNew and mutualFollow are int flags stored as given; their setters accept any
         * int without checks.
         */
        private int isFollow;
        /**
         * followUserId and userFollowId are separate fields with separate accessors, so setting
         * one never changes the other.
         */
        private String followUserId;

        private int isNew;

        private String userFollowId;

        public int getIsNew() {
            return isNew;
        }

        public String getUserFollowId() {
            return userFollowId;
        }

        public void setUserFollowId(String userFollowId) {
            this.userFollowId = userFollowId;
        }

        public void setIsNew(int isNew) {
            this.isNew = isNew;
        }

        public int getMutualFollow() {
            return mutualFollow;
        }

        public void setMutualFollow(int mutualFollow) {
            this.mutualFollow = mutualFollow;
        }

        private int mutualFollow;

        private String signature;
        private String userHeadCode;
        private String userId;
        private String userName;
        private String userUrl;

        public int getIsFollow() {
            return isFollow;
        }
        public String getFollowUserId() {
            return followUserId;
        }

        public void setFollowUserId(String followUserId) {
            this.followUserId = followUserId;
        }
        public void setIsFollow(int isFollow) {
            this.isFollow = isFollow;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getUserHeadCode() {
            return userHeadCode;
        }

        public void setUserHeadCode(String userHeadCode) {
            this.userHeadCode = userHeadCode;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserUrl() {
            return userUrl;
        }

        public void setUserUrl(String userUrl) {
            this.userUrl = userUrl;
        }


    }
}
