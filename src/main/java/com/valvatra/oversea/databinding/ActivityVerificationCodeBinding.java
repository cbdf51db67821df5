/*
 * Declares the views and the view model holder for the verification code screen, along with the
 * static ways to create the binding. Every inflate overload ends in inflateInternal with the
 * activity_verification_code layout and uses the default binding component when none is given.
 * bind attaches to a view that was already inflated from that layout. A subclass supplies
 * setViewModel, which stores into mViewModel; getViewModel returns that field, which is null until
 * set.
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

import com.misaza.librarycommon.ui.view.VerificationCodeEditText;
import com.valvatra.oversea.R;
import com.valvatra.oversea.userlogin.ui.viewmodel.VerificationCodeViewModel;

public abstract class ActivityVerificationCodeBinding extends ViewDataBinding {
  public final Button btContinue;

  public final ImageView btnClose;

  public final ConstraintLayout clVerificationContent;

  public final VerificationCodeEditText edCode;

  public final TextView title;

  public final TextView tvAgainSend;

  public final TextView tvForgotPasswordTips;

  public final TextView tvName;

  public final TextView tvSignupTips;

  @Bindable
  protected VerificationCodeViewModel mViewModel;

  /**
   * Only a subclass calls this, with each view already looked up; _localFieldCount is the number
   * of observables the subclass can listen to.
   */
  protected ActivityVerificationCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btContinue, ImageView btnClose,
      ConstraintLayout clVerificationContent, VerificationCodeEditText edCode, TextView title,
      TextView tvAgainSend, TextView tvForgotPasswordTips, TextView tvName, TextView tvSignupTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btContinue = btContinue;
    this.btnClose = btnClose;
    this.clVerificationContent = clVerificationContent;
    this.edCode = edCode;
    this.title = title;
    this.tvAgainSend = tvAgainSend;
    this.tvForgotPasswordTips = tvForgotPasswordTips;
    this.tvName = tvName;
    this.tvSignupTips = tvSignupTips;
  }

  public abstract void setViewModel(@Nullable VerificationCodeViewModel viewModel);

  @Nullable
  public VerificationCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is not added to root.
    return ViewDataBinding.<ActivityVerificationCodeBinding>inflateInternal(inflater, R.layout.activity_verification_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view to anything.
    return ViewDataBinding.<ActivityVerificationCodeBinding>inflateInternal(inflater, R.layout.activity_verification_code, null, false, component);
  }

  @NonNull
  public static ActivityVerificationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerificationCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view against the activity_verification_code layout and
    // casts it to this type.
    return (ActivityVerificationCodeBinding)bind(component, view, R.layout.activity_verification_code);
  }
}
