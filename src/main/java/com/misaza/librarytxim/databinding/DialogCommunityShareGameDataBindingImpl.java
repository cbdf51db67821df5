/*
 * Binds the share-game-data sheet to its view model, choosing between a role list with a send
 * button and an empty state with a bind button. setViewModel, and any change to the observed
 * haveBindRole boolean, set dirty bits and request a rebind. executeBindings then takes and clears
 * those bits under the lock and updates only the views that depend on them. The constructor maps
 * seven views from the inflated root, clears their binding tags and calls invalidateAll, so the
 * first pass binds everything. The bind button's command is refreshed only when the view model
 * changes, while both panels' visibility is recomputed on any change.
 */
package com.misaza.librarytxim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarytxim.BR;
import com.misaza.librarytxim.R;

/**
 * Concrete binding for the share-game-data sheet. viewModel.haveBindRole shows either the role
 * list with the send button or the empty state with the bind button. The bits are 0x1
 * viewModel.haveBindRole, 0x2 viewModel and 0x4 full invalidation.
 */
public class DialogCommunityShareGameDataBindingImpl extends DialogCommunityShareGameDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The list, the send button and the loading cover have no expressions; they are found by
        // id after the three tagged views.
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 follow root slot 0 and tagged slots 1 to 3, so the array passed to
        // mapBindings needs seven entries.
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.send_btn, 5);
        sViewsWithIds.put(R.id.progress_rl, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogCommunityShareGameDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a seven-slot array; the count must be one more
        // than the highest index used, here 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogCommunityShareGameDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable fields tracked: viewModel.haveBindRole at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Tags on the mapped views are cleared once they are found; setRootTag then records this
        // binding on the root view.
        this.goBindBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlBindrole.setTag(null);
        this.rlEmpty.setTag(null);
        setRootTag(root);
        // The constructor ends with a full invalidation, so the first executeBindings pass writes
        // the command and both visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x4 alone passes every mask
                // in executeBindings: 0x4 & 0x6 and 0x4 & 0x7 are both non-zero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the first pass, because the flag field starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.misaza.librarytxim.communityserver.ui.dialog.viewmodel.CommunityShareGameDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.librarytxim.communityserver.ui.dialog.viewmodel.CommunityShareGameDataViewModel ViewModel) {
        // The field is stored before the flag is set, so the scheduled pass reads the new view
        // model; requestRebind schedules executeBindings rather than running it here.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only registered observable, haveBindRole; any other id returns
                // false and causes no rebind.
                return onChangeViewModelHaveBindRole((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHaveBindRole(ObservableBoolean ViewModelHaveBindRole, int fieldId) {
        // Only a whole-object notification marks haveBindRole dirty; any other field id returns
        // false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misaza.librarytxim.communityserver.ui.dialog.viewmodel.CommunityShareGameDataViewModel viewModel = mViewModel;
        // These defaults stand when the view model is null: no command, haveBindRole read as
        // false, so the empty state shows and the role list is gone.
        com.misaza.basiclib.binding.command.BindingCommand<android.widget.TextView> viewModelGoBindRoleClick = null;
        ObservableBoolean viewModelHaveBindRole = null;
        boolean viewModelHaveBindRoleGet = false;
        int rlBindroleVisibility = 0;
        int rlEmptyVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            // The command is re-read only for bit 0x2 or 0x4; a change to haveBindRole alone (0x1)
            // leaves the button's listener as it was.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goBindRoleClick
                        viewModelGoBindRoleClick = viewModel.goBindRoleClick;
                    }
            }

                if (viewModel != null) {
                    // read viewModel.haveBindRole
                    viewModelHaveBindRole = viewModel.haveBindRole;
                }
                // Moves the listener at local id 0 onto the current haveBindRole, or drops it when
                // that is null, so a replaced view model's old field stops triggering rebinds.
                updateRegistration(0, viewModelHaveBindRole);


                if (viewModelHaveBindRole != null) {
                    // read viewModel.haveBindRole.get()
                    viewModelHaveBindRoleGet = viewModelHaveBindRole.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelHaveBindRoleGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.haveBindRole.get() ? View.VISIBLE : View.GONE
                rlBindroleVisibility = ((viewModelHaveBindRoleGet) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.haveBindRole.get() ? View.GONE : View.VISIBLE
                rlEmptyVisibility = ((viewModelHaveBindRoleGet) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Hands the bind button viewModelGoBindRoleClick, which is null when no view model is
            // set.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.goBindBtn, viewModelGoBindRoleClick, false, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The two visibilities are always opposite: haveBindRole true gives role list VISIBLE
            // and empty state GONE, while false or a null view model gives the reverse.
            this.rlBindrole.setVisibility(rlBindroleVisibility);
            this.rlEmpty.setVisibility(rlEmptyVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.haveBindRole
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.haveBindRole.get() ? View.VISIBLE : View.GONE (false)
        flag 4 (0x10L): viewModel.haveBindRole.get() ? View.VISIBLE : View.GONE (true)
        flag 5 (0x20L): viewModel.haveBindRole.get() ? View.GONE : View.VISIBLE (false)
        flag 6 (0x40L): viewModel.haveBindRole.get() ? View.GONE : View.VISIBLE (true)
    flag mapping end*/
}
