/*
 * Concrete about-screen binding that maps the layout's views into the parent's fields and pushes
 * AboutViewModel state into them. Setting the view model, or a change to its version field, raises
 * bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears the flags
 * under the lock, then rewires the three click commands and rewrites the version text as the set
 * bits require. The version field is observed through local slot 0, so its later updates arrive in
 * onFieldChange.
 */
package com.valvatra.oversea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to bindings-array slots for views that need only an id. Slots 0 to 4
        // hold the root and the four views that carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_register, 5);
        sViewsWithIds.put(R.id.iv_icon, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.user_contact_fl, 8);
        sViewsWithIds.put(R.id.us_tv, 9);
        sViewsWithIds.put(R.id.email_tv, 10);
        sViewsWithIds.put(R.id.tvTag, 11);
        sViewsWithIds.put(R.id.tv_all_right, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root, four bound views and the eight id-only views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares the single observable local field, the version field. Array indexes pair
        // each view with a parameter; for example slot 10 becomes emailTv and slot 2 becomes
        // tvVersion.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Tags used to locate the bound views are cleared once those views are mapped.
        this.btnClose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvVersion.setTag(null);
        this.userPrivacyFl.setTag(null);
        this.userProtocolFl.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for no particular field. executeBindings tests the masks 0x6 and 0x7,
                // so this bit alone rebinds both the click commands and the version text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, that is, after a change that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false and leaves state
        // unchanged.
        if (BR.viewModel == variableId) {
            // An object that is not an AboutViewModel throws ClassCastException here.
            setViewModel((com.valvatra.oversea.profile.ui.viewmodel.AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valvatra.oversea.profile.ui.viewmodel.AboutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model itself, so the next pass re-reads the commands and the
            // version field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, registered by updateRegistration(0, ...) in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelVersion, int fieldId) {
        // Only a whole-object change (BR._all), the id ObservableField.set notifies with, marks
        // the text dirty; any other property id is ignored.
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
            // Flags are copied and reset under the lock, so changes arriving during this pass stay
            // set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvatra.oversea.profile.ui.viewmodel.AboutViewModel viewModel = mViewModel;
        com.misaza.basiclib.binding.command.BindingCommand userProtocolOnClickCommandViewModelFinishOnClickCommandPrivacyPolicyOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVersion = null;
        com.misaza.basiclib.binding.command.BindingCommand userProtocolOnClickCommandViewModelPrivacyPolicyOnClickCommand = null;
        com.misaza.basiclib.binding.command.BindingCommand userProtocolOnClickCommand = null;
        java.lang.String viewModelVersionGet = null;

        if ((dirtyFlags & 0x7L) != 0) {


                    // Commands are re-read only when the view model or the general flag changed
                    // (mask 0x6). A version-only change (0x1) skips them, and so does a null view
                    // model.
                    if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                        // read viewModel.userProtocolOnClickCommand
                        userProtocolOnClickCommand = viewModel.userProtocolOnClickCommand;
                        // read viewModel.finishOnClickCommand
                        userProtocolOnClickCommandViewModelFinishOnClickCommandPrivacyPolicyOnClickCommand = viewModel.finishOnClickCommand;
                        // read viewModel.privacyPolicyOnClickCommand
                        userProtocolOnClickCommandViewModelPrivacyPolicyOnClickCommand = viewModel.privacyPolicyOnClickCommand;
                    }
                    if (viewModel != null) {
                        // read viewModel.version
                        viewModelVersion = viewModel.version;
                    }
                    // Re-registers slot 0 on every pass. Passing null, when the view model or its
                    // version is null, drops the listener on the old field.
                    updateRegistration(0, viewModelVersion);

                    if (viewModelVersion != null) {
                        // read viewModel.version.get()
                        viewModelVersionGet = viewModelVersion.get();
                    }
        }
        // With a null view model the three commands stay null and are still handed to the adapter.
        if ((dirtyFlags & 0x6L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnClose, userProtocolOnClickCommandViewModelFinishOnClickCommandPrivacyPolicyOnClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.userPrivacyFl, userProtocolOnClickCommandViewModelPrivacyPolicyOnClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.userProtocolFl, userProtocolOnClickCommand, false, null);
        }
        // Mask 0x7 covers every flag, so the text is set on any pass. For example, flags of 0x1
        // after a version update set only the text and skip the command block above.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, viewModelVersionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.version
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
