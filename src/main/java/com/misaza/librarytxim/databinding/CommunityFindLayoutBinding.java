/*
 * Declares the typed view handles and bindable variables for the community server find layout: a
 * RecyclerView inside a SmartRefreshLayout with a classic footer, a name text and an add icon. It
 * also provides the static factories that inflate that layout or attach to an existing view.
 * Subclasses implement setViewModel and setAdapter. All factories go through ViewDataBinding with
 * R.layout.community_find_layout, so the object returned is whichever binding class the library
 * maps to that layout.
 */
package com.misaza.librarytxim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.viewmodel.CommunityServerFindViewModel;

public abstract class CommunityFindLayoutBinding extends ViewDataBinding {

  /**
   * These view fields are final and non-null. Each is assigned once by the constructor from the
   * views the subclass located.
   */
  public final @NonNull com.scwang.smart.refresh.footer.ClassicsFooter classicsFooter;

  public final @NonNull android.widget.ImageView ivAdd;

  public final @NonNull androidx.recyclerview.widget.RecyclerView rvList;

  public final @NonNull android.widget.TextView serverName;

  public final @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  @Bindable
  protected CommunityServerFindViewModel mViewModel;

  /**
   * Held for getAdapter. Subclasses decide whether setting it affects any view.
   */
  @Bindable
  protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter mAdapter;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register
   * through updateRegistration.
   */
  protected CommunityFindLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.scwang.smart.refresh.footer.ClassicsFooter classicsFooter
      , android.widget.ImageView ivAdd
      , androidx.recyclerview.widget.RecyclerView rvList
      , android.widget.TextView serverName
      , com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsFooter = classicsFooter;
    this.ivAdd = ivAdd;
    this.rvList = rvList;
    this.serverName = serverName;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setViewModel(
      @Nullable CommunityServerFindViewModel viewModel);

  @Nullable
  public CommunityServerFindViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(
      @Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter);

  @Nullable
  public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static CommunityFindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityFindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot false, root only supplies layout params and
    // the view is returned unattached.
    return ViewDataBinding.<CommunityFindLayoutBinding>inflateInternal(inflater, R.layout.community_find_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityFindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityFindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container and is returned
    // unattached.
    return ViewDataBinding.<CommunityFindLayoutBinding>inflateInternal(inflater, R.layout.community_find_layout, null, false, component);
  }

  public static CommunityFindLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from community_find_layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityFindLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommunityFindLayoutBinding)bind(component, view, R.layout.community_find_layout);
  }
}
