/*
 * Concrete binding for activity_privacy_permission_set. It collects the layout's views into an
 * array of 18 slots, hands them to the base constructor, and wires the view model's two click
 * commands onto ten views. setViewModel stores the model, sets dirty bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock,
 * then, if either bit is set, reads toSetClickCommand and closeClickCommand from the model and
 * passes them to ViewAdapter.onClickCommand. No observable fields are tracked, so only a new model
 * or invalidateAll causes rewiring.
 */
package com.valvatra.oversea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;
import com.valvatra.oversea.profile.ui.viewmodel.PrivacyPermissionViewModel;

public class ActivityPrivacyPermissionSetBindingImpl extends ActivityPrivacyPermissionSetBinding {

  /**
   * No included layouts, so mapBindings gets nothing to map for includes.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps a view id to its slot in the bindings array. For example, cl_gray goes to slot 11,
    // which the constructor casts to ConstraintLayout for clGray. Slots 0 to 10 are absent from
    // this table; they are exactly the views whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_gray, 11);
    sViewsWithIds.put(R.id.tv1, 12);
    sViewsWithIds.put(R.id.tv1hint, 13);
    sViewsWithIds.put(R.id.v_line1, 14);
    sViewsWithIds.put(R.id.tv2hint, 15);
    sViewsWithIds.put(R.id.v_line2, 16);
    sViewsWithIds.put(R.id.tv3hint, 17);
  }
  /**
   * The root ConstraintLayout from slot 0. The base class has no field for it, so it is kept here.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityPrivacyPermissionSetBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is the array length, covering slots 0 to 17; the highest index used is 17 for tv3hint.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ActivityPrivacyPermissionSetBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 matches onFieldChange, which never reports a change.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[16]
        );
    // Clears the tag of each view in slots 0 to 10 after mapBindings has read them from the
    // layout.
    this.iv1.setTag(null);
    this.iv2.setTag(null);
    this.iv3.setTag(null);
    this.ivBack.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCamera.setTag(null);
    this.tvCameraState.setTag(null);
    this.tvPhone.setTag(null);
    this.tvPhoneState.setTag(null);
    this.tvSave.setTag(null);
    this.tvSaveState.setTag(null);
    // Tags the root with this binding so a later bind on the same view can find it.
    setRootTag(root);
    // Schedules a first pass with bit 0x2, so the click wiring runs even before a model is set,
    // with both commands null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces rather than ORs the flags. Bit 0x2 alone is enough, because executeBindings tests
      // the combined mask 0x3.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit means executeBindings still has work; the check is locked against
      // concurrent setters.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 42 is the id of the viewModel variable
    if (42 == variableId) {
      setViewModel((PrivacyPermissionViewModel) variable);
    }
    else {
      // Unknown ids leave the binding untouched and return false, so the caller can tell this
      // layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable PrivacyPermissionViewModel ViewModel) {
    // The field is assigned before the flag is set and the rebind requested, so the next
    // executeBindings pass reads the new model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells property-change observers of this binding that the viewModel variable changed.
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields there is nothing to react to, so no change triggers a rebind from
    // here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setViewModel call during this pass sets fresh
    // bits for the next pass instead of being wiped out.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.misaza.basiclib.binding.command.BindingCommand viewModelToSetClickCommand = null;
    com.misaza.basiclib.binding.command.BindingCommand viewModelCloseClickCommand = null;
    com.valvatra.oversea.profile.ui.viewmodel.PrivacyPermissionViewModel viewModel = mViewModel;

    // Example: after invalidateAll, dirtyFlags is 0x2, and 0x2 & 0x3 is 2, so the block runs. With
    // a null model, both commands stay null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (viewModel != null) {
          // read viewModel.toSetClickCommand
          viewModelToSetClickCommand = viewModel.toSetClickCommand;
          // read viewModel.closeClickCommand
          viewModelCloseClickCommand = viewModel.closeClickCommand;
        }
    }
    // Every listed view except ivBack gets toSetClickCommand; ivBack alone gets closeClickCommand.
    // Views in slots 11 to 17 get no command.
    if ((dirtyFlags & 0x3L) != 0) {
      com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.iv1, viewModelToSetClickCommand, false, null);
      com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.iv2, viewModelToSetClickCommand, false, null);
      com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.iv3, viewModelToSetClickCommand, false, null);
      com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, viewModelCloseClickCommand, false, null);
      com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCamera, viewModelToSetClickCommand, false, null);
      com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCameraState, viewModelToSetClickCommand, false, null);
      com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPhone, viewModelToSetClickCommand, false, null);
      com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPhoneState, viewModelToSetClickCommand, false, null);
      com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSave, viewModelToSetClickCommand, false, null);
      com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSaveState, viewModelToSetClickCommand, false, null);
    }
  }
  /**
   * Starts with every bit set, so the state counts as dirty until the constructor's invalidateAll
   * narrows it to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
