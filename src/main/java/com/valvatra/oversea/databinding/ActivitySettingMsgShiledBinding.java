/*
 * Declares the views and the two bindable variables for the activity_setting_msg_shiled layout,
 * which holds a close image, a refresh container with a classic footer, a title bar, a recycler
 * list and an included status view. ActivitySettingMsgShiledBindingImpl supplies the setters and
 * the update logic. The static inflate and bind helpers go through ViewDataBinding with this
 * layout resource, using the default DataBindingComponent unless one is passed.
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

public abstract class ActivitySettingMsgShiledBinding extends ViewDataBinding {

    /**
     * Every view field is assigned once in the constructor from views that the subclass has
     * already located.
     */
    @NonNull
    public final android.widget.ImageView btnClose;
    @NonNull
    public final com.scwang.smart.refresh.footer.ClassicsFooter classicsFooter;
    /**
     * This is a binding for an included layout rather than a view; its view is reached through
     * getRoot().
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
     * Held here for the getters; writes go through the abstract setters, whose subclass versions
     * decide whether a rebind follows.
     */
    @Bindable
    protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter mAdapter;
    @Bindable
    protected com.valvatra.oversea.profile.ui.viewmodel.SettingMsgShiledViewModel mViewModel;

    /**
     * _localFieldCount sizes the base class's table of observed fields; the subclass passes 3.
     */
    protected ActivitySettingMsgShiledBinding(Object _bindingComponent, View _root, int _localFieldCount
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
     * The subclass marks its dirty bits and requests a rebind here.
     */
    public abstract void setViewModel(@Nullable com.valvatra.oversea.profile.ui.viewmodel.SettingMsgShiledViewModel viewModel);
    @Nullable
    public com.valvatra.oversea.profile.ui.viewmodel.SettingMsgShiledViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter);
    @Nullable
    public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Uses the default component; attachToRoot decides whether the new view is added to root.
     */
    @NonNull
    public static ActivitySettingMsgShiledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A non-null component supplies binding adapters in place of the default.
     */
    @NonNull
    @Deprecated
    public static ActivitySettingMsgShiledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it.
        return ViewDataBinding.<ActivitySettingMsgShiledBinding>inflateInternal(inflater, R.layout.activity_setting_msg_shiled, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySettingMsgShiledBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingMsgShiledBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the root view is inflated on its own.
        return ViewDataBinding.<ActivitySettingMsgShiledBinding>inflateInternal(inflater, R.layout.activity_setting_msg_shiled, null, false, component);
    }
    /**
     * Binds a view tree that is already inflated instead of creating one.
     */
    public static ActivitySettingMsgShiledBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingMsgShiledBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_setting_msg_shiled.
        return (ActivitySettingMsgShiledBinding)bind(component, view, R.layout.activity_setting_msg_shiled);
    }
}
