/*
 * Holds a single map from string keys to lists of permission strings, null until set; the field
 * and its accessors are spelled permissons.
 */
package com.valvatra.oversea.userlogin.entity;

import java.util.List;
import java.util.Map;

public class innerModeratorPermissions {
    private Map<String,List<String>> permissons;

    public Map<String,List<String>> getPermissons() {
        return permissons;
    }

    public void setPermissons(Map<String,List<String>> permissons) {
        this.permissons = permissons;
    }
}
