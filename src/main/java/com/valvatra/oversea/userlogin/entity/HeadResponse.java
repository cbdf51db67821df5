/*
 * Holds two strings, code and url, set either all at once by the two-argument constructor or one
 * by one through the setters.
 */
package com.valvatra.oversea.userlogin.entity;

/**
 * One preset avatar: its code and image url.
 */
public class HeadResponse {
    private String code;
    private String url;

    /**
     * Both fields stay null until a setter runs.
     */
    public HeadResponse() {
    }

    public HeadResponse(String code, String url) {
        this.code = code;
        this.url = url;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
