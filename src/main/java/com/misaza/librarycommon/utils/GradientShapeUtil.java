package com.misaza.librarycommon.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class GradientShapeUtil {

    /**
     * A left-to-right gradient of colors with rounded corners (topic cards and borders).
     */
    public static Drawable getGradientShape(int[] colors) {
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(GlobalUtil.dip2px(6));
        return drawable;
    }
}
