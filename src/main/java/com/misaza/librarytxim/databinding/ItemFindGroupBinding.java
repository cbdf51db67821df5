/*
 * Abstract binding for the item_find_group row: it holds the row's icon view and two bindable
 * variables, a click command and a CommunityServerBean, whose setters a concrete subclass
 * implements. Every static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.item_find_group, and the overloads without a component pass DataBindingUtil's
 * default one. A caller inflates or binds, then sets the variables, and the subclass pushes them
 * into the views on its next binding pass.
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
 * Binding for item_find_group, the entry of the server rail that opens the server finder.
 */
public abstract class ItemFindGroupBinding extends ViewDataBinding {

  /**
   * Taken from binding slot 1 by the subclass; the click command ends up attached to this view.
   */
  @NonNull
  public final ImageView ivFindGroup;

  /**
   * Kept here so getItemClick works; the subclass writes it and reads it back when binding.
   */
  @Bindable
  protected BindingCommand mItemClick;

  /** The rail's entry bound to this row; no expression reads it. */
  @Bindable
  protected CommunityServerBean mCommunityItem;

  /**
   * _localFieldCount is how many observable objects the base class tracks; the subclass passes 0.
   */
  protected ItemFindGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFindGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFindGroup = ivFindGroup;
  }

  /**
   * The subclass stores the command, marks it dirty and requests a rebind.
   */
  public abstract void setItemClick(@Nullable BindingCommand itemClick);

  @Nullable
  public BindingCommand getItemClick() {
    return mItemClick;
  }

  /**
   * The subclass only stores the value, so setting it alone schedules no rebind.
   */
  public abstract void setCommunityItem(@Nullable CommunityServerBean communityItem);

  @Nullable
  public CommunityServerBean getCommunityItem() {
    return mCommunityItem;
  }

  /**
   * Inflates item_find_group with the default component.
   * attachToRoot has the same meaning as in LayoutInflater.
   */
  @NonNull
  public static ItemFindGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFindGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFindGroupBinding>inflateInternal(inflater, R.layout.item_find_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFindGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFindGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot false, so the view comes back detached for the caller to add.
    return ViewDataBinding.<ItemFindGroupBinding>inflateInternal(inflater, R.layout.item_find_group, null, false, component);
  }

  /**
   * The view must be the root of a item_find_group layout.
   */
  public static ItemFindGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFindGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from item_find_group.
    return (ItemFindGroupBinding)bind(component, view, R.layout.item_find_group);
  }
}
