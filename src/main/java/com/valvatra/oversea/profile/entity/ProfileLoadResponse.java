/*
 * Carries one page of posts as HomeOffWaterResponse.PostListBean entries, together with a hasNext
 * marker.
 */
package com.valvatra.oversea.profile.entity;

import com.valvatra.oversea.home.entity.HomeOffWaterResponse;

import java.util.List;

public class ProfileLoadResponse {

    /**
     * Both fields are public and also have accessors, and both stay null until set. hasNext is
     * boxed, so unboxing an unset value throws.
     */
    public Integer hasNext;
    public List<HomeOffWaterResponse.PostListBean > postList;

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
