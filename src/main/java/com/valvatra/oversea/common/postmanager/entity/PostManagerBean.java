package com.valvatra.oversea.common.postmanager.entity;

/**
 * One row of the post action sheet: its title, icon drawable id and PostManagerType key.
 */
public class PostManagerBean {
    private String title;
    private int iconId;
    private String type;

    public PostManagerBean(String title, int iconId, String type) {
        this.title = title;
        this.iconId = iconId;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
