/*
 * Holds the bind-info layout's nine views as final fields and a BindInfoViewModel variable. It
 * also has inflate and bind overloads that resolve to R.layout.activity_bind_info. The views come
 * in through the constructor once and never change, while the model is replaced through the
 * abstract setViewModel. inflate and bind overloads without a component use DataBindingUtil's
 * default component and route through ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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
import com.valvatra.oversea.profile.ui.viewmodel.BindInfoViewModel;

public abstract class ActivityBindInfoBinding extends ViewDataBinding {
  @NonNull
  public final AnimationEditText aeEmail;

  @NonNull
  public final AnimationEditText aePhone;

  @NonNull
  public final AnimationEditText aeVerificationCode;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ConstraintLayout clLoginContent;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvGetCodeDes;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected BindInfoViewModel mViewModel;

  protected ActivityBindInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimationEditText aeEmail, AnimationEditText aePhone, AnimationEditText aeVerificationCode,
      Button btContinue, ImageView btnClose, ConstraintLayout clLoginContent, TextView tvGetCode,
      TextView tvGetCodeDes, TextView tvTitle) {
    // The base constructor is given the observed-field count and must run before the view fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.aeEmail = aeEmail;
    this.aePhone = aePhone;
    this.aeVerificationCode = aeVerificationCode;
    this.btContinue = btContinue;
    this.btnClose = btnClose;
    this.clLoginContent = clLoginContent;
    this.tvGetCode = tvGetCode;
    this.tvGetCodeDes = tvGetCodeDes;
    this.tvTitle = tvTitle;
  }

  /**
   * Subclasses store the model and schedule a rebind, so the views reflect a new model only after
   * the next binding pass.
   */
  public abstract void setViewModel(@Nullable BindInfoViewModel viewModel);

  @Nullable
  public BindInfoViewModel getViewModel() {
    // Returns whatever was last stored, or null if no model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityBindInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ActivityBindInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ActivityBindInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ActivityBindInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on activity_bind_info being the layout this binding class is made for.
    return (ActivityBindInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ActivityBindInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets the library check that the view was inflated from
    // activity_bind_info.
    return (ActivityBindInfoBinding)bind(component, view, R.layout.activity_bind_info);
  }
}
