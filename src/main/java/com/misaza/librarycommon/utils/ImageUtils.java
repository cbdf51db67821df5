package com.misaza.librarycommon.utils;

/**
 * Thumbnail sizes for images in chat bubbles (type 1) and in comments and replies (type 2).
 */
public class ImageUtils {

    /**
     * {width, height} in px for an image of the given pixel size: the longer side is at most the
     * type's maximum and the shorter at least its minimum, keeping the aspect ratio where it can.
     * An unknown size gives {0, 0} (wrap content).
     */
    public static int[] getImageViewInfo(int type, int width, int height) {
        if (width <= 0 || height <= 0) {
            return new int[]{0, 0};
        }
        int max = GlobalUtil.dip2px(type == 1 ? 180 : 120);
        int min = GlobalUtil.dip2px(type == 1 ? 60 : 50);
        float scale = Math.min(1f, (float) max / Math.max(width, height));
        int w = Math.round(width * scale);
        int h = Math.round(height * scale);
        w = Math.max(min, Math.min(max, w));
        h = Math.max(min, Math.min(max, h));
        return new int[]{w, h};
    }
}
