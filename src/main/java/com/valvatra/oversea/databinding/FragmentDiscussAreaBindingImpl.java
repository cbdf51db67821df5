/*
 * Binds a DiscussAreaViewModel to a discuss area layout that shows a linear text list, a staggered
 * image list and an empty placeholder inside a pull-to-refresh layout. Each observable the model
 * exposes (two item lists and three ObservableInt visibilities) has its own local id and dirty
 * bit. A change sets that bit and requests a rebind, and setting the model sets 0x40.
 * executeBindings takes the bits under the lock, rereads the matching model fields, moves
 * listeners with updateRegistration and applies only the view properties whose masks match.
 */
package com.valvatra.oversea.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class FragmentDiscussAreaBindingImpl extends FragmentDiscussAreaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts; three views are found by id and land at indices 5, 6 and 7 of
    // the eight-slot array.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_empty, 5);
    sViewsWithIds.put(R.id.tv_havecontent, 6);
    sViewsWithIds.put(R.id.classics_footer, 7);
  }

  /**
   * Root RelativeLayout at index 0, kept only so its tag can be cleared.
   */
  @NonNull
  private final RelativeLayout mboundView0;

  public FragmentDiscussAreaBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: 0 the root, 1 the refresh layout, 2 the linear list, 3 the staggered list, 4
    // the empty container, then the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentDiscussAreaBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Five local fields match ids 0 to 4 in onFieldChange.
    super(bindingComponent, root, 5
        , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.RelativeLayout) bindings[4]
        , (com.misaza.librarycommon.ui.view.AutoLoadRecyclerView) bindings[2]
        , (com.misaza.librarycommon.ui.view.AutoLoadRecyclerView) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rlImgEmpty.setTag(null);
    this.rvList.setTag(null);
    this.rvStaggered.setTag(null);
    this.smartRefreshLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial value with 0x80 for a full first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x80 is in every mask below and is the only bit of the 0x80 check, so the item animators
      // are cleared only after a full invalidation.
      mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // There are no included bindings, so only this object's flags count.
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
    // Id 1 is the adapter and id 42 the view model; any other id returns false.
    if (1 == variableId) {
      setAdapter((BindingRecyclerViewAdapter) variable);
    }
    else if (42 == variableId) {
      setViewModel((com.valvatra.oversea.home.ui.discussviewmodel.DiscussAreaViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
    // Stored without setting a dirty bit or requesting a rebind.
    this.mAdapter = Adapter;
  }

  public void setViewModel(
      @Nullable com.valvatra.oversea.home.ui.discussviewmodel.DiscussAreaViewModel ViewModel) {
    // 0x40 is in every model mask (0xc0 to 0xd0), so every model field is reread on the next pass.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0 to 4 map to the staggered list, the linear list, the empty visibility, the text
    // list visibility and the image list visibility; an unknown id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelObservableListStaggered((androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel>) object, fieldId);
      case 1 :
        return onChangeViewModelObservableListLinear((androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel>) object, fieldId);
      case 2 :
        return onChangeViewModelEmptyDiscussListVibility((androidx.databinding.ObservableInt) object, fieldId);
      case 3 :
        return onChangeViewModelRvTextListVibility((androidx.databinding.ObservableInt) object, fieldId);
      case 4 :
        return onChangeViewModelRvImgListVibility((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelObservableListStaggered(androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel> ViewModelObservableListStaggered, int fieldId) {
    // Only the whole-object notification (field id 0) marks the bit, as in the handlers below; 0x1
    // reattaches the staggered adapter through mask 0xc1.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelObservableListLinear(androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel> ViewModelObservableListLinear, int fieldId) {
    // 0x2 reattaches the linear adapter through mask 0xc2.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEmptyDiscussListVibility(
      androidx.databinding.ObservableInt ViewModelEmptyDiscussListVibility, int fieldId) {
    // 0x4 reapplies the empty container's visibility through mask 0xc4.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRvTextListVibility(
      androidx.databinding.ObservableInt ViewModelRvTextListVibility, int fieldId) {
    // 0x8 drives rvList visibility through mask 0xc8.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRvImgListVibility(
      androidx.databinding.ObservableInt ViewModelRvImgListVibility, int fieldId) {
    // 0x10 drives rvStaggered visibility through mask 0xd0.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under the lock, so changes that arrive during the pass keep their bits for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableInt viewModelEmptyDiscussListVibility = null;
    androidx.databinding.ObservableInt viewModelRvImgListVibility = null;
    com.valvatra.oversea.home.ui.adapter.StaggerAdapter viewModelMStaggerAdapter = null;
    androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel> viewModelObservableListStaggered = null;
    int viewModelEmptyDiscussListVibilityGet = 0;
    me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBindingStaggered = null;
    com.valvatra.oversea.home.ui.discussviewmodel.DiscussAreaViewModel viewModel = mViewModel;
    int viewModelRvTextListVibilityGet = 0;
    int viewModelRvImgListVibilityGet = 0;
    androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel> viewModelObservableListLinear = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBindingLinear = null;
    com.misaza.basiclib.binding.command.BindingCommand viewModelOnRefreshCommand = null;
    androidx.databinding.ObservableInt viewModelRvTextListVibility = null;
    com.misaza.basiclib.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;

    // 0xdf combines every bit this class sets, so the pass skips all model reads when none of them
    // is set.
    if ((dirtyFlags & 0xdfL) != 0) {


      if ((dirtyFlags & 0xc1L) != 0) {

          // With a null model these stay null, and the staggered adapter is set with null values.
          if (viewModel != null) {
            // read viewModel.observableListStaggered
            viewModelObservableListStaggered = viewModel.observableListStaggered;
            // read viewModel.mStaggerAdapter
            viewModelMStaggerAdapter = viewModel.mStaggerAdapter;
            // read viewModel.itemBindingStaggered
            viewModelItemBindingStaggered = viewModel.itemBindingStaggered;
          }
          // Moves local id 0's listener from any old list to this one; a null list only removes
          // it.
          updateRegistration(0, viewModelObservableListStaggered);
      }
      if ((dirtyFlags & 0xc2L) != 0) {

          if (viewModel != null) {
            // read viewModel.observableListLinear
            viewModelObservableListLinear = viewModel.observableListLinear;
            // read viewModel.itemBindingLinear
            viewModelItemBindingLinear = viewModel.itemBindingLinear;
          }
          updateRegistration(1, viewModelObservableListLinear);
      }
      if ((dirtyFlags & 0xc0L) != 0) {

          // The commands are plain fields, so they change only with the model or on a full refresh
          // (mask 0xc0).
          if (viewModel != null) {
            // read viewModel.onRefreshCommand
            viewModelOnRefreshCommand = viewModel.onRefreshCommand;
            // read viewModel.onLoadMoreCommand
            viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
          }
      }
      if ((dirtyFlags & 0xc4L) != 0) {

          if (viewModel != null) {
            // read viewModel.emptyDiscussListVibility
            viewModelEmptyDiscussListVibility = viewModel.emptyDiscussListVibility;
          }
          updateRegistration(2, viewModelEmptyDiscussListVibility);


          // A null observable leaves the value at 0, which is View.VISIBLE; the same holds for the
          // two visibilities below.
          if (viewModelEmptyDiscussListVibility != null) {
            // read viewModel.emptyDiscussListVibility.get()
            viewModelEmptyDiscussListVibilityGet = viewModelEmptyDiscussListVibility.get();
          }
      }
      if ((dirtyFlags & 0xc8L) != 0) {

          if (viewModel != null) {
            // read viewModel.rvTextListVibility
            viewModelRvTextListVibility = viewModel.rvTextListVibility;
          }
          updateRegistration(3, viewModelRvTextListVibility);


          if (viewModelRvTextListVibility != null) {
            // read viewModel.rvTextListVibility.get()
            viewModelRvTextListVibilityGet = viewModelRvTextListVibility.get();
          }
      }
      if ((dirtyFlags & 0xd0L) != 0) {

          if (viewModel != null) {
            // read viewModel.rvImgListVibility
            viewModelRvImgListVibility = viewModel.rvImgListVibility;
          }
          updateRegistration(4, viewModelRvImgListVibility);


          if (viewModelRvImgListVibility != null) {
            // read viewModel.rvImgListVibility.get()
            viewModelRvImgListVibilityGet = viewModelRvImgListVibility.get();
          }
      }
    }
    if ((dirtyFlags & 0xc4L) != 0) {

      // The ObservableInt holds a View visibility constant that is applied as is; for example, 8
      // (View.GONE) hides the container.
      this.rlImgEmpty.setVisibility(viewModelEmptyDiscussListVibilityGet);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

      this.rvList.setVisibility(viewModelRvTextListVibilityGet);
    }
    if ((dirtyFlags & 0x80L) != 0) {

      // Runs only when 0x80 is set, as after the constructor's invalidateAll, and removes item
      // animations from both lists.
      com.misaza.basiclib.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.rvList, null);
      com.misaza.basiclib.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.rvStaggered, null);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelItemBindingLinear, viewModelObservableListLinear, null, null, null, null);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

      this.rvStaggered.setVisibility(viewModelRvImgListVibilityGet);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

      // Unlike the linear list, the staggered list passes the model's StaggerAdapter as the
      // adapter argument, so that adapter is used.
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvStaggered, viewModelItemBindingStaggered, viewModelObservableListStaggered, viewModelMStaggerAdapter, null, null, null);
    }
    if ((dirtyFlags & 0xc0L) != 0) {

      // Hooks the model's refresh and load-more commands to the SmartRefreshLayout; null commands
      // are passed when the model is null.
      com.misaza.basiclib.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.smartRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.observableListStaggered
      flag 1 (0x2L): viewModel.observableListLinear
      flag 2 (0x4L): viewModel.emptyDiscussListVibility
      flag 3 (0x8L): viewModel.rvTextListVibility
      flag 4 (0x10L): viewModel.rvImgListVibility
      flag 6 (0x40L): viewModel
      flag 7 (0x80L): null
    flag mapping end*/
}
