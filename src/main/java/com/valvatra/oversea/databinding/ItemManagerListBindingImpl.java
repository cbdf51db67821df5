/*
 * Shows a PostManagerBean row, with its title in a text view and its icon resource in an image
 * view, and attaches itemClick to the row root with the item as the command parameter. The setters
 * OR bits into mDirtyFlags: 0x1 for listItem, 0x2 for itemClick, and 0x4 for full invalidation.
 * Each setter then requests a rebind. executeBindings takes a snapshot of the bits under the lock
 * and clears them, writes the title and icon when the item changed, and re-attaches the click on
 * any change.
 */
package com.valvatra.oversea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemManagerListBindingImpl extends ItemManagerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null table means no view in this layout is captured by id alone. Every captured view
        // is a binding target.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemManagerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the root constraint layout, 1 is the icon and 2 is the
        // title text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemManagerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 means there are no observable fields to listen to, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first pass sets only 0x4, which still satisfies both the 0x5 and 0x7 masks, so every
        // view is written once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 26 and 22 match the ones the two setters pass to notifyPropertyChanged. Any
        // other id returns false.
        if (26 == variableId) {
            setListItem((com.valvatra.oversea.common.postmanager.entity.PostManagerBean) variable);
        }
        else if (22 == variableId) {
            setItemClick((com.misaza.basiclib.binding.command.BindingCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListItem(@Nullable com.valvatra.oversea.common.postmanager.entity.PostManagerBean ListItem) {
        this.mListItem = ListItem;
        synchronized(this) {
            // 0x1 feeds both the 0x5 text-and-icon block and the 0x7 click block, because the item
            // is also the click parameter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setItemClick(@Nullable com.misaza.basiclib.binding.command.BindingCommand ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            // 0x2 only reaches the 0x7 click block, so a new command leaves the title and icon
            // untouched.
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
        com.valvatra.oversea.common.postmanager.entity.PostManagerBean listItem = mListItem;
        java.lang.String listItemTitle = null;
        com.misaza.basiclib.binding.command.BindingCommand itemClick = mItemClick;
        int listItemIconId = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x5L) != 0) {

                        // A null item leaves the title null and the icon id 0, and these values
                        // are still passed to setImageRes and setText.
                        if (listItem != null) {
                            // read listItem.title
                            listItemTitle = listItem.getTitle();
                            // read listItem.iconId
                            listItemIconId = listItem.getIconId();
                        }
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageRes(this.icon, listItemIconId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, listItemTitle);
        }
        // The click is re-attached when the item changes as well as when the command does. For
        // example, setListItem alone sets 0x1, which passes 0x7, so the command gets the new item
        // as its parameter.
        if ((dirtyFlags & 0x7L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemClick, false, listItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
