/*
 * Gives typed access to seven views of the community_detail_layout layout and holds two bindable
 * variables, a CommunityServerDetailViewModel and a BindingRecyclerViewAdapter. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id, and the short forms supply DataBindingUtil.getDefaultComponent(). Both setters
 * are abstract, so the concrete subclass decides whether a new value marks the binding dirty and
 * schedules a rebind, while the getters only return the protected fields. Views are reached
 * through public final fields set once in the constructor.
 */
package com.misaza.librarytxim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.viewmodel.CommunityServerDetailViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class CommunityDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardviewBg;

  @NonNull
  public final FrameLayout flServerInformation;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivMore;

  /**
   * Kept as a typed field, so code that cannot assign an adapter through the binding can still
   * reach the list.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ImageView serverIcon;

  @NonNull
  public final TextView serverName;

  @Bindable
  protected CommunityServerDetailViewModel mViewModel;

  /**
   * Written only through setAdapter; it stays null until a caller sets it.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * The view arguments arrive already cast from the subclass's binding array, so their order here
   * must match its positional super call; serverIcon, ivMore and ivClean share the ImageView type,
   * so a swap would still compile.
   */
  protected CommunityDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardviewBg, FrameLayout flServerInformation, ImageView ivClean, ImageView ivMore,
      RecyclerView recyclerview, ImageView serverIcon, TextView serverName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewBg = cardviewBg;
    this.flServerInformation = flServerInformation;
    this.ivClean = ivClean;
    this.ivMore = ivMore;
    this.recyclerview = recyclerview;
    this.serverIcon = serverIcon;
    this.serverName = serverName;
  }

  /**
   * Abstract so the subclass can pair storing the value with its own dirty-flag and rebind
   * handling.
   */
  public abstract void setViewModel(@Nullable CommunityServerDetailViewModel viewModel);

  @Nullable
  public CommunityServerDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static CommunityDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static CommunityDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunityDetailLayoutBinding>inflateInternal(inflater, R.layout.community_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes through the component overload, which inflates with a null root and attachToRoot
    // false, leaving the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static CommunityDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommunityDetailLayoutBinding>inflateInternal(inflater, R.layout.community_detail_layout, null, false, component);
  }

  public static CommunityDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static CommunityDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a view inflated from community_detail_layout, since
    // the lookup is keyed on that layout id.
    return (CommunityDetailLayoutBinding)bind(component, view, R.layout.community_detail_layout);
  }
}
