/*
 * Declares the typed handle for the post_to_head_item layout. It exposes the RoundedImageView and
 * the bound PublishPostToHeadItemViewModel, with static helpers that inflate or bind that layout.
 * PostToHeadItemBindingImpl supplies setViewModel and the code that copies the model into the
 * views.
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

import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.valvatra.oversea.R;
import com.valvatra.oversea.trend.ui.viewmodel.PublishPostToHeadItemViewModel;

public abstract class PostToHeadItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView cardview;

  /**
   * Null until setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected PublishPostToHeadItemViewModel mViewModel;

  /**
   * Receives the view already found in the inflated layout and stores it unchanged.
   */
  protected PostToHeadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView cardview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
  }

  public abstract void setViewModel(@Nullable PublishPostToHeadItemViewModel viewModel);

  @Nullable
  public PublishPostToHeadItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PostToHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the layout takes root's layout parameters but is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostToHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostToHeadItemBinding>inflateInternal(inflater, R.layout.post_to_head_item, root, attachToRoot, component);
  }

  @NonNull
  public static PostToHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostToHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<PostToHeadItemBinding>inflateInternal(inflater, R.layout.post_to_head_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from post_to_head_item; the view must come from that layout.
   */
  public static PostToHeadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostToHeadItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PostToHeadItemBinding)bind(component, view, R.layout.post_to_head_item);
  }
}
