/*
 * Wraps the list of ServerTypeBean groups; getList and setList read and replace the servers field
 * itself.
 */
package com.valvatra.oversea.profile.entity;

import java.util.List;

public class ServerDataEntity {

    private List<ServerTypeBean> servers;

    public List<ServerTypeBean> getList() {
        return servers;
    }

    public void setList(List<ServerTypeBean> servers) {
        this.servers = servers;
    }

}
