package com.misaza.librarytxim.communityserver.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The roles a user has bound in one game (element of role/list).
 */
public class NewRoleGroupBean implements Serializable {

    private String gameId;
    private String gameName;
    private String gameIcon;
    private List<VoListBean> showVoList;

    public String getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public String getGameIcon() {
        return gameIcon;
    }

    public List<VoListBean> getShowVoList() {
        return showVoList;
    }
}
