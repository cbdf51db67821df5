/*
 * Exposes the search-post layout's views as final fields, plus two bindable variables, a view
 * model and an adapter. The subclass sets up the views and implements the setters. The static
 * inflate and bind methods create or attach a binding for R.layout.fragment_search_post. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * constructor is protected, so callers get instances only through these factories.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valvatra.oversea.R;
import com.valvatra.oversea.home.ui.searchviewmodel.SearchPostViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentSearchPostBinding extends ViewDataBinding {
  /**
   * Each view is assigned once in the constructor from the bindings array the subclass builds.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView ivPop;

  @NonNull
  public final LinearLayout llPop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RelativeLayout searchFilter;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvBestNew;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvPop;

  @NonNull
  public final TextView tvRelated;

  /**
   * The current view model, read by the subclass on each binding pass and returned by
   * getViewModel.
   */
  @Bindable
  protected SearchPostViewModel mViewModel;

  /**
   * getAdapter returns whatever setAdapter last stored here.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; each view argument
   * arrives already cast to its type.
   */
  protected FragmentSearchPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ClassicsFooter classicsFooter,
      CollapsingToolbarLayout collapsingToolbarLayout, ImageView ivPop, LinearLayout llPop,
      RecyclerView rvList, RelativeLayout searchFilter, SmartRefreshLayout smartRefreshLayout,
      TextView tvBestNew, TextView tvHot, TextView tvPop, TextView tvRelated) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.classicsFooter = classicsFooter;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivPop = ivPop;
    this.llPop = llPop;
    this.rvList = rvList;
    this.searchFilter = searchFilter;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvBestNew = tvBestNew;
    this.tvHot = tvHot;
    this.tvPop = tvPop;
    this.tvRelated = tvRelated;
  }

  /**
   * The subclass stores the value, sets a dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable SearchPostViewModel viewModel);

  @Nullable
  public SearchPostViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass implementation only stores the value.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root.
   */
  @NonNull
  public static FragmentSearchPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root, cast to this type.
    return (FragmentSearchPostBinding)ViewDataBinding.<FragmentSearchPostBinding>inflateInternal(inflater, R.layout.fragment_search_post, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchPostBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new view is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSearchPostBinding)ViewDataBinding.<FragmentSearchPostBinding>inflateInternal(inflater, R.layout.fragment_search_post, null, false, component);
  }

  /**
   * view must be the root of an already inflated fragment_search_post layout.
   */
  @NonNull
  public static FragmentSearchPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding mapper which binding class to build for the view.
    return (FragmentSearchPostBinding)bind(component, view, R.layout.fragment_search_post);
  }
}
