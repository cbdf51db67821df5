package com.misaza.basiclib.widget.wheelviews.listener;

/**
 * Told whenever a wheel of an options picker moves to another row.
 */
public interface OnOptionsSelectChangeListener {

    void onOptionsSelectChanged(int options1, int options2, int options3);
}
