package com.misaza.basiclib.widget.wheelviews;

import android.content.Context;

import com.misaza.basiclib.widget.wheelviews.listener.OnTimeSelectListener;
import com.misaza.basiclib.widget.wheelviews.view.TimePickerView;

import java.util.Calendar;

/**
 * Builds a {@link TimePickerView}. The wheels are platform NumberPickers, which show three rows
 * and no unit labels, so the visible item count and the centre-label flag are accepted and not
 * used.
 */
public class TimePickerBuilder {

    private final Context context;
    private final OnTimeSelectListener listener;
    private String submitText = "OK";
    private String cancelText = "Cancel";
    private boolean isDialog;
    private Calendar startDate;
    private Calendar endDate;
    private int cancelColor = 0xFF057DFF;
    private int submitColor = 0xFF057DFF;
    private boolean[] type = {true, true, true, false, false, false};

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setSubmitText(String text) {
        this.submitText = text;
        return this;
    }

    public TimePickerBuilder setCancelText(String text) {
        this.cancelText = text;
        return this;
    }

    /**
     * True: the picker is a dialog the caller may place and style through
     * {@link TimePickerView#getDialog()}. False: it shows at the bottom of the screen.
     */
    public TimePickerBuilder isDialog(boolean isDialog) {
        this.isDialog = isDialog;
        return this;
    }

    /**
     * The earliest and latest dates that can be chosen.
     */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        this.cancelColor = color;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        this.submitColor = color;
        return this;
    }

    /**
     * Which wheels show: year, month, day, hour, minute, second.
     */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder isCenterLabel(boolean isCenterLabel) {
        return this;
    }

    public TimePickerBuilder setItemVisibleCount(int count) {
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, listener, submitText, cancelText, isDialog, startDate, endDate,
                cancelColor, submitColor, type);
    }
}
