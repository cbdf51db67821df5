package com.valvatra.oversea.home.entity;

/**
 * A post's score and rank after a moderator re-rank.
 */
public class ScoreBean {
    private String score;
    private String rank;

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }
}
