/*
 * Binds the comment_head layout's root and text view to a CommentHeadViewModel. The text view's
 * visibility follows the observable topLookAllComVibility, and its click goes to
 * positiveClickCommand. The bits in mDirtyFlags are 0x1 for the observable, 0x2 for a new view
 * model and 0x4 for a full invalidate. Setters and the observable callback set these bits and
 * request a rebind, and executeBindings consumes them.
 */
package com.valvatra.oversea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CommentHeadBindingImpl extends CommentHeadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    // runtime
    private long mDirtyFlags = -1L;

    public CommentHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the RelativeLayout root and index 1 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CommentHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, topLookAllComVibility, registered as slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks in executeBindings (0x7 and 0x6) include 0x4, so a full invalidate
                // re-applies visibility and the click command.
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
        // 42 is the id of the "viewModel" variable
        if (42 == variableId) {
            setViewModel((com.valvatra.oversea.home.ui.viewmodel.CommentHeadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valvatra.oversea.home.ui.viewmodel.CommentHeadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model, null included, sets 0x2, which is in both masks and re-reads
            // everything.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. fieldId 0 is the whole-value change that ObservableInt sends on set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopLookAllComVibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopLookAllComVibility(androidx.databinding.ObservableInt ViewModelTopLookAllComVibility, int fieldId) {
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
        // The bits are snapshotted and cleared under the lock, so a change during binding queues
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTopLookAllComVibilityInt = 0;
        androidx.databinding.ObservableInt viewModelTopLookAllComVibility = null;
        com.valvatra.oversea.home.ui.viewmodel.CommentHeadViewModel viewModel = mViewModel;
        com.misaza.basiclib.binding.command.BindingCommand viewModelPositiveClickCommand = null;

        // 0x7 covers every bit, so visibility is re-read on any change, including a change of the
        // observable alone.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.topLookAllComVibility
                    viewModelTopLookAllComVibility = viewModel.topLookAllComVibility;
                }
                // Moves the slot 0 listener to the current view model's observable, or drops it
                // when that is null.
                updateRegistration(0, viewModelTopLookAllComVibility);


                // A missing view model or observable leaves the value at 0, which is View.VISIBLE,
                // so the text view shows by default.
                if (viewModelTopLookAllComVibility != null) {
                    // read viewModel.topLookAllComVibility.get()
                    viewModelTopLookAllComVibilityInt = viewModelTopLookAllComVibility.get();
                }
            // The command is a plain field, so an observable-only change (0x1) does not re-read
            // it.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.positiveClickCommand
                        viewModelPositiveClickCommand = viewModel.positiveClickCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The int is passed as is, so it must be a View visibility constant.
            this.mboundView1.setVisibility(viewModelTopLookAllComVibilityInt);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes positiveClickCommand, possibly null, to the library click adapter for the
            // text view.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelPositiveClickCommand, false, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.topLookAllComVibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
