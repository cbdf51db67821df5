package com.misaza.librarycommon.utils;

import android.graphics.BitmapFactory;

import com.bumptech.glide.Glide;
import com.misaza.basiclib.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BitmapUtil {

    /** [width, height] of the image file, read from its header only. */
    public static List<Integer> getImageSize(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        List<Integer> size = new ArrayList<>();
        size.add(options.outWidth);
        size.add(options.outHeight);
        return size;
    }

    /**
     * The local file of the image at url, downloaded through Glide's disk cache. Blocks, so call
     * it off the main thread; null if the download fails.
     */
    public static String getImagePath(String url) {
        try {
            File file = Glide.with(Utils.getContext()).downloadOnly().load(url).submit().get();
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
