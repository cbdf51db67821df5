/*
 * Holds one page of a topic's posts together with the topic's own details. A caller reads postList
 * for the rows, topic for the header, and hasNext to decide whether to load another page.
 */
package com.valvatra.oversea.home.entity;

import java.util.List;

/**
 * One page of a topic's posts, with the topic itself. hasNext 1 means more pages; it may be null.
 */
public class TopicListResponse {
    /**
     * Public as well as behind its getter, so it can be read or set either way. Compare it with 1
     * through equals or after a null check, since unboxing a null throws.
     */
    public Integer hasNext;
    /**
     * Reuses the post row type of HomeOffWaterResponse. May be null or empty on the last page.
     */
    private List<HomeOffWaterResponse.PostListBean> postList;
    private TopicBean topic;

    public Integer getHasNext() {
        return hasNext;
    }

    public void setHasNext(Integer hasNext) {
        this.hasNext = hasNext;
    }

    public List<HomeOffWaterResponse.PostListBean> getPostList() {
        return postList;
    }

    public void setPostList(List<HomeOffWaterResponse.PostListBean> postList) {
        this.postList = postList;
    }

    public TopicBean getTopic() {
        return topic;
    }

    public void setTopic(TopicBean topic) {
        this.topic = topic;
    }

    /**
     * A topic and the forum it belongs to (gameForumVo may be null).
     */
    public static class TopicBean {
        private String topicName;
        private String topicDesc;
        /**
         * A primitive int, so a missing game id reads as 0.
         */
        private int gameId;
        /**
         * Reuses HomeOffWaterResponse's forum type for the forum the topic belongs to.
         */
        private HomeOffWaterResponse.GameForumListBean gameForumVo;

        public String getTopicName() {
            return topicName;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }

        public String getTopicDesc() {
            return topicDesc;
        }

        public void setTopicDesc(String topicDesc) {
            this.topicDesc = topicDesc;
        }

        public int getGameId() {
            return gameId;
        }

        public void setGameId(int gameId) {
            this.gameId = gameId;
        }

        public HomeOffWaterResponse.GameForumListBean getGameForumVo() {
            return gameForumVo;
        }

        public void setGameForumVo(HomeOffWaterResponse.GameForumListBean gameForumVo) {
            this.gameForumVo = gameForumVo;
        }
    }
}
