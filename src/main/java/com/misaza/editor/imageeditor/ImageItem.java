package com.misaza.editor.imageeditor;

/**
 * One entry of the image grid: an image (local path and/or url, pixel size, cover flag) or the
 * trailing "add" tile, which has no url.
 */
public class ImageItem {
    private int isCover;
    private int type;
    private String imgPath;
    private String imgUrl;
    private int imgWidth;
    private int imgHeight;

    public int getIsCover() {
        return isCover;
    }

    public void setIsCover(int isCover) {
        this.isCover = isCover;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getWidth() {
        return imgWidth;
    }

    public void setWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }

    public int getHeight() {
        return imgHeight;
    }

    public void setHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }
}
