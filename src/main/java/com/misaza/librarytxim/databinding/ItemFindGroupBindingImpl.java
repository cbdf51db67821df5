/*
 * Concrete binding for item_find_group that attaches the click command to the icon. setItemClick
 * stores the command, ORs 0x1 into mDirtyFlags and requests a rebind, while invalidateAll sets
 * 0x2. executeBindings takes and clears the flags under the lock and rebinds the click when either
 * bit is set. The community item is stored but marks no bit and is never read while binding.
 */
package com.misaza.librarytxim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.librarytxim.BR;

/**
 * Binds the click command of the find-server entry. Bit 0x1 is the command and 0x2 forces
 * everything.
 */
public class ItemFindGroupBindingImpl extends ItemFindGroupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemFindGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root FrameLayout at 0 and the icon at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root FrameLayout and slot 1 the icon; their tags are cleared after mapping,
     * and invalidateAll schedules the first full bind.
     */
    private ItemFindGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.ivFindGroup.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x2 alone passes every guard
                // in executeBindings.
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

    /**
     * Unknown ids leave variableSet false, so a caller can tell the variable does not belong to
     * this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemClick == variableId) {
            setItemClick((com.misaza.basiclib.binding.command.BindingCommand) variable);
        }
        else if (BR.communityItem == variableId) {
            setCommunityItem((com.misaza.librarytxim.communityserver.entity.CommunityServerBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemClick(@Nullable com.misaza.basiclib.binding.command.BindingCommand ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }

    @Override
    public void setCommunityItem(@Nullable com.misaza.librarytxim.communityserver.entity.CommunityServerBean CommunityItem) {
        // No dirty bit, notification or rebind here, unlike setItemClick.
        this.mCommunityItem = CommunityItem;
    }

    /**
     * No observable objects are registered (field count 0), so no field change can arrive.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock lets a setter that runs during binding
        // leave its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misaza.basiclib.binding.command.BindingCommand itemClick = mItemClick;

        // 0x3 is the command bit plus the force bit, so a new command or an invalidateAll rebinds
        // the click.
        if ((dirtyFlags & 0x3L) != 0) {

            // No parameter object is passed, unlike the icon-list row, which hands its server to
            // the command.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivFindGroup, itemClick, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemClick
        flag 1 (0x2L): null
    flag mapping end*/
}
