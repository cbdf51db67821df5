/*
 * Declares the followed-users screen's view handles plus two bindable slots, an adapter and a
 * MineFollowViewModel, which a concrete subclass fills. getAdapter and getViewModel return
 * whatever the subclass setters last stored, so both are null until set. Inflating and binding go
 * through the static helpers, which pass R.layout.activity_mine_atten to ViewDataBinding and cast
 * the result to this type.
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
import com.valvatra.oversea.profile.ui.viewmodel.MineFollowViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Binding for R.layout.activity_mine_atten: the list of followed users under a refresh layout with a
 * footer, the title bar with its close button, and the empty view.
 */
public abstract class ActivityMineAttenBinding extends ViewDataBinding {
  /**
   * All view handles are final and non-null, and they are set once from the constructor arguments.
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
   * List whose adapter is set through BindingRecyclerViewAdapters, with items drawn from the view
   * model.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The raw adapter type means no item type is checked when an adapter is stored here.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * Holds the model whose fields feed the list, the empty view and the refresh commands.
   */
  @Bindable
  protected MineFollowViewModel mViewModel;

  /**
   * The seven views must be passed in parameter order, because each is assigned by position.
   */
  protected ActivityMineAttenBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable MineFollowViewModel viewModel);

  @Nullable
  public MineFollowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMineAttenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineAttenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineAttenBinding>inflateInternal(inflater, R.layout.activity_mine_atten, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineAttenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineAttenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, no container layout parameters apply to the root, and the caller must
    // attach it.
    return ViewDataBinding.<ActivityMineAttenBinding>inflateInternal(inflater, R.layout.activity_mine_atten, null, false, component);
  }

  /**
   * The view must be the root of a activity_mine_atten layout, because bind casts the result to this type.
   */
  @NonNull
  public static ActivityMineAttenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineAttenBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding of another type for this view fails the cast with ClassCastException.
    return (ActivityMineAttenBinding)bind(component, view, R.layout.activity_mine_atten);
  }
}
