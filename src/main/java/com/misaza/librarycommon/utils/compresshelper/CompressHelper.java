/*
 * Shrinks an image file in two steps: a power-of-two sample size cuts the decode cost, then an
 * exact scale fits the result within MAX_WIDTH by MAX_HEIGHT. Builder collects the quality, format
 * and output folder, and build() fixes them in an immutable helper. compressToFile reads only the
 * bounds, decodes, scales, then writes the image in the chosen format.
 */
package com.misaza.librarycommon.utils.compresshelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks an image file: scaled down to fit MAX_WIDTH x MAX_HEIGHT and re-encoded with the chosen
 * format and quality into the destination folder (default: the app's cache).
 */
public class CompressHelper {
    private static final int MAX_WIDTH = 720;
    private static final int MAX_HEIGHT = 960;

    private final int quality;
    private final Bitmap.CompressFormat compressFormat;
    private final String destinationDirectoryPath;

    private CompressHelper(Builder builder) {
        this.quality = builder.quality;
        this.compressFormat = builder.compressFormat;
        this.destinationDirectoryPath = builder.destinationDirectoryPath;
    }

    /** The compressed copy of src, named after it; src itself when it cannot be decoded or written. */
    public File compressToFile(File src) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(src.getAbsolutePath(), options);
        int sample = 1;
        // Doubles the sample while one more halving still reaches a limit; e.g. 3000x4000 goes 2
        // (1500 >= 720), then 4 (750 >= 720), and stops at 4 (375 and 500 are both under the
        // limits), so 750x1000 is decoded.
        while (options.outWidth / (sample * 2) >= MAX_WIDTH || options.outHeight / (sample * 2) >= MAX_HEIGHT) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(src.getAbsolutePath(), options);
        if (bitmap == null) {
            return src;
        }
        // The min with 1 never enlarges; for the 750x1000 decode, min(720/750, 960/1000) = 0.96,
        // giving 720x960.
        float scale = Math.min(1f, Math.min((float) MAX_WIDTH / bitmap.getWidth(), (float) MAX_HEIGHT / bitmap.getHeight()));
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
            // The full-size decode is freed as soon as its scaled copy exists.
            bitmap.recycle();
            bitmap = scaled;
        }
        File dir = new File(destinationDirectoryPath);
        // The mkdirs result is not checked; if the folder is missing, FileOutputStream throws, and
        // the catch returns src.
        dir.mkdirs();
        String name = src.getName();
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        // Only the extension changes, e.g. "photo.heic" becomes "photo.jpg", so sources with the
        // same base name in one folder write to the same output file.
        File out = new File(dir, base + "." + extension());
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(compressFormat, quality, stream);
        } catch (IOException e) {
            return src;
        } finally {
            // Runs after both a successful write and a failed one, so the bitmap never outlives
            // this call.
            bitmap.recycle();
        }
        return out;
    }

    private String extension() {
        if (compressFormat == Bitmap.CompressFormat.PNG) {
            return "png";
        } else if (compressFormat == Bitmap.CompressFormat.JPEG) {
            return "jpg";
        }
        return "webp";
    }

    public static class Builder {
        private int quality = 80;
        private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
        private String destinationDirectoryPath;

        /**
         * The destination defaults to the app's cache folder unless setDestinationDirectoryPath
         * replaces it.
         */
        public Builder(Context context) {
            destinationDirectoryPath = context.getCacheDir().getAbsolutePath();
        }

        public Builder setQuality(int quality) {
            this.quality = quality;
            return this;
        }

        public Builder setCompressFormat(Bitmap.CompressFormat compressFormat) {
            this.compressFormat = compressFormat;
            return this;
        }

        public Builder setDestinationDirectoryPath(String destinationDirectoryPath) {
            this.destinationDirectoryPath = destinationDirectoryPath;
            return this;
        }

        public CompressHelper build() {
            return new CompressHelper(this);
        }
    }
}
