package com.misaza.librarycommon.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An image span drawn centred on the text line, moved down by offsetY px (negative moves up).
 */
public class CenterAlignImageSpan extends ImageSpan {
    private final int offsetY;

    public CenterAlignImageSpan(Context context, Bitmap bitmap, int verticalAlignment, int offsetY) {
        super(context, bitmap, verticalAlignment);
        this.offsetY = offsetY;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect bounds = getDrawable().getBounds();
        if (fm != null) {
            // grow the line when the image is taller than the text
            Paint.FontMetricsInt textFm = paint.getFontMetricsInt();
            int textHeight = textFm.descent - textFm.ascent;
            int centre = textFm.ascent + textHeight / 2;
            int half = Math.max(textHeight, bounds.height()) / 2;
            fm.ascent = fm.top = centre - half;
            fm.descent = fm.bottom = centre + half;
        }
        return bounds.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // centre of the text on this line, relative to the baseline y
        int textCentre = y + (fm.descent + fm.ascent) / 2;
        int transY = textCentre - drawable.getBounds().height() / 2 + offsetY;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
