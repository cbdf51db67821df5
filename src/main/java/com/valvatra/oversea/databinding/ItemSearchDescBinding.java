/*
 * Abstract binding for the item_search_desc layout: it holds the bindable view model and provides
 * static factories that either inflate the layout or attach to a view that already exists. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which do the inflating or binding. A concrete subclass supplies setViewModel, and
 * getViewModel returns whatever that setter last stored.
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
import com.valvatra.oversea.home.ui.searchviewmodel.OffItemDescModel;

/**
 * Binding for R.layout.item_search_desc: the divider row after the search cards.
 */
public abstract class ItemSearchDescBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setViewModel and read by getViewModel. It stays null until a
   * model is set.
   */
  @Bindable
  protected OffItemDescModel mViewModel;

  protected ItemSearchDescBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable OffItemDescModel viewModel);

  @Nullable
  public OffItemDescModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSearchDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated row is added to root. With false, root only supplies
    // layout parameters and the row is returned detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchDescBinding>inflateInternal(inflater, R.layout.item_search_desc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row is returned detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemSearchDescBinding>inflateInternal(inflater, R.layout.item_search_desc, null, false, component);
  }

  /**
   * The view must be the root of a item_search_desc layout, because bind casts the result to this type.
   */
  @NonNull
  public static ItemSearchDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchDescBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchDescBinding)bind(component, view, R.layout.item_search_desc);
  }
}
