/*
 * Binds the community message layout to a C2cMessageViewModel. When the view model is set or
 * everything is invalidated, it installs the view model's conversation adapter on the RecyclerView
 * and its load-more command on the SmartRefreshLayout. The data entity is stored but raises no
 * flag. No observable fields are registered, so view model changes after it is set do not trigger
 * a rebind. Flag reads and writes are synchronized on the binding.
 */
package com.misaza.librarytxim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarytxim.BR;
import com.misaza.librarytxim.R;

public class CommunityMessageLayoutBindingImpl extends CommunityMessageLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Title, footer and clean icon fill slots 3 to 5 by ID. The refresh layout (slot 1) and
        // the list (slot 2) are found by their tags.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.classics_footer, 4);
        sViewsWithIds.put(R.id.iv_clean, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CommunityMessageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CommunityMessageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so updateRegistration is never called and onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, which lies in mask 0x5, so a full invalidate re-applies the
                // adapter and the load-more command.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.misaza.librarytxim.c2c.viewmodel.C2cMessageViewModel) variable);
        }
        else if (BR.data == variableId) {
            setData((com.misaza.librarytxim.c2c.entity.C2cConversationEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.librarytxim.c2c.viewmodel.C2cMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 (0x1) lies in mask 0x5, so a new view model re-runs both view updates.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.misaza.librarytxim.c2c.entity.C2cConversationEntity Data) {
        // Only stored. Flag 1 (0x2) is never raised, and 0x2 is outside mask 0x5.
        this.mData = Data;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misaza.librarytxim.c2c.viewmodel.C2cMessageViewModel viewModel = mViewModel;
        com.misaza.basiclib.binding.command.BindingCommand viewModelLoadMoreCommand = null;
        com.misaza.librarytxim.c2c.adapter.C2CConversationAdapter viewModelMConversationAdapter = null;

        // 0x5 = 0x4 | 0x1, so the view model fields are read only on a new view model or a full
        // invalidate.
        if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onLoadMoreCommand
                    viewModelLoadMoreCommand = viewModel.onLoadMoreCommand;
                    // read viewModel.mConversationAdapter
                    viewModelMConversationAdapter = viewModel.mConversationAdapter;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null view model sets a null adapter on the list.
            this.recyclerView.setAdapter(viewModelMConversationAdapter);
            // The refresh command is always null, so only load-more is wired to the refresh
            // layout.
            com.misaza.basiclib.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.smartRefreshLayout, (com.misaza.basiclib.binding.command.BindingCommand) null, viewModelLoadMoreCommand);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no registered observables, so every callback reports no change.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
