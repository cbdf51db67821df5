/*
 * Declares typed handles for the main screen's views and a bindable view model slot. A concrete
 * subclass fills the handles from mapped views and implements setViewModel. Each inflate overload
 * ends in inflateInternal with R.layout.activity_main. bind looks up the binding for an existing
 * view and casts it, so callers get this type without naming the subclass. The overloads without a
 * component supply DataBindingUtil's default component.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.base.BaseViewModel;
import com.valvatra.oversea.R;

/**
 * Binding for R.layout.activity_main: the fragment container above a bottom bar of four tabs
 * (home, find, information, profile), three of them with a red dot that starts hidden.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Each view handle here is final and assigned once in the constructor, so it cannot be swapped
   * after construction.
   */
  @NonNull
  public final View dotHome;

  @NonNull
  public final View dotInformation;

  @NonNull
  public final View dotProfile;

  /**
   * Container that the screen's fragments are placed into. The tab rows below sit in llTab.
   */
  @NonNull
  public final FrameLayout fragmentContain;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RelativeLayout rlTabFind;

  @NonNull
  public final RelativeLayout rlTabHome;

  @NonNull
  public final RelativeLayout rlTabInformation;

  @NonNull
  public final RelativeLayout rlTabProfile;

  @NonNull
  public final TextView tvTabFind;

  @NonNull
  public final TextView tvTabHome;

  @NonNull
  public final TextView tvTabInformation;

  @NonNull
  public final TextView tvTabProfile;

  /**
   * Protected so that the subclass setter can write it. It is null until a model is set, and
   * getViewModel returns it as is.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass may register. The views must
   * arrive in parameter order, or handles end up holding the wrong views.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dotHome,
      View dotInformation,
      View dotProfile,
      FrameLayout fragmentContain,
      LinearLayout llTab,
      RelativeLayout rlTabFind,
      RelativeLayout rlTabHome,
      RelativeLayout rlTabInformation,
      RelativeLayout rlTabProfile,
      TextView tvTabFind,
      TextView tvTabHome,
      TextView tvTabInformation,
      TextView tvTabProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotHome = dotHome;
    this.dotInformation = dotInformation;
    this.dotProfile = dotProfile;
    this.fragmentContain = fragmentContain;
    this.llTab = llTab;
    this.rlTabFind = rlTabFind;
    this.rlTabHome = rlTabHome;
    this.rlTabInformation = rlTabInformation;
    this.rlTabProfile = rlTabProfile;
    this.tvTabFind = tvTabFind;
    this.tvTabHome = tvTabHome;
    this.tvTabInformation = tvTabInformation;
    this.tvTabProfile = tvTabProfile;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * The view must be the root of a activity_main layout, because bind casts the result to this type.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is of another type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
