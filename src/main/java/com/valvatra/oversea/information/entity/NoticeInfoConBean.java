/*
 * Holds the title, author name and image list of the post a notice points at, as plain fields with
 * getters and setters.
 */
package com.valvatra.oversea.information.entity;

import java.util.List;

/**
 * The post a notice is about: its title, author and first images.
 */
public class NoticeInfoConBean {
    private String title;
    private String userName;
    /**
     * May be null or empty when the post has no images. Each PicBean carries its url and an
     * abnormal flag.
     */
    private List<PicBean> pics;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public List<PicBean> getPics() {
        return pics;
    }

    public void setPics(List<PicBean> pics) {
        this.pics = pics;
    }
}
