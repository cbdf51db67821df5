/*
 * Connects the three click commands of a NewRoleManagerViewModel to views of the role manager
 * layout through a two-bit dirty mask: 0x1 for a new view model and 0x2 for a full refresh.
 * setViewModel and invalidateAll only set bits and schedule a pass. executeBindings drains the
 * mask under the lock and, if either bit is set, reads the commands and hands each to
 * ViewAdapter.onClickCommand. Nothing is observed, so a command replaced inside the view model
 * reaches the views only after setViewModel or invalidateAll.
 */
package com.valvatra.oversea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;

/**
 * Binds NewRoleManagerViewModel: the area above the sheet closes the screen, the sheet itself
 * swallows taps, and the move button opens the reorder dialog.
 */
public class ActivityNewRoleManagerBindingImpl extends ActivityNewRoleManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 and 5 are found by id only; slots 0 to 3 carry binding tags, which is why the
        // constructor clears tags on exactly those four views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent_magic_indicator, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityNewRoleManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root, the three tagged views and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNewRoleManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.ivMove.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops any pending 0x1; both bits lie in the 0x3
                // mask, so the next pass re-reads everything either way.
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
        // Any id other than 42 returns false and stores nothing; for 42, a value of another type
        // makes the cast throw ClassCastException.
        if (42 == variableId) {
            setViewModel((com.valvatra.oversea.profile.ui.viewmodel.NewRoleManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valvatra.oversea.profile.ui.viewmodel.NewRoleManagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps a pending 0x2. A null view model also sets the bit, so the next pass
            // binds null commands to all three views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvatra.oversea.profile.ui.viewmodel.NewRoleManagerViewModel viewModel = mViewModel;
        com.misaza.basiclib.binding.command.BindingCommand<androidx.constraintlayout.widget.ConstraintLayout> viewModelDialogTopClickCommand = null;
        com.misaza.basiclib.binding.command.BindingCommand<androidx.constraintlayout.widget.ConstraintLayout> viewModelDialogBottomClickCommand = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelDragClickCommand = null;

        // Example: after only setViewModel, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so the
        // commands are read; at 0 nothing is read or bound.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dialogTopClickCommand
                    viewModelDialogTopClickCommand = viewModel.dialogTopClickCommand;
                    // read viewModel.dialogBottomClickCommand
                    viewModelDialogBottomClickCommand = viewModel.dialogBottomClickCommand;
                    // read viewModel.dragClickCommand
                    viewModelDragClickCommand = viewModel.dragClickCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Slot 1 gets the top command, slot 2 the bottom one and ivMove the drag command;
            // without a view model all three calls receive null.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelDialogTopClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelDialogBottomClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivMove, viewModelDragClickCommand, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
