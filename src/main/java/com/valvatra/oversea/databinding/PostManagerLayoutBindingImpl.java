/*
 * Binds a post-manager screen. A PostManagerEntity supplies two flags that pick the title text and
 * decide which of two RecyclerViews and a plain View are shown. A PostManagerViewModel supplies
 * two observable item lists and their item bindings, which feed those RecyclerViews. Setters and
 * list listeners only set bits in mDirtyFlags and request a rebind: 0x1 is the items list, 0x2 the
 * share list, 0x4 data, 0x8 the view model and 0x10 a full refresh. executeBindings later takes
 * and clears those bits and updates only the views whose inputs changed.
 */
package com.valvatra.oversea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;

public class PostManagerLayoutBindingImpl extends PostManagerLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by id rather than by binding tag; constlayout_bottom lands in slot 5 of
        // the bindings array, which is why the constructor casts bindings[5] to a
        // ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constlayout_bottom, 5);
    }

    public PostManagerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 to 5, match the six views cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PostManagerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, slots 0 and 1, which executeBindings
        // registers for the two view-model lists.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Clears the binding tags once the views have been located through them.
        this.constlayout.setTag(null);
        this.recyclerShare.setTag(null);
        this.recyclerView.setTag(null);
        this.tvTitle.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        // Must come last, after every view field is assigned, because the first pass writes into
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them: 0x10 alone matches all three masks 0x14, 0x19
        // and 0x1a, so the next pass rebinds everything.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is after a setter, list change or invalidateAll and
            // before executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 and 42 are the same ids setData and setViewModel pass to notifyPropertyChanged; any
        // other id returns false so the caller knows this layout has no such variable.
        if (12 == variableId) {
            setData((com.valvatra.oversea.common.postmanager.entity.PostManagerEntity) variable);
        }
        else if (42 == variableId) {
            setViewModel((com.valvatra.oversea.common.postmanager.view.PostManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.valvatra.oversea.common.postmanager.entity.PostManagerEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 matches only mask 0x14, so new data redoes the title and visibilities but
            // leaves both adapters alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valvatra.oversea.common.postmanager.view.PostManagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 matches masks 0x19 and 0x1a, so a new view model rebinds both RecyclerViews
            // but not the title.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls: 0 is ViewModel.items, 1 is
        // ViewModel.postShareItems; any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.valvatra.oversea.common.postmanager.entity.PostManagerBean>) object, fieldId);
            case 1 :
                return onChangeViewModelPostShareItems((androidx.databinding.ObservableList<com.valvatra.oversea.common.postmanager.entity.PostShareBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.valvatra.oversea.common.postmanager.entity.PostManagerBean> ViewModelItems, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other id returns false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostShareItems(androidx.databinding.ObservableList<com.valvatra.oversea.common.postmanager.entity.PostShareBean> ViewModelPostShareItems, int fieldId) {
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
        // Take and clear the flags under the lock, so a change arriving mid-pass sets fresh bits
        // for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvatra.oversea.common.postmanager.entity.PostManagerEntity data = mData;
        boolean dataIsOnlyManage = false;
        com.valvatra.oversea.common.postmanager.view.PostManagerViewModel viewModel = mViewModel;
        boolean dataIsOnlyShare = false;
        int dataIsOnlyShareOrOnlyManageViewMGONE = 0;
        androidx.databinding.ObservableList viewModelPostShareItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemShareBinding = null;
        int dataIsOnlyManageRecyclerShareViewMGONE = 0;
        int dataIsOnlyShareRecyclerViewViewMGONE = 0;
        android.content.res.Resources tvTitleResources = null;
        java.lang.String dataIsOnlyManageTvTitleResourcesGetString = null;
        androidx.databinding.ObservableList viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;

        // Runs on new data or a full refresh. A null data leaves both flags false: both lists and
        // the view stay VISIBLE and the title uses str_share_to. With isOnlyManage true and
        // isOnlyShare false, recyclerShare and view become GONE, recyclerView stays VISIBLE and
        // the title comes from R.string.manager.
        if ((dirtyFlags & 0x14L) != 0) {
            // read Data.isOnlyManage
            if (data != null) {
                // read Data.isOnlyShare
                dataIsOnlyManage = data.isOnlyManage();
                dataIsOnlyShare = data.isOnlyShare();
            }
        if((dirtyFlags & 0x14L) != 0) {
            if(dataIsOnlyManage) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x14L) != 0) {
            if(dataIsOnlyManage) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
            // read Data.isOnlyManage ? View.GONE : View.VISIBLE
            dataIsOnlyManageRecyclerShareViewMGONE = ((dataIsOnlyManage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read Data.isOnlyShare ? View.GONE : View.VISIBLE
            dataIsOnlyShareRecyclerViewViewMGONE = ((dataIsOnlyShare) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read tvTitle.getResources()
            tvTitleResources = tvTitle.getResources();
            // read Data.isOnlyManage ? getString(R.string.manager) : getString(R.string.str_share_to)
            dataIsOnlyManageTvTitleResourcesGetString = ((dataIsOnlyManage) ? (tvTitleResources.getString(R.string.manager)) : (tvTitleResources.getString(R.string.str_share_to)));
        if((dirtyFlags & 0x14L) != 0) {
            if(dataIsOnlyShare) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
            // read (Data.isOnlyShare || Data.isOnlyManage) ? View.GONE : View.VISIBLE
            dataIsOnlyShareOrOnlyManageViewMGONE = ((dataIsOnlyShare || dataIsOnlyManage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x19 covers an items change, a new view model or a full refresh; updateRegistration
        // moves the slot-0 listener to the current list, or drops it when there is none, so later
        // list edits reach onFieldChange.
        if (((dirtyFlags & 0x19L) != 0)) {
                if (viewModel != null) {
                    // read ViewModel.items
                    viewModelItems = viewModel.items;
                    // read ViewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
            updateRegistration(0, viewModelItems);
        }
        // Same for the share list in slot 1, under mask 0x1a.
        if (((dirtyFlags & 0x1aL) != 0)) {
                if (viewModel != null) {
                    // read ViewModel.itemShareBinding
                    viewModelItemShareBinding = viewModel.itemShareBinding;
                    // read ViewModel.postShareItems
                    viewModelPostShareItems = viewModel.postShareItems;
                }
            updateRegistration(1, viewModelPostShareItems);
        }

        // View writes happen after all reads and use the same mask the values were computed under,
        // so views whose inputs are unchanged keep their state.
        if ((dirtyFlags & 0x14L) != 0) {
            this.recyclerShare.setVisibility(dataIsOnlyManageRecyclerShareViewMGONE);
            this.recyclerView.setVisibility(dataIsOnlyShareRecyclerViewViewMGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataIsOnlyManageTvTitleResourcesGetString);
            this.view.setVisibility(dataIsOnlyShareOrOnlyManageViewMGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Item binding and list are always passed together, so a change to the list alone
            // still sets the adapter again with the current item binding.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerShare, viewModelItemShareBinding, viewModelPostShareItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
