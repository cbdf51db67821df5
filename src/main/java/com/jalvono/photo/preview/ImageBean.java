package com.jalvono.photo.preview;

import java.io.Serializable;

/**
 * One image of the preview: its url, whether it is flagged as abnormal (shown as an error image,
 * not downloadable) and the caller's type (1 comment images, 2 post and chat images, 4 avatars).
 */
public class ImageBean implements Serializable {
    private String url;
    private boolean abnomal;
    private int type;

    public ImageBean() {
    }

    public ImageBean(String url, boolean abnomal, int type) {
        this.url = url;
        this.abnomal = abnomal;
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isAbnomal() {
        return abnomal;
    }

    public void setAbnomal(boolean abnomal) {
        this.abnomal = abnomal;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
