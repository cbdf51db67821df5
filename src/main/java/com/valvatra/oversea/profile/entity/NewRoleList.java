/*
 * Serializable holder of NewRoleGroupBean entries. Serializing it succeeds only if the list and
 * every element are serializable too.
 */
package com.valvatra.oversea.profile.entity;

import java.io.Serializable;
import java.util.List;

public class NewRoleList implements Serializable {

    private List<NewRoleGroupBean> roles;

    public List<NewRoleGroupBean> getRoles() {
        return roles;
    }

    public void setRoles(List<NewRoleGroupBean> roles) {
        this.roles = roles;
    }

}
