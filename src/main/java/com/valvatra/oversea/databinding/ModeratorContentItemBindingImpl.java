/*
 * Binds one moderator grid item layout to a ModeratorGridItemViewModel: the avatar image, the
 * username text, the background of a default image and a click command on the root view. The
 * constructor maps five views, clears their tags and schedules a first full rebind. Setting the
 * view model, or a change in its observable background field, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock and
 * writes only the views the set bits cover.
 */
package com.valvatra.oversea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;

public class ModeratorContentItemBindingImpl extends ModeratorContentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // rl_head has no binding expression, so it is found by id instead of by tag and lands in
        // slot 4 of the five-slot bindings array.
        sViewsWithIds.put(R.id.rl_head, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ModeratorContentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array; the private constructor reads slots 0 to 4 from
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ModeratorContentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable registration slots; only slot 0 is used, for the view
        // model's drawableBg.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Once the views are mapped, their tags are cleared so the views carry no leftover binding
        // markers.
        this.ivDefault.setTag(null);
        this.ivHeadImg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing is enough because 0x4 falls inside both the 0x7
                // and 0x6 masks, so every view is rewritten.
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
        // Only variable id 42 is accepted; any other id returns false, so the caller can tell that
        // the variable does not belong to this layout.
        if (42 == variableId) {
            setViewModel((com.valvatra.oversea.home.ui.viewmodel.ModeratorGridItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valvatra.oversea.home.ui.viewmodel.ModeratorGridItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The 0x2 bit falls inside both masks in executeBindings, so a new view model rewrites
            // every bound view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDrawableBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDrawableBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelDrawableBg, int fieldId) {
        // A set on an ObservableField notifies with field id 0; returning true makes the base
        // class request a rebind for bit 0x1.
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
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUsername = null;
        com.valvatra.oversea.home.ui.viewmodel.ModeratorGridItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelDrawableBg = null;
        com.misaza.basiclib.binding.command.BindingCommand<android.widget.ImageView> viewModelIvHeadImg = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnNameClickCommand = null;
        android.graphics.drawable.Drawable viewModelDrawableBgGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model all locals stay null, so the text, background and command
                // are all cleared.
                if (viewModel != null) {
                    // read ViewModel.iv_head_img
                    viewModelIvHeadImg = viewModel.iv_head_img;
                    // read ViewModel.onNameClickCommand
                    viewModelOnNameClickCommand = viewModel.onNameClickCommand;
                    // read ViewModel.username
                    viewModelUsername = viewModel.username;
                    // read ViewModel.drawableBg
                    viewModelDrawableBg = viewModel.drawableBg;
                }
                // Re-registering on every pass moves the listener when drawableBg is a different
                // object, and passing null drops the listener.
                updateRegistration(0, viewModelDrawableBg);


                if (viewModelDrawableBg != null) {
                    // read ViewModel.drawableBg.get()
                    viewModelDrawableBgGet = viewModelDrawableBg.get();
                }
        }
        // Example: only the background changed, so dirtyFlags is 0x1. Then 0x1 & 0x7 is nonzero
        // and the background is set, while 0x1 & 0x6 is zero and the text, avatar and click
        // command stay as they are.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivDefault, viewModelDrawableBgGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.ivHeadImg, viewModelIvHeadImg);
            // The click command is attached to the root RelativeLayout, not to tvUsername.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelOnNameClickCommand, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, viewModelUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.drawableBg
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
