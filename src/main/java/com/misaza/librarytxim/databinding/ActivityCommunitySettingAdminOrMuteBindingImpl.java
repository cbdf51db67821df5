package com.misaza.librarytxim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarytxim.BR;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.viewmodel.CommunitySettingAdminOrMuteViewModel;

/**
 * Each view update runs only when one of its input bits is set in the dirty mask. The bits are:
 * 0x1 searchItems, 0x2 recyclerItems, 0x4 viewModel, and 0x8 full invalidation.
 */
public class ActivityCommunitySettingAdminOrMuteBindingImpl extends ActivityCommunitySettingAdminOrMuteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps views that have an id but no binding expression to slots 6-8 of the bindings array.
    // Slots 0-5 are found through layout tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_register, 6);
    sViewsWithIds.put(R.id.round_layout, 7);
    sViewsWithIds.put(R.id.classics_footer, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityCommunitySettingAdminOrMuteBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the bindings array size, covering indices 0 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityCommunitySettingAdminOrMuteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of observable fields tracked. Their ids 0 and 1 must match the
    // updateRegistration slots and the onFieldChange cases.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[1]
        , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[8]
        , (com.misaza.librarycommon.ui.view.ClearEditText) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.misaza.librarycommon.ui.view.roundview.RoundLinearLayout) bindings[7]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
        , (android.widget.TextView) bindings[6]
        );
    // Clears the lookup tags left on tagged views once they have been resolved.
    this.btnClose.setTag(null);
    this.etSearchContent.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerSearch.setTag(null);
    this.recyclerView.setTag(null);
    this.smartRefreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.viewModel == variableId) {
      setViewModel((CommunitySettingAdminOrMuteViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CommunitySettingAdminOrMuteViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Every update mask includes 0x4, so a new view model, even null, rebinds every view.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSearchItems((androidx.databinding.ObservableList<com.misaza.librarytxim.communityserver.entity.ContactItemBean>) object, fieldId);
      case 1 :
        return onChangeViewModelRecyclerItems((androidx.databinding.ObservableList<com.misaza.librarytxim.communityserver.entity.ContactItemBean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSearchItems(androidx.databinding.ObservableList<com.misaza.librarytxim.communityserver.entity.ContactItemBean> ViewModelSearchItems, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRecyclerItems(androidx.databinding.ObservableList<com.misaza.librarytxim.communityserver.entity.ContactItemBean> ViewModelRecyclerItems, int fieldId) {
    if (fieldId == BR._all) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.text.TextWatcher viewModelSearchTextWatcher = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding<com.misaza.librarytxim.communityserver.entity.ContactItemBean> viewModelAdminItemBeanItemBinding = null;
    com.misaza.basiclib.binding.command.BindingCommand viewModelCloseLayout = null;
    com.misaza.basiclib.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
    com.misaza.librarytxim.communityserver.adapter.CommunitySettingAdminOrMuteAdapter viewModelCommunitySettingAdminOrMuteAdapter = null;
    androidx.databinding.ObservableList<com.misaza.librarytxim.communityserver.entity.ContactItemBean> viewModelSearchItems = null;
    androidx.databinding.ObservableList<com.misaza.librarytxim.communityserver.entity.ContactItemBean> viewModelRecyclerItems = null;

    CommunitySettingAdminOrMuteViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0xfL) != 0) {


      // Both lists use the same item binding, so it is read whenever either list changes.
      if ((dirtyFlags & 0xfL) != 0) {

        if (viewModel != null) {
          // read viewModel.adminItemBeanItemBinding
          viewModelAdminItemBeanItemBinding = viewModel.adminItemBeanItemBinding;
        }
      }
      if ((dirtyFlags & 0xcL) != 0) {

        if (viewModel != null) {
          // read viewModel.searchTextWatcher
          viewModelSearchTextWatcher = viewModel.searchTextWatcher;
          // read viewModel.closeLayout
          viewModelCloseLayout = viewModel.closeLayout;
          // read viewModel.onLoadMoreCommand
          viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
        }
      }
      if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          // read viewModel.searchItems
          viewModelSearchItems = viewModel.searchItems;
        }
        // Listens on slot 0, so list changes arrive as localFieldId 0 and set 0x1.
        updateRegistration(0, viewModelSearchItems);
      }
      // recyclerItems and the adapter are read together because both go into the same setAdapter
      // call.
      if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          // read viewModel.communitySettingAdminOrMuteAdapter
          viewModelCommunitySettingAdminOrMuteAdapter = viewModel.communitySettingAdminOrMuteAdapter;
          // read viewModel.recyclerItems
          viewModelRecyclerItems = viewModel.recyclerItems;
        }
        updateRegistration(1, viewModelRecyclerItems);
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {

      com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnClose, viewModelCloseLayout, false, null);
      this.etSearchContent.addTextChangedListener(viewModelSearchTextWatcher);
      // The refresh command is null, so only load-more is wired.
      com.misaza.basiclib.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.smartRefreshLayout, null, viewModelOnLoadMoreCommand);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // The search list gets no custom adapter.
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerSearch, viewModelAdminItemBeanItemBinding, viewModelSearchItems, null, null, null, null);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelAdminItemBeanItemBinding, viewModelRecyclerItems, viewModelCommunitySettingAdminOrMuteAdapter, null, null, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.searchItems
      flag 1 (0x2L): viewModel.recyclerItems
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
