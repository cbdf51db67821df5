/*
 * Exposes the single FrameLayout container of the activity_home_discu_area layout together with a
 * bindable BaseViewModel. Static inflate and bind methods create an instance for that layout or
 * attach one to an existing view. setViewModel is abstract, and getViewModel returns the last
 * stored value.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.base.BaseViewModel;
import com.valvatra.oversea.R;

public abstract class ActivityHomeDiscuAreaBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContain;

  /**
   * Typed as the base view model, so any BaseViewModel subclass can be stored; null until
   * setViewModel runs.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * fragmentContain comes from the inflated tree and stays fixed for the binding's life.
   */
  protected ActivityHomeDiscuAreaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContain = fragmentContain;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; when attachToRoot is false, root provides layout params without
   * receiving the view.
   */
  @NonNull
  public static ActivityHomeDiscuAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeDiscuAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeDiscuAreaBinding>inflateInternal(inflater, R.layout.activity_home_discu_area, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must attach the returned root.
   */
  @NonNull
  public static ActivityHomeDiscuAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeDiscuAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeDiscuAreaBinding>inflateInternal(inflater, R.layout.activity_home_discu_area, null, false, component);
  }

  public static ActivityHomeDiscuAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view belonging to activity_home_discu_area.
   */
  @Deprecated
  public static ActivityHomeDiscuAreaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeDiscuAreaBinding)bind(component, view, R.layout.activity_home_discu_area);
  }
}
