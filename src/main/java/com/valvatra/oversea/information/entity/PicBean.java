package com.valvatra.oversea.information.entity;

/**
 * One image of the post a notice is about.
 */
public class PicBean {
    private String url;
    private boolean isAbnormal;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isAbnormal() {
        return isAbnormal;
    }

    public void setAbnormal(boolean abnormal) {
        this.isAbnormal = abnormal;
    }
}
