package com.misaza.basiclib.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding adapters for recycler views.
 */
public final class ViewAdapter {

    private ViewAdapter() {
    }

    /**
     * A null animator turns the change animations off.
     */
    public static void setItemAnimator(RecyclerView recyclerView, RecyclerView.ItemAnimator animator) {
        recyclerView.setItemAnimator(animator);
    }
}
