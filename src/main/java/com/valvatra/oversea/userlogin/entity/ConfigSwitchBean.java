/*
 * Holds two server-driven feature switches, Facebook login and player role sharing, as plain
 * booleans that stay false until set.
 */
package com.valvatra.oversea.userlogin.entity;

public class ConfigSwitchBean {

    private boolean facebookLogin; //fb登录开关
    private boolean roleShow; // 玩家角色分享开关

    public boolean isFacebookLogin() {
        return facebookLogin;
    }

    public void setFacebookLogin(boolean facebookLogin) {
        this.facebookLogin = facebookLogin;
    }

    public boolean isRoleShow() {
        return roleShow;
    }

    public void setRoleShow(boolean roleShow) {
        this.roleShow = roleShow;
    }
}
