/*
 * Declares the binding for the activity_login layout. Fourteen views, from the name and password
 * AnimationEditText fields to the continue button, the close button, the third-party login icons
 * and the tip texts, are kept as final fields that only the constructor sets. Next to them sits a
 * bindable LoginViewModel that subclasses store and apply through setViewModel. Static inflate
 * overloads create the layout, and bind overloads wrap a view already inflated from it. The
 * overloads without a component forward DataBindingUtil's default component to their deprecated
 * counterparts, which call ViewDataBinding.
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
import com.valvatra.oversea.userlogin.ui.viewmodel.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AnimationEditText aeName;

  @NonNull
  public final AnimationEditText aePwd;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final TextView btForgetPwd;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ConstraintLayout clLoginContent;

  @NonNull
  public final ConstraintLayout clMoreLogin;

  @NonNull
  public final ImageView ivApple;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final TextView tvLoginMore;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvTips;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Called only by subclasses with views already located in the inflated layout; _localFieldCount
   * is the number of observable model fields the subclass listens to. Each view argument must
   * match its parameter position, because several parameters share a type.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimationEditText aeName, AnimationEditText aePwd, Button btContinue, TextView btForgetPwd,
      ImageView btnClose, ConstraintLayout clLoginContent, ConstraintLayout clMoreLogin,
      ImageView ivApple, ImageView ivFacebook, ImageView ivGoogle, ImageView ivLogin,
      TextView tvLoginMore, TextView tvSignUp, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aeName = aeName;
    this.aePwd = aePwd;
    this.btContinue = btContinue;
    this.btForgetPwd = btForgetPwd;
    this.btnClose = btnClose;
    this.clLoginContent = clLoginContent;
    this.clMoreLogin = clMoreLogin;
    this.ivApple = ivApple;
    this.ivFacebook = ivFacebook;
    this.ivGoogle = ivGoogle;
    this.ivLogin = ivLogin;
    this.tvLoginMore = tvLoginMore;
    this.tvSignUp = tvSignUp;
    this.tvTips = tvTips;
  }

  /**
   * Implementations store the model and may schedule a rebind so that its values reach the views.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    // Returns the model last stored by setViewModel, or null before any was set.
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.activity_login; when attachToParent is true the result is added to root,
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToParent, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given layout parameters from a
    // container.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
