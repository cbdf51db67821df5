/*
 * Keeps the following screen in step with a MineFollowViewModel through bit flags. setViewModel
 * and invalidateAll raise the high bits and schedule a rebind. During a pass, executeBindings
 * registers listeners on the view model's observableList and emptyListVibility under local ids 0
 * and 1, and a later change to either reaches onFieldChange, which raises the matching low bit.
 * executeBindings then takes and clears the flags under the lock and touches only the views whose
 * masks are hit. A list change therefore re-sets the RecyclerView items without touching the empty
 * view or the refresh commands.
 */
package com.valvatra.oversea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;

/**
 * Binds MineFollowViewModel to the following screen. Dirty bits: 0x1 observableList, 0x2
 * emptyListVibility, 0x8 the view model itself, 0x10 a full rebind.
 */
public class ActivityMineAttenBindingImpl extends ActivityMineAttenBinding {

    /**
     * This layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The bound views sit in slots 0 to 3. Views that carry an id but no binding expression get
     * the fixed slots 4 to 7 after them, so the superclass constructor can take them as typed
     * fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_title, 4);
        sViewsWithIds.put(R.id.btn_close, 5);
        sViewsWithIds.put(R.id.classics_footer, 6);
        sViewsWithIds.put(R.id.iv_empty2, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 8 is the slot count, 0 to 7. It must exceed every index in sViewsWithIds and every index the
     * private constructor casts.
     */
    public ActivityMineAttenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMineAttenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable ids (0 and 1) used by updateRegistration and
        // onFieldChange. The casts must follow the superclass parameter order: slot 3 becomes
        // rlEmpty, slot 2 rvList and slot 1 smartRefreshLayout.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the lookup tag that mapBindings used to find each view that has an expression.
        this.mboundView0.setTag(null);
        this.rlEmpty.setTag(null);
        this.rvList.setTag(null);
        this.smartRefreshLayout.setTag(null);
        // Ties this binding to its root view so the binding can be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-rebind bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone means a full rebind. Every mask in executeBindings includes it, so
                // each value is re-read from the current view model.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a bit raised while a pass was running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids this layout does not declare return false, so the caller can tell that the variable
        // was not taken.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (42 == variableId) {
            setViewModel((com.valvatra.oversea.profile.ui.viewmodel.MineFollowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    public void setViewModel(@Nullable com.valvatra.oversea.profile.ui.viewmodel.MineFollowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of all four masks (0x1b, 0x19, 0x1a, 0x18), so a new view model re-reads
            // the list, the empty-view visibility and both commands.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding under id 42, the same id setVariable routes here, and
        // then schedules executeBindings.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the list and id 1 the visibility, matching the updateRegistration calls.
        // Any other id is never registered and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.valvatra.oversea.profile.ui.viewmodel.MineFollowItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyListVibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.valvatra.oversea.profile.ui.viewmodel.MineFollowItemViewModel> ViewModelObservableList, int fieldId) {
        // Only a change reported with field id 0 marks the list dirty. Returning true makes the
        // library schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyListVibility(androidx.databinding.ObservableInt ViewModelEmptyListVibility, int fieldId) {
        // Raises 0x2, which only the 0x1a tests check, so a visibility change re-sets rlEmpty and
        // leaves the adapter alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that lands during this pass then
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when viewModel is null: the adapter gets a null list and a null
        // item binding, and rlEmpty gets visibility 0, which is View.VISIBLE.
        int viewModelEmptyListVibilityGone = 0;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyListVibility = 0;
        com.valvatra.oversea.profile.ui.viewmodel.MineFollowViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.valvatra.oversea.profile.ui.viewmodel.MineFollowItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.valvatra.oversea.profile.ui.viewmodel.MineFollowItemViewModel> viewModelItemBinding = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        androidx.databinding.ObservableInt viewModelEmptyListVibility = null;

        // 0x1b is the union of the three read masks. For example, a list change alone gives 0x1.
        // That passes 0x1b and 0x19 but not 0x1a or 0x18, so only the list and the item binding
        // are re-read.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Moves the listener to the current list, or drops it when the view model or
                    // the list is null, so a replaced list stops causing rebinds.
                    updateRegistration(0, viewModelObservableList);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyListVibility
                        viewModelEmptyListVibility = viewModel.emptyListVibility;
                    }
                    updateRegistration(1, viewModelEmptyListVibility);


                    if (viewModelEmptyListVibility != null) {
                        // read viewModel.emptyListVibility.get()
                        viewModelEmptyListVibilityGone = viewModelEmptyListVibility.get();
                        androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyListVibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyListVibilityGone);
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    // The commands are plain fields with no listener. They are re-read only for a
                    // new view model (0x8) or a full rebind (0x10).
                    if (viewModel != null) {
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // The view model's int goes straight to setVisibility, so it is used as a View
            // visibility constant.
            this.rlEmpty.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyListVibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Hands the item binding and the list to the library's RecyclerView helper. The four
            // nulls take its defaults for the adapter, item ids, view holder factory and diff
            // config.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both commands go to the refresh layout in a single call, and only when the view
            // model itself changed or a full rebind runs.
            com.misaza.basiclib.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.smartRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.observableList
        0x2L: viewModel.emptyListVibility
        0x8L: viewModel
        0x10L: null
    flag mapping end*/
}
