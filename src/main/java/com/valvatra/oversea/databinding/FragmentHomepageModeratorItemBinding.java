/*
 * Declares the view holder for the fragment_homepage_moderator_item layout: five final view
 * references, including a TagFlowLayout and two ImageViews, plus a ProfileHomepageViewModel
 * variable. Each static inflate or bind factory ends in ViewDataBinding.inflateInternal or bind
 * with that layout id. The concrete subclass supplies setViewModel.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;
import com.valvatra.oversea.profile.ui.viewmodel.ProfileHomepageViewModel;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class FragmentHomepageModeratorItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dismissTagIv;

  @NonNull
  public final TagFlowLayout logoFlowLayout;

  @NonNull
  public final ConstraintLayout rlLogoVibilty;

  @NonNull
  public final ImageView showTagIv;

  @NonNull
  public final ConstraintLayout tagFlowCl;

  /**
   * Holds whatever setViewModel last stored; it is null until then.
   */
  @Bindable
  protected ProfileHomepageViewModel mViewModel;

  /**
   * FragmentHomepageModeratorItemBindingImpl passes 0 for _localFieldCount because it observes no
   * fields.
   */
  protected FragmentHomepageModeratorItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView dismissTagIv, TagFlowLayout logoFlowLayout,
      ConstraintLayout rlLogoVibilty, ImageView showTagIv, ConstraintLayout tagFlowCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dismissTagIv = dismissTagIv;
    this.logoFlowLayout = logoFlowLayout;
    this.rlLogoVibilty = rlLogoVibilty;
    this.showTagIv = showTagIv;
    this.tagFlowCl = tagFlowCl;
  }

  /**
   * In FragmentHomepageModeratorItemBindingImpl this only records the model; no view is updated
   * from it.
   */
  public abstract void setViewModel(@Nullable ProfileHomepageViewModel viewModel);

  @Nullable
  public ProfileHomepageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the deprecated overload with the default component. root supplies layout
   * parameters even when attachToRoot is false.
   */
  @NonNull
  public static FragmentHomepageModeratorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomepageModeratorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomepageModeratorItemBinding>inflateInternal(inflater, R.layout.fragment_homepage_moderator_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static FragmentHomepageModeratorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomepageModeratorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomepageModeratorItemBinding>inflateInternal(inflater, R.layout.fragment_homepage_moderator_item, null, false, component);
  }

  /**
   * Binds an existing fragment_homepage_moderator_item view instead of inflating a new one.
   */
  @NonNull
  public static FragmentHomepageModeratorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomepageModeratorItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentHomepageModeratorItemBinding)bind(component, view, R.layout.fragment_homepage_moderator_item);
  }
}
