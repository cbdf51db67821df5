/*
 * Binds a FollowGameViewModel to the follow-game screen. setViewModel, or a change in the view
 * model's observable list, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * reads and clears those bits to decide what to push into the views. The list and its item binding
 * go to the RecyclerView through BindingRecyclerViewAdapters, and the enter command goes to the
 * bottom button's click. The list is watched through local field slot 0, so a change in its
 * contents reaches onFieldChange without the view model being set again.
 */
package com.valvatra.oversea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;
import com.valvatra.oversea.userlogin.ui.viewmodel.FollowGameItemViewModel;
import com.valvatra.oversea.userlogin.ui.viewmodel.FollowGameViewModel;

public class ActivityFollowGameBindingImpl extends ActivityFollowGameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expressions are found by id and put into these slots of the
        // bindings array; the bound views are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.space, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFollowGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root ConstraintLayout, 1 the RecyclerView, 2 the button, and 3 and
        // 4 the id-mapped title and space.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFollowGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot used later for
        // viewModel.observableList.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.legacy.widget.Space) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.rlBottom.setTag(null);
        setRootTag(root);
        // Forces the first full bind by replacing the all-ones starting value of mDirtyFlags with
        // just the invalidate bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough, because both masks tested in executeBindings, 0xd and
                // 0xc, include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts, so only this binding's own dirty bits decide the
            // answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not use, so the caller can tell the variable
        // was ignored.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (42 == variableId) {
            setViewModel((com.valvatra.oversea.userlogin.ui.viewmodel.FollowGameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable FollowGameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings reread the list, the item binding and the
            // enter command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the observable list registered through updateRegistration in
                // executeBindings.
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<FollowGameItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<FollowGameItemViewModel> ViewModelObservableList, int fieldId) {
        // fieldId 0 means the list itself changed. Marking 0x1 rebinds the adapter but not the
        // button, since 0x1 lies outside the 0xc mask. Returning true reports that a rebind is
        // needed.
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
        // Copies and clears the flags under the lock, so a change that lands during this pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.valvatra.oversea.userlogin.ui.viewmodel.FollowGameViewModel viewModel = mViewModel;
        // viewModel.observableList
        androidx.databinding.ObservableList<FollowGameItemViewModel> viewModelObservableList = null;
        // viewModel.itemBinding
        me.tatarka.bindingcollectionadapter2.ItemBinding<FollowGameItemViewModel> viewModelItemBinding = null;
        // viewModel.enterCommand
        com.misaza.basiclib.binding.command.BindingCommand viewModelEnterCommand = null;

        // 0xd covers a list change, a new view model or a full invalidate. For example, a list
        // change alone gives 0x1 & 0xd = 0x1 and enters this block, while 0x1 & 0xc = 0 skips the
        // command read.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Runs even when the view model is null, so the listener moves to the new list, or
                // is dropped when the list is null.
                updateRegistration(0, viewModelObservableList);


                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.enterCommand
                            viewModelEnterCommand = viewModel.enterCommand;
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null view model, both the list and the item binding arrive here as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs only for a new view model or a full invalidate, so the click command is not
            // reapplied on every list change.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlBottom, viewModelEnterCommand, false, null);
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
