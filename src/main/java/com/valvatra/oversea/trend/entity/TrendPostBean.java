/*
 * Wraps a list of post entries from the home response under the name dynamic; the getter returns
 * the stored list itself, which is null until set.
 */
package com.valvatra.oversea.trend.entity;

import com.valvatra.oversea.home.entity.HomeOffWaterResponse;

import java.util.List;

public class TrendPostBean {

    private List<HomeOffWaterResponse.PostListBean> dynamic;


    public List<HomeOffWaterResponse.PostListBean> getDynamic() {
        return dynamic;
    }

    public void setDynamic(List<HomeOffWaterResponse.PostListBean> dynamic) {
        this.dynamic = dynamic;
    }

}
