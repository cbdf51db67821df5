package com.misaza.librarytxim.communityserver.entity;

import java.io.Serializable;

/**
 * One bound game role (element of NewRoleGroupBean.showVoList). gameId and gameName are copied in
 * from the enclosing game on the client; isCheck marks the role chosen to share.
 */
public class VoListBean implements Serializable {

    private String roleId;
    private int roleLevel;
    private String roleName;
    private String roleBoundId;
    private String galaxyName;
    private String guildName;
    private String gameId;
    private String gameName;
    public boolean isCheck;

    public String getRoleId() {
        return roleId;
    }

    public int getRoleLevel() {
        return roleLevel;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getRoleBoundId() {
        return roleBoundId;
    }

    public String getGalaxyName() {
        return galaxyName;
    }

    public String getGuildName() {
        return guildName;
    }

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

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
