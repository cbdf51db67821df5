/*
 * Holds a gold amount and a list of GoldGoodsBean entries, with plain getters and setters and no
 * checks.
 */
package com.valvatra.oversea.usergrowing.entity;

import java.util.List;

public class GoldGoodsEntity {
    private int gold;
    /**
     * Null until setProductList is called; the getter returns the stored list itself, not a copy.
     */
    private List<GoldGoodsBean> productList;
    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }
    public List<GoldGoodsBean> getProductList() {
        return productList;
    }

    public void setProductList(List<GoldGoodsBean> productList) {
        this.productList = productList;
    }
}
