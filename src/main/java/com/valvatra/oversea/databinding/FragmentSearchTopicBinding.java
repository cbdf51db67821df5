/*
 * Holds typed references to eleven views of R.layout.fragment_search_topic: an AppBarLayout and
 * CollapsingToolbarLayout, a SmartRefreshLayout with its ClassicsFooter, the RecyclerView list, an
 * empty-state group, and several pop views. It also declares two bindable variables, a
 * SearchTopicViewModel and a BindingRecyclerViewAdapter. The static inflate and bind methods build
 * an instance through ViewDataBinding; the forms without a component argument use
 * DataBindingUtil's default component. The abstract setters are implemented by the concrete
 * subclass, which pushes model values into rlEmpty, rvList and smartRefreshLayout.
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
import com.valvatra.oversea.home.ui.searchviewmodel.SearchTopicViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentSearchTopicBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView ivEmpty2;

  @NonNull
  public final ImageView ivPop;

  @NonNull
  public final LinearLayout llPop;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RelativeLayout searchFilter;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvPop;

  /**
   * Returned by getViewModel and set through the subclass's setViewModel, which marks every
   * model-dependent binding dirty.
   */
  @Bindable
  protected SearchTopicViewModel mViewModel;

  /**
   * The subclass's setAdapter stores this value without setting a dirty flag or requesting a
   * rebind.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * The views arrive in the same order as the fields. The subclass takes them from its mapped slot
   * array and passes 3 as the observed-field count.
   */
  protected FragmentSearchTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ClassicsFooter classicsFooter,
      CollapsingToolbarLayout collapsingToolbarLayout, ImageView ivEmpty2, ImageView ivPop,
      LinearLayout llPop, RelativeLayout rlEmpty, RecyclerView rvList, RelativeLayout searchFilter,
      SmartRefreshLayout smartRefreshLayout, TextView tvPop) {
    // The base constructor receives the binding component, the root view and the number of
    // observable slots before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.classicsFooter = classicsFooter;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivEmpty2 = ivEmpty2;
    this.ivPop = ivPop;
    this.llPop = llPop;
    this.rlEmpty = rlEmpty;
    this.rvList = rvList;
    this.searchFilter = searchFilter;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvPop = tvPop;
  }

  public abstract void setViewModel(@Nullable SearchTopicViewModel viewModel);

  @Nullable
  public SearchTopicViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentSearchTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated root is added to parent; parent is otherwise
    // used only for layout params.
    return ViewDataBinding.<FragmentSearchTopicBinding>inflateInternal(inflater, R.layout.fragment_search_topic, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSearchTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, so the caller must add the root to a container itself.
    return ViewDataBinding.<FragmentSearchTopicBinding>inflateInternal(inflater, R.layout.fragment_search_topic, null, false, component);
  }

  public static FragmentSearchTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view inflated elsewhere; the cast succeeds only for a view from
    // fragment_search_topic.
    return (FragmentSearchTopicBinding)bind(component, view, R.layout.fragment_search_topic);
  }
}
