/*
 * Declares the typed handles of the remove-favourite sheet and the static factories that produce a
 * binding for it. The inflate overloads reach inflateInternal with the
 * dialog_cancle_bottom_manager layout id, and the bind overloads reach ViewDataBinding.bind; the
 * result is cast to this type either way. Overloads without a component fall back to
 * DataBindingUtil's default component.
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
 * Binding for dialog_cancle_bottom_manager, the bottom sheet offering to remove a post from the
 * favourites, with a cancel row.
 */
public abstract class DialogCancleBottomManagerBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvCancel;

  /**
   * Final and assigned only in the constructor, where it is the second view argument after
   * tvCancel.
   */
  @NonNull
  public final TextView tvCancleCollect;

  protected DialogCancleBottomManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel, TextView tvCancleCollect) {
    // The local field count goes to ViewDataBinding, which uses it to size the tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvCancleCollect = tvCancleCollect;
  }

  /**
   * Inflates dialog_cancle_bottom_manager with the default component.
   * attachToRoot has the same meaning as in LayoutInflater.
   */
  @NonNull
  public static DialogCancleBottomManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCancleBottomManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCancleBottomManagerBinding>inflateInternal(inflater, R.layout.dialog_cancle_bottom_manager, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCancleBottomManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCancleBottomManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the view comes back unattached and has no parent layout params.
    return ViewDataBinding.<DialogCancleBottomManagerBinding>inflateInternal(inflater, R.layout.dialog_cancle_bottom_manager, null, false, component);
  }

  /**
   * The view must be the root of a dialog_cancle_bottom_manager layout.
   */
  public static DialogCancleBottomManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCancleBottomManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from dialog_cancle_bottom_manager, because bind looks up the binding by
    // that layout id before the cast.
    return (DialogCancleBottomManagerBinding)bind(component, view, R.layout.dialog_cancle_bottom_manager);
  }
}
