/*
 * Abstract binding for the item_group_icon_list row, one server shown as an icon. It exposes the
 * icon view and two bindable variables, the CommunityServerBean and a click command, whose setters
 * a concrete subclass implements. The static factories all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_group_icon_list,
 * filling in DataBindingUtil's default component when none is given. Variables are set after
 * inflation and applied on the subclass's next binding pass.
 */
package com.misaza.librarytxim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.entity.CommunityServerBean;

/**
 * Binding for item_group_icon_list, one joined server in the server rail, shown by its icon.
 */
public abstract class ItemGroupIconListBinding extends ViewDataBinding {

  /**
   * Filled from binding slot 1; the subclass loads the server's face URL into it.
   */
  @NonNull
  public final ImageView ivGroupIcon;

  /**
   * Read by the subclass both for the icon URL and as the argument handed to the click command.
   */
  @Bindable
  protected CommunityServerBean mCommunityItem;

  @Bindable
  protected BindingCommand mItemClick;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields.
   */
  protected ItemGroupIconListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGroupIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGroupIcon = ivGroupIcon;
  }

  /**
   * The subclass marks bit 0x1 and requests a rebind, so both the icon and the click are
   * refreshed.
   */
  public abstract void setCommunityItem(@Nullable CommunityServerBean communityItem);

  @Nullable
  public CommunityServerBean getCommunityItem() {
    return mCommunityItem;
  }

  public abstract void setItemClick(@Nullable BindingCommand itemClick);

  @Nullable
  public BindingCommand getItemClick() {
    return mItemClick;
  }

  /**
   * Inflates item_group_icon_list with the default component.
   * attachToRoot has the same meaning as in LayoutInflater.
   */
  @NonNull
  public static ItemGroupIconListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupIconListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupIconListBinding>inflateInternal(inflater, R.layout.item_group_icon_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupIconListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupIconListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the returned root itself.
    return ViewDataBinding.<ItemGroupIconListBinding>inflateInternal(inflater, R.layout.item_group_icon_list, null, false, component);
  }

  /**
   * The view must be the root of a item_group_icon_list layout.
   */
  public static ItemGroupIconListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupIconListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from item_group_icon_list.
    return (ItemGroupIconListBinding)bind(component, view, R.layout.item_group_icon_list);
  }
}
