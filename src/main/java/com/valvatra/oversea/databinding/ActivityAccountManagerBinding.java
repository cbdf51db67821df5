/*
 * Declares the typed view holder for the activity_account_manager layout, exposing thirteen of its
 * views and one AccountManagerViewModel variable. The static inflate and bind methods create
 * instances through ViewDataBinding with that layout id. The short overloads forward
 * DataBindingUtil's default component to the deprecated ones, and the subclass they return
 * supplies setViewModel. The view fields are final and set once in the constructor, so callers can
 * read them straight after inflation.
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
import com.valvatra.oversea.profile.ui.viewmodel.AccountManagerViewModel;

public abstract class ActivityAccountManagerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final ImageView ivDeletion;

    @NonNull
    public final View lineViewOne;

    @NonNull
    public final View lineViewTwo;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvCloseAccount;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvEmailValue;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNameValue;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPhoneValue;

    @NonNull
    public final View viewLineThree;

    /**
     * Read by getViewModel; because setViewModel is abstract, keeping this field current is up to
     * the subclass.
     */
    @Bindable
    protected AccountManagerViewModel mViewModel;

    /**
     * Views arrive in parameter order and are stored unchanged; _localFieldCount goes to
     * ViewDataBinding, which sizes its observable-listener slots from it.
     */
    protected ActivityAccountManagerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView btnClose, ImageView ivDeletion, View lineViewOne,
        View lineViewTwo, TextView tvAccount, TextView tvCloseAccount, TextView tvEmail,
        TextView tvEmailValue, TextView tvName, TextView tvNameValue, TextView tvPhone,
        TextView tvPhoneValue, View viewLineThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.ivDeletion = ivDeletion;
        this.lineViewOne = lineViewOne;
        this.lineViewTwo = lineViewTwo;
        this.tvAccount = tvAccount;
        this.tvCloseAccount = tvCloseAccount;
        this.tvEmail = tvEmail;
        this.tvEmailValue = tvEmailValue;
        this.tvName = tvName;
        this.tvNameValue = tvNameValue;
        this.tvPhone = tvPhone;
        this.tvPhoneValue = tvPhoneValue;
        this.viewLineThree = viewLineThree;
    }

    public abstract void setViewModel(@Nullable AccountManagerViewModel viewModel);

    @Nullable
    public AccountManagerViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * root supplies layout parameters; with attachToRoot true the inflated root is also added to
     * it, otherwise the caller attaches it.
     */
    @NonNull
    public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAccountManagerBinding>inflateInternal(inflater, R.layout.activity_account_manager, root, attachToRoot, component);
    }

    /**
     * No parent is passed, so the root view is created without container layout parameters and is
     * not attached.
     */
    @NonNull
    public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityAccountManagerBinding>inflateInternal(inflater, R.layout.activity_account_manager, null, false, component);
    }

    /**
     * Expects a view already inflated from activity_account_manager; the binding comes back
     * through the component-taking overload with the default component.
     */
    public static ActivityAccountManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountManagerBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityAccountManagerBinding)bind(component, view, R.layout.activity_account_manager);
    }
}
