/*
 * Caches each item's child views by id in a sparse array. Each id is looked up with findViewById
 * once per holder, then served from the cache and cast to the caller's requested type.
 */
package com.misaza.librarytxim.communityserver.ui.view.recyclerview;

import android.view.View;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.RecyclerView;

public class BaseRecyclerHolder extends RecyclerView.ViewHolder {

    private SparseArrayCompat<View> mViews;

    public BaseRecyclerHolder(View itemView) {
        super(itemView);
        mViews = new SparseArrayCompat<>();
    }

    public <V extends View> V getView(int id) {

        View view = mViews.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            mViews.put(id, view);
        }
        return (V) view;
    }


}
