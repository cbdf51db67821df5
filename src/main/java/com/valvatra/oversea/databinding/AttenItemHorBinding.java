/*
 * Declares the binding for the atten_item_hor layout, which shows one entry: avatar, flag,
 * nickname, fan count and an add button background inside a content container. Callers create it
 * through the static inflate or bind methods. They then attach a TrendAttenItemViewModel through
 * the abstract setViewModel, which the concrete subclass implements.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;
import com.valvatra.oversea.trend.ui.viewmodel.TrendAttenItemViewModel;

public abstract class AttenItemHorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addBtnBg;

  @NonNull
  public final ConstraintLayout clLoginContent;

  @NonNull
  public final ImageView head;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView tvFans;

  /**
   * Holds the per-entry view model; the getter returns whatever setViewModel last stored, or null
   * before the first call.
   */
  @Bindable
  protected TrendAttenItemViewModel mViewModel;

  /**
   * The view references are assigned once here and never change, so they match the layout for the
   * binding's whole life.
   */
  protected AttenItemHorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addBtnBg, ConstraintLayout clLoginContent, ImageView head, ImageView ivFlag,
      TextView nickName, TextView tvFans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtnBg = addBtnBg;
    this.clLoginContent = clLoginContent;
    this.head = head;
    this.ivFlag = ivFlag;
    this.nickName = nickName;
    this.tvFans = tvFans;
  }

  public TrendAttenItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(TrendAttenItemViewModel viewModel);

  @NonNull
  public static AttenItemHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default binding component and passes the parent and attach flag straight
    // through.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttenItemHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.atten_item_hor, attaching it to parent only when attachToParent is true.
    return ViewDataBinding.<AttenItemHorBinding>inflateInternal(inflater, R.layout.atten_item_hor, parent, attachToParent, component);
  }

  @NonNull
  public static AttenItemHorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttenItemHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root view gets no parent layout params.
    return ViewDataBinding.<AttenItemHorBinding>inflateInternal(inflater, R.layout.atten_item_hor, null, false, component);
  }

  @NonNull
  public static AttenItemHorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttenItemHorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view; the cast holds only when the view came from atten_item_hor.
    return (AttenItemHorBinding)bind(component, view, R.layout.atten_item_hor);
  }
}
