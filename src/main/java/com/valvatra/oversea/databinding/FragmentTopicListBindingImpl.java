/*
 * Implements the topic-list binding. It maps the inflated views into slots and records pending
 * changes as bits in mDirtyFlags. On each binding pass it copies TopicListViewModel values into
 * the views. Setting the view model raises bit 0x8, while the item list and empty-topic visibility
 * are watched through listener slots 0 and 1 and raise bits 0x1 and 0x2 via onFieldChange.
 * executeBindings takes and clears the mask, then re-reads and applies only the flagged inputs,
 * and the adapter is only stored.
 */
package com.valvatra.oversea.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.viewadapter.smartrefreshlayout.ViewAdapter;
import com.valvatra.oversea.R;
import com.valvatra.oversea.home.ui.discussviewmodel.TopicListViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentTopicListBindingImpl extends FragmentTopicListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The footer and empty image take slots 4 and 5, after the bound views in slots 0 to 3, so
    // mapBindings collects 6 views.
    sViewsWithIds.put(R.id.classics_footer, 4);
    sViewsWithIds.put(R.id.iv_empty2, 5);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Slot 3 container whose visibility follows emptyTopicListVibility; the base class has no field
   * for it, so it is held here.
   */
  @NonNull
  private final RelativeLayout mboundView3;

  public FragmentTopicListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentTopicListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 listener slots: 0 for the item list and 1 for the empty-topic visibility.
    super(bindingComponent, root, 2
        , (ClassicsFooter) bindings[4]
        , (ImageView) bindings[5]
        , (RecyclerView) bindings[2]
        , (SmartRefreshLayout) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (RelativeLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.rvList.setTag(null);
    this.smartRefreshLayout.setTag(null);
    setRootTag(root);
    // Sets bit 0x10, which lies in every mask of executeBindings, so the first pass binds
    // everything.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1: adapter, 42: viewModel
    if (1 == variableId) {
      setAdapter((BindingRecyclerViewAdapter) variable);
    }
    else if (42 == variableId) {
      setViewModel((TopicListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
    this.mAdapter = Adapter;
  }

  public void setViewModel(@Nullable TopicListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 is in every mask of executeBindings, so a new view model re-reads all of its fields.
      mDirtyFlags |= 0x8L;
    }
    // Notifies observers that variable 42 changed, then schedules a binding pass.
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls in executeBindings; any other slot returns
    // false and causes no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelObservableList((ObservableList<MultiItemViewModel>) object, fieldId);
      case 1 :
        return onChangeViewModelEmptyTopicListVibility((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelObservableList(ObservableList<MultiItemViewModel> ViewModelObservableList, int fieldId) {
    // Only fieldId 0 raises the bit and asks for a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEmptyTopicListVibility(ObservableInt ViewModelEmptyTopicListVibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    ItemBinding<MultiItemViewModel> viewModelItemBinding = null;
    ObservableList<MultiItemViewModel> viewModelObservableList = null;
    int viewModelEmptyTopicListVibilityGetVisibilityPojo = 0;
    BindingCommand viewModelOnLoadMoreCommand = null;
    BindingCommand viewModelOnRefreshCommand = null;
    ObservableInt viewModelEmptyTopicListVibility = null;
    // Snapshot and clear under the lock, so a change during the pass raises new bits and triggers
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // 0x1b is the union of the masks below. Example: after setViewModel alone, dirtyFlags is 0x8,
    // and 0x19, 0x18 and 0x1a each give 0x8, so the list, commands and empty visibility are all
    // re-read. After only a list change, dirtyFlags is 0x1 and only the list branch runs.
    if ((dirtyFlags & 0x1bL) != 0) {



      if ((dirtyFlags & 0x19L) != 0) {

        if (mViewModel != null) {
          // read viewModel.observableList
          viewModelObservableList = mViewModel.observableList;
          // read viewModel.itemBinding
          viewModelItemBinding = mViewModel.itemBinding;
        }
        // Moves the slot-0 listener to the current list, or leaves none when the list is null.
        updateRegistration(0, viewModelObservableList);
      }
      if ((dirtyFlags & 0x18L) != 0) {

        if (mViewModel != null) {
          // read viewModel.onRefreshCommand
          viewModelOnRefreshCommand = mViewModel.onRefreshCommand;
          // read viewModel.onLoadMoreCommand
          viewModelOnLoadMoreCommand = mViewModel.onLoadMoreCommand;
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {

        if (mViewModel != null) {
          // read viewModel.emptyTopicListVibility
          viewModelEmptyTopicListVibility = mViewModel.emptyTopicListVibility;
        }
        updateRegistration(1, viewModelEmptyTopicListVibility);


        // With no view model the value stays 0, View.VISIBLE, so the empty container is shown.
        if (viewModelEmptyTopicListVibility != null) {
          // read viewModel.emptyTopicListVibility.get()
          viewModelEmptyTopicListVibilityGetVisibilityPojo = viewModelEmptyTopicListVibility.get();
        }
      }
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      this.mboundView3.setVisibility(viewModelEmptyTopicListVibilityGetVisibilityPojo);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // Items and item layout are read in the same branch, so they are always applied as a pair.
      BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelItemBinding, viewModelObservableList, null, null, null, null);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      ViewAdapter.onRefreshAndLoadMoreCommand(this.smartRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
    }
  }
  /**
   * Declared after the methods but initialised before the constructor body runs; invalidateAll
   * then replaces the all-ones value with 0x10.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.emptyTopicListVibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
