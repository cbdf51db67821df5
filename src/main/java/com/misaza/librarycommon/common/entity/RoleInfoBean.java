/*
 * Pairs a game id with an editable role detail whose fields cover both games' layouts at once: the
 * game 358 fields, the game 827 fields flattened to the top level, and a nested roleDetail that
 * repeats the 827 values. Unlike the DetailBean in this package, the nested DetailBean here has
 * setters, so code can build one field by field before it is sent. Getters return each field as
 * stored, with no fallback between the flattened and nested copies.
 */
package com.misaza.librarycommon.common.entity;

/**
 * A bound role as shown on role cards and sent in chat share messages (Gson keys = field names).
 */
public class RoleInfoBean {
    /**
     * Public with a setter but no getter, so reads of gameId go through the field itself.
     */
    public String gameId;
    private DetailBean detail;

    public RoleInfoBean() {
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    /**
     * Shares its simple name with the top-level DetailBean of this package, so imports must pick
     * the right one. Its name, level, galaxyName, guildName and roleDetail fields have the same
     * names as those of that class's Detail.
     */
    public static class DetailBean {
        // game 358
        private String name;
        private String level;
        private String galaxyName;
        private String guildName;
        // game 827
        private String baseCombat;
        private String blueDraw;
        private String roleId;
        private String totalAchievement;
        private String skinNum;
        /**
         * The six 827 values can sit in the flattened fields above, in this nested object, or in
         * both. getRoleDetail never falls back to the flattened copies, and the flattened getters
         * never fall back to it.
         */
        private RoleDetailBean roleDetail;

        public DetailBean() {
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getGalaxyName() {
            return galaxyName;
        }

        public void setGalaxyName(String galaxyName) {
            this.galaxyName = galaxyName;
        }

        public String getGuildName() {
            return guildName;
        }

        public void setGuildName(String guildName) {
            this.guildName = guildName;
        }

        public String getBaseCombat() {
            return baseCombat;
        }

        public void setBaseCombat(String baseCombat) {
            this.baseCombat = baseCombat;
        }

        public String getBlueDraw() {
            return blueDraw;
        }

        public void setBlueDraw(String blueDraw) {
            this.blueDraw = blueDraw;
        }

        public String getRoleId() {
            return roleId;
        }

        public void setRoleId(String roleId) {
            this.roleId = roleId;
        }

        public String getTotalAchievement() {
            return totalAchievement;
        }

        public void setTotalAchievement(String totalAchievement) {
            this.totalAchievement = totalAchievement;
        }

        public String getSkinNum() {
            return skinNum;
        }

        public void setSkinNum(String skinNum) {
            this.skinNum = skinNum;
        }

        public RoleDetailBean getRoleDetail() {
            return roleDetail;
        }

        public void setRoleDetail(RoleDetailBean roleDetail) {
            this.roleDetail = roleDetail;
        }

        /**
         * Has no setters, so code can only read it; reflection-based filling, such as a JSON
         * decoder, is the only way its fields get set.
         */
        public static class RoleDetailBean {
            private String name;
            private String roleId;
            private String baseCombat;
            private String totalAchievement;
            private String skinNum;
            private String blueDraw;

            public String getName() {
                return name;
            }

            public String getRoleId() {
                return roleId;
            }

            public String getBaseCombat() {
                return baseCombat;
            }

            public String getTotalAchievement() {
                return totalAchievement;
            }

            public String getSkinNum() {
                return skinNum;
            }

            public String getBlueDraw() {
                return blueDraw;
            }
        }
    }
}
