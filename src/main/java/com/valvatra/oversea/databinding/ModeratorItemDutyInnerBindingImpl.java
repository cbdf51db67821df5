/*
 * Binds moderator_item_duty_inner to a ModerDutyInnerItemViewModel: the game name goes into a
 * TextView, and the view model's ObservableList and ItemBinding feed the RecyclerView. The list is
 * registered as local field 0, so edits to the list set dirty bit 0x1 through onFieldChange. A new
 * view model sets 0x4, and invalidateAll sets 0x8. executeBindings takes and clears the bits under
 * lock and updates only the views whose masks match.
 */
package com.valvatra.oversea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ModeratorItemDutyInnerBindingImpl extends ModeratorItemDutyInnerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No views are looked up by id; all three mapped views are found by their tags.
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ModeratorItemDutyInnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The three slots hold the root, gameName and rvList, in the order the private constructor
    // casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ModeratorItemDutyInnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.gameName.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rvList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 falls inside both the 0xd and 0xc masks, so the first pass sets both the text and
        // the list.
        mDirtyFlags = 0x8L;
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
    // Variable id 1 routes to the adapter and id 42 to the view model; any other id reports false.
    if (1 == variableId) {
      setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
    }
    else if (42 == variableId) {
      setViewModel((com.valvatra.oversea.home.ui.viewmodel.ModerDutyInnerItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
    // The adapter is only stored: no dirty bit is set, no rebind is requested, and executeBindings
    // does not read mAdapter.
    this.mAdapter = Adapter;
  }
  @Override
  public void setViewModel(@Nullable com.valvatra.oversea.home.ui.viewmodel.ModerDutyInnerItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.valvatra.oversea.home.ui.viewmodel.ModerDutyInnerGameItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.valvatra.oversea.home.ui.viewmodel.ModerDutyInnerGameItemViewModel> ViewModelObservableList, int fieldId) {
    // Field id 0 is the whole-object notification from the list, which sets bit 0x1 and makes the
    // base class request a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelGameName = null;
    androidx.databinding.ObservableList<com.valvatra.oversea.home.ui.viewmodel.ModerDutyInnerGameItemViewModel> viewModelObservableList = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
    com.valvatra.oversea.home.ui.viewmodel.ModerDutyInnerItemViewModel viewModel = mViewModel;

    // 0xd is 0x1 | 0x4 | 0x8, so a list change, a new view model or a full invalidate all reach
    // this block.
    if ((dirtyFlags & 0xdL) != 0) {


      if (viewModel != null) {
        // read ViewModel.observableList
        viewModelObservableList = viewModel.observableList;
        // read ViewModel.itemBinding
        viewModelItemBinding = viewModel.itemBinding;
      }
      // Registering before the read keeps the listener on the list that is about to be shown; null
      // drops the listener.
      updateRegistration(0, viewModelObservableList);


      // Example: a list edit alone gives 0x1, and 0x1 & 0xc is zero, so gameName is neither read
      // nor written.
      if ((dirtyFlags & 0xcL) != 0) {

        if (viewModel != null) {
          // read ViewModel.gameName
          viewModelGameName = viewModel.gameName;
        }
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameName, viewModelGameName);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // The same list instance is passed again after an edit, together with the view model's
      // current itemBinding.
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelItemBinding, viewModelObservableList, null, null, null, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.observableList
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
  flag mapping end*/
}
