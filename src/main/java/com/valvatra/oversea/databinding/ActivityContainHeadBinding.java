/*
 * Binding holder for activity_contain_head, which exposes one FrameLayout, fragmentContain, and a
 * BaseViewModel variable. A concrete subclass implements setViewModel. The static inflate
 * overloads create the layout, optionally attached to a parent, and bind wraps a view already
 * inflated from it. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.base.BaseViewModel;
import com.valvatra.oversea.R;

public abstract class ActivityContainHeadBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout fragmentContain;

    /**
     * Typed as BaseViewModel, so any subclass of it can be bound. It is null until setViewModel is
     * called.
     */
    @Bindable
    protected BaseViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected ActivityContainHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout fragmentContain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContain = fragmentContain;
    }

    /**
     * Implementations store the model and request a rebind.
     */
    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityContainHeadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the layout to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityContainHeadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_contain_head and returns its binding typed as this class.
        return ViewDataBinding.<ActivityContainHeadBinding>inflateInternal(inflater, R.layout.activity_contain_head, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityContainHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityContainHeadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityContainHeadBinding>inflateInternal(inflater, R.layout.activity_contain_head, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_contain_head.
     */
    public static ActivityContainHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityContainHeadBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityContainHeadBinding)bind(component, view, R.layout.activity_contain_head);
    }
}
