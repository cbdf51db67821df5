/*
 * Binds a VerificationCodeViewModel to the verification code screen: the close button's click
 * listener, and the resend view's click command, text, colour and enabled state. Each of the view
 * model's three observables sets one dirty bit through onFieldChange, and setViewModel and
 * invalidateAll set bits 3 and 4. executeBindings snapshots and clears those bits under the lock,
 * reads only the fields whose masks match, and applies them to tvAgainSend and btnClose. The other
 * views are found by id but never written here.
 */
package com.valvatra.oversea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;

public class ActivityVerificationCodeBindingImpl extends ActivityVerificationCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; slots 3 to 8 hold views found only by id, while slots 0 to 2 are
        // the tagged root, btnClose and tvAgainSend.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_signup_tips, 5);
        sViewsWithIds.put(R.id.tv_forgot_password_tips, 6);
        sViewsWithIds.put(R.id.ed_code, 7);
        sViewsWithIds.put(R.id.bt_continue, 8);
    }

    public ActivityVerificationCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityVerificationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables listened to, matching local field ids 0 to 2.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.misaza.librarycommon.ui.view.VerificationCodeEditText) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.btnClose.setTag(null);
        this.clVerificationContent.setTag(null);
        this.tvAgainSend.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with bit 4 alone and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 is in every mask in executeBindings, so it forces all four view updates.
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
        // Only variable id 42 is accepted; any other id returns false.
        if (42 == variableId) {
            setViewModel((com.valvatra.oversea.userlogin.ui.viewmodel.VerificationCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valvatra.oversea.userlogin.ui.viewmodel.VerificationCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is also in every mask, so a new view model, null included, makes the next pass
            // re-read every field and listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSendVerifyEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelVerifyColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelGetVerifyCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSendVerifyEnabled(androidx.databinding.ObservableBoolean ViewModelSendVerifyEnabled, int fieldId) {
        // Only a BR._all notification marks bit 0; any other field id returns false and leaves the
        // flags as they are.
        if (fieldId == com.valvatra.oversea.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelVerifyColor, int fieldId) {
        if (fieldId == com.valvatra.oversea.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetVerifyCode(androidx.databinding.ObservableField<java.lang.String> ViewModelGetVerifyCode, int fieldId) {
        if (fieldId == com.valvatra.oversea.BR._all) {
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
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelSendVerifyEnabled = null;
        boolean viewModelSendVerifyEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelVerifyColor = null;
        int viewModelVerifyColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelGetVerifyCode = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelSendVerificationOnClickCommand = null;
        java.lang.String viewModelGetVerifyCodeGet = null;
        com.valvatra.oversea.userlogin.ui.viewmodel.VerificationCodeViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelBtnClose = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bit 0 plus bits 3 and 4; for example, sendVerifyEnabled.set(false) sets only
            // 0x1, so the next pass runs just this read and the setEnabled call.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendVerifyEnabled
                        viewModelSendVerifyEnabled = viewModel.sendVerifyEnabled;
                    }
                    updateRegistration(0, viewModelSendVerifyEnabled);


                    if (viewModelSendVerifyEnabled != null) {
                        // read viewModel.sendVerifyEnabled.get()
                        viewModelSendVerifyEnabledGet = viewModelSendVerifyEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyColor
                        viewModelVerifyColor = viewModel.verifyColor;
                    }
                    updateRegistration(1, viewModelVerifyColor);


                    if (viewModelVerifyColor != null) {
                        // read viewModel.verifyColor.get()
                        viewModelVerifyColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVerifyColor.get());
                    }
            }
            // The click command and the close listener are read without listeners, so they change
            // only on a new view model or invalidateAll (mask 0x18).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendVerificationOnClickCommand
                        viewModelSendVerificationOnClickCommand = viewModel.sendVerificationOnClickCommand;
                        // read viewModel.btnClose
                        viewModelBtnClose = viewModel.btnClose;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getVerifyCode
                        viewModelGetVerifyCode = viewModel.getVerifyCode;
                    }
                    updateRegistration(2, viewModelGetVerifyCode);


                    if (viewModelGetVerifyCode != null) {
                        // read viewModel.getVerifyCode.get()
                        viewModelGetVerifyCodeGet = viewModelGetVerifyCode.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // With no view model set, btnClose receives a null listener.
            this.btnClose.setOnClickListener(viewModelBtnClose);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAgainSend, viewModelSendVerificationOnClickCommand, false, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgainSend, viewModelGetVerifyCodeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Applied as a raw colour int, not as a resource id.
            this.tvAgainSend.setTextColor(viewModelVerifyColorGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.tvAgainSend.setEnabled(viewModelSendVerifyEnabledGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sendVerifyEnabled
        flag 1 (0x2L): viewModel.verifyColor
        flag 2 (0x4L): viewModel.getVerifyCode
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
