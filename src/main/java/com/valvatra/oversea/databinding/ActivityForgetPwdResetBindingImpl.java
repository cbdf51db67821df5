/*
 * Connects a ForgetPwdResetViewModel to the password-reset screen. setViewModel sets bit 0x1 and
 * requests a rebind. executeBindings then copies four members of the model, two text-change
 * commands, a close listener and the reset command, and attaches them to the two password fields,
 * the close image and the button. No observables are registered, so rebinding happens only after
 * setViewModel or invalidateAll.
 */
package com.valvatra.oversea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;
import com.valvatra.oversea.userlogin.ui.viewmodel.ForgetPwdResetViewModel;

public class ActivityForgetPwdResetBindingImpl extends ActivityForgetPwdResetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // desc and tv_register have no bindings and are found by id into slots 6 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_register, 5);
        sViewsWithIds.put(R.id.desc, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityForgetPwdResetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 the close image, 2 the new-password field, 3 the confirm
        // field, 4 the button, and 5 and 6 the id-mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPwdResetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 feeds aeConfirmPwd and slot 2 feeds aeNewPwd, matching the superclass parameter
        // order. Swapping them would attach each text-change command to the other field.
        super(bindingComponent, root, 0
            , (com.misaza.librarycommon.ui.view.animationEditText.AnimationEditText) bindings[3]
            , (com.misaza.librarycommon.ui.view.animationEditText.AnimationEditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.aeConfirmPwd.setTag(null);
        this.aeNewPwd.setTag(null);
        this.btnClose.setTag(null);
        this.btnSendCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit in place of the all-ones start value and requests the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so a full invalidate reapplies all four handlers.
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
        // This is the only variable id the layout takes; anything else returns false and is
        // ignored.
        if (42 == variableId) {
            setViewModel((com.valvatra.oversea.userlogin.ui.viewmodel.ForgetPwdResetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ForgetPwdResetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone is enough for the next pass to reread all four members.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so there is
        // never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags inside the lock keeps a concurrent setViewModel from being
        // lost by this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.valvatra.oversea.userlogin.ui.viewmodel.ForgetPwdResetViewModel viewModel = mViewModel;
        // viewModel.newPasswordTxtChangedCommand
        com.misaza.basiclib.binding.command.BindingCommand<java.lang.String> viewModelNewPasswordTxtChangedCommand = null;
        // viewModel.confirmPasswordTxtChangedCommand
        com.misaza.basiclib.binding.command.BindingCommand<java.lang.String> viewModelConfirmPasswordTxtChangedCommand = null;
        // viewModel.btnClose
        android.view.View.OnClickListener viewModelBtnClose = null;
        // viewModel.resetOnClickCommand
        com.misaza.basiclib.binding.command.BindingCommand viewModelResetOnClickCommand = null;

        // Both possible bits, view model and invalidate, lead to the same full rebind; for
        // example, flags 0x1 give 0x1 & 0x3 = 0x1.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves all four locals null.
                if (viewModel != null) {
                    // read viewModel.newPasswordTxtChangedCommand
                    viewModelNewPasswordTxtChangedCommand = viewModel.newPasswordTxtChangedCommand;
                    // read viewModel.confirmPasswordTxtChangedCommand
                    viewModelConfirmPasswordTxtChangedCommand = viewModel.confirmPasswordTxtChangedCommand;
                    // read viewModel.btnClose
                    viewModelBtnClose = viewModel.btnClose;
                    // read viewModel.resetOnClickCommand
                    viewModelResetOnClickCommand = viewModel.resetOnClickCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Each password field gets its own command, and the two calls are independent of each
            // other.
            com.misaza.librarycommon.ui.view.animationEditText.ViewAdapter.addTextChangedListener(this.aeConfirmPwd, viewModelConfirmPasswordTxtChangedCommand);
            com.misaza.librarycommon.ui.view.animationEditText.ViewAdapter.addTextChangedListener(this.aeNewPwd, viewModelNewPasswordTxtChangedCommand);
            this.btnClose.setOnClickListener(viewModelBtnClose);
            // The button held in btnSendCode runs the reset command here.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnSendCode, viewModelResetOnClickCommand, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
