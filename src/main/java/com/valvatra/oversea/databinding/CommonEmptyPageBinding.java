/*
 * Gives typed access to the image view and text view of the common_empty_page layout, which
 * declares no bindable variables. Callers get an instance either by inflating the layout through
 * one of the static inflate overloads or by binding a view tree that already exists. Every path
 * passes the layout id to the ViewDataBinding base class and casts the result to this type.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;

public abstract class CommonEmptyPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The two views are handed in already located; the constructor only stores them once the base
   * class has taken the root.
   */
  protected CommonEmptyPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmpty, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static CommonEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CommonEmptyPageBinding>inflateInternal(inflater, R.layout.common_empty_page, parent, attachToParent, component);
  }

  @NonNull
  public static CommonEmptyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  @Deprecated
  @NonNull
  public static CommonEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonEmptyPageBinding>inflateInternal(inflater, R.layout.common_empty_page, null, false, component);
  }

  @NonNull
  public static CommonEmptyPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonEmptyPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonEmptyPageBinding)bind(component, view, R.layout.common_empty_page);
  }
}
