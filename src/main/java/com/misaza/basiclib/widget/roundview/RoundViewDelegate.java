package com.misaza.basiclib.widget.roundview;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Draws a round view's background. Recolouring keeps the corners of a shape background.
 */
public class RoundViewDelegate {

    private final View view;

    public RoundViewDelegate(View view) {
        this.view = view;
    }

    /**
     * Fills the background with {@code color}. A shape background keeps its corners and stroke;
     * any other background becomes a plain shape of that colour.
     */
    public void setBackgroundColor(int color) {
        Drawable background = view.getBackground();
        GradientDrawable shape;
        if (background instanceof GradientDrawable) {
            shape = (GradientDrawable) background.mutate();
        } else {
            shape = new GradientDrawable();
        }
        shape.setColor(color);
        view.setBackground(shape);
    }
}
