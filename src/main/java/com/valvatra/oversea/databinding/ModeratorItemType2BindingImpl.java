/*
 * Binds one moderator-duty row: a title TextView shows the view model's name, and a nested
 * RecyclerView shows its observable list of inner items through the bindingcollectionadapter2
 * helper. Setters and list-change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits and refreshes only the views whose inputs
 * changed. The list is observed under local field id 0, so its changes arrive through
 * onFieldChange, while name is re-read only when the view model is replaced or everything is
 * invalidated.
 */
package com.valvatra.oversea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class ModeratorItemType2BindingImpl extends ModeratorItemType2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.rl has no binding expression, so it is found by id and placed in slot 3 of the
        // bindings array, which the private constructor casts to RelativeLayout.
        sViewsWithIds.put(R.id.rl, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ModeratorItemType2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 views: the root RelativeLayout at slot 0, the TextView
        // and RecyclerView at slots 1 and 2, and the id-mapped rl at slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ModeratorItemType2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding can track; only local id 0, the list, is
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvList.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills both the title and the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit; both masks tested in executeBindings (0xd and
                // 0xc) contain it, so every bound view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means changes have been recorded that executeBindings has not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (42 == variableId) {
            setViewModel((com.valvatra.oversea.home.ui.viewmodel.ModerDutyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    public void setViewModel(@Nullable com.valvatra.oversea.home.ui.viewmodel.ModerDutyItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 appears in both masks, so a new view model refreshes the title and the list.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding are told the variable changed, and requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the list registered in executeBindings; any other id is not
                // tracked here and yields false.
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.valvatra.oversea.home.ui.viewmodel.ModerDutyInnerItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.valvatra.oversea.home.ui.viewmodel.ModerDutyInnerItemViewModel> ViewModelObservableList, int fieldId) {
        // Only fieldId 0 sets the list bit 0x1; other field ids return false and cause no rebind.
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
        synchronized(this) {
            // Reading and clearing under the lock means bits set while the views are being updated
            // land in a fresh mDirtyFlags and drive the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.valvatra.oversea.home.ui.viewmodel.ModerDutyInnerItemViewModel> viewModelObservableList = null;
        java.lang.String viewModelName = null;
        com.valvatra.oversea.home.ui.viewmodel.ModerDutyItemViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.valvatra.oversea.home.ui.viewmodel.ModerDutyInnerItemViewModel> viewModelItemBinding = null;

        // 0xd = 0x1 | 0x4 | 0x8: a list change, a new view model or a full invalidation. A list
        // change alone leaves 0x1, which passes this test but fails 0xc, so only the RecyclerView
        // is rebound and the title is left alone.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Listens to the current list under local id 0 so its changes come back through
                // onFieldChange; with a null view model the list is null.
                updateRegistration(0, viewModelObservableList);
        }
        // 0xc = 0x4 | 0x8: name is a plain field with no dirty bit of its own, so list changes do
        // not re-read it.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The library creates or updates the RecyclerView's adapter from the item binding and
            // the list.
            BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
