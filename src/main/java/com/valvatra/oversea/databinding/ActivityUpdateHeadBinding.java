/*
 * Declares the typed binding for the update-head layout, with seven views as final fields, among
 * them the Button tvSave. It holds two bindable variables, an UpdateHeadViewModel and a
 * BindingRecyclerViewAdapter, each with a protected field, a getter and an abstract setter. Each
 * static inflate and bind factory resolves to R.layout.activity_update_head; the non-deprecated
 * ones pass DataBindingUtil's default component. The subclass implements both setters and the
 * binding logic.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;
import com.valvatra.oversea.userlogin.ui.viewmodel.UpdateHeadViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityUpdateHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ConstraintLayout clLoginContent;

  @NonNull
  public final ImageView inforImg;

  @NonNull
  public final ImageView inforImgBack;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final Button tvSave;

  @Bindable
  protected UpdateHeadViewModel mViewModel;

  /**
   * Holds whatever setAdapter stored; the getter returns it unchanged, or null if it was never
   * set.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * The subclass passes 2 for _localFieldCount, one slot for each observable it watches on the
   * view model.
   */
  protected ActivityUpdateHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ConstraintLayout clLoginContent, ImageView inforImg,
      ImageView inforImgBack, ImageView ivDefault, TextView tvRegister, Button tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.clLoginContent = clLoginContent;
    this.inforImg = inforImg;
    this.inforImgBack = inforImgBack;
    this.ivDefault = ivDefault;
    this.tvRegister = tvRegister;
    this.tvSave = tvSave;
  }

  /**
   * The implementation marks the view model dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable UpdateHeadViewModel viewModel);

  @Nullable
  public UpdateHeadViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract so that the subclass decides whether storing an adapter marks anything dirty.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityUpdateHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_update_head into root, attaching it only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<ActivityUpdateHeadBinding>inflateInternal(inflater, R.layout.activity_update_head, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean that the view tree is built detached.
    return ViewDataBinding.<ActivityUpdateHeadBinding>inflateInternal(inflater, R.layout.activity_update_head, null, false, component);
  }

  @NonNull
  public static ActivityUpdateHeadBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_update_head layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for view belongs to this layout.
    return (ActivityUpdateHeadBinding)bind(component, view, R.layout.activity_update_head);
  }
}
