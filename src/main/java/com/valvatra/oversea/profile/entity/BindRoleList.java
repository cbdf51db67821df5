/*
 * Wraps a list of RoleGroupBean entries in roles, which stays null until setRoles is called.
 */
package com.valvatra.oversea.profile.entity;

import java.util.List;

public class BindRoleList {

    private List<RoleGroupBean> roles;

    public List<RoleGroupBean> getRoles() {
        return roles;
    }

    public void setRoles(List<RoleGroupBean> roles) {
        this.roles = roles;
    }

}
