/*
 * Groups one game's id, name, icon and list of bound roles. It implements Serializable so it can
 * travel in a Bundle or Intent as a whole, which needs every RoleChildBean in the list to be
 * serializable too, or serializing throws NotSerializableException. gameId is a String here, while
 * DraftBean keeps its gameId as an int.
 */
package com.valvatra.oversea.profile.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The roles a user has bound in one game (element of role/list).
 */
public class NewRoleGroupBean implements Serializable {
    private String gameId;
    private String gameName;
    private String gameIcon;
    private List<RoleChildBean> showVoList;

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getGameIcon() {
        return gameIcon;
    }

    public void setGameIcon(String gameIcon) {
        this.gameIcon = gameIcon;
    }

    public List<RoleChildBean> getShowVoList() {
        return showVoList;
    }

    public void setShowVoList(List<RoleChildBean> showVoList) {
        this.showVoList = showVoList;
    }
}
