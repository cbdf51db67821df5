/*
 * Binds the community server detail layout to a CommunityServerDetailViewModel. Setters and
 * observable-field callbacks raise bits in a dirty-flag word, and executeBindings consumes them.
 * When a rebind runs, it re-reads serverBg and serverName from the view model, moves the change
 * listeners onto those two ObservableFields, and pushes their strings into the icon ImageView and
 * the name TextView. The adapter variable is only stored and never reaches a view in this class.
 * Every read or write of the flag word is done while synchronized on the binding itself.
 */
package com.misaza.librarytxim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarytxim.BR;
import com.misaza.librarytxim.R;

public class CommunityDetailLayoutBindingImpl extends CommunityDetailLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by ID fill slots 3 to 7 of the bindings array. Slot 0 is the root, and slots
        // 1 and 2 are the name text and icon, which are located by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_server_information, 3);
        sViewsWithIds.put(R.id.iv_clean, 4);
        sViewsWithIds.put(R.id.iv_more, 5);
        sViewsWithIds.put(R.id.cardview_bg, 6);
        sViewsWithIds.put(R.id.recyclerview, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CommunityDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an 8-slot array, which the private constructor
        // casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CommunityDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots: serverBg uses slot 0 and serverName uses
        // slot 1. The cast order must match the base constructor's parameter order.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags only served to locate these views during mapBindings, so they are cleared once
        // the fields are set.
        this.mboundView0.setTag(null);
        this.serverIcon.setTag(null);
        this.serverName.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, so the views reflect whatever
        // view model is set before it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, and it lies inside every test mask in executeBindings (0x1b,
                // 0x19, 0x1a). A full invalidate therefore re-reads and re-applies both fields.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a flag was raised that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so the caller can tell the
        // value was ignored.
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.misaza.librarytxim.communityserver.viewmodel.CommunityServerDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Only stores the adapter. No dirty flag is raised and no rebind is requested.
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.misaza.librarytxim.communityserver.viewmodel.CommunityServerDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) lies in both 0x19 and 0x1a, so a new view model refreshes both the icon
            // and the name.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true asks the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelServerBg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelServerName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelServerBg(androidx.databinding.ObservableField<java.lang.String> ViewModelServerBg, int fieldId) {
        // Only BR._all counts as a change. Any other property id returns false and leaves the icon
        // untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServerName(androidx.databinding.ObservableField<java.lang.String> ViewModelServerName, int fieldId) {
        // Flag 1 (0x2) lies only in mask 0x1a, so a name change re-applies the text but not the
        // image.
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
        synchronized(this) {
            // The flags are copied and reset under the lock. A change that arrives while the views
            // update then raises a fresh flag for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misaza.librarytxim.communityserver.viewmodel.CommunityServerDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelServerNameJavaLangString = null;
        java.lang.String viewModelServerBgJavaLangString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelServerBg = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelServerName = null;

        // 0x1b is the union of the two masks below. For example, a name change alone (0x2) passes
        // this test and 0x1a but skips the serverBg block.
        if ((dirtyFlags & 0x1bL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.serverBg
                        viewModelServerBg = viewModel.serverBg;
                    }
                    // Runs even when the field is null. This moves slot 0's listener to the
                    // current ObservableField, or leaves nothing observed when the view model or
                    // field is null.
                    updateRegistration(0, viewModelServerBg);

                    if (viewModelServerBg != null) {
                        // read viewModel.serverBg.get()
                        viewModelServerBgJavaLangString = viewModelServerBg.get();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.serverName
                        viewModelServerName = viewModel.serverName;
                    }
                    // Same as slot 0, for serverName.
                    updateRegistration(1, viewModelServerName);

                    if (viewModelServerName != null) {
                        // read viewModel.serverName.get()
                        viewModelServerNameJavaLangString = viewModelServerName.get();
                    }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Reached on flag 0, 3 or 4. For example, serverBg changing raises 0x1, and 0x1 & 0x19
            // is nonzero. A null view model or field passes a null string here.
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.serverIcon, viewModelServerBgJavaLangString, null, 0, false, 0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Reached on flag 1, 3 or 4, with a null string when the view model or its serverName
            // is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverName, viewModelServerNameJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.serverBg
        flag 1 (0x2L): viewModel.serverName
        flag 2 (0x4L): adapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
