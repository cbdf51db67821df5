/*
 * Typed handle for the item_chat_conversation_list layout. It holds five view references, among
 * them a ConstraintLayout that is exposed as a field named root, and two bindable variables whose
 * setters are left abstract. Static factories inflate the layout or wrap a view already inflated
 * from it, and the getters only return the last stored value.
 */
package com.misaza.librarytxim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.c2c.entity.C2cConversationEntity;

public abstract class ItemChatConversationListBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivHeader;

  /**
   * This root is a view inside the layout that has an id, and it is separate from getRoot(), which
   * returns the row's top view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUser;

  /**
   * Command variable; its handling is done in the concrete binding, and this class only stores and
   * returns it.
   */
  @Bindable
  protected BindingCommand mCurrentView;

  /**
   * Conversation shown by this row, held as the last value given to setConversationItem.
   */
  @Bindable
  protected C2cConversationEntity mConversationItem;

  /**
   * The subclass passes the views it found in the layout, in this parameter order, together with
   * the number of observable fields it tracks.
   */
  protected ItemChatConversationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView ivHeader, ConstraintLayout root, TextView tvContent,
      TextView tvTime, TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.root = root;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvUser = tvUser;
  }

  /**
   * Abstract so the concrete binding can mark the change and request a rebind.
   */
  public abstract void setCurrentView(@Nullable BindingCommand currentView);

  @Nullable
  public BindingCommand getCurrentView() {
    return mCurrentView;
  }

  public abstract void setConversationItem(@Nullable C2cConversationEntity conversationItem);

  @Nullable
  public C2cConversationEntity getConversationItem() {
    return mConversationItem;
  }

  /**
   * Uses the default binding component; with attachToRoot false the row only takes its layout
   * parameters from root.
   */
  @NonNull
  public static ItemChatConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a component other than the default lets binding adapters come from that component
    // instead of the default one.
    return ViewDataBinding.<ItemChatConversationListBinding>inflateInternal(inflater, R.layout.item_chat_conversation_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned row is detached until a caller adds it to a parent.
   */
  @NonNull
  public static ItemChatConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatConversationListBinding>inflateInternal(inflater, R.layout.item_chat_conversation_list, null, false, component);
  }

  /**
   * The view must come from item_chat_conversation_list, since the lookup uses that layout id.
   */
  public static ItemChatConversationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatConversationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemChatConversationListBinding)bind(component, view, R.layout.item_chat_conversation_list);
  }
}
