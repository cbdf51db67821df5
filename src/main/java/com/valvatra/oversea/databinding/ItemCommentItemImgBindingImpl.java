/*
 * Shows a CommentItemBean in the comment image item. The bean's url and abnormal-image settings go
 * to the rounded image, and its gif flag shows or hides a second image view. The click command and
 * the bean become the root's click handler. Setters set dirty bits and request a rebind;
 * executeBindings takes the bits, reads the bean once and updates only the views whose inputs
 * changed. No observable fields are watched, so a change inside the bean shows up only after
 * setCommentItem or invalidateAll is called again.
 */
package com.valvatra.oversea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCommentItemImgBindingImpl extends ItemCommentItemImgBinding  {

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
    private final android.widget.ImageView mboundView2;

    public ItemCommentItemImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root at 0, the rounded image at 1 and the gif marker image
        // at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCommentItemImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are watched, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[1]
            );
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.root.setTag(null);
        this.rvImg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. It lies inside both masks used by
                // executeBindings, 0x5 and 0x7, so every view is rebound.
                mDirtyFlags = 0x4L;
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
        // Only ids 6 and 22 are handled; any other id returns false and changes nothing.
        if (6 == variableId) {
            setCommentItem((com.valvatra.oversea.information.entity.CommentItemBean) variable);
        }
        else if (22 == variableId) {
            setItemClick((com.misaza.basiclib.binding.command.BindingCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentItem(@Nullable com.valvatra.oversea.information.entity.CommentItemBean CommentItem) {
        this.mCommentItem = CommentItem;
        synchronized(this) {
            // 0x1 is in both 0x5 and 0x7, so a new bean refreshes the image, the gif marker's
            // visibility and the click handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setItemClick(@Nullable com.misaza.basiclib.binding.command.BindingCommand ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            // 0x2 is only in 0x7 (0x2 & 0x5 = 0), so a new command rebinds only the click handler
            // and does not reload the image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvatra.oversea.information.entity.CommentItemBean commentItem = mCommentItem;
        int commentItemGifImageTypeMrv0ImagetypeGifFmmGifVISIBLEGONE = 0;
        boolean commentItemAbnormal = false;
        int commentItemAbnormalImg = 0;
        java.lang.String commentItemGifCommentItemGifCommentItemUrl = null;
        boolean commentItemGif = false;
        com.misaza.basiclib.binding.command.BindingCommand itemClick = mItemClick;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {



                // A null bean leaves gif false, abnormal false, the url null and abnormalImg 0.
                // The gif marker is then hidden and the image gets a null url.
                if (commentItem != null) {
                    // read commentItem.gif
                    commentItemGif = commentItem.isGif();
                    // read commentItem.abnormal
                    commentItemAbnormal = commentItem.isAbnormal();
                    // read commentItem.url
                    commentItemGifCommentItemGifCommentItemUrl = commentItem.getUrl();
                    // read commentItem.abnormalImg
                    commentItemAbnormalImg = commentItem.abnormalImg;
                }
                // These bits record which gif branch was taken, but only in the local copy;
                // nothing later in this method tests them.
                if(commentItemGif) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }


                // read commentItem.gif ? VISIBLE : GONE
                commentItemGifImageTypeMrv0ImagetypeGifFmmGifVISIBLEGONE = ((commentItemGif) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: a bean whose isGif is true gives View.VISIBLE; false, or a null bean, gives
            // View.GONE.
            this.mboundView2.setVisibility(commentItemGifImageTypeMrv0ImagetypeGifFmmGifVISIBLEGONE);
            // The null and 0 arguments are fixed, so only the url and the abnormal settings change
            // between binds.
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.rvImg, commentItemGifCommentItemGifCommentItemUrl, null, 0, commentItemAbnormal, commentItemAbnormalImg);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The bean itself is passed with the command, so a click hands over the bean that was
            // bound at that time.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.root, itemClick, false, commentItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: commentItem
        0x2L: itemClick
        0x4L: null
        0x8L: commentItem.gif is false
        0x10L: commentItem.gif is true
    flag mapping end*/
}
