/*
 * Declares the view handles and bindable variables of the comment text item layout, plus the
 * static entry points that inflate it or bind an existing view. The root layout and the text view
 * are exposed as final fields. The comment bean and the click command sit in protected fields that
 * a subclass fills through the abstract setters. Each overload without a component falls back to
 * the default component from DataBindingUtil.
 */
package com.valvatra.oversea.databinding;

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
import com.valvatra.oversea.R;
import com.valvatra.oversea.information.entity.CommentItemBean;

public abstract class ItemCommentItemTextBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tv;

  /**
   * Holds the last comment bean given to setCommentItem; may be null.
   */
  @Bindable
  protected CommentItemBean mCommentItem;

  /**
   * Holds the last click command given to setItemClick; may be null.
   */
  @Bindable
  protected BindingCommand mItemClick;

  protected ItemCommentItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, TextView tv) {
    // _localFieldCount tells the base class how many observable fields the subclass watches; the
    // implementation for this layout passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.tv = tv;
  }

  public abstract void setCommentItem(@Nullable CommentItemBean commentItem);

  @Nullable
  public CommentItemBean getCommentItem() {
    return mCommentItem;
  }

  public abstract void setItemClick(@Nullable BindingCommand itemClick);

  @Nullable
  public BindingCommand getItemClick() {
    return mItemClick;
  }

  @NonNull
  public static ItemCommentItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that do not care about components can skip it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_comment_item_text. With attachToRoot true, the new view is added to root;
    // otherwise root, if given, only supplies layout parameters.
    return ViewDataBinding.<ItemCommentItemTextBinding>inflateInternal(inflater, R.layout.item_comment_item_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemCommentItemTextBinding>inflateInternal(inflater, R.layout.item_comment_item_text, null, false, component);
  }

  @NonNull
  public static ItemCommentItemTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentItemTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_comment_item_text.
    return (ItemCommentItemTextBinding)bind(component, view, R.layout.item_comment_item_text);
  }
}
