/*
 * Declares the binding for the reply-list layout. Public final fields hold its views and an
 * included empty-page binding, all set once in the constructor. Two bindable properties, a
 * ReplyListViewModel and a RecyclerView adapter, have getters here and abstract setters left to a
 * subclass. Every static inflate and bind method targets R.layout.activity_reply_list, and the
 * overloads without a component argument use DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.editor.editor.NoteEditor;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiSoftKeyBoard;
import com.misaza.librarycommon.ui.view.roundview.RoundLinearLayout;
import com.valvatra.oversea.R;
import com.valvatra.oversea.home.ui.viewmodel.ReplyListViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityReplyListBinding extends ViewDataBinding {
  public final View alphaEmojiView;

  public final RelativeLayout bottomDialog;

  public final TextView btnEdit;

  public final ConstraintLayout clEmojiKeyboard;

  public final ClassicsFooter classicsFooter;

  /**
   * A nested binding for an included layout, held as a binding object rather than as a view.
   */
  public final ReplyMsgEmptyBinding commonEmpty;

  public final RoundTextView dialogCommentBt;

  public final TextView floorName;

  public final ImageView ivEditorClose;

  public final ImageView ivEmoji;

  public final RoundLinearLayout llEditPage;

  public final NoteEditor postContent;

  public final RecyclerView postRecyclerview;

  public final TextView replayToUsername;

  public final RelativeLayout rlCommonTitle;

  public final EmojiSoftKeyBoard rlEmoji;

  public final RelativeLayout rlSetmargin;

  public final RelativeLayout rlTitle;

  public final SmartRefreshLayout smartRefreshLayout;

  public final View viewAlpha;

  @Bindable
  protected ReplyListViewModel mViewModel;

  /**
   * Backs getAdapter and, like mViewModel, is null until set.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass will watch; each
   * view argument is stored unchanged in the field of the same name.
   */
  protected ActivityReplyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View alphaEmojiView, RelativeLayout bottomDialog, TextView btnEdit,
      ConstraintLayout clEmojiKeyboard, ClassicsFooter classicsFooter,
      ReplyMsgEmptyBinding commonEmpty, RoundTextView dialogCommentBt, TextView floorName,
      ImageView ivEditorClose, ImageView ivEmoji, RoundLinearLayout llEditPage,
      NoteEditor postContent, RecyclerView postRecyclerview, TextView replayToUsername,
      RelativeLayout rlCommonTitle, EmojiSoftKeyBoard rlEmoji, RelativeLayout rlSetmargin,
      RelativeLayout rlTitle, SmartRefreshLayout smartRefreshLayout, View viewAlpha) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alphaEmojiView = alphaEmojiView;
    this.bottomDialog = bottomDialog;
    this.btnEdit = btnEdit;
    this.clEmojiKeyboard = clEmojiKeyboard;
    this.classicsFooter = classicsFooter;
    this.commonEmpty = commonEmpty;
    this.dialogCommentBt = dialogCommentBt;
    this.floorName = floorName;
    this.ivEditorClose = ivEditorClose;
    this.ivEmoji = ivEmoji;
    this.llEditPage = llEditPage;
    this.postContent = postContent;
    this.postRecyclerview = postRecyclerview;
    this.replayToUsername = replayToUsername;
    this.rlCommonTitle = rlCommonTitle;
    this.rlEmoji = rlEmoji;
    this.rlSetmargin = rlSetmargin;
    this.rlTitle = rlTitle;
    this.smartRefreshLayout = smartRefreshLayout;
    this.viewAlpha = viewAlpha;
  }

  /**
   * Abstract, so how the value is stored and rebound is up to the subclass; getViewModel only
   * returns mViewModel.
   */
  public abstract void setViewModel(@Nullable ReplyListViewModel viewModel);

  public ReplyListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract like setViewModel; getAdapter only returns mAdapter.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the app-wide default component; with attachToRoot
    // false the view is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_reply_list under the optional root and returns the binding
    // created for that layout.
    return ViewDataBinding.<ActivityReplyListBinding>inflateInternal(inflater, R.layout.activity_reply_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReplyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means no parent's layout params are applied to the inflated root view.
    return ViewDataBinding.<ActivityReplyListBinding>inflateInternal(inflater, R.layout.activity_reply_list, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_reply_list, using the default component.
   */
  public static ActivityReplyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReplyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects which binding type is created for the view.
    return (ActivityReplyListBinding)bind(component, view, R.layout.activity_reply_list);
  }
}
