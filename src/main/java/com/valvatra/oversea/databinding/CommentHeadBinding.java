/*
 * Abstract binding type for the comment_head layout, holding the CommentHeadViewModel that the
 * implementing class binds. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.comment_head. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CommentHeadBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @androidx.databinding.Bindable
  protected com.valvatra.oversea.home.ui.viewmodel.CommentHeadViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected CommentHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount );
  }
  public abstract void setViewModel(@Nullable com.valvatra.oversea.home.ui.viewmodel.CommentHeadViewModel ViewModel);

  @Nullable
  public com.valvatra.oversea.home.ui.viewmodel.CommentHeadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CommentHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CommentHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<CommentHeadBinding>inflateInternal(inflater, com.valvatra.oversea.R.layout.comment_head, root, attachToRoot, component);
  }
  @NonNull
  public static CommentHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CommentHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add binding.getRoot() to a view
    // tree.
    return ViewDataBinding.<CommentHeadBinding>inflateInternal(inflater, com.valvatra.oversea.R.layout.comment_head, null, false, component);
  }
  @NonNull
  public static CommentHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CommentHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view, which must come from the comment_head layout for the cast
    // to hold.
    return (CommentHeadBinding)bind(component, view, com.valvatra.oversea.R.layout.comment_head);
  }
}
