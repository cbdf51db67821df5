// Stand-in for Matisse (com.zhihu.matisse), which no registry serves: not the real library. The
// image types the picker can offer; choose() is given a set of them.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/bmp"),
    WEBP("image/webp");

    private final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }

    public static Set<MimeType> ofImageNoGif() {
        return EnumSet.of(JPEG, PNG, BMP, WEBP);
    }

    /** The type whose name is mimeType, or null for any other type. */
    public static MimeType of(String mimeType) {
        for (MimeType type : values()) {
            if (type.mimeTypeName.equalsIgnoreCase(mimeType)) {
                return type;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return mimeTypeName;
    }
}
