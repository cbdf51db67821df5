/*
 * Mutable holder describing a target inside the app. It carries a URL, a navigation flag, topic,
 * user and post ids, three position indexes and the class name of the page to open. Every field
 * has a plain getter and setter that performs no checks.
 */
package com.valvatra.oversea.common.postmanager.webactivity.bean;

public class WebAppInnerBean {


    private String url;
    private int needNav;
    private int topicId;//话题
    private String otherUserId;//用户
    private long postId;//帖子
    /**
     * Defaults to the internal token web page, so an object built without setPage points there;
     * the value equals SpecialPageName.WEB_INNER.
     */
    String page = "com.valvatra.oversea.common.postmanager.webactivity.InternalTokenWebActivity";
    /**
     * The three positions start at 0, while the ids stay 0 or null until set.
     */
    private int gamePosition =0;
    private int forumPosition = 0;
    private int bottomPosition = 0;
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getNeedNav() {
        return needNav;
    }

    public void setNeedNav(int needNav) {
        this.needNav = needNav;
    }

    public String getOtherUserId() {
        return otherUserId;
    }

    public void setOtherUserId(String otherUserId) {
        this.otherUserId = otherUserId;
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

    public int getGamePosition() {
        return gamePosition;
    }

    public void setGamePosition(int gamePosition) {
        this.gamePosition = gamePosition;
    }

    public int getForumPosition() {
        return forumPosition;
    }

    public void setForumPosition(int forumPosition) {
        this.forumPosition = forumPosition;
    }

    public int getBottomPosition() {
        return bottomPosition;
    }

    public void setBottomPosition(int bottomPosition) {
        this.bottomPosition = bottomPosition;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

}
