/*
 * Concrete binding for item_group_icon_list. setCommunityItem and setItemClick each OR their bit
 * into mDirtyFlags and request a rebind. executeBindings snapshots the flags and loads the
 * server's face URL into ivGroupIcon as a circular image with server_default_icon. It also
 * attaches the click command to the root FrameLayout with the server as its argument, and each
 * view update runs only when its guard mask meets the dirty bits.
 */
package com.misaza.librarytxim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.librarytxim.BR;
import com.misaza.librarytxim.R;

/**
 * Binds one joined server to its rail icon. Bit 0x1 is the server, 0x2 the click command, and 0x4
 * forces everything.
 */
public class ItemGroupIconListBindingImpl extends ItemGroupIconListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemGroupIconListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root FrameLayout at 0 and the icon at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root FrameLayout and slot 1 the icon; tags are cleared after mapping and
     * invalidateAll schedules the first full bind.
     */
    private ItemGroupIconListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.ivGroupIcon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both guards (0x7 and 0x5), so it forces a full rebind.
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

    /**
     * Returns false for ids this layout does not declare, leaving both variables untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.communityItem == variableId) {
            setCommunityItem((com.misaza.librarytxim.communityserver.entity.CommunityServerBean) variable);
        }
        else if (BR.itemClick == variableId) {
            setItemClick((com.misaza.basiclib.binding.command.BindingCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is in both masks, so a new server reloads the icon and also rebinds the click with
     * the new server as its argument.
     */
    @Override
    public void setCommunityItem(@Nullable com.misaza.librarytxim.communityserver.entity.CommunityServerBean CommunityItem) {
        this.mCommunityItem = CommunityItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.communityItem);
        super.requestRebind();
    }
    /**
     * Example: with flags at 0 after a pass, this leaves 0x2, which meets 0x7 but not 0x5, so only
     * the click is rebound and the icon is not reloaded.
     */
    @Override
    public void setItemClick(@Nullable com.misaza.basiclib.binding.command.BindingCommand ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }

    /**
     * No observable objects are registered, so there is never a field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during the pass set bits for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misaza.librarytxim.communityserver.entity.CommunityServerBean communityItem = mCommunityItem;
        com.misaza.basiclib.binding.command.BindingCommand itemClick = mItemClick;
        // Stays null when the server is null, and is passed to the image adapter that way along
        // with the default drawable.
        java.lang.String communityItemGroupFaceUrl = null;

        // 0x5 is the server bit plus the force bit; only then is the URL re-read.
        if ((dirtyFlags & 0x5L) != 0) {

                if (communityItem != null) {
                    // read communityItem.getGroupFaceUrl()
                    communityItemGroupFaceUrl = communityItem.getGroupFaceUrl();
                }
        }
        // The click receives the server, so it is rebound when either variable changes.
        if ((dirtyFlags & 0x7L) != 0) {

            // Bound on the root FrameLayout, not the icon, so the whole cell takes the tap; the
            // current server goes in as the parameter.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemClick, false, communityItem);
        }
        // Same 0x5 mask as the URL read above, so the icon is reloaded only when the URL was
        // recomputed.
        if ((dirtyFlags & 0x5L) != 0) {

            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageCirleUri(this.ivGroupIcon, communityItemGroupFaceUrl, R.drawable.server_default_icon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): communityItem
        flag 1 (0x2L): itemClick
        flag 2 (0x4L): null
    flag mapping end*/
}
