/*
 * Declares the typed binding for the setting_msg_shiled_item_viewmodel layout. It exposes that
 * layout's image view, relative layout and text view as final fields, and keeps a nullable
 * SettingMsgShiledItemViewModel that a subclass pushes into them. Callers get an instance from the
 * inflate overloads, which build a new view tree, or from the bind overloads, which wrap a view
 * that is already inflated. The overloads without a component argument delegate using
 * DataBindingUtil's default component. The view-model setter is abstract, so the concrete subclass
 * decides how a new value is tracked and applied.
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
import com.valvatra.oversea.profile.ui.viewmodel.SettingMsgShiledItemViewModel;

public abstract class SettingMsgShiledItemViewmodelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView userName;

  /**
   * Protected so the subclass setter can write it directly; it stays null until a view model is
   * set.
   */
  @Bindable
  protected SettingMsgShiledItemViewModel mViewModel;

  /**
   * The subclass has already located the three views in the layout, and _localFieldCount tells the
   * base class how many observable fields it must be able to track.
   */
  protected SettingMsgShiledItemViewmodelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHead, RelativeLayout rlSearch, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.rlSearch = rlSearch;
    this.userName = userName;
  }

  public abstract void setViewModel(@Nullable SettingMsgShiledItemViewModel viewModel);

  @Nullable
  public SettingMsgShiledItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SettingMsgShiledItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component, so root and attachToRoot keep
    // LayoutInflater's meaning: true adds the new tree to root, and false only uses root for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingMsgShiledItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingMsgShiledItemViewmodelBinding>inflateInternal(inflater, R.layout.setting_msg_shiled_item_viewmodel, root, attachToRoot, component);
  }

  @NonNull
  public static SettingMsgShiledItemViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingMsgShiledItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the result is detached and the caller
    // must add its root view to a hierarchy.
    return ViewDataBinding.<SettingMsgShiledItemViewmodelBinding>inflateInternal(inflater, R.layout.setting_msg_shiled_item_viewmodel, null, false, component);
  }

  public static SettingMsgShiledItemViewmodelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingMsgShiledItemViewmodelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view, and the result is
    // cast to this type.
    return (SettingMsgShiledItemViewmodelBinding)bind(component, view, R.layout.setting_msg_shiled_item_viewmodel);
  }
}
