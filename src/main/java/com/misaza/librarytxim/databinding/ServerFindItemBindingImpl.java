/*
 * Concrete binding for server_find_item that keeps a row in step with a
 * CommunityServerFindItemViewModel. setViewModel marks 0x20, and each ObservableField the row
 * reads is registered through updateRegistration with a local id 0 to 4. A change on one of these
 * fields reaches onFieldChange, which sets that field's bit and lets the base class request a
 * rebind. executeBindings snapshots the flags, re-reads and re-registers only the fields whose
 * masks meet the dirty bits, then updates only the matching views. A new view model or an
 * invalidateAll meets every mask, so the whole row is rebound.
 */
package com.misaza.librarytxim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarytxim.BR;
import com.misaza.librarytxim.communityserver.viewmodel.CommunityServerFindItemViewModel;

/**
 * Binds one CommunityServerFindItemViewModel to its row of the server finder. The five observable
 * fields take bits 0x1 serverName, 0x2 serverBg, 0x4 serverDesc, 0x8 addBackGroundColor and 0x10
 * serverIcon; 0x20 is viewModel and 0x40 full invalidation.
 */
public class ServerFindItemBindingImpl extends ServerFindItemBinding  {

    /**
     * No included layouts and no id-only views; every bound view is found by its tag.
     */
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
    private final android.widget.LinearLayout mboundView0;

    public ServerFindItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0 and the five tagged views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ServerFindItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields tracked; their local ids 0 to 4 match the
        // updateRegistration slots and the onFieldChange cases.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared once mapping is done, and invalidateAll schedules the first full pass.
        this.ivAdd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.serverBg.setTag(null);
        this.serverDesc.setTag(null);
        this.serverIcon.setTag(null);
        this.serverName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x40 is in every guard mask, so a full pass reads and binds everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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

    /**
     * Only viewModel belongs to this layout; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CommunityServerFindItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x20 is in every field's mask, so a new model, or null, re-reads all fields and moves the
     * registrations off the old model's fields.
     */
    @Override
    public void setViewModel(@Nullable CommunityServerFindItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, which fixes the
     * cast for each case; returning true tells the base class to request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelServerName((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelServerBg((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelServerDesc((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAddBackGroundColor((ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeViewModelServerIcon((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField reports set() with BR._all; any other id is ignored and false returned, so
     * no rebind follows.
     */
    private boolean onChangeViewModelServerName(ObservableField<java.lang.String> ViewModelServerName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServerBg(ObservableField<java.lang.String> ViewModelServerBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServerDesc(ObservableField<java.lang.String> ViewModelServerDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the other handlers, for the Drawable field behind the join button's
     * background.
     */
    private boolean onChangeViewModelAddBackGroundColor(ObservableField<android.graphics.drawable.Drawable> ViewModelAddBackGroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServerIcon(ObservableField<java.lang.String> ViewModelServerIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: serverBg.set(url) sets 0x2; 0x2 meets 0x72 and 0x62, so defaultImage and serverBg
     * are re-read and the cover is reloaded, while name, description, button, icon and click are
     * untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a field change during the pass sets bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null and 0, which is what a null view model binds.
        CommunityServerFindItemViewModel viewModel = mViewModel;
        com.misaza.basiclib.binding.command.BindingCommand viewModelItemClick = null;
        int viewModelDefaultImage = 0;
        ObservableField<java.lang.String> viewModelServerName = null;
        java.lang.String viewModelServerNameGet = null;
        ObservableField<java.lang.String> viewModelServerBg = null;
        java.lang.String viewModelServerBgGet = null;
        ObservableField<java.lang.String> viewModelServerDesc = null;
        java.lang.String viewModelServerDescGet = null;
        ObservableField<android.graphics.drawable.Drawable> viewModelAddBackGroundColor = null;
        android.graphics.drawable.Drawable viewModelAddBackGroundColorGet = null;
        ObservableField<java.lang.String> viewModelServerIcon = null;
        java.lang.String viewModelServerIconGet = null;

        // 0x7f is all seven bits, so the reads below run on any dirty bit.
        if ((dirtyFlags & 0x7fL) != 0) {

            // itemClick is a plain field, not observable, so it is re-read only when the model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }
            // defaultImage is read with serverBg and serverIcon, because both loads use it.
            if ((dirtyFlags & 0x72L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.defaultImage
                        viewModelDefaultImage = viewModel.defaultImage;
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serverName
                        viewModelServerName = viewModel.serverName;
                    }
                    // Registers on the current field and drops any earlier one in slot 0; a null
                    // field just unregisters, so changes to a replaced model's field are no longer
                    // seen.
                    updateRegistration(0, viewModelServerName);


                    // A null field leaves the text null.
                    if (viewModelServerName != null) {
                        // read viewModel.serverName.get()
                        viewModelServerNameGet = viewModelServerName.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serverBg
                        viewModelServerBg = viewModel.serverBg;
                    }
                    // Slot numbers here must stay in step with the onFieldChange switch, or a
                    // change would set another field's bit.
                    updateRegistration(1, viewModelServerBg);


                    if (viewModelServerBg != null) {
                        // read viewModel.serverBg.get()
                        viewModelServerBgGet = viewModelServerBg.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serverDesc
                        viewModelServerDesc = viewModel.serverDesc;
                    }
                    updateRegistration(2, viewModelServerDesc);


                    if (viewModelServerDesc != null) {
                        // read viewModel.serverDesc.get()
                        viewModelServerDescGet = viewModelServerDesc.get();
                    }
            }
            // 0x68 is addBackGroundColor plus the model and force bits.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addBackGroundColor
                        viewModelAddBackGroundColor = viewModel.addBackGroundColor;
                    }
                    // Slot 3 is the only Drawable field, matching the cast in onFieldChange case
                    // 3.
                    updateRegistration(3, viewModelAddBackGroundColor);


                    if (viewModelAddBackGroundColor != null) {
                        // read viewModel.addBackGroundColor.get()
                        viewModelAddBackGroundColorGet = viewModelAddBackGroundColor.get();
                    }
            }
            // 0x70 is serverIcon plus the model and force bits; defaultImage is already read here
            // because 0x72 includes 0x10.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serverIcon
                        viewModelServerIcon = viewModel.serverIcon;
                    }
                    updateRegistration(4, viewModelServerIcon);


                    if (viewModelServerIcon != null) {
                        // read viewModel.serverIcon.get()
                        viewModelServerIconGet = viewModelServerIcon.get();
                    }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // A tap anywhere on the row joins the server, unless it is already joined.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false, null);
        }
        // Only a serverName change, a new model or a full pass rewrites the name.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverName, viewModelServerNameGet);
        }
        // Uses the defaultImage read under 0x72, which covers every bit that reaches here.
        if ((dirtyFlags & 0x62L) != 0) {

            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.serverBg, viewModelServerBgGet, null, viewModelDefaultImage, false, 0);
        }
        // Description text, null when the field or the model is absent.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverDesc, viewModelServerDescGet);
        }
        // Sets the join button's background to the drawable from addBackGroundColor, null when the
        // field or the model is absent.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivAdd, viewModelAddBackGroundColorGet);
        }
        // Same loader and default image as the cover, fed with the serverIcon URL.
        if ((dirtyFlags & 0x70L) != 0) {

            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.serverIcon, viewModelServerIconGet, null, viewModelDefaultImage, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.serverName
        flag 1 (0x2L): viewModel.serverBg
        flag 2 (0x4L): viewModel.serverDesc
        flag 3 (0x8L): viewModel.addBackGroundColor
        flag 4 (0x10L): viewModel.serverIcon
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
