/*
 * Holds the data used to manage or share one post: its ids, who owns it, its moderation flags, the
 * action list, the topics and the share data. It has no logic. Each field is read and written
 * through a plain getter and setter. Boolean getters are named isX, and their setters drop the
 * prefix, such as setHide for isHide.
 */
package com.valvatra.oversea.common.postmanager.entity;

import com.valvatra.oversea.home.entity.PostDetailResponse;

import java.util.List;

/**
 * Unset fields keep Java defaults: booleans are false, ints and postId are 0, and list, topics,
 * shareBean and the strings are null.
 */
public class PostManagerEntity {
    private String fromPage;
    private boolean isMine;
    /**
     * isOnlyManage and the later isOnlyShare are independent flags, and nothing here stops both
     * from being true.
     */
    private boolean isOnlyManage;
    private List<PostManagerBean> list;
    private long postId;
    private boolean isHide;
    private boolean isElite;
    private int gameForumId;
    private int gameId;
    private boolean isOfficial;
    private boolean isLock;
    private PostShareBean shareBean;
    private boolean isForceRecommend;
    private int postDetailType;
    private boolean isOnlyShare;
    //综合帖子 评论 额外参数
    public String copyCommentContent;
    private List<PostDetailResponse.PostDetailBean.TopicsBean> topics;

    public List<PostDetailResponse.PostDetailBean.TopicsBean> getTopics() {
        return topics;
    }

    public void setTopics(List<PostDetailResponse.PostDetailBean.TopicsBean> topics) {
        this.topics = topics;
    }

    public String getCopyCommentContent() {
        return copyCommentContent;
    }

    public void setCopyCommentContent(String copyCommentContent) {
        this.copyCommentContent = copyCommentContent;
    }

    public boolean isForceRecommend() {
        return isForceRecommend;
    }

    public void setForceRecommend(boolean forceRecommend) {
        isForceRecommend = forceRecommend;
    }


    public long getPostId() {
        return postId;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public boolean isHide() {
        return isHide;
    }

    public void setHide(boolean hide) {
        isHide = hide;
    }

    public boolean isElite() {
        return isElite;
    }

    public void setElite(boolean elite) {
        isElite = elite;
    }

    public int getGameForumId() {
        return gameForumId;
    }

    public void setGameForumId(int gameForumId) {
        this.gameForumId = gameForumId;
    }

    public boolean isOfficial() {
        return isOfficial;
    }

    public void setOfficial(boolean official) {
        isOfficial = official;
    }

    public boolean isLock() {
        return isLock;
    }

    public void setLock(boolean lock) {
        isLock = lock;
    }

    public int getPostDetailType() {
        return postDetailType;
    }

    public void setPostDetailType(int postDetailType) {
        this.postDetailType = postDetailType;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public boolean isOnlyManage() {
        return isOnlyManage;
    }

    public void setOnlyManage(boolean onlyManage) {
        isOnlyManage = onlyManage;
    }

    public String getFromPage() {
        return fromPage;
    }

    public void setFromPage(String fromPage) {
        this.fromPage = fromPage;
    }

    public boolean isOnlyShare() {
        return isOnlyShare;
    }

    public void setOnlyShare(boolean onlyShare) {
        isOnlyShare = onlyShare;
    }

    public boolean isMine() {
        return isMine;
    }

    public void setMine(boolean mine) {
        isMine = mine;
    }

    /**
     * Returns the stored list itself, so changes the caller makes show up in this entity.
     */
    public List<PostManagerBean> getList() {
        return list;
    }

    public void setList(List<PostManagerBean> list) {
        this.list = list;
    }

    public PostShareBean getShareBean() {
        return shareBean;
    }

    public void setShareBean(PostShareBean shareBean) {
        this.shareBean = shareBean;
    }
}
