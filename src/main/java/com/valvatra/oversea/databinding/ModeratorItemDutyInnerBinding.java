/*
 * Declares the typed handles for the moderator_item_duty_inner layout: a game-name TextView, a
 * RecyclerView, and bindable view model and adapter slots that subclasses fill through the
 * abstract setters. Every static inflate and bind overload ends in a ViewDataBinding call with
 * this layout id. The overloads without a component supply DataBindingUtil's default component.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvatra.oversea.R;
import com.valvatra.oversea.home.ui.viewmodel.ModerDutyInnerItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ModeratorItemDutyInnerBinding extends ViewDataBinding {
  @NonNull
  public final TextView gameName;

  @NonNull
  public final RecyclerView rvList;

  @Bindable
  protected ModerDutyInnerItemViewModel mViewModel;

  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * _localFieldCount is the number of observable registration slots the subclass uses; the two
   * views arrive already found in the inflated hierarchy.
   */
  protected ModeratorItemDutyInnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gameName, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameName = gameName;
    this.rvList = rvList;
  }

  /**
   * Subclasses decide whether setting the view model marks bindings dirty; the getter below
   * returns the stored reference as is.
   */
  public abstract void setViewModel(@Nullable ModerDutyInnerItemViewModel viewModel);

  @Nullable
  public ModerDutyInnerItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Only the subclass decides what happens to the adapter; getAdapter returns whatever was last
   * stored in mAdapter, or null.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ModeratorItemDutyInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent is used only for layout parameters and the inflated view
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModeratorItemDutyInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModeratorItemDutyInnerBinding>inflateInternal(inflater, R.layout.moderator_item_duty_inner, root, attachToRoot, component);
  }

  @NonNull
  public static ModeratorItemDutyInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModeratorItemDutyInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModeratorItemDutyInnerBinding>inflateInternal(inflater, R.layout.moderator_item_duty_inner, null, false, component);
  }

  /**
   * Use this for a view that has already been inflated from moderator_item_duty_inner, for example
   * inside a list view holder.
   */
  public static ModeratorItemDutyInnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModeratorItemDutyInnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModeratorItemDutyInnerBinding)bind(component, view, R.layout.moderator_item_duty_inner);
  }
}
