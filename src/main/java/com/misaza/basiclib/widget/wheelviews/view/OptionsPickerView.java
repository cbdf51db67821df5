/*
 * Builds a full-screen translucent dialog whose root is tinted with the outside colour and holds a
 * panel pinned to the bottom: the optional custom layout, then a row of NumberPicker wheels.
 * setNPicker must run before show or returnData; until then no wheels exist and every reported row
 * is 0. Each wheel change sends the rows of all three wheels to the change listener, and
 * returnData sends them to the select listener with the panel as the view. A tap on the tinted
 * area outside the panel closes the dialog when the picker is cancelable.
 */
package com.misaza.basiclib.widget.wheelviews.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.misaza.basiclib.widget.wheelviews.listener.CustomListener;
import com.misaza.basiclib.widget.wheelviews.listener.OnOptionsSelectChangeListener;
import com.misaza.basiclib.widget.wheelviews.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * A picker of up to three independent option lists, shown as a panel at the bottom of a
 * full-screen dialog. {@link #returnData()} reports the rows the wheels stand on;
 * {@link #dismiss()} alone reports nothing.
 */
public class OptionsPickerView<T> {

    private final Context context;
    private final OnOptionsSelectListener selectListener;
    private final OnOptionsSelectChangeListener changeListener;
    private final int textSize;
    private final int textColorCenter;
    private final int selectOption;
    /**
     * The dialog, the panel and the wheel row are made once in the constructor; setNPicker only
     * refills the wheel row.
     */
    private final Dialog dialog;
    private final LinearLayout panel;
    private final LinearLayout wheelRow;
    /**
     * Slot i holds the wheel for the i-th list, or null when that list was null or empty; value()
     * reads 0 for a null slot.
     */
    private final NumberPicker[] wheels = new NumberPicker[3];

    public OptionsPickerView(Context context, OnOptionsSelectListener selectListener,
                             OnOptionsSelectChangeListener changeListener, int layoutRes,
                             CustomListener customListener, int outSideColor, int bgColor, int textSize,
                             int textColorCenter, final boolean outSideCancelable, int selectOption) {
        this.context = context;
        this.selectListener = selectListener;
        this.changeListener = changeListener;
        this.textSize = textSize;
        this.textColorCenter = textColorCenter;
        this.selectOption = selectOption;

        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(outSideColor);
        panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(bgColor);
        // A clickable panel takes taps inside itself, so they do not reach the root's click
        // listener, which would close the picker.
        panel.setClickable(true);
        root.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // A layoutRes of 0 means no custom layout; the listener is only called when a layout was
        // inflated.
        if (layoutRes != 0) {
            // Inflating with the panel as parent but not attached gives the view layout params
            // suited to the panel before it is added above the wheel row.
            View custom = LayoutInflater.from(context).inflate(layoutRes, panel, false);
            panel.addView(custom);
            if (customListener != null) {
                customListener.customLayout(custom);
            }
        }
        wheelRow = new LinearLayout(context);
        wheelRow.setOrientation(LinearLayout.HORIZONTAL);
        wheelRow.setGravity(Gravity.CENTER);
        panel.addView(wheelRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // The translucent, title-less theme makes the dialog cover the screen with a see-through
        // window, so the root's outside colour is what tints the screen.
        dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(root);
        // setCancelable governs BACK; the root click listener below governs taps outside the
        // panel, and both follow the same flag.
        dialog.setCancelable(outSideCancelable);
        root.setOnClickListener(v -> {
            if (outSideCancelable) {
                dismiss();
            }
        });
    }

    /**
     * One wheel per non-null, non-empty list; the first starts on the builder's selected row.
     */
    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        // Clearing the row first lets a second call replace the wheels instead of adding more.
        wheelRow.removeAllViews();
        addWheel(0, options1, selectOption);
        // Only the first wheel uses the builder's row; the second and third start on row 0.
        addWheel(1, options2, 0);
        addWheel(2, options3, 0);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Reports the current row of each wheel to the select listener; a missing wheel reports 0.
     */
    public void returnData() {
        if (selectListener != null) {
            selectListener.onOptionsSelect(value(0), value(1), value(2), panel);
        }
    }

    private void addWheel(int index, List<T> options, int selected) {
        // The slot is cleared before the empty check, so a list that is now empty leaves no stale
        // wheel behind and its row reads as 0.
        wheels[index] = null;
        if (options == null || options.isEmpty()) {
            return;
        }
        // Labels come from String.valueOf, so a null item shows as "null" and other items show
        // their toString.
        String[] labels = new String[options.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(options.get(i));
        }
        NumberPicker wheel = new NumberPicker(context);
        // Blocking descendant focus keeps the picker's inner text field from taking focus and
        // bringing up the keyboard.
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setWrapSelectorWheel(false);
        // The start row is clamped into the list: with 5 labels, 7 becomes 4 and -2 becomes 0.
        wheel.setValue(Math.max(0, Math.min(selected, labels.length - 1)));
        // NumberPicker's setTextColor and setTextSize exist only from API 29; below that the wheel
        // keeps the platform's text colour and size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextColor(textColorCenter);
            // setTextSize takes pixels, so the sp size is converted first: 18 sp at a scaled
            // density of 2 gives 36 px.
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                    context.getResources().getDisplayMetrics()));
        }
        // All three rows are reported, not only the wheel that moved.
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (changeListener != null) {
                changeListener.onOptionsSelectChanged(value(0), value(1), value(2));
            }
        });
        wheels[index] = wheel;
        // Width 0 with weight 1 gives each shown wheel an equal share of the row.
        wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    private int value(int index) {
        return wheels[index] != null ? wheels[index].getValue() : 0;
    }
}
