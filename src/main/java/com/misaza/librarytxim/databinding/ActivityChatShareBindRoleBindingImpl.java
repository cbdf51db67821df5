/*
 * Concrete binding that copies view model state onto the chat share bind role views through a
 * dirty-flag scheme. Four bits in mDirtyFlags mark what changed: bit 0 the roleListVibility
 * observable, bit 1 emptyListVibility, bit 2 the view model itself, and bit 3 a full invalidation.
 * setViewModel and the observable callbacks routed through onFieldChange set bits, and the library
 * then schedules a rebind. executeBindings snapshots and clears the flags under the lock. It then
 * reads only the model members the set bits need, re-registers listeners on the two ObservableInt
 * fields, and applies click commands and visibilities. After construction, each read and write of
 * mDirtyFlags is synchronized on this, because marking and binding may happen on different
 * threads.
 */
package com.misaza.librarytxim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarytxim.BR;

public class ActivityChatShareBindRoleBindingImpl extends ActivityChatShareBindRoleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts. sViewsWithIds gives binding slots 7 to 15 to views that
        // have an id but no expression, after the tagged views at slots 0 to 6.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.misaza.librarytxim.R.id.include, 7);
        sViewsWithIds.put(com.misaza.librarytxim.R.id.iv_line, 8);
        sViewsWithIds.put(com.misaza.librarytxim.R.id.rl_title, 9);
        sViewsWithIds.put(com.misaza.librarytxim.R.id.iv_empty, 10);
        sViewsWithIds.put(com.misaza.librarytxim.R.id.tv_havecontent, 11);
        sViewsWithIds.put(com.misaza.librarytxim.R.id.rvLeft, 12);
        sViewsWithIds.put(com.misaza.librarytxim.R.id.rvRight, 13);
        sViewsWithIds.put(com.misaza.librarytxim.R.id.rl_bottom, 14);
        sViewsWithIds.put(com.misaza.librarytxim.R.id.send_btn, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * A FrameLayout at slot 5 that executeBindings never writes to; it is kept only so its tag can
     * be cleared.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView5;

    public ActivityChatShareBindRoleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and fills 16 slots, indices 0 to 15, one for
        // each tagged view and each id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityChatShareBindRoleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves listener slots 0 and 1, the same ids that
        // executeBindings passes to updateRegistration and that onFieldChange switches on. Each
        // view comes from its slot, for example addRole from slot 6 and sendBtn from slot 15.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags that mapBindings used to locate these views, so the tags are free for
        // other uses.
        this.addRole.setTag(null);
        this.dialogCl.setTag(null);
        this.goBindBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.rlBindrole.setTag(null);
        this.rlEmpty.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views are bound even before
        // setViewModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 (0x8) is set. executeBindings tests masks 0xc, 0xd and 0xe, and each
                // of them includes 0x8, so a full invalidation refreshes every binding.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, so a pending observable change alone reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted, and any other id returns false so the caller knows
        // nothing was applied. A value of the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.misaza.librarytxim.communityserver.viewmodel.ChatShareBindGameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.misaza.librarytxim.communityserver.viewmodel.ChatShareBindGameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 (0x4) is inside all three masks 0xc, 0xd and 0xe, so replacing the model
            // refreshes the commands and both visibilities.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's viewModel property, then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the local field ids given to updateRegistration: 0 is
        // roleListVibility and 1 is emptyListVibility. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRoleListVibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyListVibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRoleListVibility(ObservableInt ViewModelRoleListVibility, int fieldId) {
        // ObservableInt reports a value change with BR._all, so only that id marks bit 0; any
        // other id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyListVibility(ObservableInt ViewModelEmptyListVibility, int fieldId) {
        // Same rule, but it marks bit 1, so only rlEmpty's visibility is redone.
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
        long dirtyFlags = 0;
        // Copies and resets the flags in one locked step. A change marked while this pass runs
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the model or an observable is null. A null model leaves
        // both layouts at visibility 0 (View.VISIBLE) and passes null commands.
        int viewModelEmptyListVibilityGet = 0;
        com.misaza.basiclib.binding.command.BindingCommand viewModelGoBindClick = null;
        androidx.databinding.ObservableInt viewModelRoleListVibility = null;
        androidx.databinding.ObservableInt viewModelEmptyListVibility = null;
        int viewModelRoleListVibilityGet = 0;
        com.misaza.basiclib.binding.command.BindingCommand<android.widget.RelativeLayout> viewModelDialogBottomClickCommand = null;
        com.misaza.librarytxim.communityserver.viewmodel.ChatShareBindGameViewModel viewModel = mViewModel;
        com.misaza.basiclib.binding.command.BindingCommand<android.widget.RelativeLayout> viewModelDialogTopClickCommand = null;

        // 0xf covers all four bits. The nested masks then pick only the reads each change needs.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is bits 2 and 3. The three commands are plain fields with no listener, so they
            // are reread only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dialogBottomClickCommand
                        viewModelDialogBottomClickCommand = viewModel.dialogBottomClickCommand;
                        // read viewModel.goBindClick
                        viewModelGoBindClick = viewModel.goBindClick;
                        // read viewModel.dialogTopClickCommand
                        viewModelDialogTopClickCommand = viewModel.dialogTopClickCommand;
                    }
            }
            // 0xd is bits 0, 2 and 3. For example, a roleListVibility change gives dirtyFlags 0x1:
            // 0x1 & 0xd is nonzero, so this block runs, while 0x1 & 0xe is zero, so the empty-list
            // block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.roleListVibility
                        viewModelRoleListVibility = viewModel.roleListVibility;
                    }
                    // Moves the slot 0 listener onto the current observable and drops any listener
                    // on a previous model's field. A null value only unregisters it.
                    updateRegistration(0, viewModelRoleListVibility);


                    if (viewModelRoleListVibility != null) {
                        // read viewModel.roleListVibility.get()
                        viewModelRoleListVibilityGet = viewModelRoleListVibility.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyListVibility
                        viewModelEmptyListVibility = viewModel.emptyListVibility;
                    }
                    // Same for slot 1, so later emptyListVibility changes reach onFieldChange.
                    updateRegistration(1, viewModelEmptyListVibility);


                    if (viewModelEmptyListVibility != null) {
                        // read viewModel.emptyListVibility.get()
                        viewModelEmptyListVibilityGet = viewModelEmptyListVibility.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // goBindClick is attached to both addRole and goBindBtn, so both views run the same
            // command.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.addRole, viewModelGoBindClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.dialogCl, viewModelDialogBottomClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.goBindBtn, viewModelGoBindClick, false, null);
            // The root view gets the top click command, while dialogCl got the bottom one.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelDialogTopClickCommand, false, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The model's int goes straight to setVisibility, so it is expected to be
            // View.VISIBLE, INVISIBLE or GONE.
            this.rlBindrole.setVisibility(viewModelRoleListVibilityGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.rlEmpty.setVisibility(viewModelEmptyListVibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.roleListVibility
        flag 1 (0x2L): viewModel.emptyListVibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
