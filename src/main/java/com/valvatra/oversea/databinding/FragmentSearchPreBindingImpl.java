/*
 * Binds a SearchPreViewModel's list and item binding to the layout's RecyclerView. Setting the
 * view model sets bit 0x2, an edit to the observed list sets 0x1, and invalidateAll sets 0x4.
 * executeBindings takes and clears these bits, and because its mask 0x7 covers all three, any of
 * them re-applies the adapter. The list listener sits in local slot 0 and follows whichever list
 * the current view model holds.
 */
package com.valvatra.oversea.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;

public class FragmentSearchPreBindingImpl extends FragmentSearchPreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tv_recent_search gets fixed slot 2. The root and the RecyclerView, slots 0 and 1, are found
    // by tag, so the array has 3 entries.
    sViewsWithIds.put(R.id.tv_recent_search, 2);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView1;

  public FragmentSearchPreBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @SuppressLint("RestrictedApi")
  private FragmentSearchPreBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the single observable slot, used for the list.
    super(bindingComponent, root, 1, (android.widget.TextView) bindings[2]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so only bit 0x4 is set until executeBindings runs.
      mDirtyFlags = 0x4L;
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
    // Only id 42 is accepted; any other id returns false.
    if (42 == variableId) {
      setViewModel((com.valvatra.oversea.home.ui.searchviewmodel.SearchPreViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable com.valvatra.oversea.home.ui.searchviewmodel.SearchPreViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // Bit 0x2 is inside mask 0x7, so the next pass re-reads the list and item binding from the
      // new model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeViewModelObservableList(
            (androidx.databinding.ObservableList<com.valvatra.oversea.home.ui.searchviewmodel.SearchHistoryItemViewModel>) object,
            fieldId);
      }
    }
    return false;
  }

  private boolean onChangeViewModelObservableList(
      androidx.databinding.ObservableList<com.valvatra.oversea.home.ui.searchviewmodel.SearchHistoryItemViewModel> ViewModelObservableList,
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
    // Takes and clears the flags under the lock, so a change during this pass is kept for the next
    // one.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableList<com.valvatra.oversea.home.ui.searchviewmodel.SearchHistoryItemViewModel> viewModelObservableList = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding itemBind = null;
    com.valvatra.oversea.home.ui.searchviewmodel.SearchPreViewModel viewModel = mViewModel;

    // For example, adding an item sets 0x1, and 0x1 & 0x7 is nonzero, so the list and item binding
    // are re-read and the adapter is refreshed.
    if ((dirtyFlags & 0x7L) != 0) {


      if (viewModel != null) {
        // read viewModel.observableList
        viewModelObservableList = viewModel.observableList;
        // read viewModel.itemBinding
        itemBind = viewModel.itemBinding;
      }
      // Passing null when there is no view model removes the listener from the previous list.
      updateRegistration(0, viewModelObservableList);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // No custom adapter or other options are passed, only the item binding and the list.
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1,
          itemBind, viewModelObservableList, null, null, null, null);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.observableList
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
