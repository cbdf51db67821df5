/*
 * Mutable record of the signed-in account: credentials (token, refreshToken, userSig), profile
 * fields, account-state codes, and the list of the user's games. Every field has a getter and a
 * setter, and the constructor sets nothing, so a parser or app code can fill or patch any part. A
 * freshly built bean has every int at 0. For gender, status and loginType, 0 matches none of the
 * documented codes. For isRegister, 0 reads as an existing account.
 */
package com.misaza.librarycommon.usercenter;

import java.util.List;

/**
 * The logged-in user as returned by login/register; UserCenter keeps it as JSON in SP "user_data".
 * gender: 1 man, 2 woman, 3 secret. status 3: account waiting for deletion. isRegister 0: existing
 * account. loginType 4: Facebook.
 */
public class UserDataBean {
    /**
     * Stored as given with refreshToken beside it; this class tracks no expiry and never refreshes
     * either value itself.
     */
    private String token;
    private String refreshToken;
    private String userId;
    private String userName;
    private String headUrl;
    private String headCode;
    /**
     * Starts at 0, outside the 1 to 3 codes, so display code needs a fallback when the response
     * omits it.
     */
    private int gender;
    private String signature;
    private String mobile;
    private String internationalCode;
    private String email;
    private int status;
    /**
     * Kept as a String rather than a number, so callers must parse it before doing any time
     * arithmetic.
     */
    private String cancelTimestamp;
    /**
     * Starts at 0, which the class comment reads as an existing account, so a missing value looks
     * like an existing account.
     */
    private int isRegister;
    private String userSig;
    private int loginType;
    /**
     * Null until set or parsed; each entry carries nothing but a game id.
     */
    private List<UserGameListBean> userGameList;

    public UserDataBean() {
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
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

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getHeadCode() {
        return headCode;
    }

    public void setHeadCode(String headCode) {
        this.headCode = headCode;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getInternationalCode() {
        return internationalCode;
    }

    public void setInternationalCode(String internationalCode) {
        this.internationalCode = internationalCode;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCancelTimestamp() {
        return cancelTimestamp;
    }

    public void setCancelTimestamp(String cancelTimestamp) {
        this.cancelTimestamp = cancelTimestamp;
    }

    public int getIsRegister() {
        return isRegister;
    }

    public void setIsRegister(int isRegister) {
        this.isRegister = isRegister;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public List<UserGameListBean> getUserGameList() {
        return userGameList;
    }

    /**
     * Keeps a reference to the caller's list, so later changes to that list show through this
     * bean.
     */
    public void setUserGameList(List<UserGameListBean> userGameList) {
        this.userGameList = userGameList;
    }

    /**
     * Wraps a single gameId, which is 0 until set.
     */
    public static class UserGameListBean {
        private int gameId;

        public int getGameId() {
            return gameId;
        }

        public void setGameId(int gameId) {
            this.gameId = gameId;
        }
    }
}
