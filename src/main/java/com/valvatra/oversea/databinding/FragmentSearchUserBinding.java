/*
 * Holds typed references to five views of R.layout.fragment_search_user: a SmartRefreshLayout with
 * its ClassicsFooter, the RecyclerView list, and an empty-state RelativeLayout with its ImageView.
 * It also declares the bindable SearchUserViewModel and BindingRecyclerViewAdapter variables. The
 * static inflate and bind methods obtain an instance through ViewDataBinding; the overloads
 * without a component forward DataBindingUtil's default component. The abstract setters are left
 * to a concrete subclass.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvatra.oversea.R;
import com.valvatra.oversea.home.ui.searchviewmodel.SearchUserViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentSearchUserBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final ImageView ivEmpty2;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Returned by getViewModel and assigned only through the subclass's setViewModel.
   */
  @Bindable
  protected SearchUserViewModel mViewModel;

  /**
   * Returned unchanged by getAdapter; it is assigned through the abstract setAdapter.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * The views are passed in field order. _localFieldCount tells the base class how many observable
   * slots the subclass will register.
   */
  protected FragmentSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter classicsFooter, ImageView ivEmpty2, RelativeLayout rlEmpty,
      RecyclerView rvList, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsFooter = classicsFooter;
    this.ivEmpty2 = ivEmpty2;
    this.rlEmpty = rlEmpty;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setViewModel(@Nullable SearchUserViewModel viewModel);

  @Nullable
  public SearchUserViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout params, and receives the inflated root only if attachToParent is
    // true.
    return ViewDataBinding.<FragmentSearchUserBinding>inflateInternal(inflater, R.layout.fragment_search_user, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, leaving the root without container layout
    // params.
    return ViewDataBinding.<FragmentSearchUserBinding>inflateInternal(inflater, R.layout.fragment_search_user, null, false, component);
  }

  public static FragmentSearchUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast is valid only for a view from
    // fragment_search_user.
    return (FragmentSearchUserBinding)bind(component, view, R.layout.fragment_search_user);
  }
}
