/*
 * Declares the typed binding for the trend fragment layout. It exposes the footer, a top image, a
 * nested no-login status binding, the list and the refresh layout, along with the adapter and
 * TrendViewModel variables. Static inflate and bind methods create or attach the binding for
 * R.layout.fragment_trend. Subclasses implement the setters that push new values into the views.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.databinding.MultipleStatusNoLoginViewBinding;
import com.valvatra.oversea.R;
import com.valvatra.oversea.trend.ui.viewmodel.TrendViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentTrendBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final ImageView homeTopView;

  /**
   * Binding for an included layout, so the views inside it are reached through this object rather
   * than as direct fields here.
   */
  @NonNull
  public final MultipleStatusNoLoginViewBinding includeNoLogin;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  @Bindable
  protected TrendViewModel mViewModel;

  /**
   * The subclass finds these views and passes them in with its listener-slot count, so each final
   * field is assigned once.
   */
  protected FragmentTrendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter classicsFooter, ImageView homeTopView,
      MultipleStatusNoLoginViewBinding includeNoLogin, RecyclerView rvList,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsFooter = classicsFooter;
    this.homeTopView = homeTopView;
    this.includeNoLogin = includeNoLogin;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * The getter below returns whatever the subclass stored on the last call.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * The subclass decides how a new view model marks its bindings dirty; the getter only returns
   * the stored model.
   */
  public abstract void setViewModel(@Nullable TrendViewModel viewModel);

  @Nullable
  public TrendViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so R.layout.fragment_trend must be the layout bound to this
    // class.
    return (FragmentTrendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_trend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the root view comes back detached and the caller must add
    // it.
    return (FragmentTrendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_trend, null, false, component);
  }

  @NonNull
  public static FragmentTrendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTrendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from fragment_trend instead of inflating a new one.
    return (FragmentTrendBinding)bind(component, view, R.layout.fragment_trend);
  }
}
