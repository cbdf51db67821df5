/*
 * Gives typed access to the fourteen named views of the activity_edit_channel layout and holds one
 * bindable EditChannelViewModel. The static inflate overloads and bind overloads reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the shorter
 * forms supply DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so whether a new
 * view model has any effect is decided by the subclass, while getViewModel only returns the stored
 * field. Callers reach every view through the public final fields, which are filled once in the
 * constructor and never change.
 */
package com.misaza.librarytxim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.viewmodel.EditChannelViewModel;

public abstract class ActivityEditChannelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSay;

  /**
   * Typed as a plain View, not a widget subclass, because nothing beyond View is needed from it
   * here.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlSay;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvSay;

  @NonNull
  public final TextView tvSayDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only through the subclass's setViewModel; it stays null until a caller sets it.
   */
  @Bindable
  protected EditChannelViewModel mViewModel;

  /**
   * The parameter order must match the positional super call in the subclass, which casts each
   * argument from a fixed binding slot; swapping two parameters of the same type would silently
   * bind the wrong view.
   */
  protected ActivityEditChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, Button btnDelete, ImageView ivRight, ImageView ivSay, View line1,
      View line2, RelativeLayout rlEdit, RelativeLayout rlSay, RelativeLayout rlTitle,
      TextView tvChannel, TextView tvChannelName, TextView tvSay, TextView tvSayDes,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnDelete = btnDelete;
    this.ivRight = ivRight;
    this.ivSay = ivSay;
    this.line1 = line1;
    this.line2 = line2;
    this.rlEdit = rlEdit;
    this.rlSay = rlSay;
    this.rlTitle = rlTitle;
    this.tvChannel = tvChannel;
    this.tvChannelName = tvChannelName;
    this.tvSay = tvSay;
    this.tvSayDes = tvSayDes;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the subclass alone decides whether storing a view model also marks the binding
   * dirty.
   */
  public abstract void setViewModel(@Nullable EditChannelViewModel viewModel);

  @Nullable
  public EditChannelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEditChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityEditChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditChannelBinding>inflateInternal(inflater, R.layout.activity_edit_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes through the component overload, which inflates with a null root and attachToRoot
    // false, leaving the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityEditChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditChannelBinding>inflateInternal(inflater, R.layout.activity_edit_channel, null, false, component);
  }

  public static ActivityEditChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityEditChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a view inflated from activity_edit_channel, since the
    // lookup is keyed on that layout id.
    return (ActivityEditChannelBinding)bind(component, view, R.layout.activity_edit_channel);
  }
}
