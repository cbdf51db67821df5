/*
 * Holds a single gold count, 0 until set, with a plain getter and setter.
 */
package com.valvatra.oversea.usergrowing.entity;

//我的金币总额
public class GoldTotalBean {
    private int goldNum;

    public int getGoldNum() {
        return goldNum;
    }

    public void setGoldNum(int goldNum) {
        this.goldNum = goldNum;
    }
}
