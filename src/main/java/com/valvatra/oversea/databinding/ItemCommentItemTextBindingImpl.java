/*
 * Shows a CommentItemBean's content in a text view and attaches one click command to both the root
 * and the text view, with the bean as its parameter. Setters set dirty bits and request a rebind;
 * executeBindings takes and clears the bits, then sets the text or the click handlers only when
 * their inputs changed. No observable fields are watched, so edits inside the bean appear only
 * after setCommentItem or invalidateAll is called again.
 */
package com.valvatra.oversea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCommentItemTextBindingImpl extends ItemCommentItemTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemCommentItemTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: the root at 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCommentItemTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are watched, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.root.setTag(null);
        this.tv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. It lies inside both masks, 0x5 and 0x7, so the
                // text and both click handlers are set.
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
            // 0x1 is in both masks, so a new bean updates the text and rebinds both click
            // handlers, since the bean is their parameter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setItemClick(@Nullable com.misaza.basiclib.binding.command.BindingCommand ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            // 0x2 is only in 0x7 (0x2 & 0x5 = 0), so a new command rebinds the click handlers and
            // leaves the text alone.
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
            // The bits are copied and cleared together under the lock, so a setter called during
            // this pass marks the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvatra.oversea.information.entity.CommentItemBean commentItem = mCommentItem;
        java.lang.String commentItemContent = null;
        com.misaza.basiclib.binding.command.BindingCommand itemClick = mItemClick;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {



                    // A null bean leaves the content null, and the text view is then given null.
                    if (commentItem != null) {
                        // read commentItem.content
                        commentItemContent = commentItem.getContent();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both views get the same command and bean, so a click on the text or on the
            // surrounding root does the same thing.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.root, itemClick, false, commentItem);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tv, itemClick, false, commentItem);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs only for a bean change or a full invalidation, using the content read above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, commentItemContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: commentItem
        0x2L: itemClick
        0x4L: null
    flag mapping end*/
}
