/*
 * Binding base class for the activity_post_detail layout. It exposes every view of that layout
 * that the constructor receives as a final non-null field, and holds two bindable variables: a
 * PostDetailViewModel and a BindingRecyclerViewAdapter. The static inflate and bind overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which give R.layout.activity_post_detail to ViewDataBinding. Both setters are
 * abstract, so a concrete subclass decides how a new value reaches the views. The getters only
 * return whatever that subclass last stored.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.editor.editor.NoteEditor;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiSoftKeyBoard;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;
import com.misaza.librarycommon.ui.view.roundview.RoundLinearLayout;
import com.valvatra.oversea.R;
import com.valvatra.oversea.home.ui.viewmodel.PostDetailViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Abstract because the setters and the view wiring belong to a concrete subclass; callers get an
 * instance through inflate or bind.
 */
public abstract class ActivityPostDetailBinding extends ViewDataBinding {

  @NonNull
  public final View alphaEmojiView;

  @NonNull
  public final CardView bottomDialog;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final ConstraintLayout clEmojiKeyboard;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final RoundTextView dialogCommentBt;

  @NonNull
  public final ImageView emptyImgNore;

  @NonNull
  public final FrameLayout flVideoCon;

  @NonNull
  public final ImageView ivBigEditor;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CustomLikeButton ivCollect;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivEditorClose;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final CustomLikeButton ivLike;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivOfficial;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final ImageView ivView;

  @NonNull
  public final RoundLinearLayout llEditPage;

  @NonNull
  public final NoteEditor postContent;

  @NonNull
  public final TextView replayToUsername;

  @NonNull
  public final RelativeLayout rlCommonTitle;

  @NonNull
  public final ConstraintLayout rlControl;

  @NonNull
  public final EmojiSoftKeyBoard rlEmoji;

  @NonNull
  public final ConstraintLayout rlName;

  @NonNull
  public final RelativeLayout rlSetmargin;

  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RoundTextView textCollect;

  @NonNull
  public final RoundTextView textComment;

  @NonNull
  public final RoundTextView textLike;

  @NonNull
  public final ImageView titleAtten;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvView;

  @NonNull
  public final View viewAlpha;

  /**
   * Protected so the subclass setter can store the model; getViewModel reads it back and returns
   * null until something is stored.
   */
  @Bindable
  protected PostDetailViewModel mViewModel;

  /**
   * Same pattern as mViewModel, for the adapter variable read back by getAdapter.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * All views are positional, and many share a type (eighteen ImageView or CustomLikeButton
   * slots). Swapping two arguments of the same type in the subclass call would still compile but
   * would wire the wrong views to these fields.
   */
  protected ActivityPostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View alphaEmojiView, CardView bottomDialog, ImageView btnClose, TextView btnEdit,
      ConstraintLayout clEmojiKeyboard, ClassicsFooter classicsFooter,
      RoundTextView dialogCommentBt, ImageView emptyImgNore, FrameLayout flVideoCon,
      ImageView ivBigEditor, ImageView ivClose, CustomLikeButton ivCollect, ImageView ivComment,
      ImageView ivEditorClose, ImageView ivEmoji, ImageView ivFlag, ImageView ivHead,
      CustomLikeButton ivLike, ImageView ivMore, ImageView ivOfficial, ImageView ivSort,
      ImageView ivView, RoundLinearLayout llEditPage, NoteEditor postContent,
      TextView replayToUsername, RelativeLayout rlCommonTitle, ConstraintLayout rlControl,
      EmojiSoftKeyBoard rlEmoji, ConstraintLayout rlName, RelativeLayout rlSetmargin,
      ConstraintLayout rlTitle, RecyclerView rvList, SmartRefreshLayout smartRefreshLayout,
      RoundTextView textCollect, RoundTextView textComment, RoundTextView textLike,
      ImageView titleAtten, TextView tvContent, TextView tvSort, TextView tvUserName,
      TextView tvView, View viewAlpha) {
    // _localFieldCount goes to ViewDataBinding and must match how many observable fields the
    // subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.alphaEmojiView = alphaEmojiView;
    this.bottomDialog = bottomDialog;
    this.btnClose = btnClose;
    this.btnEdit = btnEdit;
    this.clEmojiKeyboard = clEmojiKeyboard;
    this.classicsFooter = classicsFooter;
    this.dialogCommentBt = dialogCommentBt;
    this.emptyImgNore = emptyImgNore;
    this.flVideoCon = flVideoCon;
    this.ivBigEditor = ivBigEditor;
    this.ivClose = ivClose;
    this.ivCollect = ivCollect;
    this.ivComment = ivComment;
    this.ivEditorClose = ivEditorClose;
    this.ivEmoji = ivEmoji;
    this.ivFlag = ivFlag;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.ivOfficial = ivOfficial;
    this.ivSort = ivSort;
    this.ivView = ivView;
    this.llEditPage = llEditPage;
    this.postContent = postContent;
    this.replayToUsername = replayToUsername;
    this.rlCommonTitle = rlCommonTitle;
    this.rlControl = rlControl;
    this.rlEmoji = rlEmoji;
    this.rlName = rlName;
    this.rlSetmargin = rlSetmargin;
    this.rlTitle = rlTitle;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.textCollect = textCollect;
    this.textComment = textComment;
    this.textLike = textLike;
    this.titleAtten = titleAtten;
    this.tvContent = tvContent;
    this.tvSort = tvSort;
    this.tvUserName = tvUserName;
    this.tvView = tvView;
    this.viewAlpha = viewAlpha;
  }

  /**
   * Abstract so the subclass can mark the variable dirty and request a rebind, besides storing it.
   */
  public abstract void setViewModel(@Nullable PostDetailViewModel viewModel);

  @Nullable
  public PostDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * When attachToRoot is true, the inflated layout becomes a child of root. When root is null
   * there is nothing to attach to.
   */
  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here fixes which layout this binding class accepts, so it must stay in step
    // with the bind overload below.
    return ViewDataBinding.<ActivityPostDetailBinding>inflateInternal(inflater, R.layout.activity_post_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, ending at the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned binding's root view has no parent
    // until the caller adds it, for example through setContentView.
    return ViewDataBinding.<ActivityPostDetailBinding>inflateInternal(inflater, R.layout.activity_post_detail, null, false, component);
  }

  /**
   * Binds to an already inflated view instead of inflating a new one.
   */
  public static ActivityPostDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view and layout id is of this class. A view from
    // a different layout makes that assumption fail.
    return (ActivityPostDetailBinding)bind(component, view, R.layout.activity_post_detail);
  }
}
