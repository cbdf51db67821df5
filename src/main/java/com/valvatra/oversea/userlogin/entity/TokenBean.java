package com.valvatra.oversea.userlogin.entity;

/**
 * Answer of user/refreshToken: the new token.
 */
public class TokenBean {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
