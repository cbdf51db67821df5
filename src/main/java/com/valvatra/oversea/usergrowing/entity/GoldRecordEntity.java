/*
 * Pairs a list of GoldRecordBean log entries with a total page count; both are stored and returned
 * exactly as given.
 */
package com.valvatra.oversea.usergrowing.entity;

import java.util.List;

public class GoldRecordEntity {
    private List<GoldRecordBean> logList;
    /**
     * Defaults to 0 until set; nothing here ties it to the size of logList.
     */
    private int totalPage;
    public List<GoldRecordBean> getLogList() {
        return logList;
    }

    public void setLogList(List<GoldRecordBean> logList) {
        this.logList = logList;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
