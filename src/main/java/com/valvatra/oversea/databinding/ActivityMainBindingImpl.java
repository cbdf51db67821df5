/*
 * Fills the main screen's view handles from a slot table and tracks the view model in a dirty
 * mask. The static table maps thirteen view ids to slots 1 to 13, and the root takes slot 0.
 * mapBindings walks the inflated tree once to fill a 14-element array, and the constructor hands
 * the slots to the parent in parameter order. Later, setViewModel, invalidateAll and
 * executeBindings only move bits in mDirtyFlags, which is always read or written under a lock on
 * the binding.
 */
package com.valvatra.oversea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;

/**
 * Binds the main screen layout. Every view is found by id and no expression reads the view model.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is an index into the bindings array. Values must be unique and below the 14
        // given to mapBindings, or the constructor picks the wrong view or runs past the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_contain, 1);
        sViewsWithIds.put(R.id.ll_tab, 2);
        sViewsWithIds.put(R.id.rl_tab_home, 3);
        sViewsWithIds.put(R.id.tv_tab_home, 4);
        sViewsWithIds.put(R.id.dot_home, 5);
        sViewsWithIds.put(R.id.rl_tab_find, 6);
        sViewsWithIds.put(R.id.tv_tab_find, 7);
        sViewsWithIds.put(R.id.rl_tab_information, 8);
        sViewsWithIds.put(R.id.tv_tab_information, 9);
        sViewsWithIds.put(R.id.dot_information, 10);
        sViewsWithIds.put(R.id.rl_tab_profile, 11);
        sViewsWithIds.put(R.id.tv_tab_profile, 12);
        sViewsWithIds.put(R.id.dot_profile, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the highest slot, 13, and leaves room for the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: dotHome is the first view parameter, so it receives bindings[5], the slot that
        // the table gives to R.id.dot_home.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root during mapping, which frees the view's tag for other
        // use.
        this.mboundView0.setTag(null);
        // Records this binding on the root, so a later bind on the same view can return it instead
        // of mapping again.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 rather than ORing clears 0x1, but either bit is enough to keep a
                // rebind pending.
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
        // Ids other than 42 return false. The cast means the value must be a BaseViewModel or
        // null.
        if (42 == variableId) {
            setViewModel((com.misaza.basiclib.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.misaza.basiclib.base.BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set before notifying listeners, so a rebind triggered by that
            // notification already sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can ever be handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the clear happen in one locked block, so hasPendingBindings returns
            // false once this pass has taken the flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misaza.basiclib.base.BaseViewModel viewModel = mViewModel;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
