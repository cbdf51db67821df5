/*
 * Holds typed references to the views of the fragment_official_water layout, one final field per
 * view plus the binding of an included moderator_logo layout, along with three bindable variables:
 * adapter, layout manager and view model. Callers get an instance through inflate or bind, which
 * pass the layout resource to ViewDataBinding. The library then builds the concrete subclass, and
 * that subclass maps the views into the arguments of this constructor. After that, callers set the
 * variables through the abstract setters and read views directly from the public fields.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout;
import com.valvatra.oversea.R;
import com.valvatra.oversea.home.ui.viewmodel.OffWaterViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Abstract so the concrete subclass decides what each setter does; the getters here only return
 * the protected fields.
 */
public abstract class FragmentOfficialWaterBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ViewPager bannerviewpager;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final RecyclerView dotRv;
    @NonNull
    public final TextView gameName;
    /**
     * Not a View but the binding of the included moderator_logo layout; its own views are reached
     * through this object.
     */
    @NonNull
    public final ModeratorLogoBinding include;
    @NonNull
    public final ImageView ivGameBg;
    @NonNull
    public final ConstraintLayout llTab;
    @NonNull
    public final ImageView publishImgListVibility;
    @NonNull
    public final CoordinatorLayout rlPostDetail;
    @NonNull
    public final ConstraintLayout rvBanner;
    @NonNull
    public final Space spaceDesc;
    @NonNull
    public final SlidingTabLayout tabs;
    @NonNull
    public final ImageView tabsMore;
    @NonNull
    public final View view;
    @NonNull
    public final View viewAlphaDiscuss;
    @NonNull
    public final ViewPager viewPager;
    /**
     * These hold whatever the setters last stored. They start null, and getAdapter, getManager and
     * getViewModel return them unchanged.
     */
    @Bindable
    protected BindingRecyclerViewAdapter mAdapter;
    @Bindable
    protected LinearLayoutManager mManager;
    @Bindable
    protected OffWaterViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register
     * listeners in. Each view argument is stored as passed, so the subclass must supply them in
     * exactly this order.
     */
    protected FragmentOfficialWaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, ViewPager bannerviewpager,
        CollapsingToolbarLayout collapsingToolbarLayout, RecyclerView dotRv, TextView gameName,
        ModeratorLogoBinding include, ImageView ivGameBg, ConstraintLayout llTab,
        ImageView publishImgListVibility, CoordinatorLayout rlPostDetail,
        ConstraintLayout rvBanner, Space spaceDesc, SlidingTabLayout tabs, ImageView tabsMore,
        View view, View viewAlphaDiscuss, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bannerviewpager = bannerviewpager;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.dotRv = dotRv;
        this.gameName = gameName;
        this.include = include;
        this.ivGameBg = ivGameBg;
        this.llTab = llTab;
        this.publishImgListVibility = publishImgListVibility;
        this.rlPostDetail = rlPostDetail;
        this.rvBanner = rvBanner;
        this.spaceDesc = spaceDesc;
        this.tabs = tabs;
        this.tabsMore = tabsMore;
        this.view = view;
        this.viewAlphaDiscuss = viewAlphaDiscuss;
        this.viewPager = viewPager;
    }

    /**
     * The subclass's setVariable routes variable ids to these setters; the getters below read back
     * what was stored.
     */
    public abstract void setManager(@Nullable LinearLayoutManager manager);

    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

    @Nullable
    public OffWaterViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable OffWaterViewModel viewModel);

    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    @Nullable
    public LinearLayoutManager getManager() {
        return mManager;
    }

    /**
     * Uses the app-wide default component. With attachToRoot false, root only supplies layout
     * parameters and the caller adds the view itself.
     */
    @NonNull
    public static FragmentOfficialWaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant with an explicit component; inflateInternal inflates fragment_official_water and
     * returns the binding built for it.
     */
    @NonNull
    @Deprecated
    public static FragmentOfficialWaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOfficialWaterBinding>inflateInternal(inflater, R.layout.fragment_official_water, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the root view gets no layout parameters
     * from a container.
     */
    @NonNull
    public static FragmentOfficialWaterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOfficialWaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentOfficialWaterBinding>inflateInternal(inflater, R.layout.fragment_official_water, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_official_water instead of inflating a new one,
     * using the default component.
     */
    public static FragmentOfficialWaterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOfficialWaterBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind selects the binding by layout id, so this cast depends on view having come
        // from this same layout.
        return (FragmentOfficialWaterBinding)bind(component, view, R.layout.fragment_official_water);
    }
}
