package com.misaza.librarycommon.common.entity;

import java.util.List;

/**
 * The roles a user has bound, one entry per game (response of role/defaultRoleV2).
 */
public class RolesDetailBean {
    private List<DetailsBean> details;

    public List<DetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    public static class DetailsBean {
        /** Null when no role of this game is bound. */
        private String roleBoundId;
        private int gameId;
        /** Icon URL of the game, shown in the profile's role icon strip. */
        private String gameIcon;
        private String gameBackgroundUrl;
        private String gameEmptyBackgroundUrl;
        private RoleInfoBean roleInfo;
        /** Selection in the share-role list; not sent by the server. */
        private transient boolean checked;

        public String getRoleBoundId() {
            return roleBoundId;
        }

        public int getGameId() {
            return gameId;
        }

        public String getGameIcon() {
            return gameIcon;
        }

        public String getGameBackgroundUrl() {
            return gameBackgroundUrl;
        }

        public String getGameEmptyBackgroundUrl() {
            return gameEmptyBackgroundUrl;
        }

        public RoleInfoBean getRoleInfo() {
            return roleInfo;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
