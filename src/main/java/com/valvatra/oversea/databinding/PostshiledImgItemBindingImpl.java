/*
 * Binds one image-post list item to a SettingPostShiledImgItemViewModel by turning every change
 * into a bit in mDirtyFlags and applying the marked changes on the next executeBindings pass.
 * setViewModel and invalidateAll set whole-model bits. The six observable fields of the view model
 * report through onFieldChange, which sets one bit per field. executeBindings takes and clears the
 * flags, re-registers listeners on the observables the current view model holds, reads their
 * values and pushes them into the text views, the image view and the command adapters. After
 * construction every read and write of mDirtyFlags happens under the instance lock, so
 * notifications from other threads cannot lose bits.
 */
package com.valvatra.oversea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvatra.oversea.R;

public class PostshiledImgItemBindingImpl extends PostshiledImgItemBinding {

    /**
     * No included layouts are used, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry no binding expression are found by id and placed after the tagged views
        // at indexes 0 to 6: the card view goes to index 7 and the default image to index 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 7);
        sViewsWithIds.put(R.id.iv_default, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // bits 0x1-0x20: observable fields of the view model, 0x40: view model, 0x80: invalidate all
    private long mDirtyFlags = -1L;

    public PostshiledImgItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array that mapBindings fills, one entry for each index
        // from 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PostshiledImgItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable listener slots, matching the six cases of onFieldChange.
        // Each cast assumes the layout puts that view type at that index; any other type throws
        // ClassCastException.
        super(bindingComponent, root, 6
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags on the bound views; cardview and ivDefault are not cleared because they
        // were located by id.
        this.content.setTag(null);
        this.ivHeadImg.setTag(null);
        this.ivImg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeGame.setTag(null);
        this.title.setTag(null);
        this.tvUsername.setTag(null);
        // Tags the root view with this binding so that later bind calls on the same view can find
        // it.
        setRootTag(root);
        // Replaces the initial -1, which has every bit set, with only the invalidate-all bit and
        // schedules the first pass. The views are therefore filled even before a view model is
        // set, with nulls in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any single-field bits, which loses nothing
                // because 0x80 is part of every mask in executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this stays true from construction until the first
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 42 is accepted; any other id changes nothing and returns false.
        if (42 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed for id 42.
            setViewModel((com.valvatra.oversea.profile.ui.viewmodel.SettingPostShiledImgItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valvatra.oversea.profile.ui.viewmodel.SettingPostShiledImgItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask in executeBindings includes 0x40, so a new view model makes all blocks
            // run and all six observables get re-read and re-registered.
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners on this binding that variable 42 changed, then schedules the rebind.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passes to updateRegistration, so
        // each case here must stay paired with the same observable there: 0 defaultDrawable, 1
        // drawableImg, 2 content, 3 timeGame, 4 title, 5 name.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDefaultDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelDrawableImg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTimeGame((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change and sets no bit.
        return false;
    }
    /**
     * Marks its bit only when fieldId is 0, the id an ObservableField sends on set(). Any other
     * field id returns false and leaves the flags alone. The handlers below follow the same rule,
     * each with its own bit.
     */
    private boolean onChangeViewModelDefaultDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelDefaultDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDrawableImg(androidx.databinding.ObservableField<java.lang.String> ViewModelDrawableImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeGame(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeGame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is the last field bit, because 0x40 and 0x80 are already taken by the view model
     * and invalidate-all.
     */
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a notification that arrives
        // during this pass sets fresh bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, so a null view model or a null observable results in null
        // being pushed to the matching view.
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelDefaultDrawable = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelContent = null;
        com.misaza.basiclib.binding.command.BindingCommand<android.widget.ImageView> ViewModelIv_head_img = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelDrawableImg = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTimeGame = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTitle = null;
        com.misaza.basiclib.binding.command.BindingCommand ViewModelItemClick = null;
        com.valvatra.oversea.profile.ui.viewmodel.SettingPostShiledImgItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> ViewModelName = null;
        android.graphics.drawable.Drawable viewModelDefaultDrawableGet = null;
        java.lang.String viewModelContentGet = null;
        java.lang.String viewModelDrawableImgGet = null;
        java.lang.String viewModelTimeGameGet = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelNameGet = null;

        // 0xff covers all eight bits; when none is set, no observable is read or re-registered.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask combines one field bit with 0x40 and 0x80. For example, a title change
            // sets only 0x10: 0xd0 & 0x10 is nonzero, so title is re-read and applied, while 0xc1
            // & 0x10 is 0, so this drawable block is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.defaultDrawable
                        ViewModelDefaultDrawable = viewModel.defaultDrawable;
                    }
                    // Points listener slot 0 at the current defaultDrawable, or at null when there
                    // is no view model, so that later set() calls on it reach onFieldChange case
                    // 0.
                    updateRegistration(0, ViewModelDefaultDrawable);


                    if (ViewModelDefaultDrawable != null) {
                        // read viewModel.defaultDrawable.get()
                        viewModelDefaultDrawableGet = ViewModelDefaultDrawable.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.drawableImg
                        ViewModelDrawableImg = viewModel.drawableImg;
                    }
                    updateRegistration(1, ViewModelDrawableImg);


                    if (ViewModelDrawableImg != null) {
                        // read viewModel.drawableImg.get()
                        viewModelDrawableImgGet = ViewModelDrawableImg.get();
                    }
            }
            // itemClick and iv_head_img have no listener slot, so they are read only when the view
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClick
                        ViewModelItemClick = viewModel.itemClick;
                        // read viewModel.iv_head_img
                        ViewModelIv_head_img = viewModel.iv_head_img;
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        ViewModelContent = viewModel.content;
                    }
                    updateRegistration(2, ViewModelContent);


                    if (ViewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = ViewModelContent.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeGame
                        ViewModelTimeGame = viewModel.timeGame;
                    }
                    updateRegistration(3, ViewModelTimeGame);


                    if (ViewModelTimeGame != null) {
                        // read viewModel.timeGame.get()
                        viewModelTimeGameGet = ViewModelTimeGame.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        ViewModelTitle = viewModel.title;
                    }
                    updateRegistration(4, ViewModelTitle);


                    if (ViewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = ViewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        ViewModelName = viewModel.name;
                    }
                    updateRegistration(5, ViewModelName);


                    if (ViewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = ViewModelName.get();
                    }
            }
        }
        // Values read above are applied here under the same masks, so each view is written only
        // when its own source or the whole model changed.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, viewModelContentGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The iv_head_img command is handed to ivHeadImg, and the itemClick command is
            // attached to the root layout, not to a single child.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.ivHeadImg, ViewModelIv_head_img);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, ViewModelItemClick, false, null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // ivImg is driven from two sources on separate bits: defaultDrawable sets its
            // background here, and the drawableImg string sets its image in the next block, so
            // either can update without the other.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivImg, viewModelDefaultDrawableGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivImg, viewModelDrawableImgGet, null, 0, false, 0);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeGame, viewModelTimeGameGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Whatever was read is passed to setText, including null when the view model or the
            // name field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, viewModelNameGet);
        }
    }
}
