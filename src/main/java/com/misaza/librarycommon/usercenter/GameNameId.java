package com.misaza.librarycommon.usercenter;

/**
 * A game's name and id, taken from the cached game config.
 */
public class GameNameId {
    String gameName;
    int gameId;

    public GameNameId(String gameName, int gameId) {
        this.gameName = gameName;
        this.gameId = gameId;
    }

    public int getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }
}
