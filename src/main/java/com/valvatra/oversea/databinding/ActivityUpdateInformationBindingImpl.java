/*
 * Connects the update-information screen's views to an UpdateInforViewModel and only wires click
 * handling: the close button gets the model's btnClose listener, and five other views get its
 * three BindingCommand objects. setViewModel or invalidateAll set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the lock, reads the four
 * handlers from the model and assigns them. No observable is registered, so the views change only
 * when a new model is set or everything is invalidated.
 */
package com.valvatra.oversea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvatra.oversea.R;

public class ActivityUpdateInformationBindingImpl extends ActivityUpdateInformationBinding  {

    /**
     * No included layouts; the only extra lookup is by view ID in the table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the views with these IDs at fixed slots 7 to 11 of the 12-slot bindings array, so
        // the constructor can pick them out by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_register, 7);
        sViewsWithIds.put(R.id.iv_default, 8);
        sViewsWithIds.put(R.id.tv_gender_tips, 9);
        sViewsWithIds.put(R.id.tv_signature_tips, 10);
        sViewsWithIds.put(R.id.tv_signature_counter, 11);
    }

    public ActivityUpdateInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns the 12 views in an array whose indices the
        // private constructor depends on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding watches no observable slots; the casts must
        // follow the superclass constructor's parameter order, not index order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags of the seven views reached through the layout, then marks the root so
        // this binding can be found from it.
        this.btnClose.setTag(null);
        this.clLoginContent.setTag(null);
        this.iconCamera.setTag(null);
        this.inforImgBack.setTag(null);
        this.tvGender.setTag(null);
        this.tvName.setTag(null);
        this.tvSignature.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to assign every handler, even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced, not ORed: bit 0x2 alone already makes executeBindings redo
        // everything, and this also discards the all-ones start value.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether 0x1 from setViewModel or 0x2 from invalidateAll, means
        // executeBindings still has work to do.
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
        // Only variable id 42 is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (42 == variableId) {
            setViewModel((com.valvatra.oversea.userlogin.ui.viewmodel.UpdateInforViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x1 is set, so the next pass reads the new object; a null
     * model leaves all four handlers null when bindings run.
     */
    public void setViewModel(@Nullable com.valvatra.oversea.userlogin.ui.viewmodel.UpdateInforViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation here, so no field change can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means a change made during the pass sets
        // fresh bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.valvatra.oversea.userlogin.ui.viewmodel.UpdateInforViewModel viewModel = mViewModel;
        if ((dirtyFlags &  0x3L) != 0) {
                // read viewModel.signOnClickCommand
                com.misaza.basiclib.binding.command.BindingCommand viewModelSignOnClickCommand = null;
                // read viewModel.sexOnClickCommand
                com.misaza.basiclib.binding.command.BindingCommand viewModelSexOnClickCommand = null;
                // read viewModel.headOnClickCommand
                com.misaza.basiclib.binding.command.BindingCommand viewModelHeadOnClickCommand = null;
                // read viewModel.btnClose
                android.view.View.OnClickListener viewModelBtnClose = null;

                if ((dirtyFlags & 0x3L) != 0) {



                        // With a null model all four locals stay null, so btnClose loses its
                        // listener and null commands are passed to the click adapter.
                        if (viewModel != null) {
                            // read viewModel.signOnClickCommand
                            viewModelSignOnClickCommand = viewModel.signOnClickCommand;
                            // read viewModel.sexOnClickCommand
                            viewModelSexOnClickCommand = viewModel.sexOnClickCommand;
                            // read viewModel.headOnClickCommand
                            viewModelHeadOnClickCommand = viewModel.headOnClickCommand;
                            // read viewModel.btnClose
                            viewModelBtnClose = viewModel.btnClose;
                        }
                }
            if ((dirtyFlags & 0x3L) != 0) {

                // iconCamera, inforImgBack and tvName all receive headOnClickCommand; tvGender
                // gets the sex command and tvSignature the sign command.
                this.btnClose.setOnClickListener(viewModelBtnClose);
                com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.iconCamera, viewModelHeadOnClickCommand, false, null);
                com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.inforImgBack, viewModelHeadOnClickCommand, false, null);
                com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvGender, viewModelSexOnClickCommand, false, null);
                com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvName, viewModelHeadOnClickCommand, false, null);
                com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSignature, viewModelSignOnClickCommand, false, null);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
