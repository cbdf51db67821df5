/*
 * Plain data holder for one topic under a game forum: numeric ids for the forum, game and topic,
 * plus the topic's name, description and icon URL, each with a getter and a setter and no checks.
 */
package com.valvatra.oversea.trend.entity;

public class GameTopicResponse {

    private int gameForumId;
    private int gameId;
    private String topicDesc;
    private String topicIconUrl;
    private int topicId;
    private String topicName;

    public int getGameForumId() {
        return gameForumId;
    }

    public void setGameForumId(int gameForumId) {
        this.gameForumId = gameForumId;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public String getTopicDesc() {
        return topicDesc;
    }

    public void setTopicDesc(String topicDesc) {
        this.topicDesc = topicDesc;
    }

    public String getTopicIconUrl() {
        return topicIconUrl;
    }

    public void setTopicIconUrl(String topicIconUrl) {
        this.topicIconUrl = topicIconUrl;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }
}
