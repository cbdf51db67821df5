/*
 * Binds a moderators screen's view model to a close button, a game-name label and two lists. Each
 * observable change sets its own bit in mDirtyFlags, as do replacing the view model and a full
 * invalidate, and every one of these paths requests a rebind. executeBindings reads and clears the
 * bits once and updates only the views tied to them. Listeners on the four observable view-model
 * fields are attached during executeBindings under local ids 0 to 3, and onFieldChange maps those
 * ids back to bits. The flags are only touched while holding this binding's lock.
 */
package com.valvatra.oversea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;

public class ActivityModeratorsBindingImpl extends ActivityModeratorsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.background_icon, 5);
        sViewsWithIds.put(R.id.rl_title, 6);
        sViewsWithIds.put(R.id.scroll_view, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityModeratorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, one per view the binding keeps, filled in a single walk of the
        // view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityModeratorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 allows observables under local ids 0 to 3. Slot numbers must follow the superclass
        // parameter order, or views land in the wrong fields.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            );
        // Clears the lookup tags on the bound views. mboundView0 is assigned here because it is a
        // private field of this class, not of the superclass.
        this.btnClose.setTag(null);
        this.gameName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvList.setTag(null);
        this.rvList2.setTag(null);
        setRootTag(root);
        // Requests the first pass so that every view is bound once, even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask executeBindings tests (0x3f, 0x31, 0x32, 0x34, 0x30,
                // 0x38), so this single bit rebinds every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed. The check shares its lock with the flag
            // swap in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 42 is accepted; any other id returns false and leaves the binding unchanged.
        if (42 == variableId) {
            setViewModel((com.valvatra.oversea.home.ui.viewmodel.ModeratorsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valvatra.oversea.home.ui.viewmodel.ModeratorsViewModel ViewModel) {
        // The new model's observables are not watched until executeBindings registers them again.
        // Bit 0x10 lies in every read mask, so all five values are re-read on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 first list, 1 name
        // text, 2 second list, 3 name visibility. An unknown id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.valvatra.oversea.home.ui.viewmodel.ModeratordItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelGameName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelObservableListMoreType((androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelGameNameVibilty((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.valvatra.oversea.home.ui.viewmodel.ModeratordItemViewModel> ViewModelObservableList, int fieldId) {
        // Bit 0x1 passes masks 0x3f and 0x31 only, so just rvList gets its adapter set again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameName(androidx.databinding.ObservableField<java.lang.String> ViewModelGameName, int fieldId) {
        // Bit 0x2 passes only masks 0x3f and 0x32, so only the label's text is reset; its
        // visibility is left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableListMoreType(androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel> ViewModelObservableListMoreType, int fieldId) {
        // Bit 0x4 reaches only mask 0x34, so rvList2 is rebound without touching rvList.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameNameVibilty(androidx.databinding.ObservableInt ViewModelGameNameVibilty, int fieldId) {
        // Bit 0x8 reaches only mask 0x38, which reapplies the label's visibility without rewriting
        // its text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change during view updates sets
        // a new bit and triggers another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelGameNameVibilty = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGameNameVibilty = 0;
        com.misaza.basiclib.binding.command.BindingCommand viewModelBtnClick = null;
        java.lang.String viewModelGameNameGet = null;
        androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel> viewModelObservableListMoreType = null;
        int viewModelGameNameVibiltyGone = 0;
        androidx.databinding.ObservableList<com.valvatra.oversea.home.ui.viewmodel.ModeratordItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.misaza.basiclib.base.MultiItemViewModel> viewModelItemBindingMoreType = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.valvatra.oversea.home.ui.viewmodel.ModeratordItemViewModel> viewModelItemBinding = null;
        com.valvatra.oversea.home.ui.viewmodel.ModeratorsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelGameName = null;

        // For example, if the list and name change together the flags are 0x3. 0x3 is nonzero
        // against 0x31 and 0x32 but zero against 0x34, 0x30 and 0x38, so only rvList and the label
        // text are refreshed.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    updateRegistration(0, viewModelObservableList);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gameName
                        viewModelGameName = viewModel.gameName;
                    }
                    // Registering the ObservableField under id 1 makes later changes to it arrive
                    // in onFieldChange. With a null view model nothing is watched for id 1 and the
                    // label text becomes null.
                    updateRegistration(1, viewModelGameName);


                    if (viewModelGameName != null) {
                        // read viewModel.gameName.get()
                        viewModelGameNameGet = viewModelGameName.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableListMoreType
                        viewModelObservableListMoreType = viewModel.observableListMoreType;
                        // read viewModel.itemBindingMoreType
                        viewModelItemBindingMoreType = viewModel.itemBindingMoreType;
                    }
                    updateRegistration(2, viewModelObservableListMoreType);
            }
            // btnClick is a plain field, so mask 0x30 holds only the model and full-invalidate
            // bits, and the command is re-read only when the model is replaced.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnClick
                        viewModelBtnClick = viewModel.btnClick;
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gameNameVibilty
                        viewModelGameNameVibilty = viewModel.gameNameVibilty;
                    }
                    updateRegistration(3, viewModelGameNameVibilty);


                    // Without an ObservableInt the label gets visibility 0, which is View.VISIBLE.
                    if (viewModelGameNameVibilty != null) {
                        // read viewModel.gameNameVibilty.get()
                        viewModelGameNameVibiltyGone = viewModelGameNameVibilty.get();
                        androidxDatabindingViewDataBindingSafeUnboxViewModelGameNameVibilty = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGameNameVibiltyGone);
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // Attaches the click command to the close button; with no view model the command
            // passed is null.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnClose, viewModelBtnClick, false, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameName, viewModelGameNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Text and visibility of the same label sit behind separate bits, so changing one
            // never reapplies the other.
            this.gameName.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelGameNameVibilty);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // rvList2 is bound from its own list and item binding, so its updates are independent
            // of rvList.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvList2, viewModelItemBindingMoreType, viewModelObservableListMoreType, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.observableList
        0x2L: viewModel.gameName
        0x4L: viewModel.observableListMoreType
        0x8L: viewModel.gameNameVibilty
        0x10L: viewModel
        0x20L: null
    flag mapping end*/
}
