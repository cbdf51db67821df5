/*
 * Typed access to the common_profile_material_card layout, covering its views, two nested bindings
 * for included layouts, and eight bindable variables. The variables are a
 * ProfileResponse.MineBean, six BindingCommand handlers and one String. Each getter returns the
 * protected field for its variable, while each setter is abstract, so a concrete subclass decides
 * how values reach the views. Instances come from the static inflate overloads or from bind on an
 * existing view tree, and all of them end in the ViewDataBinding base class with
 * R.layout.common_profile_material_card.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.valvatra.oversea.R;
import com.valvatra.oversea.profile.entity.ProfileResponse;

public abstract class CommonProfileMaterialCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivIdentity;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final TextView levelTv;

  /**
   * Unlike the plain view fields, moderatorInclude and tvSign are whole bindings of included
   * layouts, so their inner views are reached through these objects rather than directly from this
   * class.
   */
  @NonNull
  public final FragmentHomepageModeratorItemBinding moderatorInclude;

  @NonNull
  public final Space spaceOne;

  @NonNull
  public final TextView tvFollower;

  @NonNull
  public final TextView tvFollowerDes;

  @NonNull
  public final TextView tvFollowing;

  @NonNull
  public final TextView tvFollowingDes;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvLikesDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TvSignBinding tvSign;

  @NonNull
  public final ConstraintLayout userMsgCl;

  /**
   * Every bindable variable starts null and stays null until assigned; no getter supplies a
   * default.
   */
  @Bindable
  protected ProfileResponse.MineBean mMineData;

  /**
   * The six BindingCommand fields share one type, so any of them can take the same command object;
   * none is created in this class.
   */
  @Bindable
  protected BindingCommand mOnFollowingClick;

  @Bindable
  protected BindingCommand mOnFollowersClick;

  @Bindable
  protected BindingCommand mOnMessageClick;

  @Bindable
  protected BindingCommand mOnDoFollowClick;

  @Bindable
  protected BindingCommand mOnLevelClick;

  @Bindable
  protected BindingCommand mOnHeadClick;

  /**
   * A plain String kept apart from mMineData, so this text can be set without replacing the whole
   * data object.
   */
  @Bindable
  protected String mTheNewFansStr;

  /**
   * The nested bindings are passed in alongside the views, and each reference is stored once after
   * the base class has taken the root and component.
   */
  protected CommonProfileMaterialCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cons, ImageView ivFollow, ImageView ivHead,
      ImageView ivIdentity, ImageView ivMessage, TextView levelTv,
      FragmentHomepageModeratorItemBinding moderatorInclude, Space spaceOne, TextView tvFollower,
      TextView tvFollowerDes, TextView tvFollowing, TextView tvFollowingDes, TextView tvLikes,
      TextView tvLikesDes, TextView tvName, TvSignBinding tvSign, ConstraintLayout userMsgCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cons = cons;
    this.ivFollow = ivFollow;
    this.ivHead = ivHead;
    this.ivIdentity = ivIdentity;
    this.ivMessage = ivMessage;
    this.levelTv = levelTv;
    this.moderatorInclude = moderatorInclude;
    this.spaceOne = spaceOne;
    this.tvFollower = tvFollower;
    this.tvFollowerDes = tvFollowerDes;
    this.tvFollowing = tvFollowing;
    this.tvFollowingDes = tvFollowingDes;
    this.tvLikes = tvLikes;
    this.tvLikesDes = tvLikesDes;
    this.tvName = tvName;
    this.tvSign = tvSign;
    this.userMsgCl = userMsgCl;
  }

  public ProfileResponse.MineBean getMineData() {
    return mMineData;
  }

  /**
   * Null is allowed here; what the layout shows for a null bean depends on the concrete subclass.
   */
  public abstract void setMineData(@Nullable ProfileResponse.MineBean mineData);

  public BindingCommand getOnFollowingClick() {
    return mOnFollowingClick;
  }

  public abstract void setOnFollowingClick(@Nullable BindingCommand onFollowingClick);

  public BindingCommand getOnFollowersClick() {
    return mOnFollowersClick;
  }

  public abstract void setOnFollowersClick(@Nullable BindingCommand onFollowersClick);

  public BindingCommand getOnMessageClick() {
    return mOnMessageClick;
  }

  public abstract void setOnMessageClick(@Nullable BindingCommand onMessageClick);

  public BindingCommand getOnDoFollowClick() {
    return mOnDoFollowClick;
  }

  public abstract void setOnDoFollowClick(@Nullable BindingCommand onDoFollowClick);

  public BindingCommand getOnLevelClick() {
    return mOnLevelClick;
  }

  public abstract void setOnLevelClick(@Nullable BindingCommand onLevelClick);

  public BindingCommand getOnHeadClick() {
    return mOnHeadClick;
  }

  public abstract void setOnHeadClick(@Nullable BindingCommand onHeadClick);

  public String getTheNewFansStr() {
    return mTheNewFansStr;
  }

  public abstract void setTheNewFansStr(@Nullable String theNewFansStr);

  /**
   * Uses the default binding component and forwards to the four-argument overload, so both
   * overloads produce the same binding type.
   */
  @NonNull
  public static CommonProfileMaterialCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToParent decides whether the root is added to parent. When it is not attached, parent
   * still supplies the layout params used for the root.
   */
  @Deprecated
  @NonNull
  public static CommonProfileMaterialCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CommonProfileMaterialCardBinding>inflateInternal(inflater, R.layout.common_profile_material_card, parent, attachToParent, component);
  }

  @NonNull
  public static CommonProfileMaterialCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching, so the caller places the returned root.
   */
  @Deprecated
  @NonNull
  public static CommonProfileMaterialCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonProfileMaterialCardBinding>inflateInternal(inflater, R.layout.common_profile_material_card, null, false, component);
  }

  @NonNull
  public static CommonProfileMaterialCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view that already holds this layout, cast to this class.
   */
  @Deprecated
  @NonNull
  public static CommonProfileMaterialCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonProfileMaterialCardBinding)bind(component, view, R.layout.common_profile_material_card);
  }
}
