/*
 * Declares the row binding for the item_filter layout. It exposes the RecyclerView rvList and a
 * bindable FilterViewModel whose setter subclasses provide. Its static methods build a binding
 * either by inflating that layout or by attaching to a view already inflated from it.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvatra.oversea.R;
import com.valvatra.oversea.home.ui.viewmodel.FilterViewModel;

public abstract class ItemFilterBinding extends ViewDataBinding {

    @Bindable
    protected FilterViewModel mViewModel;
    public final RecyclerView rvList;

    /**
     * localFieldCount is how many observables the subclass may register; rvList arrives already
     * found by the subclass.
     */
    protected ItemFilterBinding(Object bindingComponent, View root_, int localFieldCount
        , RecyclerView rvList
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.rvList = rvList;
    }
    public abstract void setViewModel(@Nullable FilterViewModel viewModel);
    @Nullable
    public FilterViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The overloads without a component use the default DataBindingComponent and end in
     * inflateInternal with R.layout.item_filter; attachToRoot keeps its usual LayoutInflater
     * meaning.
     */
    @NonNull
    public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemFilterBinding)ViewDataBinding.<ItemFilterBinding>inflateInternal(inflater, R.layout.item_filter, root, attachToRoot, bindingComponent);
    }
    /**
     * Without a parent the layout is inflated detached, with null and false passed on.
     */
    @NonNull
    public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemFilterBinding)ViewDataBinding.<ItemFilterBinding>inflateInternal(inflater, R.layout.item_filter, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from item_filter instead of inflating a new one.
     */
    @NonNull
    public static ItemFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFilterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemFilterBinding)bind(bindingComponent, view, R.layout.item_filter);
    }
}
