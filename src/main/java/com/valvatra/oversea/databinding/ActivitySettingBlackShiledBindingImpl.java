/*
 * Binds one layout to a view model and keeps its views in step with that model: a close button, a
 * refresh container with load-more, a recycler list, and an included status view whose root
 * visibility follows an observable int. Calling setViewModel, or a change in the model's list or
 * int, sets bits in mDirtyFlags under a lock and requests a rebind. executeBindings later takes
 * those bits and refreshes only the views whose inputs changed. The included commonEmpty binding
 * shares invalidation, lifecycle owner and pending checks with this one, and it is executed at the
 * end of each pass.
 */
package com.valvatra.oversea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valvatra.oversea.R;

public class ActivitySettingBlackShiledBindingImpl extends ActivitySettingBlackShiledBinding {

    /**
     * Describes the one included layout: under root slot 0, multiple_status_view is placed in slot
     * 4 of the seven-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"multiple_status_view"},
            new int[] {4},
            new int[] {R.layout.multiple_status_view});
        // Views found by id rather than by binding tag go to slots 5 and 6, so the constructor can
        // cast them from the same array as the tagged ones.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 5);
        sViewsWithIds.put(R.id.classics_footer, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the root once and fills seven slots: 0 to 3 from tagged views, 4 from the
     * include, and 5 and 6 from the id table. The array is then handed to the private constructor.
     */
    public ActivitySettingBlackShiledBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBlackShiledBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields; it has to match ids 0, 1 and 2 used by
        // updateRegistration and handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[6]
            , (com.valvatra.oversea.databinding.MultipleStatusViewBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        // Tags read during mapping are cleared once each view is held in a field.
        this.btnClose.setTag(null);
        // Ties the included status view to this binding, so its rebinds are driven from here.
        setContainedBinding(this.commonEmpty);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvList.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // Runs last so every field above is assigned before the first pass can read it.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x20 (bit 5) instead of OR-ing it in. Bit 5 lies inside every mask
     * executeBindings tests (0x30, 0x31, 0x32, 0x33), so the next pass refreshes every view. The
     * include is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        commonEmpty.invalidateAll();
        requestRebind();
    }

    /**
     * Stays true while either this binding or the included status view still has dirty bits; the
     * lock guards only this binding's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes by id: 1 goes to setAdapter and 42 goes to setViewModel. Any other id returns false,
     * telling the caller that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (42 == variableId) {
            setViewModel((com.valvatra.oversea.profile.ui.viewmodel.SettingBlackShiledViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the adapter; no dirty bit is set and no rebind is requested.
     */
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    /**
     * Bit 4 (0x10), like bit 5, is in all four masks. A new model therefore rereads every property
     * and moves both listeners to the new model's list and int.
     */
    public void setViewModel(@Nullable com.valvatra.oversea.profile.ui.viewmodel.SettingBlackShiledViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the include so both bindings follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonEmpty.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids follow the updateRegistration calls: 0 is the list, 1 is the visibility int and 2
     * is the include. A true result tells the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.valvatra.oversea.profile.ui.viewmodel.SettingBlackShiledItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyListVibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeCommonEmpty((com.valvatra.oversea.databinding.MultipleStatusViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets a bit. For example, a list change sets 0x1, so the next pass enters only
     * the 0x31 branches and sets the recycler adapter again; the commands and visibility are left
     * alone.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.valvatra.oversea.profile.ui.viewmodel.SettingBlackShiledItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, so the next pass rereads only the int and applies it as the include's visibility.
     */
    private boolean onChangeViewModelEmptyListVibility(androidx.databinding.ObservableInt ViewModelEmptyListVibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 is in none of the read masks, so a pass started only by this bit does nothing but
     * executeBindingsOn(commonEmpty).
     */
    private boolean onChangeCommonEmpty(com.valvatra.oversea.databinding.MultipleStatusViewBinding CommonEmpty, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // then sets fresh bits and starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so that every branch below uses the same model.
        com.valvatra.oversea.profile.ui.viewmodel.SettingBlackShiledViewModel viewModel = mViewModel;
        // With a null model or int these defaults stay as they are: references stay null and
        // visibility stays 0, which Android treats as View.VISIBLE.
        int viewModelEmptyListVibilityGet = 0;
        androidx.databinding.ObservableList<com.valvatra.oversea.profile.ui.viewmodel.SettingBlackShiledItemViewModel> viewModelObservableList = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelFinishOnClickCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.valvatra.oversea.profile.ui.viewmodel.SettingBlackShiledItemViewModel> viewModelItemBinding = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        androidx.databinding.ObservableInt viewModelEmptyListVibility = null;

        // 0x33 is the union of the three read masks; a bit outside it skips every read.
        if ((dirtyFlags & 0x33L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Registers field 0 even when the list is null, so the listener follows
                    // whichever list the current model holds.
                    updateRegistration(0, viewModelObservableList);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyListVibility
                        viewModelEmptyListVibility = viewModel.emptyListVibility;
                    }
                    // Same step for the int, under local field 1.
                    updateRegistration(1, viewModelEmptyListVibility);


                    if (viewModelEmptyListVibility != null) {
                        // read viewModel.emptyListVibility.get()
                        viewModelEmptyListVibilityGet = viewModelEmptyListVibility.get();
                    }
            }
            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.finishOnClickCommand
                        viewModelFinishOnClickCommand = viewModel.finishOnClickCommand;
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    }
            }
        }
        // Rebinds the close click and the refresh and load-more commands; with no model, null
        // commands are passed on.
        if ((dirtyFlags & 0x30L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnClose, viewModelFinishOnClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.smartRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The int is used directly as the visibility of the include's root view.
            this.commonEmpty.getRoot().setVisibility(viewModelEmptyListVibilityGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Binds the recycler to the current item binding and list; the four trailing nulls
            // leave the remaining adapter options unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        // Runs the include last, after its root visibility has been set above.
        executeBindingsOn(commonEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.emptyListVibility
        flag 2 (0x4L): commonEmpty
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
