/*
 * Declares the view fields and bindable view model for the country-code selection layout, with
 * static factories that inflate or attach that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_select_country_code, and the overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(). The concrete subclass
 * supplies setViewModel and the rebinding logic.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvatra.oversea.R;
import com.valvatra.oversea.profile.ui.viewmodel.SelectCountryCodeViewModel;

public abstract class ActivitySelectCountryCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ConstraintLayout clLoginContent;

  @NonNull
  public final RecyclerView recyclerview;

  @Bindable
  protected SelectCountryCodeViewModel mViewModel;

  /**
   * Called by the subclass with views it has already located; _localFieldCount is the number of
   * observable fields that subclass will track.
   */
  protected ActivitySelectCountryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ConstraintLayout clLoginContent, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.clLoginContent = clLoginContent;
    this.recyclerview = recyclerview;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SelectCountryCodeViewModel viewModel);

  @Nullable
  public SelectCountryCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectCountryCodeBinding>inflateInternal(inflater, R.layout.activity_select_country_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectCountryCodeBinding>inflateInternal(inflater, R.layout.activity_select_country_code, null, false, component);
  }

  public static ActivitySelectCountryCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCountryCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that is already inflated; the cast expects that view to come from
    // activity_select_country_code.
    return (ActivitySelectCountryCodeBinding)bind(component, view, R.layout.activity_select_country_code);
  }
}
