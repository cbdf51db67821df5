/*
 * Exposes the remove button, avatar and nickname of item_community_member_remove_admin_or_mute,
 * plus a bean and a command, with the same inflate and bind factories that fall through to the
 * deprecated overloads using the default component.
 * ItemCommunityMemberRemoveAdminOrMuteBindingImpl implements the setters. It attaches the command
 * to removeBtn and passes it the bean, and it refills the avatar and nickname only when the bean
 * bit 0x1 or the full-invalidate bit 0x4 is set.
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
 * Row of the admin or mute list: avatar, nickname and the button that removes the member from
 * that list.
 */
public abstract class ItemCommunityMemberRemoveAdminOrMuteBinding extends ViewDataBinding {

  /**
   * This is the only view that gets a click from this binding. The command goes here, not on the
   * row root, so a tap elsewhere in the row fires nothing from this binding.
   */
  @NonNull
  public final TextView removeBtn;

  @NonNull
  public final ImageView userHead;

  @NonNull
  public final TextView userNickname;

  /**
   * This is rebound whenever the bean changes as well, because the click adapter receives the bean
   * together with the command.
   */
  @Bindable
  protected BindingCommand mAdminOrMuteItemClick;

  @Bindable
  protected ContactItemBean mContactItemBean;

  /**
   * The order is removeBtn, userHead, userNickname. The Impl fills these from binding slots 3, 1
   * and 2, so any reordering here must be matched there.
   */
  protected ItemCommunityMemberRemoveAdminOrMuteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView removeBtn, ImageView userHead, TextView userNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.removeBtn = removeBtn;
    this.userHead = userHead;
    this.userNickname = userNickname;
  }

  /**
   * The Impl sets bit 0x2, notifies BR.adminOrMuteItemClick and then requests a rebind. Only the
   * button's click is redone, not the avatar or text.
   */
  public abstract void setAdminOrMuteItemClick(@Nullable BindingCommand adminOrMuteItemClick);

  @Nullable
  public BindingCommand getAdminOrMuteItemClick() {
    return mAdminOrMuteItemClick;
  }

  public abstract void setContactItemBean(@Nullable ContactItemBean contactItemBean);

  @Nullable
  public ContactItemBean getContactItemBean() {
    return mContactItemBean;
  }

  /**
   * Inflates item_community_member_remove_admin_or_mute with the default component.
   * attachToRoot has the same meaning as in LayoutInflater.
   */
  @NonNull
  public static ItemCommunityMemberRemoveAdminOrMuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityMemberRemoveAdminOrMuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityMemberRemoveAdminOrMuteBinding>inflateInternal(inflater, R.layout.item_community_member_remove_admin_or_mute, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityMemberRemoveAdminOrMuteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityMemberRemoveAdminOrMuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root's layout_* attributes are ignored until a
    // parent adds the view.
    return ViewDataBinding.<ItemCommunityMemberRemoveAdminOrMuteBinding>inflateInternal(inflater, R.layout.item_community_member_remove_admin_or_mute, null, false, component);
  }

  /**
   * The view must be the root of a item_community_member_remove_admin_or_mute layout.
   */
  public static ItemCommunityMemberRemoveAdminOrMuteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityMemberRemoveAdminOrMuteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view came from this layout.
    return (ItemCommunityMemberRemoveAdminOrMuteBinding)bind(component, view, R.layout.item_community_member_remove_admin_or_mute);
  }
}
