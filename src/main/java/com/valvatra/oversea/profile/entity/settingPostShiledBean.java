/*
 * Models one page of shielded posts: a paging flag and records of one post each, with its text,
 * cover, time, forum game, author, an abnormal flag and its first images. The image wrapper is a
 * nested type with the same shape as NoticeInfoConBean rather than that class, so a change to one
 * does not reach the other. Unlike HistoryBean, hasNext is a plain int, so it reads 0 rather than
 * null when never set.
 */
package com.valvatra.oversea.profile.entity;

import java.util.List;

/**
 * The posts the user has shielded (user/block/listDetail). hasNext 1 means more pages.
 */
public class settingPostShiledBean {
    /**
     * 0 when never set, which reads the same as no further page under the 1-means-more rule.
     */
    private int hasNext;
    private List<PostBlockListBean> postBlockList;

    public int getHasNext() {
        return hasNext;
    }

    public void setHasNext(int hasNext) {
        this.hasNext = hasNext;
    }

    public List<PostBlockListBean> getPostBlockList() {
        return postBlockList;
    }

    public void setPostBlockList(List<PostBlockListBean> postBlockList) {
        this.postBlockList = postBlockList;
    }

    public static class PostBlockListBean {
        private String postId;
        private String postTitle;
        private String postContent;
        private String postCover;
        private String createTimeStamp;
        private int gameId;
        private String gameName;
        private String userName;
        private String userHeadUrl;
        /**
         * The field keeps the is prefix while its accessors are isAbnormal and setAbnormal, the
         * usual naming for a boolean property.
         */
        private boolean isAbnormal;
        /**
         * First images of the post, held in the nested NoticeContentBean below, not in
         * NoticeInfoConBean.
         */
        private NoticeContentBean noticeContent;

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

        public String getPostCover() {
            return postCover;
        }

        public void setPostCover(String postCover) {
            this.postCover = postCover;
        }

        public String getCreateTimeStamp() {
            return createTimeStamp;
        }

        public void setCreateTimeStamp(String createTimeStamp) {
            this.createTimeStamp = createTimeStamp;
        }

        public int getGameId() {
            return gameId;
        }

        public void setGameId(int gameId) {
            this.gameId = gameId;
        }

        public String getGameName() {
            return gameName;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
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

        public boolean isAbnormal() {
            return isAbnormal;
        }

        public void setAbnormal(boolean abnormal) {
            this.isAbnormal = abnormal;
        }

        public NoticeContentBean getNoticeContent() {
            return noticeContent;
        }

        public void setNoticeContent(NoticeContentBean noticeContent) {
            this.noticeContent = noticeContent;
        }

        /**
         * Same shape as NoticeInfoConBean: a list of image records that hold only a url.
         */
        public static class NoticeContentBean {
            private List<PicsBean> pics;

            public List<PicsBean> getPics() {
                return pics;
            }

            public void setPics(List<PicsBean> pics) {
                this.pics = pics;
            }

            public static class PicsBean {
                private String url;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
