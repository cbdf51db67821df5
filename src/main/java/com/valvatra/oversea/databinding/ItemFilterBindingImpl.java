/*
 * Connects a FilterViewModel to a RecyclerView. The view model's items list is observed under
 * local slot 0. executeBindings hands the list and its itemBinding to the
 * BindingRecyclerViewAdapters adapter and passes the view model's rv command to
 * ViewAdapter.replyCurrentView. Bit 0x1 marks a list change, 0x2 a new view model and 0x4 a full
 * rebind. setViewModel and list changes set bits and request a rebind, and executeBindings
 * consumes them.
 */
package com.valvatra.oversea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.viewadapter.view.ViewAdapter;
import com.valvatra.oversea.home.entity.PostFilterBean;
import com.valvatra.oversea.home.ui.viewmodel.FilterViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ItemFilterBindingImpl extends ItemFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // bit 0: viewModel.items, bit 1: viewModel, bit 2: full rebind
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public ItemFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for viewModel.items; bindings[1] is the RecyclerView and
        // bindings[0] the root layout.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvList.setTag(null);
        setRootTag(root);
        // Starts with only the full-rebind bit, so the first pass sets both the command and the
        // adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 42 maps to setViewModel; anything else returns false.
        if (42 == variableId) {
            setViewModel((FilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 is inside both masks in executeBindings, so a new view model refreshes the command
     * and the adapter.
     */
    public void setViewModel(@Nullable FilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other local id is ignored.
                return onChangeViewModelItems((ObservableList<PostFilterBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelItems(ObservableList<PostFilterBean> ViewModelItems, int fieldId) {
        // fieldId 0 marks the list dirty and returns true, so the caller schedules a rebind.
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
        // Copying and clearing under the lock keeps a list change that arrives during the pass
        // from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterViewModel viewModel = mViewModel;
        ObservableList<PostFilterBean> viewModelItems = null;
        ItemBinding<Object> viewModelItemBinding = null;
        BindingCommand viewModelRv = null;

        if ((dirtyFlags & 0x7L) != 0) {



                    // items and itemBinding are read for any dirty bit. The list is re-registered
                    // each time so slot 0 follows the current view model's list; with a null view
                    // model both stay null and the registration is dropped.
                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    updateRegistration(0, viewModelItems);


                // rv is a plain field, not observed, so it is re-read only for a new view model or
                // a full rebind. Example: adding an item to the list sets only 0x1, so
                // replyCurrentView is skipped and only setAdapter runs again.
                if((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.rv
                            viewModelRv = viewModel.rv;
                        }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.replyCurrentView(this.rvList, viewModelRv);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for every dirty bit, including a bare list change, pairing the current
            // itemBinding with the current list; the remaining arguments are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
}
