/*
 * Declares the typed view handles and the view-model slot for the moderator_logo layout, plus the
 * static entry points that produce a concrete binding for it. Every inflate overload ends in
 * inflateInternal with R.layout.moderator_logo, and both bind overloads go through the parent's
 * bind with the same layout id, so callers never choose the implementation class themselves. The
 * twelve view fields are final and are set once in the constructor from views a subclass has
 * already found. setViewModel is abstract, so the subclass decides how a new view model is
 * recorded and whether it triggers a rebind.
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

import com.valvatra.oversea.R;
import com.valvatra.oversea.home.ui.viewmodel.OffWaterViewModel;

public abstract class ModeratorLogoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final ImageView ivDefault2;

  @NonNull
  public final ImageView ivDefault3;

  @NonNull
  public final RelativeLayout logo1;

  @NonNull
  public final RelativeLayout logo2;

  @NonNull
  public final RelativeLayout logo3;

  @NonNull
  public final ImageView logo4;

  @NonNull
  public final TextView moderator;

  @NonNull
  public final ImageView moderatorImg;

  @NonNull
  public final ImageView moderatorImg2;

  @NonNull
  public final ImageView moderatorImg3;

  @NonNull
  public final RelativeLayout rlModerator;

  /**
   * The subclass's setViewModel writes this field and getViewModel reads it back. It is null until
   * a view model is set.
   */
  @Bindable
  protected OffWaterViewModel mViewModel;

  /**
   * _localFieldCount tells the parent how many observable fields this binding may listen to. The
   * subclass passes the count it needs.
   */
  protected ModeratorLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDefault, ImageView ivDefault2, ImageView ivDefault3, RelativeLayout logo1,
      RelativeLayout logo2, RelativeLayout logo3, ImageView logo4, TextView moderator,
      ImageView moderatorImg, ImageView moderatorImg2, ImageView moderatorImg3,
      RelativeLayout rlModerator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDefault = ivDefault;
    this.ivDefault2 = ivDefault2;
    this.ivDefault3 = ivDefault3;
    this.logo1 = logo1;
    this.logo2 = logo2;
    this.logo3 = logo3;
    this.logo4 = logo4;
    this.moderator = moderator;
    this.moderatorImg = moderatorImg;
    this.moderatorImg2 = moderatorImg2;
    this.moderatorImg3 = moderatorImg3;
    this.rlModerator = rlModerator;
  }

  public abstract void setViewModel(@Nullable OffWaterViewModel viewModel);

  @Nullable
  public OffWaterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ModeratorLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing DataBindingUtil.getDefaultComponent() keeps any app-wide DataBindingComponent in
    // effect for callers that do not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModeratorLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root at once. When it is false,
    // root only supplies layout parameters.
    return ViewDataBinding.<ModeratorLogoBinding>inflateInternal(inflater, R.layout.moderator_logo, root, attachToRoot, component);
  }

  @NonNull
  public static ModeratorLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModeratorLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no container layout parameters until it is added to a
    // view group.
    return ViewDataBinding.<ModeratorLogoBinding>inflateInternal(inflater, R.layout.moderator_logo, null, false, component);
  }

  public static ModeratorLogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModeratorLogoBinding bind(@NonNull View view, @Nullable Object component) {
    // This wraps a view that is already inflated. The cast assumes the view came from
    // moderator_logo.
    return (ModeratorLogoBinding)bind(component, view, R.layout.moderator_logo);
  }
}
