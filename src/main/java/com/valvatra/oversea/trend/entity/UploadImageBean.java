/*
 * Pairs an image's file path with its URI string and reports whether the path looks like a GIF.
 */
package com.valvatra.oversea.trend.entity;

import android.text.TextUtils;

import java.util.Locale;

public class UploadImageBean {
    private String realPath;
    private String uriPath;

    /**
     * Case-insensitive substring test on realPath only: "a.GIF" and "x.gif.png" both give true. A
     * null or empty path gives false, and Locale.ROOT keeps the lowercasing independent of the
     * device language.
     */
    public boolean isGif(){
        if (!TextUtils.isEmpty(realPath)){
            return realPath.toLowerCase(Locale.ROOT).contains(".gif");
        }else {
            return false;
        }
    }

    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public String getUriPath() {
        return uriPath;
    }

    public void setUriPath(String uriPath) {
        this.uriPath = uriPath;
    }

    public UploadImageBean(String realPath, String uriPath) {
        this.realPath = realPath;
        this.uriPath = uriPath;
    }
}
