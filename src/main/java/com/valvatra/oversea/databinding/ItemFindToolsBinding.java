/*
 * Holds the three views of the item_find_tools layout, a divider View, a RecyclerView and a
 * TextView, and supplies inflate and bind factories for that layout. The short overloads add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that call
 * ViewDataBinding.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvatra.oversea.R;

public abstract class ItemFindToolsBinding extends ViewDataBinding {
  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView rvTool;

  @NonNull
  public final TextView tvTool;

  /**
   * The subclass passes the views already cast to these types, so the fields are ready as soon as
   * the constructor returns.
   */
  protected ItemFindToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineView, RecyclerView rvTool, TextView tvTool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineView = lineView;
    this.rvTool = rvTool;
    this.tvTool = tvTool;
  }

  @NonNull
  public static ItemFindToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFindToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding built for the inflated root; with attachToRoot false the root is not yet
    // added to root.
    return ViewDataBinding.<ItemFindToolsBinding>inflateInternal(inflater, R.layout.item_find_tools, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFindToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFindToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFindToolsBinding>inflateInternal(inflater, R.layout.item_find_tools, null, false, component);
  }

  public static ItemFindToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFindToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_find_tools layout; nothing is inflated here.
    return (ItemFindToolsBinding)bind(component, view, R.layout.item_find_tools);
  }
}
