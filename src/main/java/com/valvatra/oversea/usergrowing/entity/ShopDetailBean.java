/*
 * Holds the limit flags, counters, sale state and sale time text for one shop item, and derives
 * from them whether the per-user exchange limit is used up. Only isExchangedLimit reads the
 * fields; every other member just stores or returns one value.
 */
package com.valvatra.oversea.usergrowing.entity;

public class ShopDetailBean {
    private int productType;
    private int isUserLimit;
    private int userCount;
    private int userLimit;
    private int isOnSell;
    private int isSellOut;
    private String saleTimeStr;

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public int getIsUserLimit() {
        return isUserLimit;
    }

    public void setIsUserLimit(int isUserLimit) {
        this.isUserLimit = isUserLimit;
    }
    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }
    public int getUserLimit() {
        return userLimit;
    }

    public void setUserLimit(int userLimit) {
        this.userLimit = userLimit;
    }
    public int getIsOnSell() {
        return isOnSell;
    }

    public void setIsOnSell(int isOnSell) {
        this.isOnSell = isOnSell;
    }
    public int getIsSellOut() {
        return isSellOut;
    }

    public void setIsSellOut(int isSellOut) {
        this.isSellOut = isSellOut;
    }
    /**
     * True only when isUserLimit is 1 and no quota is left: userLimit 3 with userCount 3 gives 0,
     * so true, and userCount 2 gives 1, so false. Any other isUserLimit value gives false whatever
     * the counts are.
     */
    public boolean isExchangedLimit() {
        return (isUserLimit == 1 && (userLimit - userCount) <= 0);
    }

    public String getSaleTimeStr() {
        return saleTimeStr;
    }

    public void setSaleTimeStr(String saleTimeStr) {
        this.saleTimeStr = saleTimeStr;
    }
}
