package com.valvatra.oversea.home.ui.view.customtransparent;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A FrameLayout that fades its left and right edges to transparent, so a tab strip that overflows
 * shows it can scroll. The fading is drawn only while isUseEdgeMode is true.
 */
public class EdgeTransparentView extends FrameLayout {

    /**
     * Set by the host after measuring the tab strip; call invalidate() after changing it.
     */
    public boolean isUseEdgeMode;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mEdgeWidth;

    public EdgeTransparentView(Context context) {
        this(context, null);
    }

    public EdgeTransparentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EdgeTransparentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mEdgeWidth = (int) (20 * context.getResources().getDisplayMetrics().density);
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        if (!isUseEdgeMode || getWidth() <= 2 * mEdgeWidth) {
            return super.drawChild(canvas, child, drawingTime);
        }
        int width = getWidth();
        int height = getHeight();
        int layer = canvas.saveLayer(0, 0, width, height, null);
        boolean result = super.drawChild(canvas, child, drawingTime);
        // DST_OUT removes the child's pixels where the gradient is opaque: fully at the very edge,
        // not at all mEdgeWidth inside it.
        mPaint.setShader(new LinearGradient(0, 0, mEdgeWidth, 0, 0xFF000000, 0x00000000, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, mEdgeWidth, height, mPaint);
        mPaint.setShader(new LinearGradient(width - mEdgeWidth, 0, width, 0, 0x00000000, 0xFF000000, Shader.TileMode.CLAMP));
        canvas.drawRect(width - mEdgeWidth, 0, width, height, mPaint);
        canvas.restoreToCount(layer);
        return result;
    }
}
