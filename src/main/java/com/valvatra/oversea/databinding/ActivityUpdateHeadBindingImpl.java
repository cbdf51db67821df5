/*
 * Implements the update-head binding. From the view model it sets a close listener, a save click
 * command, the RecyclerView's items, and the save button's enabled state with a matching text
 * color and background. Besides the view-model bit 0x8 and the full-invalidation bit 0x10, it
 * registers two observables: saveBtnEnable in slot 0 and observableList in slot 1. Their changes
 * set bits 0x1 and 0x2 through onFieldChange, so only the affected block reruns. setAdapter only
 * stores its value; it sets no bit and schedules no rebind.
 */
package com.valvatra.oversea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;

public class ActivityUpdateHeadBindingImpl extends ActivityUpdateHeadBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views found by ID only go to slots 4 to 7 of the mapping array.
    sViewsWithIds.put(R.id.tv_register, 4);
    sViewsWithIds.put(R.id.iv_default, 5);
    sViewsWithIds.put(R.id.inforImgBack, 6);
    sViewsWithIds.put(R.id.inforImg, 7);
  }
  /**
   * The RecyclerView has no public field, so it is kept here as the target of the adapter binding.
   */
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView2;

  public ActivityUpdateHeadBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: 0 is the root, 1 the close image, 2 the RecyclerView, 3 the save button, and 4 to 7
    // come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityUpdateHeadBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 local fields match the two cases in onFieldChange and the slots used with
    // updateRegistration.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.Button) bindings[3]
        );
    this.btnClose.setTag(null);
    this.clLoginContent.setTag(null);
    this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvSave.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is included in every mask used below (0x18, 0x1a, 0x19), so a full invalidation
        // reruns every block.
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
      if (1 == variableId) {
        setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
      }
      else if (42 == variableId) {
        setViewModel((com.valvatra.oversea.userlogin.ui.viewmodel.UpdateHeadViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
    // No dirty bit or rebind follows, so a new adapter changes no views by itself.
    this.mAdapter = Adapter;
  }
  public void setViewModel(@Nullable com.valvatra.oversea.userlogin.ui.viewmodel.UpdateHeadViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 is also in all three masks, so a new view model refreshes every view.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 for saveBtnEnable and 1 for
    // observableList.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelSaveBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.valvatra.oversea.userlogin.ui.viewmodel.UpdateHeadItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSaveBtnEnable(androidx.databinding.ObservableBoolean ViewModelSaveBtnEnable, int fieldId) {
    // Only field id 0 marks bit 0x1 and reports a change; any other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.valvatra.oversea.userlogin.ui.viewmodel.UpdateHeadItemViewModel> ViewModelObservableList, int fieldId) {
    // As above, except that the list's slot marks bit 0x2.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean viewModelSaveBtnEnable = null;
    com.valvatra.oversea.userlogin.ui.viewmodel.UpdateHeadViewModel viewModel = mViewModel;
    me.tatarka.bindingcollectionadapter2.ItemBinding<com.valvatra.oversea.userlogin.ui.viewmodel.UpdateHeadItemViewModel> viewModelItemBinding = null;
    androidx.databinding.ObservableList<com.valvatra.oversea.userlogin.ui.viewmodel.UpdateHeadItemViewModel> viewModelObservableList = null;
    boolean viewModelSaveBtnEnableGet = false;
    com.misaza.basiclib.binding.command.BindingCommand viewModelSaveOnClickCommand = null;
    int viewModelSaveBtnEnableTextColor = 0;
    android.graphics.drawable.Drawable viewModelSaveBtnEnableViewBackgroundDrawableViewAppCompatResourcesGetDrawableTvSaveContextR_drawable_shape_rectange_ff3b4b_8TvSaveContextR_drawable_shape_rectange_eceef1_8 = null;
    android.view.View.OnClickListener viewModelBtnClose = null;

    // 0x1b is the union of the three masks below (0x1, 0x2, 0x8 and 0x10), so nothing is read when
    // no relevant bit is set.
    if ((dirtyFlags & 0x1bL) != 0) {


      // The commands are plain fields of the view model, so they are reread only for a new view
      // model (0x8) or a full invalidation (0x10).
      if ((dirtyFlags & 0x18L) != 0) {
        if (viewModel != null) {
          // read viewModel.saveOnClickCommand
          viewModelSaveOnClickCommand = viewModel.saveOnClickCommand;
          // read viewModel.btnClose
          viewModelBtnClose = viewModel.btnClose;
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {

        if (viewModel != null) {
          // read viewModel.itemBinding
          viewModelItemBinding = viewModel.itemBinding;
          // read viewModel.observableList
          viewModelObservableList = viewModel.observableList;
        }
        // Moves the slot-1 listener onto the current list, or drops it when the list is null, so
        // later changes to the list call onChangeViewModelObservableList.
        updateRegistration(1, viewModelObservableList);
      }
      // 0x19 covers a saveBtnEnable change, a new view model or a full invalidation.
      if ((dirtyFlags & 0x19L) != 0) {

        if (viewModel != null) {
          // read viewModel.saveBtnEnable
          viewModelSaveBtnEnable = viewModel.saveBtnEnable;
        }
        // Re-registers slot 0 on the current saveBtnEnable, so that swapping view models stops
        // watching the old one.
        updateRegistration(0, viewModelSaveBtnEnable);

        // A null view model or field leaves the value false, which gives the disabled look.
        if (viewModelSaveBtnEnable != null) {
          // read viewModel.saveBtnEnable.get()
          viewModelSaveBtnEnableGet = viewModelSaveBtnEnable.get();
        }
        // These branch bits are set only on the local copy and never reach mDirtyFlags.
        if((dirtyFlags & 0x19L) != 0) {
          if(viewModelSaveBtnEnableGet) {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x100L;
          }
          else {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
          }
        }


        // read viewModel.saveBtnEnable.get() ? @color/white : @color/color_95969B
        viewModelSaveBtnEnableTextColor = getColorFromResource(tvSave, viewModelSaveBtnEnableGet ? R.color.white :  R.color.color_95969B);
        // read viewModel.saveBtnEnable.get() ? @drawable/shape_rectange_ff3b4b_8 : @drawable/shape_rectange_eceef1_8
        viewModelSaveBtnEnableViewBackgroundDrawableViewAppCompatResourcesGetDrawableTvSaveContextR_drawable_shape_rectange_ff3b4b_8TvSaveContextR_drawable_shape_rectange_eceef1_8 = viewModelSaveBtnEnableGet ?
            androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSave.getContext(), R.drawable.shape_rectange_ff3b4b_8)
             :
            androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSave.getContext(), R.drawable.shape_rectange_eceef1_8);
      }
    }
    // Applies both click handlers; a null view model passes null to each.
    if ((dirtyFlags & 0x18L) != 0) {

      this.btnClose.setOnClickListener(viewModelBtnClose);
      com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSave, viewModelSaveOnClickCommand, false, null);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // Rebinds the list with the view model's item binding and list; the remaining arguments are
      // null, and mAdapter is not passed.
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemBinding, viewModelObservableList, null, null, null, null);
    }
    // When saveBtnEnable is true, tvSave gets white text, the shape_rectange_ff3b4b_8 background
    // and is enabled; when false it gets color_95969B, shape_rectange_eceef1_8 and is disabled.
    if ((dirtyFlags & 0x19L) != 0) {

      this.tvSave.setTextColor(viewModelSaveBtnEnableTextColor);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSave, viewModelSaveBtnEnableViewBackgroundDrawableViewAppCompatResourcesGetDrawableTvSaveContextR_drawable_shape_rectange_ff3b4b_8TvSaveContextR_drawable_shape_rectange_eceef1_8);
      this.tvSave.setEnabled(viewModelSaveBtnEnableGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.saveBtnEnable
      flag 1 (0x2L): viewModel.observableList
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
      flags 5-8 (0x20L-0x100L): viewModel.saveBtnEnable.get() branches
    flag mapping end*/
}
