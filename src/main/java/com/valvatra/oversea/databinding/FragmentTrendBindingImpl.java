/*
 * Binds the trend fragment layout to a TrendViewModel. The view model's observable list and item
 * binding go into the RecyclerView adapter, and its refresh and load-more commands go into the
 * SmartRefreshLayout. An included no-login status binding is driven alongside it. Setters and
 * change callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later takes
 * and clears those bits under the lock and updates only the views whose inputs changed.
 * Invalidation, pending state, the lifecycle owner and execution are all passed on to the included
 * binding so it stays in step with this one.
 */
package com.valvatra.oversea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTrendBindingImpl extends FragmentTrendBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the six binding slots. Slot 0, the root, holds the include, whose binding
        // lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"multiple_status_no_login_view"},
            new int[] {3},
            new int[] {com.valvatra.oversea.R.layout.multiple_status_no_login_view});
        // Views that have ids but no expressions get the fixed slots 4 and 5, which match the
        // casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valvatra.oversea.R.id.home_top_view, 4);
        sViewsWithIds.put(com.valvatra.oversea.R.id.classics_footer, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTrendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a six-entry array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTrendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields. Slot 0 is the include and slot 1 is the
        // view model's list, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.misaza.librarycommon.databinding.MultipleStatusNoLoginViewBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        // Registers the included no-login binding as contained in this one, before any binding is
        // run.
        setContainedBinding(this.includeNoLogin);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags only marked these views for mapping, so they are cleared once the views are
        // held in fields.
        this.mboundView0.setTag(null);
        this.rvList.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit. It lies inside both masks used by
                // executeBindings (0x10 & 0x1a and 0x10 & 0x18 are both nonzero), so every branch
                // runs. That is why plain assignment is enough here.
                mDirtyFlags = 0x10L;
        }
        includeNoLogin.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, so this reports true while either binding has
        // pending work.
        if (includeNoLogin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 1 and 42 are recognised. Any other id leaves the bindings untouched and returns
        // false, so the caller can tell this layout does not declare that variable.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (42 == variableId) {
            setViewModel((com.valvatra.oversea.trend.ui.viewmodel.TrendViewModel) variable);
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
    public void setViewModel(@Nullable com.valvatra.oversea.trend.ui.viewmodel.TrendViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls in both 0x1a and 0x18, so a new view model re-reads the list, the item
            // binding and both refresh commands.
            mDirtyFlags |= 0x8L;
        }
        // Tells property observers about id 42, then schedules executeBindings, which applies the
        // new dirty bit.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeNoLogin.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration. Unknown slots return false
        // and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeNoLogin((com.misaza.librarycommon.databinding.MultipleStatusNoLoginViewBinding) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeNoLogin(com.misaza.librarycommon.databinding.MultipleStatusNoLoginViewBinding IncludeNoLogin, int fieldId) {
        // Only field id 0 counts as a change; any other id returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is in neither mask of executeBindings. A change to the include therefore
                    // only leads to the final executeBindingsOn pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is in 0x1a but not in 0x18 (0x2 & 0x18 = 0). A list change therefore
                    // resets the RecyclerView adapter and leaves the refresh commands alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock. A change that arrives while
            // bindings run sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvatra.oversea.trend.ui.viewmodel.TrendViewModel viewModel = mViewModel;
        com.misaza.basiclib.binding.command.BindingCommand onLoadMoreCommand = null;
        androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel> viewModelObservableList = null;
        com.misaza.basiclib.binding.command.BindingCommand onRefreshCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;

        // 0x1a is the list bit, the view model bit and the full-invalidate bit combined.
        if ((dirtyFlags & 0x1aL) != 0) {



                // With a null view model, both the list and the item binding stay null and are
                // passed on as null.
                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Points observer slot 1 at the current list, or drops it when the list is null.
                // This is what sends later list changes to onChangeViewModelObservableList.
                updateRegistration(1, viewModelObservableList);


                // The commands are re-read only for a view model change or a full invalidation,
                // not for a list change.
                if ((dirtyFlags & 0x18L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onRefreshCommand
                            onRefreshCommand = viewModel.onRefreshCommand;
                            // read viewModel.onLoadMoreCommand
                            onLoadMoreCommand = viewModel.onLoadMoreCommand;
                        }
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Passes the item binding and the list to the RecyclerView together, so both always
            // come from the same view model snapshot.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Sets both commands in one call, so a new view model replaces the refresh and
            // load-more handlers together.
            com.misaza.basiclib.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.smartRefreshLayout, onRefreshCommand, onLoadMoreCommand);
        }
        // Runs on every pass, whatever the flags, so the included no-login binding is brought up
        // to date after this one.
        executeBindingsOn(includeNoLogin);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: includeNoLogin
        0x2L: viewModel.observableList
        0x8L: viewModel
        0x10L: null
    flag mapping end*/
}
