/*
 * Holds one game's tool list and hot-topic list. Each WikiBean carries a name, an icon and a
 * wikiType. A native page gives toAppAndroid plus a ParamBean naming a topic or post, and a web
 * page gives a url with its token and navigation flags. The topic rows use TopicStatisticVosBean,
 * and size is the one value the client fills in itself after the list arrives.
 */
package com.valvatra.oversea.find.entity;

import java.util.List;

/**
 * Tools (wikis) and hot topics of one game (forum/getGameWikiAndTopicRank).
 */
public class FindWikiTopicEntity {
    /**
     * Both lists stay null until set, and either may be null while the other holds data, so each
     * needs its own null check.
     */
    private List<WikiBean> gameWikis;
    private List<TopicStatisticVosBean> topicStatisticVos;

    public List<WikiBean> getGameWikis() {
        return gameWikis;
    }

    public void setGameWikis(List<WikiBean> gameWikis) {
        this.gameWikis = gameWikis;
    }

    public List<TopicStatisticVosBean> getTopicStatisticVos() {
        return topicStatisticVos;
    }

    public void setTopicStatisticVos(List<TopicStatisticVosBean> topicStatisticVos) {
        this.topicStatisticVos = topicStatisticVos;
    }

    /**
     * One tool. wikiType: 1 native page (toAppAndroid names the activity), 2 web page.
     */
    public static class WikiBean {
        private String wikiName;
        private String iconUrl;
        private int wikiType;
        private String toAppAndroid;
        /**
         * Null when no extras were set, so native-page handling must check it before reading
         * topicId or postId.
         */
        private ParamBean param;
        private String url;
        /**
         * Separate from wikiType; this class gives no mapping for its values, and an absent value
         * reads as 0.
         */
        private int contentType;
        private int isNeedToken;
        private int needNav;
        /**
         * Number of tools in the list; set locally, not sent by the server.
         */
        private int size;

        public String getWikiName() {
            return wikiName;
        }

        public void setWikiName(String wikiName) {
            this.wikiName = wikiName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public int getWikiType() {
            return wikiType;
        }

        public void setWikiType(int wikiType) {
            this.wikiType = wikiType;
        }

        public String getToAppAndroid() {
            return toAppAndroid;
        }

        public void setToAppAndroid(String toAppAndroid) {
            this.toAppAndroid = toAppAndroid;
        }

        public ParamBean getParam() {
            return param;
        }

        public void setParam(ParamBean param) {
            this.param = param;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getContentType() {
            return contentType;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public int getIsNeedToken() {
            return isNeedToken;
        }

        public void setIsNeedToken(int isNeedToken) {
            this.isNeedToken = isNeedToken;
        }

        public int getNeedNav() {
            return needNav;
        }

        public void setNeedNav(int needNav) {
            this.needNav = needNav;
        }

        public int getSize() {
            return size;
        }

        /**
         * The caller must write the count into every tool of the list; nothing here updates it
         * when the list grows or shrinks.
         */
        public void setSize(int size) {
            this.size = size;
        }

        /**
         * Extras of a native page: a topic or a post.
         */
        public static class ParamBean {
            /**
             * Both ids read as 0 when absent; topicId is an int and postId a long, matching the id
             * types of the other entities.
             */
            private int topicId;
            private long postId;

            public int getTopicId() {
                return topicId;
            }

            public void setTopicId(int topicId) {
                this.topicId = topicId;
            }

            public long getPostId() {
                return postId;
            }

            public void setPostId(long postId) {
                this.postId = postId;
            }
        }
    }
}
