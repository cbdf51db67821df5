package com.misaza.basiclib.widget.wheelviews.listener;

import android.view.View;

import java.util.Date;

/**
 * Receives the date chosen in a time picker.
 */
public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
