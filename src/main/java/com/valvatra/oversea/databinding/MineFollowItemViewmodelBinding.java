/*
 * Declares the typed views and the view-model slot for the mine_follow_item_viewmodel row layout,
 * plus static entry points that either inflate that layout or wrap an existing view of it and
 * return the binding. A concrete subclass supplies setViewModel and receives the views through the
 * protected constructor. getViewModel returns whatever that subclass last stored in mViewModel, or
 * null before any call. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;
import com.valvatra.oversea.profile.ui.viewmodel.MineFollowItemViewModel;

public abstract class MineFollowItemViewmodelBinding extends ViewDataBinding {
    @NonNull
    public final TextView fanCount;
    @NonNull
    public final ImageView ivFlag;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final TextView postCount;
    @NonNull
    public final RelativeLayout rlName;
    @NonNull
    public final RelativeLayout rlSearch;
    @NonNull
    public final TextView userName;
    @Bindable
    protected MineFollowItemViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding to size the observable listener slots; the views
     * are stored as given and never replaced.
     */
    protected MineFollowItemViewmodelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView fanCount
        , ImageView ivFlag
        , ImageView ivHead
        , TextView postCount
        , RelativeLayout rlName
        , RelativeLayout rlSearch
        , TextView userName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fanCount = fanCount;
        this.ivFlag = ivFlag;
        this.ivHead = ivHead;
        this.postCount = postCount;
        this.rlName = rlName;
        this.rlSearch = rlSearch;
        this.userName = userName;
    }
    /**
     * An implementation must store the view model in mViewModel for getViewModel to return it.
     */
    public abstract void setViewModel(@Nullable MineFollowItemViewModel viewModel);
    @Nullable
    public MineFollowItemViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * parent.
     */
    @NonNull
    public static MineFollowItemViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineFollowItemViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineFollowItemViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MineFollowItemViewmodelBinding)ViewDataBinding
            .inflateInternal(inflater, R.layout.mine_follow_item_viewmodel, null, false, component);
    }
    @NonNull
    @Deprecated
    public static MineFollowItemViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MineFollowItemViewmodelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_follow_item_viewmodel, root, attachToRoot, component);
    }
    /**
     * Wraps a view already inflated from mine_follow_item_viewmodel instead of inflating a new
     * one.
     */
    public static MineFollowItemViewmodelBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineFollowItemViewmodelBinding bind(@NonNull View view, @Nullable Object component) {
        return (MineFollowItemViewmodelBinding)bind(component, view, R.layout.mine_follow_item_viewmodel);
    }
}
