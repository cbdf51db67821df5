/*
 * Holds a topic's category title and send permission, set through constructors or through
 * snake_case accessors whose names differ from the camelCase fields.
 */
package com.misaza.librarytxim.communityserver.entity;

/**
 * 自定义
 *
 */

public class TopicCustomBean {
    private String categoryTitle;
    private String sendPermission;

    public String getCategory_title() {
        return categoryTitle;
    }

    public void setCategory_title(String category_title) {
        this.categoryTitle = category_title;
    }

    public String getSend_permission() {
        return sendPermission;
    }

    public void setSend_permission(String send_permission) {
        this.sendPermission = send_permission;
    }

    /**
     * Leaves the send permission null; there is no no-argument constructor, so every instance
     * starts with a category title.
     */
    public TopicCustomBean(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public TopicCustomBean(String categoryTitle, String sendPermission) {
        this.categoryTitle = categoryTitle;
        this.sendPermission = sendPermission;
    }
}
