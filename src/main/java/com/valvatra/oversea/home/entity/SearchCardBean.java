/*
 * Plain bean for one search-result card. It holds an id and a separate postId, both long, and int
 * moduleType and jumpType codes with no mapping given here. It also holds a title and a name, and
 * a web url with token and navigation flags as on the find page's cards.
 */
package com.valvatra.oversea.home.entity;

/**
 * One card of the search results. name may hold <em> highlight tags.
 */
public class SearchCardBean {
    private long id;
    /**
     * moduleType and jumpType both read as 0 when absent, so any switch on them needs a default
     * branch.
     */
    private int moduleType;
    private int jumpType;
    private String title;
    private String name;
    /**
     * Kept apart from id; the two longs need not hold the same value.
     */
    private long postId;
    private String h5Url;
    private int isNeedToken;
    private int needNav;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getModuleType() {
        return moduleType;
    }

    public void setModuleType(int moduleType) {
        this.moduleType = moduleType;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getPostId() {
        return postId;
    }

    public void setPostId(long postId) {
        this.postId = postId;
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
