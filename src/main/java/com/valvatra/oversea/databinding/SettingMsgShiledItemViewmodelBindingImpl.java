/*
 * Binds a SettingMsgShiledItemViewModel to its row: headCodeUrl goes to ivHead as a circular
 * image, userName goes to the text view, and itemClick becomes rlSearch's click command. Each
 * change source sets one bit in mDirtyFlags under the instance lock: field listeners set bits 0
 * and 1 through onFieldChange, setViewModel sets bit 2 and invalidateAll sets bit 3.
 * executeBindings takes and clears that mask, re-reads only the members whose bits are set,
 * re-registers listeners on both observable fields and then updates the matching views. The
 * constructor ends with invalidateAll, so the first pass writes all three views.
 */
package com.valvatra.oversea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.profile.ui.viewmodel.SettingMsgShiledItemViewModel;

public class SettingMsgShiledItemViewmodelBindingImpl extends SettingMsgShiledItemViewmodelBinding {

    /**
     * Both are null because the layout has no included layouts and no views looked up by id alone,
     * so mapBindings finds the three views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public SettingMsgShiledItemViewmodelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a three-slot array: slot 0 is rlSearch, slot 1 is ivHead and slot 2
        // is userName, as the casts in the private constructor show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SettingMsgShiledItemViewmodelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields match the two listener slots used by updateRegistration: 0 for
        // headCodeUrl and 1 for userName.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.ivHead.setTag(null);
        this.rlSearch.setTag(null);
        this.userName.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed, because bit 3 alone is enough: every mask in
                // executeBindings (0xd, 0xc and 0xe) contains 0x8, so each view is refreshed.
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
        // Returns false for any id other than 42, which tells the caller this layout has no such
        // variable.
        boolean variableSet = true;
        // 42 is the binding id of the viewModel variable
        if (42 == variableId) {
            setViewModel((SettingMsgShiledItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SettingMsgShiledItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is part of 0xd, 0xc and 0xe, so a new view model refreshes all three views and
            // has both of its fields re-read and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids follow the updateRegistration calls: 0 is the headCodeUrl field and 1 is the
        // userName field; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeadCodeUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeadCodeUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelHeadCodeUrl, int fieldId) {
        // ObservableField reports a newly set value with fieldId 0. Returning true makes the base
        // class schedule a rebind for the flag just set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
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
        // Copying and clearing the mask under the lock means a change that arrives during this
        // pass sets a fresh bit and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misaza.basiclib.binding.command.BindingCommand viewModelItemClick = null;
        java.lang.String viewModelHeadCodeUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        com.valvatra.oversea.profile.ui.viewmodel.SettingMsgShiledItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeadCodeUrlAndroidXDatabindingObservableFieldJavaLangString = null;
        java.lang.String viewModelUserNameAndroidXDatabindingObservableFieldJavaLangString = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // itemClick is read on any dirty bit, but it is applied only when bit 2 or bit 3
                // is set.
                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                }
                // 0xd covers the headCodeUrl, viewModel and invalidate bits. A userName change
                // alone (0x2) skips this block, so the image is not reloaded.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.headCodeUrl
                            viewModelHeadCodeUrlAndroidXDatabindingObservableFieldJavaLangString = viewModel.headCodeUrl;
                        }
                        // Moves listener slot 0 to the current headCodeUrl field. With a null view
                        // model the field is null, and the slot stops listening to the old field.
                        updateRegistration(0, viewModelHeadCodeUrlAndroidXDatabindingObservableFieldJavaLangString);


                        // A null view model or field leaves the url null, and that null is still
                        // passed to ivHead below.
                        if (viewModelHeadCodeUrlAndroidXDatabindingObservableFieldJavaLangString != null) {
                            // read viewModel.headCodeUrl.get()
                            viewModelHeadCodeUrl = viewModelHeadCodeUrlAndroidXDatabindingObservableFieldJavaLangString.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userName
                            viewModelUserName = viewModel.userName;
                        }
                        updateRegistration(1, viewModelUserName);


                        if (viewModelUserName != null) {
                            // read viewModel.userName.get()
                            viewModelUserNameAndroidXDatabindingObservableFieldJavaLangString = viewModelUserName.get();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageCirleUri(this.ivHead, viewModelHeadCodeUrl, 0);
        }
        // 0xc holds only the viewModel and invalidate bits, so the click command is replaced only
        // when the view model changes or everything is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlSearch, viewModelItemClick, false, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: userName.set(...) fires slot 1 and sets bit 0x2. Then 0x2 & 0xe is nonzero
            // while 0x2 & 0xd and 0x2 & 0xc are zero, so only the text is updated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewModelUserNameAndroidXDatabindingObservableFieldJavaLangString);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.headCodeUrl
        flag 1 (0x2L): viewModel.userName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
