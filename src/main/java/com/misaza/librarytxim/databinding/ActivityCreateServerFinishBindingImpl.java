/*
 * Resolves the views of activity_create_server_finish into a seven-slot array and attaches the
 * view model's close command to btnClose. Slot 0 (the root) and slot 1 (btnClose) are found
 * through layout tags, which are cleared after mapping; slots 2 to 6 come from the id table. The
 * dirty flags start with every bit set and invalidateAll narrows them to 0x2. setViewModel adds
 * 0x1 and requests a rebind. executeBindings takes and clears the flags under the lock, then
 * reapplies the command when either bit is set.
 */
package com.misaza.librarytxim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.viewadapter.view.ViewAdapter;
import com.misaza.librarytxim.BR;
import com.misaza.librarytxim.R;

/**
 * Concrete binding for the last step of creating a server. The only expression bound is
 * btnClose's click command, taken from the view model; the list, the add-category row and the
 * finish button are driven by the activity.
 */
public class ActivityCreateServerFinishBindingImpl extends ActivityCreateServerFinishBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.btn_finish, 3);
        sViewsWithIds.put(R.id.tv_tag, 4);
        sViewsWithIds.put(R.id.rv_list, 5);
        sViewsWithIds.put(R.id.btn_addCategory, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCreateServerFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size, covering indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCreateServerFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // btnClose and the root were located by their tags, so those tags are removed once the
        // array is built. setRootTag then ties root to this binding.
        this.btnClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Full invalidation makes the first pass attach the close command, which is null if no
        // view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x2 alone already passes the 0x3 test in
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
        // Any other id leaves the binding untouched and returns false, so callers can tell the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.misaza.librarytxim.communityserver.viewmodel.CreateServerFinishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.librarytxim.communityserver.viewmodel.CreateServerFinishViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed so that a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Copied and zeroed under the same lock that setViewModel uses. A model set after this
            // point raises a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misaza.librarytxim.communityserver.viewmodel.CreateServerFinishViewModel viewModel = mViewModel;
        BindingCommand viewModelClose = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With no view model the command stays null, and null is what btnClose receives.
            if (viewModel != null) {
                // read viewModel.close
                viewModelClose = viewModel.close;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The false and null arguments are passed unchanged on every pass. Only the command
            // varies with the view model.
            ViewAdapter.onClickCommand(this.btnClose, viewModelClose, false, null);
        }
    }
    /**
     * Every bit is set at first. The constructor's invalidateAll narrows this to 0x2 before any
     * pass reads it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
