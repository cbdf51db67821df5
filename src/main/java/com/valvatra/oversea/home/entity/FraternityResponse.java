/*
 * Holds three separate ranking lists of RankListBean elements, for day, week and month; the lists
 * are independent of one another and each stays null until its setter is called.
 */
package com.valvatra.oversea.home.entity;

import java.util.List;

public class FraternityResponse{

    private List<RankListBean> weekRankList;
    private List<RankListBean> monthRankList;
    private List<RankListBean> dayRankList;

    /**
     * Each getter returns the stored list itself rather than a copy, so changes a caller makes to
     * it show up in this object.
     */
    public List<RankListBean> getWeekRankList() {
        return weekRankList;
    }

    public void setWeekRankList(List<RankListBean> weekRankList) {
        this.weekRankList = weekRankList;
    }

    public List<RankListBean> getMonthRankList() {
        return monthRankList;
    }

    public void setMonthRankList(List<RankListBean> monthRankList) {
        this.monthRankList = monthRankList;
    }

    public List<RankListBean> getDayRankList() {
        return dayRankList;
    }

    public void setDayRankList(List<RankListBean> dayRankList) {
        this.dayRankList = dayRankList;
    }

}
