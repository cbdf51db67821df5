/*
 * Binds the activity_account_cancle_reason layout to an AccountCancelReasonViewModel. The finish
 * and cancel commands go to btnClose and cancelBtn, the reason TextWatcher is added to editReason,
 * and the observable textIndex drives tvIndex. Because it tracks one observable field, three dirty
 * bits exist: 0x1 for a textIndex change, 0x2 for a new view model and 0x4 for invalidateAll.
 * onFieldChange sets 0x1 when the registered textIndex changes, and setViewModel sets 0x2.
 * executeBindings takes the bits under the lock, re-registers textIndex and applies only the parts
 * each bit affects.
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

public class ActivityAccountCancleReasonBindingImpl extends ActivityAccountCancleReasonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ten id-only views fill slots 5 to 14, after the root at 0 and the tagged views at 1 to
        // 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_register, 5);
        sViewsWithIds.put(R.id.tv_reason, 6);
        sViewsWithIds.put(R.id.rg_report, 7);
        sViewsWithIds.put(R.id.rb1, 8);
        sViewsWithIds.put(R.id.rb2, 9);
        sViewsWithIds.put(R.id.rb3, 10);
        sViewsWithIds.put(R.id.rb4, 11);
        sViewsWithIds.put(R.id.rl_sign, 12);
        sViewsWithIds.put(R.id.tv_max_index, 13);
        sViewsWithIds.put(R.id.btn_commit, 14);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityAccountCancleReasonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots hold the root at 0, the tagged views btnClose, editReason, tvIndex and
        // cancelBtn at 1 to 4, and the id-only views at 5 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAccountCancleReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives room for the one observable, textIndex, registered in
        // slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The views with expressions were tagged and have their tags cleared here. btnCommit, at
        // slot 14, is found by id and gets no binding.
        this.btnClose.setTag(null);
        this.cancelBtn.setTag(null);
        this.editReason.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIndex.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full rebind uses the highest bit, 0x4, because 0x1 and 0x2 are taken by
                // textIndex and the view model.
                mDirtyFlags = 0x4L;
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
        // 42 is the binding id of the viewModel variable
        if (42 == variableId) {
            setViewModel((com.valvatra.oversea.profile.ui.viewmodel.AccountCancelReasonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valvatra.oversea.profile.ui.viewmodel.AccountCancelReasonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new view model. The observable bit 0x1 is left for field changes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered, through updateRegistration(0, ...) in
        // executeBindings, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextIndex((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for a whole-value change, which makes ViewDataBinding request a rebind.
     * Other field ids are ignored and return false.
     */
    private boolean onChangeViewModelTextIndex(androidx.databinding.ObservableField<java.lang.String> ViewModelTextIndex, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a textIndex change that
            // arrives mid-pass sets 0x1 again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextIndexGet = null;
        com.valvatra.oversea.profile.ui.viewmodel.AccountCancelReasonViewModel viewModel = mViewModel;
        com.misaza.basiclib.binding.command.BindingCommand viewModelCancelOnClickCommand = null;
        android.text.TextWatcher viewModelReasonTextWatcher = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelFinishOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextIndex = null;

        // The 0x7 mask matches any change. Even a bare textIndex change re-reads the view model's
        // fields, because the new text must come from the current textIndex.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.cancelOnClickCommand
                    viewModelCancelOnClickCommand = viewModel.cancelOnClickCommand;
                    // read viewModel.reasonTextWatcher
                    viewModelReasonTextWatcher = viewModel.reasonTextWatcher;
                    // read viewModel.finishOnClickCommand
                    viewModelFinishOnClickCommand = viewModel.finishOnClickCommand;
                    // read viewModel.textIndex
                    viewModelTextIndex = viewModel.textIndex;
                }
                // Registering on every pass moves the listener to the current view model's
                // textIndex, or drops it when that field is null. This way, changes on a replaced
                // model stop dirtying this binding.
                updateRegistration(0, viewModelTextIndex);


                // With no view model or a null textIndex, tvIndex gets null text below.
                if (viewModelTextIndex != null) {
                    // read viewModel.textIndex.get()
                    viewModelTextIndexGet = viewModelTextIndex.get();
                }
        }
        // For example, a textIndex change alone gives 0x1, and 0x1 & 0x6 is 0, so the commands and
        // the watcher are not touched. Only a new view model (0x2) or invalidateAll (0x4) reaches
        // this block.
        if ((dirtyFlags & 0x6L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnClose, viewModelFinishOnClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cancelBtn, viewModelCancelOnClickCommand, false, null);
            this.editReason.addTextChangedListener(viewModelReasonTextWatcher);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This block also runs for 0x1, since 0x1 & 0x7 is 1, so tvIndex follows every
            // textIndex change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndex, viewModelTextIndexGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
