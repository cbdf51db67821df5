/*
 * Serializable wrapper around a list of role groups; serialization succeeds only if each
 * NewRoleGroupBean element is serializable too.
 */
package com.misaza.librarytxim.communityserver.entity;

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
