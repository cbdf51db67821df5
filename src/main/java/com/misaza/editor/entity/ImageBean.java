/*
 * Plain mutable holder for one image's location and pixel dimensions, filled either through the
 * three-argument constructor or through setters, with no checks on any value.
 */
package com.misaza.editor.entity;

/**
 * An uploaded image: its url, the local path it came from and its pixel size.
 */
public class ImageBean {
    private String url;
    private String path;
    private int width;
    private int height;

    public ImageBean() {
    }

    /**
     * Leaves path null, so callers that need the local source must call setPath afterwards.
     */
    public ImageBean(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
