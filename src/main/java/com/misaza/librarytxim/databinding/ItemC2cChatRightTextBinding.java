/*
 * Typed handle for the item_c2c_chat_right_text layout. It holds four view references taken from
 * the inflated layout, five bindable variables whose setters are abstract, and static factories
 * that either inflate the layout or attach to a view already inflated from it. A caller gets an
 * instance through inflate or bind and sets the variables, and a concrete subclass turns those
 * values into view state. The getters only return the last stored value.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.c2c.entity.C2CChatEntity;

public abstract class ItemC2cChatRightTextBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final ImageView ivReSend;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected BindingCommand mItemLongClick;

  /**
   * Chat message whose status, text, avatar, send time and bubble type drive every view in the
   * row.
   */
  @Bindable
  protected C2CChatEntity mChatMessageItem;

  /**
   * Boxed flag that may be null; the concrete binding treats null as false, which hides the time
   * label.
   */
  @Bindable
  protected Boolean mIsShowTime;

  @Bindable
  protected View.OnClickListener mHeaderSelfClick;

  /**
   * Listener for the resend icon; the concrete binding attaches it only while the message status
   * is 3 (error).
   */
  @Bindable
  protected View.OnClickListener mChatOnErrorClick;

  /**
   * Receives the views that the subclass located in the inflated layout; the local field count
   * says how many observable fields the subclass tracks.
   */
  protected ItemC2cChatRightTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivHeader, ImageView ivReSend, TextView tvContent, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.ivReSend = ivReSend;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  /**
   * Abstract so the concrete binding can record which variable changed and request a rebind; the
   * matching getter only returns the stored field.
   */
  public abstract void setItemLongClick(@Nullable BindingCommand itemLongClick);

  @Nullable
  public BindingCommand getItemLongClick() {
    return mItemLongClick;
  }

  public abstract void setChatMessageItem(@Nullable C2CChatEntity chatMessageItem);

  @Nullable
  public C2CChatEntity getChatMessageItem() {
    return mChatMessageItem;
  }

  public abstract void setIsShowTime(@Nullable Boolean isShowTime);

  @Nullable
  public Boolean getIsShowTime() {
    return mIsShowTime;
  }

  public abstract void setHeaderSelfClick(@Nullable View.OnClickListener headerSelfClick);

  @Nullable
  public View.OnClickListener getHeaderSelfClick() {
    return mHeaderSelfClick;
  }

  public abstract void setChatOnErrorClick(@Nullable View.OnClickListener chatOnErrorClick);

  @Nullable
  public View.OnClickListener getChatOnErrorClick() {
    return mChatOnErrorClick;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the new row is added to root
   * or root only supplies its layout parameters.
   */
  @NonNull
  public static ItemC2cChatRightTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemC2cChatRightTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemC2cChatRightTextBinding>inflateInternal(inflater, R.layout.item_c2c_chat_right_text, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root is detached and carries no
   * parent layout parameters.
   */
  @NonNull
  public static ItemC2cChatRightTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemC2cChatRightTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemC2cChatRightTextBinding>inflateInternal(inflater, R.layout.item_c2c_chat_right_text, null, false, component);
  }

  /**
   * The view passed in must have been inflated from item_c2c_chat_right_text, since the lookup
   * uses that layout id.
   */
  public static ItemC2cChatRightTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemC2cChatRightTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemC2cChatRightTextBinding)bind(component, view, R.layout.item_c2c_chat_right_text);
  }
}
