/*
 * Gives typed entry points for the agreement layout: a set of inflate overloads and a set of bind
 * overloads. Each overload without a component fills in DataBindingUtil's default component. All
 * inflate paths end in ViewDataBinding.inflateInternal and all bind paths end in
 * ViewDataBinding.bind, with R.layout.activity_agreement. The binding exposes no view fields and
 * no variables.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;

public abstract class ActivityAgreementBinding extends ViewDataBinding {
  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view is returned unattached.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because the layout resource binds to this class. A view from any other
    // layout would fail here.
    return (ActivityAgreementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ActivityAgreementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the library can check the view belongs to activity_agreement
    // before returning its binding.
    return (ActivityAgreementBinding)bind(component, view, R.layout.activity_agreement);
  }

  /**
   * The local field count is the number of observable fields the concrete binding tracks.
   */
  protected ActivityAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
