/*
 * Declares the typed handle for the post_to_content_item layout: its icon and name views plus the
 * bound PublishPostToContentItemViewModel. Static helpers inflate or bind that layout and return
 * this handle. PostToContentItemBindingImpl supplies setViewModel, which stores the model and
 * schedules a rebind.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;
import com.valvatra.oversea.trend.ui.viewmodel.PublishPostToContentItemViewModel;

public abstract class PostToContentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTopicIcon;

  @NonNull
  public final TextView tvTopicName;

  /**
   * Written by setViewModel in the implementing class; getViewModel returns it as is and is null
   * until a model is set.
   */
  @Bindable
  protected PublishPostToContentItemViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass registers; the views arrive
   * already found in the inflated layout.
   */
  protected PostToContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTopicIcon, TextView tvTopicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopicIcon = ivTopicIcon;
    this.tvTopicName = tvTopicName;
  }

  public abstract void setViewModel(@Nullable PublishPostToContentItemViewModel viewModel);

  @Nullable
  public PublishPostToContentItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PostToContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated layout is added to root,
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostToContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostToContentItemBinding>inflateInternal(inflater, R.layout.post_to_content_item, root, attachToRoot, component);
  }

  @NonNull
  public static PostToContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostToContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root receives no layout parameters from a container.
    return ViewDataBinding.<PostToContentItemBinding>inflateInternal(inflater, R.layout.post_to_content_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from post_to_content_item instead of inflating a new one.
   */
  public static PostToContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostToContentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PostToContentItemBinding)bind(component, view, R.layout.post_to_content_item);
  }
}
