/*
 * Holds a set of flags and identifiers for one post-related item, with getter and setter pairs
 * that read and write the fields with no checks. Because every field but postId is public, callers
 * can bypass the accessors entirely. Only postId has to go through getPostId and setPostId.
 */
package com.valvatra.oversea.home.entity;

public class MultiItemBean {
    public int operateType;
    public String userId;
    /**
     * Boxed, so it can be null when no forum is set, unlike the int fields around it, which
     * default to 0. Unboxing it into an int while it is null throws NullPointerException.
     */
    public Integer gameForumId;
    /**
     * The only private field, reachable only through getPostId and setPostId, and null until set.
     */
    private Long postId;
    public int orderType;
    public int gameId;
    public int showType;
    public boolean isClickVoteItem;//是否点击了投票条目
    public boolean isClickCommentImg;//是否点击了评论图片
    public int postType;
    /**
     * The field name starts with an upper-case letter. getImgCount and setImgCount are its
     * accessors, and it reads 0 until set.
     */
    public int ImgCount;//图片数量

    public int getPostType() {
        return postType;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public boolean isClickCommentImg() {
        return isClickCommentImg;
    }

    public void setClickCommentImg(boolean clickCommentImg) {
        isClickCommentImg = clickCommentImg;
    }

    public boolean isClickVoteItem() {
        return isClickVoteItem;
    }

    public void setClickVoteItem(boolean clickVoteItem) {
        isClickVoteItem = clickVoteItem;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public Integer getGameForumId() {
        return gameForumId;
    }

    public void setGameForumId(Integer gameForumId) {
        this.gameForumId = gameForumId;
    }

    public int getOperateType() {
        return operateType;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Long getPostId() {
        return postId;
    }

    public void setPostId(Long postId) {
        this.postId = postId;
    }

    public int getImgCount() {
        return ImgCount;
    }

    public void setImgCount(int ImgCount) {
        this.ImgCount = ImgCount;
    }
}
