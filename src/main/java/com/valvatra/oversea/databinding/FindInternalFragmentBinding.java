/*
 * Gives typed access to the views of the find_internal_fragment layout (a loading footer, a
 * recycler and a refresh layout) and holds a bindable FindInternalViewModel slot. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.find_internal_fragment, and the default binding component is used when none is given.
 * The concrete subclass implements setViewModel and pushes view-model values onto these views.
 * getViewModel only reads back what setViewModel stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valvatra.oversea.R;
import com.valvatra.oversea.find.viewmodel.FindInternalViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FindInternalFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final RecyclerView findInternalRecycler;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Only the subclass's setViewModel writes this field. It stays null until a view model is set,
   * and getViewModel returns it unchanged.
   */
  @Bindable
  protected FindInternalViewModel mViewModel;

  /**
   * The subclass finds the three views in its mapped bindings array and passes them in here. They
   * are stored once and, being final, never change.
   */
  protected FindInternalFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter classicsFooter, RecyclerView findInternalRecycler,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsFooter = classicsFooter;
    this.findInternalRecycler = findInternalRecycler;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setViewModel(@Nullable FindInternalViewModel viewModel);

  @Nullable
  public FindInternalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FindInternalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With the default component this behaves like the four-argument form. When attachToRoot is
    // true the inflated tree is added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindInternalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FindInternalFragmentBinding>inflateInternal(inflater, R.layout.find_internal_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FindInternalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout is inflated detached and without parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindInternalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FindInternalFragmentBinding>inflateInternal(inflater, R.layout.find_internal_fragment, null, false, component);
  }

  @NonNull
  public static FindInternalFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindInternalFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a find_internal_fragment layout, so that the base
    // bind returns this binding type.
    return (FindInternalFragmentBinding)bind(component, view, R.layout.find_internal_fragment);
  }
}
