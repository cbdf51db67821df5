/*
 * Clips everything the layout draws, background and children alike, to a rectangle with 8dp
 * corners. The rectangle is rebuilt from the current size on each draw pass.
 */
package com.misaza.librarycommon.ui.view.roundview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.misaza.librarycommon.utils.GlobalUtil;

/**
 * A LinearLayout clipped to rounded corners, so its background and children follow them.
 */
public class RoundLinearLayout extends LinearLayout {
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final float radius = GlobalUtil.dip2px(8);

    public RoundLinearLayout(Context context) {
        super(context);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void draw(Canvas canvas) {
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        // Overriding draw rather than onDraw puts the background, which draw paints, under the
        // same clip as the children.
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // save and restore limit the clip to this view, so whatever the parent draws afterwards is
        // not cut.
        canvas.save();
        canvas.clipPath(path);
        super.draw(canvas);
        canvas.restore();
    }
}
