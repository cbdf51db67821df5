/*
 * Pairs a category with a custom string for a topic; both fields are public and mutable, so the
 * accessors are only one way to reach them.
 */
package com.misaza.librarytxim.communityserver.entity;

/**
 * 话题
 *
 */

public class TopicJsonBean {
    public String customString;
    public String category;

    public String getCustomString() {
        return customString;
    }

    public void setCustomString(String customString) {
        this.customString = customString;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
