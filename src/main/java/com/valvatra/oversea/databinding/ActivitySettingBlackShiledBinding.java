/*
 * Declares the views of the activity_setting_black_shiled layout, including the refresh layout,
 * its footer, the list and an included MultipleStatusViewBinding. It also holds two bindable
 * variables: a SettingBlackShiledViewModel and a BindingRecyclerViewAdapter. Static inflate and
 * bind factories all lead to inflateInternal or the base bind with that layout, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given. Setting either variable is
 * left abstract for a subclass.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvatra.oversea.R;
import com.valvatra.oversea.profile.ui.viewmodel.SettingBlackShiledViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivitySettingBlackShiledBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ClassicsFooter classicsFooter;

  /**
   * Binding of an included layout rather than a plain view, so the views inside it are reached
   * through this object.
   */
  @NonNull
  public final MultipleStatusViewBinding commonEmpty;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @Bindable
  protected SettingBlackShiledViewModel mViewModel;

  /**
   * A second bindable variable, set on its own through setAdapter and independent of the view
   * model.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * Receives the views and the included binding already located by the subclass; _localFieldCount
   * is the number of observable fields that subclass will watch.
   */
  protected ActivitySettingBlackShiledBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, ClassicsFooter classicsFooter,
      MultipleStatusViewBinding commonEmpty, RelativeLayout rlTitle, RecyclerView rvList,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.classicsFooter = classicsFooter;
    this.commonEmpty = commonEmpty;
    this.rlTitle = rlTitle;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setViewModel(@Nullable SettingBlackShiledViewModel viewModel);

  @Nullable
  public SettingBlackShiledViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract; a subclass must assign mAdapter here for getAdapter to return the new value.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivitySettingBlackShiledBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBlackShiledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBlackShiledBinding>inflateInternal(inflater, R.layout.activity_setting_black_shiled, null, false, component);
  }

  @NonNull
  public static ActivitySettingBlackShiledBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBlackShiledBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBlackShiledBinding>inflateInternal(inflater, R.layout.activity_setting_black_shiled, root, attachToRoot, component);
  }

  public static ActivitySettingBlackShiledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBlackShiledBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to have been inflated from activity_setting_black_shiled.
    return (ActivitySettingBlackShiledBinding)bind(component, view, R.layout.activity_setting_black_shiled);
  }
}
