/*
 * Declares the typed view handles of the block sheet layout and the static factories that produce
 * a binding for it. Every inflate overload ends in inflateInternal with this one layout id, and
 * every bind overload ends in ViewDataBinding.bind; both results are cast to this type. Overloads
 * that take no component pass DataBindingUtil's default component.
 */
package com.misaza.librarycommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.R;

/**
 * Binding for dialog_black_bottom_manager, the bottom sheet with the block / unblock entry, the
 * cancel-mute entry and a cancel row.
 */
public abstract class DialogBlackBottomManagerBinding extends ViewDataBinding {

  /**
   * The three handles are final and are assigned only in the constructor, in the order tvBlack,
   * tvCancel, tvMute. A subclass must pass its views in that same order.
   */
  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMute;

  protected DialogBlackBottomManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBlack, TextView tvCancel, TextView tvMute) {
    // The local field count is handed to ViewDataBinding, which sizes its tracking of observable
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBlack = tvBlack;
    this.tvCancel = tvCancel;
    this.tvMute = tvMute;
  }

  /**
   * Inflates dialog_black_bottom_manager with the default component.
   * attachToRoot has the same meaning as in LayoutInflater.
   */
  @NonNull
  public static DialogBlackBottomManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBlackBottomManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBlackBottomManagerBinding>inflateInternal(inflater, R.layout.dialog_black_bottom_manager, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBlackBottomManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBlackBottomManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives back a detached view, so the caller decides
    // where to add it.
    return ViewDataBinding.<DialogBlackBottomManagerBinding>inflateInternal(inflater, R.layout.dialog_black_bottom_manager, null, false, component);
  }

  /**
   * The view must be the root of a dialog_black_bottom_manager layout.
   */
  public static DialogBlackBottomManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBlackBottomManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_black_bottom_manager, because
    // bind resolves the binding by that layout id.
    return (DialogBlackBottomManagerBinding)bind(component, view, R.layout.dialog_black_bottom_manager);
  }
}
