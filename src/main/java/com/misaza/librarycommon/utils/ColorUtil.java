/*
 * Makes random opaque colours from one shared Random, drawing each channel from 0 to 255.
 */
package com.misaza.librarycommon.utils;

import android.graphics.Color;

import java.util.Random;

public class ColorUtil {
    private static final Random RANDOM = new Random();

    /** An opaque random colour. */
    public static Integer getRandomColor() {
        return Color.rgb(RANDOM.nextInt(256), RANDOM.nextInt(256), RANDOM.nextInt(256));
    }
}
