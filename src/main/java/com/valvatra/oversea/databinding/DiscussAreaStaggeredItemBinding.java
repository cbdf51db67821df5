/*
 * Holds typed references to the eight views of the discuss_area_staggered_item layout, plus the
 * current item view model. Static entry points inflate that layout or bind an existing view to it.
 * Each overload without a component forwards to its deprecated counterpart with DataBindingUtil's
 * default component, and that counterpart hands the fixed layout id to ViewDataBinding. The
 * concrete subclass that comes back supplies setViewModel and the rebinding logic.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;
import com.valvatra.oversea.R;
import com.valvatra.oversea.home.ui.discussviewmodel.DiscussAreaStaggeredItemViewModel;

public abstract class DiscussAreaStaggeredItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView imgSum;

  @NonNull
  public final ConstraintLayout ivCover;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final CustomLikeButton ivLike;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  @Bindable
  protected DiscussAreaStaggeredItemViewModel mViewModel;

  /**
   * The local field count tells the base class how many observables this binding may watch. The
   * subclass passes the views in layout-slot order, and they are stored once in final fields.
   */
  protected DiscussAreaStaggeredItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imgSum, ConstraintLayout ivCover, ImageView ivHeadImg, CustomLikeButton ivLike,
      RelativeLayout rlBottom, TextView tvLike, TextView tvTitle, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSum = imgSum;
    this.ivCover = ivCover;
    this.ivHeadImg = ivHeadImg;
    this.ivLike = ivLike;
    this.rlBottom = rlBottom;
    this.tvLike = tvLike;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
  }

  public abstract void setViewModel(@Nullable DiscussAreaStaggeredItemViewModel viewModel);

  @Nullable
  public DiscussAreaStaggeredItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DiscussAreaStaggeredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // inflated view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscussAreaStaggeredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiscussAreaStaggeredItemBinding>inflateInternal(inflater, R.layout.discuss_area_staggered_item, root, attachToRoot, component);
  }

  @NonNull
  public static DiscussAreaStaggeredItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscussAreaStaggeredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no parent-derived layout
    // parameters and is not attached anywhere.
    return ViewDataBinding.<DiscussAreaStaggeredItemBinding>inflateInternal(inflater, R.layout.discuss_area_staggered_item, null, false, component);
  }

  @NonNull
  public static DiscussAreaStaggeredItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscussAreaStaggeredItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the discuss_area_staggered_item layout.
    return (DiscussAreaStaggeredItemBinding)bind(component, view, R.layout.discuss_area_staggered_item);
  }
}
