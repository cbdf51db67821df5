/*
 * Keeps the topic-search layout in step with a SearchTopicViewModel. The model's visibility ints
 * drive the empty panel and the list, its item binding and observable list feed the RecyclerView,
 * and its refresh and load-more commands go to the SmartRefreshLayout. Three observables (the list
 * and two ObservableInts) are watched in slots 0 to 2, and setViewModel marks flag 0x10. Every
 * change ORs a bit into mDirtyFlags. executeBindings then uses bit masks so that each view update
 * reruns only when one of its inputs changed. The constructor maps twelve view slots, clears
 * binding tags on the four bound views and invalidates everything for the first pass.
 */
package com.valvatra.oversea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;

public class FragmentSearchTopicBindingImpl extends FragmentSearchTopicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 4);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 5);
        sViewsWithIds.put(R.id.search_filter, 6);
        sViewsWithIds.put(R.id.ll_pop, 7);
        sViewsWithIds.put(R.id.iv_pop, 8);
        sViewsWithIds.put(R.id.tv_pop, 9);
        sViewsWithIds.put(R.id.iv_empty2, 10);
        sViewsWithIds.put(R.id.classics_footer, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSearchTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSearchTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observer slots: observableList (0), emptyListVibility (1) and ListVibility (2),
        // matching onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlEmpty.setTag(null);
        this.rvList.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // Marks all bindings dirty so the first executeBindings applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside each mask used in executeBindings (0x37, 0x31, 0x30, 0x32,
                // 0x34), so this redoes every view update.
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
        boolean variableSet = true;
        // Id 1 is routed to setAdapter and 42 to setViewModel; any other id returns false.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (42 == variableId) {
            setViewModel((com.valvatra.oversea.home.ui.searchviewmodel.SearchTopicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Only stores the value; no flag is set and no rebind is requested.
        this.mAdapter = Adapter;
    }
    public void setViewModel(@Nullable com.valvatra.oversea.home.ui.searchviewmodel.SearchTopicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in every group mask below, so replacing the model rereads all its fields
            // and re-registers all three listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the updateRegistration slots used in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.valvatra.oversea.home.ui.searchviewmodel.SearchTopicItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyListVibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelListVibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.valvatra.oversea.home.ui.searchviewmodel.SearchTopicItemViewModel> ViewModelObservableList, int fieldId) {
        // fieldId 0 is the whole-object change that the observable sends; other ids leave the
        // flags unchanged.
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
            // Copying and clearing under the lock keeps a change made during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvatra.oversea.home.ui.searchviewmodel.SearchTopicViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBindingValue = null;
        androidx.databinding.ObservableList<com.valvatra.oversea.home.ui.searchviewmodel.SearchTopicItemViewModel> viewModelObservableList = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        int viewModelEmptyListVibilityGet = 0;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        int viewModelListVibilityGet = 0;

        // 0x37 is the union of every flag that is ever set, so the pass skips all reading when
        // nothing relevant is dirty.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 covers a list change, a model swap or invalidation. A list-only change (0x1)
            // does not refetch the commands, because 0x1 & 0x30 is 0.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBindingValue = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }

                    updateRegistration(0, viewModelObservableList);
            }
            // The commands are read as plain fields, not observables, so they refresh only on
            // model replacement or invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    }
            }
            // For example, an emptyListVibility change sets 0x2. Then 0x2 & 0x32 is nonzero but
            // 0x2 & 0x34 is 0, so only rlEmpty's visibility is reapplied.
            if ((dirtyFlags & 0x32L) != 0) {
                    androidx.databinding.ObservableInt viewModelEmptyListVibility = null;

                    if (viewModel != null) {
                        // read viewModel.emptyListVibility
                        viewModelEmptyListVibility = viewModel.emptyListVibility;
                    }

                    updateRegistration(1, viewModelEmptyListVibility);


                    // When the model or the field is null, the value stays 0, which equals
                    // View.VISIBLE.
                    if (viewModelEmptyListVibility != null) {
                        // read viewModel.emptyListVibility.get()
                        viewModelEmptyListVibilityGet = viewModelEmptyListVibility.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    androidx.databinding.ObservableInt viewModelListVibility = null;

                    if (viewModel != null) {
                        // read viewModel.ListVibility
                        viewModelListVibility = viewModel.ListVibility;
                    }

                    updateRegistration(2, viewModelListVibility);


                    if (viewModelListVibility != null) {
                        // read viewModel.ListVibility.get()
                        viewModelListVibilityGet = viewModelListVibility.get();
                    }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The int goes straight to setVisibility, so the model must hold View.VISIBLE,
            // INVISIBLE or GONE values.
            this.rlEmpty.setVisibility(viewModelEmptyListVibilityGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.rvList.setVisibility(viewModelListVibilityGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Rebinds the list whenever the item binding or the list may have changed; the four
            // trailing arguments are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelItemBindingValue, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // With no model set, both commands are passed as null.
            com.misaza.basiclib.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.smartRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.emptyListVibility
        flag 2 (0x4L): viewModel.ListVibility
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
