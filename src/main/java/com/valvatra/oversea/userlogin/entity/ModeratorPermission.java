/*
 * Moderator permissions split into a user-level map from keys to lists of codes and a game-level
 * map from keys to GamePermission objects. Both maps are null until set.
 */
package com.valvatra.oversea.userlogin.entity;

import java.util.List;
import java.util.Map;

public class ModeratorPermission {
    private Map<String,List<String>> userPermission;
    private Map<String,GamePermission> gamePermission;

    public Map<String,List<String>> getUserPermission() {
        return userPermission;
    }

    public void setUserPermission(Map<String,List<String>> userPermission) {
        this.userPermission = userPermission;
    }

    public Map<String,GamePermission> getGamePermission() {
        return gamePermission;
    }

    public void setGamePermission(Map<String,GamePermission> gamePermission) {
        this.gamePermission = gamePermission;
    }
}
