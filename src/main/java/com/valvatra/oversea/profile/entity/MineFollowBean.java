/*
 * Models the list of followed users as a wrapper over records that each carry one user's id, name,
 * avatar and badge URLs, an official flag, the follow state and post and fan counts. isOfficial is
 * a boxed Integer while the follow state and counts are plain ints, so only isOfficial can be
 * null; the ints read 0 when never set.
 */
package com.valvatra.oversea.profile.entity;

import java.util.List;

/**
 * The users the user follows (user/follow).
 */
public class MineFollowBean {
    /**
     * Null until set; the getter returns this same list, not a copy.
     */
    private List<FollowInfoBean> followInfo;

    public List<FollowInfoBean> getFollowInfo() {
        return followInfo;
    }

    public void setFollowInfo(List<FollowInfoBean> followInfo) {
        this.followInfo = followInfo;
    }

    public static class FollowInfoBean {
        private String followUserId;
        private String followUserName;
        private String followUserUrl;
        private String identificationUrl;
        private Integer isOfficial;
        /**
         * Plain int, so 0 when never set; the values for followed and not followed are not fixed
         * in this class.
         */
        private int isFollow;
        /**
         * Counts default to 0 and are not checked for negative values here.
         */
        private int postCount;
        private int fansCount;

        public String getFollowUserId() {
            return followUserId;
        }

        public void setFollowUserId(String followUserId) {
            this.followUserId = followUserId;
        }

        public String getFollowUserName() {
            return followUserName;
        }

        public void setFollowUserName(String followUserName) {
            this.followUserName = followUserName;
        }

        public String getFollowUserUrl() {
            return followUserUrl;
        }

        public void setFollowUserUrl(String followUserUrl) {
            this.followUserUrl = followUserUrl;
        }

        public String getIdentificationUrl() {
            return identificationUrl;
        }

        public void setIdentificationUrl(String identificationUrl) {
            this.identificationUrl = identificationUrl;
        }

        public Integer getIsOfficial() {
            return isOfficial;
        }

        public void setIsOfficial(Integer isOfficial) {
            this.isOfficial = isOfficial;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(int isFollow) {
            this.isFollow = isFollow;
        }

        public int getPostCount() {
            return postCount;
        }

        public void setPostCount(int postCount) {
            this.postCount = postCount;
        }

        public int getFansCount() {
            return fansCount;
        }

        public void setFansCount(int fansCount) {
            this.fansCount = fansCount;
        }
    }
}
