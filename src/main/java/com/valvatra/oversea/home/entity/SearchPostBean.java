/*
 * Holds search results as three lists: card modules, highlight strings and posts. Each list is
 * stored and returned as is, with no copying and no null handling.
 */
package com.valvatra.oversea.home.entity;

import java.util.List;

public class SearchPostBean {
    private List<SearchCardBean> moduleList;
    private List<String> highlight;
    private List<HomeOffWaterResponse.PostListBean> postList;

    /**
     * Named getCardList and setCardList, but these read and write the moduleList field.
     */
    public List<SearchCardBean> getCardList() {
        return moduleList;
    }

    public void setCardList(List<SearchCardBean> moduleList) {
        this.moduleList = moduleList;
    }

    public List<String> getHighlight() {
        return highlight;
    }

    public void setHighlight(List<String> highlight) {
        this.highlight = highlight;
    }

    public List<HomeOffWaterResponse.PostListBean> getPostList() {
        return postList;
    }

    public void setPostList(List<HomeOffWaterResponse.PostListBean> postList) {
        this.postList = postList;
    }
}
