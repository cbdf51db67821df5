/*
 * Binds a SettingPostShiledViewModel to the post-shield list screen, which includes a
 * multiple_status_view layout as commonEmpty. setViewModel raises 0x10 and invalidateAll raises
 * 0x20. Changes to the registered observableList and emptyListVibility raise 0x1 and 0x2 through
 * onFieldChange, and requestRebind leads to executeBindings. The included binding is tied in at
 * each step: it is invalidated, checked for pending work and given the lifecycle owner along with
 * this one, and executeBindings ends by running its bindings. This binding sets only the
 * visibility of the included layout, not its content.
 */
package com.valvatra.oversea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valvatra.oversea.R;

/**
 * Local id 2 watches the included commonEmpty binding itself, so three observable ids are declared
 * instead of two.
 */
public class ActivitySettingPostShiledBindingImpl extends ActivitySettingPostShiledBinding {

    /**
     * Slot 0, the root, includes multiple_status_view into slot 4. The 7 is the slot count and
     * matches the count given to mapBindings.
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
        // The title row and the footer have ids but no expressions, so they take slots 5 and 6
        // after the bound views and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 5);
        sViewsWithIds.put(R.id.classics_footer, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Keeps the post-shield list screen in step with SettingPostShiledViewModel, re-reading only
     * the values whose dirty bits are set.
     */
    public ActivitySettingPostShiledBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, 0 to 6, cover the include in slot 4 and the id-only views in slots 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySettingPostShiledBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observable ids: 0 is the list, 1 the visibility, 2 the included binding. The casts must
        // follow the superclass order: btnClose is slot 1, commonEmpty slot 4, rvList slot 3 and
        // smartRefreshLayout slot 2.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[6]
            , (com.valvatra.oversea.databinding.MultipleStatusViewBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.btnClose.setTag(null);
        // Makes commonEmpty defer to this binding, so its bindings run through executeBindingsOn
        // at the end of this binding's pass.
        setContainedBinding(this.commonEmpty);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvList.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-rebind bit 0x20 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included layout is invalidated as well, so a full rebind also re-applies whatever it
        // binds.
        commonEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included binding also counts, so a caller waiting on this
        // binding waits for commonEmpty too.
        if (commonEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 goes to setAdapter and id 42 to setViewModel. Any other id returns false, meaning
        // this layout does not take it.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (42 == variableId) {
            setViewModel((com.valvatra.oversea.profile.ui.viewmodel.SettingPostShiledViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    public void setViewModel(@Nullable com.valvatra.oversea.profile.ui.viewmodel.SettingPostShiledViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every read mask (0x33, 0x31, 0x32, 0x30), so a new view model
            // re-reads the list, the visibility and all three commands.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle as this one.
        commonEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0 and 1 match the updateRegistration ids in executeBindings. Case 2 is the
        // included binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyListVibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeCommonEmpty((com.valvatra.oversea.databinding.MultipleStatusViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel> ViewModelObservableList, int fieldId) {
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
    private boolean onChangeCommonEmpty(com.valvatra.oversea.databinding.MultipleStatusViewBinding CommonEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 is in none of the masks in executeBindings. A change here only schedules
                    // a pass, and that pass does its work in the final executeBindingsOn.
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
            // Takes and clears the flags under the lock, so changes made during this pass raise
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvatra.oversea.profile.ui.viewmodel.SettingPostShiledViewModel viewModel = mViewModel;
        // When viewModel is null, the defaults below reach the views: visibility 0 (View.VISIBLE)
        // for the status view, a null list and item binding, and null commands.
        int viewModelEmptyListVibilityGet = 0;
        androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel> viewModelObservableList = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelFinishOnClickCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.misaza.basiclib.base.MultiItemViewModel> viewModelItemBinding = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        androidx.databinding.ObservableInt viewModelEmptyListVibility = null;

        // 0x33 is the union of the read masks. A change to commonEmpty alone (0x4) skips every
        // read and every write, leaving only executeBindingsOn to act.
        if ((dirtyFlags & 0x33L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Moves the list listener to the current list, or drops it when the list or
                    // the view model is null.
                    updateRegistration(0, viewModelObservableList);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyListVibility
                        viewModelEmptyListVibility = viewModel.emptyListVibility;
                    }
                    // Registers the visibility under id 1 so that its next change raises 0x2. If
                    // the field is null, the int keeps its default 0.
                    updateRegistration(1, viewModelEmptyListVibility);


                    if (viewModelEmptyListVibility != null) {
                        // read viewModel.emptyListVibility.get()
                        viewModelEmptyListVibilityGet = viewModelEmptyListVibility.get();
                    }
            }
            if ((dirtyFlags & 0x30L) != 0) {



                    // back and both refresh commands are plain fields. They are re-read only on a
                    // new view model or a full rebind.
                    if (viewModel != null) {
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.back
                        viewModelFinishOnClickCommand = viewModel.back;
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The close button gets the view model's back command. It shares the 0x30 mask with
            // the refresh commands because all three are read together.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnClose, viewModelFinishOnClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.smartRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The visibility goes to the root of the included layout, so the whole status view is
            // shown or hidden at once.
            this.commonEmpty.getRoot().setVisibility(viewModelEmptyListVibilityGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Hands the item binding and the list to the library's RecyclerView helper, with its
            // defaults for the other four arguments.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        // Runs any pending bindings of the included layout last, after this binding's own views
        // have been set.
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
