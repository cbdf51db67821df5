/*
 * Declares the binding for the activity_publish_post layout. It holds 36 final view references,
 * from plain TextViews to a RichEditor, an EmojiSoftKeyBoard and a MaxWidthRecyclerView, plus two
 * bindable variables: a PublishPostViewModel and a BindingRecyclerViewAdapter. A concrete subclass
 * finds the views, passes them to the protected constructor and implements both setters, so the
 * subclass decides how a new model or adapter reaches the views. The static inflate and bind
 * factories load or wrap the layout through the data binding library and return the binding typed
 * as this class.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiSoftKeyBoard;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.webeditor.RichEditor;
import com.valvatra.oversea.R;
import com.valvatra.oversea.trend.ui.view.EditorMoreOptionLayout;
import com.valvatra.oversea.trend.ui.view.EditorStyleLayout;
import com.valvatra.oversea.trend.ui.view.MaxWidthRecyclerView;
import com.valvatra.oversea.trend.ui.viewmodel.PublishPostViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityPublishPostBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only View methods are available on it without a cast; viewEditor
   * and viewPhoneNumberDivider are typed the same way.
   */
  @NonNull
  public final View alphaEmojiView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnPost;

  @NonNull
  public final ConstraintLayout clContentCounter;

  @NonNull
  public final ConstraintLayout clForumTopic;

  @NonNull
  public final ConstraintLayout clLoginContent;

  @NonNull
  public final ConstraintLayout clSelectTopic;

  @NonNull
  public final ConstraintLayout conVideo;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final AppCompatImageView ivCloseVideo;

  @NonNull
  public final ImageView ivEmoji2;

  @NonNull
  public final RoundedImageView ivGameIcon;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSelectBtn;

  @NonNull
  public final ImageView ivStyle;

  @NonNull
  public final RoundedImageView ivVideoFace;

  @NonNull
  public final RelativeLayout llEdit;

  /**
   * Typed as RichEditor rather than a platform view, so callers reach its own API without casting.
   */
  @NonNull
  public final RichEditor postEditor;

  @NonNull
  public final EmojiSoftKeyBoard rlEmoji2;

  @NonNull
  public final EditorMoreOptionLayout rlMore;

  @NonNull
  public final ConstraintLayout rlPostTitle;

  @NonNull
  public final ConstraintLayout rlPostTo;

  @NonNull
  public final EditorStyleLayout rlStyle;

  @NonNull
  public final RelativeLayout rlVibility;

  @NonNull
  public final MaxWidthRecyclerView rvList;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvHintTitle;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvMaxIndex;

  @NonNull
  public final TextView tvSelectTopic;

  @NonNull
  public final ImageView uploadImg;

  @NonNull
  public final View viewEditor;

  @NonNull
  public final View viewPhoneNumberDivider;

  @Bindable
  protected PublishPostViewModel mViewModel;

  /**
   * The adapter uses the raw BindingRecyclerViewAdapter type, so its item type is not checked at
   * compile time.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * Parameters follow the field names in alphabetical order, and the subclass must pass views in
   * exactly this order. There are seven ConstraintLayout and seven TextView parameters, so
   * swapping two of the same type still compiles but wires the wrong view to a field.
   */
  protected ActivityPublishPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View alphaEmojiView, ImageView btnClose, TextView btnPost, ConstraintLayout clContentCounter,
      ConstraintLayout clForumTopic, ConstraintLayout clLoginContent,
      ConstraintLayout clSelectTopic, ConstraintLayout conVideo, EditText editTitle,
      ImageView ivArrowRight, AppCompatImageView ivCloseVideo, ImageView ivEmoji2,
      RoundedImageView ivGameIcon, ImageView ivLink, ImageView ivMore, ImageView ivSelectBtn,
      ImageView ivStyle, RoundedImageView ivVideoFace, RelativeLayout llEdit,
      RichEditor postEditor, EmojiSoftKeyBoard rlEmoji2, EditorMoreOptionLayout rlMore,
      ConstraintLayout rlPostTitle, ConstraintLayout rlPostTo, EditorStyleLayout rlStyle,
      RelativeLayout rlVibility, MaxWidthRecyclerView rvList, TextView tv1, TextView tvHintTitle,
      TextView tvIndex, TextView tvLength, TextView tvMaxIndex, TextView tvSelectTopic,
      ImageView uploadImg, View viewEditor, View viewPhoneNumberDivider) {
    // _localFieldCount is the number of observable slots the subclass will register through
    // updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.alphaEmojiView = alphaEmojiView;
    this.btnClose = btnClose;
    this.btnPost = btnPost;
    this.clContentCounter = clContentCounter;
    this.clForumTopic = clForumTopic;
    this.clLoginContent = clLoginContent;
    this.clSelectTopic = clSelectTopic;
    this.conVideo = conVideo;
    this.editTitle = editTitle;
    this.ivArrowRight = ivArrowRight;
    this.ivCloseVideo = ivCloseVideo;
    this.ivEmoji2 = ivEmoji2;
    this.ivGameIcon = ivGameIcon;
    this.ivLink = ivLink;
    this.ivMore = ivMore;
    this.ivSelectBtn = ivSelectBtn;
    this.ivStyle = ivStyle;
    this.ivVideoFace = ivVideoFace;
    this.llEdit = llEdit;
    this.postEditor = postEditor;
    this.rlEmoji2 = rlEmoji2;
    this.rlMore = rlMore;
    this.rlPostTitle = rlPostTitle;
    this.rlPostTo = rlPostTo;
    this.rlStyle = rlStyle;
    this.rlVibility = rlVibility;
    this.rvList = rvList;
    this.tv1 = tv1;
    this.tvHintTitle = tvHintTitle;
    this.tvIndex = tvIndex;
    this.tvLength = tvLength;
    this.tvMaxIndex = tvMaxIndex;
    this.tvSelectTopic = tvSelectTopic;
    this.uploadImg = uploadImg;
    this.viewEditor = viewEditor;
    this.viewPhoneNumberDivider = viewPhoneNumberDivider;
  }

  /**
   * Abstract, so the subclass decides whether setting a model marks dirty bits and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable PublishPostViewModel viewModel);

  @Nullable
  public PublishPostViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same contract as setViewModel, applied to the adapter variable.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default binding component; the deprecated overloads accept an explicit one.
   */
  @NonNull
  public static ActivityPublishPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishPostBinding>inflateInternal(inflater, R.layout.activity_publish_post, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<ActivityPublishPostBinding>inflateInternal(inflater, R.layout.activity_publish_post, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_publish_post instead of inflating a new one.
   */
  public static ActivityPublishPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishPostBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPublishPostBinding)bind(component, view, R.layout.activity_publish_post);
  }
}
