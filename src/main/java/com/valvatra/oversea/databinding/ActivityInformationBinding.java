/*
 * Holds typed handles for the information layout: two AnimationEditText fields, a commit button, a
 * camera icon and other image views, and a register text view. The subclass constructor passes in
 * the mapped views. Its setViewModel stores mViewModel and schedules a rebind, and its
 * executeBindings reads that model. Every static inflate and bind overload resolves to the
 * activity_information layout, and the shorter ones fill in DataBindingUtil's default component.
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

import com.misaza.librarycommon.ui.view.animationEditText.AnimationEditText;
import com.valvatra.oversea.R;
import com.valvatra.oversea.userlogin.ui.viewmodel.InformationViewModel;

public abstract class ActivityInformationBinding extends ViewDataBinding {
  /**
   * The subclass binds no expression to this field, unlike aeName, which gets a text-change
   * command.
   */
  @NonNull
  public final AnimationEditText aeGender;

  @NonNull
  public final AnimationEditText aeName;

  /**
   * In the subclass, its background and text color switch with viewModel.informationComplete.
   */
  @NonNull
  public final Button bLoginCommit;

  @NonNull
  public final ConstraintLayout clLoginContent;

  @NonNull
  public final ImageView iconCamera;

  /**
   * In the subclass, both inforImg and inforImgBack run the same head click command.
   */
  @NonNull
  public final ImageView inforImg;

  @NonNull
  public final ImageView inforImgBack;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final TextView tvRegister;

  /**
   * executeBindings reads three commands and the informationComplete flag from this model.
   */
  @Bindable
  protected InformationViewModel mViewModel;

  /**
   * _localFieldCount reserves observable slots for the subclass, which passes 1 for
   * informationComplete.
   */
  protected ActivityInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimationEditText aeGender, AnimationEditText aeName, Button bLoginCommit,
      ConstraintLayout clLoginContent, ImageView iconCamera, ImageView inforImg,
      ImageView inforImgBack, ImageView ivDefault, TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aeGender = aeGender;
    this.aeName = aeName;
    this.bLoginCommit = bLoginCommit;
    this.clLoginContent = clLoginContent;
    this.iconCamera = iconCamera;
    this.inforImg = inforImg;
    this.inforImgBack = inforImgBack;
    this.ivDefault = ivDefault;
    this.tvRegister = tvRegister;
  }

  public abstract void setViewModel(@Nullable InformationViewModel viewModel);

  @Nullable
  public InformationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_information and returns the binding created for it, cast
    // to this type.
    return ViewDataBinding.<ActivityInformationBinding>inflateInternal(inflater, R.layout.activity_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInformationBinding>inflateInternal(inflater, R.layout.activity_information, null, false, component);
  }

  /**
   * The view must have been inflated from activity_information; the base bind looks up the binding
   * class by that layout id.
   */
  public static ActivityInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInformationBinding)bind(component, view, R.layout.activity_information);
  }
}
