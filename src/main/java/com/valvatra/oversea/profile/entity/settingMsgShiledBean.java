/*
 * Models one page of a blocked-user list: an int hasNext value beside a list of ImBlockListBean
 * entries. Each entry describes one user by id, name, phone number, head code, avatar URL and an
 * official flag. Both the outer bean and the nested class are Serializable, which lets the whole
 * page be serialized together. Every field has a plain getter and setter with no checks.
 */
package com.valvatra.oversea.profile.entity;

import java.io.Serializable;
import java.util.List;

public class settingMsgShiledBean implements Serializable {

    /**
     * Kept as an int rather than a boolean; the bean itself never reads it.
     */
    public int hasNext;
    public List<ImBlockListBean> imBlockList;

    public int getHasNext() {
        return hasNext;
    }

    public void setHasNext(int hasNext) {
        this.hasNext = hasNext;
    }

    public List<ImBlockListBean> getImBlockList() {
        return imBlockList;
    }

    public void setImBlockList(List<ImBlockListBean> imBlockList) {
        this.imBlockList = imBlockList;
    }

    /**
     * Static nested class, so entries can be created without an outer instance.
     */
    public static class ImBlockListBean implements Serializable {

        private String userId;
        private String userName;
        private String mobile;
        private String headCode;
        private String userHeadUrl;
        /**
         * An int flag stored without interpretation; nothing in the bean reads it.
         */
        private int isOfficial;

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
