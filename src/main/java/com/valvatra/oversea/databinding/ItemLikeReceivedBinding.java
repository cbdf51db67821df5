/*
 * Exposes the views of the item_like_received layout and a ReceivedLikeItemViewModel slot that a
 * subclass binds into those views. Callers create the binding with inflate, or with bind on an
 * already inflated root, then hand it a view model through setViewModel. getViewModel returns
 * mViewModel, which is null until something assigns it. As with the other factories, the overloads
 * without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.valvatra.oversea.R;
import com.valvatra.oversea.information.ui.viewmodel.ReceivedLikeItemViewModel;

public abstract class ItemLikeReceivedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RoundedImageView ivPostImg;

  @NonNull
  public final ConstraintLayout quote;

  @NonNull
  public final ConstraintLayout rtTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPostOwner;

  @NonNull
  public final RoundTextView tvPostTitle;

  @NonNull
  public final TextView tvQuote;

  @NonNull
  public final TextView tvZan;

  @NonNull
  public final View view;

  @Bindable
  protected ReceivedLikeItemViewModel mViewModel;

  /**
   * The ten views arrive in a fixed order; tvPostTitle is a RoundTextView and ivPostImg a
   * RoundedImageView, so the caller must cast them before this constructor runs.
   */
  protected ItemLikeReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, RoundedImageView ivPostImg, ConstraintLayout quote,
      ConstraintLayout rtTitle, TextView tvName, TextView tvPostOwner, RoundTextView tvPostTitle,
      TextView tvQuote, TextView tvZan, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivPostImg = ivPostImg;
    this.quote = quote;
    this.rtTitle = rtTitle;
    this.tvName = tvName;
    this.tvPostOwner = tvPostOwner;
    this.tvPostTitle = tvPostTitle;
    this.tvQuote = tvQuote;
    this.tvZan = tvZan;
    this.view = view;
  }

  /**
   * Each concrete subclass decides how the model is stored and applied to the views; the
   * annotation allows null.
   */
  public abstract void setViewModel(@Nullable ReceivedLikeItemViewModel viewModel);

  @Nullable
  public ReceivedLikeItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLikeReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLikeReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_like_received; the returned binding has no view model until
    // setViewModel is called.
    return ViewDataBinding.<ItemLikeReceivedBinding>inflateInternal(inflater, R.layout.item_like_received, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLikeReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLikeReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLikeReceivedBinding>inflateInternal(inflater, R.layout.item_like_received, null, false, component);
  }

  public static ItemLikeReceivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLikeReceivedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_like_received layout; the result is cast to this type.
    return (ItemLikeReceivedBinding)bind(component, view, R.layout.item_like_received);
  }
}
