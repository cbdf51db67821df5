/*
 * Binds one comment-detail list row to a CommentItemRecyclerViewModel. Setting the view model, or
 * a change in one of its three observables (entity, isGif, contentVisibility), sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and re-reads
 * and re-applies only the values whose masks match. The bits are 0x1 entity, 0x2 isGif, 0x4
 * contentVisibility, 0x8 view model replaced and 0x10 full invalidate. Every time an observable is
 * read it is registered again under its local id, so later changes on the current object come back
 * through onFieldChange.
 */
package com.valvatra.oversea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CommentDetailRecyclerviewBindingImpl extends CommentDetailRecyclerviewBinding  {

    /**
     * Both tables are null, so mapBindings is given no included layouts and no extra id-only views
     * to collect.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.misaza.librarycommon.ui.view.HackyTextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    // runtime
    private long mDirtyFlags = -1L;

    /**
     * mDirtyFlags starts as -1L, with every bit set, and the private constructor's invalidateAll
     * then replaces it with the single 0x10 bit.
     */
    public CommentDetailRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 covers view indexes 0 to 5, which the casts in the private constructor
        // expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CommentDetailRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots (entity, isGif, contentVisibility), matching
        // local ids 0 to 2 in onFieldChange. The CardView at index 2 and the ProgressBar at index
        // 5 go to the superclass constructor.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's tag is cleared once the view has been found, so the tags used to
        // locate it do not remain on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.misaza.librarycommon.ui.view.HackyTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.postItem.setTag(null);
        this.progressBar1.setTag(null);
        // Links this binding to the root view so a later bind or lookup on that view can find it.
        setRootTag(root);
        // Queues the first full bind, so the views are filled before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, but every mask in executeBindings (0x18, 0x19, 0x1a, 0x1c)
                // contains 0x10, so a full invalidate re-runs every branch.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a bind is still queued or in progress.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the id of the "viewModel" variable
        if (42 == variableId) {
            setViewModel((com.valvatra.oversea.home.ui.viewmodel.CommentItemRecyclerViewModel) variable);
        }
        else {
            // Any other variable id leaves the binding unchanged and returns false, telling the
            // caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valvatra.oversea.home.ui.viewmodel.CommentItemRecyclerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every branch mask, so a new view model, including null, re-reads all
            // fields and commands.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. fieldId 0 is the id these
        // observables send when their whole value is set. Returning true makes the framework
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.valvatra.oversea.home.entity.CommentListResponse.PostCommentListBean.CommentContentBean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsGif((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelContentVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        // Unknown slots are ignored and trigger no rebind.
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.valvatra.oversea.home.entity.CommentListResponse.PostCommentListBean.CommentContentBean> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGif(androidx.databinding.ObservableBoolean ViewModelIsGif, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisibility(androidx.databinding.ObservableInt ViewModelContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that arrives while binding
            // sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.valvatra.oversea.home.entity.CommentListResponse.PostCommentListBean.CommentContentBean> viewModelEntity = null;
        com.valvatra.oversea.home.entity.CommentListResponse.PostCommentListBean.CommentContentBean viewModelEntityGet = null;
        int viewModelEntityContentType = 0;
        boolean viewModelEntityContentTypeInt2 = false;
        com.misaza.basiclib.binding.command.BindingCommand<android.widget.ProgressBar> viewModelProgress = null;
        androidx.databinding.ObservableBoolean viewModelIsGif = null;
        boolean viewModelIsGifGet = false;
        androidx.databinding.ObservableInt viewModelContentVisibility = null;
        com.misaza.basiclib.binding.command.BindingCommand<android.widget.TextView> viewModelContentText = null;
        com.misaza.basiclib.binding.command.BindingCommand<android.widget.ImageView> viewModelDrawableImg = null;
        // The field is read once, so the whole pass works on one view model even if setViewModel
        // runs at the same time.
        com.valvatra.oversea.home.ui.viewmodel.CommentItemRecyclerViewModel viewModel = mViewModel;
        int viewModelEntityContentTypeInt2ViewVISIBLEViewGONE = 0;
        int viewModelIsGifViewVISIBLEViewGONE = 0;
        com.misaza.basiclib.binding.command.BindingCommand viewModelItemLongClick = null;
        int viewModelContentVisibilityGet = 0;
        com.misaza.basiclib.binding.command.BindingCommand viewModelItemCommentClick = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnTextClickCommand = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnImgClickCommand = null;

        // 0x1f covers all five input bits. Without any of them, nothing is read and only the later
        // apply blocks are tested.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The commands are plain fields, not observables, so they are re-read only when the
            // view model is replaced or on a full invalidate (0x18).
            if ((dirtyFlags & 0x18L) != 0) {

                    // With a null view model every command stays null and null is what reaches the
                    // adapters below.
                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.progress;
                        // read viewModel.drawableImg
                        viewModelDrawableImg = viewModel.drawableImg;
                        // read viewModel.onTextClickCommand
                        viewModelOnTextClickCommand = viewModel.onTextClickCommand;
                        // read viewModel.itemLongClick
                        viewModelItemLongClick = viewModel.itemLongClick;
                        // read viewModel.contentText
                        viewModelContentText = viewModel.contentText;
                        // read viewModel.onImgClickCommand
                        viewModelOnImgClickCommand = viewModel.onImgClickCommand;
                        // read viewModel.itemCommentClick
                        viewModelItemCommentClick = viewModel.itemCommentClick;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;
                    }
                    // Moves the slot 0 listener onto the current entity observable. With null the
                    // slot is cleared, so an earlier view model's entity stops causing rebinds.
                    updateRegistration(0, viewModelEntity);

                    if (viewModelEntity != null) {
                        // read viewModel.entity.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }
                    // A missing view model, observable or value leaves contentType at 0. For
                    // example, contentType 2 makes postItem VISIBLE, while 0, 1 or 3 make it GONE.
                    if (viewModelEntityGet != null) {
                        // read viewModel.entity.get().contentType
                        viewModelEntityContentType = viewModelEntityGet.getContentType();
                    }
                    viewModelEntityContentTypeInt2 = (viewModelEntityContentType) == (2);

                    if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModelEntityContentTypeInt2) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                    // read viewModel.entity.get().contentType == 2 ? View.VISIBLE : View.GONE
                    viewModelEntityContentTypeInt2ViewVISIBLEViewGONE = ((viewModelEntityContentTypeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs on an isGif change, a new view model or a full invalidate. A missing value
            // reads as false, giving GONE for the image at index 4.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGif
                        viewModelIsGif = viewModel.isGif;
                    }
                    updateRegistration(1, viewModelIsGif);

                    if (viewModelIsGif != null) {
                        // read viewModel.isGif.get()
                        viewModelIsGifGet = viewModelIsGif.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                            if(viewModelIsGifGet) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                }

                        // read viewModel.isGif.get() ? View.VISIBLE : View.GONE
                        viewModelIsGifViewVISIBLEViewGONE = ((viewModelIsGifGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // contentVisibility is applied as a raw visibility int. When the view model or
            // observable is null the value stays 0, which equals View.VISIBLE, so the text view is
            // shown.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentVisibility
                        viewModelContentVisibility = viewModel.contentVisibility;
                    }
                    updateRegistration(2, viewModelContentVisibility);


                    if (viewModelContentVisibility != null) {
                        // read viewModel.contentVisibility.get()
                        viewModelContentVisibilityGet = viewModelContentVisibility.get();
                    }
            }
        }
        // All seven commands from the view model go to the library ViewAdapter methods for the row
        // root, the text view, the image at index 3 and the progress bar. They are reapplied
        // together whenever 0x10 or 0x8 is set.
        if ((dirtyFlags & 0x18L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemCommentClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onLongClickCommand(this.mboundView0, viewModelItemLongClick, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.mboundView1, viewModelContentText);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnTextClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.mboundView3, viewModelDrawableImg);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnImgClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.progressBar1, viewModelProgress);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Only the text view at index 1 follows contentVisibility. Its value is passed
            // unchanged, so the view model must hold VISIBLE, INVISIBLE or GONE.
            this.mboundView1.setVisibility(viewModelContentVisibilityGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The image at index 4 is visible only while isGif is true.
            this.mboundView4.setVisibility(viewModelIsGifViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // postItem shows only for contentType 2.
            this.postItem.setVisibility(viewModelEntityContentTypeInt2ViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel.isGif
        flag 2 (0x4L): viewModel.contentVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.entity.get().contentType == 2 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.entity.get().contentType == 2 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isGif.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isGif.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
