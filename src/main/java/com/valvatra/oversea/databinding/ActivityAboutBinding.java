/*
 * Abstract view binding for the about screen. It holds final references to its image buttons, text
 * views and frame containers, plus the bound AboutViewModel, and offers static ways to create
 * itself. The inflate variants build the tree from R.layout.activity_about, and bind wraps a view
 * that is already inflated. Overloads without a component forward to the ones that take
 * DataBindingUtil's default component. The concrete subclass supplies setViewModel and the binding
 * logic.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;
import com.valvatra.oversea.profile.ui.viewmodel.AboutViewModel;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAllRight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView usTv;

  @NonNull
  public final FrameLayout userContactFl;

  @NonNull
  public final FrameLayout userPrivacyFl;

  @NonNull
  public final FrameLayout userProtocolFl;

  /**
   * Assigned only through setViewModel in the subclass; getViewModel returns it unchanged, which
   * is null until a view model is set.
   */
  @Bindable
  protected AboutViewModel mViewModel;

  /**
   * Views are stored in parameter order. _localFieldCount tells ViewDataBinding how many
   * observable fields this binding may track.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, TextView emailTv, ImageView ivIcon, TextView tvAllRight, TextView tvName,
      TextView tvRegister, TextView tvTag, TextView tvVersion, TextView usTv,
      FrameLayout userContactFl, FrameLayout userPrivacyFl, FrameLayout userProtocolFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.emailTv = emailTv;
    this.ivIcon = ivIcon;
    this.tvAllRight = tvAllRight;
    this.tvName = tvName;
    this.tvRegister = tvRegister;
    this.tvTag = tvTag;
    this.tvVersion = tvVersion;
    this.usTv = usTv;
    this.userContactFl = userContactFl;
    this.userPrivacyFl = userPrivacyFl;
    this.userProtocolFl = userProtocolFl;
  }

  public abstract void setViewModel(@Nullable AboutViewModel viewModel);

  @Nullable
  public AboutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path yields the about layout regardless of the
    // caller.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and takes no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_about layout for the cast to hold.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
