/*
 * Declares the view handles and bindable variables for the reply_item layout, with static
 * factories that inflate or bind that layout through ViewDataBinding. The shorter overloads supply
 * DataBindingUtil's default component. The constructor stores the views that a concrete subclass
 * passes in. The abstract setters leave it to that subclass how a new view model or adapter is
 * applied.
 */
package com.valvatra.oversea.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;
import com.valvatra.oversea.R;
import com.valvatra.oversea.home.ui.viewmodel.ReplyItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Exposes seven views, each final and set once in the constructor; compared with the head item
 * binding there is no lookAllReply row or view handle, and reply2 is an extra text view.
 */
public abstract class ReplyItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final CustomLikeButton ivLike;

  @NonNull
  public final RecyclerView postRecyclerview;

  @NonNull
  public final TextView reply2;

  @NonNull
  public final TextView textCommentTime;

  @NonNull
  public final TextView textLike;

  @NonNull
  public final TextView tvTranslate;

  /**
   * Returned as-is by getViewModel, so it is null until a subclass setter has stored one.
   */
  @Bindable
  protected ReplyItemViewModel mViewModel;

  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * _localFieldCount is passed straight to the base class as the number of observables the
   * subclass will register.
   */
  protected ReplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, CustomLikeButton ivLike, RecyclerView postRecyclerview, TextView reply2,
      TextView textCommentTime, TextView textLike, TextView tvTranslate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.postRecyclerview = postRecyclerview;
    this.reply2 = reply2;
    this.textCommentTime = textCommentTime;
    this.textLike = textLike;
    this.tvTranslate = tvTranslate;
  }

  public abstract void setViewModel(@Nullable ReplyItemViewModel viewModel);

  @Nullable
  public ReplyItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed straight through; when it is false, the caller must add the returned
    // root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReplyItemBinding>inflateInternal(inflater, R.layout.reply_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root gets no layout parameters from a container until it is
    // added somewhere.
    return ViewDataBinding.<ReplyItemBinding>inflateInternal(inflater, R.layout.reply_item, null, false, component);
  }

  /**
   * Works on an existing reply_item view tree instead of inflating a new one.
   */
  public static ReplyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReplyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind for the reply_item layout id is cast to this type.
    return (ReplyItemBinding)bind(component, view, R.layout.reply_item);
  }
}
