/*
 * Models a list of duties. Each duty has a name, an int type and a list of game groups. Every
 * group has a name, a description text and its own list of game entries, each holding one
 * description string. The outer holder is not Serializable but the three nested classes are, so a
 * Duty can be stored or passed on its own with everything beneath it.
 */
package com.valvatra.oversea.home.entity;

import java.io.Serializable;
import java.util.List;

public class ModerDescBean {
    private List<Duty> moderatorDutyList;

    public List<Duty> getModeratorDutyList() {
        return moderatorDutyList;
    }

    public void setModeratorDutyList(List<Duty> moderatorDutyList) {
        this.moderatorDutyList = moderatorDutyList;
    }

    public static class Duty implements Serializable {
        /**
         * moderName and type are public and also have accessors; both paths read and write the
         * same field.
         */
        public String moderName;
        public int type;
        private List<WhichGame> gameList;

        public String getModerName() {
            return moderName;
        }

        public void setModerName(String moderName) {
            this.moderName = moderName;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<WhichGame> getGameList() {
            return gameList;
        }

        public void setGameList(List<WhichGame> gameList) {
            this.gameList = gameList;
        }

        public static class WhichGame implements Serializable {
            private String gameName;
            private List<GameBean> gameBeanList;
            private String textDesc;

            public String getTextDesc() {
                return textDesc;
            }

            public void setTextDesc(String textDesc) {
                this.textDesc = textDesc;
            }

            public List<GameBean> getGameBeanList() {
                return gameBeanList;
            }

            public void setGameBeanList(List<GameBean> gameBeanList) {
                this.gameBeanList = gameBeanList;
            }

            public String getGameName() {
                return gameName;
            }

            public void setGameName(String gameName) {
                this.gameName = gameName;
            }

            public static class GameBean implements Serializable {
                private String gameNameDesc;

                /**
                 * This is the only constructor and it needs the description, so a GameBean cannot
                 * be created without arguments; setGameNameDesc can still replace the value later.
                 */
                public GameBean(String gameNameDesc) {
                    this.gameNameDesc = gameNameDesc;
                }

                public String getGameNameDesc() {
                    return gameNameDesc;
                }

                public void setGameNameDesc(String gameNameDesc) {
                    this.gameNameDesc = gameNameDesc;
                }
            }
        }
    }
}
