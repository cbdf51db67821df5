/*
 * Connects the activity_bind_role_acrwar views to a BindRoleAcewarViewModel. The single
 * observable, editCode, sets editTitle's text, while four commands and a text watcher are attached
 * as click and text handlers. mDirtyFlags uses bit 0x1 for an editCode change, 0x2 for a new view
 * model and 0x4 for a full refresh. Setters and the change callback only set bits under the
 * instance lock and request a rebind, and executeBindings applies what the bits call for. The root
 * view, held in mboundView0, also receives a click binding.
 */
package com.valvatra.oversea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;
import com.valvatra.oversea.profile.ui.viewmodel.BindRoleAcewarViewModel;

public class ActivityBindRoleAcrwarBindingImpl extends ActivityBindRoleAcrwarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_line, 5);
        sViewsWithIds.put(R.id.rl_title, 6);
        sViewsWithIds.put(R.id.rl_code, 7);
        sViewsWithIds.put(R.id.iv_a1, 8);
        sViewsWithIds.put(R.id.desc, 9);
        sViewsWithIds.put(R.id.iv_a2, 10);
        sViewsWithIds.put(R.id.ll_xq, 11);
        sViewsWithIds.put(R.id.tv1, 12);
        sViewsWithIds.put(R.id.iv1, 13);
        sViewsWithIds.put(R.id.iv2, 14);
        sViewsWithIds.put(R.id.ll_wp, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings is true at once; the constructor's
     * invalidateAll then narrows the mask to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBindRoleAcrwarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityBindRoleAcrwarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of watched observables and matches the single case in onFieldChange.
        // Slots are passed in the base constructor's order, so for example slot 2 becomes btnClose
        // and slot 9 becomes desc.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        this.btnClose.setTag(null);
        this.btnRequestcancle.setTag(null);
        this.dialogCl.setTag(null);
        this.editTitle.setTag(null);
        // Slot 0 is the root RelativeLayout. It has no field in the base class, so it is kept here
        // for its click binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks used by executeBindings, so a full refresh re-reads
                // editCode and re-attaches every handler.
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
        // Only id 42 is taken, as the view model. Other ids return false and change nothing.
        if (42 == variableId) {
            setViewModel((BindRoleAcewarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BindRoleAcewarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets 0x2 so the next pass re-reads every command and re-registers editCode on the
            // new model. A null model leaves the handlers and the text null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered, for editCode; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEditCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEditCode(androidx.databinding.ObservableField<java.lang.String> ViewModelEditCode, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Other ids return false and cause no rebind.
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
        // Takes and clears the mask under the lock, so a change arriving during the pass sets a
        // new bit instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringViewModelEditCodeGet = null;
        com.misaza.basiclib.binding.command.BindingCommand<android.widget.RelativeLayout> ViewModelDialogTopClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelEditCode = null;
        com.misaza.basiclib.binding.command.BindingCommand ViewModelOnNextClickCommand = null;
        com.valvatra.oversea.profile.ui.viewmodel.BindRoleAcewarViewModel ViewModel = mViewModel;
        android.text.TextWatcher ViewModelCodeTextWatcher = null;
        com.misaza.basiclib.binding.command.BindingCommand<android.widget.RelativeLayout> ViewModelDialogBottomClickCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Commands and the watcher have no change tracking. They are read only for a new view
            // model or a full refresh (0x6), not for a bare editCode change.
            if ((dirtyFlags & 0x6L) != 0) {

                    // read viewModel != null ? viewModel.dialogTopClickCommand : null
                    ViewModelDialogTopClickCommand = ViewModel != null ? ViewModel.dialogTopClickCommand : null;
                    // read viewModel != null ? viewModel.OnNextClickCommand : null
                    ViewModelOnNextClickCommand = ViewModel != null ? ViewModel.OnNextClickCommand : null;
                    // read viewModel != null ? viewModel.dialogBottomClickCommand : null
                    ViewModelDialogBottomClickCommand = ViewModel != null ? ViewModel.dialogBottomClickCommand : null;
                    // read viewModel != null ? viewModel.codeTextWatcher : null
                    ViewModelCodeTextWatcher = ViewModel != null ? ViewModel.codeTextWatcher : null;
            }

                // read viewModel != null ? viewModel.editCode : null
                ViewModelEditCode = ViewModel != null ? ViewModel.editCode : null;
                // Runs for any of the three bits, since 0x7 covers them all. It re-points slot 0
                // at the current editCode field, or clears it when null, so later set calls reach
                // onFieldChange.
                updateRegistration(0, ViewModelEditCode);


                if (ViewModelEditCode != null) {
                    // read viewModel.editCode.get()
                    javaLangStringViewModelEditCodeGet = ViewModelEditCode.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // btnClose and the root both fire dialogTopClickCommand, while dialogCl fires
            // dialogBottomClickCommand and btnRequestcancle fires OnNextClickCommand.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnClose, ViewModelDialogTopClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnRequestcancle, ViewModelOnNextClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.dialogCl, ViewModelDialogBottomClickCommand, false, null);
            this.editTitle.addTextChangedListener(ViewModelCodeTextWatcher);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, ViewModelDialogTopClickCommand, false, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for every pass, including one caused only by an editCode change (bit 0x1). A
            // null field or model sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTitle, javaLangStringViewModelEditCodeGet);
        }
    }
}
