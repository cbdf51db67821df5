/*
 * Abstract binding for server_find_item, one server row in the finder. It exposes cover, icon,
 * name, description and join-button views plus one bindable variable, a
 * CommunityServerFindItemViewModel. The subclass observes the view model's observable fields, so
 * later changes to them update the row without resetting the variable. Static factories resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.server_find_item, using
 * DataBindingUtil's default component when none is given.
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

import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.viewmodel.CommunityServerFindItemViewModel;

/**
 * Binding for server_find_item, one server in the server finder: cover, icon, name, description
 * and the join button.
 */
public abstract class ServerFindItemBinding extends ViewDataBinding {

  /**
   * Its background drawable comes from the view model's addBackGroundColor.
   */
  @NonNull
  public final ImageView ivAdd;

  /**
   * Loaded from serverBg, with the view model's defaultImage passed to the loader.
   */
  @NonNull
  public final ImageView serverBg;

  @NonNull
  public final TextView serverDesc;

  @NonNull
  public final ImageView serverIcon;

  @NonNull
  public final TextView serverName;

  /**
   * The single variable; setting it makes the subclass re-read and re-observe every field of the
   * new model.
   */
  @Bindable
  protected CommunityServerFindItemViewModel mViewModel;

  /**
   * The subclass passes 5 for _localFieldCount, one per observable field.
   */
  protected ServerFindItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, ImageView serverBg, TextView serverDesc, ImageView serverIcon,
      TextView serverName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.serverBg = serverBg;
    this.serverDesc = serverDesc;
    this.serverIcon = serverIcon;
    this.serverName = serverName;
  }

  /**
   * Implemented by the subclass, which marks 0x20 and requests a rebind.
   */
  public abstract void setViewModel(@Nullable CommunityServerFindItemViewModel viewModel);

  @Nullable
  public CommunityServerFindItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates server_find_item with the default component.
   * attachToRoot has the same meaning as in LayoutInflater.
   */
  @NonNull
  public static ServerFindItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServerFindItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServerFindItemBinding>inflateInternal(inflater, R.layout.server_find_item, root, attachToRoot, component);
  }

  @NonNull
  public static ServerFindItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServerFindItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller adds the root itself.
    return ViewDataBinding.<ServerFindItemBinding>inflateInternal(inflater, R.layout.server_find_item, null, false, component);
  }

  /**
   * The view must be the root of a server_find_item layout.
   */
  public static ServerFindItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServerFindItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from server_find_item.
    return (ServerFindItemBinding)bind(component, view, R.layout.server_find_item);
  }
}
