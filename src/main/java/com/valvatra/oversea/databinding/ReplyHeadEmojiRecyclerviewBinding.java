/*
 * Gives typed access to the reply-head emoji row layout. The static inflate and bind helpers build
 * an instance that exposes the postItem card and holds a ReplyHeadEmojiItemViewModel. The concrete
 * subclass implements setViewModel, storing the model in mViewModel and scheduling a rebind.
 * getViewModel returns that field and is null before any model is set.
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
import com.valvatra.oversea.home.ui.viewmodel.ReplyHeadEmojiItemViewModel;

public abstract class ReplyHeadEmojiRecyclerviewBinding extends ViewDataBinding {
  /**
   * Card found at binding index 2; the subclass toggles its visibility from the entity's content
   * type.
   */
  @NonNull
  public final CardView postItem;

  @Bindable
  protected ReplyHeadEmojiItemViewModel mViewModel;

  protected ReplyHeadEmojiRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView postItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postItem = postItem;
  }

  public abstract void setViewModel(@Nullable ReplyHeadEmojiItemViewModel viewModel);

  @Nullable
  public ReplyHeadEmojiItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReplyHeadEmojiRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component before delegating to the deprecated overload with an
    // explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReplyHeadEmojiRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates reply_head_emoji_recyclerview; root and attachToRoot only decide the parent
    // and whether the view is attached.
    return ViewDataBinding.<ReplyHeadEmojiRecyclerviewBinding>inflateInternal(inflater, R.layout.reply_head_emoji_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static ReplyHeadEmojiRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReplyHeadEmojiRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller adds the returned root view to a hierarchy.
    return ViewDataBinding.<ReplyHeadEmojiRecyclerviewBinding>inflateInternal(inflater, R.layout.reply_head_emoji_recyclerview, null, false, component);
  }

  public static ReplyHeadEmojiRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReplyHeadEmojiRecyclerviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from reply_head_emoji_recyclerview; the cast fails for a view
    // of any other layout.
    return (ReplyHeadEmojiRecyclerviewBinding)bind(component, view, R.layout.reply_head_emoji_recyclerview);
  }
}
