/*
 * Connects the post detail screen's views to a PostDetailViewModel through Android data binding.
 * The constructor gathers the views into numbered slots, and executeBindings copies view-model
 * values and click commands onto them. Each of fourteen observables on the view model (local ids
 * 0–13) owns one bit of mDirtyFlags. A change reaches onFieldChange, which sets that bit, and the
 * next executeBindings pass rereads only that field and updates only the views that depend on it.
 * Bit 0x8000 marks a new view model and 0x10000 a full refresh, and both are in every mask
 * executeBindings tests, so either one redoes all reads and view writes.
 */
package com.valvatra.oversea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.valvatra.oversea.R;

/**
 * Keeps three views that are not passed to the superclass (slots 0, 23 and 25), along with the
 * dirty-bit bookkeeping; every other view is handed to the superclass constructor.
 */
public class ActivityPostDetailBindingImpl extends ActivityPostDetailBinding  {

    /**
     * No included layouts, so nothing is supplied for included-layout slots when the views are
     * mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 26–44; these views are found by id rather than by a binding
     * tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id btn_close lands in bindings[26], which the private constructor
        // passes up as the third view argument after the count 14.
        sViewsWithIds.put(R.id.btn_close, 26);
        sViewsWithIds.put(R.id.iv_official, 27);
        sViewsWithIds.put(R.id.rl_name, 28);
        sViewsWithIds.put(R.id.tv_userName, 29);
        sViewsWithIds.put(R.id.iv_flag, 30);
        sViewsWithIds.put(R.id.classics_footer, 31);
        sViewsWithIds.put(R.id.fl_video_con, 32);
        sViewsWithIds.put(R.id.rl_control, 33);
        sViewsWithIds.put(R.id.ll_edit_page, 34);
        sViewsWithIds.put(R.id.rl_common_title, 35);
        sViewsWithIds.put(R.id.replay_to_username, 36);
        sViewsWithIds.put(R.id.post_content, 37);
        sViewsWithIds.put(R.id.rl_setmargin, 38);
        sViewsWithIds.put(R.id.cl_emoji_keyboard, 39);
        sViewsWithIds.put(R.id.rl_emoji, 40);
        sViewsWithIds.put(R.id.alphaEmojiView, 41);
        sViewsWithIds.put(R.id.iv_close, 42);
        sViewsWithIds.put(R.id.empty_img_nore, 43);
        // Slot 44 is the highest used, which is why mapBindings is asked for 45 slots.
        sViewsWithIds.put(R.id.tv_content, 44);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 23 view; executeBindings only passes it, together with chosePictureCommand, to
     * ViewAdapter.onClickCommand.
     */
    @NonNull
    private final android.widget.ImageView mboundView23;
    /**
     * Slot 25 layout whose visibility follows the int held by viewModel.deletePostEmptyVisibility.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView25;

    /**
     * Public entry point: mapBindings fills a 45-slot array from the root's view tree, and the
     * private constructor takes each view out of its slot.
     */
    public ActivityPostDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order must match the superclass constructor's parameters, since each slot is
     * cast to that parameter's type; a mismatch would fail with ClassCastException when the
     * binding is created.
     */
    private ActivityPostDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable local ids this binding tracks, matching cases 0–13 in
        // onFieldChange and dirty bits 0x1 through 0x2000.
        super(bindingComponent, root, 14
            , (android.view.View) bindings[41]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[31]
            , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[24]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[42]
            , (com.misaza.librarycommon.ui.view.likeView.CustomLikeButton) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[2]
            , (com.misaza.librarycommon.ui.view.likeView.CustomLikeButton) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.misaza.librarycommon.ui.view.roundview.RoundLinearLayout) bindings[34]
            , (com.misaza.editor.editor.NoteEditor) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.RelativeLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiSoftKeyBoard) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[17]
            , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[15]
            , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            );
        // Each view found through a binding tag has that tag cleared here, so its tag is free
        // again once mapping is done.
        this.bottomDialog.setTag(null);
        this.btnEdit.setTag(null);
        this.dialogCommentBt.setTag(null);
        this.ivBigEditor.setTag(null);
        this.ivCollect.setTag(null);
        this.ivComment.setTag(null);
        this.ivEditorClose.setTag(null);
        this.ivEmoji.setTag(null);
        this.ivHead.setTag(null);
        this.ivLike.setTag(null);
        this.ivMore.setTag(null);
        this.ivSort.setTag(null);
        this.ivView.setTag(null);
        // The root RelativeLayout in slot 0 is stored and its tag cleared, but executeBindings
        // never writes to it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView23 = (android.widget.ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.RelativeLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.rlTitle.setTag(null);
        this.rvList.setTag(null);
        this.smartRefreshLayout.setTag(null);
        this.textCollect.setTag(null);
        this.textComment.setTag(null);
        this.textLike.setTag(null);
        this.titleAtten.setTag(null);
        this.tvSort.setTag(null);
        this.tvView.setTag(null);
        this.viewAlpha.setTag(null);
        // Links the root view to this binding, so the binding can later be found from the view.
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first pass. This replaces the all-ones start
        // value of mDirtyFlags, which holds only from the field initializer up to this call.
        invalidateAll();
    }

    /**
     * Forces a pass over every expression: 0x10000 is part of each mask executeBindings tests, so
     * every read, registration and view write runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so finer bits already pending are dropped. They are
                // covered anyway, because 0x10000 alone selects every block.
                mDirtyFlags = 0x10000L;
        }
        // Asks for a pass instead of running executeBindings here.
        requestRebind();
    }

    /**
     * True while any bit (a field change, a new view model or a full refresh) still waits for
     * executeBindings to take and clear it.
     */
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
     * Returns false for an unknown id, so the caller learns this layout has no such variable and
     * nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the adapter variable, 42 the viewModel variable
        if (1 == variableId) {
            // A value of the wrong type throws ClassCastException here; null passes the cast and
            // is stored.
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (42 == variableId) {
            setViewModel((com.valvatra.oversea.home.ui.viewmodel.PostDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the adapter. No dirty bit is set, no pass is requested, and executeBindings does
     * not read mAdapter, so this call alone changes nothing on screen.
     */
    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    /**
     * Replacing the view model leads to a re-read of everything it exposes on the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.valvatra.oversea.home.ui.viewmodel.PostDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8000 is in every mask in executeBindings, so each field is read again from the
            // new object and each listener registration moves to the new observables.
            mDirtyFlags |= 0x8000L;
        }
        // Tells listeners on this binding that variable 42 changed; the views are only refreshed
        // by the pass requested next.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * Called with the local id that updateRegistration gave an observable when that observable
     * reports a change; the id picks the handler and so the dirty bit. Example: a change to the
     * registered textCollect field arrives as localFieldId 1 and sets 0x2. A true result means a
     * bit was set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeletePostTitleVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTextCollect((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOnlyPublisher((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelTextLike((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAllPageVibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelIsPositive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelAddBackGroundColor((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onChangeViewModelIsLike((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelDeletePostEmptyVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelObservableCommentList((androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel>) object, fieldId);
            case 10 :
                return onChangeViewModelTextComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelIsShowFollowBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelIsCollect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelBottomDialogVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        // An id outside 0–13 is not one of this binding's observables, so no bit is set and false
        // is returned.
        return false;
    }
    // fieldId 0 means every property of the observable changed
    private boolean onChangeViewModelDeletePostTitleVisibility(androidx.databinding.ObservableInt ViewModelDeletePostTitleVisibility, int fieldId) {
        // Only fieldId 0 marks the bit; any other field id returns false without touching
        // mDirtyFlags.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 selects the deletePostTitleVisibility read block and the rlTitle
                    // visibility write.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextCollect(androidx.databinding.ObservableField<java.lang.String> ViewModelTextCollect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 leads to re-reading textCollect and setting the textCollect view's text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnlyPublisher(androidx.databinding.ObservableBoolean ViewModelOnlyPublisher, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 recomputes sort-view visibility and tvView's text from onlyPublisher.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextLike(androidx.databinding.ObservableField<java.lang.String> ViewModelTextLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 refreshes the textLike view's text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllPageVibility(androidx.databinding.ObservableInt ViewModelAllPageVibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 refreshes smartRefreshLayout's visibility.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPositive(androidx.databinding.ObservableBoolean ViewModelIsPositive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x20 recomputes ivSort's drawable and tvSort's text.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddBackGroundColor(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelAddBackGroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x40 re-applies titleAtten's background drawable.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLike(androidx.databinding.ObservableBoolean ViewModelIsLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x80 updates ivLike's liked state.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeletePostEmptyVisibility(androidx.databinding.ObservableInt ViewModelDeletePostEmptyVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x100 updates mboundView25's visibility.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableCommentList(androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel> ViewModelObservableCommentList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x200 rebinds rvList to the item binding and the comment list.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextComment(androidx.databinding.ObservableField<java.lang.String> ViewModelTextComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x400 refreshes the textComment view's text.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowFollowBtn(androidx.databinding.ObservableBoolean ViewModelIsShowFollowBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x800 recomputes titleAtten's visibility.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCollect(androidx.databinding.ObservableBoolean ViewModelIsCollect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1000 updates ivCollect's liked state.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomDialogVisibility(androidx.databinding.ObservableInt ViewModelBottomDialogVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2000 updates bottomDialog's visibility.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in one pass. It snapshots the dirty bits, reads from the view model
     * only the values whose bits are set, then writes only the views whose masks match. Example:
     * with only 0x2 pending, just the textCollect read and the textCollect text write run. With
     * 0x10000 pending, every block runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change arriving during this pass
        // sets a fresh bit for the next pass instead of being lost or cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        com.valvatra.oversea.home.ui.viewmodel.PostDetailViewModel viewModel = mViewModel;
        // Every local starts at null, false or 0. When viewModel or one of its fields is null,
        // these defaults reach the views: each visibility becomes 0 (View.VISIBLE), texts become
        // null and liked states false.
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemCommentBinding = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        java.lang.String viewModelTextCollectGet = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        boolean viewModelOnlyPublisherGet = false;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnCommentClickCommand = null;
        androidx.databinding.ObservableBoolean viewModelIsCollect = null;
        java.lang.String viewModelTvViewAndroidStringAllCommentViewModelTvViewOnlyPublisherGetTvViewAndroidStringLookMeTvViewAndroidStringAllComment = null;
        boolean viewModelIsShowFollowBtnGet = false;
        androidx.databinding.ObservableInt viewModelAllPageVibility = null;
        int viewModelDeletePostTitleVisibilityGet = 0;
        java.lang.String viewModelTextCommentGet = null;
        int viewModelDeletePostEmptyVisibilityGet = 0;
        int viewModelOnlyPublisherViewGONEViewVISIBLE = 0;
        com.misaza.basiclib.binding.command.BindingCommand viewModelCeilCommentControlClickCommand = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelAddBackGroundColor = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelCommentControlClickCommand = null;
        android.graphics.drawable.Drawable viewModelIsPositiveViewAppCompatResourcesGetDrawableIvSortGetContextViewModelIsPositiveGetViewModelIsPositiveViewDrawableHomeCommentUpViewAppCompatResourcesGetDrawableIvSortGetContextViewDrawableHomeCommentDown = null;
        java.lang.String viewModelIsPositiveGetViewTvSortResourcesGetStringStrAscendingViewTvSortResourcesGetStringStrDescending = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelChosePictureCommand = null;
        androidx.databinding.ObservableBoolean viewModelIsLike = null;
        androidx.databinding.ObservableInt viewModelDeletePostTitleVisibility = null;
        androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel> viewModelObservableCommentList = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelCeilCommentSortClickCommand = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelMoreOnClick = null;
        androidx.databinding.ObservableBoolean viewModelIsShowFollowBtn = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelBottomOnClick = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelViewAlphaOnClick = null;
        androidx.databinding.ObservableInt viewModelBottomDialogVisibility = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelSendOnClick = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnBigCloseDialogCommand = null;
        androidx.databinding.ObservableBoolean viewModelIsPositive = null;
        androidx.databinding.ObservableBoolean viewModelOnlyPublisher = null;
        int viewModelAllPageVibilityGet = 0;
        com.misaza.basiclib.binding.command.BindingCommand viewModelSelectEmojiimageOnClick = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnCollectClickCommand = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnHeadClickCommand = null;
        boolean viewModelIsCollectGet = false;
        java.lang.String viewModelTextLikeGet = null;
        android.graphics.drawable.Drawable viewModelAddBackGroundColorGet = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelIvCollect = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnLikeClickCommand = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnRLAttenClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextComment = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelIvLike = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextLike = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextCollect = null;
        androidx.databinding.ObservableInt viewModelDeletePostEmptyVisibility = null;
        boolean viewModelIsPositiveGet = false;
        boolean viewModelIsLikeGet = false;
        int viewModelIsShowFollowBtnViewVISIBLEViewGONE = 0;
        int viewModelBottomDialogVisibilityGet = 0;

        // 0x1bfff covers bits 0x1–0x2000, 0x8000 and 0x10000. If none is set, all reads and
        // registrations are skipped.
        if ((dirtyFlags & 0x1bfffL) != 0) {


            // Each read block tests its own observable bit together with 0x18000, so a new view
            // model or a full refresh also re-reads it.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deletePostTitleVisibility
                        viewModelDeletePostTitleVisibility = viewModel.deletePostTitleVisibility;
                    }
                    // Points the listener for local id 0 at the current observable, or drops it
                    // when the field is null, so later changes arrive as onFieldChange case 0 for
                    // the right object.
                    updateRegistration(0, viewModelDeletePostTitleVisibility);


                    // A null observable leaves the value at 0, which the write phase uses as a
                    // visibility.
                    if (viewModelDeletePostTitleVisibility != null) {
                        // read viewModel.deletePostTitleVisibility.get()
                        viewModelDeletePostTitleVisibilityGet = viewModelDeletePostTitleVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textCollect
                        viewModelTextCollect = viewModel.textCollect;
                    }
                    updateRegistration(1, viewModelTextCollect);


                    if (viewModelTextCollect != null) {
                        // read viewModel.textCollect.get()
                        viewModelTextCollectGet = viewModelTextCollect.get();
                    }
            }
            // These commands are plain fields, not registered observables, so they are re-read
            // only when the view model is replaced or everything is invalidated; reassigning one
            // inside the view model does not trigger a pass.
            if ((dirtyFlags & 0x18000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        // read viewModel.ivCollect
                        viewModelIvCollect = viewModel.ivCollect;
                        // read viewModel.onBigCloseDialogCommand
                        viewModelOnBigCloseDialogCommand = viewModel.onBigCloseDialogCommand;
                        // read viewModel.viewAlphaOnClick
                        viewModelViewAlphaOnClick = viewModel.viewAlphaOnClick;
                        // read viewModel.ceilCommentSortClickCommand
                        viewModelCeilCommentSortClickCommand = viewModel.ceilCommentSortClickCommand;
                        // read viewModel.commentControlClickCommand
                        viewModelCommentControlClickCommand = viewModel.commentControlClickCommand;
                        // read viewModel.chosePictureCommand
                        viewModelChosePictureCommand = viewModel.chosePictureCommand;
                        // read viewModel.ivLike
                        viewModelIvLike = viewModel.ivLike;
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.moreOnClick
                        viewModelMoreOnClick = viewModel.moreOnClick;
                        // read viewModel.sendOnClick
                        viewModelSendOnClick = viewModel.sendOnClick;
                        // read viewModel.onLikeClickCommand
                        viewModelOnLikeClickCommand = viewModel.onLikeClickCommand;
                        // read viewModel.bottomOnClick
                        viewModelBottomOnClick = viewModel.bottomOnClick;
                        // read viewModel.onHeadClickCommand
                        viewModelOnHeadClickCommand = viewModel.onHeadClickCommand;
                        // read viewModel.onRLAttenClickCommand
                        viewModelOnRLAttenClickCommand = viewModel.onRLAttenClickCommand;
                        // read viewModel.onCollectClickCommand
                        viewModelOnCollectClickCommand = viewModel.onCollectClickCommand;
                        // read viewModel.ceilCommentControlClickCommand
                        viewModelCeilCommentControlClickCommand = viewModel.ceilCommentControlClickCommand;
                        // read viewModel.selectEmojiimageOnClick
                        viewModelSelectEmojiimageOnClick = viewModel.selectEmojiimageOnClick;
                        // read viewModel.onCommentClickCommand
                        viewModelOnCommentClickCommand = viewModel.onCommentClickCommand;
                    }
            }
            // Example: onlyPublisher true gives View.GONE for ivSort and tvSort and the look_me
            // string for tvView; false or a null field gives View.VISIBLE and all_comment.
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onlyPublisher
                        viewModelOnlyPublisher = viewModel.onlyPublisher;
                    }
                    updateRegistration(2, viewModelOnlyPublisher);


                    if (viewModelOnlyPublisher != null) {
                        // read viewModel.onlyPublisher.get()
                        viewModelOnlyPublisherGet = viewModelOnlyPublisher.get();
                    }
                // Repeats the enclosing test and records the chosen branch in the local copy of
                // the flags only; mDirtyFlags itself is not changed.
                if((dirtyFlags & 0x18004L) != 0) {
                    if(viewModelOnlyPublisherGet) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                    }
                }


                // read viewModel.onlyPublisher.get() ? tvView.getResources().getString(R.string.look_me) : tvView.getResources().getString(R.string.all_comment)
                viewModelTvViewAndroidStringAllCommentViewModelTvViewOnlyPublisherGetTvViewAndroidStringLookMeTvViewAndroidStringAllComment = ((viewModelOnlyPublisherGet) ? (tvView.getResources().getString(R.string.look_me)) : (tvView.getResources().getString(R.string.all_comment)));
                // read viewModel.onlyPublisher.get() ? View.GONE : View.VISIBLE
                viewModelOnlyPublisherViewGONEViewVISIBLE = ((viewModelOnlyPublisherGet) ? (View.GONE) : (View.VISIBLE));
            }
            // The item binding and the list are read together because rvList needs both. Only the
            // list is registered, so replacing itemCommentBinding by itself starts no pass.
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemCommentBinding
                        viewModelItemCommentBinding = viewModel.itemCommentBinding;
                        // read viewModel.observableCommentList
                        viewModelObservableCommentList = viewModel.observableCommentList;
                    }
                    // Registers the list under id 9, so onFieldChange case 9 sets 0x200 when the
                    // list reports a change with fieldId 0.
                    updateRegistration(9, viewModelObservableCommentList);
            }
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textLike
                        viewModelTextLike = viewModel.textLike;
                    }
                    updateRegistration(3, viewModelTextLike);


                    if (viewModelTextLike != null) {
                        // read viewModel.textLike.get()
                        viewModelTextLikeGet = viewModelTextLike.get();
                    }
            }
            // allPageVibility's int is passed through unchanged as smartRefreshLayout's
            // visibility.
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allPageVibility
                        viewModelAllPageVibility = viewModel.allPageVibility;
                    }
                    updateRegistration(4, viewModelAllPageVibility);


                    if (viewModelAllPageVibility != null) {
                        // read viewModel.allPageVibility.get()
                        viewModelAllPageVibilityGet = viewModelAllPageVibility.get();
                    }
            }
            // Example: isPositive true selects home_comment_up for ivSort and str_ascending for
            // tvSort; false or a null field selects home_comment_down and str_descending. The
            // drawable is loaded through AppCompatResources with ivSort's context.
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPositive
                        viewModelIsPositive = viewModel.isPositive;
                    }
                    updateRegistration(5, viewModelIsPositive);


                    if (viewModelIsPositive != null) {
                        // read viewModel.isPositive.get()
                        viewModelIsPositiveGet = viewModelIsPositive.get();
                    }
                // Again marks only the local flags with the branch taken; the write phase below
                // tests 0x18020, not these bits.
                if((dirtyFlags & 0x18020L) != 0) {
                    if(viewModelIsPositiveGet) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                }


                // read viewModel.isPositive.get() ? AppCompatResources.getDrawable(ivSort.getContext(), R.drawable.home_comment_up) : AppCompatResources.getDrawable(ivSort.getContext(), R.drawable.home_comment_down)
                viewModelIsPositiveViewAppCompatResourcesGetDrawableIvSortGetContextViewModelIsPositiveGetViewModelIsPositiveViewDrawableHomeCommentUpViewAppCompatResourcesGetDrawableIvSortGetContextViewDrawableHomeCommentDown = ((viewModelIsPositiveGet) ? (AppCompatResources.getDrawable(ivSort.getContext(), R.drawable.home_comment_up)) : (AppCompatResources.getDrawable(ivSort.getContext(), R.drawable.home_comment_down)));
                // read viewModel.isPositive.get() ? tvSort.getResources().getString(R.string.str_ascending) : tvSort.getResources().getString(R.string.str_descending)
                viewModelIsPositiveGetViewTvSortResourcesGetStringStrAscendingViewTvSortResourcesGetStringStrDescending = ((viewModelIsPositiveGet) ? (tvSort.getResources().getString(R.string.str_ascending)) : (tvSort.getResources().getString(R.string.str_descending)));
            }
            // The drawable read here may be null, and it is then passed to setBackground as is.
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addBackGroundColor
                        viewModelAddBackGroundColor = viewModel.addBackGroundColor;
                    }
                    updateRegistration(6, viewModelAddBackGroundColor);


                    if (viewModelAddBackGroundColor != null) {
                        // read viewModel.addBackGroundColor.get()
                        viewModelAddBackGroundColorGet = viewModelAddBackGroundColor.get();
                    }
            }
            // isLike falls back to false when the field is null, which the write phase passes to
            // setLiked.
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLike
                        viewModelIsLike = viewModel.isLike;
                    }
                    updateRegistration(7, viewModelIsLike);


                    if (viewModelIsLike != null) {
                        // read viewModel.isLike.get()
                        viewModelIsLikeGet = viewModelIsLike.get();
                    }
            }
            // deletePostEmptyVisibility falls back to 0 (View.VISIBLE) when the field is null.
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deletePostEmptyVisibility
                        viewModelDeletePostEmptyVisibility = viewModel.deletePostEmptyVisibility;
                    }
                    updateRegistration(8, viewModelDeletePostEmptyVisibility);


                    if (viewModelDeletePostEmptyVisibility != null) {
                        // read viewModel.deletePostEmptyVisibility.get()
                        viewModelDeletePostEmptyVisibilityGet = viewModelDeletePostEmptyVisibility.get();
                    }
            }
            // textComment's string, possibly null, becomes the textComment view's text.
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textComment
                        viewModelTextComment = viewModel.textComment;
                    }
                    updateRegistration(10, viewModelTextComment);


                    if (viewModelTextComment != null) {
                        // read viewModel.textComment.get()
                        viewModelTextCommentGet = viewModelTextComment.get();
                    }
            }
            // Example: isShowFollowBtn true maps to View.VISIBLE and false or a null field to
            // View.GONE, the reverse of the onlyPublisher mapping.
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowFollowBtn
                        viewModelIsShowFollowBtn = viewModel.isShowFollowBtn;
                    }
                    updateRegistration(11, viewModelIsShowFollowBtn);


                    if (viewModelIsShowFollowBtn != null) {
                        // read viewModel.isShowFollowBtn.get()
                        viewModelIsShowFollowBtnGet = viewModelIsShowFollowBtn.get();
                    }
                if((dirtyFlags & 0x18800L) != 0) {
                    if(viewModelIsShowFollowBtnGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                // read viewModel.isShowFollowBtn.get() ? View.VISIBLE : View.GONE
                viewModelIsShowFollowBtnViewVISIBLEViewGONE = ((viewModelIsShowFollowBtnGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Mask 0x19000 is bit 0x1000 plus 0x18000; bottomDialogVisibility below likewise uses
            // 0x2000 plus 0x18000.
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCollect
                        viewModelIsCollect = viewModel.isCollect;
                    }
                    updateRegistration(12, viewModelIsCollect);


                    if (viewModelIsCollect != null) {
                        // read viewModel.isCollect.get()
                        viewModelIsCollectGet = viewModelIsCollect.get();
                    }
            }
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bottomDialogVisibility
                        viewModelBottomDialogVisibility = viewModel.bottomDialogVisibility;
                    }
                    updateRegistration(13, viewModelBottomDialogVisibility);


                    if (viewModelBottomDialogVisibility != null) {
                        // read viewModel.bottomDialogVisibility.get()
                        viewModelBottomDialogVisibilityGet = viewModelBottomDialogVisibility.get();
                    }
            }
        }


        // The write phase starts here. Each block repeats the mask of the read block it depends
        // on, so a view is written only when its source value was just read in this pass.
        if ((dirtyFlags & 0x1a000L) != 0) {

            // The int from bottomDialogVisibility is used directly as a View visibility constant.
            this.bottomDialog.setVisibility(viewModelBottomDialogVisibilityGet);
        }
        // All click, refresh and load-more commands are attached in this one block, which runs
        // only on a new view model or a full refresh.
        if ((dirtyFlags & 0x18000L) != 0) {

            // Every onClickCommand call in this block passes false and null as its last two
            // arguments.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnEdit, viewModelBottomOnClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.dialogCommentBt, viewModelSendOnClick, false, null);
            // ivBigEditor and ivEditorClose both get onBigCloseDialogCommand, so either view runs
            // the same command.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBigEditor, viewModelOnBigCloseDialogCommand, false, null);
            // ivCollect is passed to replyCurrentView with viewModel.ivCollect before its click
            // command is set; ivLike gets the same pair of calls below.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.ivCollect, viewModelIvCollect);
            // An icon and its count text share one command: ivCollect/textCollect,
            // ivComment/textComment and ivLike/textLike each get the same BindingCommand.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivCollect, viewModelOnCollectClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivComment, viewModelOnCommentClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivEditorClose, viewModelOnBigCloseDialogCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivEmoji, viewModelSelectEmojiimageOnClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivHead, viewModelOnHeadClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.ivLike, viewModelIvLike);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivLike, viewModelOnLikeClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivMore, viewModelMoreOnClick, false, null);
            // ivSort and tvSort share ceilCommentSortClickCommand.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivSort, viewModelCeilCommentSortClickCommand, false, null);
            // ivView gets commentControlClickCommand, while tvView below gets
            // ceilCommentControlClickCommand.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivView, viewModelCommentControlClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView23, viewModelChosePictureCommand, false, null);
            // Refresh and load-more commands are attached together in one call on
            // smartRefreshLayout.
            com.misaza.basiclib.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.smartRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textCollect, viewModelOnCollectClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textComment, viewModelOnCommentClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textLike, viewModelOnLikeClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.titleAtten, viewModelOnRLAttenClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSort, viewModelCeilCommentSortClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvView, viewModelCeilCommentControlClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.viewAlpha, viewModelViewAlphaOnClick, false, null);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            // setLiked takes the isCollect value, false when the field is null.
            this.ivCollect.setLiked(viewModelIsCollectGet);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            // Same pattern for ivLike, driven by isLike under mask 0x18080.
            this.ivLike.setLiked(viewModelIsLikeGet);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            // Drawable and text for the sort views both come from isPositive, so they change in
            // the same pass.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSort, viewModelIsPositiveViewAppCompatResourcesGetDrawableIvSortGetContextViewModelIsPositiveGetViewModelIsPositiveViewDrawableHomeCommentUpViewAppCompatResourcesGetDrawableIvSortGetContextViewDrawableHomeCommentDown);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSort, viewModelIsPositiveGetViewTvSortResourcesGetStringStrAscendingViewTvSortResourcesGetStringStrDescending);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            // onlyPublisher hides or shows both sort views together, and tvView's text switches in
            // the same block.
            this.ivSort.setVisibility(viewModelOnlyPublisherViewGONEViewVISIBLE);
            this.tvSort.setVisibility(viewModelOnlyPublisherViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvView, viewModelTvViewAndroidStringAllCommentViewModelTvViewOnlyPublisherGetTvViewAndroidStringLookMeTvViewAndroidStringAllComment);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            // Visibility comes straight from deletePostEmptyVisibility, 0 when that field is null.
            this.mboundView25.setVisibility(viewModelDeletePostEmptyVisibilityGet);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            // rlTitle's visibility comes from deletePostTitleVisibility under bit 0x1.
            this.rlTitle.setVisibility(viewModelDeletePostTitleVisibilityGet);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            // rvList gets the item binding and the comment list; the remaining four arguments are
            // passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelItemCommentBinding, viewModelObservableCommentList, null, null, null, null);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            // smartRefreshLayout's visibility follows allPageVibility under bit 0x10.
            this.smartRefreshLayout.setVisibility(viewModelAllPageVibilityGet);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            // Each count text updates on its own bit, so a like change does not rewrite the
            // collect or comment text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCollect, viewModelTextCollectGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textComment, viewModelTextCommentGet);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLike, viewModelTextLikeGet);
        }
        // titleAtten's visibility and background are set in separate blocks, so a change to one
        // does not rewrite the other.
        if ((dirtyFlags & 0x18800L) != 0) {

            this.titleAtten.setVisibility(viewModelIsShowFollowBtnViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            // View.setBackground exists from API level 16; on older builds this block leaves the
            // background as it is.
            if (getBuildSdkInt() >= 16) {
                this.titleAtten.setBackground(viewModelAddBackGroundColorGet);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
