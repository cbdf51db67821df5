package com.misaza.editor.editor;

import android.net.Uri;
import com.misaza.editor.entity.ContentLink;

/**
 * One block of editor content. type: 1 text, 2 image, 3 link. An image block has a local uri
 * (while it is being written) and/or the uploaded url, with its pixel size.
 */
public class EditItem {
    private int type;
    private String content;
    private Uri uri;
    private String url;
    private int width;
    private int height;
    private ContentLink contentLink;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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

    public ContentLink getContentLink() {
        return contentLink;
    }

    public void setContentLink(ContentLink contentLink) {
        this.contentLink = contentLink;
    }
}
