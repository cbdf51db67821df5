/*
 * Holds a list of per-game level details and a separate total level count. The nested
 * gameLevelDetail carries a game's name, icon URL, level, progress, experience figures and id. It
 * also defines a natural order: higher levels come first, and at equal level higher current
 * experience comes first. Sorting a list of them with Collections.sort or List.sort therefore
 * gives a descending ranking.
 */
package com.valvatra.oversea.usergrowing.entity;

import java.util.List;

public class UserGameLevelEntity {
    private List<gameLevelDetail> levelList;
    /**
     * Stored as given; it is not computed from levelList here.
     */
    private int levelTotal;

    public List<gameLevelDetail> getLevelList() {
        return levelList;
    }

    public void setLevelList(List<gameLevelDetail> levelList) {
        this.levelList = levelList;
    }

    public int getLevelTotal() {
        return levelTotal;
    }

    public void setLevelTotal(int levelTotal) {
        this.levelTotal = levelTotal;
    }

    /**
     * Static nested class, so it can be created without an outer UserGameLevelEntity instance.
     */
    public static class gameLevelDetail implements Comparable<gameLevelDetail> {
        private String game;
        private String iconUrl;
        private int level;
        private float levelProcess;
        private int levelUpNeedExp;
        private int nextLevelExp;
        private int gameId;
        private int curExp;

        public int getCurExp() {
            return curExp;
        }

        public void setCurExp(int curExp) {
            this.curExp = curExp;
        }

        public String getGame() {
            return game;
        }

        public void setGame(String game) {
            this.game = game;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public float getLevelProcess() {
            return levelProcess;
        }

        public void setLevelProcess(float levelProcess) {
            this.levelProcess = levelProcess;
        }

        public int getLevelUpNeedExp() {
            return levelUpNeedExp;
        }

        public void setLevelUpNeedExp(int levelUpNeedExp) {
            this.levelUpNeedExp = levelUpNeedExp;
        }

        public int getNextLevelExp() {
            return nextLevelExp;
        }

        public void setNextLevelExp(int nextLevelExp) {
            this.nextLevelExp = nextLevelExp;
        }

        public int getGameId() {
            return gameId;
        }

        public void setGameId(int gameId) {
            this.gameId = gameId;
        }

        /**
         * The result is the other value minus this one, which makes the order descending. Level 5
         * against level 3 gives 3 - 5 = -2, so level 5 sorts first. At equal level, curExp 120
         * against 80 gives 80 - 120 = -40, so 120 sorts first. Equal level and curExp give 0.
         */
        public int compareTo(gameLevelDetail m) {
            if (level == m.level) {
                return m.curExp - curExp;
            } else {
                return m.level - level;
            }
        }
    }
}
