/*
 * A RecyclerView whose width is capped at the screen width minus 144 dp in total (22 + 74 + 48).
 * The cap is computed once in each constructor. onMeasure first measures normally and re-measures
 * with an AT_MOST spec only when that result exceeds the cap.
 */
package com.valvatra.oversea.trend.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.utils.GlobalUtil;

public class MaxWidthRecyclerView extends RecyclerView {


    /**
     * The cap is in pixels and fixed at construction. For example, on a 1080 px screen where 144
     * dp is 432 px, the cap is 648 px.
     */
    private final int maxWidth;

    public MaxWidthRecyclerView(@NonNull Context context) {
        super(context);
        maxWidth = GlobalUtil.screenWidth() - GlobalUtil.dip2px(22)
                - GlobalUtil.dip2px(74) - GlobalUtil.dip2px(48);
    }

    public MaxWidthRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        maxWidth = GlobalUtil.screenWidth() - GlobalUtil.dip2px(22)
                - GlobalUtil.dip2px(74) - GlobalUtil.dip2px(48);
    }

    public MaxWidthRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maxWidth = GlobalUtil.screenWidth() - GlobalUtil.dip2px(22)
                - GlobalUtil.dip2px(74)- GlobalUtil.dip2px(48);
    }

    /**
     * getMeasuredWidth() here is the width from this pass's first measure. The AT_MOST cap applies
     * when that measure is wider than maxWidth.
     */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        int calculatedWidth = getMeasuredWidth();
        if (calculatedWidth > maxWidth) {
            // AT_MOST lets the content settle at any width up to the cap, instead of forcing it to
            // exactly maxWidth.
            widthSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST);
            super.onMeasure(widthSpec, heightSpec);
        }

    }
}
