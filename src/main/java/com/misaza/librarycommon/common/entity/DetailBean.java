/*
 * Response model for a role's details, read only through getters. The nested classes have no
 * setters, so only reflection-based filling, such as a JSON parser, can set their fields.
 */
package com.misaza.librarycommon.common.entity;

/**
 * Detail of one bound game role (response of role/detail). Game 358 fills the top-level fields of
 * Detail, game 827 fills roleDetail.
 */
public class DetailBean {
    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    public static class Detail {
        /**
         * Public and without a getter, unlike the other fields, so callers read roleDetail by
         * accessing the field directly.
         */
        public RoleDetailBean roleDetail;
        private String name;
        private String level;
        private String galaxyName;
        private String guildName;

        public String getName() {
            return name;
        }

        public String getLevel() {
            return level;
        }

        public String getGalaxyName() {
            return galaxyName;
        }

        public String getGuildName() {
            return guildName;
        }

        /**
         * Every value is held as a String, so no number parsing or validation happens here.
         */
        public static class RoleDetailBean {
            private String name;
            private String baseCombat;
            private String blueDraw;
            private String roleId;
            private String totalAchievement;
            private String skinNum;

            public String getName() {
                return name;
            }

            public String getBaseCombat() {
                return baseCombat;
            }

            public String getBlueDraw() {
                return blueDraw;
            }

            public String getRoleId() {
                return roleId;
            }

            public String getTotalAchievement() {
                return totalAchievement;
            }

            public String getSkinNum() {
                return skinNum;
            }
        }
    }
}
