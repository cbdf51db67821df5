/*
 * Describes the newest app version: where to download it, its image, text and button label, and
 * whether the update is forced.
 */
package com.valvatra.oversea.home.entity;

import java.io.Serializable;

/**
 * The newest app version (config/appVersion). isForce 1 means the update cannot be skipped.
 */
public class VersionData implements Serializable {
    private String downloadUrl;
    private String imgUrl;
    private String content;
    private String btnDesc;
    /**
     * A primitive int, so a missing value reads as 0. That is not 1, so the update can be skipped.
     */
    private int isForce;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBtnDesc() {
        return btnDesc;
    }

    public void setBtnDesc(String btnDesc) {
        this.btnDesc = btnDesc;
    }

    public int getIsForce() {
        return isForce;
    }

    public void setIsForce(int isForce) {
        this.isForce = isForce;
    }
}
