/*
 * Pairs one ad entry from FindActivityEntity with a module name. It is a plain holder with no
 * logic.
 */
package com.valvatra.oversea.find.entity;

public class FindActivityItemEntity {
    private FindActivityEntity.AdsBean adsBean;
    private String moduleName;

    public FindActivityEntity.AdsBean getAdsBean() {
        return adsBean;
    }

    public void setAdsBean(FindActivityEntity.AdsBean adsBean) {
        this.adsBean = adsBean;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }
}
