/*
 * Carries a list of entries that each hold only an int game id. The outer bean exposes the list
 * and each nested entry exposes its id, both through a plain getter and setter.
 */
package com.valvatra.oversea.userlogin.entity;

import java.util.List;

/**
 * The games a user follows (user/getUserGame).
 */
public class FollowGameIdBean {
    private List<UserGameListBean> userGameList;

    public List<UserGameListBean> getUserGameList() {
        return userGameList;
    }

    public void setUserGameList(List<UserGameListBean> userGameList) {
        this.userGameList = userGameList;
    }

    public static class UserGameListBean {
        private int gameId;

        public int getGameId() {
            return gameId;
        }

        public void setGameId(int gameId) {
            this.gameId = gameId;
        }
    }
}
