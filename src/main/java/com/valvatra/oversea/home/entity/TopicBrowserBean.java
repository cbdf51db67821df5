/*
 * Holds per-topic view and comment counts as a list of rows keyed by topicId, with plain getters
 * and setters and no logic.
 */
package com.valvatra.oversea.home.entity;

import java.util.List;

/**
 * View and comment counts of topics (forum/topicInfo).
 */
public class TopicBrowserBean {
    /**
     * Null when the answer carries no list. To match a row to a topic, compare topicId.
     */
    private List<StatisticListBean> statisticList;

    public List<StatisticListBean> getStatisticList() {
        return statisticList;
    }

    public void setStatisticList(List<StatisticListBean> statisticList) {
        this.statisticList = statisticList;
    }

    public static class StatisticListBean {
        private int topicId;
        /**
         * The counts are Strings, as in SearchTopicBean's rows, so they can be copied onto a topic
         * row unchanged.
         */
        private String viewCount;
        private String commentCount;

        public int getTopicId() {
            return topicId;
        }

        public void setTopicId(int topicId) {
            this.topicId = topicId;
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
