/*
 * Binds the search-user screen's layout to a SearchUserViewModel. It maps the inflated views into
 * slots and records pending changes as bits in mDirtyFlags. On each binding pass it copies
 * view-model values into only the views whose bits are set. Setting the view model raises bit 0x10
 * and requests a rebind. The item list, empty-view visibility and list visibility are watched
 * through listener slots 0 to 2, and their changes return through onFieldChange as bits 0x1, 0x2
 * and 0x4. The adapter variable is only stored.
 */
package com.valvatra.oversea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;

public class FragmentSearchUserBindingImpl extends FragmentSearchUserBinding {

    /**
     * sIncludes 与 sViewsWithIds 分别对应Include布局与带ID但无绑定表达式的View的信息
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The footer and empty-state image take slots 4 and 5, after the bound views in slots 0 to
        // 3, which is why mapBindings is told to collect 6 views.
        sViewsWithIds.put(R.id.classics_footer, 4);
        sViewsWithIds.put(R.id.iv_empty2, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Bit mask of pending changes: 0x1 item list, 0x2 empty-view visibility, 0x4 list visibility,
     * 0x10 view model, 0x20 full invalidation; invalidateAll in the constructor replaces this
     * initial value with 0x20.
     */
    private long mDirtyFlags = -1L;
    public FragmentSearchUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns an array of 6 views indexed by slot, which
        // the private constructor then casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSearchUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable listener slots this binding may register, matching ids 0
        // to 2 in updateRegistration; slot 3's RelativeLayout becomes rlEmpty, slot 2 the list and
        // slot 1 the refresh layout.
        super(bindingComponent, root, 3
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the markers used to locate bound views, then setRootTag ties this binding to the
        // root view.
        this.mboundView0.setTag(null);
        this.rlEmpty.setTag(null);
        this.rvList.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // The first pass must apply every binding, and 0x20 is part of every mask tested in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x20 alone already selects
                // every branch.
                mDirtyFlags = 0x20L;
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
        // Any id other than the two handled leaves this false, telling the caller the layout has
        // no such variable.
        boolean variableSet = true;
        // 1: adapter, 42: viewModel
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (42 == variableId) {
            setViewModel((com.valvatra.oversea.home.ui.searchviewmodel.SearchUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Only the field changes here; no bit is raised and no rebind is requested.
        this.mAdapter = Adapter;
    }
    public void setViewModel(@Nullable com.valvatra.oversea.home.ui.searchviewmodel.SearchUserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in every mask of executeBindings, so a new view model makes every derived
            // binding re-read.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's viewModel property (id 42), then schedules the pass
        // that reads the new model's fields.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 item list, 1 empty-view
        // visibility, 2 list visibility; true means a rebind is needed, and unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.valvatra.oversea.home.ui.searchviewmodel.SearchUserItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyListVibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelListVibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.valvatra.oversea.home.ui.searchviewmodel.SearchUserItemViewModel> ViewModelObservableList, int fieldId) {
        // Only fieldId 0 raises the bit and asks for a rebind; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyListVibility(androidx.databinding.ObservableInt ViewModelEmptyListVibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListVibility(androidx.databinding.ObservableInt ViewModelListVibility, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change arriving during this pass sets fresh bits
            // and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelEmptyListVibilityViewModelGetVisibilityPojo12 = 0;
        androidx.databinding.ObservableList<com.valvatra.oversea.home.ui.searchviewmodel.SearchUserItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.valvatra.oversea.home.ui.searchviewmodel.SearchUserItemViewModel> viewModelItemBinding = null;
        int viewModelListVibilityViewModelGetVisibilityPojo = 0;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        androidx.databinding.ObservableInt viewModelEmptyListVibility = null;
        androidx.databinding.ObservableInt viewModelListVibility = null;
        // Read once so every branch of this pass uses the same view model.
        com.valvatra.oversea.home.ui.searchviewmodel.SearchUserViewModel viewModel = mViewModel;

        // 0x37 is the union of all masks below. Example: if only the empty-view field changed,
        // dirtyFlags is 0x2, so 0x31, 0x34 and 0x30 give 0 while 0x32 gives 0x2, and only
        // rlEmpty's visibility is re-read and applied.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Moves the slot-0 listener to the current list; with a null view model the
                    // list is null and no listener stays registered.
                    updateRegistration(0, viewModelObservableList);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyListVibility
                        viewModelEmptyListVibility = viewModel.emptyListVibility;
                    }
                    updateRegistration(1, viewModelEmptyListVibility);


                    // A null field leaves the value at 0, which is View.VISIBLE.
                    if (viewModelEmptyListVibility != null) {
                        // read viewModel.emptyListVibility.get()
                        viewModelEmptyListVibilityViewModelGetVisibilityPojo12 = viewModelEmptyListVibility.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ListVibility
                        viewModelListVibility = viewModel.ListVibility;
                    }
                    updateRegistration(2, viewModelListVibility);


                    if (viewModelListVibility != null) {
                        // read viewModel.ListVibility.get()
                        viewModelListVibilityViewModelGetVisibilityPojo = viewModelListVibility.get();
                    }
            }
            // No field bit is part of 0x30, so the commands are re-read only when the view model
            // is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.rlEmpty.setVisibility(viewModelEmptyListVibilityViewModelGetVisibilityPojo12);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.rvList.setVisibility(viewModelListVibilityViewModelGetVisibilityPojo);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Items and item layout come from the same branch, so they are always applied as a
            // pair; the four nulls pass no custom adapter or options.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // With a null view model both commands are null when handed to the refresh layout.
            com.misaza.basiclib.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.smartRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
    }
}
