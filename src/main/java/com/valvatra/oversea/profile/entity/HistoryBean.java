/*
 * Models one page of viewing history: hasNext says whether another page follows, and each entry is
 * a flat record of one viewed post with its author, badge, time and first images. The paging flag
 * and the official flag are boxed Integers, so a caller must expect null for them when the answer
 * left them out.
 */
package com.valvatra.oversea.profile.entity;

import java.util.List;

/**
 * The posts the user has viewed (forum/historyView). hasNext 1 means more pages.
 */
public class HistoryBean {
    /**
     * Boxed, so null rather than 0 until set; compare with equals or check for null first, since
     * unboxing null throws NullPointerException.
     */
    private Integer hasNext;
    private List<HistoryViewBean> historyView;

    public Integer getHasNext() {
        return hasNext;
    }

    public void setHasNext(Integer hasNext) {
        this.hasNext = hasNext;
    }

    public List<HistoryViewBean> getHistoryView() {
        return historyView;
    }

    public void setHistoryView(List<HistoryViewBean> historyView) {
        this.historyView = historyView;
    }

    public static class HistoryViewBean {
        private String postId;
        private String postTitle;
        private String postContent;
        /**
         * A String, so parsing the time into a date is up to the reader.
         */
        private String createTimeStamp;
        private String userName;
        private String userHeadUrl;
        private String identificationUrl;
        /**
         * Boxed like hasNext and null when never set; MineFollowBean keeps its isOfficial the same
         * way.
         */
        private Integer isOfficial;
        /**
         * First images of the post, the same type DraftBean uses.
         */
        private NoticeInfoConBean noticeInfoCon;

        public String getPostId() {
            return postId;
        }

        public void setPostId(String postId) {
            this.postId = postId;
        }

        public String getPostTitle() {
            return postTitle;
        }

        public void setPostTitle(String postTitle) {
            this.postTitle = postTitle;
        }

        public String getPostContent() {
            return postContent;
        }

        public void setPostContent(String postContent) {
            this.postContent = postContent;
        }

        public String getCreateTimeStamp() {
            return createTimeStamp;
        }

        public void setCreateTimeStamp(String createTimeStamp) {
            this.createTimeStamp = createTimeStamp;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserHeadUrl() {
            return userHeadUrl;
        }

        public void setUserHeadUrl(String userHeadUrl) {
            this.userHeadUrl = userHeadUrl;
        }

        public String getIdentificationUrl() {
            return identificationUrl;
        }

        public void setIdentificationUrl(String identificationUrl) {
            this.identificationUrl = identificationUrl;
        }

        public Integer getIsOfficial() {
            return isOfficial;
        }

        public void setIsOfficial(Integer isOfficial) {
            this.isOfficial = isOfficial;
        }

        public NoticeInfoConBean getNoticeInfoCon() {
            return noticeInfoCon;
        }

        public void setNoticeInfoCon(NoticeInfoConBean noticeInfoCon) {
            this.noticeInfoCon = noticeInfoCon;
        }
    }
}
