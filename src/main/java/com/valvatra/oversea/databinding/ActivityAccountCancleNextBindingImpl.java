/*
 * Binds the activity_account_cancle_next layout, whose root is a ConstraintLayout, to an
 * AccountCancelNextViewModel by passing its finish, submit and recanted commands to btnClose,
 * btnCommit and reActivationBtn. Construction maps the view tree into fourteen slots, gives the
 * typed views to ActivityAccountCancleNextBinding and marks all bindings dirty. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the instance lock and reapplies all three commands when either bit is set. The
 * other views, cancelBtn among them, are only exposed as fields and get no binding here.
 */
package com.valvatra.oversea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;

public class ActivityAccountCancleNextBindingImpl extends ActivityAccountCancleNextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ten id-only views occupy slots 4 to 13. Slots 1 to 3 hold the tagged views, and slot 0
        // holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.logout_time, 5);
        sViewsWithIds.put(R.id.logout_reminder, 6);
        sViewsWithIds.put(R.id.delete_reminder, 7);
        sViewsWithIds.put(R.id.ed_code, 8);
        sViewsWithIds.put(R.id.cancel_btn, 9);
        sViewsWithIds.put(R.id.re_activation_group, 10);
        sViewsWithIds.put(R.id.delete_group, 11);
        sViewsWithIds.put(R.id.guide_line_start, 12);
        sViewsWithIds.put(R.id.guide_line_end, 13);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityAccountCancleNextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots are needed to cover the root at 0 through the highest index used, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAccountCancleNextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the order of the super constructor's parameters, not slot order. For
        // example, cancelBtn comes from slot 9 and guideLineEnd from slot 13.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (com.misaza.librarycommon.ui.view.VerificationCodeEditText) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // Only the root and the three views that receive commands were tagged, and their tags are
        // cleared once they have been found.
        this.btnClose.setTag(null);
        this.btnCommit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reActivationBtn.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x2 and schedules the first pass, so the
        // commands are applied once even when no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full rebind, and 0x1 stands for a new view model.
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
        // Only id 42 is accepted. Any other id returns false and leaves the state unchanged.
        boolean variableSet = true;
        // 42 is the binding id of the viewModel variable
        if (42 == variableId) {
            setViewModel((com.valvatra.oversea.profile.ui.viewmodel.AccountCancelNextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valvatra.oversea.profile.ui.viewmodel.AccountCancelNextViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed in, so a pending full rebind is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        // requestRebind schedules executeBindings instead of running it inline.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable ever reports here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under one lock means a change that arrives mid-pass
            // sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvatra.oversea.profile.ui.viewmodel.AccountCancelNextViewModel viewModel = mViewModel;
        com.misaza.basiclib.binding.command.BindingCommand viewModelRecantedOnClickCommand = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelFinishOnClickCommand = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelSubmitOnClickCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves all three commands null, and those nulls are still
                // passed on below.
                if (viewModel != null) {
                    // read viewModel.recantedOnClickCommand
                    viewModelRecantedOnClickCommand = viewModel.recantedOnClickCommand;
                    // read viewModel.finishOnClickCommand
                    viewModelFinishOnClickCommand = viewModel.finishOnClickCommand;
                    // read viewModel.submitOnClickCommand
                    viewModelSubmitOnClickCommand = viewModel.submitOnClickCommand;
                }
        }
        // For example, invalidateAll gives 0x2 and setViewModel adds 0x1. Either bit alone passes
        // the 0x3 mask, so any pending change reapplies all three commands.
        if ((dirtyFlags & 0x3L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnClose, viewModelFinishOnClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnCommit, viewModelSubmitOnClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.reActivationBtn, viewModelRecantedOnClickCommand, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
