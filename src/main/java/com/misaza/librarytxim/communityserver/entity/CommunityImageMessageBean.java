/*
 * Describes one community chat image in three renditions (thumbnail, original and large), each
 * with its URL, height and width, plus a separate file width and height. For an outgoing image the
 * one-argument constructor sets only a local file path, while the no-argument constructor leaves
 * every field at its default for setter-based filling. Dimensions are plain ints that read 0 until
 * set.
 */
package com.misaza.librarytxim.communityserver.entity;

/**
 * 社区聊天图片消息实体
 *
 */
public class CommunityImageMessageBean {
    /**
     * The rendition fields are package-private, so same-package code may bypass the accessors.
     */
    String thumbImageUrl;
    int thumbImageHeight;
    int thumbImageWidth;

    String originImageUrl;
    int originImageHeight;
    int originImageWidth;

    String largeImageUrl;
    int largeImageHeight;
    int largeImageWidth;

    /**
     * fileWidth and fileHeight are kept apart from the three rendition sizes; nothing here derives
     * one from another, so 0 means the value was never set.
     */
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

    private int fileWidth;
    private int fileHeight;

    public CommunityImageMessageBean() {
    }
    /**
     * Sets only the local path; every URL stays null and every dimension 0 until setters run.
     */
    public CommunityImageMessageBean(String originImageFilePath) {
        this.originImageFilePath = originImageFilePath;
    }

    // 发送消息时，将图片路径放在这里
    private String originImageFilePath;

    public void setOriginImageFilePath(String originImageFilePath) {
        this.originImageFilePath = originImageFilePath;
    }

    public String getOriginImageFilePath() {
        return originImageFilePath;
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
