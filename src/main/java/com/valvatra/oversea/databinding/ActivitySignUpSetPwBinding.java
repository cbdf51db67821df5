/*
 * Declares the typed binding for the sign-up password layout. It exposes seven views of that
 * layout as final fields and holds one bindable variable, a SignUpPwViewModel. Every static
 * inflate and bind factory resolves to R.layout.activity_sign_up_set_pw and returns a binding cast
 * to this type. The non-deprecated factories pass DataBindingUtil's default component. The
 * concrete subclass supplies setViewModel and the code that pushes view-model values onto these
 * views.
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
import com.valvatra.oversea.userlogin.ui.viewmodel.SignUpPwViewModel;

/**
 * The views reach this class already resolved by the subclass constructor, so the fields are final
 * and set exactly once.
 */
public abstract class ActivitySignUpSetPwBinding extends ViewDataBinding {
  @NonNull
  public final AnimationEditText aeConfirmPwd;

  @NonNull
  public final AnimationEditText aeNewPwd;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ConstraintLayout clLoginContent;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPwTip;

  /**
   * Protected so the subclass's setViewModel can write it; it holds null until a view model is
   * set.
   */
  @Bindable
  protected SignUpPwViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 0 because this layout watches no observable fields.
   */
  protected ActivitySignUpSetPwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimationEditText aeConfirmPwd, AnimationEditText aeNewPwd, Button btContinue,
      ImageView btnClose, ConstraintLayout clLoginContent, TextView tvLogin, TextView tvPwTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aeConfirmPwd = aeConfirmPwd;
    this.aeNewPwd = aeNewPwd;
    this.btContinue = btContinue;
    this.btnClose = btnClose;
    this.clLoginContent = clLoginContent;
    this.tvLogin = tvLogin;
    this.tvPwTip = tvPwTip;
  }

  /**
   * The implementation must store the model, mark it dirty and schedule a rebind so that the views
   * pick up its listeners.
   */
  public abstract void setViewModel(@Nullable SignUpPwViewModel viewModel);

  @Nullable
  public SignUpPwViewModel getViewModel() {
    // Returns the last value given to setViewModel, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static ActivitySignUpSetPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpSetPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout into root, attaching it when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<ActivitySignUpSetPwBinding>inflateInternal(inflater, R.layout.activity_sign_up_set_pw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignUpSetPwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpSetPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<ActivitySignUpSetPwBinding>inflateInternal(inflater, R.layout.activity_sign_up_set_pw, null, false, component);
  }

  @NonNull
  public static ActivitySignUpSetPwBinding bind(@NonNull View view) {
    // Delegates with the default component; view must be the root of an inflated
    // activity_sign_up_set_pw layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpSetPwBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must have come from the matching layout.
    return (ActivitySignUpSetPwBinding)bind(component, view, R.layout.activity_sign_up_set_pw);
  }
}
