/*
 * Gives typed access to the reply-content emoji row layout. The static inflate and bind helpers
 * create an instance, which exposes the postItem card and holds the item view model. setViewModel
 * is left to the concrete subclass, which stores the model in mViewModel and schedules a rebind.
 * getViewModel only returns that field, so it stays null until a model has been set.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;
import com.valvatra.oversea.home.ui.viewmodel.ReplyContentEmojiItemViewModel;

public abstract class ReplyContentEmojiRecyclerviewBinding extends ViewDataBinding {
  /**
   * Card taken from the bound layout at index 2; the subclass shows or hides it by the entity's
   * content type.
   */
  @NonNull
  public final CardView postItem;

  @Bindable
  protected ReplyContentEmojiItemViewModel mViewModel;

  protected ReplyContentEmojiRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView postItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postItem = postItem;
  }

  public abstract void setViewModel(@Nullable ReplyContentEmojiItemViewModel viewModel);

  @Nullable
  public ReplyContentEmojiItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReplyContentEmojiRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers that have no component of their own end
    // up in the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReplyContentEmojiRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; passing a different root only changes the parent
    // and attach behaviour.
    return ViewDataBinding.<ReplyContentEmojiRecyclerviewBinding>inflateInternal(inflater, R.layout.reply_content_emoji_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static ReplyContentEmojiRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReplyContentEmojiRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ReplyContentEmojiRecyclerviewBinding>inflateInternal(inflater, R.layout.reply_content_emoji_recyclerview, null, false, component);
  }

  public static ReplyContentEmojiRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReplyContentEmojiRecyclerviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from reply_content_emoji_recyclerview; the cast only succeeds
    // for a view of that layout.
    return (ReplyContentEmojiRecyclerviewBinding)bind(component, view, R.layout.reply_content_emoji_recyclerview);
  }
}
