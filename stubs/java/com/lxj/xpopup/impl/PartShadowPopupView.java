// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: not the real library. The
// content hangs from the top edge, with the shadow only over the part of the screen below it.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public abstract class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams getImplLayoutParams(FrameLayout.LayoutParams inflated) {
        inflated.width = FrameLayout.LayoutParams.MATCH_PARENT;
        inflated.gravity = Gravity.TOP;
        return inflated;
    }
}
