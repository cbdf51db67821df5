/*
 * Declares the typed binding for the role view-pager layout: it holds the five views the layout
 * exposes and the bindable NewRoleViewPagerViewModel, and leaves setViewModel to a concrete
 * subclass. The static inflate and bind factories all lead into ViewDataBinding, passing the
 * fragment_role_viewpager layout and either a given component or the default one from
 * DataBindingUtil.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvatra.oversea.R;
import com.valvatra.oversea.profile.ui.viewmodel.NewRoleViewPagerViewModel;

/**
 * mViewModel is protected so the subclass's setViewModel can store it and getViewModel can return
 * it.
 */
public abstract class FragmentRoleViewpagerBinding extends ViewDataBinding {
  @Bindable
  protected NewRoleViewPagerViewModel mViewModel;

  /**
   * localFieldCount goes to the base class unchanged; the view arguments become the public final
   * fields below.
   */
  protected FragmentRoleViewpagerBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, TextView goBindBtn, ImageView ivEmpty, RecyclerView recyclerview,
      RelativeLayout rlEmpty, TextView tvHavecontent) {
    super(bindingComponent, root, localFieldCount);
    this.goBindBtn = goBindBtn;
    this.ivEmpty = ivEmpty;
    this.recyclerview = recyclerview;
    this.rlEmpty = rlEmpty;
    this.tvHavecontent = tvHavecontent;
  }

  @NonNull
  public final TextView goBindBtn;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final TextView tvHavecontent;

  public abstract void setViewModel(@Nullable NewRoleViewPagerViewModel viewModel);

  /**
   * Returns whatever the subclass last stored, or null before any view model is set.
   */
  @Nullable
  public NewRoleViewPagerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; root and attachToRoot have the same meaning as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentRoleViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRoleViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoleViewpagerBinding>inflateInternal(inflater, R.layout.fragment_role_viewpager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoleViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRoleViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated unattached and its layout params are not resolved
    // against any container.
    return ViewDataBinding.<FragmentRoleViewpagerBinding>inflateInternal(inflater, R.layout.fragment_role_viewpager, null, false, component);
  }

  public static FragmentRoleViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentRoleViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the binding class registered for
    // fragment_role_viewpager before the cast.
    return (FragmentRoleViewpagerBinding)bind(component, view, R.layout.fragment_role_viewpager);
  }
}
