/*
 * Serializable holder for one server type: its int id, its display name and its list of
 * ServiceNameData entries. The accessors pass the fields straight through, so the list returned by
 * getGameServerBoList is the same object the bean holds, and changes to it show up here.
 */
package com.valvatra.oversea.profile.entity;

import java.io.Serializable;
import java.util.List;

public class ServerTypeBean implements Serializable {


    private int serverTypeId;
    private String serverTypeName;
    private List<ServiceNameData> gameServerBoList;

    public int getServerTypeId() {
        return serverTypeId;
    }

    public void setServerTypeId(int serverTypeId) {
        this.serverTypeId = serverTypeId;
    }

    public String getServerTypeName() {
        return serverTypeName;
    }

    public void setServerTypeName(String serverTypeName) {
        this.serverTypeName = serverTypeName;
    }

    public List<ServiceNameData> getGameServerBoList() {
        return gameServerBoList;
    }

    public void setGameServerBoList(List<ServiceNameData> gameServerBoList) {
        this.gameServerBoList = gameServerBoList;
    }


}
