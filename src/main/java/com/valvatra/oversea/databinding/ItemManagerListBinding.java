/*
 * Declares the binding contract for the item_manager_list row: it exposes the icon view and two
 * bindable variables, listItem and itemClick. The setters are abstract, and the concrete binding
 * implements them and marks its dirty state. Every inflate and bind overload ends in
 * inflateInternal or bind with this layout id. The overloads without a component supply
 * DataBindingUtil's default component.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.valvatra.oversea.R;
import com.valvatra.oversea.common.postmanager.entity.PostManagerBean;

public abstract class ItemManagerListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @Bindable
    protected PostManagerBean mListItem;
    @Bindable
    protected BindingCommand mItemClick;
    /**
     * _localFieldCount is the number of observable slots the concrete binding needs. The icon
     * arrives already found by view mapping.
     */
    protected ItemManagerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }
    public abstract void setListItem(@Nullable PostManagerBean listItem);
    @Nullable
    public PostManagerBean getListItem() {
        return mListItem;
    }
    public abstract void setItemClick(@Nullable BindingCommand itemClick);
    @Nullable
    public BindingCommand getItemClick() {
        return mItemClick;
    }
    @NonNull
    public static ItemManagerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This delegates with the default component, so callers never pass one themselves.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemManagerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource ties this call to item_manager_list. attachToRoot decides whether
        // the inflated row is added to root.
        return ViewDataBinding.<ItemManagerListBinding>inflateInternal(inflater, R.layout.item_manager_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemManagerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemManagerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This inflates with no parent and never attaches, leaving the caller to place the root
        // view.
        return ViewDataBinding.<ItemManagerListBinding>inflateInternal(inflater, R.layout.item_manager_list, null, false, component);
    }
    public static ItemManagerListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemManagerListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_manager_list layout. The cast relies on bind
        // resolving that layout id to this binding type.
        return (ItemManagerListBinding)bind(component, view, R.layout.item_manager_list);
    }
}
