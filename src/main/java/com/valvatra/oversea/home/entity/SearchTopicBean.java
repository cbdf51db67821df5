/*
 * Holds the topic rows of a search result, one TopicListBean per topic, as plain fields with
 * getters and setters and no logic.
 */
package com.valvatra.oversea.home.entity;

import java.util.List;

/**
 * Topics found by a search (config/searchTopic).
 */
public class SearchTopicBean {
    /**
     * Null when the answer carries no topic list, so callers check it before iterating.
     */
    private List<TopicListBean> topicList;

    public List<TopicListBean> getTopicList() {
        return topicList;
    }

    public void setTopicList(List<TopicListBean> topicList) {
        this.topicList = topicList;
    }

    /**
     * One topic row: its id, name, game and counts.
     */
    public static class TopicListBean {
        private int topicId;
        private String topicName;
        private int gameId;
        /**
         * The view and comment counts are Strings, so they are shown as given and never parsed
         * here.
         */
        private String viewCount;
        private String commentCount;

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

        public int getGameId() {
            return gameId;
        }

        public void setGameId(int gameId) {
            this.gameId = gameId;
        }

        public String getViewCount() {
            return viewCount;
        }

        public void setViewCount(String viewCount) {
            this.viewCount = viewCount;
        }

        public String getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(String commentCount) {
            this.commentCount = commentCount;
        }
    }
}
