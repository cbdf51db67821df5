/*
 * Models the blacklist answer as a wrapper over records of one user's id, name and avatar URL. The
 * list stays null until set, and getBlackList returns the stored list itself, so a caller that
 * edits it edits this bean.
 */
package com.valvatra.oversea.profile.entity;

import java.util.List;

/**
 * The users the user has blacklisted (user/getUserBlackList).
 */
public class settingBlackBean {
    private List<BlackListBean> blackList;

    public List<BlackListBean> getBlackList() {
        return blackList;
    }

    public void setBlackList(List<BlackListBean> blackList) {
        this.blackList = blackList;
    }

    public static class BlackListBean {
        /**
         * Kept as a String, like the user ids in the other profile beans.
         */
        private String userId;
        private String userName;
        private String userHeadUrl;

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

        public String getUserHeadUrl() {
            return userHeadUrl;
        }

        public void setUserHeadUrl(String userHeadUrl) {
            this.userHeadUrl = userHeadUrl;
        }
    }
}
