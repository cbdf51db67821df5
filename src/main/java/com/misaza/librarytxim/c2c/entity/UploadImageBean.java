/*
 * Holds an image's real file path and URI string for upload, and tells from the real path whether
 * the image is a GIF.
 */
package com.misaza.librarytxim.c2c.entity;

import android.text.TextUtils;

import java.util.Locale;

public class UploadImageBean {

    private String realPath;
    private String uriPath;

    /**
     * Case-insensitive substring check: "/a/B.GIF" and "x.gif.jpg" both count as GIF, and a null
     * or empty path gives false.
     */
    public boolean isGif() {
        return !TextUtils.isEmpty(realPath) && realPath.toLowerCase(Locale.ROOT).contains(".gif");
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
