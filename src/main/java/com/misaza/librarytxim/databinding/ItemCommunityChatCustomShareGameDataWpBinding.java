/*
 * Ties a chat list item layout to Java code, holding direct references to its text, image and
 * container views and a set of bindable variables (the chat entity, click listeners, long-press
 * commands and a label-icon flag). Callers first obtain an instance through one of the static
 * inflate methods, or through bind for a view that already exists. Then they pass values through
 * the setters. The setters are abstract, so a concrete subclass decides how each value reaches the
 * views. The getters only read back the protected fields those setters write.
 */
package com.misaza.librarytxim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.entity.CommunityChatEntity;

/**
 * Abstract so that view lookup and the applying of variables to views live in a subclass, while
 * callers depend only on this type's fields, setters and factories.
 */
public abstract class ItemCommunityChatCustomShareGameDataWpBinding extends ViewDataBinding {
  @NonNull
  public final TextView achievementDesc;

  @NonNull
  public final TextView achievementNum;

  @NonNull
  public final TextView baseforceDesc;

  @NonNull
  public final TextView baseforceNum;

  @NonNull
  public final TextView blueprintsDesc;

  @NonNull
  public final TextView blueprintsNum;

  @NonNull
  public final ConstraintLayout clMsg;

  @NonNull
  public final TextView id_2;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivReSend;

  @NonNull
  public final ImageView labelIcon;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final TextView rolename;

  @NonNull
  public final ConstraintLayout shareGameSelfParent;

  @NonNull
  public final TextView skincountDesc;

  @NonNull
  public final TextView skincountNum;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSendChatTime;

  /**
   * The bindable fields start as null and are written only by the subclass's setters. Each getter
   * below therefore returns null until its matching setter has run.
   */
  @Bindable
  protected CommunityChatEntity mChatMessageItem;

  @Bindable
  protected View.OnClickListener mHeaderClick;

  @Bindable
  protected View.OnClickListener mChatOnErrorClick;

  @Bindable
  protected BindingCommand mItemLongClick;

  @Bindable
  protected BindingCommand mHeaderLongClick;

  /**
   * Boxed rather than primitive, so it can hold null, both before it is set and when a caller
   * passes null on purpose.
   */
  @Bindable
  protected Boolean mIsShowLabelIcon;

  /**
   * The superclass keeps the binding component, the root view and the count of observable local
   * fields. Each view argument is then stored once in its final field, so the references stay
   * fixed for the life of the binding.
   */
  protected ItemCommunityChatCustomShareGameDataWpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView achievementDesc, TextView achievementNum,
      TextView baseforceDesc, TextView baseforceNum, TextView blueprintsDesc,
      TextView blueprintsNum, ConstraintLayout clMsg, TextView id_2, AppCompatImageView ivBg,
      ImageView ivHeader, ImageView ivReSend, ImageView labelIcon, LinearLayout ll1,
      RelativeLayout rl1, RelativeLayout rl2, RelativeLayout rl3, RelativeLayout rl4,
      TextView rolename, ConstraintLayout shareGameSelfParent, TextView skincountDesc,
      TextView skincountNum, TextView tvNickName, TextView tvSendChatTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.achievementDesc = achievementDesc;
    this.achievementNum = achievementNum;
    this.baseforceDesc = baseforceDesc;
    this.baseforceNum = baseforceNum;
    this.blueprintsDesc = blueprintsDesc;
    this.blueprintsNum = blueprintsNum;
    this.clMsg = clMsg;
    this.id_2 = id_2;
    this.ivBg = ivBg;
    this.ivHeader = ivHeader;
    this.ivReSend = ivReSend;
    this.labelIcon = labelIcon;
    this.ll1 = ll1;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rolename = rolename;
    this.shareGameSelfParent = shareGameSelfParent;
    this.skincountDesc = skincountDesc;
    this.skincountNum = skincountNum;
    this.tvNickName = tvNickName;
    this.tvSendChatTime = tvSendChatTime;
  }

  /**
   * Implemented by the concrete binding; the value is nullable, and the getter below returns
   * whatever was last set.
   */
  public abstract void setChatMessageItem(@Nullable CommunityChatEntity chatMessageItem);

  @Nullable
  public CommunityChatEntity getChatMessageItem() {
    return mChatMessageItem;
  }

  /**
   * Each listener and command setter follows the same pattern: the subclass stores the value in
   * the protected field and applies it, and the paired getter reads that field back.
   */
  public abstract void setHeaderClick(@Nullable View.OnClickListener headerClick);

  @Nullable
  public View.OnClickListener getHeaderClick() {
    return mHeaderClick;
  }

  public abstract void setChatOnErrorClick(@Nullable View.OnClickListener chatOnErrorClick);

  @Nullable
  public View.OnClickListener getChatOnErrorClick() {
    return mChatOnErrorClick;
  }

  public abstract void setItemLongClick(@Nullable BindingCommand itemLongClick);

  @Nullable
  public BindingCommand getItemLongClick() {
    return mItemLongClick;
  }

  public abstract void setHeaderLongClick(@Nullable BindingCommand headerLongClick);

  @Nullable
  public BindingCommand getHeaderLongClick() {
    return mHeaderLongClick;
  }

  public abstract void setIsShowLabelIcon(@Nullable Boolean isShowLabelIcon);

  @Nullable
  public Boolean getIsShowLabelIcon() {
    return mIsShowLabelIcon;
  }

  /**
   * Preferred entry point: passes the default binding component to the four-argument overload.
   */
  @NonNull
  public static ItemCommunityChatCustomShareGameDataWpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityChatCustomShareGameDataWpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the fixed item layout resource and wraps it in a binding of this type. As with
    // LayoutInflater, when attachToRoot is false the root only supplies layout parameters and the
    // view is not added to it.
    return ViewDataBinding.<ItemCommunityChatCustomShareGameDataWpBinding>inflateInternal(inflater, R.layout.item_community_chat_custom_share_game_data_wp, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityChatCustomShareGameDataWpBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Variant without a parent, which delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityChatCustomShareGameDataWpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null root and false flag mean the inflated view gets no parent layout parameters and is
    // never attached, so the caller must add it to a parent.
    return ViewDataBinding.<ItemCommunityChatCustomShareGameDataWpBinding>inflateInternal(inflater, R.layout.item_community_chat_custom_share_game_data_wp, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout; wraps it using the default component
   * instead of inflating a new one.
   */
  @NonNull
  public static ItemCommunityChatCustomShareGameDataWpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityChatCustomShareGameDataWpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind returns the general binding type, so the cast narrows it to this class
    // for callers.
    return (ItemCommunityChatCustomShareGameDataWpBinding)bind(component, view, R.layout.item_community_chat_custom_share_game_data_wp);
  }
}
