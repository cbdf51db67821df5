/*
 * Softens a bitmap by shrinking it to a quarter per side and then running a separable box blur.
 * blurBitmap copies the pixels into an int array and alternates horizontal and vertical boxBlur
 * passes between two buffers, each pass reading the previous pass's output.
 */
package com.misaza.librarycommon.utils;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs a screenshot for the backdrop behind the share sheet.
 */
public class blurBitmapUtils {
    private static final float SCALE = 0.25f;
    private static final int RADIUS = 6;

    /** A blurred copy of src, at a quarter of its size. */
    public static Bitmap blurBitmap(Context context, Bitmap src) {
        // Clamped to at least 1 so a tiny source still gives a valid bitmap; 1080x1920 becomes
        // 270x480.
        int width = Math.max(1, Math.round(src.getWidth() * SCALE));
        int height = Math.max(1, Math.round(src.getHeight() * SCALE));
        Bitmap small = Bitmap.createScaledBitmap(src, width, height, true);
        int[] pixels = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] buffer = new int[pixels.length];
        // a box blur applied twice each way approaches a gaussian blur
        for (int pass = 0; pass < 2; pass++) {
            boxBlur(pixels, buffer, width, height, true);
            // The vertical pass writes back into pixels, which is why setPixels below reads pixels
            // rather than buffer.
            boxBlur(buffer, pixels, width, height, false);
        }
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, width, 0, 0, width, height);
        return out;
    }

    private static void boxBlur(int[] in, int[] out, int width, int height, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                // The window spans up to 2*RADIUS+1 = 13 pixels and is cut at the edges. count
                // keeps the real number summed, so edge averages are not darkened.
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(length - 1, i + RADIUS); k++) {
                    int p = horizontal ? in[line * width + k] : in[k * width + line];
                    a += (p >>> 24) & 0xff;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    count++;
                }
                int index = horizontal ? line * width + i : i * width + line;
                out[index] = ((a / count) << 24) | ((r / count) << 16) | ((g / count) << 8) | (b / count);
            }
        }
    }
}
