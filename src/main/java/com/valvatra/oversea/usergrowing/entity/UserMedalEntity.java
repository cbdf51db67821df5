/*
 * Holds a medal list with two counts, ownCount and sum. It implements Serializable, but
 * serialization succeeds only if the list and its UserMedalBean elements are serializable too.
 */
package com.valvatra.oversea.usergrowing.entity;

import java.io.Serializable;
import java.util.List;

public class UserMedalEntity implements Serializable {
    /**
     * Both counts are stored as given; nothing here checks them against medalList.size().
     */
    private int ownCount;
    private int sum;
    private List<UserMedalBean> medalList;

    public int getOwnCount() {
        return ownCount;
    }

    public void setOwnCount(int ownCount) {
        this.ownCount = ownCount;
    }

    public int getSum() {
        return sum;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public List<UserMedalBean> getMedalList() {
        return medalList;
    }

    public void setMedalList(List<UserMedalBean> medalList) {
        this.medalList = medalList;
    }
}
