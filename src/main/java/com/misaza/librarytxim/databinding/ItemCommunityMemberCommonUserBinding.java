/*
 * Declares the common member row's avatar and nickname views and its two bindable variables, plus
 * static helpers that inflate or bind layout item_community_member_common_user. A subclass
 * supplies the setters, and the getters return the stored fields.
 */
package com.misaza.librarytxim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.entity.ContactItemBean;

/**
 * 普通用户
 */
public abstract class ItemCommunityMemberCommonUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView commonUserHead;

  @NonNull
  public final TextView commonUserNickname;

  /**
   * Bindable fields are set through the subclass setters and returned by the getters. Each stays
   * null until it is set.
   */
  @Bindable
  protected BindingCommand mMemberItemClick;

  @Bindable
  protected ContactItemBean mContactItemBean;

  /**
   * The subclass passes in these views after mapping them from the inflated layout.
   */
  protected ItemCommunityMemberCommonUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView commonUserHead, TextView commonUserNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonUserHead = commonUserHead;
    this.commonUserNickname = commonUserNickname;
  }

  public abstract void setMemberItemClick(@Nullable BindingCommand memberItemClick);

  @Nullable
  public BindingCommand getMemberItemClick() {
    return mMemberItemClick;
  }

  public abstract void setContactItemBean(@Nullable ContactItemBean contactItemBean);

  @Nullable
  public ContactItemBean getContactItemBean() {
    return mContactItemBean;
  }

  @NonNull
  public static ItemCommunityMemberCommonUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument fall back to the DataBindingUtil default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityMemberCommonUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<ItemCommunityMemberCommonUserBinding>inflateInternal(inflater, R.layout.item_community_member_common_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityMemberCommonUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityMemberCommonUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the row is returned unattached.
    return ViewDataBinding.<ItemCommunityMemberCommonUserBinding>inflateInternal(inflater, R.layout.item_community_member_common_user, null, false, component);
  }

  public static ItemCommunityMemberCommonUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityMemberCommonUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of item_community_member_common_user.
    return (ItemCommunityMemberCommonUserBinding)bind(component, view, R.layout.item_community_member_common_user);
  }
}
