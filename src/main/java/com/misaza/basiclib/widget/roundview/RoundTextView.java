/*
 * A TextView that creates a RoundViewDelegate for itself and hands it out through getDelegate.
 * Each constructor chains to the three-argument one, so the delegate always exists once the view
 * is built.
 */
package com.misaza.basiclib.widget.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView whose rounded background can be recoloured through {@link #getDelegate()}.
 */
public class RoundTextView extends TextView {

    private final RoundViewDelegate delegate;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        // Passes the theme's textViewStyle as the default style, so a plain RoundTextView is
        // styled like a normal TextView.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Created after super returns, so the delegate receives a fully set up TextView.
        delegate = new RoundViewDelegate(this);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}
