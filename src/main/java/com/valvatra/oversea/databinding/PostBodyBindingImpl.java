/*
 * Concrete binding for post_body. It passes the model's postView command to the PostView through
 * ViewAdapter.replyCurrentView. Changes are tracked in one dirty bit mask guarded by this object's
 * lock. Setters and invalidateAll set bits and request a rebind, and executeBindings takes and
 * clears the bits before applying them.
 */
package com.valvatra.oversea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.viewadapter.view.ViewAdapter;
import com.valvatra.oversea.home.ui.view.postview.PostView;
import com.valvatra.oversea.home.ui.viewmodel.PostBodyViewModel;

public class PostBodyBindingImpl extends PostBodyBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private
    @
    NonNull
    final ConstraintLayout boundView0;
    /**
     * Starts with every bit set. Bit 0x1 marks a new view model and bit 0x2 marks a full
     * invalidation.
     */
    private long mDirtyFlags = -1;

    public PostBodyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 2 views from the tree: index 0 is the root ConstraintLayout and index 1 is the
        // PostView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PostBodyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.valvatra.oversea.home.ui.view.postview.PostView) bindings[1]
        );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the view tags used to find these views while mapping.
        this.boundView0.setTag(null);
        this.postView.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with 2 alone, so a later pass still runs because 2 & 0x3 is
            // nonzero.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only id 42, the same id setViewModel reports to notifyPropertyChanged. Any other
        // id returns false so the caller knows nothing was set.
        if (42 == variableId) {
            setViewModel((com.valvatra.oversea.home.ui.viewmodel.PostBodyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.valvatra.oversea.home.ui.viewmodel.PostBodyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the local count is 0), so every report returns false
        // and triggers no rebind.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock, so a setViewModel call during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand<PostView> viewModelPostView = null;
        PostBodyViewModel viewModel = mViewModel;
        // Runs when either bit is set. After the constructor the mask is 2, so an unset model
        // passes a null command. After setViewModel the mask becomes 3 and the model's postView is
        // read.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.postView
                    viewModelPostView = viewModel.postView;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.replyCurrentView(this.postView, viewModelPostView);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
