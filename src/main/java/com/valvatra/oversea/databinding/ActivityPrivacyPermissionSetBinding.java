/*
 * Binding base class for the activity_privacy_permission_set layout. It exposes the layout's
 * image, text, line and back-button views as final non-null fields and holds one bindable
 * PrivacyPermissionViewModel. Callers obtain an instance through inflate, which creates the views,
 * or bind, which wraps an existing view. The component-less overloads forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which pass
 * R.layout.activity_privacy_permission_set to ViewDataBinding. setViewModel is abstract, so
 * storing the model and wiring it to views is left to the concrete subclass.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;
import com.valvatra.oversea.profile.ui.viewmodel.PrivacyPermissionViewModel;

/**
 * Only the view references and the model holder live here; the subclass decides what the model
 * drives.
 */
public abstract class ActivityPrivacyPermissionSetBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clGray;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv1hint;

  @NonNull
  public final TextView tv2hint;

  @NonNull
  public final TextView tv3hint;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCameraState;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneState;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveState;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Stored by the subclass setter and returned unchanged by getViewModel; null before any model is
   * set.
   */
  @Bindable
  protected PrivacyPermissionViewModel mViewModel;

  /**
   * The argument order must match the order in which the subclass passes views. Several TextView
   * arguments sit next to each other, so a swap would not fail to compile.
   */
  protected ActivityPrivacyPermissionSetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clGray, ImageView iv1, ImageView iv2, ImageView iv3,
      ImageButton ivBack, TextView tv1, TextView tv1hint, TextView tv2hint, TextView tv3hint,
      TextView tvCamera, TextView tvCameraState, TextView tvPhone, TextView tvPhoneState,
      TextView tvSave, TextView tvSaveState, View vLine1, View vLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGray = clGray;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivBack = ivBack;
    this.tv1 = tv1;
    this.tv1hint = tv1hint;
    this.tv2hint = tv2hint;
    this.tv3hint = tv3hint;
    this.tvCamera = tvCamera;
    this.tvCameraState = tvCameraState;
    this.tvPhone = tvPhone;
    this.tvPhoneState = tvPhoneState;
    this.tvSave = tvSave;
    this.tvSaveState = tvSaveState;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  /**
   * The subclass implementation also flags the binding dirty, so the views are refreshed on the
   * next rebind.
   */
  public abstract void setViewModel(@Nullable PrivacyPermissionViewModel viewModel);

  @Nullable
  public PrivacyPermissionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPrivacyPermissionSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyPermissionSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for it.
    return ViewDataBinding.<ActivityPrivacyPermissionSetBinding>inflateInternal(inflater, R.layout.activity_privacy_permission_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacyPermissionSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyPermissionSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach leave the root view detached for the caller to place.
    return ViewDataBinding.<ActivityPrivacyPermissionSetBinding>inflateInternal(inflater, R.layout.activity_privacy_permission_set, null, false, component);
  }

  public static ActivityPrivacyPermissionSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyPermissionSetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout; the cast
    // relies on that layout id.
    return (ActivityPrivacyPermissionSetBinding)bind(component, view, R.layout.activity_privacy_permission_set);
  }
}
