/*
 * Binds the post_body layout, whose single exposed view is a PostView, to a PostBodyViewModel. The
 * inflate and bind methods reach that layout by the same id and return this type. setViewModel is
 * left to a concrete subclass, which decides how the model reaches postView.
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

import com.valvatra.oversea.R;
import com.valvatra.oversea.home.ui.view.postview.PostView;
import com.valvatra.oversea.home.ui.viewmodel.PostBodyViewModel;

public abstract class PostBodyBinding extends ViewDataBinding {
  /**
   * The only view this binding exposes; it is final and set once in the constructor.
   */
  @NonNull
  public final PostView postView;

  @Bindable
  protected PostBodyViewModel mViewModel;

  /**
   * The subclass passes the PostView it found in the inflated tree and the count of observable
   * fields it watches.
   */
  protected PostBodyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PostView postView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postView = postView;
  }

  public abstract void setViewModel(@Nullable PostBodyViewModel viewModel);

  @Nullable
  public PostBodyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PostBodyBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * view.
   */
  @NonNull
  @Deprecated
  public static PostBodyBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostBodyBinding>inflateInternal(inflater, R.layout.post_body, root, attachToRoot, component);
  }

  @NonNull
  public static PostBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PostBodyBinding>inflateInternal(inflater, R.layout.post_body, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from post_body.
   */
  public static PostBodyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostBodyBinding bind(@NonNull View view, @Nullable Object component) {
    return (PostBodyBinding)bind(component, view, R.layout.post_body);
  }
}
