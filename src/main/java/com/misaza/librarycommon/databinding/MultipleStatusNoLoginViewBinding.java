package com.misaza.librarycommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.R;

/**
 * Binding for multiple_status_no_login_view, the "not logged in" state included by the follow feed,
 * the profile page and the message page. The root itself is the clNoLogin container.
 */
public abstract class MultipleStatusNoLoginViewBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clNoLogin;

  @NonNull
  public final TextView msgLogin;

  protected MultipleStatusNoLoginViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clNoLogin, TextView msgLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNoLogin = clNoLogin;
    this.msgLogin = msgLogin;
  }

  /**
   * Inflates multiple_status_no_login_view with the default component.
   * attachToRoot has the same meaning as in LayoutInflater.
   */
  @NonNull
  public static MultipleStatusNoLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MultipleStatusNoLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MultipleStatusNoLoginViewBinding>inflateInternal(inflater, R.layout.multiple_status_no_login_view, root, attachToRoot, component);
  }

  @NonNull
  public static MultipleStatusNoLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MultipleStatusNoLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MultipleStatusNoLoginViewBinding>inflateInternal(inflater, R.layout.multiple_status_no_login_view, null, false, component);
  }

  /**
   * The view must be the root of a multiple_status_no_login_view layout.
   */
  public static MultipleStatusNoLoginViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultipleStatusNoLoginViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MultipleStatusNoLoginViewBinding)bind(component, view, R.layout.multiple_status_no_login_view);
  }
}
