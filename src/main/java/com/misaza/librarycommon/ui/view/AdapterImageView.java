/*
 * Measures an image view so its height keeps the drawable's aspect ratio at the width the parent
 * allows. When there is no ratio to use, it measures like a plain image view.
 */
package com.misaza.librarycommon.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose height follows the image's aspect ratio for the width it is given.
 */
public class AdapterImageView extends AppCompatImageView {

    public AdapterImageView(Context context) {
        super(context);
    }

    public AdapterImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdapterImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        // There is nothing to scale from when there is no drawable, when the drawable has no
        // intrinsic size (such as a colour), or when the width is unbounded. In those cases the
        // normal measure runs.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0
                || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Integer division rounds down: a 400x300 image at width 1080 gives 1080 * 300 / 400 =
        // 810. The height spec is ignored.
        int height = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
        setMeasuredDimension(width, height);
    }
}
