/*
 * Binds one reply-head emoji row to a ReplyHeadEmojiItemViewModel. It follows the same dirty-bit
 * scheme as the reply-content row, but its observable slots differ: slot 0 entity (bit 0x1), slot
 * 1 contentVisibility (0x2), slot 2 isGif (0x4), with 0x8 for a new model and 0x10 for
 * invalidateAll. A change marks its bit and requests a rebind. executeBindings clears the bits and
 * touches only the views their masks select. The text view here receives content but no click
 * command.
 */
package com.valvatra.oversea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.home.ui.viewmodel.ReplyHeadEmojiItemViewModel;

public class ReplyHeadEmojiRecyclerviewBindingImpl extends ReplyHeadEmojiRecyclerviewBinding {

    /**
     * Null because the layout has no includes and no id-only views, so all five views are found by
     * binding tag.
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
     * Starts all-ones but is reset to 0x10 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ReplyHeadEmojiRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings yields five views at indexes 0 to 4; index 2, the card, goes to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ReplyHeadEmojiRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 entity, 1 contentVisibility, 2 isGif, matching the
        // updateRegistration calls below.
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
        // Records this binding on the root so that bind on the same view returns it.
        setRootTag(root);
        // Needed so the first executeBindings runs every block, because every mask contains 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough: 0x10 satisfies every mask by itself.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true after construction until the first binding pass, and after any change not
            // yet applied.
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
            setViewModel((com.valvatra.oversea.home.ui.viewmodel.ReplyHeadEmojiItemViewModel) variable);
        } else {
            // Unknown ids return false, leaving mViewModel untouched.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valvatra.oversea.home.ui.viewmodel.ReplyHeadEmojiItemViewModel ViewModel) {
        // Stored before setting 0x8 so the rebind reads the new model; 0x8 reruns every block and
        // re-registers all three slots.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here must match the updateRegistration indexes in executeBindings; true
        // asks the base class for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.valvatra.oversea.home.entity.ReplyListResponse.PostCommentBean.CommentContentBean>) object, fieldId);
            case 1:
                return onChangeViewModelContentVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelIsGif((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.valvatra.oversea.home.entity.ReplyListResponse.PostCommentBean.CommentContentBean> ViewModelEntity, int fieldId) {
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

    private boolean onChangeViewModelContentVisibility(androidx.databinding.ObservableInt ViewModelContentVisibility, int fieldId) {
        // Bit 0x2 belongs to contentVisibility in this row (it is isGif in the content row); mask
        // 0x1a then rewrites only the text view's visibility.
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

    private boolean onChangeViewModelIsGif(androidx.databinding.ObservableBoolean ViewModelIsGif, int fieldId) {
        // Bit 0x4 selects mask 0x1c, which refreshes only the gif image.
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
        // Read-and-zero under the lock, so updates that land during binding set new bits and cause
        // another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyHeadEmojiItemViewModel viewModel = mViewModel;
        // Defaults cover a null model or null observables: content type 0 gives GONE for the card,
        // false gives GONE for the gif image, and visibility 0 is View.VISIBLE.
        int viewModelIsGifGetViewVISIBLEViewGONE = 0;
        int viewModelEntityContentTypeInt2ViewVISIBLEViewGONE = 0;
        com.misaza.basiclib.binding.command.BindingCommand onImgClickCommand = null;
        androidx.databinding.ObservableInt viewModelContentVisibility = null;
        androidx.databinding.ObservableField<com.valvatra.oversea.home.entity.ReplyListResponse.PostCommentBean.CommentContentBean> viewModelEntity = null;
        com.misaza.basiclib.binding.command.BindingCommand itemLongClick = null;
        androidx.databinding.ObservableBoolean viewModelIsGif = null;
        com.misaza.basiclib.binding.command.BindingCommand<android.widget.TextView> contentText = null;
        com.misaza.basiclib.binding.command.BindingCommand<android.widget.ImageView> drawableImg = null;
        boolean viewModelIsGifGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelContentVisibility = 0;
        int viewModelEntityContentType = 0;

        // 0x1f covers all five bits; an isGif change (0x4), for example, matches only 0x1c among
        // the nested masks.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Commands are plain fields, re-read only when the model changes or everything is
            // invalidated; this row reads no onTextClickCommand.
            if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onImgClickCommand
                    onImgClickCommand = viewModel.onImgClickCommand;
                    // read viewModel.itemLongClick
                    itemLongClick = viewModel.itemLongClick;
                    // read viewModel.contentText
                    contentText = viewModel.contentText;
                    // read viewModel.drawableImg
                    drawableImg = viewModel.drawableImg;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // A null entity here unregisters slot 0, so a replaced model stops driving this
                // row.
                updateRegistration(0, viewModelEntity);


                // Example: getContentType() returning 2 makes the card VISIBLE; 0, 1, a null bean
                // or a null entity make it GONE.
                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    com.valvatra.oversea.home.entity.ReplyListResponse.PostCommentBean.CommentContentBean viewModelEntityGet = viewModelEntity.get();


                    if (viewModelEntityGet != null) {
                        // read viewModel.entity.get().getContentType()
                        viewModelEntityContentType = viewModelEntityGet.getContentType();
                    }
                }


                // read viewModel.entity.get().getContentType() == 2
                viewModelEntityContentTypeInt2ViewVISIBLEViewGONE = (viewModelEntityContentType) == 2 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.contentVisibility
                    viewModelContentVisibility = viewModel.contentVisibility;
                }
                // Slot 1 now follows contentVisibility, so its set() calls reach onFieldChange as
                // localFieldId 1.
                updateRegistration(1, viewModelContentVisibility);


                if (viewModelContentVisibility != null) {
                    // read viewModel.contentVisibility.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelContentVisibility = viewModelContentVisibility.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isGif
                    viewModelIsGif = viewModel.isGif;
                }
                // Slot 2 follows isGif; a null isGif leaves false, which hides the gif image.
                updateRegistration(2, viewModelIsGif);


                if (viewModelIsGif != null) {
                    // read viewModel.isGif.get()
                    viewModelIsGifGet = viewModelIsGif.get();
                }

                viewModelIsGifGetViewVISIBLEViewGONE = viewModelIsGifGet ? View.VISIBLE : View.GONE;
            }
        }

        // Long-press goes on the root row, content on the text view, and content plus click on the
        // first image; the text view and gif image get no click handler.
        if ((dirtyFlags & 0x18L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onLongClickCommand(this.mboundView0, itemLongClick, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.mboundView1, contentText);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.mboundView3, drawableImg);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, onImgClickCommand, false, null);
        }
        // The raw int goes to setVisibility, so contentVisibility is expected to hold a View
        // visibility constant.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelContentVisibility);
        }
        // Only isGif changes, a new model or a full invalidation reach this.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView4.setVisibility(viewModelIsGifGetViewVISIBLEViewGONE);
        }
        // Rewritten only under 0x19: entity change, new model or full invalidation.
        if ((dirtyFlags & 0x19L) != 0) {

            this.postItem.setVisibility(viewModelEntityContentTypeInt2ViewVISIBLEViewGONE);
        }
    }

}
