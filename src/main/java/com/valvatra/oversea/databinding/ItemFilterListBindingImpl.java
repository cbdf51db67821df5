/*
 * Draws one filter label from a PostFilterBean and wires the row click to a BindingCommand.
 * setListItem sets bit 0x1, setItemClick bit 0x2 and invalidateAll bit 0x4. executeBindings takes
 * the bits, reads the bean's name and selection through its getters, and applies text, colour,
 * background and click. The bean is read, not observed, so a change inside it shows only after
 * setListItem or invalidateAll runs again.
 */
package com.valvatra.oversea.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.viewadapter.view.ViewAdapter;
import com.valvatra.oversea.R;
import com.valvatra.oversea.home.entity.PostFilterBean;

public class ItemFilterListBindingImpl extends ItemFilterListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // bit 0: listItem, bit 1: itemClick, bit 2: full rebind
    private long mDirtyFlags = -1L;
    private final TextView mboundView1;

    public ItemFilterListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemFilterListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots, so nothing is registered and onFieldChange always returns false.
        // bindings[0] is the root ConstraintLayout and bindings[1] the label TextView.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
        );
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // Starts with only the full-rebind bit, so the first pass applies text, colour, background
        // and click together.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 26 goes to setListItem and 22 to setItemClick; any other id returns false.
        if (26 == variableId) {
            setListItem((PostFilterBean) variable);
        }
        else if (22 == variableId) {
            setItemClick((BindingCommand) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListItem(@Nullable PostFilterBean ListItem) {
        this.mListItem = ListItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setItemClick(@Nullable BindingCommand ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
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
        // Both variables are read once into locals so the pass applies one consistent pair.
        PostFilterBean listItem = mListItem;
        String listItemFilterName = null;
        int listItemIsSelectTextColor = 0;
        boolean listItemIsSelect = false;
        BindingCommand itemClick = mItemClick;
        Drawable listItemIsSelectBackground = null;

        // Text, colour and background depend only on the bean, so they update on 0x1 or a full
        // rebind but not when only the click command changes. A null bean leaves the name null and
        // the selection false.
        if ((dirtyFlags & 0x5L) != 0) {



                    if (listItem != null) {
                        // read listItem.filterName
                        listItemFilterName = listItem.getFilterName();
                        // read listItem.isSelect()
                        listItemIsSelect = listItem.isSelect();
                    }
                // Example: isSelect true gives colour color_4A4B4E and the
                // shape_round_indicator_select background. false, or a null bean, gives white text
                // and a null background, which clears any earlier one.
                if((dirtyFlags & 0x5L) != 0) {
                    if(listItemIsSelect) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }

                        // read listItem.isSelect() ? @color/color_4A4B4E : @color/white
                        listItemIsSelectTextColor = ((listItemIsSelect) ? (getColorFromResource(mboundView1, R.color.color_4A4B4E)) : (getColorFromResource(mboundView1, R.color.white)));

                        // read listItem.isSelect() ? @drawable/shape_round_indicator_select : null
                        listItemIsSelectBackground = ((listItemIsSelect) ? (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.shape_round_indicator_select)) : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, listItemFilterName);
            this.mboundView1.setTextColor(listItemIsSelectTextColor);
            ViewBindingAdapter.setBackground(this.mboundView1, listItemIsSelectBackground);
        }
        // The click binding is refreshed for any dirty bit, because it needs both the current
        // command and the current bean, which is passed along with the click.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewAdapter.onClickCommand(this.root, itemClick, false, listItem);
        }
    }
}
