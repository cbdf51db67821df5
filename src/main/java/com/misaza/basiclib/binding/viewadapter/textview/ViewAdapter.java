/*
 * Binding adapter that applies an int color value to a text view's text.
 */
package com.misaza.basiclib.binding.viewadapter.textview;

import android.widget.TextView;

/**
 * Binding adapters for text views.
 */
public final class ViewAdapter {

    private ViewAdapter() {
    }

    public static void setTextColor(TextView textView, int color) {
        textView.setTextColor(color);
    }
}
