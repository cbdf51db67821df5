/*
 * Declares the typed binding for the tv_sign layout, exposing two relative layouts and three text
 * views as final fields and holding a nullable ProfileViewModel. Instances come from the inflate
 * overloads, which create a new view tree, or from the bind overloads, which wrap an existing
 * view. The overloads without a component use DataBindingUtil's default. Storing the view model is
 * left to the abstract setter.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;
import com.valvatra.oversea.profile.ui.viewmodel.ProfileViewModel;

public abstract class TvSignBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivRight;

  @NonNull
  public final RelativeLayout rlSign;

  @NonNull
  public final RelativeLayout rlTv2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Null until a view model is set; getViewModel returns it unchanged.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * All five views arrive already located by the subclass, in the order ivRight, rlSign, rlTv2,
   * tv1, tv2.
   */
  protected TvSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivRight, RelativeLayout rlSign, RelativeLayout rlTv2, TextView tv1, TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.rlSign = rlSign;
    this.rlTv2 = rlTv2;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TvSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the new tree to root, while
    // false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing R.layout.tv_sign makes the base class inflate that layout and build the binding for
    // it.
    return ViewDataBinding.<TvSignBinding>inflateInternal(inflater, R.layout.tv_sign, root, attachToRoot, component);
  }

  @NonNull
  public static TvSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the returned root view stays detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<TvSignBinding>inflateInternal(inflater, R.layout.tv_sign, null, false, component);
  }

  public static TvSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvSignBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from tv_sign and casts the result to this type.
    return (TvSignBinding)bind(component, view, R.layout.tv_sign);
  }
}
