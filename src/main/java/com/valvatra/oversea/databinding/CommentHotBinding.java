/*
 * Abstract binding type for the comment_hot layout. It exposes the layout's image view as iv and
 * holds a CommentHotViewModel for the implementing class to bind. The inflate and bind overloads
 * all resolve through ViewDataBinding with R.layout.comment_hot. The overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.home.ui.viewmodel.CommentHotViewModel;

public abstract class CommentHotBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @androidx.databinding.Bindable
  protected CommentHotViewModel mViewModel;

  /**
   * Filled once by the subclass constructor from its mapped view array and never reassigned.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView iv;
  protected CommentHotBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatImageView iv) {
    super(_bindingComponent, _root, _localFieldCount );
    // The subclass passes bindings[1] here, so iv is set before the subclass clears its tag.
    this.iv = iv;
  }
  public abstract void setViewModel(@Nullable CommentHotViewModel ViewModel);

  @Nullable
  public CommentHotViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CommentHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CommentHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<CommentHotBinding>inflateInternal(inflater, com.valvatra.oversea.R.layout.comment_hot, root, attachToRoot, component);
  }
  @NonNull
  public static CommentHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CommentHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent. The caller adds getRoot() itself.
    return ViewDataBinding.<CommentHotBinding>inflateInternal(inflater, com.valvatra.oversea.R.layout.comment_hot, null, false, component);
  }
  @NonNull
  public static CommentHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CommentHotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from comment_hot.
    return (CommentHotBinding)bind(component, view, com.valvatra.oversea.R.layout.comment_hot);
  }
}
