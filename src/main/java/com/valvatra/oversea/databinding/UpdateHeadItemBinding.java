/*
 * Declares the typed binding for the update_head_item layout, exposing three image views and a
 * nullable UpdateHeadItemViewModel. The inflate overloads create a new view tree and the bind
 * overloads wrap one that is already inflated; those without a component use DataBindingUtil's
 * default. The subclass records a new view model through the abstract setter.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;
import com.valvatra.oversea.userlogin.ui.viewmodel.UpdateHeadItemViewModel;

public abstract class UpdateHeadItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCamara;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final ImageView ivRing;

  /**
   * Null until set; protected so the subclass setter writes it directly.
   */
  @Bindable
  protected UpdateHeadItemViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's listener table for the view model's observable fields,
   * and the three views arrive already located.
   */
  protected UpdateHeadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCamara, ImageView ivNews, ImageView ivRing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCamara = ivCamara;
    this.ivNews = ivNews;
    this.ivRing = ivRing;
  }

  public abstract void setViewModel(@Nullable UpdateHeadItemViewModel viewModel);

  @Nullable
  public UpdateHeadItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UpdateHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep LayoutInflater's meaning: true attaches the new tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdateHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.update_head_item selects the layout the base class inflates and binds.
    return ViewDataBinding.<UpdateHeadItemBinding>inflateInternal(inflater, R.layout.update_head_item, root, attachToRoot, component);
  }

  @NonNull
  public static UpdateHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdateHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<UpdateHeadItemBinding>inflateInternal(inflater, R.layout.update_head_item, null, false, component);
  }

  public static UpdateHeadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdateHeadItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build, and the result is cast to this
    // type.
    return (UpdateHeadItemBinding)bind(component, view, R.layout.update_head_item);
  }
}
