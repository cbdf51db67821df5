/*
 * Shows one chat entity's display string, parsed as HTML, in a single text view.
 * setChatMessageItem stores the entity, sets bit 0x1 and requests a rebind. invalidateAll sets bit
 * 0x2 for a full refresh. executeBindings copies and clears these bits under the lock and rewrites
 * the text when either bit is set. There are no observable fields, so a change made inside the
 * entity shows only after the setter is called again.
 */
package com.misaza.librarytxim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarytxim.BR;

public class ItemCommunityChatRecallManageBindingImpl extends ItemCommunityChatRecallManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCommunityChatRecallManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root constraint layout at index 0 and the text view at index 1.
        // sViewsWithIds is null because no id-only views need mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCommunityChatRecallManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass writes the text even if no entity is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which the 0x3 mask in executeBindings always
                // matches.
                mDirtyFlags = 0x2L;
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
        // Only chatMessageItem is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.chatMessageItem == variableId) {
            setChatMessageItem((com.misaza.librarytxim.communityserver.entity.CommunityChatEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChatMessageItem(@Nullable com.misaza.librarytxim.communityserver.entity.CommunityChatEntity ChatMessageItem) {
        this.mChatMessageItem = ChatMessageItem;
        synchronized(this) {
            // ORs in its own bit, so a full refresh that is already pending is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chatMessageItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no observable field is registered, so it always reports
        // that nothing changed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock lets a setter called during this pass mark a new pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misaza.librarytxim.communityserver.entity.CommunityChatEntity chatMessageItem = mChatMessageItem;

        java.lang.String stringCommunityChatDisplay = null;
        java.lang.CharSequence tvContentAndroidTextHtmlFromHtmlStringCommunityChatDisplay = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves the display string null, and that null still goes through
                // the HTML step below.
                if (chatMessageItem != null) {
                    // read chatMessageItem.getCommunityChatDisplay()
                    stringCommunityChatDisplay = chatMessageItem.getCommunityChatDisplay();
                }


                // read Html.fromHtml(chatMessageItem.getCommunityChatDisplay())
                tvContentAndroidTextHtmlFromHtmlStringCommunityChatDisplay = android.text.Html.fromHtml(stringCommunityChatDisplay);
        }
        // Uses the same mask as the computation above it, so the text is written only when the
        // parsed value was just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, tvContentAndroidTextHtmlFromHtmlStringCommunityChatDisplay);
        }
    }
    /**
     * The all-ones start value is overwritten with 0x2 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatMessageItem
        flag 1 (0x2L): null
    flag mapping end*/
}
