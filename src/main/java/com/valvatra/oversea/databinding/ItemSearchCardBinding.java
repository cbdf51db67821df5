/*
 * Declares the typed binding for a search card row. It exposes no view fields, only the bound
 * OffItemCardModel in mViewModel, and offers static factories that inflate or bind
 * R.layout.item_search_card through ViewDataBinding. The concrete class for that layout implements
 * setViewModel and keeps its bound views privately.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;
import com.valvatra.oversea.home.ui.searchviewmodel.OffItemCardModel;

/**
 * Binding for R.layout.item_search_card: one card row of the post search results.
 */
public abstract class ItemSearchCardBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel; null until then, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected OffItemCardModel mViewModel;

  /**
   * Takes no view arguments; only the observable field count is forwarded to ViewDataBinding.
   */
  protected ItemSearchCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable OffItemCardModel viewModel);

  @Nullable
  public OffItemCardModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSearchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchCardBinding>inflateInternal(inflater, R.layout.item_search_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root to its container.
    return ViewDataBinding.<ItemSearchCardBinding>inflateInternal(inflater, R.layout.item_search_card, null, false, component);
  }

  /**
   * The view must be the root of a item_search_card layout, because bind casts the result to this type.
   */
  @NonNull
  public static ItemSearchCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchCardBinding)bind(component, view, R.layout.item_search_card);
  }
}
