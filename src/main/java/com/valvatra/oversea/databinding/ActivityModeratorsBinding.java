/*
 * Declares the view fields and bindable view model for the activity_moderators layout, and leaves
 * setViewModel to a subclass that turns view-model changes into view updates. The static inflate
 * and bind methods produce a binding either by inflating that layout or by wrapping a view that is
 * already inflated. Each shorter overload fills in DataBindingUtil's default component and
 * delegates to a longer one.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvatra.oversea.R;
import com.valvatra.oversea.home.ui.viewmodel.ModeratorsViewModel;

public abstract class ActivityModeratorsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundIcon;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvList2;

  @NonNull
  public final NestedScrollView scrollView;

  @Bindable
  protected ModeratorsViewModel mViewModel;

  /**
   * The view references are final and assigned once here from the subclass, so they keep pointing
   * at the same views for the binding's lifetime. _localFieldCount tells the base class how many
   * observables may be watched.
   */
  protected ActivityModeratorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundIcon, ImageView btnClose, TextView gameName, RelativeLayout rlTitle,
      RecyclerView rvList, RecyclerView rvList2, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundIcon = backgroundIcon;
    this.btnClose = btnClose;
    this.gameName = gameName;
    this.rlTitle = rlTitle;
    this.rvList = rvList;
    this.rvList2 = rvList2;
    this.scrollView = scrollView;
  }

  /**
   * ActivityModeratorsBindingImpl stores the model, marks it dirty and requests a rebind rather
   * than updating views directly.
   */
  public abstract void setViewModel(@Nullable ModeratorsViewModel viewModel);

  @Nullable
  public ModeratorsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ActivityModeratorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModeratorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModeratorsBinding>inflateInternal(inflater, R.layout.activity_moderators, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModeratorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModeratorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityModeratorsBinding>inflateInternal(inflater, R.layout.activity_moderators, null, false, component);
  }

  /**
   * Expects a view inflated from activity_moderators. The cast in the two-argument overload
   * assumes the binding found for that layout is of this type.
   */
  public static ActivityModeratorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModeratorsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityModeratorsBinding)bind(component, view, R.layout.activity_moderators);
  }
}
