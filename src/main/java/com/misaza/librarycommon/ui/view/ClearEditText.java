/*
 * Adds a clear icon to an EditText that is visible only while the field has focus and non-empty
 * text. The icon sits in the end slot of the relative compound drawables. It is the end drawable
 * set in layout, or a bundled close icon otherwise, sized 16dp. A text watcher and onFocusChanged
 * both recompute its visibility, and a touch released over the end drawable's area empties the
 * text. A listener set with setOnFocusChange hears each focus change after the icon is updated.
 */
package com.misaza.librarycommon.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.misaza.librarycommon.R;
import com.misaza.librarycommon.utils.GlobalUtil;

/**
 * An input with a clear button at its end, shown while it has focus and text.
 */
public class ClearEditText extends AppCompatEditText {
    private Drawable clearDrawable;
    private OnFocusChange onFocusChange;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Index 2 of the relative drawables is the end slot, so a drawable given there in layout
        // becomes the clear icon.
        clearDrawable = getCompoundDrawablesRelative()[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(getContext(), R.drawable.search_icon_close);
        }
        if (clearDrawable != null) {
            // setCompoundDrawablesRelative draws with the drawable's existing bounds, so without
            // these bounds the icon would have zero size.
            int size = GlobalUtil.dip2px(16);
            clearDrawable.setBounds(0, 0, size, size);
        }
        // Starts hidden, so the end slot stays empty until the field has focus and text.
        setClearIconVisible(false);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text set while the field has no focus, for example from code, keeps the icon
                // hidden.
                setClearIconVisible(hasFocus() && s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /** Called with the new focus state whenever the input gains or loses focus. */
    public void setOnFocusChange(OnFocusChange onFocusChange) {
        this.onFocusChange = onFocusChange;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Needed besides the text watcher because gaining or losing focus changes no text, so the
        // watcher would not fire.
        setClearIconVisible(focused && getText() != null && getText().length() > 0);
        if (onFocusChange != null) {
            onFocusChange.onFocusChange(focused);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reads the drawable currently shown, so while the icon is hidden (slot null) every touch
        // goes to the normal handling.
        Drawable end = getCompoundDrawablesRelative()[2];
        if (end != null && event.getAction() == MotionEvent.ACTION_UP) {
            // Only x is tested. In RTL the end is on the left, so a touch within paddingEnd plus
            // icon width from the left edge counts. In LTR the same width is measured from the
            // right edge: width 300, paddingEnd 10 and icon 40 give a hit for x > 250.
            boolean onIcon = getLayoutDirection() == LAYOUT_DIRECTION_RTL
                    ? event.getX() < getPaddingEnd() + end.getBounds().width()
                    : event.getX() > getWidth() - getPaddingEnd() - end.getBounds().width();
            if (onIcon) {
                // Returning true keeps this UP from super, so no click is performed for a tap on
                // the icon.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Start, top and bottom drawables are passed back unchanged; only the end slot is swapped.
        setCompoundDrawablesRelative(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    public interface OnFocusChange {
        void onFocusChange(boolean hasFocus);
    }
}
