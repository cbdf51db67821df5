/*
 * Declares the typed views and the bindable BaseViewModel slot for the activity_search_main
 * layout, plus static factories that inflate it or bind an existing view. Each overload without a
 * component forwards using DataBindingUtil.getDefaultComponent(). The component overloads pass
 * R.layout.activity_search_main to inflateInternal or the base bind. A subclass supplies
 * setViewModel.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.librarycommon.ui.view.ClearEditText;
import com.valvatra.oversea.R;

public abstract class ActivitySearchMainBinding extends ViewDataBinding {

    public final ClearEditText etSearchContent;

    public final FrameLayout fragmentContain;

    public final LinearLayout layoutTitle;

    public final TextView tvCancel;

    /**
     * The subclass's setViewModel stores the model here, and getViewModel returns it unchanged. It
     * is typed as the base view model, so any subclass of BaseViewModel can be bound.
     */
    @Bindable
    protected BaseViewModel mViewModel;

    /**
     * A subclass passes the views found in the inflated layout. The fields are final, so they stay
     * fixed for the life of the binding.
     */
    protected ActivitySearchMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ClearEditText etSearchContent, FrameLayout fragmentContain,
                                        LinearLayout layoutTitle, TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearchContent = etSearchContent;
        this.fragmentContain = fragmentContain;
        this.layoutTitle = layoutTitle;
        this.tvCancel = tvCancel;
    }

    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySearchMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        // Uses the default component, so callers need not pass a component themselves.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchMainBinding>inflateInternal(inflater, R.layout.activity_search_main,
                root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Same result as the three-argument inflate with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchMainBinding>inflateInternal(inflater, R.layout.activity_search_main,
                null, false, component);
    }

    public static ActivitySearchMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view that is already inflated, using the activity_search_main
        // layout id.
        return (ActivitySearchMainBinding)bind(component, view, R.layout.activity_search_main);
    }
}
