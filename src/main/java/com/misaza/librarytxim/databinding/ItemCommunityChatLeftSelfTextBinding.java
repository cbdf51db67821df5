/*
 * Declares the view references and bindable variables for the left self text chat row layout,
 * along with the static inflate and bind entry points that create a binding for it. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * hand the fixed layout resource to ViewDataBinding. Getters return the stored fields as they are,
 * while every setter is abstract. Storing a value, marking it dirty and rebinding are therefore
 * left to the concrete subclass.
 */
package com.misaza.librarytxim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.entity.CommunityChatEntity;

/**
 * Views are final and set once by the constructor; the bindable fields are protected so the
 * generated subclass can write them in its setters.
 */
public abstract class ItemCommunityChatLeftSelfTextBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMsg;
  @NonNull
  public final ImageView ivReSend;
  @NonNull
  public final ImageView ivSelfHeader;
  @NonNull
  public final ImageView labelIcon;
  @NonNull
  public final TextView tvSelfContent;
  @NonNull
  public final TextView tvSelfNickName;
  @NonNull
  public final TextView tvSelfSendChatTime;
  /**
   * Bindable fields stay null until a setter runs, and the getters return them as stored.
   */
  @Bindable
  protected com.misaza.basiclib.binding.command.BindingCommand mItemLongClick;
  @Bindable
  protected Boolean mIsShowLabelIcon;
  @Bindable
  protected CommunityChatEntity mChatMessageItem;
  @Bindable
  protected View.OnClickListener mHeaderClick;
  @Bindable
  protected View.OnClickListener mChatOnErrorClick;

  /**
   * The view arguments arrive already resolved and cast by the subclass, and this constructor only
   * stores them.
   */
  protected ItemCommunityChatLeftSelfTextBinding(Object _bindingComponent, View _root,
                                                 int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clMsg, ImageView ivReSend, ImageView ivSelfHeader,
                                                 ImageView labelIcon, TextView tvSelfContent, TextView tvSelfNickName, TextView tvSelfSendChatTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMsg = clMsg;
    this.ivReSend = ivReSend;
    this.ivSelfHeader = ivSelfHeader;
    this.labelIcon = labelIcon;
    this.tvSelfContent = tvSelfContent;
    this.tvSelfNickName = tvSelfNickName;
    this.tvSelfSendChatTime = tvSelfSendChatTime;
  }

  public abstract void setItemLongClick(@Nullable com.misaza.basiclib.binding.command.BindingCommand itemLongClick);

  @Nullable
  public com.misaza.basiclib.binding.command.BindingCommand getItemLongClick() {
    return mItemLongClick;
  }

  public abstract void setIsShowLabelIcon(@Nullable Boolean isShowLabelIcon);

  @Nullable
  public Boolean getIsShowLabelIcon() {
    return mIsShowLabelIcon;
  }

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

  @NonNull
  public static ItemCommunityChatLeftSelfTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommunityChatLeftSelfTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view already inflated from this layout; the result is nullable.
   */
  @Nullable
  public static ItemCommunityChatLeftSelfTextBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityChatLeftSelfTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                             @Nullable Object component) {
    // Every inflate path ends here with the fixed layout resource, so the returned binding always
    // matches this class.
    return androidx.databinding.ViewDataBinding.<ItemCommunityChatLeftSelfTextBinding>inflateInternal(inflater, R.layout.item_community_chat_left_self_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCommunityChatLeftSelfTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ItemCommunityChatLeftSelfTextBinding>inflateInternal(inflater, R.layout.item_community_chat_left_self_text, null, false, component);
  }

  @Nullable
  @Deprecated
  public static ItemCommunityChatLeftSelfTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from this layout resource.
    return (ItemCommunityChatLeftSelfTextBinding)bind(component, view, R.layout.item_community_chat_left_self_text);
  }
}
