/*
 * Holds the item_viewpager binding's public PhotoView and its ImageViewPagerItemViewModel, plus
 * static factories that inflate the layout or attach to an existing view. setViewModel is
 * abstract: ItemViewpagerBindingImpl stores the model in mViewModel, flags it dirty and requests a
 * rebind, and getViewModel returns the stored field. The overloads without a component argument
 * fill in DataBindingUtil's default component.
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
import com.valvatra.oversea.home.ui.viewmodel.ImageViewPagerItemViewModel;

import uk.co.senab.photoview.PhotoView;

/**
 * Only the PhotoView is public; the root and the second image stay private to
 * ItemViewpagerBindingImpl.
 */
public abstract class ItemViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView bigUrl;

  @Bindable
  protected ImageViewPagerItemViewModel mViewModel;

  /**
   * The subclass passes 1 here, the single observable slot it uses for canDown.
   */
  protected ItemViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView bigUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigUrl = bigUrl;
  }

  /**
   * Abstract so the subclass can set its dirty flag and request a rebind along with storing the
   * value.
   */
  public abstract void setViewModel(@Nullable ImageViewPagerItemViewModel viewModel);

  @Nullable
  public ImageViewPagerItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result has no model until setViewModel is called, so its first pass binds as for a null
    // model.
    return ViewDataBinding.<ItemViewpagerBinding>inflateInternal(inflater, R.layout.item_viewpager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view that has no parent layout
    // parameters.
    return ViewDataBinding.<ItemViewpagerBinding>inflateInternal(inflater, R.layout.item_viewpager, null, false, component);
  }

  public static ItemViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_viewpager.
    return (ItemViewpagerBinding)bind(component, view, R.layout.item_viewpager);
  }
}
