/*
 * Declares handles for the role manager sheet's move button, tab indicator and pager, plus a
 * bindable NewRoleManagerViewModel slot that a concrete subclass fills. The constructor takes the
 * three views by position, and getViewModel returns whatever setViewModel last stored. Inflating
 * and binding go through ViewDataBinding with R.layout.activity_new_role_manager, and the result
 * is typed as this class.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valvatra.oversea.R;
import com.valvatra.oversea.profile.ui.viewmodel.NewRoleManagerViewModel;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for R.layout.activity_new_role_manager: a bottom sheet with the game tabs, the move button
 * and the pager of role lists, under a transparent area that closes the screen when tapped.
 */
public abstract class ActivityNewRoleManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMove;

  /**
   * Tab indicator for the game tabs, kept next to viewPager in the same binding.
   */
  @NonNull
  public final MagicIndicator parentMagicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until setViewModel is called, and returned unchanged by getViewModel.
   */
  @Bindable
  protected NewRoleManagerViewModel mViewModel;

  /**
   * ivMove, parentMagicIndicator and viewPager are assigned by position, so the argument order
   * matters.
   */
  protected ActivityNewRoleManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMove,
      MagicIndicator parentMagicIndicator,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMove = ivMove;
    this.parentMagicIndicator = parentMagicIndicator;
    this.viewPager = viewPager;
  }

  /**
   * Implementations write mViewModel and request a rebind.
   */
  public abstract void setViewModel(@Nullable NewRoleManagerViewModel viewModel);

  @Nullable
  public NewRoleManagerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNewRoleManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewRoleManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewRoleManagerBinding>inflateInternal(inflater, R.layout.activity_new_role_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewRoleManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewRoleManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityNewRoleManagerBinding>inflateInternal(inflater, R.layout.activity_new_role_manager, null, false, component);
  }

  /**
   * The view must be the root of a activity_new_role_manager layout, because bind casts the result to this type.
   */
  @NonNull
  public static ActivityNewRoleManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewRoleManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's binding is not of this type.
    return (ActivityNewRoleManagerBinding)bind(component, view, R.layout.activity_new_role_manager);
  }
}
