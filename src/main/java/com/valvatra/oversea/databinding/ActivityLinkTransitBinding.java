/*
 * Declares the binding for the activity_link_transit layout. It holds the back button, the title
 * and two text actions as final fields that are set once by the constructor, plus a bindable
 * BaseViewModel that subclasses store through setViewModel. The static inflate overloads inflate
 * that layout, and the bind overloads attach to a view already inflated from it. The versions
 * without a component argument pass DataBindingUtil's default component to their deprecated
 * counterparts.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.base.BaseViewModel;
import com.valvatra.oversea.R;

public abstract class ActivityLinkTransitBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final TextView tvAccess;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * Only subclasses call this, passing views already found in the inflated layout;
   * _localFieldCount tells the base class how many observable fields the subclass may listen to.
   */
  protected ActivityLinkTransitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ivBack, TextView tvAccess, TextView tvCancel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvAccess = tvAccess;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLinkTransitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLinkTransitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.activity_link_transit and returns its binding; with attachToParent true
    // the new view is added to root.
    return ViewDataBinding.<ActivityLinkTransitBinding>inflateInternal(inflater, R.layout.activity_link_transit, root, attachToParent, component);
  }

  @NonNull
  public static ActivityLinkTransitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLinkTransitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout parameters are not resolved against any container and
    // the view is not attached.
    return ViewDataBinding.<ActivityLinkTransitBinding>inflateInternal(inflater, R.layout.activity_link_transit, null, false, component);
  }

  @NonNull
  public static ActivityLinkTransitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLinkTransitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_link_transit, so the binding created
    // for it has this type.
    return (ActivityLinkTransitBinding)bind(component, view, R.layout.activity_link_transit);
  }
}
