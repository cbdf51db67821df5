/*
 * Models the draft list answer: a wrapper over records that each hold one saved post with its
 * title, HTML body, cover, forum game, vote, update time and, for a video post, its video. Image
 * previews use the shared NoticeInfoConBean and the video uses the editor library's VideoBean, so
 * a change to either type changes this shape too. The getters hand back the stored objects
 * themselves.
 */
package com.valvatra.oversea.profile.entity;

import com.misaza.editor.entity.VideoBean;
import java.util.List;

/**
 * The user's post drafts (forum/getDraftList).
 */
public class DraftBean {
    /**
     * Null until set; getDraftList returns this list itself, so edits through it reach the bean.
     */
    private List<DraftListBean> draftList;

    public List<DraftListBean> getDraftList() {
        return draftList;
    }

    public void setDraftList(List<DraftListBean> draftList) {
        this.draftList = draftList;
    }

    /**
     * One draft. postType 4 is a video post.
     */
    public static class DraftListBean {
        private String id;
        private String postTitle;
        /**
         * The draft's body as HTML, kept as a plain String with no parsing here.
         */
        private String postH5Content;
        private String replaceContentStr;
        private String postCover;
        /**
         * 4 marks a video post, whose video sits in postContentVideoVo; other values are not
         * checked here.
         */
        private int postType;
        /**
         * An int, so it reads 0 when never set, unlike the String ids beside it, which read null.
         */
        private int gameId;
        private String gameName;
        private String voteId;
        /**
         * Kept as a String, not a number, so any parsing or formatting of the time is left to the
         * reader.
         */
        private String updateTimeStamp;
        /**
         * Goes with postType 4 per the class comment; stays null unless set.
         */
        private VideoBean postContentVideoVo;
        /**
         * The post's first images, the same type HistoryBean uses.
         */
        private NoticeInfoConBean noticeInfoCon;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPostTitle() {
            return postTitle;
        }

        public void setPostTitle(String postTitle) {
            this.postTitle = postTitle;
        }

        public String getPostH5Content() {
            return postH5Content;
        }

        public void setPostH5Content(String postH5Content) {
            this.postH5Content = postH5Content;
        }

        public String getReplaceContentStr() {
            return replaceContentStr;
        }

        public void setReplaceContentStr(String replaceContentStr) {
            this.replaceContentStr = replaceContentStr;
        }

        public String getPostCover() {
            return postCover;
        }

        public void setPostCover(String postCover) {
            this.postCover = postCover;
        }

        public int getPostType() {
            return postType;
        }

        public void setPostType(int postType) {
            this.postType = postType;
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

        public String getVoteId() {
            return voteId;
        }

        public void setVoteId(String voteId) {
            this.voteId = voteId;
        }

        public String getUpdateTimeStamp() {
            return updateTimeStamp;
        }

        public void setUpdateTimeStamp(String updateTimeStamp) {
            this.updateTimeStamp = updateTimeStamp;
        }

        public VideoBean getPostContentVideoVo() {
            return postContentVideoVo;
        }

        public void setPostContentVideoVo(VideoBean postContentVideoVo) {
            this.postContentVideoVo = postContentVideoVo;
        }

        public NoticeInfoConBean getNoticeInfoCon() {
            return noticeInfoCon;
        }

        public void setNoticeInfoCon(NoticeInfoConBean noticeInfoCon) {
            this.noticeInfoCon = noticeInfoCon;
        }
    }
}
