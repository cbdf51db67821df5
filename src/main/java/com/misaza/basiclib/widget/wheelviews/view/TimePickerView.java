/*
 * Builds a dialog whose content is a white panel at the bottom of a FrameLayout: a bar with cancel
 * and submit labels, then a row of wheels for year, month, day, hour, minute and second. All six
 * wheels are always created and kept in sync; the type flags only decide which are added to the
 * row, so hidden wheels still hold values that go into the reported date. Every wheel change reads
 * the date through current() and writes it back through setDate, which keeps the day wheel's
 * maximum matched to the month and pulls the date into the range. The wheels start on the current
 * time.
 */
package com.misaza.basiclib.widget.wheelviews.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.misaza.basiclib.widget.wheelviews.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * A date and time picker: a bar with cancel and submit, then one wheel per shown field. Submit
 * reports the chosen date and closes; cancel only closes. The chosen date stays within the range.
 */
public class TimePickerView {

    /**
     * Indexes into wheels, into the range table built in the constructor and into the type flags,
     * in the same order.
     */
    private static final int YEAR = 0;
    private static final int MONTH = 1;
    private static final int DAY = 2;
    private static final int HOUR = 3;
    private static final int MINUTE = 4;
    private static final int SECOND = 5;

    private final Calendar startDate;
    private final Calendar endDate;
    private final boolean isDialog;
    private final Dialog dialog;
    private final LinearLayout container;
    private final NumberPicker[] wheels = new NumberPicker[6];

    public TimePickerView(Context context, final OnTimeSelectListener listener, String submitText,
                          String cancelText, boolean isDialog, Calendar startDate, Calendar endDate,
                          int cancelColor, int submitColor, boolean[] type) {
        this.isDialog = isDialog;
        // With no range given, it runs from midnight on 1 January 1900 to midnight on 1 January
        // 2100 in the default time zone.
        this.startDate = startDate != null ? startDate : yearStart(1900);
        this.endDate = endDate != null ? endDate : yearStart(2100);

        FrameLayout root = new FrameLayout(context);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        // 16 dp converted to pixels for the current screen, used as padding on all sides of both
        // labels.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = new TextView(context);
        cancel.setText(cancelText);
        cancel.setTextColor(cancelColor);
        cancel.setPadding(padding, padding, padding, padding);
        final TextView submit = new TextView(context);
        submit.setText(submitText);
        submit.setTextColor(submitColor);
        submit.setPadding(padding, padding, padding, padding);
        // Width 0 and weight 1 for both labels split the bar in half; submit's text is pushed to
        // the right edge by its END gravity.
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        submit.setGravity(Gravity.END);
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        container.addView(bar);

        LinearLayout wheelRow = new LinearLayout(context);
        wheelRow.setOrientation(LinearLayout.HORIZONTAL);
        wheelRow.setGravity(Gravity.CENTER);
        container.addView(wheelRow);
        // The year range comes from the range's own years; months run 1 to 12, one more than
        // Calendar's month field; days start at 31 and setDate narrows the maximum to the month's
        // length.
        int[][] ranges = {
                {this.startDate.get(Calendar.YEAR), this.endDate.get(Calendar.YEAR)},
                {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < wheels.length; i++) {
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel.setMinValue(ranges[i][0]);
            wheel.setMaxValue(ranges[i][1]);
            wheel.setWrapSelectorWheel(false);
            // Round trip through current() and setDate: with the wheels on 31 January 2023, moving
            // the month to February gives 28 February, and the day wheel's maximum becomes 28.
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> setDate(current()));
            wheels[i] = wheel;
            // A null type shows every wheel; a flag missing from a short array counts as false, so
            // the default {true, true, true, false, false, false} shows only year, month and day.
            if (type == null || (i < type.length && type[i])) {
                wheelRow.addView(wheel);
            }
        }

        dialog = new Dialog(context);
        // The title feature has to be requested before setContentView, as Android requires.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background leaves only the white panel visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // In dialog mode the window keeps its default placement, and the caller may move it
            // through getDialog.
            if (!isDialog) {
                window.setGravity(Gravity.BOTTOM);
            }
        }
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            if (listener != null) {
                // The submit label is passed as the view; the listener runs before the dialog
                // closes.
                listener.onTimeSelect(current().getTime(), submit);
            }
            dismiss();
        });
        // setDate clamps this start time too: with a range ending in 2010, the wheels open on the
        // range's end date.
        setDate(Calendar.getInstance());
    }

    /**
     * Moves the wheels to {@code date}, kept within the range.
     */
    public void setDate(Calendar date) {
        // Working on a clone leaves the caller's Calendar and the range bounds unchanged.
        Calendar target = (Calendar) date.clone();
        // Comparison is by instant: with a range from 2000 to 2010, a date in 2015 becomes the end
        // date and a date in 1990 the start date.
        if (target.before(startDate)) {
            target = (Calendar) startDate.clone();
        } else if (target.after(endDate)) {
            target = (Calendar) endDate.clone();
        }
        wheels[YEAR].setValue(target.get(Calendar.YEAR));
        wheels[MONTH].setValue(target.get(Calendar.MONTH) + 1);
        // The maximum is set before the value, so day 29 can be shown for February of a leap year,
        // and a month with fewer days shrinks the wheel.
        wheels[DAY].setMaxValue(target.getActualMaximum(Calendar.DAY_OF_MONTH));
        wheels[DAY].setValue(target.get(Calendar.DAY_OF_MONTH));
        wheels[HOUR].setValue(target.get(Calendar.HOUR_OF_DAY));
        wheels[MINUTE].setValue(target.get(Calendar.MINUTE));
        wheels[SECOND].setValue(target.get(Calendar.SECOND));
    }

    /**
     * The dialog in dialog mode, for the caller to place and style; null otherwise.
     */
    public Dialog getDialog() {
        // Outside dialog mode null is returned, so callers can only style the dialog they asked
        // for.
        return isDialog ? dialog : null;
    }

    /**
     * The panel holding the bar and the wheels; a child of a FrameLayout.
     */
    public ViewGroup getDialogContainerLayout() {
        return container;
    }

    public void show() {
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            // After showing, the window is made full width and only as tall as the panel.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * The date the wheels stand on; a day past the end of the month is moved to its last day.
     */
    private Calendar current() {
        // clear() zeroes every field, milliseconds included, so only the wheel values make up the
        // date.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // The day is set to 1 first so getActualMaximum refers to the chosen month: February 2024
        // with the day wheel on 31 gives day 29.
        calendar.set(wheels[YEAR].getValue(), wheels[MONTH].getValue() - 1, 1);
        int day = Math.min(wheels[DAY].getValue(), calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.HOUR_OF_DAY, wheels[HOUR].getValue());
        calendar.set(Calendar.MINUTE, wheels[MINUTE].getValue());
        calendar.set(Calendar.SECOND, wheels[SECOND].getValue());
        return calendar;
    }

    /**
     * Midnight on 1 January of the given year in the default time zone, with every other field
     * cleared.
     */
    private static Calendar yearStart(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, Calendar.JANUARY, 1);
        return calendar;
    }
}
