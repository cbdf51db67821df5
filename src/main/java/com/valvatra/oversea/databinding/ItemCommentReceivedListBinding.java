/*
 * Declares the view handles of the received-comment list item layout, plus the static entry points
 * that inflate it or bind an existing view. It exposes thirteen views, including the avatar, the
 * post image, the quote block, a reply label, the post title, a nested RecyclerView, and the time
 * and translate texts. A single bindable CommentItemViewModel is stored in a protected field that
 * a subclass sets through setItemViewModel. Each overload without a component falls back to the
 * default component from DataBindingUtil.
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
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.valvatra.oversea.R;
import com.valvatra.oversea.information.ui.viewmodel.CommentItemViewModel;

public abstract class ItemCommentReceivedListBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final RoundedImageView ivPostImg;

  @NonNull
  public final ConstraintLayout quote;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RoundTextView rtReply;

  @NonNull
  public final ConstraintLayout rtTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvPostOwner;

  @NonNull
  public final RoundTextView tvPostTitle;

  @NonNull
  public final TextView tvQuote;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTranslate;

  @NonNull
  public final View view1;

  /**
   * Holds the last item view model given to setItemViewModel; may be null.
   */
  @Bindable
  protected CommentItemViewModel mItemViewModel;

  /**
   * Receives every view from the mapped layout in a fixed order, so the subclass must pass them in
   * exactly this order.
   */
  protected ItemCommentReceivedListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView ivHeader, RoundedImageView ivPostImg,
      ConstraintLayout quote, ConstraintLayout root, RoundTextView rtReply,
      ConstraintLayout rtTitle, RecyclerView rv, TextView tvPostOwner, RoundTextView tvPostTitle,
      TextView tvQuote, TextView tvTime, TextView tvTranslate, View view1) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.ivPostImg = ivPostImg;
    this.quote = quote;
    this.root = root;
    this.rtReply = rtReply;
    this.rtTitle = rtTitle;
    this.rv = rv;
    this.tvPostOwner = tvPostOwner;
    this.tvPostTitle = tvPostTitle;
    this.tvQuote = tvQuote;
    this.tvTime = tvTime;
    this.tvTranslate = tvTranslate;
    this.view1 = view1;
  }

  public abstract void setItemViewModel(@Nullable CommentItemViewModel itemViewModel);

  @Nullable
  public CommentItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ItemCommentReceivedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that do not care about components can skip it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentReceivedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_comment_received_list. With attachToRoot true, the new view is added to root;
    // otherwise root, if given, only supplies layout parameters.
    return ViewDataBinding.<ItemCommentReceivedListBinding>inflateInternal(inflater, R.layout.item_comment_received_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentReceivedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentReceivedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemCommentReceivedListBinding>inflateInternal(inflater, R.layout.item_comment_received_list, null, false, component);
  }

  @NonNull
  public static ItemCommentReceivedListBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentReceivedListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_comment_received_list.
    return (ItemCommentReceivedListBinding)bind(component, view, R.layout.item_comment_received_list);
  }
}
