// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: not the real library. The
// content fills the whole screen.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public abstract class FullScreenPopupView extends BasePopupView {

    public FullScreenPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getShadowColor() {
        return Color.TRANSPARENT;
    }

    @Override
    protected FrameLayout.LayoutParams getImplLayoutParams(FrameLayout.LayoutParams inflated) {
        inflated.width = FrameLayout.LayoutParams.MATCH_PARENT;
        inflated.height = FrameLayout.LayoutParams.MATCH_PARENT;
        return inflated;
    }
}
