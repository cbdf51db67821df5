/*
 * Declares the binding type for the left-side text chat row: three public views (header image,
 * content text and time text) and four bindable variables. One of these is a BindingCommand for
 * long clicks, which the image row's binding does not have. The setters are abstract, and every
 * static inflate and bind factory resolves to R.layout.item_c2c_chat_left_text.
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

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.c2c.entity.C2CChatEntity;

public abstract class ItemC2cChatLeftTextBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected C2CChatEntity mChatMessageItem;

  /**
   * Protected like the other bindable fields, so only subclasses or classes in this package can
   * assign it; getItemLongClick returns it unchanged.
   */
  @Bindable
  protected BindingCommand mItemLongClick;

  @Bindable
  protected Boolean mIsShowTime;

  @Bindable
  protected View.OnClickListener mHeaderClick;

  /**
   * Receives views already cast from the subclass's mapBindings array and only stores them; no
   * variable is set here, so all four fields start null.
   */
  protected ItemC2cChatLeftTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivHeader, TextView tvContent, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  public abstract void setChatMessageItem(@Nullable C2CChatEntity chatMessageItem);

  @Nullable
  public C2CChatEntity getChatMessageItem() {
    return mChatMessageItem;
  }

  public abstract void setItemLongClick(@Nullable BindingCommand itemLongClick);

  @Nullable
  public BindingCommand getItemLongClick() {
    return mItemLongClick;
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

  @NonNull
  public static ItemC2cChatLeftTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds
    // getRoot() to the container itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemC2cChatLeftTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemC2cChatLeftTextBinding>inflateInternal(inflater, R.layout.item_c2c_chat_left_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemC2cChatLeftTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemC2cChatLeftTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root stays unattached and has no parent
    // layout parameters.
    return ViewDataBinding.<ItemC2cChatLeftTextBinding>inflateInternal(inflater, R.layout.item_c2c_chat_left_text, null, false, component);
  }

  @NonNull
  public static ItemC2cChatLeftTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemC2cChatLeftTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of item_c2c_chat_left_text; the cast relies on the binding
    // returned for that layout id being this type.
    return (ItemC2cChatLeftTextBinding)bind(component, view, R.layout.item_c2c_chat_left_text);
  }
}
