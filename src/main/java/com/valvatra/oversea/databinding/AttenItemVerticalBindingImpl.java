/*
 * Keeps a vertical list item's views in step with a TrendAttenItemViewModel by tracking what
 * changed in one bit mask. The constructor finds 14 views in the inflated layout and invalidates
 * everything so that the first pass writes every view. Each of the 13 observable view-model fields
 * is registered under a slot from 0 to 12, and a change in slot N sets bit 1<<N in mDirtyFlags.
 * setViewModel sets bit 0x2000 and invalidateAll sets bit 0x4000. executeBindings takes and clears
 * the mask, reads only the fields whose blocks are dirty, re-registers their listeners, and then
 * writes those values into the views.
 */
package com.valvatra.oversea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvatra.oversea.R;

public class AttenItemVerticalBindingImpl extends AttenItemVerticalBinding  {

    /**
     * No included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views that have an id but no binding expression are listed here: nick_name_cl lands
        // at index 13 of the bindings array, and every other index is found through its layout
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nick_name_cl, 13);
    }
    /**
     * Untagged View at bindings index 12 with no public field; it only receives the itemPostClick
     * command.
     */
    @NonNull
    private final android.view.View mboundView12;
    /**
     * ImageView at index 7 that shows the addSrc resource and, like addBtnBg, fires
     * onRLAttenClickCommand.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * Bits 0x1 to 0x1000 follow observable slots 0 to 12, 0x2000 means a new view model and 0x4000
     * means invalidate all; every read and write goes under synchronized(this). The constructor
     * resets it to 0x4000 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AttenItemVerticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, covering indices 0 to 13, including the id-only
        // view at index 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AttenItemVerticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the local field count: one listener slot for each observable field, slots 0 to 12.
        // bindings[0] is the root ConstraintLayout, exposed as clLoginContent.
        super(bindingComponent, root, 13
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the layout tags that mapBindings used to locate each view, so the views no longer
        // carry them.
        this.addBtnBg.setTag(null);
        this.clLoginContent.setTag(null);
        this.head.setTag(null);
        this.ivOfficial.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.nickName.setTag(null);
        this.postContent.setTag(null);
        this.postImgRv.setTag(null);
        this.postIv.setTag(null);
        this.postTitle.setTag(null);
        this.tvFans.setTag(null);
        this.userFlag.setTag(null);
        // Links the root view to this binding, so a later bind on the same root returns this
        // instance.
        setRootTag(root);
        // Schedules the first full pass; until executeBindings runs, the views show only the
        // layout's static values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the mask of every conditional block in
                // executeBindings includes 0x4000: for example, 0x6001 & 0x4000 is non-zero, so
                // this one bit makes every block run.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including a field change that was recorded but not yet
            // written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the variable id that setViewModel also announces through notifyPropertyChanged;
        // any other id is rejected by returning false, so a caller can tell that this layout has
        // no such variable.
        if (42 == variableId) {
            setViewModel((com.valvatra.oversea.trend.ui.viewmodel.TrendAttenItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valvatra.oversea.trend.ui.viewmodel.TrendAttenItemViewModel ViewModel) {
        // Stored before the flag is set, so the rebind that follows reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2000 sits in every block mask, so a new model causes every field to be re-read and
            // every listener slot to be re-registered against the new model's observables.
            mDirtyFlags |= 0x2000L;
        }
        // Notifies anyone observing this binding that its viewModel property (id 42) changed.
        notifyPropertyChanged(42);
        // Schedules executeBindings rather than running it here, so several setters in a row lead
        // to one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so slot N must
        // stay paired with the same field here and there; an unknown slot returns false, which
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeadUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAddBackGroundColor((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelPostTitleVer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsPostContentVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelIvIden((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeViewModelIvIdenVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelAddSrc((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelFansCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelDrawableLogoVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelIvIdenUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelMaxlength((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelDrawableLogo((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeadUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelHeadUrl, int fieldId) {
        // fieldId 0 is the notification that ObservableField.set sends for a whole-value change,
        // so it marks slot 0 (head image) dirty and returns true to request a rebind; any other
        // fieldId is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: feeds addBtnBg's background.
     */
    private boolean onChangeViewModelAddBackGroundColor(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelAddBackGroundColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: feeds postTitle's text.
     */
    private boolean onChangeViewModelPostTitleVer(androidx.databinding.ObservableField<java.lang.String> ViewModelPostTitleVer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: feeds postContent's visibility.
     */
    private boolean onChangeViewModelIsPostContentVisibility(androidx.databinding.ObservableInt ViewModelIsPostContentVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: feeds userFlag's background.
     */
    private boolean onChangeViewModelIvIden(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIvIden, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: feeds userFlag's visibility.
     */
    private boolean onChangeViewModelIvIdenVisibility(androidx.databinding.ObservableInt ViewModelIvIdenVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: feeds the image resource of mboundView7.
     */
    private boolean onChangeViewModelAddSrc(androidx.databinding.ObservableField<java.lang.Integer> ViewModelAddSrc, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: feeds tvFans's text.
     */
    private boolean onChangeViewModelFansCount(androidx.databinding.ObservableField<java.lang.String> ViewModelFansCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: feeds ivOfficial's visibility.
     */
    private boolean onChangeViewModelDrawableLogoVisibility(androidx.databinding.ObservableInt ViewModelDrawableLogoVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: feeds the image uri of userFlag.
     */
    private boolean onChangeViewModelIvIdenUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelIvIdenUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: feeds nickName's maximum width.
     */
    private boolean onChangeViewModelMaxlength(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMaxlength, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: feeds nickName's text.
     */
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: feeds ivOfficial's background.
     */
    private boolean onChangeViewModelDrawableLogo(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelDrawableLogo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a copy of the mask and clears it under the lock, so a change that arrives while
        // views are being written sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults null and 0 are what the views receive when the view model or a field is
        // null; for a visibility, 0 is View.VISIBLE.
        java.lang.String viewModelHeadUrlGet = null;
        java.lang.String viewModelPostTitleVerGet = null;
        android.graphics.drawable.Drawable viewModelAddBackGroundColorGet = null;
        androidx.databinding.ObservableInt viewModelIsPostContentVisibility = null;
        androidx.databinding.ObservableInt viewModelIvIdenVisibility = null;
        android.graphics.drawable.Drawable viewModelIvIdenGet = null;
        java.lang.String viewModelFansCountGet = null;
        int viewModelAddSrcGetInt0 = 0;
        int viewModelDrawableLogoVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMaxlength = null;
        int viewModelDefaultAvatar = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelAddSrc = null;
        java.lang.String viewModelIvIdenUrlGet = null;
        int viewModelMaxlengthGetInt0 = 0;
        com.misaza.basiclib.binding.command.BindingCommand<android.widget.ImageView> viewModelPostIv = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeadUrl = null;
        com.misaza.basiclib.binding.command.BindingCommand<androidx.constraintlayout.widget.ConstraintLayout> viewModelItemPostClick = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelAddBackGroundColor = null;
        int viewModelIvIdenVisibilityGet = 0;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnRLAttenClickCommand = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelIvIden = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPostTitleVer = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelItemClick = null;
        int viewModelIsPostContentVisibilityGetInt0 = 0;
        android.graphics.drawable.Drawable viewModelDrawableLogoGet = null;
        com.misaza.basiclib.binding.command.BindingCommand<androidx.recyclerview.widget.RecyclerView> viewModelImgRv = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFansCount = null;
        java.lang.String viewModelNickNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIvIdenUrl = null;
        androidx.databinding.ObservableInt viewModelDrawableLogoVisibility = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelDrawableLogo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;
        com.valvatra.oversea.trend.ui.viewmodel.TrendAttenItemViewModel viewModel = mViewModel;

        // 0x7fff covers all 15 bits; this guard only skips the read phase, and each write block
        // below checks its own mask again.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // Runs when slot 0 changed, the model was replaced or everything was invalidated.
            // defaultAvatar is a plain field read in the same block, so a change to it alone
            // reaches the view only through 0x2000 or 0x4000.
            if ((dirtyFlags & 0x6001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.head_url
                    viewModelHeadUrl = viewModel.head_url;
                    // viewModel.defaultAvatar
                    viewModelDefaultAvatar = viewModel.defaultAvatar;
                }
                // Called even with null, so the slot drops any observable left over from a
                // previous model and stale fields stop triggering rebinds.
                updateRegistration(0, viewModelHeadUrl);


                if (viewModelHeadUrl != null) {
                    // read viewModel.head_url.get()
                    viewModelHeadUrlGet = viewModelHeadUrl.get();
                }
            }
            // Block mask 0x6002: slot 1 plus the model and invalidate bits; the same pattern
            // repeats for each slot below.
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addBackGroundColor
                        viewModelAddBackGroundColor = viewModel.addBackGroundColor;
                    }
                updateRegistration(1, viewModelAddBackGroundColor);


                if (viewModelAddBackGroundColor != null) {
                    // read viewModel.addBackGroundColor.get()
                    viewModelAddBackGroundColorGet = viewModelAddBackGroundColor.get();
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.postTitleVer
                        viewModelPostTitleVer = viewModel.postTitleVer;
                    }
                updateRegistration(2, viewModelPostTitleVer);


                if (viewModelPostTitleVer != null) {
                    // read viewModel.postTitleVer.get()
                    viewModelPostTitleVerGet = viewModelPostTitleVer.get();
                }
            }
            // The click and view commands are plain fields, not observables, so they are re-read
            // only when the model is replaced or everything is invalidated, and no slot is
            // registered for them.
            if ((dirtyFlags & 0x6000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                        // read viewModel.itemPostClick
                        viewModelItemPostClick = viewModel.itemPostClick;
                        // read viewModel.imgRv
                        viewModelImgRv = viewModel.imgRv;
                        // read viewModel.postIv
                        viewModelPostIv = viewModel.postIv;
                        // read viewModel.onRLAttenClickCommand
                        viewModelOnRLAttenClickCommand = viewModel.onRLAttenClickCommand;
                    }
            }
            // Mask 0x6008 covers slot 3, the visibility of the post content.
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPostContentVisibility
                        viewModelIsPostContentVisibility = viewModel.isPostContentVisibility;
                    }
                updateRegistration(3, viewModelIsPostContentVisibility);


                if (viewModelIsPostContentVisibility != null) {
                    // read viewModel.isPostContentVisibility.get()
                    viewModelIsPostContentVisibilityGetInt0 = viewModelIsPostContentVisibility.get();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ivIden
                        viewModelIvIden = viewModel.ivIden;
                    }
                updateRegistration(4, viewModelIvIden);


                if (viewModelIvIden != null) {
                    // read viewModel.ivIden.get()
                    viewModelIvIdenGet = viewModelIvIden.get();
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ivIdenVisibility
                        viewModelIvIdenVisibility = viewModel.ivIdenVisibility;
                    }
                updateRegistration(5, viewModelIvIdenVisibility);


                if (viewModelIvIdenVisibility != null) {
                    // read viewModel.ivIdenVisibility.get()
                    viewModelIvIdenVisibilityGet = viewModelIvIdenVisibility.get();
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addSrc
                        viewModelAddSrc = viewModel.addSrc;
                    }
                updateRegistration(6, viewModelAddSrc);


                if (viewModelAddSrc != null) {
                    // read viewModel.addSrc.get()
                    viewModelAddSrcGetInt0 = safeUnbox(viewModelAddSrc.get());
                }
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fansCount
                        viewModelFansCount = viewModel.fansCount;
                    }
                updateRegistration(7, viewModelFansCount);


                if (viewModelFansCount != null) {
                    // read viewModel.fansCount.get()
                    viewModelFansCountGet = viewModelFansCount.get();
                }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.drawableLogoVisibility
                        viewModelDrawableLogoVisibility = viewModel.drawableLogoVisibility;
                    }
                updateRegistration(8, viewModelDrawableLogoVisibility);


                if (viewModelDrawableLogoVisibility != null) {
                    // read viewModel.drawableLogoVisibility.get()
                    viewModelDrawableLogoVisibilityGet = viewModelDrawableLogoVisibility.get();
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ivIdenUrl
                        viewModelIvIdenUrl = viewModel.ivIdenUrl;
                    }
                updateRegistration(9, viewModelIvIdenUrl);


                if (viewModelIvIdenUrl != null) {
                    // read viewModel.ivIdenUrl.get()
                    viewModelIvIdenUrlGet = viewModelIvIdenUrl.get();
                }
            }
            // Mask 0x6400 covers slot 10; a null maxlength value unboxes to 0 and becomes the
            // maximum width below.
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxlength
                        viewModelMaxlength = viewModel.maxlength;
                    }
                updateRegistration(10, viewModelMaxlength);


                if (viewModelMaxlength != null) {
                    // read viewModel.maxlength.get()
                    viewModelMaxlengthGetInt0 = safeUnbox(viewModelMaxlength.get());
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickName = viewModel.nickName;
                    }
                updateRegistration(11, viewModelNickName);


                if (viewModelNickName != null) {
                    // read viewModel.nickName.get()
                    viewModelNickNameGet = viewModelNickName.get();
                }
            }
            // Mask 0x7000 is 0x1000 plus 0x2000 plus 0x4000, the largest of the masks because slot
            // 12 is the highest bit.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.drawableLogo
                        viewModelDrawableLogo = viewModel.drawableLogo;
                    }
                updateRegistration(12, viewModelDrawableLogo);


                if (viewModelDrawableLogo != null) {
                    // read viewModel.drawableLogo.get()
                    viewModelDrawableLogoGet = viewModelDrawableLogo.get();
                }
            }
        }
        // Write phase: each block reuses its read-phase mask, so a view is touched only when its
        // source was re-read in this pass.
        if ((dirtyFlags & 0x6002L) != 0) {

            // View.setBackground needs API 16; on older builds this background is simply not
            // applied.
            if (getBuildSdkInt() >= 16) {
                this.addBtnBg.setBackground(viewModelAddBackGroundColorGet);
            }
        }
        // Both addBtnBg and mboundView7 get onRLAttenClickCommand, so tapping either one runs the
        // same command.
        if ((dirtyFlags & 0x6000L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.addBtnBg, viewModelOnRLAttenClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.clLoginContent, viewModelItemClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelItemPostClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelOnRLAttenClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.postImgRv, viewModelImgRv);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.postIv, viewModelPostIv);
        }
        // The head image is built from the url and the default avatar together, because both come
        // from the 0x6001 block.
        if ((dirtyFlags & 0x6001L) != 0) {

            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageCirleUri(this.head, viewModelHeadUrlGet, viewModelDefaultAvatar);
        }
        // ivOfficial's visibility (slot 8) and background (slot 12) update independently, so
        // changing one leaves the other as it was.
        if ((dirtyFlags & 0x6100L) != 0) {

            this.ivOfficial.setVisibility(viewModelDrawableLogoVisibilityGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivOfficial, viewModelDrawableLogoGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageRes(this.mboundView7, viewModelAddSrcGetInt0);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, viewModelNickNameGet);
        }
        // The nickName text and its maximum width are separate blocks, so a width change does not
        // reset the text.
        if ((dirtyFlags & 0x6400L) != 0) {

            this.nickName.setMaxWidth(viewModelMaxlengthGetInt0);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            this.postContent.setVisibility(viewModelIsPostContentVisibilityGetInt0);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postTitle, viewModelPostTitleVerGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFans, viewModelFansCountGet);
        }
        // userFlag takes three bindings from slots 4, 5 and 9 (background, visibility and uri
        // image), each written only when its own slot is dirty.
        if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.userFlag, viewModelIvIdenGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            this.userFlag.setVisibility(viewModelIvIdenVisibilityGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            // A change of the uri alone reloads the image without touching userFlag's background
            // or visibility.
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.userFlag, viewModelIvIdenUrlGet, (android.graphics.drawable.Drawable) null, 0, false, 0);
        }
    }
}
