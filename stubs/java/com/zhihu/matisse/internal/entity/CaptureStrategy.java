// Stand-in for Matisse (com.zhihu.matisse), which no registry serves: not the real library. Where
// a photo taken from the picker is stored: the public Pictures folder (isPublic) or the app's own
// one, shared with the camera through the FileProvider of authority.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
