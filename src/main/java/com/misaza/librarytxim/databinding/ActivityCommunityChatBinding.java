/*
 * Holds typed references to seventeen views of the activity_community_chat layout and a bindable
 * CommunityChatViewModel. The views include two widget types from this package, a
 * SmartRefreshLayout, a RoundRelativeLayout and a RecyclerView. The static inflate and bind
 * factories resolve this layout through ViewDataBinding, and overloads without a component
 * argument pass DataBindingUtil's default component to the ones that take it. The abstract
 * setViewModel is supplied by a subclass, which also decides which of these views react to the
 * model. Field name prefixes don't always match the declared types, so check a field's type before
 * casting it or changing its layout params.
 */
package com.misaza.librarytxim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.widget.roundview.RoundRelativeLayout;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.ui.view.CommunityChatEditText;
import com.misaza.librarytxim.communityserver.ui.view.CommunityExtensionView;
import com.misaza.librarytxim.communityserver.viewmodel.CommunityChatViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract, so instances come from inflate or bind, which return the concrete binding for this
 * layout.
 */
public abstract class ActivityCommunityChatBinding extends ViewDataBinding {

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View alphaEmojiView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final ImageView btnExtension;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * Despite its prefix, this is a LinearLayout, so layout params on its children are LinearLayout
   * params.
   */
  @NonNull
  public final LinearLayout clEditor;

  @NonNull
  public final ConstraintLayout clEmojiKeyboard;

  /**
   * Despite its prefix, this is a RelativeLayout, not a ConstraintLayout.
   */
  @NonNull
  public final RelativeLayout clRoot;

  @NonNull
  public final TextView communityTopicName;

  @NonNull
  public final ImageView ivCloseSharePost;

  @NonNull
  public final LinearLayout llSharePostTitle;

  /**
   * Typed as the package's CommunityChatEditText rather than EditText, so that widget's own
   * methods are reachable without a cast.
   */
  @NonNull
  public final CommunityChatEditText postContent;

  /**
   * A RoundRelativeLayout from the basiclib widget package, held under its own type.
   */
  @NonNull
  public final RoundRelativeLayout rlSlide;

  @NonNull
  public final RecyclerView rvMessage;

  /**
   * Held as the scwang SmartRefreshLayout type, so its refresh and load-more API can be called
   * directly.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvSharePostTitle;

  /**
   * Typed as the package's CommunityExtensionView, so its own methods are reachable without a
   * cast.
   */
  @NonNull
  public final CommunityExtensionView viewCommunityExtension;

  @Bindable
  protected CommunityChatViewModel mViewModel;

  /**
   * Views arrive in the order of this parameter list and are assigned once. _localFieldCount is
   * forwarded to ViewDataBinding to size its listener table.
   */
  protected ActivityCommunityChatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View alphaEmojiView, ImageView btBack, ImageView btnExtension,
      ImageView btnSend, ConstraintLayout clBottom, LinearLayout clEditor,
      ConstraintLayout clEmojiKeyboard, RelativeLayout clRoot, TextView communityTopicName,
      ImageView ivCloseSharePost, LinearLayout llSharePostTitle, CommunityChatEditText postContent,
      RoundRelativeLayout rlSlide, RecyclerView rvMessage, SmartRefreshLayout smartRefreshLayout,
      TextView tvSharePostTitle, CommunityExtensionView viewCommunityExtension) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alphaEmojiView = alphaEmojiView;
    this.btBack = btBack;
    this.btnExtension = btnExtension;
    this.btnSend = btnSend;
    this.clBottom = clBottom;
    this.clEditor = clEditor;
    this.clEmojiKeyboard = clEmojiKeyboard;
    this.clRoot = clRoot;
    this.communityTopicName = communityTopicName;
    this.ivCloseSharePost = ivCloseSharePost;
    this.llSharePostTitle = llSharePostTitle;
    this.postContent = postContent;
    this.rlSlide = rlSlide;
    this.rvMessage = rvMessage;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSharePostTitle = tvSharePostTitle;
    this.viewCommunityExtension = viewCommunityExtension;
  }

  public abstract void setViewModel(@Nullable CommunityChatViewModel viewModel);

  @Nullable
  public CommunityChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCommunityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component kept by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityCommunityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated root only takes layout params from root and is not
    // added to it.
    return ViewDataBinding.<ActivityCommunityChatBinding>inflateInternal(inflater, R.layout.activity_community_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommunityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityCommunityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach mean the returned root is detached.
    return ViewDataBinding.<ActivityCommunityChatBinding>inflateInternal(inflater, R.layout.activity_community_chat, null, false, component);
  }

  @NonNull
  public static ActivityCommunityChatBinding bind(@NonNull View view) {
    // Uses the default component, the same as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityCommunityChatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding that ViewDataBinding returns for this layout id being of this
    // class.
    return (ActivityCommunityChatBinding)bind(component, view, R.layout.activity_community_chat);
  }
}
