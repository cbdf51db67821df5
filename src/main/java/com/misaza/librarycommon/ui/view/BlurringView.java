/*
 * On each draw, renders the part of another view that lies under this one into a quarter-size
 * bitmap. It blurs that bitmap and stretches it over this view's bounds. setBlurredView sets the
 * source and asks for a redraw. Nothing is drawn until both views have a size.
 */
package com.misaza.librarycommon.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.misaza.librarycommon.utils.blurBitmapUtils;

/**
 * Draws a blurred copy of another view (placed under this one), e.g. over a deleted post.
 */
public class BlurringView extends View {
    /**
     * Capturing at a quarter size means a 400x200 view gives a 100x50 bitmap, which is 1/16 of the
     * pixels to blur.
     */
    private static final float CAPTURE_SCALE = 0.25f;

    private View blurredView;
    private final Rect destination = new Rect();

    public BlurringView(Context context) {
        super(context);
    }

    public BlurringView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurringView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBlurredView(View blurredView) {
        this.blurredView = blurredView;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (blurredView == null || blurredView.getWidth() == 0 || blurredView.getHeight() == 0
                || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // max(1, ...) keeps the bitmap at least 1x1 for views under 4 px, since createBitmap
        // rejects a zero size.
        int width = Math.max(1, (int) (getWidth() * CAPTURE_SCALE));
        int height = Math.max(1, (int) (getHeight() * CAPTURE_SCALE));
        Bitmap capture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas captureCanvas = new Canvas(capture);
        // Scaling before translating lets the offset below be given in full-size pixels, and it
        // shrinks along with the drawing.
        captureCanvas.scale(CAPTURE_SCALE, CAPTURE_SCALE);
        // the part of the blurred view that lies under this view
        captureCanvas.translate(blurredView.getX() - getX(), blurredView.getY() - getY());
        blurredView.draw(captureCanvas);
        Bitmap blurred = blurBitmapUtils.blurBitmap(getContext(), capture);
        destination.set(0, 0, getWidth(), getHeight());
        canvas.drawBitmap(blurred, null, destination, null);
        capture.recycle();
    }
}
