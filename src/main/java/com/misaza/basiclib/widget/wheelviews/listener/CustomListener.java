package com.misaza.basiclib.widget.wheelviews.listener;

import android.view.View;

/**
 * Wires the views of a picker's custom layout, given its root.
 */
public interface CustomListener {

    void customLayout(View v);
}
