/*
 * Declares the ten view fields of the notification settings layout binding and the factories that
 * create or attach it. The generated subclass supplies the views from its slot array and
 * implements setViewModel, so it can mark its own dirty bit. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and reach ViewDataBinding.inflateInternal with
 * R.layout.activity_notify_set; bind casts the binding the library returns for a view to this
 * type.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.SwitchButton;
import com.valvatra.oversea.R;
import com.valvatra.oversea.profile.ui.viewmodel.NotifySetViewModel;

/**
 * Binding for R.layout.activity_notify_set: the five notification switches, hidden until the server
 * state arrives, the banner that leads to the system settings when notifications are off, and the
 * view that covers the switches in that case.
 */
public abstract class ActivityNotifySetBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton ivActSwitch;

  @NonNull
  public final SwitchButton ivFollowSwitch;

  @NonNull
  public final SwitchButton ivMsgSwitch;

  @NonNull
  public final SwitchButton ivReplySwitch;

  @NonNull
  public final SwitchButton ivSysSwitch;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it unchanged, null before
   * any set.
   */
  @Bindable
  protected NotifySetViewModel mViewModel;

  /**
   * Parameters follow alphabetical field order, not layout order, so the subclass's casts must
   * match by name; ivActSwitch, for example, comes from slot 10.
   */
  protected ActivityNotifySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchButton ivActSwitch,
      SwitchButton ivFollowSwitch,
      SwitchButton ivMsgSwitch,
      SwitchButton ivReplySwitch,
      SwitchButton ivSysSwitch,
      LinearLayout ll,
      LinearLayout llSwitch,
      RelativeLayout rlTitle,
      TextView tvTitle,
      View view) {
    // The subclass passes 0 for _localFieldCount, since this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActSwitch = ivActSwitch;
    this.ivFollowSwitch = ivFollowSwitch;
    this.ivMsgSwitch = ivMsgSwitch;
    this.ivReplySwitch = ivReplySwitch;
    this.ivSysSwitch = ivSysSwitch;
    this.ll = ll;
    this.llSwitch = llSwitch;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable NotifySetViewModel viewModel);

  @Nullable
  public NotifySetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNotifySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotifySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root, as with
    // LayoutInflater.
    return ViewDataBinding.<ActivityNotifySetBinding>inflateInternal(inflater, R.layout.activity_notify_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotifySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotifySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root to a
    // window or container.
    return ViewDataBinding.<ActivityNotifySetBinding>inflateInternal(inflater, R.layout.activity_notify_set, null, false, component);
  }

  /**
   * The view must be the root of a activity_notify_set layout, because bind casts the result to this type.
   */
  @NonNull
  public static ActivityNotifySetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotifySetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the library's binding for the view is of another
    // type.
    return (ActivityNotifySetBinding)bind(component, view, R.layout.activity_notify_set);
  }
}
