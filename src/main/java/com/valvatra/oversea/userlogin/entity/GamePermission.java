/*
 * Per-game moderator data: a boxed Integer flag, which can be null, and a map from string keys to
 * lists of permission code strings. The accessors named getIsOfficial and setIsOfficial read and
 * write isModeratorOfficial.
 */
package com.valvatra.oversea.userlogin.entity;

import java.util.List;
import java.util.Map;

public class GamePermission {
    private Integer isModeratorOfficial;
    private Map<String,List<String>> permissionCodes;

    public Integer getIsOfficial() {
        return isModeratorOfficial;
    }

    public void setIsOfficial(Integer isOfficial) {
        this.isModeratorOfficial = isOfficial;
    }

    public Map<String,List<String>> getPermissionCodes() {
        return permissionCodes;
    }

    public void setPermissionCodes(Map<String,List<String>> permissionCodes) {
        this.permissionCodes = permissionCodes;
    }
}
