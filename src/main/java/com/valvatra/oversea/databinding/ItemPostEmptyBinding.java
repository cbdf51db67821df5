/*
 * Declares the binding contract for the item_post_empty layout: it exposes the ivEmpty2 image and
 * a bindable OffItemPostEmptyModel view model. The setter is abstract and is implemented by the
 * concrete binding. The inflate and bind overloads resolve the layout through inflateInternal or
 * bind with this layout id. The overloads without a component use DataBindingUtil's default
 * component.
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

import com.valvatra.oversea.R;
import com.valvatra.oversea.home.ui.searchviewmodel.OffItemPostEmptyModel;

public abstract class ItemPostEmptyBinding extends ViewDataBinding {
    @Bindable
    protected OffItemPostEmptyModel mViewModel;
    @NonNull
    public final ImageView ivEmpty2;
    /**
     * ivEmpty2 arrives already located by view mapping. _localFieldCount tells the base class how
     * many observable slots to reserve.
     */
    protected ItemPostEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivEmpty2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEmpty2 = ivEmpty2;
    }
    public abstract void setViewModel(@Nullable OffItemPostEmptyModel viewModel);
    @Nullable
    public OffItemPostEmptyModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemPostEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot as true adds the inflated view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPostEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPostEmptyBinding>inflateInternal(inflater, R.layout.item_post_empty, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPostEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPostEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This inflates with no parent and no attachment.
        return ViewDataBinding.<ItemPostEmptyBinding>inflateInternal(inflater, R.layout.item_post_empty, null, false, component);
    }
    public static ItemPostEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPostEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_post_empty layout for the cast to this binding type
        // to hold.
        return (ItemPostEmptyBinding)bind(component, view, R.layout.item_post_empty);
    }
}
