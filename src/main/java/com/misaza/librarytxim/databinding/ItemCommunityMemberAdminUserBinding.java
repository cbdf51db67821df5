/*
 * Declares the admin member row's avatar and nickname views and its two bindable variables, plus
 * static helpers that inflate or bind layout item_community_member_admin_user. A subclass supplies
 * the setters, and the getters return the stored fields.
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
 * 管理员
 */
public abstract class ItemCommunityMemberAdminUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adminUserHead;

  @NonNull
  public final TextView adminUserNickname;

  /**
   * Bindable fields are written by the subclass setters and read by the getters below. Each is
   * null until it is set.
   */
  @Bindable
  protected BindingCommand mMemberItemClick;

  @Bindable
  protected ContactItemBean mContactItemBean;

  /**
   * The subclass passes in these views, picked from the views it mapped from the layout.
   */
  protected ItemCommunityMemberAdminUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView adminUserHead, TextView adminUserNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adminUserHead = adminUserHead;
    this.adminUserNickname = adminUserNickname;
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
  public static ItemCommunityMemberAdminUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument use the DataBindingUtil default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityMemberAdminUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding for that layout.
    return ViewDataBinding.<ItemCommunityMemberAdminUserBinding>inflateInternal(inflater, R.layout.item_community_member_admin_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityMemberAdminUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityMemberAdminUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated row is left unattached.
    return ViewDataBinding.<ItemCommunityMemberAdminUserBinding>inflateInternal(inflater, R.layout.item_community_member_admin_user, null, false, component);
  }

  public static ItemCommunityMemberAdminUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityMemberAdminUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of item_community_member_admin_user.
    return (ItemCommunityMemberAdminUserBinding)bind(component, view, R.layout.item_community_member_admin_user);
  }
}
