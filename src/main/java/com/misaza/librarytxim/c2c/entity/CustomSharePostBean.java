/*
 * Holds a shared post for display: author name and avatar, title, content, description, a list of
 * images with sizes, a post id and a deleted flag. Further flags record whether the post has a
 * video (with a cover), a link card, a vote or a dividing line. Nested ImageBean keeps each
 * image's url, width, height and an abnormal flag. Everything is plain fields with getters and
 * setters.
 */
package com.misaza.librarytxim.c2c.entity;

import java.util.List;

public class CustomSharePostBean {
    private String headCodeUrl;//用户头像
    private String postTitle;
    private String postContent;
    private String userName;
    private String contentDes; //内容
    private List<ImageBean> imgContentList;
    /**
     * Starts as "0" rather than null, so getPostId returns a string until setPostId stores
     * something else.
     */
    private String postId = "0";
    private boolean isDeleted;

    //trends card status
    private boolean isHaveVideo;
    private String videoCover;
    private boolean isHaveLinkCard;
    private boolean isHaveVote;
    private boolean isHaveDividingLine;

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public boolean isHaveVideo() {
        return isHaveVideo;
    }

    public void setHaveVideo(boolean haveVideo) {
        isHaveVideo = haveVideo;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public boolean isHaveLinkCard() {
        return isHaveLinkCard;
    }

    public void setHaveLinkCard(boolean haveLinkCard) {
        isHaveLinkCard = haveLinkCard;
    }

    public boolean isHaveVote() {
        return isHaveVote;
    }

    public void setHaveVote(boolean haveVote) {
        isHaveVote = haveVote;
    }

    public boolean isHaveDividingLine() {
        return isHaveDividingLine;
    }

    public void setHaveDividingLine(boolean haveDividingLine) {
        isHaveDividingLine = haveDividingLine;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getContentDes() {
        return contentDes;
    }

    public void setContentDes(String contentDes) {
        this.contentDes = contentDes;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public void setPostTitle(String postTitle) {
        this.postTitle = postTitle;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadCodeUrl() {
        return headCodeUrl;
    }

    public void setHeadCodeUrl(String headCodeUrl) {
        this.headCodeUrl = headCodeUrl;
    }

    public List<ImageBean> getImgContentList() {
        return imgContentList;
    }

    public void setImgContentList(List<ImageBean> imgContentList) {
        this.imgContentList = imgContentList;
    }

    /**
     * These accessors read and write postContent; there is no getPostContent or setPostContent.
     */
    public String getContent() {
        return postContent;
    }

    public void setContent(String content) {
        this.postContent = content;
    }

    /**
     * One image of the post. getWidth and getHeight read imgWidth and imgHeight.
     */
    public static class ImageBean {
        private int imgWidth;
        private int imgHeight;
        private String url;

        /**
         * Set through setAbnormal; this class does not use it otherwise.
         */
        private boolean isAbnormal;

        public int getWidth() {
            return imgWidth;
        }

        public void setWidth(int imgWidth) {
            this.imgWidth = imgWidth;
        }

        public int getHeight() {
            return imgHeight;
        }

        public void setHeight(int imgHeight) {
            this.imgHeight = imgHeight;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public boolean isAbnormal() {
            return isAbnormal;
        }

        public void setAbnormal(boolean abnormal) {
            this.isAbnormal = abnormal;
        }
    }

}
