// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: not the real library. A bottom
// sheet: the content sits at the bottom of the screen over a dimmed activity.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

public abstract class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams getImplLayoutParams(FrameLayout.LayoutParams inflated) {
        inflated.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        return inflated;
    }
}
