/*
 * Gives typed access to the views of the mine_fans_item_viewmodel layout, namely three text views,
 * three image views and two relative layouts, plus one bindable view model. The constructor stores
 * each view once in a public final field. setViewModel is left to a subclass, and getViewModel
 * returns the last model stored, or null before any is set. Every static inflate or bind overload
 * ends in the base class's inflateInternal or bind call with that layout id, and the short forms
 * supply the default binding component.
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
import com.valvatra.oversea.profile.ui.viewmodel.MineFansItemViewModel;

public abstract class MineFansItemViewmodelBinding extends ViewDataBinding {
  @NonNull
  public final TextView fanCount;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView postCount;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView userName;

  /**
   * Protected so the implementing subclass can assign it when setViewModel is called; nothing in
   * this class writes it.
   */
  @Bindable
  protected MineFansItemViewModel mViewModel;

  /**
   * The caller supplies every view already found in the inflated layout, so none is looked up
   * here, and the local field count goes straight to the base class.
   */
  protected MineFansItemViewmodelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fanCount, ImageView ivDot, ImageView ivFlag, ImageView ivHead,
      TextView postCount, RelativeLayout rlName, RelativeLayout rlSearch, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fanCount = fanCount;
    this.ivDot = ivDot;
    this.ivFlag = ivFlag;
    this.ivHead = ivHead;
    this.postCount = postCount;
    this.rlName = rlName;
    this.rlSearch = rlSearch;
    this.userName = userName;
  }

  public abstract void setViewModel(@Nullable MineFansItemViewModel viewModel);

  @Nullable
  public MineFansItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineFansItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFansItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFansItemViewmodelBinding>inflateInternal(inflater, R.layout.mine_fans_item_viewmodel, root, attachToRoot, component);
  }

  @NonNull
  public static MineFansItemViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * parent itself.
   */
  @NonNull
  @Deprecated
  public static MineFansItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineFansItemViewmodelBinding>inflateInternal(inflater, R.layout.mine_fans_item_viewmodel, null, false, component);
  }

  public static MineFansItemViewmodelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFansItemViewmodelBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineFansItemViewmodelBinding)bind(component, view, R.layout.mine_fans_item_viewmodel);
  }
}
