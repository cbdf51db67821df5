/*
 * Binds one followed-game item. The view model's game icon URL goes into the rounded image, its
 * game name into the text, a drawable and the attenOnClickCommand onto one image view, and a
 * sub-icon URL and visibility onto another. Four observable fields are registered under local ids
 * 0 to 3. Their changes set single bits in a six-bit dirty mask, and replacing the view model or
 * invalidating sets a bit that every update mask contains. executeBindings clears the mask and
 * re-reads, re-registers and applies only the groups whose mask overlaps the pending bits. This
 * keeps an icon change from touching the text or the other image.
 */
package com.valvatra.oversea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.binding.command.BindingCommand;

@SuppressWarnings("unchecked")
public class FollowGameItemBindingImpl extends FollowGameItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id. All five slots come from binding tags on the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public FollowGameItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are used: index 0 is the root, 1 is rivIcon, 2 is tvGameName, and 3 and 4 are
        // the two private image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FollowGameItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable slots are declared, one per watched view-model field. They match
        // the cases in onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 4
            , (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.rivIcon.setTag(null);
        this.tvGameName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 lies inside every mask that executeBindings tests (0x30, 0x31, 0x32,
                // 0x34 and 0x38), so invalidating refreshes every view.
                mDirtyFlags = 0x20L;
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
        // Only variable id 42 is applied, through setViewModel. Other ids return false, and a
        // mistyped value throws at the cast.
        if (42 == variableId) {
            setViewModel((com.valvatra.oversea.userlogin.ui.viewmodel.FollowGameItemViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valvatra.oversea.userlogin.ui.viewmodel.FollowGameItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is also part of every mask, so a new view model has all its fields re-read
            // and its four observables re-registered. Re-registering moves the listeners off the
            // old view model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This is called when a registered observable changes, where localFieldId is the slot
        // given to updateRegistration. A true result makes the base class schedule a rebind, and
        // an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGameIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelSubIconVibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the four handlers below marks only its own bit, and only when fieldId is 0. Any
     * other fieldId is ignored and returns false.
     */
    private boolean onChangeViewModelGameIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelGameIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelSubIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubIconVibility(androidx.databinding.ObservableInt ViewModelSubIconVibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        java.lang.String viewModelGameName = null;
        android.graphics.drawable.Drawable viewModelDrawable = null;
        java.lang.String viewModelSubIconGetValue = null;
        int viewModelSubIconVibilityGet = 0;
        // Any local whose source is missing keeps its default of null or 0, and that default is
        // what gets applied to the view.
        com.valvatra.oversea.userlogin.ui.viewmodel.FollowGameItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelGameIcon = null;
        BindingCommand viewModelAttenOnClickCommand = null;
        java.lang.String viewModelGameIconGetValue = null;
        androidx.databinding.ObservableInt viewModelSubIconVibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubIcon = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelDrawable1 = null;

        // 0x3f covers all six bits, so this block runs on any pending change.
        if ((dirtyFlags & 0x3fL) != 0) {


            // gameName and attenOnClickCommand are plain fields, not observables. They are re-read
            // only when the view model is replaced or everything is invalidated, so later
            // reassigning them on the same view model does not reach the views.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.attenOnClickCommand
                    viewModelAttenOnClickCommand = viewModel.attenOnClickCommand;
                    // read viewModel.gameName
                    viewModelGameName = viewModel.gameName;
                }
            }
            // For example, gameIcon.set(url) calls onFieldChange(0, field, 0) and leaves mask 0x1.
            // Only this test and the final 0x31 test pass, so only rivIcon gets the new URL.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.gameIcon
                    viewModelGameIcon = viewModel.gameIcon;
                }
                // Registration also runs when the field is null, which removes the listener from
                // the previous view model's gameIcon.
                updateRegistration(0, viewModelGameIcon);


                if (viewModelGameIcon != null) {
                    // read viewModel.gameIcon.get()
                    viewModelGameIconGetValue = viewModelGameIcon.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.subIcon
                    viewModelSubIcon = viewModel.subIcon;
                }
                updateRegistration(1, viewModelSubIcon);


                if (viewModelSubIcon != null) {
                    // read viewModel.subIcon.get()
                    viewModelSubIconGetValue = viewModelSubIcon.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.drawable
                    viewModelDrawable1 = viewModel.drawable;
                }
                updateRegistration(2, viewModelDrawable1);


                if (viewModelDrawable1 != null) {
                    // read viewModel.drawable.get()
                    viewModelDrawable = viewModelDrawable1.get();
                }
            }
            // The same read, re-register and get sequence as for gameIcon applies to the
            // visibility field under slot 3.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.subIconVibility
                    viewModelSubIconVibility = viewModel.subIconVibility;
                }
                updateRegistration(3, viewModelSubIconVibility);


                if (viewModelSubIconVibility != null) {
                    // read viewModel.subIconVibility.get()
                    viewModelSubIconVibilityGet = viewModelSubIconVibility.get();
                }
            }
        }
        // mboundView3 receives both the background drawable here and the attenOnClickCommand
        // below. Each is refreshed only by its own bit group.
        if ((dirtyFlags & 0x34L) != 0) {

            //setBackgroundDrawable
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, viewModelDrawable);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelAttenOnClickCommand, false, null);
            //tvText
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, viewModelGameName);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The int goes straight to setVisibility, so it must be a View visibility constant.
            // With no view model or field it stays 0, which equals View.VISIBLE.
            this.mboundView4.setVisibility(viewModelSubIconVibilityGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            //setImageUrl
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView4, viewModelSubIconGetValue, null, 0, false, 0);
        }
        // Both icons use the same image adapter with the same fixed extra arguments. Only the
        // target view and the URL differ.
        if ((dirtyFlags & 0x31L) != 0) {

            //setImageUrl
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.rivIcon, viewModelGameIconGetValue, null, 0, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gameIcon
        flag 1 (0x2L): viewModel.subIcon
        flag 2 (0x4L): viewModel.drawable
        flag 3 (0x8L): viewModel.subIconVibility
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
