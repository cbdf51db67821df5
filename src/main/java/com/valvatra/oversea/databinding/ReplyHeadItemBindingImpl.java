/*
 * Keeps the reply_head_item views in step with a ReplyHeadItemViewModel. Setting the view model,
 * or a change in one of its observed values, turns on a bit in mDirtyFlags and asks for a rebind;
 * executeBindings later takes and clears those bits and updates only the views whose bits were
 * set. Five observables of the view model (like count, liked state, reply-row visibility, emoji
 * item list, translated text) are watched through registration slots 0 to 4. Its commands, avatar
 * URL, comment time and recycler callback are read only when the view model itself is set or
 * everything is invalidated.
 */
package com.valvatra.oversea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.viewadapter.view.ViewAdapter;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.valvatra.oversea.R;
import com.valvatra.oversea.home.ui.viewmodel.ReplyHeadEmojiItemViewModel;
import com.valvatra.oversea.home.ui.viewmodel.ReplyHeadItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ReplyHeadItemBindingImpl extends ReplyHeadItemBinding {

    /**
     * With no included layouts, mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the view with id view is located by its id and stored in slot 9 of the bindings
        // array; the other slots are located through tags in the layout.
        sViewsWithIds.put(R.id.view, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ReplyHeadItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree into an array of 10 slots; slot 0 is the root
        // RelativeLayout and slots 1 to 9 are the views passed to the superclass below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ReplyHeadItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching cases 0 to 4 of onFieldChange and the ids
        // passed to updateRegistration.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (com.misaza.librarycommon.ui.view.likeView.CustomLikeButton) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[9]
            );
        // Once mapBindings has used the tags to find these views, each tag is reset to null; the
        // slot 9 view, found by id, is left alone.
        this.ivHead.setTag(null);
        this.ivLike.setTag(null);
        this.look.setTag(null);
        this.lookAllReply.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.postRecyclerview.setTag(null);
        this.textCommentTime.setTag(null);
        this.textLike.setTag(null);
        this.tvTranslate.setTag(null);
        // Marks the root with this binding so that a later lookup on the same view finds this
        // instance.
        setRootTag(root);
        // Runs invalidateAll so the first executeBindings pushes every value, including nulls when
        // no view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit; every mask tested in executeBindings contains it,
                // so the next pass rewrites every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included layouts exist, so the only pending work is this binding's own dirty
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the two handled here gives false, telling the caller this layout has
        // no such variable.
        boolean variableSet = true;
        // 1: adapter, 42: viewModel
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (42 == variableId) {
            setViewModel((com.valvatra.oversea.home.ui.viewmodel.ReplyHeadItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.valvatra.oversea.home.ui.viewmodel.ReplyHeadItemViewModel ViewModel) {
        // Bit 0x40 marks a new view model. With it set, every branch of executeBindings runs,
        // re-reading the plain fields and moving all five observable registrations to the new
        // object's values; notifyPropertyChanged(42) informs listeners on this binding, and
        // requestRebind schedules the pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true lets the base class
        // schedule a rebind, and an unknown slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLikeNum((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsLike((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelLookAllReply((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelObservableList((ObservableList<ReplyHeadEmojiItemViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelTranslateStr((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelLikeNum(ObservableInt ViewModelLikeNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 reruns only the like-count text. For example, likeNum going from 9
                    // to 10 leaves flags 0x1, which matches masks 0xdf and 0xc1 but not 0xc0, so
                    // only textLike is rewritten.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLike(ObservableBoolean ViewModelIsLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 drives only the like button's liked state.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLookAllReply(ObservableInt ViewModelLookAllReply, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 drives only the visibility of the lookAllReply row.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<ReplyHeadEmojiItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 reruns setAdapter on postRecyclerview with the current list and item
                    // binding.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTranslateStr(ObservableField<String> ViewModelTranslateStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 drives only the translate text.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being updated sets new bits and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every branch below works with the same view model reference.
        ReplyHeadItemViewModel ViewModel = mViewModel;
        BindingCommand viewModelItemCommentLongClickCommand = null;
        BindingCommand<CustomLikeButton> viewModelIvLike = null;
        BindingCommand lookReplyCommand = null;
        String viewModelHeadCodeUrl = null;
        BindingCommand viewModelTranslate = null;
        BindingCommand viewModelLookReply2Command = null;
        BindingCommand viewModelHeadClickCommand = null;
        BindingCommand viewModelLikeClickCommand = null;
        BindingCommand<RecyclerView> viewModelRecycler = null;
        String commentTime = null;
        String viewModelLikeNumGet = null;
        boolean viewModelIsLikeGet = false;
        int viewModelLookAllReplyGet = 0;
        String viewModelTranslateStrGet = null;
        ObservableList viewModelObservableList = null;
        ItemBinding viewModelItemBinding = null;

        // 0xdf covers bits 0x1 to 0x10 plus 0x40 and 0x80. Every view-update mask below lies
        // inside it, so when none of these bits is set, no view is touched.
        if ((dirtyFlags & 0xdfL) != 0) {
            // These fields are not observable, so they are read only under 0x40 or 0x80; later
            // assignments to them inside the view model go unseen until then, and with a null view
            // model they stay null and the views are bound with null.
            if ((dirtyFlags & 0xc0L) != 0 && ViewModel != null) {
                viewModelItemCommentLongClickCommand = ViewModel.itemCommentLongClick;
                viewModelLikeClickCommand = ViewModel.onLikeClickCommand;
                viewModelIvLike = ViewModel.ivLike;
                lookReplyCommand = ViewModel.lookReplyOnClick;
                viewModelHeadCodeUrl = ViewModel.headCodeUrl;
                viewModelTranslate = ViewModel.translateClick;
                viewModelLookReply2Command = ViewModel.lookTo;
                viewModelHeadClickCommand = ViewModel.onHeadClickCommand;
                commentTime = ViewModel.commentTime;
                viewModelRecycler = ViewModel.recycler;
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                // A null view model or likeNum registers nothing in slot 0 and formats 0.
                ObservableInt viewModelLikeNum = ViewModel != null ? ViewModel.likeNum : null;
                // updateRegistration listens to the new observable in this slot and drops the one
                // held before, so a replaced likeNum stops affecting this view.
                updateRegistration(0, viewModelLikeNum);
                viewModelLikeNumGet = GlobalUtil.handlerNum(viewModelLikeNum != null ? viewModelLikeNum.get() : 0);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (ViewModel != null) {
                    viewModelItemBinding = ViewModel.itemBinding;
                    viewModelObservableList = ViewModel.observableList;
                }
                // Called even when the list is null, which clears any listener left on a previous
                // list.
                updateRegistration(3, viewModelObservableList);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableBoolean viewModelIsLike = ViewModel != null ? ViewModel.isLike : null;
                updateRegistration(1, viewModelIsLike);
                // A null view model or field gives false, so the button shows as not liked.
                viewModelIsLikeGet = viewModelIsLike != null && viewModelIsLike.get();
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableInt viewModelLookAllReply = ViewModel != null ? ViewModel.lookAllReply : null;
                updateRegistration(2, viewModelLookAllReply);
                // The raw int goes straight to setVisibility, so it has to hold View.VISIBLE,
                // INVISIBLE or GONE; a missing value gives 0, which is View.VISIBLE.
                viewModelLookAllReplyGet = viewModelLookAllReply != null ? viewModelLookAllReply.get() : 0;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<String> viewModelTranslateStr = ViewModel != null ? ViewModel.translateStr : null;
                updateRegistration(4, viewModelTranslateStr);
                viewModelTranslateStrGet = viewModelTranslateStr != null ? viewModelTranslateStr.get() : null;
            }
        }

        if ((dirtyFlags & 0xc0L) != 0) {
                // All of these use values read under mask 0xc0, so they refresh only when the view
                // model is set or everything is invalidated.
                ViewAdapter.onClickCommand(this.ivHead, viewModelHeadClickCommand, false, null);
                com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageCirleUri(this.ivHead, viewModelHeadCodeUrl, 0);
                ViewAdapter.replyCurrentView(this.ivLike, viewModelIvLike);
                ViewAdapter.onClickCommand(this.ivLike, viewModelLikeClickCommand, false, null);
                ViewAdapter.onClickCommand(this.look, viewModelLookReply2Command, false, null);
                ViewAdapter.onClickCommand(this.lookAllReply, lookReplyCommand, false, null);
                // The long-click command is placed on the root layout, so it covers the whole
                // item.
                ViewAdapter.onLongClickCommand(this.mboundView0, viewModelItemCommentLongClickCommand, null);
                ViewAdapter.replyCurrentView(this.postRecyclerview, viewModelRecycler);
                TextViewBindingAdapter.setText(this.textCommentTime, commentTime);
                ViewAdapter.onClickCommand(this.tvTranslate, viewModelTranslate, false, null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                this.ivLike.setLiked(viewModelIsLikeGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                this.lookAllReply.setVisibility(viewModelLookAllReplyGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                // Item binding and list both come from the 0x8 branch; the four trailing nulls
                // leave the library's optional arguments unset.
                BindingRecyclerViewAdapters.setAdapter(this.postRecyclerview, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
                TextViewBindingAdapter.setText(this.textLike, viewModelLikeNumGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                TextViewBindingAdapter.setText(this.tvTranslate, viewModelTranslateStrGet);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x80 before any
     * pass; either value makes hasPendingBindings report true.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
