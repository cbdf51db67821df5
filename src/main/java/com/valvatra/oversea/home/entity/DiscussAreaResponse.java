/*
 * One page of a discussion area's posts, reusing the post row type of HomeOffWaterResponse with a
 * paging flag.
 */
package com.valvatra.oversea.home.entity;

import java.util.List;

/**
 * One page of a discussion area's posts. hasNext 1 means more pages.
 */
public class DiscussAreaResponse {
    /**
     * Boxed, so null when absent; unboxing it for a comparison with 1 then throws
     * NullPointerException.
     */
    private Integer hasNext;
    private List<HomeOffWaterResponse.PostListBean> postList;

    public Integer getHasNext() {
        return hasNext;
    }

    public void setHasNext(Integer hasNext) {
        this.hasNext = hasNext;
    }

    public List<HomeOffWaterResponse.PostListBean> getPostList() {
        return postList;
    }

    public void setPostList(List<HomeOffWaterResponse.PostListBean> postList) {
        this.postList = postList;
    }
}
