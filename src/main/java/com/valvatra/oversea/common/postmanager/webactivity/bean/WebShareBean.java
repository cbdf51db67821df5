/*
 * Carries one share request: title, description, image link, target link and inlined image text,
 * plus two integer codes, each with a plain getter and setter and no checks.
 */
package com.valvatra.oversea.common.postmanager.webactivity.bean;

/**
 * Share request sent by a web page as JSON. imageDataUrl holds Base64 image data.
 */
public class WebShareBean {
    private String title;
    private String desc;
    private String imgUrl;
    private String link;
    /**
     * Both codes read 0 when unset; no value is defined here, so sender and receiver must agree on
     * the numbers.
     */
    private int contentType;
    private int actionType;
    /**
     * Can be far larger than the other fields, since a whole encoded image travels in this one
     * string.
     */
    private String imageDataUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public String getImageDataUrl() {
        return imageDataUrl;
    }

    public void setImageDataUrl(String imageDataUrl) {
        this.imageDataUrl = imageDataUrl;
    }
}
