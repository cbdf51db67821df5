/*
 * Binds the role-drag dialog's views to click commands from a NewRoleDraglViewModel. The
 * constructor maps eight views, clears their tags and calls invalidateAll. setViewModel sets bit
 * 0x1 and requests a rebind, and executeBindings then reads the three commands and attaches them
 * to four views. No observable fields are registered, so only a new view model or a full rebind
 * changes what the views do.
 */
package com.valvatra.oversea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvatra.oversea.R;
import com.valvatra.oversea.profile.ui.viewmodel.NewRoleDraglViewModel;

public class ActivityRoleDragBindingImpl extends ActivityRoleDragBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts. Slots 4–7 are views with ids but no binding expressions,
        // and mapping finds them by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_line, 4);
        sViewsWithIds.put(R.id.rl_title, 5);
        sViewsWithIds.put(R.id.rl_channel_manager, 6);
        sViewsWithIds.put(R.id.follow_list, 7);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    // dirty flag
    private  long mDirtyFlags = -1;

    public ActivityRoleDragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: slots 0–3 are tagged views, and slots 4–7 come from
        // the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityRoleDragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[1]
                , (com.misaza.librarycommon.ui.view.dragListView.DragSortListView) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.RelativeLayout) bindings[5]
                );
        // The tags were only needed to locate views during mapping, so they are cleared here.
        this.btnClose.setTag(null);
        this.dialogCl.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which is included in the 0x3 mask tested by
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // 42 is the view-model variable id; any other id returns false.
        if (42 == variableId) {
            setViewModel((NewRoleDraglViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewRoleDraglViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new view model, and executeBindings treats it the same as a full
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false. This binding registers no observables, so no field change can
        // require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a setViewModel call during the
            // pass schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misaza.basiclib.binding.command.BindingCommand viewModelConfirmClick = null;
        com.misaza.basiclib.binding.command.BindingCommand<android.widget.RelativeLayout> viewModelDialogBottomClickCommand = null;
        com.misaza.basiclib.binding.command.BindingCommand<android.widget.RelativeLayout> viewModelDialogTopClickCommand = null;
        com.valvatra.oversea.profile.ui.viewmodel.NewRoleDraglViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, all three commands stay null and are passed to the views
                // as null.
                if (viewModel != null) {
                    // read viewModel.confirmClick
                    viewModelConfirmClick = viewModel.confirmClick;
                    // read viewModel.dialogBottomClickCommand
                    viewModelDialogBottomClickCommand = viewModel.dialogBottomClickCommand;
                    // read viewModel.dialogTopClickCommand
                    viewModelDialogTopClickCommand = viewModel.dialogTopClickCommand;
                }
        }
        // Same mask as above: either bit causes every command to be attached again.
        if ((dirtyFlags & 0x3L) != 0) {

            // btnClose and the root view mboundView0 run the same dialogTopClickCommand.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnClose, viewModelDialogTopClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.dialogCl, viewModelDialogBottomClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelDialogTopClickCommand, false, null);
            // mboundView3 is the only view wired to confirmClick.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelConfirmClick, false, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): full rebind
    flag mapping end*/
    
}
