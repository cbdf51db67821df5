package com.valvatra.oversea.home.entity;

/**
 * The front-end language of a user (user/more/getUserLangFront).
 */
public class UserLangFrontBean {
    private String lang;

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }
}
