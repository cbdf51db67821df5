/*
 * Gives typed access to the views of the off_item_two_img layout and to its bound view model, on
 * top of ViewDataBinding. The inflate methods create a fresh view tree from that layout, and the
 * bind methods wrap one that is already inflated. Both paths go through the same layout id. The
 * views are fixed once in the constructor and exposed as final fields. The view model is read
 * through getViewModel and set only through the abstract setViewModel, which a concrete subclass
 * implements.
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
import com.valvatra.oversea.home.ui.viewmodel.OffItemTwoImgViewModel;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class OffItemTwoImgBinding extends ViewDataBinding {
  @NonNull
  public final TextView chooce;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final View flowLine;

  @NonNull
  public final TextView gamenameColor;

  /**
   * Unlike the three-image item binding, this field list has no imgSum view; the remaining view
   * fields match it.
   */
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

  @Bindable
  protected OffItemTwoImgViewModel mViewModel;

  /**
   * Takes views that were already found in the inflated tree and assigns each to its field without
   * changes. _localFieldCount tells ViewDataBinding how many observable fields the subclass
   * watches.
   */
  protected OffItemTwoImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * A concrete subclass provides the body; the parameter may be null.
   */
  public abstract void setViewModel(@Nullable OffItemTwoImgViewModel viewModel);

  @Nullable
  public OffItemTwoImgViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards with DataBindingUtil's default component, which is null when none has been
   * registered.
   */
  @NonNull
  public static OffItemTwoImgBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.off_item_two_img. When attachToRoot is true the tree joins root at once;
   * when false, root only shapes the layout parameters.
   */
  @NonNull
  @Deprecated
  public static OffItemTwoImgBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OffItemTwoImgBinding>inflateInternal(inflater, R.layout.off_item_two_img, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and the caller must place it.
   */
  @NonNull
  public static OffItemTwoImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OffItemTwoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OffItemTwoImgBinding>inflateInternal(inflater, R.layout.off_item_two_img, null, false, component);
  }

  /**
   * For a view that is already the root of an inflated off_item_two_img tree.
   */
  public static OffItemTwoImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OffItemTwoImgBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for the layout id, cast here to this type.
    return (OffItemTwoImgBinding)bind(component, view, R.layout.off_item_two_img);
  }
}
