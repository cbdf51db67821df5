/*
 * Binds a history row's three views: the root RelativeLayout takes itemClick, the TextView shows
 * the entity's content, and the ImageView takes deleteClick. The only observable watched is
 * viewModel.entity, registered under local id 0, and its changes set bit 0. setViewModel sets bit
 * 1 and invalidateAll sets bit 2. executeBindings gates both its reads and its writes on mask 0x7,
 * so any pending bit re-reads and re-applies all three views.
 */
package com.valvatra.oversea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;

/**
 * Binds SearchHistoryItemViewModel to a search history row: the searched text, a click that
 * searches it again, and the delete button.
 */
public class ItemSearchHistoryBindingImpl extends ItemSearchHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemSearchHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the text and the delete icon, read as indexes 0 to 2 by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, for viewModel.entity. It must match the updateRegistration id
        // and the case in onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) marks everything invalid. Both checks in executeBindings use 0x7,
                // which includes it.
                mDirtyFlags = 0x4L;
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
            setViewModel((com.valvatra.oversea.home.ui.searchviewmodel.SearchHistoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valvatra.oversea.home.ui.searchviewmodel.SearchHistoryItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 marks a new view model. The next pass re-reads both commands and the entity,
            // and moves the entity registration to the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast must match the type registered under id 0 in executeBindings, or a
                // ClassCastException is thrown.
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.misaza.librarycommon.database.entity.HistorySearchEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.misaza.librarycommon.database.entity.HistorySearchEntity> ViewModelEntity, int fieldId) {
        // fieldId 0 is a whole-value change of the ObservableField. Any other id is ignored and
        // schedules no rebind.
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvatra.oversea.home.ui.searchviewmodel.SearchHistoryItemViewModel viewModel = mViewModel;
        com.misaza.basiclib.binding.command.BindingCommand viewModelItemClick = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelDeleteClick = null;
        androidx.databinding.ObservableField<com.misaza.librarycommon.database.entity.HistorySearchEntity> viewModelEntity = null;
        com.misaza.librarycommon.database.entity.HistorySearchEntity viewModelEntityGet = null;

        // Because 0x7 covers all three bits, an entity change alone also re-reads both click
        // commands and sets them again on their views.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                    // read viewModel.deleteClick
                    viewModelDeleteClick = viewModel.deleteClick;
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Runs even when the field is null, so the listener moves to the model's current
                // entity field or is dropped. Skipping it would keep a replaced field watched and
                // leave the new one unwatched.
                updateRegistration(0, viewModelEntity);

                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model, field or entity passes null to setText, so the TextView shows no
            // text.
            java.lang.String viewModelEntityContent = viewModelEntityGet != null ? viewModelEntityGet.getContent() : null;
            // The whole row takes itemClick, while the delete icon receives deleteClick through
            // its own command.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelDeleteClick, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEntityContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
