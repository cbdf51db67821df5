/*
 * Binds the reply-list screen's views to a ReplyListViewModel and keeps them in step with its
 * observable fields. The constructor maps the inflated view tree into a 26-slot array, passes the
 * typed views to the superclass, and calls invalidateAll to schedule a first full pass. Setters
 * and observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes a snapshot of those bits and updates only the views whose bits are set. The included
 * empty-state binding is invalidated, checked for pending work, given the lifecycle owner and
 * executed along with this one.
 */
package com.valvatra.oversea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvatra.oversea.R;
import com.valvatra.oversea.home.ui.viewmodel.ReplyListViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class ActivityReplyListBindingImpl extends ActivityReplyListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 26 is the size of the bindings array that mapBindings fills for this layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // Slot 12, the mboundView12 container, holds an included reply_msg_empty layout, and that
        // layout's binding is stored at slot 14.
        sIncludes.setIncludes(12, new String[]{"reply_msg_empty"}, new int[]{14}, new int[]{R.layout.reply_msg_empty});
        // Views that have an id but no binding expression are mapped to slots 15–25, so
        // mapBindings finds them by id instead of by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 15);
        sViewsWithIds.put(R.id.classics_footer, 16);
        sViewsWithIds.put(R.id.bottom_dialog, 17);
        sViewsWithIds.put(R.id.ll_edit_page, 18);
        sViewsWithIds.put(R.id.rl_common_title, 19);
        sViewsWithIds.put(R.id.replay_to_username, 20);
        sViewsWithIds.put(R.id.post_content, 21);
        sViewsWithIds.put(R.id.rl_setmargin, 22);
        sViewsWithIds.put(R.id.cl_emoji_keyboard, 23);
        sViewsWithIds.put(R.id.rl_emoji, 24);
        sViewsWithIds.put(R.id.alphaEmojiView, 25);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView10;

    // dirty flag
    private  long mDirtyFlags = -1;

    /**
     * mapBindings walks root once and fills a 26-element array by tag or through the id table,
     * then the private constructor unpacks it.
     */
    public ActivityReplyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ActivityReplyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots this binding can register, numbered 0–5 as in
        // onFieldChange. Each array index below must match the slot the layout assigned, or the
        // cast fails.
        super(bindingComponent, root, 6
                , (android.view.View) bindings[25]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.TextView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[16]
                , (com.valvatra.oversea.databinding.ReplyMsgEmptyBinding) bindings[14]
                , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (com.misaza.librarycommon.ui.view.roundview.RoundLinearLayout) bindings[18]
                , (com.misaza.editor.editor.NoteEditor) bindings[21]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[20]
                , (android.widget.RelativeLayout) bindings[19]
                , (com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiSoftKeyBoard) bindings[24]
                , (android.widget.RelativeLayout) bindings[22]
                , (android.widget.RelativeLayout) bindings[15]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
                , (android.view.View) bindings[6]
                );
        // The tags were only needed to locate views during mapping, so they are cleared once
        // mapping is done.
        this.btnEdit.setTag(null);
        // Registers this binding as the include's container, so the include's rebind requests go
        // through this binding.
        setContainedBinding(this.commonEmpty);
        this.dialogCommentBt.setTag(null);
        this.floorName.setTag(null);
        this.ivEditorClose.setTag(null);
        this.ivEmoji.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.postRecyclerview.setTag(null);
        this.smartRefreshLayout.setTag(null);
        this.viewAlpha.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // Starts with the full-rebind bit, so the first executeBindings sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the bit instead of ORing it. 0x100 is inside every mask that
                // executeBindings tests, so this one bit makes every view refresh.
                mDirtyFlags = 0x100L;
        }
        // The included empty-state binding keeps its own flags, so it has to be invalidated
        // separately.
        commonEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, because executeBindings runs the include too.
        if (commonEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 and 42 are the variable ids for the adapter and the view model. Any other id returns
        // false, which tells the caller that this layout has no such variable.
        if (1 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (42 == variableId) {
            setViewModel((ReplyListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable ReplyListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 marks the view model as replaced. Every mask in executeBindings includes this
            // bit, so all values read from the view model, and all registrations, are redone.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that property 42 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the include follows the same lifecycle.
        this.commonEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Each cast relies on that
        // slot always holding the type that was registered there.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonEmpty((com.valvatra.oversea.databinding.ReplyMsgEmptyBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTextFloor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelReplyBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelAllPageVibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelDeleteCommentEmptyVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }
    private boolean onChangeCommonEmpty(com.valvatra.oversea.databinding.ReplyMsgEmptyBinding CommonEmpty, int fieldId) {
        // fieldId 0 means the whole observed object changed. Other field ids are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is not in any mask that executeBindings tests. The include is still
                    // run at the end of every pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextFloor(androidx.databinding.ObservableField<java.lang.String> ViewModelTextFloor, int fieldId) {
        // Bit 0x2 is tested with mask 0x182 and resets the floorName text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReplyBtnText(androidx.databinding.ObservableField<java.lang.String> ViewModelReplyBtnText, int fieldId) {
        // Bit 0x4 drives only the btnEdit text, through mask 0x184.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel> ViewModelObservableList, int fieldId) {
        // Bit 0x8 makes executeBindings send the item binding and the list to postRecyclerview
        // again, through mask 0x188.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllPageVibility(androidx.databinding.ObservableInt ViewModelAllPageVibility, int fieldId) {
        // Bit 0x10 applies mboundView1's visibility again, through mask 0x190.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeleteCommentEmptyVisibility(androidx.databinding.ObservableInt ViewModelDeleteCommentEmptyVisibility, int fieldId) {
        // Bit 0x20 applies the visibility of mboundView12 again, through mask 0x1a0. mboundView12
        // is the container of the included empty layout.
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
        // The flags are read and cleared under the lock. A change that arrives during this pass
        // then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the view model or a field is null. 0 equals View.VISIBLE, so
        // with no view model both containers are shown.
        int viewModelAllPageVibilityGet = 0;
        int viewModelDeleteCommentEmptyVisibilityGet = 0;
        java.lang.String viewModelTextFloorGet = null;
        androidx.databinding.ObservableList viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReplyBtnText = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelChosePictureCommand = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelCloseTo = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelSendOnClick = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        androidx.databinding.ObservableInt viewModelDeleteCommentEmptyVisibility = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelBottomOnClick = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnBigCloseDialogCommand = null;
        java.lang.String viewModelReplyBtnTextGet = null;
        androidx.databinding.ObservableInt viewModelAllPageVibility = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelViewAlphaOnClick = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelSelectEmojiimageOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextFloor = null;

        // The view model is read once into a local, so the whole pass uses one view model even if
        // setViewModel runs in the meantime.
        ReplyListViewModel viewModel = mViewModel;

        // 0x1be covers the full-rebind bit, the view-model bit and the five observable bits. Only
        // bit 0x1 is left out.
        if ((dirtyFlags & 0x1beL) != 0) {


                // The commands are plain fields, not observables. They are read again only when
                // the view model is replaced or a full rebind runs (0x180).
                if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                    // read viewModel.chosePictureCommand
                    viewModelChosePictureCommand = viewModel.chosePictureCommand;
                    // read viewModel.closeTo
                    viewModelCloseTo = viewModel.closeTo;
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    // read viewModel.sendOnClick
                    viewModelSendOnClick = viewModel.sendOnClick;
                    // read viewModel.bottomOnClick
                    viewModelBottomOnClick = viewModel.bottomOnClick;
                    // read viewModel.onBigCloseDialogCommand
                    viewModelOnBigCloseDialogCommand = viewModel.onBigCloseDialogCommand;
                    // read viewModel.viewAlphaOnClick
                    viewModelViewAlphaOnClick = viewModel.viewAlphaOnClick;
                    // read viewModel.selectEmojiimageOnClick
                    viewModelSelectEmojiimageOnClick = viewModel.selectEmojiimageOnClick;
                }


            // Example: textFloor.set(...) sets 0x2. 0x2 & 0x182 is nonzero, so this block reads
            // the text again. 0x2 & 0x180 is zero, so the click commands are left alone.
            if ((dirtyFlags & 0x182L) != 0) {


                if (viewModel != null) {
                    // read viewModel.textFloor
                    viewModelTextFloor = viewModel.textFloor;
                }
                // Registers slot 1 on the current field. With a null field, this drops any
                // listener left on the previous view model's field.
                updateRegistration(1, viewModelTextFloor);


                if (viewModelTextFloor != null) {
                    // read viewModel.textFloor.get()
                    viewModelTextFloorGet = viewModelTextFloor.get();
                }
            }
            // itemBinding is read here, but only observableList is registered. A change to
            // itemBinding alone therefore does not trigger this block.
            if ((dirtyFlags & 0x188L) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                updateRegistration(3, viewModelObservableList);
            }
            if ((dirtyFlags & 0x184L) != 0) {


                if (viewModel != null) {
                    // read viewModel.replyBtnText
                    viewModelReplyBtnText = viewModel.replyBtnText;
                }
                updateRegistration(2, viewModelReplyBtnText);


                if (viewModelReplyBtnText != null) {
                    // read viewModel.replyBtnText.get()
                    viewModelReplyBtnTextGet = viewModelReplyBtnText.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {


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
            if ((dirtyFlags & 0x1a0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.deleteCommentEmptyVisibility
                    viewModelDeleteCommentEmptyVisibility = viewModel.deleteCommentEmptyVisibility;
                }
                updateRegistration(5, viewModelDeleteCommentEmptyVisibility);


                if (viewModelDeleteCommentEmptyVisibility != null) {
                    // read viewModel.deleteCommentEmptyVisibility.get()
                    viewModelDeleteCommentEmptyVisibilityGet = viewModelDeleteCommentEmptyVisibility.get();
                }
            }
        }
        // Each view update below uses the same mask as the read that produced its value, so a view
        // is touched only when its source may have changed.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnEdit, viewModelReplyBtnTextGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnEdit, viewModelBottomOnClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.dialogCommentBt, viewModelSendOnClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivEditorClose, viewModelOnBigCloseDialogCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivEmoji, viewModelSelectEmojiimageOnClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelChosePictureCommand, false, null);
            // mboundView13 and mboundView2 both run closeTo, so a tap on either one has the same
            // effect.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, viewModelCloseTo, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelCloseTo, false, null);
            // Only load-more is wired here; the refresh command argument is null.
            com.misaza.basiclib.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.smartRefreshLayout, null, viewModelOnLoadMoreCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.viewAlpha, viewModelViewAlphaOnClick, false, null);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.floorName, viewModelTextFloorGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The int from allPageVibility goes straight to setVisibility, so it is expected to be
            // View.VISIBLE, INVISIBLE or GONE.
            this.mboundView1.setVisibility(viewModelAllPageVibilityGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView12.setVisibility(viewModelDeleteCommentEmptyVisibilityGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Passes the item layout binding and the list to the RecyclerView helper. The trailing
            // nulls leave the remaining options to the library's defaults.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.postRecyclerview, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
            // Runs the included empty-state binding on every pass, whatever bits were set, so the
            // include's own pending changes are applied here as well.
            executeBindingsOn(commonEmpty);
    }
    /* flag mapping
        flag 0 (0x1L): commonEmpty
        flag 1 (0x2L): viewModel.textFloor
        flag 2 (0x4L): viewModel.replyBtnText
        flag 3 (0x8L): viewModel.observableList
        flag 4 (0x10L): viewModel.allPageVibility
        flag 5 (0x20L): viewModel.deleteCommentEmptyVisibility
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): full rebind
    flag mapping end*/
    
}
