/*
 * Holds typed references to the views of the fragment_post_profile layout: a refresh container
 * with its footer, two RecyclerViews, and an empty-state panel with an image and text. It also
 * carries bindable adapter and view-model variables. inflate and bind pass the layout resource to
 * ViewDataBinding, which builds the concrete subclass; that subclass fills these fields and
 * decides what the abstract setters do.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvatra.oversea.R;
import com.valvatra.oversea.profile.ui.viewmodel.ProfilePostViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentPostProfileBinding extends ViewDataBinding {
    @NonNull
    public final ClassicsFooter classicsFooter;
    @NonNull
    public final ImageView ivEmpty;
    @NonNull
    public final RecyclerView postRecyclerview;
    @NonNull
    public final RelativeLayout rlEmpty;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final RecyclerView textImgRecyclerview;
    @NonNull
    public final TextView tvHavecontent;
    /**
     * These hold the last values passed to the setters. They are null until set, and the getters
     * return them unchanged.
     */
    @Bindable
    protected BindingRecyclerViewAdapter mAdapter;
    @Bindable
    protected ProfilePostViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the seven views
     * are stored in the declared order.
     */
    protected FragmentPostProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ClassicsFooter classicsFooter, ImageView ivEmpty, RecyclerView postRecyclerview,
        RelativeLayout rlEmpty, SmartRefreshLayout smartRefreshLayout,
        RecyclerView textImgRecyclerview, TextView tvHavecontent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classicsFooter = classicsFooter;
        this.ivEmpty = ivEmpty;
        this.postRecyclerview = postRecyclerview;
        this.rlEmpty = rlEmpty;
        this.smartRefreshLayout = smartRefreshLayout;
        this.textImgRecyclerview = textImgRecyclerview;
        this.tvHavecontent = tvHavecontent;
    }

    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * The subclass's setter decides whether storing the value also schedules a rebind.
     */
    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

    @Nullable
    public ProfilePostViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ProfilePostViewModel viewModel);

    /**
     * Uses the default component; when attachToRoot is false, root only lends layout parameters.
     */
    @NonNull
    public static FragmentPostProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant with an explicit component; inflateInternal inflates fragment_post_profile under
     * root and returns its binding.
     */
    @NonNull
    @Deprecated
    public static FragmentPostProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPostProfileBinding>inflateInternal(inflater, R.layout.fragment_post_profile, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and nothing attached.
     */
    @NonNull
    public static FragmentPostProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPostProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPostProfileBinding>inflateInternal(inflater, R.layout.fragment_post_profile, null, false, component);
    }

    /**
     * Binds a view already inflated from fragment_post_profile; the cast in the overload below
     * relies on that.
     */
    public static FragmentPostProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPostProfileBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPostProfileBinding)bind(component, view, R.layout.fragment_post_profile);
    }
}
