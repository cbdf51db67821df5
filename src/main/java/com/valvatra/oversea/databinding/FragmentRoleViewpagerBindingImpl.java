/*
 * Connects a NewRoleViewPagerViewModel to a layout that holds a RecyclerView, an empty-state
 * container and two click targets. Setting the view model sets a bit in mDirtyFlags and requests a
 * rebind, and so does a change in any of its three observed fields. executeBindings later takes
 * and clears those bits and pushes only the affected values into the views. The list and the two
 * ObservableInt fields are watched through local slots 0 to 2, which are re-registered on each
 * pass that reads them, so a new view model moves the listeners to its own objects.
 */
package com.valvatra.oversea.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;

public class FragmentRoleViewpagerBindingImpl extends FragmentRoleViewpagerBinding {

    /**
     * No included layouts, so mapBindings receives null for this table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Gives views with no binding expression fixed slots in the bindings array. Slots 0 to 4
        // are found through layout tags instead, which is why the array has 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_empty, 5);
        sViewsWithIds.put(R.id.tv_havecontent, 6);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public FragmentRoleViewpagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 7-slot array; the private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @SuppressLint("RestrictedApi")
    private FragmentRoleViewpagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots that updateRegistration uses in executeBindings:
        // the list, the empty-list visibility and the bottom-button visibility.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[6]
        );
        // The tags were only needed by mapBindings to locate these views, so clearing them frees
        // each view's tag.
        this.goBindBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerview.setTag(null);
        this.rlEmpty.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns it.
        setRootTag(root);
        // Flags everything dirty so the first pass binds every view, even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 0x10 is in every mask in executeBindings and
            // forces all four view updates. For example, 0x10 & 0x1a is nonzero, so rlEmpty's
            // visibility is reset.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while a flagged change is waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 42 is routed to the view model; any other id is refused by returning false.
        if (42 == variableId) {
            setViewModel((com.valvatra.oversea.profile.ui.viewmodel.NewRoleViewPagerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.valvatra.oversea.profile.ui.viewmodel.NewRoleViewPagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is in every mask of executeBindings, so a new view model refreshes all views
            // and re-registers all three observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the list, 1 the empty-list
        // visibility and 2 the bottom-button visibility. A true result asks the base class for a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.valvatra.oversea.profile.ui.viewmodel.NewRoleViewPagerItemViewModel>) object, fieldId);
            case 1:
                return onChangeViewModelEmptyListVibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelBottomBtnVibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.valvatra.oversea.profile.ui.viewmodel.NewRoleViewPagerItemViewModel> ViewModelObservableList, int fieldId) {
        // Only a fieldId of 0 counts as a change, and it maps to bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmptyListVibility(androidx.databinding.ObservableInt ViewModelEmptyListVibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBottomBtnVibility(androidx.databinding.ObservableInt ViewModelBottomBtnVibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the view model or a field is null: visibility 0 is View.VISIBLE, and
        // a null list and item binding are passed to the adapter call.
        int viewModelEmptyListVibilityGet = 0;
        androidx.databinding.ObservableList<com.valvatra.oversea.profile.ui.viewmodel.NewRoleViewPagerItemViewModel> viewModelObservableList = null;
        int viewModelBottomBtnVibilityGet = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBind = null;
        androidx.databinding.ObservableInt viewModelEmptyListVibility = null;
        com.valvatra.oversea.profile.ui.viewmodel.NewRoleViewPagerViewModel viewModel = mViewModel;
        com.misaza.basiclib.binding.command.BindingCommand goBindClick = null;
        androidx.databinding.ObservableInt viewModelBottomBtnVibility = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x18 means a new view model or a full invalidation; the click command is
            // re-read only in those cases.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.goBindClick
                    goBindClick = viewModel.goBindClick;
                }
            }
            // Mask 0x19 adds the list bit. A list edit sets 0x1, and 0x1 & 0x1a is 0, so only this
            // block and the adapter update run, and the empty view is left alone.
            if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    itemBind = viewModel.itemBinding;
                }
                // Passing null when there is no view model drops the old listener; passing a new
                // list moves the listener to it.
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
                    viewModelEmptyListVibilityGet = viewModelEmptyListVibility.get();
                }
            }
            // Mask 0x1c: a bottom-button visibility change (0x4) only affects mboundView2's
            // visibility.
            if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.bottomBtnVibility
                    viewModelBottomBtnVibility = viewModel.bottomBtnVibility;
                }
                updateRegistration(2, viewModelBottomBtnVibility);


                if (viewModelBottomBtnVibility != null) {
                    // read viewModel.bottomBtnVibility.get()
                    viewModelBottomBtnVibilityGet = viewModelBottomBtnVibility.get();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // goBindBtn and mboundView2 both fire the same goBindClick command.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.goBindBtn, goBindClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, goBindClick, false, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The int goes straight to setVisibility, so the field must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.mboundView2.setVisibility(viewModelBottomBtnVibilityGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Rebinds the RecyclerView with the view model's item binding and list; the trailing
            // nulls pass no custom adapter or other options.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerview, itemBind, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.rlEmpty.setVisibility(viewModelEmptyListVibilityGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.emptyListVibility
        flag 2 (0x4L): viewModel.bottomBtnVibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
