/*
 * Holds a sign-in result: two new-item flags, the consecutive and total sign-in day counts, and a
 * list of gains, each a value paired with a type code. Every accessor stores and returns its field
 * unchanged. Nothing keeps continuitySignInDay at or below totalSignInDay, and nothing checks the
 * list for null.
 */
package com.valvatra.oversea.home.entity;

import java.util.List;

public class SignInBean {
    private boolean hasNewDraw;
    private boolean hasNewProduct;
    private int continuitySignInDay;
    private int totalSignInDay;
    /**
     * Stored and returned by reference, and null when never set.
     */
    private List<GainVoListBean> gainVoList;

    public boolean isHasNewProduct() {
        return hasNewProduct;
    }

    public void setHasNewProduct(boolean hasNewProduct) {
        this.hasNewProduct = hasNewProduct;
    }

    public boolean isHasNewDraw() {
        return hasNewDraw;
    }

    public void setHasNewDraw(boolean hasNewDraw) {
        this.hasNewDraw = hasNewDraw;
    }

    public int getContinuitySignInDay() {
        return continuitySignInDay;
    }

    public void setContinuitySignInDay(int continuitySignInDay) {
        this.continuitySignInDay = continuitySignInDay;
    }

    public int getTotalSignInDay() {
        return totalSignInDay;
    }

    public void setTotalSignInDay(int totalSignInDay) {
        this.totalSignInDay = totalSignInDay;
    }

    public List<GainVoListBean> getGainVoList() {
        return gainVoList;
    }

    public void setGainVoList(List<GainVoListBean> gainVoList) {
        this.gainVoList = gainVoList;
    }

    /**
     * One gain entry. gainValue and gainTyp both read 0 when never set, and the field and both of
     * its accessors use the spelling gainTyp.
     */
    public static class GainVoListBean {
        private int gainValue;
        private int gainTyp;

        public int getGainValue() {
            return gainValue;
        }

        public void setGainValue(int gainValue) {
            this.gainValue = gainValue;
        }

        public int getGainTyp() {
            return gainTyp;
        }

        public void setGainTyp(int gainTyp) {
            this.gainTyp = gainTyp;
        }
    }
}
