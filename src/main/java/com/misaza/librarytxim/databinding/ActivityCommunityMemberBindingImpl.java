/*
 * Pushes values from a CommunityMemberViewModel onto the community member screen's views and
 * watches three of the model's observables. Change state lives in the bit mask mDirtyFlags.
 * Setters and observable callbacks OR in a bit and request a rebind. executeBindings later copies
 * and clears the mask under the object's lock, then updates only the view groups whose bits are
 * set. Bits 0 to 2 track adminMemberBtnVisible, searchItems and items, bit 3 the model itself and
 * bit 4 a full refresh; bits 5 and 6 only note which visibility branch one pass took.
 */
package com.misaza.librarytxim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarytxim.BR;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.viewmodel.CommunityMemberViewModel;

public class ActivityCommunityMemberBindingImpl extends ActivityCommunityMemberBinding {

  /**
   * Null because this layout has no included layouts to track.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots 9 to 13 of the bindings array that mapBindings fills; slots 0 to 8 are
   * not listed here.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_register, 9);
    sViewsWithIds.put(R.id.round_layout, 10);
    sViewsWithIds.put(R.id.space_view, 11);
    sViewsWithIds.put(R.id.search_classics_footer, 12);
    sViewsWithIds.put(R.id.classics_footer, 13);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityCommunityMemberBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is the slot count: slots 0 to 13, matching index 13, the highest one read in the other
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityCommunityMemberBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the number of observables tracked through updateRegistration and onFieldChange (local
    // ids 0, 1 and 2). Slots follow the layout, not the parameter order; for example bindings[2]
    // becomes adminMemberBtn and bindings[1] becomes btnClose.
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[13]
        , (com.misaza.librarycommon.ui.view.ClearEditText) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (com.misaza.librarycommon.ui.view.roundview.RoundLinearLayout) bindings[10]
        , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
        , (androidx.legacy.widget.Space) bindings[11]
        , (android.widget.TextView) bindings[9]
        );
    // Clears the tag of each view that carries a binding expression once it has been mapped; the
    // views found by id in slots 9 to 13 are left alone.
    this.adminMemberBtn.setTag(null);
    this.btnClose.setTag(null);
    this.etSearchContent.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recycler.setTag(null);
    this.searchOfficialRecycler.setTag(null);
    this.searchRecycler.setTag(null);
    this.searchRefreshLayout.setTag(null);
    this.smartRefreshLayout.setTag(null);
    // Stores this binding on root so a later lookup on the same view can find it.
    setRootTag(root);
    // Marks every group dirty so the first executeBindings pass covers every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x10 rather than ORing it. Every group mask in executeBindings (0x19, 0x1e, 0x18,
      // 0x1c, 0x1a) includes this bit, so all groups rerun.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit set by a setter, a callback or invalidateAll still awaits
      // executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is accepted; any other id returns false, telling the caller this
    // layout has no such variable.
    if (BR.viewModel == variableId) {
      setViewModel((CommunityMemberViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CommunityMemberViewModel ViewModel) {
    // The model is stored before the bit is set, so the pass this triggers reads the new model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 is in every group mask, so a new model refreshes all bound views and re-registers the
      // three observables against it.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 for adminMemberBtnVisible, 1 for
    // searchItems, 2 for items. An unknown id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelAdminMemberBtnVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelSearchItems((androidx.databinding.ObservableList<com.misaza.librarytxim.communityserver.entity.ContactItemBean>) object, fieldId);
      case 2 :
        return onChangeViewModelItems((androidx.databinding.ObservableList<com.misaza.librarytxim.communityserver.entity.ContactItemBean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelAdminMemberBtnVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAdminMemberBtnVisible, int fieldId) {
    // Only BR._all sets the bit and returns true, which lets the base request a rebind; any other
    // field id returns false and changes nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSearchItems(androidx.databinding.ObservableList<com.misaza.librarytxim.communityserver.entity.ContactItemBean> ViewModelSearchItems, int fieldId) {
    // Same rule for searchItems, using bit 0x2.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.misaza.librarytxim.communityserver.entity.ContactItemBean> ViewModelItems, int fieldId) {
    // Same rule for items, using bit 0x4.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and zeroes the mask under the lock, so a change arriving during this pass sets a
      // fresh bit for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.text.TextWatcher viewModelSearchTextWatcher = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding<com.misaza.librarytxim.communityserver.entity.ContactItemBean> viewModelItemMemberBinding = null;
    com.misaza.basiclib.binding.command.BindingCommand viewModelCloseLayout = null;
    com.misaza.basiclib.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
    com.misaza.basiclib.binding.command.BindingCommand viewModelOnSearchLoadMoreCommand = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelAdminMemberBtnVisible = null;
    com.misaza.librarytxim.communityserver.adapter.CommunityMemberAdapter viewModelCommunityMemberAdapter = null;
    androidx.databinding.ObservableList<com.misaza.librarytxim.communityserver.entity.ContactItemBean> viewModelSearchItems = null;
    java.lang.Boolean viewModelAdminMemberBtnVisibleGetValue = null;
    androidx.databinding.ObservableList<com.misaza.librarytxim.communityserver.entity.ContactItemBean> viewModelItems = null;

    // Read once so the whole pass works from a single model reference.
    CommunityMemberViewModel viewModel = mViewModel;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAdminMemberBtnVisibleGetValue = false;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelAdminMemberBtnVisibleGetValueViewVISIBLEViewGONE = 0;

    // 0x1f covers bits 0 to 4, so model reads happen only when some input changed.
    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x19 is bits 0, 3 and 4: the visibility flag, the model, or a full refresh.
      if ((dirtyFlags & 0x19L) != 0) {

        if (viewModel != null) {
          // read viewModel.adminMemberBtnVisible
          viewModelAdminMemberBtnVisible = viewModel.adminMemberBtnVisible;
        }
        // Registering null when there is no model drops any earlier listener in slot 0;
        // registering a new field moves the listener to it.
        updateRegistration(0, viewModelAdminMemberBtnVisible);


        if (viewModelAdminMemberBtnVisible != null) {
          // read viewModel.adminMemberBtnVisible.get()
          viewModelAdminMemberBtnVisibleGetValue = viewModelAdminMemberBtnVisible.get();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.adminMemberBtnVisible.get())
        androidxDatabindingViewDataBindingSafeUnboxViewModelAdminMemberBtnVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAdminMemberBtnVisibleGetValue);
        // Bits 0x40 and 0x20 are set only in the local copy and are never written back to
        // mDirtyFlags.
        if((dirtyFlags & 0x19L) != 0) {
          // A missing model or a null Boolean unboxes to false, so the button ends up GONE.
          if(androidxDatabindingViewDataBindingSafeUnboxViewModelAdminMemberBtnVisibleGetValue) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.adminMemberBtnVisible.get()) ? View.VISIBLE : View.GONE
        androidxDatabindingViewDataBindingSafeUnboxViewModelAdminMemberBtnVisibleGetValueViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelAdminMemberBtnVisibleGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
      }
      // 0x1e is bits 1 to 4, because the item binding feeds both the main list and the search
      // lists.
      if ((dirtyFlags & 0x1eL) != 0) {

        if (viewModel != null) {
          // read viewModel.itemMemberBinding
          viewModelItemMemberBinding = viewModel.itemMemberBinding;
        }
      }
      // 0x18 is model or full refresh only, because these four values are plain fields rather than
      // observables, so they are reread only when the model is replaced.
      if ((dirtyFlags & 0x18L) != 0) {

        if (viewModel != null) {
          // read viewModel.searchTextWatcher
          viewModelSearchTextWatcher = viewModel.searchTextWatcher;
          // read viewModel.closeLayout
          viewModelCloseLayout = viewModel.closeLayout;
          // read viewModel.onLoadMoreCommand
          viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
          // read viewModel.onSearchLoadMoreCommand
          viewModelOnSearchLoadMoreCommand = viewModel.onSearchLoadMoreCommand;
        }
      }
      // 0x1c is items, model or full refresh.
      if ((dirtyFlags & 0x1cL) != 0) {

        if (viewModel != null) {
          // read viewModel.communityMemberAdapter
          viewModelCommunityMemberAdapter = viewModel.communityMemberAdapter;
          // read viewModel.items
          viewModelItems = viewModel.items;
        }
        // Runs even with no model, which then registers null for slot 2.
        updateRegistration(2, viewModelItems);
      }
      // 0x1a is searchItems, model or full refresh.
      if ((dirtyFlags & 0x1aL) != 0) {

        if (viewModel != null) {
          // read viewModel.searchItems
          viewModelSearchItems = viewModel.searchItems;
        }
        updateRegistration(1, viewModelSearchItems);
      }
    }
    // View updates come after all reads, so each one uses the values gathered above.
    if ((dirtyFlags & 0x19L) != 0) {

      this.adminMemberBtn.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelAdminMemberBtnVisibleGetValueViewVISIBLEViewGONE);
    }
    // Wires the close click, the search text watcher and both load-more commands. The refresh
    // command is passed as null to each refresh layout.
    if ((dirtyFlags & 0x18L) != 0) {

      com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnClose, viewModelCloseLayout, false, null);
      this.etSearchContent.addTextChangedListener(viewModelSearchTextWatcher);
      com.misaza.basiclib.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.searchRefreshLayout, null, viewModelOnSearchLoadMoreCommand);
      com.misaza.basiclib.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.smartRefreshLayout, null, viewModelOnLoadMoreCommand);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      // Only the main list is given the model's CommunityMemberAdapter; the search lists pass null
      // for the adapter.
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recycler, viewModelItemMemberBinding, viewModelItems, viewModelCommunityMemberAdapter, null, null, null);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // Both search lists show the same searchItems with the same item binding.
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.searchOfficialRecycler, viewModelItemMemberBinding, viewModelSearchItems, null, null, null, null);
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.searchRecycler, viewModelItemMemberBinding, viewModelSearchItems, null, null, null, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.adminMemberBtnVisible
      flag 1 (0x2L): viewModel.searchItems
      flag 2 (0x4L): viewModel.items
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
      flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.adminMemberBtnVisible.get()) ? View.VISIBLE : View.GONE (false)
      flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.adminMemberBtnVisible.get()) ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
