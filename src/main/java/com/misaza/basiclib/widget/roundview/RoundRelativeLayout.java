/*
 * A RelativeLayout that creates a RoundViewDelegate for itself and hands it out through
 * getDelegate. Each constructor chains to the three-argument one, so the delegate exists whichever
 * constructor inflation or code uses.
 */
package com.misaza.basiclib.widget.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout whose rounded background can be recoloured through {@link #getDelegate()}.
 */
public class RoundRelativeLayout extends RelativeLayout {

    private final RoundViewDelegate delegate;

    public RoundRelativeLayout(Context context) {
        // Chains through the two-argument constructor so the delegate is created in the same place
        // for every path.
        this(context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Created after super returns, so the delegate gets a view whose base class is already set
        // up.
        delegate = new RoundViewDelegate(this);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}
