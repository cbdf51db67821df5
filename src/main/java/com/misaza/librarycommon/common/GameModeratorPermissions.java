/*
 * Data holder that maps each game id string to that game's moderator rights: the post and comment
 * permission names granted and an official flag. It has no lookup logic, so callers must handle a
 * missing key or a null map.
 */
package com.misaza.librarycommon.common;

import java.util.Map;
import java.util.Set;

/**
 * Moderator permissions of the current user, keyed by game id as a string.
 */
public class GameModeratorPermissions {
    private Map<String, GameDetail> gameModeratorPermissions;

    public Map<String, GameDetail> getGameModeratorPermissions() {
        return gameModeratorPermissions;
    }

    public void setGameModeratorPermissions(Map<String, GameDetail> gameModeratorPermissions) {
        this.gameModeratorPermissions = gameModeratorPermissions;
    }

    public static class GameDetail {
        /**
         * Permission names are plain strings, and each set stays null until its setter is called.
         */
        private Set<String> postPermission;
        private Set<String> commentPermission;
        /** 1 = official moderator. */
        private int isOfficial;

        /**
         * Empty constructor; every field starts as null or 0 until it is set.
         */
        public GameDetail() {
        }

        public Set<String> getPostPermission() {
            return postPermission;
        }

        public void setPostPermission(Set<String> postPermission) {
            this.postPermission = postPermission;
        }

        public Set<String> getCommentPermission() {
            return commentPermission;
        }

        public void setCommentPermission(Set<String> commentPermission) {
            this.commentPermission = commentPermission;
        }

        public int getIsOfficial() {
            return isOfficial;
        }

        public void setIsOfficial(int isOfficial) {
            this.isOfficial = isOfficial;
        }
    }
}
