package com.valvatra.oversea.userlogin.entity;

/**
 * Answer of user/saveUserInfo and user/updateHeadCode: the new avatar url.
 */
public class UserHeadResponse {
    private String headUrl;

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }
}
