package com.misaza.librarycommon.ui.view;

import android.content.Context;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView holding clickable spans inside a clickable row: a touch on a span is handled by the
 * movement method, any other touch goes to the row.
 */
public class HackyTextView extends AppCompatTextView {

    public HackyTextView(Context context) {
        super(context);
    }

    public HackyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HackyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getMovementMethod() != null && getText() instanceof Spannable) {
            // a LinkMovementMethod makes the view focusable and clickable; only a span hit counts
            boolean handled = getMovementMethod().onTouchEvent(this, (Spannable) getText(), event);
            if (handled) {
                return true;
            }
            return hasOnClickListeners() && super.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }
}
