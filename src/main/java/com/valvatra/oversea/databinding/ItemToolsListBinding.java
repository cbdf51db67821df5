/*
 * Holds typed references to the image, the text and the LinearLayout root of the item_tools_list
 * layout, plus static factories that either inflate that layout or attach to a view that is
 * already inflated. The overloads without a component argument fill in DataBindingUtil's default
 * component and delegate to the variants that take one. Those variants pass the layout id to
 * ViewDataBinding's shared inflate or bind logic.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;

/**
 * Abstract so callers depend only on the three public view fields; ItemToolsListBindingImpl finds
 * the views and supplies them through the protected constructor.
 */
public abstract class ItemToolsListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final TextView itemTv;

  @NonNull
  public final LinearLayout root;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * ItemToolsListBindingImpl passes 0.
   */
  protected ItemToolsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemIv, TextView itemTv, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIv = itemIv;
    this.itemTv = itemTv;
    this.root = root;
  }

  @NonNull
  public static ItemToolsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToolsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ItemToolsListBinding>inflateInternal(inflater, R.layout.item_tools_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemToolsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToolsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view without parent layout
    // parameters until a caller adds it somewhere.
    return ViewDataBinding.<ItemToolsListBinding>inflateInternal(inflater, R.layout.item_tools_list, null, false, component);
  }

  public static ItemToolsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemToolsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_tools_list, because the binding is looked
    // up by that layout id.
    return (ItemToolsListBinding)bind(component, view, R.layout.item_tools_list);
  }

}
