/*
 * Gives typed access to the follow_game_item layout's rounded icon and game-name text, and holds a
 * bindable FollowGameItemViewModel slot. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.follow_game_item, using the default
 * component when none is passed. The concrete subclass implements setViewModel and the view
 * updates.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.valvatra.oversea.R;
import com.valvatra.oversea.userlogin.ui.viewmodel.FollowGameItemViewModel;

public abstract class FollowGameItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView rivIcon;

  @NonNull
  public final TextView tvGameName;

  /**
   * This field is written only through the subclass's setViewModel and is null until then.
   */
  @Bindable
  protected FollowGameItemViewModel mViewModel;

  /**
   * The two public views come in from the subclass's mapped bindings array and are fixed for the
   * binding's lifetime.
   */
  protected FollowGameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView rivIcon, TextView tvGameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rivIcon = rivIcon;
    this.tvGameName = tvGameName;
  }

  public abstract void setViewModel(@Nullable FollowGameItemViewModel viewModel);

  @Nullable
  public FollowGameItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FollowGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths share this call. Only the parent and attachToRoot vary, and the detached
    // form passes null and false.
    return ViewDataBinding.<FollowGameItemBinding>inflateInternal(inflater, R.layout.follow_game_item, root, attachToRoot, component);
  }

  @NonNull
  public static FollowGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The item is inflated without a parent, so layout parameters from the eventual container are
    // not applied at inflation.
    return ViewDataBinding.<FollowGameItemBinding>inflateInternal(inflater, R.layout.follow_game_item, null, false, component);
  }

  @NonNull
  public static FollowGameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowGameItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a follow_game_item layout.
    return (FollowGameItemBinding)bind(component, view, R.layout.follow_game_item);
  }
}
