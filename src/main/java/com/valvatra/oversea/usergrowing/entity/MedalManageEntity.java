/*
 * Keeps two separate lists of UserMedalBean, one for owned medals and one for worn medals, each
 * stored and returned as given.
 */
package com.valvatra.oversea.usergrowing.entity;

import java.util.List;

public class MedalManageEntity {
    private List<UserMedalBean> ownMedalList;
    /**
     * Null until set; nothing here checks that worn medals also appear in ownMedalList.
     */
    private List<UserMedalBean> wearMedalList;

    public List<UserMedalBean> getOwnMedalList() {
        return ownMedalList;
    }

    public void setOwnMedalList(List<UserMedalBean> ownMedalList) {
        this.ownMedalList = ownMedalList;
    }

    public List<UserMedalBean> getWearMedalList() {
        return wearMedalList;
    }

    public void setWearMedalList(List<UserMedalBean> wearMedalList) {
        this.wearMedalList = wearMedalList;
    }
}
