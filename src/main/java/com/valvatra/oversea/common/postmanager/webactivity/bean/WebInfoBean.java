/*
 * Holds the user's id, name, avatar link, signature and gender, a session token, a time zone and
 * two screen heights, each behind a plain getter and setter. Nothing is checked, copied or
 * derived, so a value reaches the reader exactly as the last setter left it.
 */
package com.valvatra.oversea.common.postmanager.webactivity.bean;

/**
 * User and screen data handed to the web page as JSON.
 */
public class WebInfoBean {
    private String timeZone;
    private String token;
    private String userId;
    private String userHeadUrl;
    private String userName;
    private String userSignature;
    /**
     * Unlike the String fields, which read back as null until set, this and both heights read back
     * as 0.
     */
    private int userGender;
    /**
     * Stored with no unit conversion or range check, so zero or negative heights pass through as
     * given.
     */
    private int statusTitleHeight;
    private int statusBarHeight;

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    public void setUserHeadUrl(String userHeadUrl) {
        this.userHeadUrl = userHeadUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserSignature() {
        return userSignature;
    }

    public void setUserSignature(String userSignature) {
        this.userSignature = userSignature;
    }

    public int getUserGender() {
        return userGender;
    }

    public void setUserGender(int userGender) {
        this.userGender = userGender;
    }

    public int getStatusTitleHeight() {
        return statusTitleHeight;
    }

    public void setStatusTitleHeight(int statusTitleHeight) {
        this.statusTitleHeight = statusTitleHeight;
    }

    public int getStatusBarHeight() {
        return statusBarHeight;
    }

    public void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
    }
}
