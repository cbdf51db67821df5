/*
 * Binds the member-picker screen to a CommunityChooseAtMemberViewModel. The searchItems and items
 * lists occupy listener slots 0 and 1, the model itself is bit 0x4, and 0x8 forces a full refresh.
 * Replacing the model attaches the click command, search text watcher and load-more commands. A
 * change to either list, or a new model, rebuilds the matching RecyclerView adapters from the
 * model's shared itemMemberBinding. Both search recyclers show the same searchItems list.
 */
package com.misaza.librarytxim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarytxim.BR;
import com.misaza.librarytxim.R;

public class ActivityCommunityChooseAtMemberBindingImpl extends ActivityCommunityChooseAtMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with no binding expression are found by id and stored at slots 8 to 14, which
        // makes the bindings array 15 entries long.
        sViewsWithIds.put(R.id.iv_line, 8);
        sViewsWithIds.put(R.id.dialog_hint, 9);
        sViewsWithIds.put(R.id.round_layout, 10);
        sViewsWithIds.put(R.id.space_view, 11);
        sViewsWithIds.put(R.id.search_classics_footer, 12);
        sViewsWithIds.put(R.id.classics_footer, 13);
        sViewsWithIds.put(R.id.progress_fl, 14);
    }
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;

    /**
     * Pending-update bits, guarded by synchronized(this) and named in the flag mapping at the end.
     * The constructor's invalidateAll replaces the starting all-ones value with 0x8.
     */
    private long mDirtyFlags = -1L;
    public ActivityCommunityChooseAtMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCommunityChooseAtMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 is searchItems and slot 1 is items.
        super(bindingComponent, root, 2
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (com.misaza.librarycommon.ui.view.ClearEditText) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[14]
            , (com.misaza.librarycommon.ui.view.roundview.RoundLinearLayout) bindings[10]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.legacy.widget.Space) bindings[11]
            );
        this.dialogCl.setTag(null);
        this.etSearchContent.setTag(null);
        // Slot 7 is the RecyclerView that shows the full items list. It is kept only here, not on
        // the base class.
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.parentCl.setTag(null);
        this.searchOfficialRecycler.setTag(null);
        this.searchRecycler.setTag(null);
        this.searchRefreshLayout.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask tested in executeBindings, so setting it alone
                // refreshes every view.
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
        // Only the viewModel variable is accepted. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.misaza.librarytxim.communityserver.viewmodel.CommunityChooseAtMemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.librarytxim.communityserver.viewmodel.CommunityChooseAtMemberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 appears in masks 0xc, 0xd and 0xe, so a new model re-reads every field and
            // re-registers both lists.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 routes to the searchItems handler and slot 1 to the items handler. A true result
        // schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchItems((androidx.databinding.ObservableList<com.misaza.librarytxim.communityserver.entity.ContactItemBean>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.misaza.librarytxim.communityserver.entity.ContactItemBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchItems(androidx.databinding.ObservableList<com.misaza.librarytxim.communityserver.entity.ContactItemBean> ViewModelSearchItems, int fieldId) {
        // Only notifications tagged BR._all mark the list dirty. Other field ids return false and
        // cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.misaza.librarytxim.communityserver.entity.ContactItemBean> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the mask under the lock keeps changes that arrive during the pass
        // for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.misaza.librarytxim.communityserver.entity.ContactItemBean> viewModelSearchItems = null;
        androidx.databinding.ObservableList<com.misaza.librarytxim.communityserver.entity.ContactItemBean> viewModelItems = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelDialogClickCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemMemberBinding = null;
        com.misaza.librarytxim.communityserver.viewmodel.CommunityChooseAtMemberViewModel viewModel = mViewModel;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnSearchLoadMoreCommand = null;
        android.text.TextWatcher viewModelSearchTextWatcher = null;

        // 0xf covers all four flags, so any pending bit enters this block.
        if ((dirtyFlags & 0xfL) != 0) {



                // The single itemMemberBinding is shared by all three list adapters below.
                if (viewModel != null) {
                    // read viewModel.itemMemberBinding
                    viewModelItemMemberBinding = viewModel.itemMemberBinding;
                }



                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    // read viewModel.searchItems
                    viewModelSearchItems = viewModel.searchItems;
                    // read viewModel.dialogClickCommand
                    viewModelDialogClickCommand = viewModel.dialogClickCommand;
                    // read viewModel.searchTextWatcher
                    viewModelSearchTextWatcher = viewModel.searchTextWatcher;
                    // read viewModel.onSearchLoadMoreCommand
                    viewModelOnSearchLoadMoreCommand = viewModel.onSearchLoadMoreCommand;
                }
                // 0xd means searchItems changed, the model changed, or this is a full refresh.
                // Only then is slot 0 moved to the current list.
                if ((dirtyFlags & 0xdL) != 0) {
                        updateRegistration(0, viewModelSearchItems);
                }
                // 0xe means items changed, the model changed, or this is a full refresh, and it
                // re-registers slot 1.
                if ((dirtyFlags & 0xeL) != 0) {
                        updateRegistration(1, viewModelItems);
                }
        }
        // 0xc means the model was replaced or this is a full refresh. The non-observable handlers
        // are re-attached only then.
        if ((dirtyFlags & 0xcL) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.dialogCl, viewModelDialogClickCommand, false, null);
            this.etSearchContent.addTextChangedListener(viewModelSearchTextWatcher);
            // The search list gets only its load-more command, and null goes in the other command
            // position. The main list below follows the same pattern.
            com.misaza.basiclib.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.searchRefreshLayout, null, viewModelOnSearchLoadMoreCommand);
            com.misaza.basiclib.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.smartRefreshLayout, null, viewModelOnLoadMoreCommand);
        }
        // Rebuilds the main list adapter from items when that list, the model or the whole binding
        // is refreshed.
        if ((dirtyFlags & 0xeL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView7, viewModelItemMemberBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both search recyclers are bound to the same searchItems list and item binding, so a
            // search update changes both.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.searchOfficialRecycler, viewModelItemMemberBinding, viewModelSearchItems, null, null, null, null);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.searchRecycler, viewModelItemMemberBinding, viewModelSearchItems, null, null, null, null);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.searchItems
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
