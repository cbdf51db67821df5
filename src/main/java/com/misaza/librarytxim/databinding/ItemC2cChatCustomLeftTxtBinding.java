/*
 * Declares the typed binding for the item_c2c_chat_custom_left_txt layout, a row with a rounded
 * avatar image and title, content, time and look text views. It holds three bindable variables: a
 * C2CChatEntity message, a Boolean time switch and a click listener. Getters read these values
 * back, while setting them goes through abstract setters that a concrete subclass implements. The
 * static inflate and bind factories create or attach the binding through ViewDataBinding, using
 * the default binding component unless one is passed.
 */
package com.misaza.librarytxim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.c2c.entity.C2CChatEntity;

public abstract class ItemC2cChatCustomLeftTxtBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Message for this row; null until a value is set.
   */
  @Bindable
  protected C2CChatEntity mChatMessageItem;

  /**
   * A boxed Boolean, so it has three states: true, false, or null before it is set.
   */
  @Bindable
  protected Boolean mIsShowTime;

  /**
   * Click listener held for the subclass's bind pass; setHeaderClick replaces it.
   */
  @Bindable
  protected View.OnClickListener mHeaderClick;

  /**
   * Takes views the subclass has already found, in the order ivHeader, tvContent, tvLook, tvTime,
   * tvTitle.
   */
  protected ItemC2cChatCustomLeftTxtBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView ivHeader, TextView tvContent, TextView tvLook,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.tvContent = tvContent;
    this.tvLook = tvLook;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * The getter below returns whatever value was last passed here, or null before any call.
   */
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

  public abstract void setHeaderClick(@Nullable View.OnClickListener headerClick);

  @Nullable
  public View.OnClickListener getHeaderClick() {
    return mHeaderClick;
  }

  /**
   * Inflates with no parent, so the row's root is not attached and gets no layout parameters from
   * a parent.
   */
  @NonNull
  public static ItemC2cChatCustomLeftTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemC2cChatCustomLeftTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemC2cChatCustomLeftTxtBinding>inflateInternal(inflater, R.layout.item_c2c_chat_custom_left_txt, null, false, component);
  }

  /**
   * Passing a parent with attachToRoot false gives the row that parent's layout parameters without
   * adding it to the parent.
   */
  @NonNull
  public static ItemC2cChatCustomLeftTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemC2cChatCustomLeftTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemC2cChatCustomLeftTxtBinding>inflateInternal(inflater, R.layout.item_c2c_chat_custom_left_txt, root, attachToRoot, component);
  }

  /**
   * Attaches to a view already inflated from this layout, using the default binding component.
   */
  public static ItemC2cChatCustomLeftTxtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemC2cChatCustomLeftTxtBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemC2cChatCustomLeftTxtBinding)bind(component, view, R.layout.item_c2c_chat_custom_left_txt);
  }
}
