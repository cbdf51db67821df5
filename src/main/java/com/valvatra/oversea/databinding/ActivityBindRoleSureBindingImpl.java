/*
 * Concrete binding for activity_bind_role_sure that looks up the layout's views once and then
 * keeps a dirty-flag bitmask recording what has changed. Its single bound expression wires a click
 * on the confirm view to the view model's bindClickCommand. Setting the view model or calling
 * invalidateAll raises a bit and requests a rebind. executeBindings later reads and clears the
 * mask under a lock and pushes the current command to the click adapter.
 */
package com.valvatra.oversea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvatra.oversea.R;

public class ActivityBindRoleSureBindingImpl extends ActivityBindRoleSureBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. confirm (slot 1) and
     * rlTop (slot 0) are not listed here, and the constructor clears their tags after lookup.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_bottom, 2);
        sViewsWithIds.put(R.id.rl_head_name, 3);
        sViewsWithIds.put(R.id.iv_head, 4);
        sViewsWithIds.put(R.id.iv_default, 5);
        sViewsWithIds.put(R.id.user_name, 6);
        sViewsWithIds.put(R.id.desc, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.cancle, 9);
        sViewsWithIds.put(R.id.viewV, 10);
    }

    public ActivityBindRoleSureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 11 slots, covering indices 0 to 10 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBindRoleSureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, because the layout observes nothing inside the view model,
        // only the view model reference itself.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            );
        // Clears the tags on the views that were found by tag. setRootTag then stores this binding
        // on the root view.
        this.confirm.setTag(null);
        this.rlTop.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first pass binds the click command even if no view
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate bit. executeBindings tests 0x3, so either this
                // bit or the view model bit (0x1) triggers the click rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending. The field starts as all ones, so a new binding
            // reports pending work until its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the id this binding uses for the viewModel variable. Any other id is refused, and
        // false tells the caller the variable is unknown here.
        if (42 == variableId) {
            setViewModel((com.valvatra.oversea.profile.ui.viewmodel.BindRoleAcewarSureViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.valvatra.oversea.profile.ui.viewmodel.BindRoleAcewarSureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps any bits raised earlier that have not been bound yet.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 42 before the rebind is scheduled.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask in one locked step means a change that arrives during the
        // pass raises a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvatra.oversea.profile.ui.viewmodel.BindRoleAcewarSureViewModel viewModel = mViewModel;
        com.misaza.basiclib.binding.command.BindingCommand viewModelBindClickCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves the command null, so the click adapter receives a null
                // command.
                if (viewModel != null) {
                    // read viewModel.bindClickCommand
                    viewModelBindClickCommand = viewModel.bindClickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every pass where either bit is set, so replacing the view model rebinds the
            // click.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.confirm, viewModelBindClickCommand, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
