/*
 * Declares the typed view holder for the activity_account_info_manager layout. Its static inflate
 * and bind methods build an instance through ViewDataBinding, and the subclass they return fills
 * the five view fields and updates them from an AccountInfoManagerViewModel. The short overloads
 * pass DataBindingUtil's default component on to the deprecated overloads that take one
 * explicitly, so every path ends in inflateInternal or bind with the same layout id.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;
import com.valvatra.oversea.profile.ui.viewmodel.AccountInfoManagerViewModel;

public abstract class ActivityAccountInfoManagerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvInfoContent;

    @NonNull
    public final TextView tvInfoTips;

    @NonNull
    public final TextView tvPhoneTips;

    /**
     * Read by getViewModel; because setViewModel is abstract, keeping this field current is left
     * to the subclass.
     */
    @Bindable
    protected AccountInfoManagerViewModel mViewModel;

    /**
     * Views arrive already found in the inflated layout and are stored unchanged; _localFieldCount
     * goes straight to ViewDataBinding, which sizes its observable-listener slots from it.
     */
    protected ActivityAccountInfoManagerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView btnClose, TextView tvAccount, TextView tvInfoContent,
        TextView tvInfoTips, TextView tvPhoneTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.tvAccount = tvAccount;
        this.tvInfoContent = tvInfoContent;
        this.tvInfoTips = tvInfoTips;
        this.tvPhoneTips = tvPhoneTips;
    }

    public abstract void setViewModel(@Nullable AccountInfoManagerViewModel viewModel);

    @Nullable
    public AccountInfoManagerViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * root supplies layout parameters; when attachToRoot is false the caller must add the returned
     * root view itself.
     */
    @NonNull
    public static ActivityAccountInfoManagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccountInfoManagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAccountInfoManagerBinding>inflateInternal(inflater, R.layout.activity_account_info_manager, root, attachToRoot, component);
    }

    /**
     * No parent is passed (null, false further down), so the root view gets no container layout
     * parameters and is not attached anywhere.
     */
    @NonNull
    public static ActivityAccountInfoManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccountInfoManagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityAccountInfoManagerBinding>inflateInternal(inflater, R.layout.activity_account_info_manager, null, false, component);
    }

    /**
     * Expects a view inflated from activity_account_info_manager and forwards to the component
     * overload with the default component.
     */
    public static ActivityAccountInfoManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountInfoManagerBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityAccountInfoManagerBinding)bind(component, view, R.layout.activity_account_info_manager);
    }
}
