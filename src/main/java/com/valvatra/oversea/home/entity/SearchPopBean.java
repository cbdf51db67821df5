/*
 * Holds the game and results tab a search is scoped to. The constructor sets all three fields, and
 * each has a plain getter and setter.
 */
package com.valvatra.oversea.home.entity;

/**
 * Search scope chosen in a results tab. source: 1 topic tab, 2 post tab.
 */
public class SearchPopBean {
    /**
     * An Integer, so unlike source it can hold null when no game is chosen.
     */
    private Integer gameId;
    private String gameName;
    private int source;

    public SearchPopBean(Integer gameId, String gameName, int source) {
        this.gameId = gameId;
        this.gameName = gameName;
        this.source = source;
    }

    public Integer getGameId() {
        return gameId;
    }

    public void setGameId(Integer gameId) {
        this.gameId = gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
