/*
 * Holds the user rows of a search result, one UserListBean per user, as plain fields with getters
 * and setters and no logic.
 */
package com.valvatra.oversea.home.entity;

import java.util.List;

/**
 * Users found by a search (user/searchUser).
 */
public class SearchUserBean {
    /**
     * Null when the answer carries no user list.
     */
    private List<UserListBean> userList;

    public List<UserListBean> getUserList() {
        return userList;
    }

    public void setUserList(List<UserListBean> userList) {
        this.userList = userList;
    }

    /**
     * One user row: its id, name, avatar and badge images, flags and counts.
     */
    public static class UserListBean {
        /**
         * The user id is a String here, not a number.
         */
        private String userId;
        private String userName;
        private String headUrl;
        private String identificationUrl;
        /**
         * isOfficial and isFollow are Integer, so either may be null when absent. A caller
         * comparing them with an int must check for null first, or unboxing throws.
         */
        private Integer isOfficial;
        private Integer isFollow;
        /**
         * postCount and fansCount are primitive ints, so a missing value reads as 0.
         */
        private int postCount;
        private int fansCount;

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

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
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

        public Integer getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(Integer isFollow) {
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
