/*
 * Exposes the arrow, the rounded icon, the level view and the name view of the item_user_level
 * layout, together with the UserLevelItemViewModel they display. Callers get an instance through
 * inflate or bind and then pass a model to setViewModel. The subclass stores that model in
 * mViewModel and schedules a rebind, and getViewModel reads the field back. The overloads without
 * a component argument use DataBindingUtil's default component.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.valvatra.oversea.R;
import com.valvatra.oversea.usergrowing.ui.viewmodel.UserLevelItemViewModel;

public abstract class ItemUserLevelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected UserLevelItemViewModel mViewModel;

  /**
   * The subclass passes 6 here, one observable slot for each view-model field it listens to.
   */
  protected ItemUserLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, RoundedImageView ivIcon, TextView tvLevel, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
  }

  /**
   * Abstract so the subclass can set its dirty flag and request a rebind as well as storing the
   * value.
   */
  public abstract void setViewModel(
      @Nullable UserLevelItemViewModel viewModel);

  @Nullable
  public UserLevelItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemUserLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding has no model until setViewModel is called, so the first pass binds the
    // views as for a null model.
    return ViewDataBinding.<ItemUserLevelBinding>inflateInternal(inflater, R.layout.item_user_level, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserLevelBinding>inflateInternal(inflater, R.layout.item_user_level, null, false, component);
  }

  public static ItemUserLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_user_level.
    return (ItemUserLevelBinding)bind(component, view, R.layout.item_user_level);
  }
}
