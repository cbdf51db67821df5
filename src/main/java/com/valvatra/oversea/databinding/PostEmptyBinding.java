/*
 * Binds the post_empty layout, which exposes an image, a relative layout and a text view, to a
 * PostEmptyViewModel. The inflate methods build the tree from that layout, and bind wraps an
 * existing one; both use the same layout id. A concrete subclass implements setViewModel, and
 * getViewModel returns the stored model or null.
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

import com.valvatra.oversea.R;
import com.valvatra.oversea.home.ui.viewmodel.PostEmptyViewModel;

public abstract class PostEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RelativeLayout rlEmptySet;

  @NonNull
  public final TextView tvHavecontent;

  /**
   * Model last set for binding, exposed as a bindable property; null until one is set.
   */
  @Bindable
  protected PostEmptyViewModel mViewModel;

  /**
   * The subclass passes views it already found in the inflated tree and the number of observable
   * fields it watches.
   */
  protected PostEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmpty, RelativeLayout rlEmptySet, TextView tvHavecontent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.rlEmptySet = rlEmptySet;
    this.tvHavecontent = tvHavecontent;
  }

  public abstract void setViewModel(@Nullable PostEmptyViewModel viewModel);

  @Nullable
  public PostEmptyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PostEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<PostEmptyBinding>inflateInternal(inflater, R.layout.post_empty, root, attachToRoot, component);
  }

  @NonNull
  public static PostEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PostEmptyBinding>inflateInternal(inflater, R.layout.post_empty, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from post_empty.
   */
  public static PostEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (PostEmptyBinding)bind(component, view, R.layout.post_empty);
  }
}
