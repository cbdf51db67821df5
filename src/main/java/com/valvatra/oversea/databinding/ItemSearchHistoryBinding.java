/*
 * Abstract binding for the item_search_history layout: it holds the bindable
 * SearchHistoryItemViewModel and offers static inflate and bind factories. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which call
 * inflateInternal or bind with R.layout.item_search_history. The concrete subclass implements
 * setViewModel.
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
import com.valvatra.oversea.home.ui.searchviewmodel.SearchHistoryItemViewModel;

/**
 * Binding for R.layout.item_search_history: one earlier search, with a button that deletes it.
 */
public abstract class ItemSearchHistoryBinding extends ViewDataBinding {
  /**
   * The model read by getViewModel. It is null until setViewModel runs, and the subclass then
   * binds defaults such as null text.
   */
  @Bindable
  protected SearchHistoryItemViewModel mViewModel;

  protected ItemSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SearchHistoryItemViewModel viewModel);

  @Nullable
  public SearchHistoryItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the row is added to root. With false, root only supplies layout
    // parameters, as a list adapter needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchHistoryBinding>inflateInternal(inflater, R.layout.item_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is detached and gets no layout parameters from a parent.
    return ViewDataBinding.<ItemSearchHistoryBinding>inflateInternal(inflater, R.layout.item_search_history, null, false, component);
  }

  /**
   * The view must be the root of a item_search_history layout, because bind casts the result to this type.
   */
  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if bind returns this layout's binding type.
    return (ItemSearchHistoryBinding)bind(component, view, R.layout.item_search_history);
  }
}
