/*
 * Binds a layout whose root is a LinearLayout holding one FrameLayout container, with no
 * expressions to evaluate. The constructor maps the view tree into a two-slot array, hands the
 * FrameLayout to the base class, and marks the binding dirty so a first rebind is scheduled.
 * executeBindings then only clears the flags. The view model is stored without triggering a
 * rebind, since nothing here reads it.
 */
package com.valvatra.oversea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvatra.oversea.R;

public class ActivityHomeDiscuAreaBindingImpl extends ActivityHomeDiscuAreaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // fragment_contain maps to slot 1 of the bindings array and the root takes slot 0, so
        // mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.fragment_contain, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Any nonzero value means a rebind is pending; invalidateAll narrows it to the single bit 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityHomeDiscuAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityHomeDiscuAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag used in this binding; its value matters only as nonzero for
                // hasPendingBindings.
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
        // 42 is the id used for viewModel in every binding in this package; any other id returns
        // false so the caller knows the variable is not in this layout.
        if (42 == variableId) {
            setViewModel((com.misaza.basiclib.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.basiclib.base.BaseViewModel ViewModel) {
        // Only stores the reference. Unlike the setViewModel methods of the other bindings, it
        // sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count passed to super is 0,
        // so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to apply; clearing the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }
}
