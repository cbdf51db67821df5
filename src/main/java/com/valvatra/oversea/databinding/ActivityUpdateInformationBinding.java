/*
 * Declares the typed binding for the update-information layout. It exposes twelve views as final
 * fields: the close and camera images, the default and back images, and text views for name,
 * gender, signature, the signature counter and tips. It holds one bindable variable, an
 * UpdateInforViewModel, behind an abstract setter and a getter. All six static factories target
 * R.layout.activity_update_information, either inflating it or binding an existing root, and the
 * non-deprecated ones pass DataBindingUtil's default component. A subclass must implement
 * setViewModel and push the model's values onto these views.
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
import com.valvatra.oversea.userlogin.ui.viewmodel.UpdateInforViewModel;

/**
 * Callers get views through these fields rather than findViewById; every field is assigned once in
 * the constructor.
 */
public abstract class ActivityUpdateInformationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ConstraintLayout clLoginContent;

  @NonNull
  public final ImageView iconCamera;

  @NonNull
  public final ImageView inforImgBack;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGenderTips;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvSignatureCounter;

  @NonNull
  public final TextView tvSignatureTips;

  /**
   * Protected so the implementing setter can write it; it is null until setViewModel runs.
   */
  @Bindable
  protected UpdateInforViewModel mViewModel;

  /**
   * The views are handed in already located, in the same order as the fields; _localFieldCount
   * tells the base class how many observables it may register.
   */
  protected ActivityUpdateInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, ConstraintLayout clLoginContent,
      ImageView iconCamera, ImageView inforImgBack, ImageView ivDefault, TextView tvGender,
      TextView tvGenderTips, TextView tvName, TextView tvRegister, TextView tvSignature,
      TextView tvSignatureCounter, TextView tvSignatureTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.clLoginContent = clLoginContent;
    this.iconCamera = iconCamera;
    this.inforImgBack = inforImgBack;
    this.ivDefault = ivDefault;
    this.tvGender = tvGender;
    this.tvGenderTips = tvGenderTips;
    this.tvName = tvName;
    this.tvRegister = tvRegister;
    this.tvSignature = tvSignature;
    this.tvSignatureCounter = tvSignatureCounter;
    this.tvSignatureTips = tvSignatureTips;
  }

  /**
   * The implementation should store the model and schedule a rebind so that the views reflect it.
   */
  public abstract void setViewModel(@Nullable UpdateInforViewModel viewModel);

  @Nullable
  public UpdateInforViewModel getViewModel() {
    // Returns the last value set, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityUpdateInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout, attaches it to root only when attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.<ActivityUpdateInformationBinding>inflateInternal(inflater, R.layout.activity_update_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view tree without parent layout
    // params.
    return ViewDataBinding.<ActivityUpdateInformationBinding>inflateInternal(inflater, R.layout.activity_update_information, null, false, component);
  }

  @NonNull
  public static ActivityUpdateInformationBinding bind(@NonNull View view) {
    // Delegates with the default component; view must be the root of an inflated
    // activity_update_information layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from activity_update_information.
    return (ActivityUpdateInformationBinding)bind(component, view, R.layout.activity_update_information);
  }
}
