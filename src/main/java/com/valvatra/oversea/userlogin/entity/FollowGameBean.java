/*
 * Wraps a single UserDataBean.UserGameListBean in a field that is public and is also exposed
 * through a getter and a setter.
 */
package com.valvatra.oversea.userlogin.entity;

import com.misaza.librarycommon.usercenter.UserDataBean;

public class FollowGameBean {
    public UserDataBean.UserGameListBean userGameList;

    public UserDataBean.UserGameListBean getUserGameList() {
        return userGameList;
    }

    public void setUserGameList(UserDataBean.UserGameListBean userGameList) {
        this.userGameList = userGameList;
    }
}
