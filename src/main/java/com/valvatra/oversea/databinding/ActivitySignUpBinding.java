/*
 * Declares the typed binding for the sign-up layout: final fields for the e-mail field, the
 * continue button and two text views, the bound SignUpViewModel in mViewModel, and static inflate
 * and bind factories that all go through ViewDataBinding with R.layout.activity_sign_up. The
 * concrete subclass for that layout fills the fields in its constructor and implements
 * setViewModel.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.animationEditText.AnimationEditText;
import com.valvatra.oversea.R;
import com.valvatra.oversea.userlogin.ui.viewmodel.SignUpViewModel;

/**
 * Binding for R.layout.activity_sign_up: the e-mail field, the continue button, the agreement text
 * and the text that leads back to log-in.
 */
public abstract class ActivitySignUpBinding extends ViewDataBinding {
  /**
   * executeBindings never writes aeEmail or btContinue; they are exposed here so other code can
   * use them directly.
   */
  @NonNull
  public final AnimationEditText aeEmail;

  @NonNull
  public final Button btContinue;

  /**
   * Receives the text of viewModel.strLogin on each binding pass, while tvTips receives
   * viewModel.strAgreement.
   */
  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTips;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected SignUpViewModel mViewModel;

  protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimationEditText aeEmail,
      Button btContinue,
      TextView tvLogin,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aeEmail = aeEmail;
    this.btContinue = btContinue;
    this.tvLogin = tvLogin;
    this.tvTips = tvTips;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind that reads btnBack,
   * strAgreement and strLogin.
   */
  public abstract void setViewModel(@Nullable SignUpViewModel viewModel);

  @Nullable
  public SignUpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root itself.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, null, false, component);
  }

  /**
   * The view must be the root of a activity_sign_up layout, because bind casts the result to this type.
   */
  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySignUpBinding)bind(component, view, R.layout.activity_sign_up);
  }
}
