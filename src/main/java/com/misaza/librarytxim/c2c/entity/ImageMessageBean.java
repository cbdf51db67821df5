/*
 * Holds an image message's data. There are three network renditions (origin, thumb and large),
 * each with a url, height and width. It also holds file width and height and a local file path.
 * The path-only constructor suits an image taken from a local file before any urls exist, and the
 * empty constructor leaves every field at its default. The nine network fields have package
 * access, while the other three are private.
 */
package com.misaza.librarytxim.c2c.entity;

public class ImageMessageBean {

    //file original network image heght
    String originImageUrl;
    int originImageHeight;
    int originImageWidth;
    //file thumb network image height
    String thumbImageUrl;
    int thumbImageHeight;
    int thumbImageWidth;
    //file large network image url height
    String largeImageUrl;
    int largeImageHeight;
    int largeImageWidth;
    //origin image width and height
    private int fileWidth;
    private int fileHeight;
    //local image path
    private String originImageFilePath;

    /**
     * Only the local path is filled in; all sizes stay 0 and all urls stay null until set.
     */
    public ImageMessageBean(String originImageFilePath) {
        this.originImageFilePath = originImageFilePath;
    }

    public ImageMessageBean() {
    }

    public int getFileWidth() {
        return fileWidth;
    }

    public void setFileWidth(int fileWidth) {
        this.fileWidth = fileWidth;
    }

    public int getFileHeight() {
        return fileHeight;
    }

    public void setFileHeight(int fileHeight) {
        this.fileHeight = fileHeight;
    }

    public String getOriginImageFilePath() {
        return originImageFilePath;
    }

    public void setOriginImageFilePath(String originImageFilePath) {
        this.originImageFilePath = originImageFilePath;
    }

    public String getLargeImageUrl() {
        return largeImageUrl;
    }

    public void setLargeImageUrl(String largeImageUrl) {
        this.largeImageUrl = largeImageUrl;
    }

    public int getLargeImageHeight() {
        return largeImageHeight;
    }

    public void setLargeImageHeight(int largeImageHeight) {
        this.largeImageHeight = largeImageHeight;
    }

    public int getLargeImageWidth() {
        return largeImageWidth;
    }

    public void setLargeImageWidth(int largeImageWidth) {
        this.largeImageWidth = largeImageWidth;
    }

    public String getOriginImageUrl() {
        return originImageUrl;
    }

    public void setOriginImageUrl(String originImageUrl) {
        this.originImageUrl = originImageUrl;
    }

    public int getOriginImageHeight() {
        return originImageHeight;
    }

    public void setOriginImageHeight(int originImageHeight) {
        this.originImageHeight = originImageHeight;
    }

    public int getOriginImageWidth() {
        return originImageWidth;
    }

    public void setOriginImageWidth(int originImageWidth) {
        this.originImageWidth = originImageWidth;
    }

    public String getThumbImageUrl() {
        return thumbImageUrl;
    }

    public void setThumbImageUrl(String thumbImageUrl) {
        this.thumbImageUrl = thumbImageUrl;
    }

    public int getThumbImageHeight() {
        return thumbImageHeight;
    }

    public void setThumbImageHeight(int thumbImageHeight) {
        this.thumbImageHeight = thumbImageHeight;
    }

    public int getThumbImageWidth() {
        return thumbImageWidth;
    }

    public void setThumbImageWidth(int thumbImageWidth) {
        this.thumbImageWidth = thumbImageWidth;
    }
}
