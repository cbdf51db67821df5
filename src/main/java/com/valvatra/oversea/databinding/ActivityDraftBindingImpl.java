/*
 * Concrete binding for the drafts screen. mapBindings fills a ten-slot array: slots 1 to 5 are the
 * views written to, found by their layout marker tags, and slots 6 to 9 come from the id table.
 * Three observables of the model sit in local slots 0 to 2. onFieldChange turns a change in any of
 * them into a dirty bit and asks for a rebind, and executeBindings then re-reads the model and
 * pushes commands, the list adapter and two visibilities to the views.
 */
package com.valvatra.oversea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;

/**
 * Binds DraftViewModel to the drafts screen: back button, refresh and load-more commands, the
 * multi-type list, and the visibility of the empty view and of the bottom note.
 */
public class ActivityDraftBindingImpl extends ActivityDraftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids start at 6 because slots 1 to 5 are the bound views: for example, bindings[1] is
        // btnClose and bindings[5] is tvBottomNote. These four views are only looked up.
        sViewsWithIds.put(R.id.rl_title, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.classics_footer, 8);
        sViewsWithIds.put(R.id.iv_empty2, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityDraftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: root 0, bound views 1 to 5, id-only views 6 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDraftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local slots, matching the updateRegistration calls: 0 is the list, 1 the empty-view
        // visibility and 2 the bottom-note visibility.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the marker tags that mapBindings used to locate the five bound views, which are
        // now held in fields.
        this.btnClose.setTag(null);
        this.smartRefreshLayout.setTag(null);
        this.rvList.setTag(null);
        this.rlEmpty.setTag(null);
        this.tvBottomNote.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4, the whole-binding bit. It lies inside the 0x1f mask tested in
                // executeBindings, so this alone makes the first pass write every view.
                mDirtyFlags = 0x10L;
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
            setViewModel((com.valvatra.oversea.profile.ui.viewmodel.DraftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valvatra.oversea.profile.ui.viewmodel.DraftViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks a new model. The next pass re-reads every field and re-registers the
            // three observables, so the listeners move off the old model's ones.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so each case maps one observable
        // to its bit; for example, a change in slot 1 sets 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyListVibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelBottomNoteVibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel> ViewModelObservableList, int fieldId) {
        // Field id 0 is what an observable reports for a change of its whole value; any other id
        // returns false and asks for no rebind.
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
    private boolean onChangeViewModelBottomNoteVibility(androidx.databinding.ObservableInt ViewModelBottomNoteVibility, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvatra.oversea.profile.ui.viewmodel.DraftViewModel viewModel = mViewModel;
        com.misaza.basiclib.binding.command.BindingCommand viewModelBack = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.misaza.basiclib.base.MultiItemViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel> viewModelObservableList = null;
        androidx.databinding.ObservableInt viewModelEmptyListVibility = null;
        int viewModelEmptyListVibilityGet = 0;
        androidx.databinding.ObservableInt viewModelBottomNoteVibility = null;
        int viewModelBottomNoteVibilityGet = 0;

        // 0x1f covers all five bits, so any change, even to one visibility, re-reads every field
        // and re-applies every view below.
        if ((dirtyFlags & 0x1fL) != 0) {

                // With a null model all locals keep their defaults: null commands, list and item
                // binding, and visibility 0. That is View.VISIBLE, so both the empty view and the
                // note show.
                if (viewModel != null) {
                    // read viewModel.back
                    viewModelBack = viewModel.back;
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.emptyListVibility
                    viewModelEmptyListVibility = viewModel.emptyListVibility;
                    // read viewModel.bottomNoteVibility
                    viewModelBottomNoteVibility = viewModel.bottomNoteVibility;
                }
                // A null observable frees its slot and a new one replaces the old listener, so
                // only the current model's fields reach onFieldChange.
                updateRegistration(0, viewModelObservableList);
                updateRegistration(1, viewModelEmptyListVibility);

                if (viewModelEmptyListVibility != null) {
                    // read viewModel.emptyListVibility.get()
                    viewModelEmptyListVibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyListVibility.get());
                }
                updateRegistration(2, viewModelBottomNoteVibility);

                if (viewModelBottomNoteVibility != null) {
                    // read viewModel.bottomNoteVibility.get()
                    viewModelBottomNoteVibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBottomNoteVibility.get());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1fL) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnClose, viewModelBack, false, null);
            com.misaza.basiclib.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.smartRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
            // The four nulls are the adapter, item-id, view-holder-factory and diff-config
            // arguments, so the library's defaults apply.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelItemBinding, viewModelObservableList, null, null, null, null);
            // The model's int goes straight to setVisibility, so it must be one of the View
            // visibility constants; for example, 8, which is View.GONE, hides the empty view and
            // uncovers the list.
            this.rlEmpty.setVisibility(viewModelEmptyListVibilityGet);
            // Set in the same pass as the empty view but from its own observable, so the two
            // visibilities can differ.
            this.tvBottomNote.setVisibility(viewModelBottomNoteVibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.emptyListVibility
        flag 2 (0x4L): viewModel.bottomNoteVibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
