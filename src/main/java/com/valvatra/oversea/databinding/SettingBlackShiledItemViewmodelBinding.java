/*
 * Declares the typed binding for the blacklist setting item layout. It holds three views (the head
 * image, the root RelativeLayout and the name text) as final fields, plus the bindable view model.
 * Its static factories either inflate R.layout.setting_black_shiled_item_viewmodel or bind an
 * existing view of that layout, all through ViewDataBinding's inflateInternal or bind. Subclasses
 * must implement setViewModel to store the model and schedule a refresh.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;
import com.valvatra.oversea.profile.ui.viewmodel.SettingBlackShiledItemViewModel;

public abstract class SettingBlackShiledItemViewmodelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView userName;

  /**
   * Set by the subclass's setViewModel and stays null until then, so getViewModel may return null.
   */
  @Bindable
  protected SettingBlackShiledItemViewModel mViewModel;

  /**
   * The view arguments are located by the subclass. The local field count sizes the set of
   * observable slots the base class listens to.
   */
  protected SettingBlackShiledItemViewmodelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHead, RelativeLayout rlSearch, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.rlSearch = rlSearch;
    this.userName = userName;
  }

  public abstract void setViewModel(@Nullable SettingBlackShiledItemViewModel viewModel);

  @Nullable
  public SettingBlackShiledItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the root only supplies layout
   * parameters.
   */
  @NonNull
  public static SettingBlackShiledItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingBlackShiledItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingBlackShiledItemViewmodelBinding>inflateInternal(inflater, R.layout.setting_black_shiled_item_viewmodel, root, attachToRoot, component);
  }

  @NonNull
  public static SettingBlackShiledItemViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingBlackShiledItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingBlackShiledItemViewmodelBinding>inflateInternal(inflater, R.layout.setting_black_shiled_item_viewmodel, null, false, component);
  }

  /**
   * Expects a view inflated from setting_black_shiled_item_viewmodel, because the lookup is keyed
   * on that layout id.
   */
  public static SettingBlackShiledItemViewmodelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingBlackShiledItemViewmodelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SettingBlackShiledItemViewmodelBinding)bind(component, view, R.layout.setting_black_shiled_item_viewmodel);
  }
}
