/*
 * Abstract base for the splash binding. Since the layout names no views, the constructor only
 * forwards its arguments, and the class adds just the model field and the static inflate and bind
 * factories that resolve R.layout.activity_enter.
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
import com.valvatra.oversea.userlogin.ui.viewmodel.EnterViewModel;

/**
 * Binding for R.layout.activity_enter, the splash screen. The layout has no views of its own; the
 * system splash screen covers it until the start-up requests end.
 */
public abstract class ActivityEnterBinding extends ViewDataBinding {
  /**
   * Null until the concrete subclass's setViewModel writes it, so getViewModel may return null.
   */
  @Bindable
  protected EnterViewModel mViewModel;

  /**
   * No view parameters follow _localFieldCount, unlike the bindings for layouts that name views.
   */
  protected ActivityEnterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable EnterViewModel viewModel);

  @Nullable
  public EnterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false only takes layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEnterBinding>inflateInternal(inflater, R.layout.activity_enter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root view has no layout params yet.
    return ViewDataBinding.<ActivityEnterBinding>inflateInternal(inflater, R.layout.activity_enter, null, false, component);
  }

  /**
   * The view must be the root of a activity_enter layout, because bind casts the result to this type.
   */
  @NonNull
  public static ActivityEnterBinding bind(@NonNull View view) {
    // DataBindingUtil's default component is null unless the app set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEnterBinding bind(@NonNull View view, @Nullable Object component) {
    // A view inflated from any other layout fails this bind at run time.
    return (ActivityEnterBinding)bind(component, view, R.layout.activity_enter);
  }
}
