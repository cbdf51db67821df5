/*
 * Binds one reply-content emoji row to a ReplyContentEmojiItemViewModel. It keeps five views,
 * watches three observables of the model (entity, isGif, contentVisibility) and pushes their
 * values into commands and view visibility. Each change sets a bit in mDirtyFlags (0x1 entity, 0x2
 * isGif, 0x4 contentVisibility, 0x8 new view model, 0x10 full invalidation) and requests a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views whose mask they
 * hit. The constructor ends with invalidateAll so that the first pass writes every view.
 */
package com.valvatra.oversea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.home.ui.viewmodel.ReplyContentEmojiItemViewModel;

public class ReplyContentEmojiRecyclerviewBindingImpl extends ReplyContentEmojiRecyclerviewBinding {

    /**
     * Both stay null: the layout has no included layouts and no extra id-only views, so
     * mapBindings locates all five views through their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.misaza.librarycommon.ui.view.HackyTextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    /**
     * Pending-update bit set; it starts with all bits on, but the constructor's invalidateAll
     * replaces that with 0x10 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ReplyContentEmojiRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five views at indexes 0 to 4, which the private constructor unpacks;
        // index 2 is the card handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ReplyContentEmojiRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots that updateRegistration uses in executeBindings: 0
        // entity, 1 isGif, 2 contentVisibility.
        super(bindingComponent, root, 3
                , (androidx.cardview.widget.CardView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.misaza.librarycommon.ui.view.HackyTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.postItem.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view finds it again.
        setRootTag(root);
        // Sets 0x10, which lies inside every mask, so the first executeBindings runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 alone already covers every mask and the bits
            // that were pending add nothing.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any model or
            // observable change that has not yet been bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 42 is the id of the viewModel variable
        if (42 == variableId) {
            setViewModel((com.valvatra.oversea.home.ui.viewmodel.ReplyContentEmojiItemViewModel) variable);
        } else {
            // Any other id is refused with false, so the caller can tell that the variable does
            // not belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valvatra.oversea.home.ui.viewmodel.ReplyContentEmojiItemViewModel ViewModel) {
        // The field is written before the flag, so the rebind that reads mViewModel sees the new
        // model; 0x8 is in every mask, so a new model refreshes all views and re-registers all
        // three observables.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration; returning true makes the
        // base class schedule a rebind, while false drops the event.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.valvatra.oversea.home.entity.CommentListResponse.PostCommentListBean.ReplyVosBean.ReplyContentBean>) object, fieldId);
            case 1:
                return onChangeViewModelIsGif((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelContentVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.valvatra.oversea.home.entity.CommentListResponse.PostCommentListBean.ReplyVosBean.ReplyContentBean> ViewModelEntity, int fieldId) {
        switch (fieldId) {
            // the whole observable changed
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsGif(androidx.databinding.ObservableBoolean ViewModelIsGif, int fieldId) {
        // Only a whole-value change (fieldId 0) sets 0x2; under mask 0x1a that reruns just the
        // isGif block and the gif image's visibility.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelContentVisibility(androidx.databinding.ObservableInt ViewModelContentVisibility, int fieldId) {
        // Sets 0x4; under mask 0x1c only the text view's visibility is rewritten.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and zeroes the flags under the lock, so a change arriving mid-binding sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyContentEmojiItemViewModel viewModel = mViewModel;
        // Defaults apply when the model or an observable is null: content type 0 hides the card,
        // false hides the gif image, and visibility 0 equals View.VISIBLE, so the text stays
        // shown.
        int viewModelEntityContentTypeInt2ViewVISIBLEViewGONE = 0;
        int viewModelIsGifGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<com.valvatra.oversea.home.entity.CommentListResponse.PostCommentListBean.ReplyVosBean.ReplyContentBean> viewModelEntity = null;
        androidx.databinding.ObservableBoolean viewModelIsGif = null;
        androidx.databinding.ObservableInt viewModelContentVisibility = null;
        boolean viewModelIsGifGet = false;
        int viewModelEntityContentType = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelContentVisibility = 0;
        com.misaza.basiclib.binding.command.BindingCommand itemLongClick = null;
        com.misaza.basiclib.binding.command.BindingCommand<android.widget.TextView> contentText = null;
        com.misaza.basiclib.binding.command.BindingCommand onImgClickCommand = null;
        com.misaza.basiclib.binding.command.BindingCommand<android.widget.ImageView> drawableImg = null;
        com.misaza.basiclib.binding.command.BindingCommand onTextClickCommand = null;

        // 0x1f is the union of all five bits; each nested mask joins one observable bit with 0x8
        // and 0x10, so an entity change (0x1) enters only the 0x19 block.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Runs even when viewModelEntity is null, which drops the listener left in slot 0
                // by a previous model.
                updateRegistration(0, viewModelEntity);


                // Example: a bean whose getContentType() returns 2 gives VISIBLE; type 1, a null
                // bean or a null entity leaves 0 and gives GONE.
                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    com.valvatra.oversea.home.entity.CommentListResponse.PostCommentListBean.ReplyVosBean.ReplyContentBean viewModelEntityGet = viewModelEntity.get();


                    if (viewModelEntityGet != null) {
                        // read viewModel.entity.get().getContentType()
                        viewModelEntityContentType = viewModelEntityGet.getContentType();
                    }
                }


                // read viewModel.entity.get().getContentType() == 2
                viewModelEntityContentTypeInt2ViewVISIBLEViewGONE = (viewModelEntityContentType) == 2 ? View.VISIBLE : View.GONE;
            }
            // Commands are plain fields, not observables, so they are read again only when the
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemLongClick
                    itemLongClick = viewModel.itemLongClick;
                    // read viewModel.drawableImg
                    drawableImg = viewModel.drawableImg;
                    // read viewModel.onImgClickCommand
                    onImgClickCommand = viewModel.onImgClickCommand;
                    // read viewModel.onTextClickCommand
                    onTextClickCommand = viewModel.onTextClickCommand;
                    // read viewModel.contentText
                    contentText = viewModel.contentText;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isGif
                    viewModelIsGif = viewModel.isGif;
                }
                // Slot 1 follows the current isGif observable, so its set() calls arrive in
                // onFieldChange as localFieldId 1.
                updateRegistration(1, viewModelIsGif);


                if (viewModelIsGif != null) {
                    // read viewModel.isGif.get()
                    viewModelIsGifGet = viewModelIsGif.get();
                }

                // A false value, including one from a null model or a null isGif, maps to GONE.
                viewModelIsGifGetViewVISIBLEViewGONE = viewModelIsGifGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.contentVisibility
                    viewModelContentVisibility = viewModel.contentVisibility;
                }
                // Slot 2 tracks contentVisibility; its int is passed straight to setVisibility
                // with no mapping, so it is expected to be one of View's visibility constants.
                updateRegistration(2, viewModelContentVisibility);


                if (viewModelContentVisibility != null) {
                    // read viewModel.contentVisibility.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelContentVisibility = viewModelContentVisibility.get();
                }
            }
        }

        // Attaches long-press to the root row, content and click to the text view, and content and
        // click to the first image; the gif image gets no handler.
        if ((dirtyFlags & 0x18L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onLongClickCommand(this.mboundView0, itemLongClick, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.mboundView1, contentText);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, onTextClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.mboundView3, drawableImg);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, onImgClickCommand, false, null);
        }
        // Applied only under 0x1c, so an isGif or entity change leaves the text visibility
        // untouched.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelContentVisibility);
        }
        // The gif image follows isGif alone.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView4.setVisibility(viewModelIsGifGetViewVISIBLEViewGONE);
        }
        // The card follows only the entity's content type, as computed in the 0x19 block.
        if ((dirtyFlags & 0x19L) != 0) {

            this.postItem.setVisibility(viewModelEntityContentTypeInt2ViewVISIBLEViewGONE);
        }
    }

}
