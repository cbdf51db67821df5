package com.misaza.librarycommon.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Keeps a web page's input field above the soft keyboard in a full-screen activity, where
 * adjustResize has no effect: while the keyboard shows, the content view is given the height
 * that stays visible above it.
 */
public class WebKeyboardUtil {
    private final View content;
    private int lastVisibleBottom;

    public static void assistActivity(Activity activity) {
        new WebKeyboardUtil(activity);
    }

    private WebKeyboardUtil(Activity activity) {
        FrameLayout frame = activity.findViewById(android.R.id.content);
        content = frame.getChildAt(0);
        content.getViewTreeObserver().addOnGlobalLayoutListener(this::onLayoutChanged);
    }

    private void onLayoutChanged() {
        Rect visible = new Rect();
        content.getWindowVisibleDisplayFrame(visible);
        if (visible.bottom == lastVisibleBottom) {
            return;
        }
        lastVisibleBottom = visible.bottom;
        int fullHeight = content.getRootView().getHeight();
        int keyboardHeight = fullHeight - visible.bottom;
        ViewGroup.LayoutParams params = content.getLayoutParams();
        // more than a quarter of the screen covered: the keyboard is up
        params.height = keyboardHeight > fullHeight / 4 ? visible.bottom : ViewGroup.LayoutParams.MATCH_PARENT;
        content.requestLayout();
    }
}
