/*
 * Declares the typed handles for the moderator_item_type2 layout: a RelativeLayout named rl, a
 * RecyclerView, a title TextView, and bindable slots for a ModerDutyItemViewModel and a
 * BindingRecyclerViewAdapter. Subclasses fill the two bindable slots through the abstract setters.
 * Every static inflate and bind overload ends in a ViewDataBinding call with this layout id. The
 * overloads without a component use DataBindingUtil's default component.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvatra.oversea.R;
import com.valvatra.oversea.home.ui.viewmodel.ModerDutyItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ModeratorItemType2Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView title;

  @Bindable
  protected ModerDutyItemViewModel mViewModel;

  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * The three views arrive already found in the inflated hierarchy; _localFieldCount is the number
   * of observable slots the subclass registers.
   */
  protected ModeratorItemType2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rl, RecyclerView rvList, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rl = rl;
    this.rvList = rvList;
    this.title = title;
  }

  /**
   * Subclasses decide how a new view model is pushed to the views; getViewModel returns the last
   * stored reference, or null.
   */
  public abstract void setViewModel(@Nullable ModerDutyItemViewModel viewModel);

  @Nullable
  public ModerDutyItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Subclasses decide what storing the adapter triggers; getAdapter returns whatever was last
   * stored, or null.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ModeratorItemType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModeratorItemType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModeratorItemType2Binding>inflateInternal(inflater, R.layout.moderator_item_type2, root, attachToRoot, component);
  }

  @NonNull
  public static ModeratorItemType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModeratorItemType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view has no parent and no layout parameters from
    // one.
    return ViewDataBinding.<ModeratorItemType2Binding>inflateInternal(inflater, R.layout.moderator_item_type2, null, false, component);
  }

  /**
   * For a view already inflated from moderator_item_type2; the result is cast to this type.
   */
  public static ModeratorItemType2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModeratorItemType2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModeratorItemType2Binding)bind(component, view, R.layout.moderator_item_type2);
  }
}
