/*
 * Holds typed references to the views of the off_item_clean_collect layout and the
 * OffItemCleanCollectViewModel they show, and offers static factories that either inflate that
 * layout or bind to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.off_item_clean_collect, so
 * the data binding runtime picks the concrete binding from that layout id. The view fields are
 * final and set once by the constructor. mViewModel is the only state that changes, and only
 * through the abstract setViewModel.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.librarycommon.ui.view.AdapterImageView;
import com.valvatra.oversea.R;
import com.valvatra.oversea.home.ui.viewmodel.OffItemCleanCollectViewModel;

public abstract class OffItemCleanCollectBinding extends ViewDataBinding {
  @NonNull
  public final AdapterImageView ivFlag;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ImageView more;

  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final RoundTextView round;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsername;

  /**
   * Null until a model is set; getViewModel returns it as is.
   */
  @Bindable
  protected OffItemCleanCollectViewModel mViewModel;

  /**
   * Each view is stored by parameter position, so a subclass must pass them in exactly this order.
   * _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed fields.
   */
  protected OffItemCleanCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdapterImageView ivFlag, ImageView ivHeadImg, LinearLayout ll, ImageView more,
      RelativeLayout rlHome, RoundTextView round, TextView tvTime, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlag = ivFlag;
    this.ivHeadImg = ivHeadImg;
    this.ll = ll;
    this.more = more;
    this.rlHome = rlHome;
    this.round = round;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
  }

  /**
   * Left to the concrete subclass, which decides how the model reaches the views; null is allowed
   * by the annotation.
   */
  public abstract void setViewModel(@Nullable OffItemCleanCollectViewModel viewModel);

  @Nullable
  public OffItemCleanCollectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OffItemCleanCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless one was
    // installed through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OffItemCleanCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OffItemCleanCollectBinding>inflateInternal(inflater, R.layout.off_item_clean_collect, root, attachToRoot, component);
  }

  @NonNull
  public static OffItemCleanCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OffItemCleanCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<OffItemCleanCollectBinding>inflateInternal(inflater, R.layout.off_item_clean_collect, null, false, component);
  }

  public static OffItemCleanCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OffItemCleanCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to build for this view, and the cast
    // narrows the result to this type.
    return (OffItemCleanCollectBinding)bind(component, view, R.layout.off_item_clean_collect);
  }
}
