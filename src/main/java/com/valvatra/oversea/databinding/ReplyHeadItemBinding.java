/*
 * Declares the view handles and bindable variables for the reply_head_item layout, plus static
 * factories that create a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id, and each bind overload ends in
 * ViewDataBinding.bind; the shorter overloads fill in DataBindingUtil's default component. The
 * constructor only stores views a subclass hands it. The view model and adapter setters are
 * abstract, so the subclass decides how a new value leads to a rebind.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;
import com.valvatra.oversea.R;
import com.valvatra.oversea.home.ui.viewmodel.ReplyHeadItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Holds one final reference per bound view; the views are found once, when the binding is built,
 * and are never replaced.
 */
public abstract class ReplyHeadItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final CustomLikeButton ivLike;

  @NonNull
  public final TextView look;

  @NonNull
  public final RelativeLayout lookAllReply;

  @NonNull
  public final RecyclerView postRecyclerview;

  @NonNull
  public final TextView textCommentTime;

  @NonNull
  public final TextView textLike;

  @NonNull
  public final TextView tvTranslate;

  @NonNull
  public final View view;

  /**
   * Written by the subclass setter and returned as-is by getViewModel, so it is null until a view
   * model has been set.
   */
  @Bindable
  protected ReplyHeadItemViewModel mViewModel;

  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * _localFieldCount tells the base class how many observables the subclass tracks; the view
   * arguments are the matching views of the inflated layout.
   */
  protected ReplyHeadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, CustomLikeButton ivLike, TextView look, RelativeLayout lookAllReply,
      RecyclerView postRecyclerview, TextView textCommentTime, TextView textLike,
      TextView tvTranslate, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.look = look;
    this.lookAllReply = lookAllReply;
    this.postRecyclerview = postRecyclerview;
    this.textCommentTime = textCommentTime;
    this.textLike = textLike;
    this.tvTranslate = tvTranslate;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable ReplyHeadItemViewModel viewModel);

  @Nullable
  public ReplyHeadItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ReplyHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReplyHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReplyHeadItemBinding>inflateInternal(inflater, R.layout.reply_head_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReplyHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReplyHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container until it is
    // added somewhere.
    return ViewDataBinding.<ReplyHeadItemBinding>inflateInternal(inflater, R.layout.reply_head_item, null, false, component);
  }

  /**
   * Binds an already inflated reply_head_item view tree instead of inflating a new one.
   */
  public static ReplyHeadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReplyHeadItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReplyHeadItemBinding)bind(component, view, R.layout.reply_head_item);
  }
}
