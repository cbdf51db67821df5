/*
 * Holds the parsed activity-ad answer for one game: a module heading and a list of cards. Each
 * card carries its picture and texts, a contentType that picks how a tap is handled, and target
 * fields for a post, a topic or a web page. Both classes are plain mutable beans with a getter and
 * setter for every field and no other logic. Each field keeps the value it was last set to, or its
 * Java default when never set.
 */
package com.valvatra.oversea.find.entity;

import java.util.List;

/**
 * Activity ads of one game on the find page (config/getActivityAd).
 */
public class FindActivityEntity {
    private String moduleName;
    /**
     * Stays null until set, since nothing here creates an empty list; code that loops over the
     * cards must check for null first.
     */
    private List<AdsBean> adsList;

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public List<AdsBean> getAdsList() {
        return adsList;
    }

    public void setAdsList(List<AdsBean> adsList) {
        this.adsList = adsList;
    }

    /**
     * One activity card. contentType: 1 post, 2 topic, 3 web page.
     */
    public static class AdsBean {
        private String picUrl;
        private String title;
        private String subDesc;
        private String description;
        /**
         * An absent value reads as 0, which is none of the three listed types, so a switch on it
         * needs a default branch.
         */
        private int contentType;
        /**
         * A long, while topicId is an int, so post ids above the int range fit here but topic ids
         * cannot.
         */
        private long postId;
        private int topicId;
        private String h5Title;
        private String h5Url;
        /**
         * Kept as an int flag; like needNav below it, it reads as 0 when never set.
         */
        private int isNeedToken;
        private int needNav;

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubDesc() {
            return subDesc;
        }

        public void setSubDesc(String subDesc) {
            this.subDesc = subDesc;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getContentType() {
            return contentType;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public long getPostId() {
            return postId;
        }

        public void setPostId(long postId) {
            this.postId = postId;
        }

        public int getTopicId() {
            return topicId;
        }

        public void setTopicId(int topicId) {
            this.topicId = topicId;
        }

        public String getH5Title() {
            return h5Title;
        }

        public void setH5Title(String h5Title) {
            this.h5Title = h5Title;
        }

        public String getH5Url() {
            return h5Url;
        }

        public void setH5Url(String h5Url) {
            this.h5Url = h5Url;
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
    }
}
