/*
 * Binds a layout whose root is a RelativeLayout to an AccountCancelDescViewModel by passing the
 * view model's finish, submit and cancel commands to btnClose, btnCommit and cancelBtn. The public
 * constructor maps the inflated view tree into a six-slot array, hands the typed views to
 * ActivityAccountCancleBinding, then marks everything dirty. setViewModel and invalidateAll record
 * what changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the instance lock and reapplies the commands. mDirtyFlags is the only state
 * shared between the setters and the binding pass.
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

public class ActivityAccountCancleBindingImpl extends ActivityAccountCancleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id. Their slot numbers, 4
        // and 5, follow the root at 0 and the tagged views at 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_register, 4);
        sViewsWithIds.put(R.id.cancle_desc, 5);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityAccountCancleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root at 0, tagged views 1 to 3 and id-only views 4 and 5. The casts
        // in the private constructor must use these same indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAccountCancleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate the three bound views and the root.
        this.btnClose.setTag(null);
        this.btnCommit.setTag(null);
        this.cancelBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones field initializer with 0x2, so the first executeBindings reads
        // every command even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything, and bit 0x1 is set by setViewModel.
                // executeBindings tests both bits with the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any dirty bit waits for executeBindings, which resets the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 42 returns false, so the caller knows this layout has no such
        // variable. A non-matching object passed for id 42 throws ClassCastException at the cast.
        boolean variableSet = true;
        // 42 is the binding id of the viewModel variable
        if (42 == variableId) {
            setViewModel((com.valvatra.oversea.profile.ui.viewmodel.AccountCancelDescViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valvatra.oversea.profile.ui.viewmodel.AccountCancelDescViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is ORed in rather than assigned, so a pending 0x2 from invalidateAll is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given a local field count of 0, so no observable is ever
        // registered and no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setViewModel that arrives
            // during this pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvatra.oversea.profile.ui.viewmodel.AccountCancelDescViewModel viewModel = mViewModel;
        com.misaza.basiclib.binding.command.BindingCommand viewModelCancelOnClickCommand = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelFinishOnClickCommand = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelSubmitOnClickCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves all three commands null, and those nulls are still
                // passed on below. For example, after setViewModel alone the flags are 0x1, and
                // 0x1 & 0x3 is nonzero, so the commands are re-read.
                if (viewModel != null) {
                    // read viewModel.cancelOnClickCommand
                    viewModelCancelOnClickCommand = viewModel.cancelOnClickCommand;
                    // read viewModel.finishOnClickCommand
                    viewModelFinishOnClickCommand = viewModel.finishOnClickCommand;
                    // read viewModel.submitOnClickCommand
                    viewModelSubmitOnClickCommand = viewModel.submitOnClickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each command is handed to ViewAdapter.onClickCommand together with its view and the
            // arguments false and null.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnClose, viewModelFinishOnClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnCommit, viewModelSubmitOnClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cancelBtn, viewModelCancelOnClickCommand, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
