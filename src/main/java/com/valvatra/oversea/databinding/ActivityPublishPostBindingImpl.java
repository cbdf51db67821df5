/*
 * Binds the publish-post screen's views to a PublishPostViewModel. The constructor turns the
 * inflated layout into view references. After that, each change sets bits in a dirty mask, and
 * executeBindings reads that mask to push only the affected values into the views. Five observable
 * members of the view model each own one low bit (0x1 to 0x10) and one registration slot (0 to 4).
 * A new view model sets 0x40 and invalidateAll sets 0x80; both bits sit in every group mask, so
 * either one forces a full pass. Flag writes and the snapshot share a lock on this object, and
 * each rebind is scheduled through requestRebind.
 */
package com.valvatra.oversea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;

public class ActivityPublishPostBindingImpl extends ActivityPublishPostBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings has no include slots to
     * fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by resource id go into slots 15 to 36 of the array that mapBindings returns;
        // the constructor reads the lower slots as well, for the root and the remaining views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_post_title, 15);
        sViewsWithIds.put(R.id.tv_max_index, 16);
        sViewsWithIds.put(R.id.view_phone_number_divider, 17);
        sViewsWithIds.put(R.id.post_editor, 18);
        sViewsWithIds.put(R.id.view_editor, 19);
        sViewsWithIds.put(R.id.rl_post_to, 20);
        sViewsWithIds.put(R.id.cl_content_counter, 21);
        sViewsWithIds.put(R.id.tv_length, 22);
        sViewsWithIds.put(R.id.tv1, 23);
        sViewsWithIds.put(R.id.cl_forum_topic, 24);
        sViewsWithIds.put(R.id.iv_game_icon, 25);
        sViewsWithIds.put(R.id.tv_select_topic, 26);
        sViewsWithIds.put(R.id.rlVibility, 27);
        sViewsWithIds.put(R.id.ll_edit, 28);
        sViewsWithIds.put(R.id.iv_link, 29);
        sViewsWithIds.put(R.id.iv_style, 30);
        sViewsWithIds.put(R.id.iv_more, 31);
        sViewsWithIds.put(R.id.rl_emoji2, 32);
        sViewsWithIds.put(R.id.rl_style, 33);
        sViewsWithIds.put(R.id.rlMore, 34);
        sViewsWithIds.put(R.id.tv_hint_title, 35);
        sViewsWithIds.put(R.id.alphaEmojiView, 36);
    }

    /**
     * An image view with no public field in the superclass, kept here so that its visibility can
     * follow isHaveVideo.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the constructor's
     * invalidateAll replaces the value with 0x80.
     */
    private long mDirtyFlags = -1L;

    public ActivityPublishPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the slot count, one more than the highest index (36) used in sViewsWithIds and the
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private ActivityPublishPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 tells the superclass how many observable registration slots to keep, which matches
        // local ids 0 to 4 in onFieldChange and updateRegistration. Each cast fixes one slot's
        // view type, and the order must match the superclass constructor's parameters.
        super(bindingComponent, root, 5,
                (android.view.View) bindings[36],
                (android.widget.ImageView) bindings[1],
                (android.widget.TextView) bindings[2],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[21],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[24],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[11],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[3],
                (android.widget.EditText) bindings[7],
                (android.widget.ImageView) bindings[12],
                (androidx.appcompat.widget.AppCompatImageView) bindings[5],
                (android.widget.ImageView) bindings[13],
                (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[25],
                (android.widget.ImageView) bindings[29],
                (android.widget.ImageView) bindings[31],
                (android.widget.ImageView) bindings[10],
                (android.widget.ImageView) bindings[30],
                (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[4],
                (android.widget.RelativeLayout) bindings[28],
                (com.misaza.time.webeditor.RichEditor) bindings[18],
                (com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiSoftKeyBoard) bindings[32],
                (com.valvatra.oversea.trend.ui.view.EditorMoreOptionLayout) bindings[34],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[15],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[20],
                (com.valvatra.oversea.trend.ui.view.EditorStyleLayout) bindings[33],
                (android.widget.RelativeLayout) bindings[27],
                (com.valvatra.oversea.trend.ui.view.MaxWidthRecyclerView) bindings[9],
                (android.widget.TextView) bindings[23],
                (android.widget.TextView) bindings[35],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[22],
                (android.widget.TextView) bindings[16],
                (android.widget.TextView) bindings[26],
                (android.widget.ImageView) bindings[14],
                (android.view.View) bindings[19],
                (android.view.View) bindings[17]);
        // Clearing the tags that mapBindings read frees each view's tag property for other use;
        // this has to run after the superclass has received the views.
        this.btnClose.setTag(null);
        this.btnPost.setTag(null);
        this.clLoginContent.setTag(null);
        this.clSelectTopic.setTag(null);
        this.conVideo.setTag(null);
        this.editTitle.setTag(null);
        this.ivArrowRight.setTag(null);
        this.ivCloseVideo.setTag(null);
        this.ivEmoji2.setTag(null);
        this.ivSelectBtn.setTag(null);
        this.ivVideoFace.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.rvList.setTag(null);
        this.tvIndex.setTag(null);
        this.uploadImg.setTag(null);
        // Links this binding to the root view, so that binding lookups on the root return this
        // instance.
        setRootTag(root);
        // Schedules the first full pass; without it the views would keep their layout values until
        // a variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the value instead of OR-ing it, because 0x80 appears in every group mask and
            // so already covers every member.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use. The method returns true from the moment any
        // bit is set until executeBindings clears the mask.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the variable id: 1 goes to the adapter and 42 to the view model. Any other
        // id returns false, which tells the caller this layout does not declare that variable.
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        } else if (42 == variableId) {
            setViewModel((com.valvatra.oversea.trend.ui.viewmodel.PublishPostViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Stores the reference without setting a dirty bit or requesting a rebind.
        this.mAdapter = Adapter;
    }

    @Override
    public void setViewModel(@Nullable com.valvatra.oversea.trend.ui.viewmodel.PublishPostViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x40 is in every group mask, so at the next pass a new view model rereads all
            // members and moves the observers in slots 0 to 4 over to its fields.
            mDirtyFlags |= 0x40L;
        }
        // 42 is the same variable id that setVariable maps to the view model, so listeners on this
        // binding hear that the variable changed.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration, and each case marks its
        // own bit. Returning true asks the superclass to rebind; an unknown slot returns false and
        // is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsHaveVideo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelObservableListHor((androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel>) object, fieldId);
            case 2:
                return onChangeViewModelTextIndex((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelIsVideoPost((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelFromEditTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsHaveVideo(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsHaveVideo, int fieldId) {
        // Only a whole-value notification (field id 0) sets bit 0x1 and asks for a rebind; other
        // field ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableListHor(androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel> ViewModelObservableListHor, int fieldId) {
        // List changes that arrive with field id 0 set bit 0x2, so the next pass hands the list to
        // the RecyclerView again.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x4, which makes the next pass reread textIndex and rewrite tvIndex.
     */
    private boolean onChangeViewModelTextIndex(androidx.databinding.ObservableField<java.lang.String> ViewModelTextIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x8, which makes the next pass recompute conVideo's visibility.
     */
    private boolean onChangeViewModelIsVideoPost(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsVideoPost, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x10, which makes the next pass copy fromEditTitle into editTitle again.
     */
    private boolean onChangeViewModelFromEditTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelFromEditTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the mask and clears it under the lock. A change that arrives during
        // the pass then sets fresh bits for a later pass and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsHaveVideo = false;
        boolean notViewModelIsHaveVideo = false;
        com.valvatra.oversea.trend.ui.viewmodel.PublishPostViewModel viewModel = mViewModel;
        java.lang.String viewModelTextIndex = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsHaveVideo1 = null;
        android.graphics.drawable.Drawable viewModelIsHaveVideoConVideoBackground = null;
        int viewModelIsHaveVideoViewVISIBLEViewGONE = 0;
        int notViewModelIsHaveVideoViewGONEViewVISIBLE = 0;
        int viewModelIsVideoPostViewVISIBLEViewGONE = 0;
        java.lang.String viewModelFromEditTitle = null;
        androidx.databinding.ObservableList viewModelObservableListHor = null;
        boolean viewModelIsVideoPost = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelFromEditTitle1 = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBindingHor = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVideoPost1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextIndex1 = null;
        android.view.View.OnClickListener viewModelBtnClose = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelPublishOnCommand = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelSelectOnCommand = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelSelectEmojiimageOnClick2 = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelChosePictureCommand = null;
        android.text.TextWatcher viewModelTitleTextWatcher = null;

        // 0xdf is the OR of every group mask below (0xc0, 0xc1, 0xc2, 0xc4, 0xc8, 0xd0), so all
        // reads are skipped when none of those bits is dirty.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Listeners and commands are plain fields, not observables, so they are reread only
            // after a new view model or a full invalidation.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chosePictureCommand
                        viewModelChosePictureCommand = viewModel.chosePictureCommand;
                        // read viewModel.btnClose
                        viewModelBtnClose = viewModel.btnClose;
                        // read viewModel.publishOnCommand
                        viewModelPublishOnCommand = viewModel.publishOnCommand;
                        // read viewModel.selectEmojiimageOnClick2
                        viewModelSelectEmojiimageOnClick2 = viewModel.selectEmojiimageOnClick2;
                        // read viewModel.titleTextWatcher
                        viewModelTitleTextWatcher = viewModel.titleTextWatcher;
                        // read viewModel.selectOnCommand
                        viewModelSelectOnCommand = viewModel.selectOnCommand;
                    }
            }

            if ((dirtyFlags & 0xc1L) != 0) {


                // With a null view model the field stays null, and the code below then treats it
                // as "no video".
                if (viewModel != null) {
                    // read viewModel.isHaveVideo
                    viewModelIsHaveVideo1 = viewModel.isHaveVideo;
                }
                // Points slot 0 at the current field, dropping any earlier one, or clears the slot
                // when the field is null; later set calls on the field return through
                // onFieldChange case 0.
                updateRegistration(0, viewModelIsHaveVideo1);


                // safeUnbox turns a null Boolean into false, so an unset value reads as "no
                // video".
                if (viewModelIsHaveVideo1 != null) {
                    // read viewModel.isHaveVideo.get()
                    viewModelIsHaveVideo = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsHaveVideo1.get());
                }
                    if(viewModelIsHaveVideo) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }

                // read !viewModel.isHaveVideo
                notViewModelIsHaveVideo = !viewModelIsHaveVideo;
                // read viewModel.isHaveVideo ? shape_rectangle_stoke_6a6c71_4 : editor_img_vedio_bg
                viewModelIsHaveVideoConVideoBackground = viewModelIsHaveVideo
                        ? androidx.appcompat.content.res.AppCompatResources.getDrawable(conVideo.getContext(), R.drawable.shape_rectangle_stoke_6a6c71_4)
                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(conVideo.getContext(), R.drawable.editor_img_vedio_bg);
                // read viewModel.isHaveVideo ? View.VISIBLE : View.GONE
                viewModelIsHaveVideoViewVISIBLEViewGONE = viewModelIsHaveVideo ? android.view.View.VISIBLE : android.view.View.GONE;
                if(notViewModelIsHaveVideo) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                // read !viewModel.isHaveVideo ? View.GONE : View.VISIBLE
                notViewModelIsHaveVideoViewGONEViewVISIBLE = notViewModelIsHaveVideo ? android.view.View.GONE : android.view.View.VISIBLE;
            }

                // Runs when the list slot, the view model or a full invalidation is dirty;
                // itemBindingHor is read together with the list because the RecyclerView call
                // below needs both.
                if ((dirtyFlags & 0xc2L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.observableListHor
                        viewModelObservableListHor = viewModel.observableListHor;
                        // read viewModel.itemBindingHor
                        viewModelItemBindingHor = viewModel.itemBindingHor;
                    }
                    // Once registered, list mutations fire onFieldChange case 1, and the rebind
                    // hands the same list and item binding to the RecyclerView again.
                    updateRegistration(1, viewModelObservableListHor);
            }


                // Runs when the textIndex field changed, the view model changed or everything was
                // invalidated.
                if ((dirtyFlags & 0xc4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.textIndex
                        viewModelTextIndex1 = viewModel.textIndex;
                    }
                    updateRegistration(2, viewModelTextIndex1);

                // When the field is null, viewModelTextIndex stays null and tvIndex is given null
                // text.
                if (viewModelTextIndex1 != null) {
                    // read viewModel.textIndex.get()
                    viewModelTextIndex = viewModelTextIndex1.get();
                }
            }


                // Example: isVideoPost true gives VISIBLE for conVideo; false, a null value or a
                // missing field gives GONE.
                if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isVideoPost
                        viewModelIsVideoPost1 = viewModel.isVideoPost;
                    }
                    updateRegistration(3, viewModelIsVideoPost1);

                if (viewModelIsVideoPost1 != null) {
                    // read viewModel.isVideoPost.get()
                    viewModelIsVideoPost = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVideoPost1.get());
                }
                    if(viewModelIsVideoPost) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                // read viewModel.isVideoPost ? View.VISIBLE : View.GONE
                viewModelIsVideoPostViewVISIBLEViewGONE = viewModelIsVideoPost ? android.view.View.VISIBLE : android.view.View.GONE;
            }


                // Runs when fromEditTitle changed, the view model changed or everything was
                // invalidated; a null field leaves the title text null.
                if ((dirtyFlags & 0xd0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.fromEditTitle
                        viewModelFromEditTitle1 = viewModel.fromEditTitle;
                    }
                    updateRegistration(4, viewModelFromEditTitle1);

                if (viewModelFromEditTitle1 != null) {
                    // read viewModel.fromEditTitle.get()
                    viewModelFromEditTitle = viewModelFromEditTitle1.get();
                }
            }
        }
        // Each write below is guarded by the same mask as the read that produced its value, so a
        // view is touched only when its inputs were reread in this pass.
        if ((dirtyFlags & 0xc0L) != 0) {

            // Set directly on btnClose; a null listener, which results from a null view model,
            // removes the click handler.
            this.btnClose.setOnClickListener(viewModelBtnClose);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnPost, viewModelPublishOnCommand, false, null);
            // selectOnCommand is bound to three views (clSelectTopic, ivArrowRight and
            // ivSelectBtn), so tapping any of them runs the same command.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.clSelectTopic, viewModelSelectOnCommand, false, null);
            this.editTitle.addTextChangedListener(viewModelTitleTextWatcher);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivArrowRight, viewModelSelectOnCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivEmoji2, viewModelSelectEmojiimageOnClick2, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivSelectBtn, viewModelSelectOnCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.uploadImg, viewModelChosePictureCommand, false, null);
        }
        // conVideo's visibility follows isVideoPost, while its background below follows
        // isHaveVideo; the two flags are independent.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.conVideo.setVisibility(viewModelIsVideoPostViewVISIBLEViewGONE);
        }
        // Traced: isHaveVideo true gives shape_rectangle_stoke_6a6c71_4 and sets ivVideoFace,
        // ivCloseVideo and mboundView6 to VISIBLE; false or null gives editor_img_vedio_bg and
        // sets all three to GONE.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.conVideo, viewModelIsHaveVideoConVideoBackground);
            this.ivCloseVideo.setVisibility(notViewModelIsHaveVideoViewGONEViewVISIBLE);
            this.ivVideoFace.setVisibility(viewModelIsHaveVideoViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(notViewModelIsHaveVideoViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The adapter compares the value with editTitle's current text and skips an identical
            // value, so a rebind does not reset what is already shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTitle, viewModelFromEditTitle);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Passes the view model's item binding and observable list; the remaining optional
            // arguments are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelItemBindingHor, viewModelObservableListHor, null, null, null, null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Shows textIndex in tvIndex; this runs only when bit 0x4, 0x40 or 0x80 was dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndex, viewModelTextIndex);
        }
    }
}
