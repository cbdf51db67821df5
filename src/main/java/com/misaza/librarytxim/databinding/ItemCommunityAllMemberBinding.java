/*
 * Exposes the avatar and name views and two bindable variables of the item_community_all_member
 * layout, plus static factories that inflate that layout or attach to a root already inflated from
 * it. Each inflate or bind call without a component passes the default component on to its
 * deprecated overload, which hands R.layout.item_community_all_member to the ViewDataBinding
 * helper. The setters are abstract: ItemCommunityAllMemberBindingImpl stores the value, raises a
 * dirty bit and requests a rebind. The getters only read the protected fields back.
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
 * Row for the "everyone" entry of the member picker: an avatar and the entry name. The views are final
 * and filled once by the Impl constructor.
 */
public abstract class ItemCommunityAllMemberBinding extends ViewDataBinding {

  @NonNull
  public final ImageView allMemberHead;

  @NonNull
  public final TextView allMemberNickname;

  /**
   * Passed together with the current bean to the click adapter on the row root, so replacing only
   * this command still rebinds the click.
   */
  @Bindable
  protected BindingCommand mMemberItemClick;

  /**
   * On binding, defaultHead, the nickname and the avatar URL are read from it, and the same
   * reference goes to the click command.
   */
  @Bindable
  protected ContactItemBean mContactItemBean;

  protected ItemCommunityAllMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView allMemberHead, TextView allMemberNickname) {
    // The Impl passes 0 for _localFieldCount because it registers no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.allMemberHead = allMemberHead;
    this.allMemberNickname = allMemberNickname;
  }

  /**
   * The Impl sets dirty bit 0x2 and requests a rebind. Assigning mMemberItemClick directly skips
   * both, so the row keeps the old command.
   */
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

  /**
   * Inflates item_community_all_member with the default component.
   * attachToRoot has the same meaning as in LayoutInflater.
   */
  @NonNull
  public static ItemCommunityAllMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityAllMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityAllMemberBinding>inflateInternal(inflater, R.layout.item_community_all_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityAllMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityAllMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, LayoutInflater ignores the layout_* attributes of
    // the layout's root view, because there is no parent to resolve them against.
    return ViewDataBinding.<ItemCommunityAllMemberBinding>inflateInternal(inflater, R.layout.item_community_all_member, null, false, component);
  }

  /**
   * The view must be the root of a item_community_all_member layout.
   */
  public static ItemCommunityAllMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityAllMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view was inflated from this layout.
    return (ItemCommunityAllMemberBinding)bind(component, view, R.layout.item_community_all_member);
  }
}
