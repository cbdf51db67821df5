/*
 * Holds a single list of GameConfigResponse entries in userGameList, with a getter and setter; the
 * list stays null until it is set.
 */
package com.valvatra.oversea.home.entity;

import com.misaza.librarycommon.usercenter.GameConfigResponse;

import java.util.List;

public class channelBean {

    private List<GameConfigResponse> userGameList;

    public List<GameConfigResponse> getUserGameList() {
        return userGameList;
    }

    public void setUserGameList(List<GameConfigResponse> userGameList) {
        this.userGameList = userGameList;
    }
}
