/*
 * Declares the views and bindable variables of the item_community_chat_recall_self layout, along
 * with static factories to inflate or bind it. The row holds a message container, avatar, label
 * icon, content, nickname and send-time views. Its five variables are the message entity, an
 * avatar click listener, two long-click commands and a label flag. The getters return whatever
 * value was last stored. The abstract setters leave storing the value and scheduling the view
 * update to a concrete subclass. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.misaza.librarytxim.databinding;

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

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.entity.CommunityChatEntity;

public abstract class ItemCommunityChatRecallSelfBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMsg;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView labelIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSendChatTime;

  /**
   * Every bindable variable below starts as null and may be set back to null through its setter.
   */
  @Bindable
  protected CommunityChatEntity mChatMessageItem;

  @Bindable
  protected View.OnClickListener mHeaderClick;

  @Bindable
  protected BindingCommand mItemLongClick;

  @Bindable
  protected BindingCommand mHeaderLongClick;

  /**
   * A boxed Boolean, so besides true and false it can hold null when no flag has been set.
   */
  @Bindable
  protected Boolean mIsShowLabelIcon;

  /**
   * Takes the view references that a subclass pulls from its mapped bindings array and keeps them
   * as final fields. _localFieldCount is the number of observable fields the subclass will watch.
   */
  protected ItemCommunityChatRecallSelfBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMsg, ImageView ivHeader, ImageView labelIcon,
      TextView tvContent, TextView tvNickName, TextView tvSendChatTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMsg = clMsg;
    this.ivHeader = ivHeader;
    this.labelIcon = labelIcon;
    this.tvContent = tvContent;
    this.tvNickName = tvNickName;
    this.tvSendChatTime = tvSendChatTime;
  }

  /**
   * Setting one variable does not touch the others. Each setter updates only the state tied to its
   * own variable.
   */
  public abstract void setChatMessageItem(@Nullable CommunityChatEntity ChatMessageItem);

  @Nullable
  public CommunityChatEntity getChatMessageItem() {
    return mChatMessageItem;
  }

  public abstract void setHeaderClick(@Nullable View.OnClickListener HeaderClick);

  @Nullable
  public View.OnClickListener getHeaderClick() {
    return mHeaderClick;
  }

  public abstract void setItemLongClick(@Nullable BindingCommand ItemLongClick);

  @Nullable
  public BindingCommand getItemLongClick() {
    return mItemLongClick;
  }

  public abstract void setHeaderLongClick(@Nullable BindingCommand HeaderLongClick);

  @Nullable
  public BindingCommand getHeaderLongClick() {
    return mHeaderLongClick;
  }

  /**
   * Accepts null as well as true and false.
   */
  public abstract void setIsShowLabelIcon(@Nullable Boolean IsShowLabelIcon);

  @Nullable
  public Boolean getIsShowLabelIcon() {
    return mIsShowLabelIcon;
  }

  @NonNull
  public static ItemCommunityChatRecallSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root. Otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityChatRecallSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityChatRecallSelfBinding>inflateInternal(inflater, R.layout.item_community_chat_recall_self, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityChatRecallSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityChatRecallSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root view.
    return ViewDataBinding.<ItemCommunityChatRecallSelfBinding>inflateInternal(inflater, R.layout.item_community_chat_recall_self, null, false, component);
  }

  @NonNull
  public static ItemCommunityChatRecallSelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityChatRecallSelfBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout. The result gives typed access to the six views
    // declared above.
    return (ItemCommunityChatRecallSelfBinding)bind(component, view, R.layout.item_community_chat_recall_self);
  }
}
