/*
 * Implements the finish-screen binding: it locates the views by slot, tracks pending work in the
 * mDirtyFlags bitmask and, when bindings run, attaches the view model's close command to the close
 * button. A new view model goes through setViewModel, which stores it, sets bit 0x2, notifies
 * observers and requests a rebind. Later, executeBindings takes and clears the flags under the
 * lock and acts only if the view-model bit or the invalidate-all bit 0x4 is set. setAdapter stores
 * its value without setting any bit, so a new adapter alone never causes a binding pass.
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

public class ActivityCreateUpdateServerFinishBindingImpl extends ActivityCreateUpdateServerFinishBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings returns, so tv_title lands
        // in slot 2 and tv_tag in slot 5. Slot 0, the root, and slot 1, the close button, are not
        // in this table; their tags are cleared once the binding exists.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
        sViewsWithIds.put(R.id.btn_addCategory, 4);
        sViewsWithIds.put(R.id.tv_tag, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCreateUpdateServerFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 through 5, the root plus the five views cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCreateUpdateServerFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.btnClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so later lookups from the view find it instead of
        // building a new one.
        setRootTag(root);
        // Forces a first binding pass, so the close command is attached even if no view model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any earlier bits are replaced, and 0x4 by itself is enough
                // to pass the 0x6 mask in executeBindings.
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
        // Dispatches on the BR id; an id matching neither variable leaves the binding unchanged
        // and returns false.
        if (BR.adapter == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.misaza.librarytxim.communityserver.viewmodel.CreateUpdateServerFinishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Only stores the adapter: no dirty bit, no notification and no rebind request.
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.misaza.librarytxim.communityserver.viewmodel.CreateUpdateServerFinishViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records the view-model change so the next executeBindings pass reworks the
            // close button.
            mDirtyFlags |= 0x2L;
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
        // Snapshotting and clearing under the lock means a setter that runs during this pass sets
        // fresh bits and gets a later pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.misaza.librarytxim.communityserver.viewmodel.CreateUpdateServerFinishViewModel viewModel = mViewModel;
        BindingCommand viewModelClose = null;
        // 0x6 is the view-model bit 0x2 plus the invalidate-all bit 0x4. After construction the
        // flags are 0x4 and 0x4 & 0x6 = 4, so the button is bound; an adapter-only change leaves
        // the flags at 0 and nothing happens.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                viewModelClose = viewModel.close;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs on every pass that gets through the mask, so a replaced view model's close
            // command takes over the button's click.
            ViewAdapter.onClickCommand(this.btnClose, viewModelClose, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
