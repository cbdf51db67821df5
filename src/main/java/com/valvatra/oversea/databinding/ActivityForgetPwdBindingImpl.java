/*
 * Wires a ForgetPwdViewModel into the forget-password screen. setViewModel marks bit 0x1 and asks
 * for a rebind. executeBindings then reads three members of the model, the close listener, the
 * email text-watcher command and the send command, and attaches them to the close image, the email
 * field and the send button. The layout registers no observable fields, so only a new view model
 * or a full invalidate triggers a bind.
 */
package com.valvatra.oversea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;
import com.valvatra.oversea.userlogin.ui.viewmodel.ForgetPwdViewModel;

public class ActivityForgetPwdBindingImpl extends ActivityForgetPwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_register and tv_send_email_desc carry no bindings, so they are located by id into
        // slots 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_register, 4);
        sViewsWithIds.put(R.id.tv_send_email_desc, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityForgetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the close image, 2 the email field, 3 the send button, and 4
        // and 5 the id-mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.misaza.librarycommon.ui.view.animationEditText.AnimationEditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.aeEmail.setTag(null);
        this.btnClose.setTag(null);
        this.btnSendCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind and replaces the all-ones starting value of mDirtyFlags with
        // the invalidate bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies within the 0x3 mask checked by executeBindings, so a full invalidate
                // rebinds every handler.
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
        // Only the view model's variable id is accepted; any other id returns false.
        if (42 == variableId) {
            setViewModel((com.valvatra.oversea.userlogin.ui.viewmodel.ForgetPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ForgetPwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Any new value, null included, marks the single view-model bit.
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
        // Snapshots and resets the flags under the lock, so bits set by a concurrent setViewModel
        // survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.valvatra.oversea.userlogin.ui.viewmodel.ForgetPwdViewModel viewModel = mViewModel;
        // viewModel.btnClose
        android.view.View.OnClickListener viewModelBtnClose = null;
        // viewModel.emailTextWatcherCommand
        com.misaza.basiclib.binding.command.BindingCommand<java.lang.String> viewModelEmailTextWatcherCommand = null;
        // viewModel.sendEmailOnClickCommand
        com.misaza.basiclib.binding.command.BindingCommand viewModelSendEmailOnClickCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, all three locals stay null and are passed on that way.
                if (viewModel != null) {
                    // read viewModel.btnClose
                    viewModelBtnClose = viewModel.btnClose;
                    // read viewModel.emailTextWatcherCommand
                    viewModelEmailTextWatcherCommand = viewModel.emailTextWatcherCommand;
                    // read viewModel.sendEmailOnClickCommand
                    viewModelSendEmailOnClickCommand = viewModel.sendEmailOnClickCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.misaza.librarycommon.ui.view.animationEditText.ViewAdapter.addTextChangedListener(this.aeEmail, viewModelEmailTextWatcherCommand);
            // A null listener here removes any earlier click handler from the close image.
            this.btnClose.setOnClickListener(viewModelBtnClose);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnSendCode, viewModelSendEmailOnClickCommand, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
