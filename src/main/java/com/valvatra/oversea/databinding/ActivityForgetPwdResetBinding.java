/*
 * Holds typed references to the views of the activity_forget_pwd_reset layout, which are
 * new-password and confirm-password fields, a close image, a button and two text views, along with
 * the bindable ForgetPwdResetViewModel. The static inflate and bind methods produce an instance
 * for that layout. A subclass supplies setViewModel to store the model and attach its commands.
 * getViewModel returns whatever was last stored.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.animationEditText.AnimationEditText;
import com.valvatra.oversea.R;
import com.valvatra.oversea.userlogin.ui.viewmodel.ForgetPwdResetViewModel;

public abstract class ActivityForgetPwdResetBinding extends ViewDataBinding {
  @NonNull
  public final AnimationEditText aeConfirmPwd;

  @NonNull
  public final AnimationEditText aeNewPwd;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnSendCode;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView tvRegister;

  /**
   * Stays null until the subclass setter runs.
   */
  @Bindable
  protected ForgetPwdResetViewModel mViewModel;

  /**
   * The parameters follow the field names in alphabetical order, so aeConfirmPwd comes before
   * aeNewPwd, and a subclass must pass each view in exactly that position.
   */
  protected ActivityForgetPwdResetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AnimationEditText aeConfirmPwd, AnimationEditText aeNewPwd,
      ImageView btnClose, Button btnSendCode, TextView desc, TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aeConfirmPwd = aeConfirmPwd;
    this.aeNewPwd = aeNewPwd;
    this.btnClose = btnClose;
    this.btnSendCode = btnSendCode;
    this.desc = desc;
    this.tvRegister = tvRegister;
  }

  public abstract void setViewModel(@Nullable ForgetPwdResetViewModel viewModel);

  @Nullable
  public ForgetPwdResetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Falls through to the four-argument overload with the default component; attachToRoot false
   * keeps the view out of root.
   */
  @NonNull
  public static ActivityForgetPwdResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPwdResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPwdResetBinding>inflateInternal(inflater, R.layout.activity_forget_pwd_reset, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the root detached for the caller to add.
   */
  @NonNull
  public static ActivityForgetPwdResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPwdResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPwdResetBinding>inflateInternal(inflater, R.layout.activity_forget_pwd_reset, null, false, component);
  }

  public static ActivityForgetPwdResetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast depends on the view having been inflated from activity_forget_pwd_reset.
   */
  @Deprecated
  public static ActivityForgetPwdResetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForgetPwdResetBinding)bind(component, view, R.layout.activity_forget_pwd_reset);
  }
}
