/*
 * Wraps a list of experience log entries; getList and setList read and write the expLogs field.
 */
package com.valvatra.oversea.usergrowing.entity;

import java.util.List;

public class UserExperienceRecordEntity {
    private List<UserExperienceRecordBean> expLogs;

    public List<UserExperienceRecordBean> getList() {
        return expLogs;
    }

    public void setList(List<UserExperienceRecordBean> list) {
        this.expLogs = list;
    }
}
