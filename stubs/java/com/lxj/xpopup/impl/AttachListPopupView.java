// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: not the real library. The list
// made by XPopup.Builder.asAttachList: one row per text, shown where the watched view was last
// touched; a tap on a row closes the popup and reports the row to the listener.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends BasePopupView {

    private final String[] data;
    private final int[] iconIds;
    private final OnSelectListener selectListener;
    /** Touch point on the screen, or negative when nothing was touched. */
    private final float touchX;
    private final float touchY;

    public AttachListPopupView(Context context, String[] data, int[] iconIds, OnSelectListener selectListener,
                               float touchX, float touchY) {
        super(context);
        this.data = data;
        this.iconIds = iconIds;
        this.selectListener = selectListener;
        this.touchX = touchX;
        this.touchY = touchY;
    }

    @Override
    protected int getShadowColor() {
        return Color.TRANSPARENT;
    }

    @Override
    protected int getImplLayoutId() {
        return 0;
    }

    @Override
    protected View createImplView() {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        list.setElevation(dp(4));
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView row = new TextView(getContext());
            row.setText(data[i]);
            row.setTextColor(Color.BLACK);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(dp(16), dp(10), dp(16), dp(10));
            if (iconIds != null && i < iconIds.length) {
                row.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
                row.setCompoundDrawablePadding(dp(8));
            }
            // This stub dismisses before calling onSelect, and it always dismisses. XPopup's list
            // calls onSelect first and dismisses only when the popup's autoDismiss option is on.
            row.setOnClickListener(v -> {
                dismiss();
                if (selectListener != null) {
                    selectListener.onSelect(position, data[position]);
                }
            });
            list.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        list.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        return list;
    }

    @Override
    protected FrameLayout.LayoutParams getImplLayoutParams(FrameLayout.LayoutParams inflated) {
        inflated.gravity = touchX < 0 ? Gravity.CENTER : Gravity.TOP | Gravity.START;
        return inflated;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View list = getPopupImplView();
        if (touchX < 0 || list == null || list.getWidth() == 0) {
            return;
        }
        // Moves the list to the touch point, kept inside this popup's bounds.
        int[] origin = new int[2];
        getLocationOnScreen(origin);
        int x = Math.max(0, Math.min((int) touchX - origin[0], getWidth() - list.getWidth()));
        int y = Math.max(0, Math.min((int) touchY - origin[1], getHeight() - list.getHeight()));
        list.offsetLeftAndRight(x - list.getLeft());
        list.offsetTopAndBottom(y - list.getTop());
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
