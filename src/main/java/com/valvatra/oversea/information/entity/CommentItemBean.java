package com.valvatra.oversea.information.entity;

import android.text.TextUtils;
import com.valvatra.oversea.R;

import java.util.Locale;

/**
 * One block of a comment shown in a notice: text (contentType 1), or an image (2) with its pixel
 * size.
 */
public class CommentItemBean {
    /**
     * Drawable shown in place of an image flagged as abnormal; not part of the JSON.
     */
    public int abnormalImg;
    private int contentType;
    private String content;
    private String url;
    private int imgWidth;
    private int imgHeight;
    private boolean isAbnormal;

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }

    public boolean isAbnormal() {
        return isAbnormal;
    }

    public void setAbnormal(boolean abnormal) {
        this.isAbnormal = abnormal;
    }

    public CommentItemBean() {
        abnormalImg = R.drawable.error_2;
    }

    /**
     * True when the url names a gif, in any letter case.
     */
    public boolean isGif() {
        return !TextUtils.isEmpty(url) && url.toLowerCase(Locale.ROOT).contains(".gif");
    }
}
