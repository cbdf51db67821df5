// Stand-in for Matisse (com.zhihu.matisse), which no registry serves: not the real library. One
// image of the device's media store, as the picker lists it and hands it to filters.
package com.zhihu.matisse.internal.entity;

import android.net.Uri;

public class Item {

    public final long id;
    public final String mimeType;
    /** Size in bytes. */
    public final long size;
    /** File path, as the media store records it. */
    public final String path;
    public final int width;
    public final int height;
    private final Uri uri;

    public Item(long id, String mimeType, long size, String path, int width, int height, Uri uri) {
        this.id = id;
        this.mimeType = mimeType;
        this.size = size;
        this.path = path;
        this.width = width;
        this.height = height;
        this.uri = uri;
    }

    public Uri getContentUri() {
        return uri;
    }

    public boolean isGif() {
        return "image/gif".equalsIgnoreCase(mimeType);
    }
}
