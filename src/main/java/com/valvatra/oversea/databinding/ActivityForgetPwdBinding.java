/*
 * Holds typed references to the views of the activity_forget_pwd layout, which are an email field,
 * a close image, a send button and two text views, along with the bindable ForgetPwdViewModel. The
 * static inflate and bind methods create an instance for that layout or attach one to an existing
 * view. setViewModel is left abstract for a subclass that stores the model and wires its handlers
 * to the views. getViewModel only returns the stored field.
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
import com.valvatra.oversea.userlogin.ui.viewmodel.ForgetPwdViewModel;

public abstract class ActivityForgetPwdBinding extends ViewDataBinding {
  @NonNull
  public final AnimationEditText aeEmail;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnSendCode;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSendEmailDesc;

  /**
   * Null until a subclass's setViewModel stores a value.
   */
  @Bindable
  protected ForgetPwdViewModel mViewModel;

  /**
   * The views arrive already found in the inflated tree; each is assigned once and stays fixed for
   * the binding's life.
   */
  protected ActivityForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimationEditText aeEmail, ImageView btnClose, Button btnSendCode, TextView tvRegister,
      TextView tvSendEmailDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aeEmail = aeEmail;
    this.btnClose = btnClose;
    this.btnSendCode = btnSendCode;
    this.tvRegister = tvRegister;
    this.tvSendEmailDesc = tvSendEmailDesc;
  }

  public abstract void setViewModel(@Nullable ForgetPwdViewModel viewModel);

  @Nullable
  public ForgetPwdViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default binding component; with attachToRoot false, root only supplies
   * layout params and does not get the view.
   */
  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPwdBinding>inflateInternal(inflater, R.layout.activity_forget_pwd, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is unattached and has no parent layout params.
   */
  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPwdBinding>inflateInternal(inflater, R.layout.activity_forget_pwd, null, false, component);
  }

  public static ActivityForgetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects the view to come from activity_forget_pwd.
   */
  @Deprecated
  public static ActivityForgetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForgetPwdBinding)bind(component, view, R.layout.activity_forget_pwd);
  }
}
