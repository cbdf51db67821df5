/*
 * Concrete binding for multiple_status_view that resolves three view slots and performs no data
 * updates. The root is slot 0 and is found through its layout tag; the image and the text take
 * slots 1 and 2 through their ids. The constructor hands the views to the parent in that
 * constructor's argument order. invalidateAll sets one flag and schedules a rebind, and
 * executeBindings just clears it, so the only effect of a binding pass is that hasPendingBindings
 * turns false.
 */
package com.valvatra.oversea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;

public class MultipleStatusViewBindingImpl extends MultipleStatusViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These two ids fill slots 1 and 2, which the constructor casts to the image and the text
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.multiple_iv, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
    }

    public MultipleStatusViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MultipleStatusViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable fields are registered, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // The tag on the root is cleared after mapping so the view keeps no leftover tag.
        this.parentCl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; any nonzero value keeps hasPendingBindings true until
                // the next pass.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field change is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a binding pass does for this layout.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
