// Stand-in for the Facebook SDK (com.facebook), which cannot reach facebook.com here: not the real
// SDK. The token of a login; the stand-in's token names the local account.
package com.facebook;

public final class AccessToken {

    private final String token;
    private final String userId;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
