/*
 * Binds a TrendAttenItemViewModel to a horizontal follow-item row: avatar, flag icon, nickname,
 * fan-count text, and an add button with its background and image. Each observed field on the view
 * model reports changes through onFieldChange, which sets one bit in mDirtyFlags. setViewModel
 * sets the view-model bit, and invalidateAll sets a full-refresh bit. requestRebind then makes the
 * base class call executeBindings. That method snapshots and clears the flags, rereads only the
 * values whose bits are set, and pushes them into the views. Every read or write of mDirtyFlags
 * happens under the instance lock.
 */
package com.valvatra.oversea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AttenItemHorBindingImpl extends AttenItemHorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Held here rather than in the base class because the base constructor takes no parameter for
     * bindings[6].
     */
    private final android.widget.ImageView addSrcIv;

    public AttenItemHorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array with the layout's views. The private constructor casts
        // each slot to its field, so the indices here and there must stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AttenItemHorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, and it must match ids 0–7 used by
        // updateRegistration and onFieldChange; an id at or above it would fall outside the slot
        // table.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // mapBindings finds views through their tags, so once each view is captured its tag is
        // reset to null.
        this.addBtnBg.setTag(null);
        this.clLoginContent.setTag(null);
        this.head.setTag(null);
        this.ivFlag.setTag(null);
        this.addSrcIv = (android.widget.ImageView) bindings[6];
        this.addSrcIv.setTag(null);
        this.nickName.setTag(null);
        this.tvFans.setTag(null);
        setRootTag(root);
        // Without this call nothing would be bound until the first view model or observable change
        // arrived.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, yet no pending bit is lost. Every mask in
                // executeBindings contains 0x200, so this bit alone refreshes every view.
                mDirtyFlags = 0x200L;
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
        // 42 is the only variable id this row accepts. Other ids return false so the caller knows
        // the variable was not taken, and a value of another type fails the cast with
        // ClassCastException.
        if (42 == variableId) {
            setViewModel((com.valvatra.oversea.trend.ui.viewmodel.TrendAttenItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valvatra.oversea.trend.ui.viewmodel.TrendAttenItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view-model bit (0x100) appears in every per-field mask, so a new view model
            // rereads and re-registers all fields.
            mDirtyFlags |= 0x100L;
        }
        // This tells property listeners that viewModel changed before the rebind is scheduled.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateRegistration, so each case must name the
        // same observable as its registration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeadUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHorHeadBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelAddBackGroundColor((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelIsUserVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelFansCountHor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAddSrc((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelUserFlagUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot marks nothing dirty and returns false, so no rebind follows.
        return false;
    }
    private boolean onChangeViewModelHeadUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelHeadUrl, int fieldId) {
        // fieldId 0 means the whole observable changed. Any other property id leaves the flags
        // alone and returns false. The same rule holds in every onChange method below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHorHeadBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelHorHeadBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddBackGroundColor(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelAddBackGroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUserVisibility(androidx.databinding.ObservableInt ViewModelIsUserVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFansCountHor(androidx.databinding.ObservableField<java.lang.String> ViewModelFansCountHor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddSrc(androidx.databinding.ObservableField<java.lang.Integer> ViewModelAddSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserFlagUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelUserFlagUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving mid-bind sets
        // fresh bits and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHeadUrlGet = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnRLAttenClickCommand = null;
        android.graphics.drawable.Drawable viewModelAddBackGroundColorGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelHorHeadBg = null;
        android.graphics.drawable.Drawable viewModelHorHeadBgGet = null;
        java.lang.String viewModelFansCountHorGet = null;
        androidx.databinding.ObservableInt viewModelIsUserVisibility = null;
        int viewModelIsUserVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelFansCountHor = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelItemClick = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelAddBackGroundColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeadUrl = null;
        int viewModelAddSrcGet = 0;
        int viewModelDefaultAvatar = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelAddSrc = null;
        java.lang.String viewModelNickNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;
        java.lang.String viewModelUserFlagUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserFlagUrl = null;
        // mViewModel is read once so the whole pass uses one object even if setViewModel runs
        // concurrently.
        com.valvatra.oversea.trend.ui.viewmodel.TrendAttenItemViewModel viewModel = mViewModel;

        // 0x3ff covers all ten bits; with none set, every read is skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is full refresh, new view model, or head_url. For example, a head_url change
            // alone leaves dirtyFlags at 0x1, so only this block and the avatar update run.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.head_url
                        viewModelHeadUrl = viewModel.head_url;
                        // read viewModel.defaultAvatar
                        viewModelDefaultAvatar = viewModel.defaultAvatar;
                    }
                    // This sits outside the null check, so a null view model still clears slot 0's
                    // listener instead of keeping one on an old observable.
                    updateRegistration(0, viewModelHeadUrl);


                    // A null observable leaves the value null; the avatar call below still
                    // receives defaultAvatar.
                    if (viewModelHeadUrl != null) {
                        // read viewModel.head_url.get()
                        viewModelHeadUrlGet = viewModelHeadUrl.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.horHeadBg
                        viewModelHorHeadBg = viewModel.horHeadBg;
                    }
                    updateRegistration(1, viewModelHorHeadBg);


                    if (viewModelHorHeadBg != null) {
                        // read viewModel.horHeadBg.get()
                        viewModelHorHeadBgGet = viewModelHorHeadBg.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addBackGroundColor
                        viewModelAddBackGroundColor = viewModel.addBackGroundColor;
                    }
                    updateRegistration(2, viewModelAddBackGroundColor);


                    if (viewModelAddBackGroundColor != null) {
                        // read viewModel.addBackGroundColor.get()
                        viewModelAddBackGroundColorGet = viewModelAddBackGroundColor.get();
                    }
            }
            // itemClick and onRLAttenClickCommand are plain fields with no registration, so they
            // are reread only on a new view model or full refresh.
            if ((dirtyFlags & 0x300L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                        // read viewModel.onRLAttenClickCommand
                        viewModelOnRLAttenClickCommand = viewModel.onRLAttenClickCommand;
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isUserVisibility
                        viewModelIsUserVisibility = viewModel.isUserVisibility;
                    }
                    updateRegistration(3, viewModelIsUserVisibility);


                    if (viewModelIsUserVisibility != null) {
                        // read viewModel.isUserVisibility.get()
                        viewModelIsUserVisibilityGet = viewModelIsUserVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fansCountHor
                        viewModelFansCountHor = viewModel.fansCountHor;
                    }
                    updateRegistration(4, viewModelFansCountHor);


                    if (viewModelFansCountHor != null) {
                        // read viewModel.fansCountHor.get()
                        viewModelFansCountHorGet = viewModelFansCountHor.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addSrc
                        viewModelAddSrc = viewModel.addSrc;
                    }
                    updateRegistration(5, viewModelAddSrc);


                    if (viewModelAddSrc != null) {
                        // read viewModel.addSrc.get()
                        viewModelAddSrcGet = ViewDataBinding.safeUnbox(viewModelAddSrc.get());
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickName = viewModel.nickName;
                    }
                    updateRegistration(6, viewModelNickName);


                    if (viewModelNickName != null) {
                        // read viewModel.nickName.get()
                        viewModelNickNameGet = viewModelNickName.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userFlagUrl
                        viewModelUserFlagUrl = viewModel.userFlagUrl;
                    }
                    updateRegistration(7, viewModelUserFlagUrl);


                    if (viewModelUserFlagUrl != null) {
                        // read viewModel.userFlagUrl.get()
                        viewModelUserFlagUrlGet = viewModelUserFlagUrl.get();
                    }
            }
        }
        // setBackground exists from API 16, so on older builds the add button background is left
        // unchanged.
        if ((dirtyFlags & 0x304L) != 0) {

            if (getBuildSdkInt() >= 16) {
                this.addBtnBg.setBackground(viewModelAddBackGroundColorGet);
            }
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // addBtnBg and addSrcIv share the same command, so a tap on either triggers
            // onRLAttenClickCommand.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.addBtnBg, viewModelOnRLAttenClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.clLoginContent, viewModelItemClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.addSrcIv, viewModelOnRLAttenClickCommand, false, null);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            if (getBuildSdkInt() >= 16) {
                this.head.setBackground(viewModelHorHeadBgGet);
            }
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // head_url and defaultAvatar are read under the same mask, so both values always
            // travel together here.
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageCirleUri(this.head, viewModelHeadUrlGet, viewModelDefaultAvatar);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The int goes straight to setVisibility. With no view model or observable it stays 0,
            // which is View.VISIBLE.
            this.ivFlag.setVisibility(viewModelIsUserVisibilityGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // ivFlag is driven by two masks, so a flag-URL change reloads the image without
            // touching visibility, and the reverse also holds.
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivFlag, viewModelUserFlagUrlGet, (android.graphics.drawable.Drawable) null, 0, false, 0);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // A missing addSrc reaches setImageRes as 0.
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageRes(this.addSrcIv, viewModelAddSrcGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, viewModelNickNameGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // tvFans shows fansCountHor, and a null value is passed on as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFans, viewModelFansCountHorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.head_url
        flag 1 (0x2L): viewModel.horHeadBg
        flag 2 (0x4L): viewModel.addBackGroundColor
        flag 3 (0x8L): viewModel.isUserVisibility
        flag 4 (0x10L): viewModel.fansCountHor
        flag 5 (0x20L): viewModel.addSrc
        flag 6 (0x40L): viewModel.nickName
        flag 7 (0x80L): viewModel.userFlagUrl
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
