package com.misaza.basiclib.widget.wheelviews.listener;

import android.view.View;

/**
 * Receives the chosen row of each wheel of an options picker.
 */
public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
