/*
 * Binds a screen with a back button, a pull-to-refresh list and an included multiple-status view
 * to a ReceivedLikeViewModel. The constructor maps six views out of the inflated tree. Each change
 * to the view model, its observable list, its showEmptyPage field or the included binding sets a
 * bit in mDirtyFlags and schedules a rebind. executeBindings then takes and clears those bits and
 * re-reads only the view-model parts whose bits are set. From them it switches between the empty
 * page and the list, wires the click, refresh and load-more commands, and feeds the RecyclerView
 * adapter.
 */
package com.valvatra.oversea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.valvatra.oversea.R;

public class ActivityReceivedLikeBindingImpl extends ActivityReceivedLikeBinding {

    /**
     * Slot layout for mapBindings: the array has six entries, and the multiple_status_view layout
     * included under the root view is stored in slot 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"multiple_status_view"},
            new int[] {4},
            new int[] {R.layout.multiple_status_view});
        // The classics_footer view is found by its id and stored in slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.classics_footer, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 observable list, 0x2 included binding, 0x4 showEmptyPage, 0x8 viewModel, 0x10 full
     * invalidation; it starts with every bit set, and the constructor's invalidateAll then narrows
     * it to 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityReceivedLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills a six-slot array laid out as described by
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityReceivedLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching ids 0 to 2 in onFieldChange; slots
        // are 5 footer, 4 included status view, 1 back button, 3 list, 2 refresh layout, 0 root.
        super(bindingComponent, root, 3
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[5]
            , (MultipleStatusViewBinding) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        // Links the included binding to this one so that its own rebind requests go through this
        // binding.
        setContainedBinding(this.commonEmpty);
        // Clears the tags mapBindings used to find these views; setRootTag then marks the root as
        // belonging to this binding.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.postRecyclerview.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to apply every binding, even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x10 alone matches every mask tested in
                // executeBindings (0x18, 0x19, 0x1c), so a full pass covers all narrower bits.
                mDirtyFlags = 0x10L;
        }
        // The included layout keeps its own dirty flags, so it must be invalidated separately.
        commonEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work can sit here or in the included binding, so both are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout; a non-null value of another type throws ClassCastException.
        boolean variableSet = true;
        // 42 is the id of the viewModel variable
        if (42 == variableId) {
            setViewModel((com.valvatra.oversea.information.ui.viewmodel.ReceivedLikeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; executeBindings then reads every view-model value as null or false. Bit
     * 0x8 makes the list, the commands and the visibility all rebind.
     */
    public void setViewModel(@Nullable com.valvatra.oversea.information.ui.viewmodel.ReceivedLikeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that the viewModel property changed before the rebind
        // is scheduled.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; returning true makes the base
        // class schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.valvatra.oversea.information.ui.viewmodel.ReceivedLikeItemViewModel>) object, fieldId);
            case 1 :
                return onChangeCommonEmpty((MultipleStatusViewBinding) object, fieldId);
            case 2 :
                return onChangeViewModelShowEmptyPage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.valvatra.oversea.information.ui.viewmodel.ReceivedLikeItemViewModel> ViewModelObservableList, int fieldId) {
        // fieldId 0 means the whole object changed; any other id is ignored and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonEmpty(MultipleStatusViewBinding CommonEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmptyPage(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowEmptyPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits and
        // triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowEmptyPageViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowEmptyPage = null;
        com.valvatra.oversea.information.ui.viewmodel.ReceivedLikeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.valvatra.oversea.information.ui.viewmodel.ReceivedLikeItemViewModel> viewModelObservableList = null;
        int viewModelShowEmptyPageViewGONEViewVISIBLE = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        BindingCommand viewModelOnRefreshCommand = null;
        BindingCommand viewModelBackClickCommand = null;
        BindingCommand viewModelOnLoadMoreCommand = null;
        boolean viewModelShowEmptyPageGet = false;

        // 0x1d is the union of the three group masks below; 0x2 is absent because the included
        // binding is rebound separately at the end.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x19 means invalidation, a new view model or a list change: the list and its item
            // binding are re-read.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Moves observer slot 0 to the current list, or drops it when the view model is
                // null, so later changes to this list set bit 0x1.
                updateRegistration(0, viewModelObservableList);
            }
            // Commands are plain fields with no observer, so they are re-read only on invalidation
            // or a new view model.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    // read viewModel.backClickCommand
                    viewModelBackClickCommand = viewModel.backClickCommand;
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showEmptyPage
                        viewModelShowEmptyPage = viewModel.showEmptyPage;
                    }
                // Watches the current showEmptyPage field in slot 2 so that its changes set bit
                // 0x4.
                updateRegistration(2, viewModelShowEmptyPage);


                    // read viewModel.showEmptyPage.get()
                    viewModelShowEmptyPageGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmptyPage != null ? viewModelShowEmptyPage.get() : null);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelShowEmptyPageGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.showEmptyPage.get() ? View.VISIBLE : View.GONE
                    viewModelShowEmptyPageViewVISIBLEViewGONE = ((viewModelShowEmptyPageGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.showEmptyPage.get() ? View.GONE : View.VISIBLE
                    viewModelShowEmptyPageViewGONEViewVISIBLE = ((viewModelShowEmptyPageGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Example: setting showEmptyPage to true sets only 0x4, so just this block runs, making
        // the status view VISIBLE and the refresh layout GONE; a null view model or a null value
        // unboxes to false, which shows the list and hides the status view.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.commonEmpty.getRoot().setVisibility(viewModelShowEmptyPageViewVISIBLEViewGONE);
            this.smartRefreshLayout.setVisibility(viewModelShowEmptyPageViewGONEViewVISIBLE);
        }
        // Runs only for 0x10 or 0x8; with a null view model both calls receive null commands.
        if ((dirtyFlags & 0x18L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, viewModelBackClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.smartRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs on invalidation, a new view model or a list change; the four trailing nulls
            // pass no extra adapter options.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.postRecyclerview, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        // Runs on every pass, letting the included status view apply its own pending bindings
        // after this one.
        executeBindingsOn(commonEmpty);
    }
}
