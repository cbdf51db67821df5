/*
 * Declares the binding type for the left-side image chat row. It exposes the row's five views as
 * public fields, holds the three bindable variables and offers static inflate and bind factories
 * for R.layout.item_c2c_chat_left_image. The setters are abstract; ItemC2cChatLeftImageBindingImpl
 * overrides them to record which variable changed and push values to the views.
 */
package com.misaza.librarytxim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.RadiusCardView;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.c2c.entity.C2CChatEntity;

public abstract class ItemC2cChatLeftImageBinding extends ViewDataBinding {
  @NonNull
  public final RadiusCardView cardView;

  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final View strokeView;

  @NonNull
  public final TextView tvTime;

  /**
   * The bindable fields are written by the subclass setters and read back by the getters below;
   * each is null until set.
   */
  @Bindable
  protected C2CChatEntity mChatMessageItem;

  @Bindable
  protected View.OnClickListener mHeaderClick;

  @Bindable
  protected Boolean mIsShowTime;

  /**
   * Receives views already located and cast by the subclass from its mapBindings array; this
   * constructor only stores them.
   */
  protected ItemC2cChatLeftImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusCardView cardView, RoundedImageView ivHeader, AppCompatImageView ivImage,
      View strokeView, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivHeader = ivHeader;
    this.ivImage = ivImage;
    this.strokeView = strokeView;
    this.tvTime = tvTime;
  }

  public abstract void setChatMessageItem(@Nullable C2CChatEntity chatMessageItem);

  @Nullable
  public C2CChatEntity getChatMessageItem() {
    return mChatMessageItem;
  }

  public abstract void setIsShowTime(@Nullable Boolean isShowTime);

  @Nullable
  public Boolean getIsShowTime() {
    return mIsShowTime;
  }

  public abstract void setHeaderClick(@Nullable View.OnClickListener headerClick);

  @Nullable
  public View.OnClickListener getHeaderClick() {
    return mHeaderClick;
  }

  @NonNull
  public static ItemC2cChatLeftImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds
    // getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemC2cChatLeftImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemC2cChatLeftImageBinding>inflateInternal(inflater, R.layout.item_c2c_chat_left_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemC2cChatLeftImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemC2cChatLeftImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view has no parent layout parameters until it is
    // added to a container.
    return ViewDataBinding.<ItemC2cChatLeftImageBinding>inflateInternal(inflater, R.layout.item_c2c_chat_left_image, null, false, component);
  }

  @NonNull
  public static ItemC2cChatLeftImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemC2cChatLeftImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of item_c2c_chat_left_image; the cast relies on the binding
    // returned for that layout id being this type.
    return (ItemC2cChatLeftImageBinding)bind(component, view, R.layout.item_c2c_chat_left_image);
  }
}
