/*
 * Watches the activity's decor view on every global layout pass and compares the height of the
 * visible window frame with the last height it recorded. A drop of more than MIN_KEYBOARD_HEIGHT
 * pixels is reported as the keyboard showing, and a rise of that size as hiding, each with the
 * difference as the height. setListener returns nothing; the constructor's registration on the
 * view tree observer is what starts the tracking.
 */
package com.misaza.librarycommon.ui.view.emojiSoftKeyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Reports the soft keyboard showing and hiding in an activity, from the change of the window's
 * visible height.
 */
public class SoftKeyBoardListener {
    /** A height change smaller than this is a layout change, not the keyboard. */
    private static final int MIN_KEYBOARD_HEIGHT = 200;

    private final View rootView;
    private final OnSoftKeyBoardChangeListener listener;
    /**
     * Zero until the first layout pass, which only records the height. For example, 1800 followed
     * by 1000 reports keyBoardShow(800) and stores 1000.
     */
    private int visibleHeight;

    private SoftKeyBoardListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        this.rootView = activity.getWindow().getDecorView();
        this.listener = listener;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this::onLayout);
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        new SoftKeyBoardListener(activity, listener);
    }

    private void onLayout() {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        int height = r.height();
        if (visibleHeight == 0) {
            visibleHeight = height;
            return;
        }
        // Changes of at most MIN_KEYBOARD_HEIGHT leave visibleHeight as it is, so small steps keep
        // being measured against the last reported height.
        if (visibleHeight - height > MIN_KEYBOARD_HEIGHT) {
            if (listener != null) {
                listener.keyBoardShow(visibleHeight - height);
            }
            visibleHeight = height;
        } else if (height - visibleHeight > MIN_KEYBOARD_HEIGHT) {
            if (listener != null) {
                listener.keyBoardHide(height - visibleHeight);
            }
            visibleHeight = height;
        }
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
