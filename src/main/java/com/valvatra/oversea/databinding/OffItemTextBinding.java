/*
 * Holds typed references to the views of the off_item_text layout and the OffItemTextViewModel
 * that drives them, and offers static factories that inflate the layout or bind to an existing
 * view from it. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.off_item_text, so the data binding runtime builds whichever concrete binding belongs to
 * that layout. The views are final fields set once in the constructor, while mViewModel changes
 * only through setViewModel, which subclasses implement. Its view fields match
 * OffItemOnehorImgBinding's in name, type and order; only the model type and the layout differ.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;
import com.valvatra.oversea.R;
import com.valvatra.oversea.home.ui.viewmodel.OffItemTextViewModel;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class OffItemTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView chooce;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final View flowLine;

  @NonNull
  public final TextView gamenameColor;

  @NonNull
  public final ConstraintLayout interiorCl;

  @NonNull
  public final TextView interpretBtn;

  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final CustomLikeButton ivLike;

  @NonNull
  public final ImageView ivOfficial;

  @NonNull
  public final TextView joinPeopleNum;

  @NonNull
  public final TextView moreOption;

  @NonNull
  public final TextView noHeadTime;

  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlVote;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvOption2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView voteEndTime;

  @NonNull
  public final View voteLine;

  @NonNull
  public final TextView voteTitle;

  /**
   * Stays null until setViewModel runs; getViewModel hands back the field directly.
   */
  @Bindable
  protected OffItemTextViewModel mViewModel;

  /**
   * The parameters are assigned by position, so a concrete subclass has to supply the views in
   * exactly this order. _localFieldCount is forwarded to ViewDataBinding to size its table of
   * observed fields.
   */
  protected OffItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chooce, TagFlowLayout flowLayout, View flowLine, TextView gamenameColor,
      ConstraintLayout interiorCl, TextView interpretBtn, AppCompatImageView ivComment,
      ImageView ivFlag, ImageView ivHeadImg, CustomLikeButton ivLike, ImageView ivOfficial,
      TextView joinPeopleNum, TextView moreOption, TextView noHeadTime, RelativeLayout rlHome,
      RelativeLayout rlName, RelativeLayout rlTitle, RelativeLayout rlVote, TextView tvComment,
      TextView tvContent, TextView tvLike, TextView tvOption, TextView tvOption2, TextView tvTime,
      TextView tvTitle, TextView tvUsername, TextView voteEndTime, View voteLine,
      TextView voteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooce = chooce;
    this.flowLayout = flowLayout;
    this.flowLine = flowLine;
    this.gamenameColor = gamenameColor;
    this.interiorCl = interiorCl;
    this.interpretBtn = interpretBtn;
    this.ivComment = ivComment;
    this.ivFlag = ivFlag;
    this.ivHeadImg = ivHeadImg;
    this.ivLike = ivLike;
    this.ivOfficial = ivOfficial;
    this.joinPeopleNum = joinPeopleNum;
    this.moreOption = moreOption;
    this.noHeadTime = noHeadTime;
    this.rlHome = rlHome;
    this.rlName = rlName;
    this.rlTitle = rlTitle;
    this.rlVote = rlVote;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvOption = tvOption;
    this.tvOption2 = tvOption2;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
    this.voteEndTime = voteEndTime;
    this.voteLine = voteLine;
    this.voteTitle = voteTitle;
  }

  /**
   * Implemented by a concrete subclass, which decides how the model's values are applied to these
   * views.
   */
  public abstract void setViewModel(@Nullable OffItemTextViewModel viewModel);

  @Nullable
  public OffItemTextViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OffItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null unless
    // DataBindingUtil.setDefaultComponent installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OffItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated view joins root. If it is false, a non-null root still
    // provides the layout params.
    return ViewDataBinding.<OffItemTextBinding>inflateInternal(inflater, R.layout.off_item_text, root, attachToRoot, component);
  }

  @NonNull
  public static OffItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OffItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the returned root view still has to be
    // placed in a container by the caller.
    return ViewDataBinding.<OffItemTextBinding>inflateInternal(inflater, R.layout.off_item_text, null, false, component);
  }

  public static OffItemTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OffItemTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime uses the layout id to pick the binding it builds for the view, and the cast
    // narrows that result to this type.
    return (OffItemTextBinding)bind(component, view, R.layout.off_item_text);
  }
}
