/*
 * Declares the views and bindable variables of an image chat row, and the ways to obtain a binding
 * for it. The constructor stores six view references that stay fixed for the binding's life. The
 * five variables are read through plain getters, while their setters are abstract and implemented
 * in ItemC2cChatRightImageBindingImpl, which turns each set into a rebind. Every inflate and bind
 * overload ends in inflateInternal or bind with R.layout.item_c2c_chat_right_image, so the
 * returned object matches that layout.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.librarycommon.ui.view.RadiusCardView;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.c2c.entity.C2CChatEntity;

public abstract class ItemC2cChatRightImageBinding extends ViewDataBinding {
  @NonNull
  public final RadiusCardView cardView;

  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final ImageView ivReSend;

  @NonNull
  public final View strokeView;

  @NonNull
  public final TextView tvTime;

  /**
   * The bindable fields are written only by the subclass setters. The getters return whatever was
   * last set, or null before any set.
   */
  @Bindable
  protected C2CChatEntity mChatMessageItem;

  @Bindable
  protected BindingCommand mItemLongClick;

  @Bindable
  protected Boolean mIsShowTime;

  @Bindable
  protected View.OnClickListener mHeaderSelfClick;

  @Bindable
  protected View.OnClickListener mChatOnErrorClick;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the view arguments
   * arrive already cast from the mapBindings array.
   */
  protected ItemC2cChatRightImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusCardView cardView, RoundedImageView ivHeader, AppCompatImageView ivImage,
      ImageView ivReSend, View strokeView, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivHeader = ivHeader;
    this.ivImage = ivImage;
    this.ivReSend = ivReSend;
    this.strokeView = strokeView;
    this.tvTime = tvTime;
  }

  public abstract void setChatMessageItem(@Nullable C2CChatEntity ChatMessageItem);

  @Nullable
  public C2CChatEntity getChatMessageItem() {
    return mChatMessageItem;
  }

  public abstract void setItemLongClick(@Nullable BindingCommand ItemLongClick);

  @Nullable
  public BindingCommand getItemLongClick() {
    return mItemLongClick;
  }

  public abstract void setIsShowTime(@Nullable Boolean IsShowTime);

  @Nullable
  public Boolean getIsShowTime() {
    return mIsShowTime;
  }

  public abstract void setHeaderSelfClick(@Nullable View.OnClickListener HeaderSelfClick);

  @Nullable
  public View.OnClickListener getHeaderSelfClick() {
    return mHeaderSelfClick;
  }

  public abstract void setChatOnErrorClick(@Nullable View.OnClickListener ChatOnErrorClick);

  @Nullable
  public View.OnClickListener getChatOnErrorClick() {
    return mChatOnErrorClick;
  }

  /**
   * Uses the default component registered with DataBindingUtil. With attachToRoot false, root only
   * supplies layout params and the row is not added to it.
   */
  @NonNull
  public static ItemC2cChatRightImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemC2cChatRightImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemC2cChatRightImageBinding>inflateInternal(inflater, R.layout.item_c2c_chat_right_image, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout params of the root element are not applied until the
   * row is added to a parent.
   */
  @NonNull
  public static ItemC2cChatRightImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemC2cChatRightImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemC2cChatRightImageBinding>inflateInternal(inflater, R.layout.item_c2c_chat_right_image, null, false, component);
  }

  /**
   * The view must have been inflated from item_c2c_chat_right_image for the lookup and cast to
   * yield this binding.
   */
  @NonNull
  public static ItemC2cChatRightImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemC2cChatRightImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemC2cChatRightImageBinding)bind(component, view, R.layout.item_c2c_chat_right_image);
  }
}
