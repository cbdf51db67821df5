/*
 * Gives a CardView its own radius for each corner. setRadius with four values stores an
 * eight-value radii array, zeroes the card's uniform radius and redraws. draw then clips
 * everything the card paints to a path with those corners. Until that setRadius is called, the
 * card draws as a plain CardView.
 */
package com.misaza.librarycommon.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/**
 * A card whose four corners can each have their own radius (chat picture bubbles).
 */
public class RadiusCardView extends CardView {
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private float[] radii;

    public RadiusCardView(Context context) {
        super(context);
    }

    public RadiusCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadiusCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Corner radii in px: top left, top right, bottom left, bottom right. */
    public void setRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        // addRoundRect takes x,y radius pairs clockwise from the top left, so bottom right comes
        // before bottom left, unlike the argument order.
        radii = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
        // Zeroes CardView's own uniform rounding so that only the clip path shapes the corners.
        super.setRadius(0);
        invalidate();
    }

    /**
     * Overriding draw rather than onDraw makes the clip cover the background, the children and the
     * foreground alike.
     */
    @Override
    public void draw(Canvas canvas) {
        if (radii == null) {
            super.draw(canvas);
            return;
        }
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radii, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        super.draw(canvas);
        canvas.restore();
    }
}
