/*
 * Declares the typed binding for the settings screen layout: the title bar views as final fields,
 * the bound SettingShiledViewModel in mViewModel, and static inflate and bind factories. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_setting_shiled, so callers receive the concrete subclass made for that layout.
 * That subclass implements setViewModel and is the only writer of mViewModel.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;
import com.valvatra.oversea.profile.ui.viewmodel.SettingShiledViewModel;

/**
 * Binding for R.layout.activity_setting_shiled: the title bar and three rows that open the blocked
 * posts, the blocked messages and the blacklist.
 */
public abstract class ActivitySettingShiledBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view found under the rl_title id and never reassigned.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected SettingShiledViewModel mViewModel;

  protected ActivitySettingShiledBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the concrete binding, which stores the model, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable SettingShiledViewModel viewModel);

  @Nullable
  public SettingShiledViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingShiledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingShiledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingShiledBinding>inflateInternal(inflater, R.layout.activity_setting_shiled, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingShiledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingShiledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root to a view
    // hierarchy.
    return ViewDataBinding.<ActivitySettingShiledBinding>inflateInternal(inflater, R.layout.activity_setting_shiled, null, false, component);
  }

  /**
   * The view must be the root of a activity_setting_shiled layout, because bind casts the result to this type.
   */
  @NonNull
  public static ActivitySettingShiledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingShiledBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingShiledBinding)bind(component, view, R.layout.activity_setting_shiled);
  }
}
