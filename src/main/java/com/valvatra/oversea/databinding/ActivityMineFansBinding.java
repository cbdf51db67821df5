/*
 * Declares the fans screen's view handles along with two bindable slots, a
 * BindingRecyclerViewAdapter and a MineFansViewModel, which a concrete subclass fills and sets.
 * The getters only return the last stored values, so each is null until its setter runs. Every
 * inflate overload funnels into inflateInternal with R.layout.activity_mine_fans. bind casts the
 * binding found for a view to this type, and the one-argument forms use the default component.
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

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvatra.oversea.R;
import com.valvatra.oversea.profile.ui.viewmodel.MineFansViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Binding for R.layout.activity_mine_fans: the fans list under a refresh layout with a footer, the
 * title bar with its close button, and the empty view.
 */
public abstract class ActivityMineFansBinding extends ViewDataBinding {
  /**
   * Handles are final and bound once in the constructor, so they stay valid for the binding's
   * lifetime.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final ImageView ivEmpty2;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * The fans list. Its adapter and items come through the binding rather than being set on it
   * directly.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Stored as a raw type, so an adapter for any item type is accepted.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * Null until setViewModel runs, and getViewModel returns this same reference.
   */
  @Bindable
  protected MineFansViewModel mViewModel;

  /**
   * Views are assigned by position, so a subclass must pass them in exactly this parameter order.
   */
  protected ActivityMineFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose,
      ClassicsFooter classicsFooter,
      ImageView ivEmpty2,
      RelativeLayout rlEmpty,
      RelativeLayout rlTitle,
      RecyclerView rvList,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.classicsFooter = classicsFooter;
    this.ivEmpty2 = ivEmpty2;
    this.rlEmpty = rlEmpty;
    this.rlTitle = rlTitle;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * Implementations store the adapter in mAdapter.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable MineFansViewModel viewModel);

  @Nullable
  public MineFansViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMineFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the inflated view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineFansBinding>inflateInternal(inflater, R.layout.activity_mine_fans, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false mean the root has no container parameters and must be
    // attached by the caller.
    return ViewDataBinding.<ActivityMineFansBinding>inflateInternal(inflater, R.layout.activity_mine_fans, null, false, component);
  }

  /**
   * The view must be the root of a activity_mine_fans layout, because bind casts the result to this type.
   */
  @NonNull
  public static ActivityMineFansBinding bind(@NonNull View view) {
    // Works only on a view that is already inflated from this layout, as noted above.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineFansBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException when the binding found for the view is of another type.
    return (ActivityMineFansBinding)bind(component, view, R.layout.activity_mine_fans);
  }
}
