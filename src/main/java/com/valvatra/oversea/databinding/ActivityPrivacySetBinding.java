/*
 * Binding base class for the activity_privacy_set layout. It exposes four SwitchButton toggles,
 * their description texts, the back button, an image and five divider views as final non-null
 * fields, and holds one bindable PrivacySetViewModel. The inflate and bind overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to deprecated overloads, which pass
 * R.layout.activity_privacy_set to ViewDataBinding. setViewModel is abstract, so storing the model
 * and marking the binding dirty is left to a concrete subclass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.SwitchButton;
import com.valvatra.oversea.R;
import com.valvatra.oversea.profile.ui.viewmodel.PrivacySetViewModel;

/**
 * Instances come only from inflate or bind, which return the concrete subclass typed as this
 * class.
 */
public abstract class ActivityPrivacySetBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final SwitchButton ivCollectSwitch;

  @NonNull
  public final SwitchButton ivFansSwitch;

  @NonNull
  public final SwitchButton ivFlowSwitch;

  @NonNull
  public final SwitchButton ivGameSwitch;

  @NonNull
  public final TextView tvCollectDes;

  @NonNull
  public final TextView tvFansDes;

  @NonNull
  public final TextView tvFlowDes;

  @NonNull
  public final TextView tvGameDes;

  @NonNull
  public final TextView tvPermissionSet;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  /**
   * Read back by getViewModel exactly as stored; null until a model is assigned.
   */
  @Bindable
  protected PrivacySetViewModel mViewModel;

  /**
   * Views arrive positionally. Four SwitchButton and five View arguments sit in runs of the same
   * type, so their order must match the subclass call exactly or toggles and lines would be
   * swapped silently.
   */
  protected ActivityPrivacySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView8, ImageButton ivBack, SwitchButton ivCollectSwitch,
      SwitchButton ivFansSwitch, SwitchButton ivFlowSwitch, SwitchButton ivGameSwitch,
      TextView tvCollectDes, TextView tvFansDes, TextView tvFlowDes, TextView tvGameDes,
      TextView tvPermissionSet, View vLine, View vLine1, View vLine2, View vLine3, View vLine4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView8 = imageView8;
    this.ivBack = ivBack;
    this.ivCollectSwitch = ivCollectSwitch;
    this.ivFansSwitch = ivFansSwitch;
    this.ivFlowSwitch = ivFlowSwitch;
    this.ivGameSwitch = ivGameSwitch;
    this.tvCollectDes = tvCollectDes;
    this.tvFansDes = tvFansDes;
    this.tvFlowDes = tvFlowDes;
    this.tvGameDes = tvGameDes;
    this.tvPermissionSet = tvPermissionSet;
    this.vLine = vLine;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
  }

  /**
   * The subclass implementation decides which views the model drives and when they refresh.
   */
  public abstract void setViewModel(@Nullable PrivacySetViewModel viewModel);

  @Nullable
  public PrivacySetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true, the new layout is added under root; otherwise root only informs
   * inflation.
   */
  @NonNull
  public static ActivityPrivacySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here and in bind must name the same layout, or the cast in bind would not
    // hold.
    return ViewDataBinding.<ActivityPrivacySetBinding>inflateInternal(inflater, R.layout.activity_privacy_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityPrivacySetBinding>inflateInternal(inflater, R.layout.activity_privacy_set, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_privacy_set instead of creating new views.
   */
  public static ActivityPrivacySetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacySetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPrivacySetBinding)bind(component, view, R.layout.activity_privacy_set);
  }
}
