/*
 * Holds typed references to five views of the activity_community_admin_member layout and a
 * bindable BaseViewModel. It also offers static factories that inflate or bind that layout through
 * ViewDataBinding. Overloads without a component argument pass DataBindingUtil's default component
 * to the ones that take it. The subclass implements setViewModel; this class only stores the model
 * and returns it from getViewModel.
 */
package com.misaza.librarytxim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.librarytxim.R;

/**
 * Abstract, so instances come from inflate or bind, which return the concrete binding for this
 * layout.
 */
public abstract class ActivityCommunityAdminMemberBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout adminMemberListBtn;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FrameLayout muteMemberListBtn;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setViewModel runs. It is protected so the subclass can write it.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding and sizes its table of observable listeners.
   * The views are stored once and never replaced.
   */
  protected ActivityCommunityAdminMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adminMemberListBtn, ImageView btnClose,
      FrameLayout muteMemberListBtn, Space topSpace, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adminMemberListBtn = adminMemberListBtn;
    this.btnClose = btnClose;
    this.muteMemberListBtn = muteMemberListBtn;
    this.topSpace = topSpace;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCommunityAdminMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component kept by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityCommunityAdminMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only takes its layout
    // params.
    return ViewDataBinding.<ActivityCommunityAdminMemberBinding>inflateInternal(inflater, R.layout.activity_community_admin_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommunityAdminMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityCommunityAdminMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is returned detached and without parent layout
    // params.
    return ViewDataBinding.<ActivityCommunityAdminMemberBinding>inflateInternal(inflater, R.layout.activity_community_admin_member, null, false, component);
  }

  @NonNull
  public static ActivityCommunityAdminMemberBinding bind(@NonNull View view) {
    // Uses the default component, the same as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityCommunityAdminMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view. The cast relies on
    // the result being of this class.
    return (ActivityCommunityAdminMemberBinding)bind(component, view, R.layout.activity_community_admin_member);
  }
}
