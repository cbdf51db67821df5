/*
 * An adapter for a staggered grid that makes the item at position 0 span every column, so it sits
 * as a full-width header above the columns.
 */
package com.valvatra.oversea.home.ui.adapter;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.misaza.basiclib.base.MultiItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class StaggerAdapter extends BindingRecyclerViewAdapter<MultiItemViewModel> {

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, MultiItemViewModel item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        // the first item spans all columns
        ViewGroup.LayoutParams lp = binding.getRoot().getLayoutParams();
        // Only items laid out by a StaggeredGridLayoutManager are touched. Under any other layout
        // manager the params have a different type and are left alone.
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams sgp = (StaggeredGridLayoutManager.LayoutParams) lp;
            // Because rows are recycled, every other position is set back to false. Otherwise a
            // view first bound at position 0 would keep its full span when reused further down.
            sgp.setFullSpan(position == 0);
        }
    }


}
