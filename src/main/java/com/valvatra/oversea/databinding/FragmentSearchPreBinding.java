/*
 * Holds the recent-search TextView and the SearchPreViewModel variable for the search-history
 * layout, while the subclass does the binding. The static inflate and bind methods create or
 * attach a binding for R.layout.fragment_search_pre. When no component is given, they use
 * DataBindingUtil.getDefaultComponent().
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

import com.valvatra.oversea.R;
import com.valvatra.oversea.home.ui.searchviewmodel.SearchPreViewModel;

public abstract class FragmentSearchPreBinding extends ViewDataBinding {
  /**
   * Set once from the subclass's bindings array; this view has no binding expression.
   */
  @NonNull
  public final TextView tvRecentSearch;

  @Bindable
  protected SearchPreViewModel mViewModel;

  protected FragmentSearchPreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRecentSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRecentSearch = tvRecentSearch;
  }

  /**
   * The subclass stores the model, sets a dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable SearchPreViewModel viewModel);

  @Nullable
  public SearchPreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, cast to this type.
    return (FragmentSearchPreBinding)ViewDataBinding.<FragmentSearchPreBinding>inflateInternal(inflater, R.layout.fragment_search_pre, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchPreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSearchPreBinding)ViewDataBinding.<FragmentSearchPreBinding>inflateInternal(inflater, R.layout.fragment_search_pre, null, false, component);
  }

  @NonNull
  public static FragmentSearchPreBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_search_pre layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchPreBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchPreBinding)bind(component, view, R.layout.fragment_search_pre);
  }
}
