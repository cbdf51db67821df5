/*
 * Declares the view references and bindable variables for the left-side image chat item in
 * item_community_chat_left_image, leaving the setters abstract for a subclass. The protected
 * m-fields hold the current variable values. The getters return these fields, and a subclass's
 * setters write them. The static inflate and bind methods create an instance from the layout or
 * from an already inflated view. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.misaza.librarytxim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.librarycommon.ui.view.RadiusCardView;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.entity.CommunityChatEntity;

public abstract class ItemCommunityChatLeftImageBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RadiusCardView cardView;
  @NonNull
  public final ConstraintLayout clMsg;
  @NonNull
  public final ImageView ivHeader;
  @NonNull
  public final AppCompatImageView ivImage;
  @NonNull
  public final ImageView labelIcon;
  @NonNull
  public final View strokeView;
  @NonNull
  public final TextView tvNickName;
  @NonNull
  public final TextView tvSendChatTime;
  @Bindable
  protected Boolean mIsShowLabelIcon;
  @Bindable
  protected BindingCommand mItemLongClick;
  @Bindable
  protected BindingCommand mHeaderLongClick;
  @Bindable
  protected CommunityChatEntity mChatMessageItem;
  @Bindable
  protected View.OnClickListener mHeaderClick;
  /**
   * The subclass passes in the views after mapping the layout. _localFieldCount is the number of
   * observable fields that subclass tracks.
   */
  protected ItemCommunityChatLeftImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadiusCardView cardView, ConstraintLayout clMsg, ImageView ivHeader,
      AppCompatImageView ivImage, ImageView labelIcon, View strokeView, TextView tvNickName,
      TextView tvSendChatTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clMsg = clMsg;
    this.ivHeader = ivHeader;
    this.ivImage = ivImage;
    this.labelIcon = labelIcon;
    this.strokeView = strokeView;
    this.tvNickName = tvNickName;
    this.tvSendChatTime = tvSendChatTime;
  }
  /**
   * Setters are abstract so a subclass can mark its own dirty bits. Each getter returns the field
   * its setter stores, or null until a value is set.
   */
  public abstract void setIsShowLabelIcon(@Nullable Boolean isShowLabelIcon);
  @Nullable
  public Boolean getIsShowLabelIcon() {
    return mIsShowLabelIcon;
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

  @NonNull
  public static ItemCommunityChatLeftImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemCommunityChatLeftImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths pass the fixed layout id to inflateInternal, so the layout is not chosen
    // by the caller.
    return ViewDataBinding.<ItemCommunityChatLeftImageBinding>inflateInternal(inflater, R.layout.item_community_chat_left_image, root, attachToRoot, component);
  }
  @NonNull
  public static ItemCommunityChatLeftImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemCommunityChatLeftImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ItemCommunityChatLeftImageBinding>inflateInternal(inflater, R.layout.item_community_chat_left_image, null, false, component);
  }
  public static ItemCommunityChatLeftImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemCommunityChatLeftImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind for this layout id is cast to this type.
    return (ItemCommunityChatLeftImageBinding)bind(component, view, R.layout.item_community_chat_left_image);
  }
}
