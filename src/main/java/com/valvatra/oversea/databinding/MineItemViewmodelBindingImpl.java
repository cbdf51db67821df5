/*
 * Binds a MineBottomItemViewModel to a row with an icon, a title and a clickable root. The icon
 * and title come from the BottomItemBean held in viewModel.entity. Three dirty bits are used: 0x1
 * when entity reports a change, 0x2 when the model is replaced and 0x4 for full invalidation.
 * executeBindings takes and clears these bits, re-registers the listener on entity, reads drawable
 * and title, and writes them. The click command is rebound only on 0x2 or 0x4.
 */
package com.valvatra.oversea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MineItemViewmodelBindingImpl extends MineItemViewmodelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is located by id alone; all three bound views are found through their binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public MineItemViewmodelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root ConstraintLayout at 0, itemIv at 1 and the title
        // TextView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MineItemViewmodelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, holds viewModel.entity.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.itemIv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it makes the 0x7 and 0x6 tests in executeBindings
                // both true.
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
        // 42 is the generated id of the "viewModel" variable
        if (42 == variableId) {
            setViewModel((com.valvatra.oversea.profile.ui.viewmodel.MineBottomItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valvatra.oversea.profile.ui.viewmodel.MineBottomItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 re-reads entity and itemClick from the new model, which may be null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.valvatra.oversea.profile.entity.BottomItemBean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the id that ObservableField.set reports through notifyChange. Only that id
     * marks bit 0x1 and returns true, so a rebind is scheduled.
     */
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.valvatra.oversea.profile.entity.BottomItemBean> ViewModelEntity, int fieldId) {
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
        com.valvatra.oversea.profile.entity.BottomItemBean viewModelEntityGet = null;
        com.valvatra.oversea.profile.ui.viewmodel.MineBottomItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.valvatra.oversea.profile.entity.BottomItemBean> viewModelEntity = null;
        java.lang.String viewModelEntityTitle = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelItemClick = null;
        android.graphics.drawable.Drawable viewModelEntityDrawable = null;

        // 0x7 means any of the three bits. Each bit needs entity, drawable and title read again,
        // so those reads have no narrower mask.
        if ((dirtyFlags & 0x7L) != 0) {


            // itemClick is a plain field, so it is re-read only on a new model or full
            // invalidation (0x6). An entity change alone (0x1) keeps the current click binding.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                }


            if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
            // Keeps slot 0 listening to the entity observable of the current model; a null model
            // passes null here.
            updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                // When the bean is null, drawable and title stay null and are still written, which
                // clears the icon and the title.
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().drawable
                    viewModelEntityDrawable = viewModelEntityGet.getDrawable();
                    // read viewModel.entity.get().title
                    viewModelEntityTitle = viewModelEntityGet.getTitle();
                }
        }
        // Uses the same mask as the read block, so whenever those values were recomputed, both
        // views are written.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.itemIv, viewModelEntityDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The whole row root receives itemClick; a null model passes a null command.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
