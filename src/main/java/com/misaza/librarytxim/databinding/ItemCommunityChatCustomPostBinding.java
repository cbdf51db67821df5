/*
 * Holds typed references to the views of the community-chat custom post item layout, together with
 * the variables bound to it: a chat entity, two click listeners, two long-click commands and a
 * label-icon flag. Callers get an instance from inflate, which builds the layout, or from bind,
 * which wraps a view that is already inflated. Each overload without a component argument passes
 * DataBindingUtil's default component to the overload that takes one. View references are fixed in
 * the constructor. The variables are declared with abstract setters and read back through plain
 * getters.
 */
package com.misaza.librarytxim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.librarycommon.ui.view.BlurringView;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.entity.CommunityChatEntity;

public abstract class ItemCommunityChatCustomPostBinding extends ViewDataBinding {
  @NonNull
  public final BlurringView blurringView;

  @NonNull
  public final ConstraintLayout clMsg;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivPostHeader;

  @NonNull
  public final ImageView ivReSend;

  @NonNull
  public final ImageView labelIcon;

  @NonNull
  public final ConstraintLayout postView;

  @NonNull
  public final RecyclerView rvPostPics;

  @NonNull
  public final ConstraintLayout sharePostParent;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPostContent;

  @NonNull
  public final TextView tvPostDes;

  @NonNull
  public final TextView tvPostTitle;

  @NonNull
  public final TextView tvSendChatTime;

  @NonNull
  public final ImageView videoCover;

  @NonNull
  public final CardView videoCv;

  @NonNull
  public final View viewClick;

  /**
   * Each bindable field is null until a concrete subclass assigns it, and its getter returns the
   * field directly.
   */
  @Bindable
  protected CommunityChatEntity mChatMessageItem;

  @Bindable
  protected View.OnClickListener mHeaderClick;

  @Bindable
  protected View.OnClickListener mChatOnErrorClick;

  @Bindable
  protected BindingCommand mItemLongClick;

  @Bindable
  protected BindingCommand mHeaderLongClick;

  /**
   * Boxed rather than primitive, so it can hold null as well as true or false, matching the
   * nullable argument that setIsShowLabelIcon accepts.
   */
  @Bindable
  protected Boolean mIsShowLabelIcon;

  /**
   * The caller locates the views and passes them in. This constructor only stores them in final
   * fields, so every field keeps the view it was given for the whole life of the binding. The
   * field count goes to the ViewDataBinding base class unchanged.
   */
  protected ItemCommunityChatCustomPostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BlurringView blurringView, ConstraintLayout clMsg, ImageView ivHeader,
      ImageView ivPostHeader, ImageView ivReSend, ImageView labelIcon, ConstraintLayout postView,
      RecyclerView rvPostPics, ConstraintLayout sharePostParent, TextView tvNickName,
      TextView tvPostContent, TextView tvPostDes, TextView tvPostTitle, TextView tvSendChatTime,
      ImageView videoCover, CardView videoCv, View viewClick) {
    // The base class must be set up with the root view and component before the view fields are
    // filled, because Java requires the super call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.blurringView = blurringView;
    this.clMsg = clMsg;
    this.ivHeader = ivHeader;
    this.ivPostHeader = ivPostHeader;
    this.ivReSend = ivReSend;
    this.labelIcon = labelIcon;
    this.postView = postView;
    this.rvPostPics = rvPostPics;
    this.sharePostParent = sharePostParent;
    this.tvNickName = tvNickName;
    this.tvPostContent = tvPostContent;
    this.tvPostDes = tvPostDes;
    this.tvPostTitle = tvPostTitle;
    this.tvSendChatTime = tvSendChatTime;
    this.videoCover = videoCover;
    this.videoCv = videoCv;
    this.viewClick = viewClick;
  }

  /**
   * No body here, so the behaviour of assigning mChatMessageItem and refreshing the views belongs
   * to whichever subclass implements it.
   */
  public abstract void setChatMessageItem(@Nullable CommunityChatEntity chatMessageItem);

  @Nullable
  public CommunityChatEntity getChatMessageItem() {
    return mChatMessageItem;
  }

  public abstract void setHeaderClick(@Nullable View.OnClickListener headerClick);

  @Nullable
  public View.OnClickListener getHeaderClick() {
    return mHeaderClick;
  }

  public abstract void setChatOnErrorClick(@Nullable View.OnClickListener chatOnErrorClick);

  @Nullable
  public View.OnClickListener getChatOnErrorClick() {
    return mChatOnErrorClick;
  }

  public abstract void setItemLongClick(@Nullable BindingCommand itemLongClick);

  @Nullable
  public BindingCommand getItemLongClick() {
    return mItemLongClick;
  }

  public abstract void setHeaderLongClick(@Nullable BindingCommand headerLongClick);

  @Nullable
  public BindingCommand getHeaderLongClick() {
    return mHeaderLongClick;
  }

  public abstract void setIsShowLabelIcon(@Nullable Boolean isShowLabelIcon);

  @Nullable
  public Boolean getIsShowLabelIcon() {
    return mIsShowLabelIcon;
  }

  @NonNull
  public static ItemCommunityChatCustomPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns null when no default component has been set. In
    // that case null is passed on as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Instead, a DataBindingComponent must be passed in to this method.  If
   * none is available, {@link DataBindingUtil#getDefaultComponent()} should be used.
   */
  @Deprecated
  @NonNull
  public static ItemCommunityChatCustomPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_community_chat_custom_post. When attachToRoot is false, root only supplies
    // layout parameters and the view is not added to it. When it is true, the view is added to
    // root.
    return ViewDataBinding.<ItemCommunityChatCustomPostBinding>inflateInternal(inflater, R.layout.item_community_chat_custom_post, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityChatCustomPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent. The path goes through the deprecated
    // component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Instead, a DataBindingComponent must be passed in to this method.  If
   * none is available, {@link DataBindingUtil#getDefaultComponent()} should be used.
   */
  @Deprecated
  @NonNull
  public static ItemCommunityChatCustomPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the inflated views get no parent and no parent-derived layout
    // parameters. The caller must attach the root view, for example through a RecyclerView adapter
    // returning it as an item view.
    return ViewDataBinding.<ItemCommunityChatCustomPostBinding>inflateInternal(inflater, R.layout.item_community_chat_custom_post, null, false, component);
  }

  @NonNull
  public static ItemCommunityChatCustomPostBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating one. Use it when the layout was already inflated
    // elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Instead, a DataBindingComponent must be passed in to this method.  If
   * none is available, {@link DataBindingUtil#getDefaultComponent()} should be used.
   */
  @Deprecated
  @Nullable
  public static ItemCommunityChatCustomPostBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds against the item_community_chat_custom_post layout id and casts the result to this
    // type. The declared return is nullable, so callers of this overload should be ready for null.
    return (ItemCommunityChatCustomPostBinding)bind(component, view, R.layout.item_community_chat_custom_post);
  }
}
