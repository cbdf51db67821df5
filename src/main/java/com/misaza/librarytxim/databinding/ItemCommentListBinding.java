/*
 * Declares the comment-list row binding: five view references and two bindable variables, a
 * conversation entity and a BindingCommand. The setters are abstract and the getters return the
 * stored fields. Static inflate and bind overloads all resolve to item_comment_list, and the ones
 * without a component use DataBindingUtil.getDefaultComponent().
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
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.c2c.entity.C2cConversationEntity;

/**
 * Binding for item_comment_list, the fixed row of the message list that opens the received comments.
 * It shows the latest text, its time and the unread count.
 */
public abstract class ItemCommentListBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnread;

  /**
   * Null until a value is set; assigning the field directly skips the dirty bit, so only the
   * setter leads to a rebind.
   */
  @Bindable
  protected C2cConversationEntity mConversationItem;

  /**
   * The concrete binding passes this command to replyCurrentView together with the row's root
   * view.
   */
  @Bindable
  protected BindingCommand mCurrentView;

  /**
   * Four of the five views are TextViews, so a subclass passing them in the wrong order still
   * compiles; the order must stay ivIcon, tvContent, tvTime, tvTitle, tvUnread.
   */
  protected ItemCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvContent, TextView tvTime, TextView tvTitle, TextView tvUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnread = tvUnread;
  }

  /**
   * The implementation stores the value, sets the conversation's dirty bit and schedules a rebind.
   */
  public abstract void setConversationItem(@Nullable C2cConversationEntity conversationItem);

  @Nullable
  public C2cConversationEntity getConversationItem() {
    return mConversationItem;
  }

  public abstract void setCurrentView(@Nullable BindingCommand currentView);

  @Nullable
  public BindingCommand getCurrentView() {
    return mCurrentView;
  }

  /**
   * Inflates item_comment_list with the default component.
   * attachToRoot has the same meaning as in LayoutInflater.
   */
  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentListBinding>inflateInternal(inflater, R.layout.item_comment_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentListBinding>inflateInternal(inflater, R.layout.item_comment_list, null, false, component);
  }

  /**
   * The view must be the root of a item_comment_list layout.
   */
  public static ItemCommentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's root binding was created for item_comment_list.
    return (ItemCommentListBinding)bind(component, view, R.layout.item_comment_list);
  }
}
