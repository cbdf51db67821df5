/*
 * Declares the views and bindable variables for the activity_setting_post_shiled layout: a close
 * image, a refresh container with a classic footer, a title bar, a recycler list and an included
 * status view. A concrete subclass implements the two abstract setters and the binding updates.
 * The static inflate and bind methods hand the layout resource to ViewDataBinding, using the
 * default DataBindingComponent when none is given.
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

import com.valvatra.oversea.R;

public abstract class ActivitySettingPostShiledBinding extends ViewDataBinding {

    /**
     * Each view field is final and is set once by the constructor from views that the subclass has
     * found.
     */
    @NonNull
    public final android.widget.ImageView btnClose;
    @NonNull
    public final com.scwang.smart.refresh.footer.ClassicsFooter classicsFooter;
    /**
     * A binding for an included layout, not a view; use getRoot() to reach its view.
     */
    @NonNull
    public final MultipleStatusViewBinding commonEmpty;
    @NonNull
    public final android.widget.RelativeLayout rlTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;
    /**
     * The getters read these fields; only the abstract setters write them.
     */
    @Bindable
    protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter mAdapter;
    @Bindable
    protected com.valvatra.oversea.profile.ui.viewmodel.SettingPostShiledViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass will register.
     */
    protected ActivitySettingPostShiledBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnClose
        , com.scwang.smart.refresh.footer.ClassicsFooter classicsFooter
        , MultipleStatusViewBinding commonEmpty
        , android.widget.RelativeLayout rlTitle
        , androidx.recyclerview.widget.RecyclerView rvList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.classicsFooter = classicsFooter;
        this.commonEmpty = commonEmpty;
        this.rlTitle = rlTitle;
        this.rvList = rvList;
        this.smartRefreshLayout = smartRefreshLayout;
    }
    /**
     * Implemented by the subclass, which decides whether a rebind is scheduled.
     */
    public abstract void setViewModel(@Nullable com.valvatra.oversea.profile.ui.viewmodel.SettingPostShiledViewModel viewModel);
    @Nullable
    public com.valvatra.oversea.profile.ui.viewmodel.SettingPostShiledViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter);
    @Nullable
    public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Delegates with the default component; attachToRoot controls whether the inflated view joins
     * root.
     */
    @NonNull
    public static ActivitySettingPostShiledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A supplied component provides the binding adapters instead of the default one.
     */
    @NonNull
    @Deprecated
    public static ActivitySettingPostShiledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_setting_post_shiled and returns the binding made for it.
        return ViewDataBinding.<ActivitySettingPostShiledBinding>inflateInternal(inflater, R.layout.activity_setting_post_shiled, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySettingPostShiledBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingPostShiledBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach: the view is inflated without a parent.
        return ViewDataBinding.<ActivitySettingPostShiledBinding>inflateInternal(inflater, R.layout.activity_setting_post_shiled, null, false, component);
    }
    /**
     * Wraps an already inflated view tree instead of inflating a new one.
     */
    public static ActivitySettingPostShiledBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingPostShiledBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from activity_setting_post_shiled.
        return (ActivitySettingPostShiledBinding)bind(component, view, R.layout.activity_setting_post_shiled);
    }
}
