package com.misaza.basiclib.widget.wheelviews;

import android.content.Context;

import com.contrarywind.view.WheelView;
import com.misaza.basiclib.widget.wheelviews.listener.CustomListener;
import com.misaza.basiclib.widget.wheelviews.listener.OnOptionsSelectChangeListener;
import com.misaza.basiclib.widget.wheelviews.listener.OnOptionsSelectListener;
import com.misaza.basiclib.widget.wheelviews.view.OptionsPickerView;

/**
 * Builds an {@link OptionsPickerView}: a bottom panel with the caller's layout on top and a
 * number-picker wheel per option list below it.
 * <p>
 * The wheels are platform NumberPickers, which show three rows and draw their own divider, so the
 * visible item count, the divider colour and type, and the colour of the outer rows are accepted
 * and not used.
 */
public class OptionsPickerBuilder {

    private final Context context;
    private final OnOptionsSelectListener selectListener;
    private OnOptionsSelectChangeListener changeListener;
    private int layoutRes;
    private CustomListener customListener;
    private int outSideColor = 0x60000000;
    private int textSize = 18;
    private int textColorCenter = 0xFF2A2A2A;
    private int bgColor = 0xFFFFFFFF;
    private boolean outSideCancelable = true;
    private int selectOption;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.selectListener = listener;
    }

    public OptionsPickerBuilder setOptionsSelectChangeListener(OnOptionsSelectChangeListener listener) {
        this.changeListener = listener;
        return this;
    }

    /**
     * The caller's layout, shown above the wheels; {@code customListener} wires its views.
     */
    public OptionsPickerBuilder setLayoutRes(int layoutRes, CustomListener customListener) {
        this.layoutRes = layoutRes;
        this.customListener = customListener;
        return this;
    }

    public OptionsPickerBuilder setItemVisibleCount(int count) {
        return this;
    }

    /**
     * The colour that covers the screen around the panel.
     */
    public OptionsPickerBuilder setOutSideColor(int color) {
        this.outSideColor = color;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int color) {
        return this;
    }

    public OptionsPickerBuilder setDividerType(WheelView.DividerType dividerType) {
        return this;
    }

    /**
     * The wheel text size in sp.
     */
    public OptionsPickerBuilder setContentTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        this.textColorCenter = color;
        return this;
    }

    public OptionsPickerBuilder setTextColorOut(int color) {
        return this;
    }

    public OptionsPickerBuilder setBgColor(int color) {
        this.bgColor = color;
        return this;
    }

    /**
     * Whether a tap outside the panel, or BACK, closes the picker.
     */
    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
        this.outSideCancelable = cancelable;
        return this;
    }

    /**
     * The row the first wheel starts on.
     */
    public OptionsPickerBuilder setSelectOptions(int option1) {
        this.selectOption = option1;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(context, selectListener, changeListener, layoutRes, customListener,
                outSideColor, bgColor, textSize, textColorCenter, outSideCancelable, selectOption);
    }
}
