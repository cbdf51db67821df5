/*
 * Declares the typed binding for the item_community_chat_custom_share_game_data chat row. It holds
 * final references to the row's views and six bindable variables: the message entity, the click
 * handlers and long-click commands, and the label flag. Callers get an instance through the static
 * inflate or bind methods, which hand the layout id to ViewDataBinding, and then call the abstract
 * setters. The subclass records which variable changed and later copies the values onto the views.
 * The getters only return the last value set and never read the views.
 */
package com.misaza.librarytxim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class ItemCommunityChatCustomShareGameDataBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMsg;

  @NonNull
  public final TextView galaxyContent;

  @NonNull
  public final ImageView galaxyIcon;

  @NonNull
  public final TextView gameNickName;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final ImageView ivHeader;

  /**
   * Status icon beside the bubble. The implementation sets its drawable, visibility and click
   * listener from the message status.
   */
  @NonNull
  public final ImageView ivReSend;

  /**
   * Role label. Its drawable follows the chat role, and its visibility follows mIsShowLabelIcon
   * together with the bubble type.
   */
  @NonNull
  public final ImageView labelIcon;

  @NonNull
  public final TextView roleLevel;

  @NonNull
  public final ConstraintLayout shareGameDataParent;

  /**
   * Receives the row's long-click command from the implementation.
   */
  @NonNull
  public final ConstraintLayout shareGameSelfParent;

  @NonNull
  public final TextView teamContent;

  @NonNull
  public final ImageView teamIcon;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSendChatTime;

  /**
   * Message being shown. When it is null, the implementation falls back to status 0, bubble type 0
   * and null texts and avatar.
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
   * Boxed so it may be null. The implementation unboxes null as false, which hides labelIcon.
   */
  @Bindable
  protected Boolean mIsShowLabelIcon;

  protected ItemCommunityChatCustomShareGameDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMsg, TextView galaxyContent, ImageView galaxyIcon,
      TextView gameNickName, AppCompatImageView ivBg, ImageView ivHeader, ImageView ivReSend,
      ImageView labelIcon, TextView roleLevel, ConstraintLayout shareGameDataParent,
      ConstraintLayout shareGameSelfParent, TextView teamContent, ImageView teamIcon,
      TextView tvNickName, TextView tvSendChatTime) {
    // The subclass passes 0 for _localFieldCount because none of the variables is an observed
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMsg = clMsg;
    this.galaxyContent = galaxyContent;
    this.galaxyIcon = galaxyIcon;
    this.gameNickName = gameNickName;
    this.ivBg = ivBg;
    this.ivHeader = ivHeader;
    this.ivReSend = ivReSend;
    this.labelIcon = labelIcon;
    this.roleLevel = roleLevel;
    this.shareGameDataParent = shareGameDataParent;
    this.shareGameSelfParent = shareGameSelfParent;
    this.teamContent = teamContent;
    this.teamIcon = teamIcon;
    this.tvNickName = tvNickName;
    this.tvSendChatTime = tvSendChatTime;
  }

  /**
   * Implementations only store the value, mark it dirty and request a rebind. The views change
   * when the bindings next execute, not during this call.
   */
  public abstract void setChatMessageItem(@Nullable CommunityChatEntity chatMessageItem);

  @Nullable
  public CommunityChatEntity getChatMessageItem() {
    return mChatMessageItem;
  }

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

  @NonNull
  public static ItemCommunityChatCustomShareGameDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default binding component, which is the normal path; the overload that takes a
    // component is deprecated.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityChatCustomShareGameDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToParent false. The returned root is detached, and the
    // caller must add it to a container.
    return ViewDataBinding.<ItemCommunityChatCustomShareGameDataBinding>inflateInternal(inflater, R.layout.item_community_chat_custom_share_game_data, null, false, component);
  }

  @NonNull
  public static ItemCommunityChatCustomShareGameDataBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityChatCustomShareGameDataBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent. The binding still refers
    // to the layout's own root view.
    return ViewDataBinding.<ItemCommunityChatCustomShareGameDataBinding>inflateInternal(inflater, R.layout.item_community_chat_custom_share_game_data, parent, attachToParent, component);
  }

  public static ItemCommunityChatCustomShareGameDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  public static ItemCommunityChatCustomShareGameDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of item_community_chat_custom_share_game_data. The cast relies on
    // ViewDataBinding.bind returning this binding type for that layout id.
    return (ItemCommunityChatCustomShareGameDataBinding)bind(component, view, R.layout.item_community_chat_custom_share_game_data);
  }
}
