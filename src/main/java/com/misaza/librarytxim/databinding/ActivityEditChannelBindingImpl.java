/*
 * Implements the edit-channel binding: every named view is located by its id through
 * sViewsWithIds, and the root sits in slot 0. The layout binds no expressions, so executeBindings
 * only clears the dirty flags and a binding pass never changes a view. setViewModel stores the
 * value without setting a flag or notifying observers, so assigning a view model changes no view
 * through this binding. invalidateAll uses bit 0x2, and hasPendingBindings reports whether any bit
 * is still set.
 */
package com.misaza.librarytxim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarytxim.BR;
import com.misaza.librarytxim.R;

public class ActivityEditChannelBindingImpl extends ActivityEditChannelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each of the fourteen named views has an id entry, numbered 1 to 14 in the order listed,
        // so mapBindings fills every slot except 0 by id.
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.rl_edit, 4);
        sViewsWithIds.put(R.id.tv_channel, 5);
        sViewsWithIds.put(R.id.tv_channel_name, 6);
        sViewsWithIds.put(R.id.iv_right, 7);
        sViewsWithIds.put(R.id.line1, 8);
        sViewsWithIds.put(R.id.rl_say, 9);
        sViewsWithIds.put(R.id.tv_say_des, 10);
        sViewsWithIds.put(R.id.tv_say, 11);
        sViewsWithIds.put(R.id.iv_say, 12);
        sViewsWithIds.put(R.id.line2, 13);
        sViewsWithIds.put(R.id.btn_delete, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityEditChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots hold indices 0 to 14: the root plus the fourteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityEditChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the table above; for example slot 14 is btn_delete and is
        // cast to Button for btnDelete.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // The root is kept apart from the public fields; clearing its tag leaves room for the
        // binding tag that setRootTag sets next.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; since executeBindings ignores the flags, this
                // only makes hasPendingBindings true until the next pass.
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
        // viewModel is the only variable this binding takes; any other id returns false and
        // changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.misaza.librarytxim.communityserver.viewmodel.EditChannelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.librarytxim.communityserver.viewmodel.EditChannelViewModel ViewModel) {
        // Unlike a rebinding setter, this sets no dirty bit and calls neither
        // notifyPropertyChanged nor requestRebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags so hasPendingBindings turns false; there are no expressions to
        // evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
