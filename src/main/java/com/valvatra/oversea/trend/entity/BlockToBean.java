/*
 * Mutable holder that pairs a game forum entry from the game config response with game, forum and
 * topic identifiers. All fields are public, so the getters and setters are only one of two ways to
 * reach the same values, and nothing is validated.
 */
package com.valvatra.oversea.trend.entity;

import com.misaza.librarycommon.usercenter.GameConfigResponse;

public class BlockToBean {

    public GameConfigResponse.GameForumListBean entity;
    public int gameId;
    /**
     * Kept as a single String rather than a collection, and nothing here parses it.
     */
    public String topicList;
    public int gameForumId;
    /**
     * A String here, while GameTopicResponse keeps topicId as an int, so values passed between the
     * two need converting.
     */
    public String topicId;


    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }




    public GameConfigResponse.GameForumListBean getEntity() {
        return entity;
    }

    public void setEntity(GameConfigResponse.GameForumListBean entity) {
        this.entity = entity;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public String getTopicList() {
        return topicList;
    }

    public void setTopicList(String topicList) {
        this.topicList = topicList;
    }

    public int getGameForumId() {
        return gameForumId;
    }

    public void setGameForumId(int gameForumId) {
        this.gameForumId = gameForumId;
    }

}
