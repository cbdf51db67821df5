/*
 * Binds the placeholder row of the message list: one TextView and two variables that are stored
 * only so that a shared adapter can set them. In ItemEmptyViewBindingImpl both setters just keep
 * the reference, and executeBindings only clears the dirty flags. No view content and no click
 * depend on either variable. The root FrameLayout maps to slot 0, and tvCenter is found through
 * its id as slot 1.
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
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.c2c.entity.C2cConversationEntity;

/**
 * Binding for item_empty_view, the row shown when the message list has no conversation.
 */
public abstract class ItemEmptyViewBinding extends ViewDataBinding {

  /**
   * Its text comes from the layout alone. This binding finds it by R.id.tv_center and never writes
   * to it.
   */
  @NonNull
  public final TextView tvCenter;

  /**
   * The adapter sets both variables on every row; this one binds neither.
   */
  @Bindable
  protected C2cConversationEntity mConversationItem;

  /**
   * The Impl stores it without raising a dirty bit, so a later change neither schedules a pass nor
   * makes hasPendingBindings return true.
   */
  @Bindable
  protected BindingCommand mCurrentView;

  protected ItemEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCenter = tvCenter;
  }

  /**
   * Calling this does not request a rebind. It only replaces the stored reference.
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
   * Inflates item_empty_view with the default component.
   * attachToRoot has the same meaning as in LayoutInflater.
   */
  @NonNull
  public static ItemEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmptyViewBinding>inflateInternal(inflater, R.layout.item_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent, so the root's layout_* attributes take effect only
    // once the caller adds it to one.
    return ViewDataBinding.<ItemEmptyViewBinding>inflateInternal(inflater, R.layout.item_empty_view, null, false, component);
  }

  /**
   * The view must be the root of a item_empty_view layout.
   */
  public static ItemEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmptyViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view was inflated from item_empty_view.
    return (ItemEmptyViewBinding)bind(component, view, R.layout.item_empty_view);
  }
}
