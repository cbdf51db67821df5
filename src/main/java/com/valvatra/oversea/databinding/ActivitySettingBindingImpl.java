/*
 * Binds the settings screen to a SettingViewModel. The model's item list and item binding fill a
 * RecyclerView, its back and logout commands handle clicks on the close and logout buttons, and
 * its logoutIsVisible field shows or hides the logout button. Setters and field-change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings takes those bits under the
 * lock and refreshes each group of views whose mask overlaps them. The list and the visibility
 * field are registered as observable fields 0 and 1, so changes to them also trigger a rebind.
 */
package com.valvatra.oversea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the register text is found by id, at slot 4; the root, the close button, the
        // RecyclerView and the logout button fill slots 0 to 3 through their binding tags, so
        // mapBindings needs 5 slots.
        sViewsWithIds.put(R.id.tv_register, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields are tracked: slot 0 for the item list and slot 1 for
        // logoutIsVisible, matching the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.btnClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.outBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; 0x4 marks a new model, 0x2 a change in
                // logoutIsVisible and 0x1 a change in the item list.
                mDirtyFlags = 0x8L;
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
        if (42 == variableId) {
            setViewModel((com.valvatra.oversea.profile.ui.viewmodel.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valvatra.oversea.profile.ui.viewmodel.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.valvatra.oversea.profile.ui.viewmodel.SettingItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelLogoutIsVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.valvatra.oversea.profile.ui.viewmodel.SettingItemViewModel> ViewModelObservableList, int fieldId) {
        // Only fieldId 0 sets the list bit and reports a change; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogoutIsVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLogoutIsVisible, int fieldId) {
        // Same rule as the list callback, but it sets bit 0x2 so that only the visibility group is
        // rebound.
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
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change arriving while views are
            // updated sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.valvatra.oversea.profile.ui.viewmodel.SettingItemViewModel> viewModelObservableList = null;
        int viewModelLogoutIsVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLogoutIsVisible = null;
        com.valvatra.oversea.profile.ui.viewmodel.SettingViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.valvatra.oversea.profile.ui.viewmodel.SettingItemViewModel> viewModelSettingItemBinding = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelBackCommand = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelLogoutCommand = null;
        boolean viewModelLogoutIsVisibleGet = false;

        // Nothing is read from the model unless one of the four known bits is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers the list, model and invalidate bits; a change in logoutIsVisible alone
            // (0x2) skips the adapter.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.getObservableList();
                        // read viewModel.settingItemBinding
                        viewModelSettingItemBinding = viewModel.getSettingItemBinding();
                    }
                    // Runs each time this group runs, so slot 0 watches the list just read from
                    // the model.
                    updateRegistration(0, viewModelObservableList);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logoutIsVisible
                        viewModelLogoutIsVisible = viewModel.getLogoutIsVisible();
                    }
                    updateRegistration(1, viewModelLogoutIsVisible);


                    if (viewModelLogoutIsVisible != null) {
                        // read viewModel.logoutIsVisible.get()
                        viewModelLogoutIsVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLogoutIsVisible.get());
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelLogoutIsVisibleGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.logoutIsVisible.get() ? View.VISIBLE : View.GONE
                    viewModelLogoutIsVisibleViewVISIBLEViewGONE = ((viewModelLogoutIsVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc holds only the model and invalidate bits, since the commands are read from the
            // model and are not observed.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backCommand
                        viewModelBackCommand = viewModel.getBackCommand();
                        // read viewModel.logoutCommand
                        viewModelLogoutCommand = viewModel.getLogoutCommand();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The adapter is reset with the current item binding and list; a null model passes
            // null for both.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelSettingItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnClose, viewModelBackCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.outBtn, viewModelLogoutCommand, false, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: flags 0x2 from a field change give 0x2 & 0xe = 2, so only this visibility
            // update runs, while 0x2 & 0xd and 0x2 & 0xc are 0 and the adapter and click commands
            // stay as they are.
            this.outBtn.setVisibility(viewModelLogoutIsVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
