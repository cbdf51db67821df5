/*
 * Binds a SearchPostViewModel to the search-post layout. The view model's list, item binding and
 * adapter go to rvList, and its refresh and load-more commands go to the SmartRefreshLayout. Only
 * the observable list is watched, in local slot 0. So an edit to the list re-runs the RecyclerView
 * binding, while the refresh commands are re-read only when the view model changes or everything
 * is invalidated.
 */
package com.valvatra.oversea.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;

public class FragmentSearchPostBindingImpl extends FragmentSearchPostBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ten views with no binding expression get fixed slots 3 to 12. Slots 0 to 2 (the root, the
    // refresh layout and the list) are found through tags, so the array has 13 entries.
    sViewsWithIds.put(R.id.app_bar_layout, 3);
    sViewsWithIds.put(R.id.collapsing_toolbar_layout, 4);
    sViewsWithIds.put(R.id.search_filter, 5);
    sViewsWithIds.put(R.id.ll_pop, 6);
    sViewsWithIds.put(R.id.iv_pop, 7);
    sViewsWithIds.put(R.id.tv_pop, 8);
    sViewsWithIds.put(R.id.tv_hot, 9);
    sViewsWithIds.put(R.id.tv_related, 10);
    sViewsWithIds.put(R.id.tv_best_new, 11);
    sViewsWithIds.put(R.id.classics_footer, 12);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public FragmentSearchPostBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The private constructor casts each slot; for example, slot 1 becomes smartRefreshLayout and
    // slot 2 becomes rvList.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  @SuppressLint("RestrictedApi")
  private FragmentSearchPostBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The single observable slot is for viewModel.observableList.
    super(bindingComponent, root, 1, (com.google.android.material.appbar.AppBarLayout) bindings[3], (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[12], (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4], (android.widget.ImageView) bindings[7], (android.widget.LinearLayout) bindings[6], (androidx.recyclerview.widget.RecyclerView) bindings[2], (android.widget.RelativeLayout) bindings[5], (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[10]);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the views located through tags have their tags cleared.
    this.rvList.setTag(null);
    this.smartRefreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x8 is in both masks of executeBindings, so a full invalidation re-applies both the
      // adapter and the refresh commands.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 1 goes to the adapter and id 42 to the view model; other ids return false, meaning the
    // value was not taken.
    if (1 == variableId) {
      setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
    } else if (42 == variableId) {
      setViewModel((com.valvatra.oversea.home.ui.searchviewmodel.SearchPostViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(
      @Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
    // Sets no dirty bit and requests no rebind; executeBindings passes viewModel.mAdapter to
    // rvList, not this field.
    this.mAdapter = Adapter;
  }

  @Override
  public void setViewModel(
      @Nullable com.valvatra.oversea.home.ui.searchviewmodel.SearchPostViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // 0x4 falls inside both 0xd and 0xc, so a new view model refreshes every bound view.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the list registered in executeBindings; any other slot reports no change.
    switch (localFieldId) {
      case 0: {
        return onChangeViewModelObservableList(
            (androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel>) object,
            fieldId);
      }
    }
    return false;
  }

  private boolean onChangeViewModelObservableList(
      androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel> ViewModelObservableList,
      int fieldId) {
    // fieldId 0 sets bit 0x1 and returns true to request a rebind.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags under the lock, so changes made during this pass set bits for the
    // next one.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel> viewModelObservableList = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding itemBind = null;
    com.valvatra.oversea.home.ui.adapter.SearchPostAdapter textSearchPostAdapter = null;
    com.misaza.basiclib.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
    com.valvatra.oversea.home.ui.searchviewmodel.SearchPostViewModel viewModel = mViewModel;
    com.misaza.basiclib.binding.command.BindingCommand viewModelOnRefreshCommand = null;

    // Mask 0xd means list, view model or invalidation. Adding an item sets 0x1: 0x1 & 0xd is
    // nonzero, so the adapter is re-applied, but 0x1 & 0xc is 0, so the refresh commands stay as
    // they were.
    if ((dirtyFlags & 0xdL) != 0) {


      if (viewModel != null) {
        // read viewModel.observableList
        viewModelObservableList = viewModel.observableList;
        // read viewModel.itemBinding
        itemBind = viewModel.itemBinding;
        // read viewModel.mAdapter
        textSearchPostAdapter = viewModel.mAdapter;
      }
      // With a null view model this passes null, which removes the listener from any previous
      // list.
      updateRegistration(0, viewModelObservableList);
    }
    if ((dirtyFlags & 0xcL) != 0) {


      if (viewModel != null) {
        // read viewModel.onRefreshCommand
        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
        // read viewModel.onLoadMoreCommand
        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // textSearchPostAdapter is passed as the adapter instance, so rvList uses the view model's
      // adapter together with its item binding and list.
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvList,
          itemBind, viewModelObservableList, textSearchPostAdapter, null, null, null);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // Both commands are set together, and both are null when there is no view model.
      com.misaza.basiclib.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(
          this.smartRefreshLayout,
          viewModelOnRefreshCommand,
          viewModelOnLoadMoreCommand);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.observableList
      flag 1 (0x2L): adapter
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
  flag mapping end*/
}
