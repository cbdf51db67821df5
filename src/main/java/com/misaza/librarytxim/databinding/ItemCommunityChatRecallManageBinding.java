/*
 * Declares the single text view and the message variable of the item_community_chat_recall_manage
 * layout, along with static factories that inflate or bind it. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). All overloads end in inflateInternal or bind with
 * the same layout id. The concrete subclass supplies setChatMessageItem and schedules the view
 * update.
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

import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.entity.CommunityChatEntity;

public abstract class ItemCommunityChatRecallManageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * Stays null until setChatMessageItem runs, and getChatMessageItem returns it unchanged.
   */
  @Bindable
  protected CommunityChatEntity mChatMessageItem;

  protected ItemCommunityChatRecallManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  /**
   * Implementations store the entity and schedule a rebind. Reading it back through the getter
   * does not refresh the views.
   */
  public abstract void setChatMessageItem(@Nullable CommunityChatEntity ChatMessageItem);

  @Nullable
  public CommunityChatEntity getChatMessageItem() {
    return mChatMessageItem;
  }

  @NonNull
  public static ItemCommunityChatRecallManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityChatRecallManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityChatRecallManageBinding>inflateInternal(inflater, R.layout.item_community_chat_recall_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityChatRecallManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityChatRecallManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemCommunityChatRecallManageBinding>inflateInternal(inflater, R.layout.item_community_chat_recall_manage, null, false, component);
  }

  @NonNull
  public static ItemCommunityChatRecallManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityChatRecallManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout. The cast gives the binding typed access to
    // tvContent.
    return (ItemCommunityChatRecallManageBinding)bind(component, view, R.layout.item_community_chat_recall_manage);
  }
}
