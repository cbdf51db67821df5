/*
 * Declares the abstract binding for the fragment_discuss_area layout: final references to its
 * footer, empty image, empty container, two AutoLoadRecyclerViews, refresh layout and text view,
 * plus bindable adapter and DiscussAreaViewModel slots that a subclass fills through setAdapter
 * and setViewModel. The static inflate and bind methods pass that layout id to ViewDataBinding and
 * cast the result, so callers get the views and the binding in one step.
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

import com.misaza.librarycommon.ui.view.AutoLoadRecyclerView;
import com.valvatra.oversea.R;
import com.valvatra.oversea.home.ui.discussviewmodel.DiscussAreaViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentDiscussAreaBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RelativeLayout rlImgEmpty;

  @NonNull
  public final AutoLoadRecyclerView rvList;

  @NonNull
  public final AutoLoadRecyclerView rvStaggered;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvHavecontent;

  /**
   * Read through getAdapter; only a subclass's setAdapter writes it.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  @Bindable
  protected DiscussAreaViewModel mViewModel;

  /**
   * Each view is assigned once here; the local field count tells ViewDataBinding how many
   * observables the subclass can register.
   */
  protected FragmentDiscussAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter classicsFooter, ImageView ivEmpty, RelativeLayout rlImgEmpty,
      AutoLoadRecyclerView rvList, AutoLoadRecyclerView rvStaggered,
      SmartRefreshLayout smartRefreshLayout, TextView tvHavecontent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsFooter = classicsFooter;
    this.ivEmpty = ivEmpty;
    this.rlImgEmpty = rlImgEmpty;
    this.rvList = rvList;
    this.rvStaggered = rvStaggered;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvHavecontent = tvHavecontent;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable DiscussAreaViewModel viewModel);

  @Nullable
  public DiscussAreaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDiscussAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated view is added to root
    // or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscussAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscussAreaBinding>inflateInternal(inflater, R.layout.fragment_discuss_area, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscussAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscussAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned root gets no layout params from a container.
    return ViewDataBinding.<FragmentDiscussAreaBinding>inflateInternal(inflater, R.layout.fragment_discuss_area, null, false, component);
  }

  public static FragmentDiscussAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscussAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from fragment_discuss_area.
    return (FragmentDiscussAreaBinding)bind(component, view, R.layout.fragment_discuss_area);
  }
}
