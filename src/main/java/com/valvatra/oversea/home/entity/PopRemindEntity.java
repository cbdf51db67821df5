package com.valvatra.oversea.home.entity;

/**
 * Reminder shown once when the app opens (config/getOpenAppRemind). An empty content means none.
 */
public class PopRemindEntity {
    private String imgUrl;
    private String content;
    private String btnDesc;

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
}
