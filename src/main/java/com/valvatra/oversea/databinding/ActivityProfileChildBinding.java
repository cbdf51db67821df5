/*
 * Declares the views and the BaseViewModel variable of the activity_profile_child layout's
 * binding, along with static factories that inflate that layout or bind an existing view through
 * the data binding library. The concrete subclass fills the four view fields in its constructor
 * and decides what setViewModel does.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.base.BaseViewModel;
import com.valvatra.oversea.R;

public abstract class ActivityProfileChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FrameLayout fragmentContain;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvText;

  /**
   * Holds whatever setViewModel stored; getViewModel returns it, and it is null until set.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * The concrete subclass calls this with views taken from its mapped bindings array; the fields
   * are final and set here alone.
   */
  protected ActivityProfileChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, FrameLayout fragmentContain, RelativeLayout rlTitle, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.fragmentContain = fragmentContain;
    this.rlTitle = rlTitle;
    this.tvText = tvText;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; the deprecated overloads let a caller pass one explicitly.
   */
  @NonNull
  public static ActivityProfileChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileChildBinding>inflateInternal(inflater, R.layout.activity_profile_child, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller still has to add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<ActivityProfileChildBinding>inflateInternal(inflater, R.layout.activity_profile_child, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_profile_child instead of inflating a new one.
   */
  public static ActivityProfileChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityProfileChildBinding)bind(component, view, R.layout.activity_profile_child);
  }
}
