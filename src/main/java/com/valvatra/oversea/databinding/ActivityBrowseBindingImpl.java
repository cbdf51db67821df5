/*
 * Concrete binding for activity_browse that ties the list screen to a BrowseHistoryViewModel. The
 * item list and item binding feed rvList, an ObservableInt sets the empty panel's visibility, and
 * three commands drive the close button, refresh and load-more. It watches two observables inside
 * the view model: slot 0 for observableList and slot 1 for emptyListVibility. It also keeps
 * separate bits for the view model reference and for a full invalidate. Changes to the observables
 * arrive in onFieldChange, which raises the matching bit. executeBindings then updates only the
 * views that depend on the raised bits.
 */
package com.valvatra.oversea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvatra.oversea.R;

public class ActivityBrowseBindingImpl extends ActivityBrowseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only views without bound expressions are found by id. Slots 0 to 4 (the root, btnClose,
     * smartRefreshLayout, rvList and rlEmpty) are located by tag, and the constructor then clears
     * those tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_view, 5);
        sViewsWithIds.put(R.id.rl_title, 6);
        sViewsWithIds.put(R.id.classics_footer, 7);
        sViewsWithIds.put(R.id.iv_empty2, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBrowseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBrowseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the observable list in slot 0 and the empty-visibility ObservableInt
        // in slot 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.btnClose.setTag(null);
        // The root RelativeLayout from slot 0 is kept in its own field because the parent class
        // declares none for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlEmpty.setTag(null);
        this.rvList.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so that the first pass binds every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of each mask executeBindings tests (0x19, 0x1a and 0x18), so a full
                // invalidate refreshes every bound view.
                mDirtyFlags = 0x10L;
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
        // Id 1 selects the adapter and id 42 the view model. Any other id returns false.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (42 == variableId) {
            setViewModel((com.valvatra.oversea.profile.ui.viewmodel.BrowseHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the value. It raises no dirty bit and requests no rebind, and executeBindings
     * never reads mAdapter.
     */
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    public void setViewModel(@Nullable com.valvatra.oversea.profile.ui.viewmodel.BrowseHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks the view model reference as changed. It is part of all three masks, so
            // a new view model causes every field to be read again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot number that executeBindings passed to updateRegistration. Unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyListVibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel> ViewModelObservableList, int fieldId) {
        // fieldId 0 means the whole observable changed. Only then is bit 0x1 raised and true
        // returned, which tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyListVibility(androidx.databinding.ObservableInt ViewModelEmptyListVibility, int fieldId) {
        // Same rule as the list handler, but it raises bit 0x2, which drives only the empty panel.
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
        // Takes the pending bits and clears them under the lock, so a change during this pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel> viewModelObservableList = null;
        androidx.databinding.ObservableInt viewModelEmptyListVibility = null;
        int viewModelEmptyListVibilityViewVISIBLEViewGONEGetViewModelEmptyListVibilityInt0 = 0;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        com.valvatra.oversea.profile.ui.viewmodel.BrowseHistoryViewModel viewModel = mViewModel;
        com.misaza.basiclib.binding.command.BindingCommand viewModelBack = null;

        // 0x1b is the union of the three inner masks (0x19 | 0x1a | 0x18 = 0x1b). This block is
        // therefore skipped only when no bit is set.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Runs for a list change (0x1), a new view model (0x8) or an invalidate (0x10). For
            // example, a dirtyFlags value of 0x2 alone skips this block and leaves the list
            // untouched.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Points slot 0's listener at the current list so that later changes to the
                    // list arrive in onFieldChange as local field 0.
                    updateRegistration(0, viewModelObservableList);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyListVibility
                        viewModelEmptyListVibility = viewModel.emptyListVibility;
                    }
                    // Registers slot 1 before reading the value, so that any later set on the
                    // ObservableInt raises bit 0x2.
                    updateRegistration(1, viewModelEmptyListVibility);


                    // If the view model or its ObservableInt is null, the value stays 0, which is
                    // View.VISIBLE, so the empty panel is shown.
                    if (viewModelEmptyListVibility != null) {
                        // read viewModel.emptyListVibility.get()
                        viewModelEmptyListVibilityViewVISIBLEViewGONEGetViewModelEmptyListVibilityInt0 = viewModelEmptyListVibility.get();
                    }
            }
            // The commands are plain fields rather than observables, so they are read again only
            // when the view model changes or on an invalidate.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        // read viewModel.back
                        viewModelBack = viewModel.back;
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnClose, viewModelBack, false, null);
            com.misaza.basiclib.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.smartRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The int goes straight to setVisibility, so the view model must hold a View
            // visibility constant.
            this.rlEmpty.setVisibility(viewModelEmptyListVibilityViewVISIBLEViewGONEGetViewModelEmptyListVibilityInt0);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs only for the list, view model or invalidate bits. A visibility-only change
            // leaves the RecyclerView adapter alone.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.emptyListVibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
