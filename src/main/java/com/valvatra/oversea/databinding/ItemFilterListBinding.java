/*
 * Declares the binding for the item_filter_list row. It exposes the ConstraintLayout root and two
 * bindable variables, a PostFilterBean and a BindingCommand for clicks, whose setters subclasses
 * supply. Its static methods inflate item_filter_list or attach to a view inflated from it.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.valvatra.oversea.R;
import com.valvatra.oversea.home.entity.PostFilterBean;

public abstract class ItemFilterListBinding extends ViewDataBinding {

    @Bindable
    protected PostFilterBean mListItem;
    @Bindable
    protected BindingCommand mItemClick;
    /**
     * This public root is the layout's ConstraintLayout handed in by the subclass; the
     * constructor's root_ parameter is the binding's root view and goes to the superclass instead.
     */
    public final ConstraintLayout root;

    protected ItemFilterListBinding(Object bindingComponent, View root_, int localFieldCount
        , ConstraintLayout root
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.root = root;
    }
    /**
     * The getters return the last value given to the setter, or null before any was set.
     */
    public abstract void setListItem(@Nullable PostFilterBean listItem);
    @Nullable
    public PostFilterBean getListItem() {
        return mListItem;
    }
    public abstract void setItemClick(@Nullable BindingCommand itemClick);
    @Nullable
    public BindingCommand getItemClick() {
        return mItemClick;
    }

    /**
     * Overloads without a component fall back to the default DataBindingComponent. Every inflate
     * path ends in inflateInternal with R.layout.item_filter_list; the one without a parent passes
     * null and false.
     */
    @NonNull
    public static ItemFilterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFilterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemFilterListBinding)ViewDataBinding.<ItemFilterListBinding>inflateInternal(inflater, R.layout.item_filter_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFilterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFilterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemFilterListBinding)ViewDataBinding.<ItemFilterListBinding>inflateInternal(inflater, R.layout.item_filter_list, null, false, bindingComponent);
    }
    /**
     * Attaches to a view already inflated from item_filter_list rather than inflating a new one.
     */
    @NonNull
    public static ItemFilterListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFilterListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemFilterListBinding)bind(bindingComponent, view, R.layout.item_filter_list);
    }
}
