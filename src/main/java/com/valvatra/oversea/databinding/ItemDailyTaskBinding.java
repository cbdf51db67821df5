/*
 * Declares the views of the item_daily_task layout and a bindable UserDailyTaskItemViewModel slot,
 * plus static helpers that inflate that layout or attach to a view already inflated from it.
 * Subclasses supply setViewModel and the actual binding, while getViewModel returns whatever was
 * last stored in mViewModel. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;
import com.valvatra.oversea.usergrowing.ui.viewmodel.UserDailyTaskItemViewModel;

public abstract class ItemDailyTaskBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvExpDes;

  @NonNull
  public final TextView tvProgress;

  @Bindable
  protected UserDailyTaskItemViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the views are stored once and never reassigned.
   */
  protected ItemDailyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, ProgressBar pbProgress, TextView tvDes, TextView tvExpDes,
      TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.pbProgress = pbProgress;
    this.tvDes = tvDes;
    this.tvExpDes = tvExpDes;
    this.tvProgress = tvProgress;
  }

  public abstract void setViewModel(@Nullable UserDailyTaskItemViewModel viewModel);

  @Nullable
  public UserDailyTaskItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; root may be null.
    return ViewDataBinding.<ItemDailyTaskBinding>inflateInternal(inflater, R.layout.item_daily_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the view itself.
    return ViewDataBinding.<ItemDailyTaskBinding>inflateInternal(inflater, R.layout.item_daily_task, null, false, component);
  }

  public static ItemDailyTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDailyTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_daily_task, since the layout id is passed to the base bind
    // along with the view.
    return (ItemDailyTaskBinding)bind(component, view, R.layout.item_daily_task);
  }
}
