/*
 * Declares the view handles and two bindable variables for the moderator_name_item layout: a
 * ModeratordItemViewModel and a BindingRecyclerViewAdapter. Every inflate overload reaches
 * inflateInternal with that layout id, and the bind overloads reuse the same id for an existing
 * view, so the data-binding runtime picks the concrete subclass. Both setters are abstract. The
 * getters return whatever the subclass stored, or null before anything was set.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvatra.oversea.R;
import com.valvatra.oversea.home.ui.viewmodel.ModeratordItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ModeratorNameItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageView view;

  /**
   * This field is protected so the subclass setter can write it directly; getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected ModeratordItemViewModel mViewModel;

  /**
   * The adapter is declared with the raw type, so no item type is enforced when a caller sets it.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * The three final views are assigned once here, from views the subclass has already resolved.
   */
  protected ModeratorNameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlItem, RecyclerView rv, ImageView view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlItem = rlItem;
    this.rv = rv;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable ModeratordItemViewModel viewModel);

  @Nullable
  public ModeratordItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ModeratorNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is forwarded so that any app-wide binding adapters still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModeratorNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with R.layout.moderator_name_item. The root and attachToRoot
    // values are passed on to the layout inflater unchanged.
    return ViewDataBinding.<ModeratorNameItemBinding>inflateInternal(inflater, R.layout.moderator_name_item, root, attachToRoot, component);
  }

  @NonNull
  public static ModeratorNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModeratorNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModeratorNameItemBinding>inflateInternal(inflater, R.layout.moderator_name_item, null, false, component);
  }

  public static ModeratorNameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModeratorNameItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from moderator_name_item.
    return (ModeratorNameItemBinding)bind(component, view, R.layout.moderator_name_item);
  }
}
