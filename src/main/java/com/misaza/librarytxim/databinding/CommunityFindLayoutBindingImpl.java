/*
 * Binds the community server find layout to a CommunityServerFindViewModel. It wires the view
 * model's itemBinding and observableList into the RecyclerView, and its refresh and load-more
 * commands into the SmartRefreshLayout. The view model setter and list-change callbacks raise bits
 * in a dirty-flag word. executeBindings copies and clears those bits under the binding's lock,
 * re-registers the list listener, and applies only the parts whose masks match. The adapter
 * variable is stored but not used in any binding here.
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

public class CommunityFindLayoutBindingImpl extends CommunityFindLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The name text, add icon and footer fill slots 3 to 5 by ID. The refresh layout (slot 1)
        // and the list (slot 2) are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.server_name, 3);
        sViewsWithIds.put(R.id.iv_add, 4);
        sViewsWithIds.put(R.id.classics_footer, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CommunityFindLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots are: root, refresh layout, list, and the three ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CommunityFindLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is used: slot 0 tracks viewModel.observableList.
        super(bindingComponent, root, 1
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvList.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 4, and it lies in both 0xd and 0xc, so a full invalidate re-applies
                // the list adapter and both commands.
                mDirtyFlags = 0x8L;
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
        if (BR.adapter == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.misaza.librarytxim.communityserver.viewmodel.CommunityServerFindViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Only stored. No flag is raised, so this alone schedules no rebind.
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.misaza.librarytxim.communityserver.viewmodel.CommunityServerFindViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) lies in both 0xd and 0xc, so a new view model rewires the list and the
            // refresh commands.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable. Any other slot id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.misaza.librarytxim.communityserver.viewmodel.CommunityServerFindItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.misaza.librarytxim.communityserver.viewmodel.CommunityServerFindItemViewModel> ViewModelObservableList, int fieldId) {
        // Raises flag 0 (0x1), which lies only in mask 0xd. A list change re-applies the adapter
        // binding but does not touch the refresh commands.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableList<com.misaza.librarytxim.communityserver.viewmodel.CommunityServerFindItemViewModel> viewModelObservableList = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelLoadMoreCommand = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelRefreshCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBindingReadValue1 = null;
        com.misaza.librarytxim.communityserver.viewmodel.CommunityServerFindViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.misaza.librarytxim.communityserver.viewmodel.CommunityServerFindItemViewModel> viewModelObservableListReadValue1 = null;

        // 0xd = 0x8 | 0x4 | 0x1. For example, a list change alone (0x1) passes this test, but the
        // nested 0xc test then fails.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBindingReadValue1 = viewModel.itemBinding;
                    // read viewModel.observableList
                    viewModelObservableListReadValue1 = viewModel.observableList;
                }
                // Moves slot 0's listener onto the current list, or leaves nothing observed when
                // the view model is null.
                updateRegistration(0, viewModelObservableListReadValue1);
                viewModelItemBinding = viewModelItemBindingReadValue1;
                viewModelObservableList = viewModelObservableListReadValue1;

                // The commands are re-read only when the view model changed or everything was
                // invalidated, not on list edits.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onLoadMoreCommand
                        viewModelLoadMoreCommand = viewModel.onLoadMoreCommand;
                        // read viewModel.onRefreshCommand
                        viewModelRefreshCommand = viewModel.onRefreshCommand;
                    }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes itemBinding and the list. The last four arguments are null, so the stored
            // mAdapter plays no part in this call.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both commands come from the same view model read. A null view model passes null for
            // both.
            com.misaza.basiclib.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.smartRefreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
