/*
 * Holds direct references to the views of the comment_item layout and two bindable variables, a
 * CommentItemViewModel and a BindingRecyclerViewAdapter, so that a comment row can be created and
 * filled. The static inflate methods build the view tree from R.layout.comment_item, while bind
 * attaches to a view tree that already exists. Both routes end in the ViewDataBinding base class.
 * The setters are abstract, so how the variables reach the views is left to a concrete subclass.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;
import com.valvatra.oversea.R;
import com.valvatra.oversea.home.ui.viewmodel.CommentItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Each view field is final and assigned exactly once in the constructor, so callers reach views
 * through these fields instead of calling findViewById. The two protected fields hold the bindable
 * variables.
 */
public abstract class CommentItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout commentReplay;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final CustomLikeButton ivLike;

  @NonNull
  public final CustomLikeButton like1;

  @NonNull
  public final CustomLikeButton like2;

  @NonNull
  public final TextView moreReplayNumber;

  @NonNull
  public final RecyclerView postRecyclerview;

  /**
   * The reply fields come in numbered groups, with suffixes 1 and 2, where each name in one group
   * matches a name in the other and points at the corresponding view in the layout.
   */
  @NonNull
  public final TextView reply0;

  @NonNull
  public final TextView reply1;

  @NonNull
  public final TextView reply2;

  @NonNull
  public final TextView replyContent1;

  @NonNull
  public final TextView replyContent2;

  @NonNull
  public final CardView replyImg1;

  @NonNull
  public final CardView replyImg2;

  @NonNull
  public final ImageView replyIvHead1;

  @NonNull
  public final ImageView replyIvHead2;

  @NonNull
  public final TextView replyTime1;

  @NonNull
  public final TextView replyTime2;

  @NonNull
  public final TextView replyUserName1;

  @NonNull
  public final TextView replyUserName2;

  @NonNull
  public final ConstraintLayout rlReply1;

  @NonNull
  public final ConstraintLayout rlReply2;

  @NonNull
  public final TextView textCommentTime;

  @NonNull
  public final TextView textLike;

  @NonNull
  public final TextView tvReplyTranslate1;

  @NonNull
  public final TextView tvReplyTranslate2;

  @NonNull
  public final TextView tvTranslate;

  /**
   * Both variables start null, and the getters below return the field as it stands, with no
   * default.
   */
  @Bindable
  protected CommentItemViewModel mViewModel;

  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * _localFieldCount tells the base class how many observable fields it must track. The view
   * arguments arrive already located, in the same order as the fields they fill.
   */
  protected CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout commentReplay, ImageView ivHead, CustomLikeButton ivLike,
      CustomLikeButton like1, CustomLikeButton like2, TextView moreReplayNumber,
      RecyclerView postRecyclerview, TextView reply0, TextView reply1, TextView reply2,
      TextView replyContent1, TextView replyContent2, CardView replyImg1, CardView replyImg2,
      ImageView replyIvHead1, ImageView replyIvHead2, TextView replyTime1, TextView replyTime2,
      TextView replyUserName1, TextView replyUserName2, ConstraintLayout rlReply1,
      ConstraintLayout rlReply2, TextView textCommentTime, TextView textLike,
      TextView tvReplyTranslate1, TextView tvReplyTranslate2, TextView tvTranslate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentReplay = commentReplay;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.like1 = like1;
    this.like2 = like2;
    this.moreReplayNumber = moreReplayNumber;
    this.postRecyclerview = postRecyclerview;
    this.reply0 = reply0;
    this.reply1 = reply1;
    this.reply2 = reply2;
    this.replyContent1 = replyContent1;
    this.replyContent2 = replyContent2;
    this.replyImg1 = replyImg1;
    this.replyImg2 = replyImg2;
    this.replyIvHead1 = replyIvHead1;
    this.replyIvHead2 = replyIvHead2;
    this.replyTime1 = replyTime1;
    this.replyTime2 = replyTime2;
    this.replyUserName1 = replyUserName1;
    this.replyUserName2 = replyUserName2;
    this.rlReply1 = rlReply1;
    this.rlReply2 = rlReply2;
    this.textCommentTime = textCommentTime;
    this.textLike = textLike;
    this.tvReplyTranslate1 = tvReplyTranslate1;
    this.tvReplyTranslate2 = tvReplyTranslate2;
    this.tvTranslate = tvTranslate;
  }

  public CommentItemViewModel getViewModel() {
    return mViewModel;
  }

  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Null is allowed for both setters, so a row can be left without a view model or adapter.
   */
  public abstract void setViewModel(@Nullable CommentItemViewModel viewModel);

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  /**
   * Convenience overload that picks the app-wide default binding component and then follows the
   * four-argument path.
   */
  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates comment_item against parent and adds the root to it only when attachToParent is true.
   * When the root is not attached, the inflater still uses parent to build its layout params.
   */
  @Deprecated
  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CommentItemBinding>inflateInternal(inflater, R.layout.comment_item, parent, attachToParent, component);
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and is never attached, so
    // the caller must place it.
    return ViewDataBinding.<CommentItemBinding>inflateInternal(inflater, R.layout.comment_item, null, false, component);
  }

  /**
   * Expects a view tree that was inflated from comment_item, and returns the binding for it
   * through the default component.
   */
  @NonNull
  public static CommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommentItemBinding)bind(component, view, R.layout.comment_item);
  }
}
