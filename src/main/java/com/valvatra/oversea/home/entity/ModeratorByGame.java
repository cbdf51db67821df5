/*
 * Models moderators grouped under one game: the game's name, a follow count, a total, a list of
 * moderator groups and a list of head image URLs. Each group carries a name, an official flag, an
 * int sort value and its users. Each user record carries a head URL, id, name, head code, a
 * headRingBg int, an official flag, a mobile string and a status. The top-level class is not
 * Serializable while both nested classes are, so a group can be passed on its own together with
 * its users.
 */
package com.valvatra.oversea.home.entity;

import java.io.Serializable;
import java.util.List;

public class ModeratorByGame {
    private String gameName;
    private int followCount;
    /**
     * total is stored as supplied and is not derived from moderatorList or its users, so it may
     * differ from their sizes.
     */
    private int total;
    private List<ModeratorListBean> moderatorList;
    /**
     * Kept apart from the user records below; nothing here links these URLs to userInfoVos
     * entries.
     */
    private List<String> topHeadUrls;

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public int getFollowCount() {
        return followCount;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ModeratorListBean> getModeratorList() {
        return moderatorList;
    }

    public void setModeratorList(List<ModeratorListBean> moderatorList) {
        this.moderatorList = moderatorList;
    }

    public List<String> getTopHeadUrls() {
        return topHeadUrls;
    }

    public void setTopHeadUrls(List<String> topHeadUrls) {
        this.topHeadUrls = topHeadUrls;
    }

    public static class ModeratorListBean implements Serializable {
        private String moderatorName;
        private int isModeratorOfficial;
        /**
         * Stored as given; nothing in this class reorders the groups by this value.
         */
        private int sort;
        private List<UserInfoVosBean> userInfoVos;

        public String getModeratorName() {
            return moderatorName;
        }

        public void setModeratorName(String moderatorName) {
            this.moderatorName = moderatorName;
        }

        public int getIsModeratorOfficial() {
            return isModeratorOfficial;
        }

        public void setIsModeratorOfficial(int isModeratorOfficial) {
            this.isModeratorOfficial = isModeratorOfficial;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public List<UserInfoVosBean> getUserInfoVos() {
            return userInfoVos;
        }

        public void setUserInfoVos(List<UserInfoVosBean> userInfoVos) {
            this.userInfoVos = userInfoVos;
        }

        public static class UserInfoVosBean implements Serializable {
            private String userHeadUrl;
            private String userId;
            private String userName;
            /**
             * headCode is a plain string stored and returned as given, separate from userHeadUrl.
             */
            private String headCode;

            /**
             * headRingBg is declared below its accessors; Java fields are visible anywhere in the
             * class, so the order has no effect.
             */
            public int getHeadRingBg() {
                return headRingBg;
            }

            public void setHeadRingBg(int headRingBg) {
                this.headRingBg = headRingBg;
            }

            private int headRingBg;
            private int isOfficial;
            private String mobile;
            /**
             * status and isOfficial are plain ints defaulting to 0, and this class assigns no
             * meaning to any of their values.
             */
            private int status;

            public String getHeadCode() {
                return headCode;
            }

            public void setHeadCode(String headCode) {
                this.headCode = headCode;
            }

            public int getIsOfficial() {
                return isOfficial;
            }

            public void setIsOfficial(int isOfficial) {
                this.isOfficial = isOfficial;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getUserHeadUrl() {
                return userHeadUrl;
            }

            public void setUserHeadUrl(String userHeadUrl) {
                this.userHeadUrl = userHeadUrl;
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
        }
    }
}
