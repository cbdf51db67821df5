/*
 * Gives the post_manager_layout a typed handle: two ConstraintLayouts, two RecyclerViews, a title
 * TextView and a plain View as final fields. It holds bindable slots for a view model and a
 * PostManagerEntity. The concrete subclass implements the two setters, and the static factories
 * inflate or bind through ViewDataBinding with R.layout.post_manager_layout.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvatra.oversea.R;
import com.valvatra.oversea.common.postmanager.entity.PostManagerEntity;
import com.valvatra.oversea.common.postmanager.view.PostManagerViewModel;

public abstract class PostManagerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constlayout;

  @NonNull
  public final ConstraintLayout constlayoutBottom;

  @NonNull
  public final RecyclerView recyclerShare;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so callers must cast it before using widget-specific methods.
   */
  @NonNull
  public final View view;

  /**
   * This PostManagerViewModel comes from the common.postmanager.view package, not the
   * home.ui.viewmodel class of the same name used by PostManagerBinding.
   */
  @Bindable
  protected PostManagerViewModel mViewModel;

  /**
   * Holds the entity bound into the layout. getData returns null until setData has been called.
   */
  @Bindable
  protected PostManagerEntity mData;

  /**
   * The view references are stored in the order given, and the concrete subclass passes them in
   * matching order from its binding slots.
   */
  protected PostManagerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constlayout, ConstraintLayout constlayoutBottom, RecyclerView recyclerShare,
      RecyclerView recyclerView, TextView tvTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constlayout = constlayout;
    this.constlayoutBottom = constlayoutBottom;
    this.recyclerShare = recyclerShare;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable PostManagerViewModel viewModel);

  @Nullable
  public PostManagerViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setData(@Nullable PostManagerEntity data);

  @Nullable
  public PostManagerEntity getData() {
    return mData;
  }

  @NonNull
  public static PostManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates post_manager_layout under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<PostManagerLayoutBinding>inflateInternal(inflater, R.layout.post_manager_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PostManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<PostManagerLayoutBinding>inflateInternal(inflater, R.layout.post_manager_layout, null, false, component);
  }

  @NonNull
  public static PostManagerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostManagerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from post_manager_layout.
    return (PostManagerLayoutBinding)bind(component, view, R.layout.post_manager_layout);
  }
}
