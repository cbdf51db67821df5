/*
 * Declares the typed binding for the user level screen. It holds final fields for the avatar, the
 * level background and text, the level image, the experience and name texts, the level list and an
 * included title layout's binding, plus the bound UserLevelViewModel. Static inflate and bind
 * overloads resolve R.layout.activity_user_level, and those without a component pass
 * DataBindingUtil's default. A subclass supplies setViewModel, and getViewModel returns whatever
 * that setter last stored.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.valvatra.oversea.R;
import com.valvatra.oversea.usergrowing.ui.viewmodel.UserLevelViewModel;

public abstract class ActivityUserLevelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLevelBg;

  @NonNull
  public final TextView imgLevelText;

  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final ImageView ivLevel;

  /**
   * This field is the binding of an included layout, so that layout's views are reached through it
   * rather than directly.
   */
  @NonNull
  public final LayoutLevelTitleBinding layoutLevelTitle;

  @NonNull
  public final RecyclerView rvLevel;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected UserLevelViewModel mViewModel;

  protected ActivityUserLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLevelBg, TextView imgLevelText, RoundedImageView ivHeader, ImageView ivLevel,
      LayoutLevelTitleBinding layoutLevelTitle, RecyclerView rvLevel, TextView tvExp,
      TextView tvName) {
    // The local field count tells the superclass how many observable slots the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLevelBg = imgLevelBg;
    this.imgLevelText = imgLevelText;
    this.ivHeader = ivHeader;
    this.ivLevel = ivLevel;
    this.layoutLevelTitle = layoutLevelTitle;
    this.rvLevel = rvLevel;
    this.tvExp = tvExp;
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable UserLevelViewModel viewModel);

  @Nullable
  public UserLevelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the inflated view takes its layout params from
    // root but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserLevelBinding>inflateInternal(inflater, R.layout.activity_user_level, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is detached, and the caller must place it, for
    // example through setContentView.
    return ViewDataBinding.<ActivityUserLevelBinding>inflateInternal(inflater, R.layout.activity_user_level, null, false, component);
  }

  public static ActivityUserLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, so the view passed in should be the root of
    // R.layout.activity_user_level.
    return (ActivityUserLevelBinding)bind(component, view, R.layout.activity_user_level);
  }
}
