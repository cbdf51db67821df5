/*
 * Binds one experience-record row: it takes a UserExperienceRecordBean and, on each rebind, writes
 * the record's time and content into two text views and builds a signed amount text, colored by
 * the record type, in a third. Setting the item or invalidating raises a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and pushes
 * the values to the views. The bean is read only during that pass, so later edits to its fields
 * reach the views only when setUserExperienceItem or invalidateAll starts another pass.
 */
package com.valvatra.oversea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvatra.oversea.R;

public class UserExperienceRecordItemBindingImpl extends UserExperienceRecordItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Index 3 of the mapped views; it shows the signed amount and is the only view whose color
     * changes.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public UserExperienceRecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout holds four views, and mapBindings fills an array with the root at index 0 and
        // the amount text at index 3. Indexes 1 and 2 go to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserExperienceRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once mapping is done, and setRootTag then ties this
        // binding to root.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Starting with the 0x2 bit means the first executeBindings fills every view, even before
        // any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x2 marks everything stale, and executeBindings
                // treats any bit in 0x3 alike.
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
        // 41 is the same id that setUserExperienceItem notifies; any other id is refused and
        // reported as false.
        if (41 == variableId) {
            setUserExperienceItem((com.valvatra.oversea.usergrowing.entity.UserExperienceRecordBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUserExperienceItem(@Nullable com.valvatra.oversea.usergrowing.entity.UserExperienceRecordBean UserExperienceItem) {
        this.mUserExperienceItem = UserExperienceItem;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; ORing it in keeps a pending 0x2 from
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared inside one lock, so an item set during this pass
            // raises fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvatra.oversea.usergrowing.entity.UserExperienceRecordBean userExperienceItem = mUserExperienceItem;
        java.lang.String userExperienceItemTime = null;
        java.lang.String userExperienceItemExeText = null;
        java.lang.String userExperienceItemExpStr = null;
        java.lang.String userExperienceItemContent = null;
        java.lang.String stringBuilderJavaLangString = null;
        int userExperienceItemExperienceNum = 0;
        int userExperienceItemExpType = 0;
        boolean userExperienceItemExpTypeEq1 = false;
        int userExperienceItemExpTypeEq1Color = 0;
        java.lang.String stringBuilderJavaLangString1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value keeps its default, so the type reads as 0 and takes
                // the minus sign and the second color.
                if (userExperienceItem != null) {
                    // read userExperienceItem.time
                    userExperienceItemTime = userExperienceItem.getTime();
                    // read userExperienceItem.exeText
                    userExperienceItemExeText = userExperienceItem.exeText;
                    // read userExperienceItem.content
                    userExperienceItemContent = userExperienceItem.getContent();
                    // read userExperienceItem.expType
                    userExperienceItemExpType = userExperienceItem.getExpType();
                    // read userExperienceItem.experienceNum
                    userExperienceItemExperienceNum = userExperienceItem.getExperienceNum();
                }


                // read userExperienceItem.expType == 1
                userExperienceItemExpTypeEq1 = (userExperienceItemExpType) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(userExperienceItemExpTypeEq1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read userExperienceItem.expType == 1 ? "+" : "-"
                stringBuilderJavaLangString = ((userExperienceItemExpTypeEq1) ? ("+") : ("-"));
                // read userExperienceItem.expType == 1 ? @color/color_FFA53F : @color/color_5FECC4
                userExperienceItemExpTypeEq1Color = ((userExperienceItemExpTypeEq1) ? (getColorFromResource(mboundView3, R.color.color_FFA53F)) : (getColorFromResource(mboundView3, R.color.color_5FECC4)));


                // read (userExperienceItem.exeText) + ((userExperienceItem.expType == 1 ? "+" : "-"))
                stringBuilderJavaLangString1 = (userExperienceItemExeText) + (stringBuilderJavaLangString);


                // read ((userExperienceItem.exeText) + ((userExperienceItem.expType == 1 ? "+" : "-"))) + (userExperienceItemExperienceNum)
                userExperienceItemExpStr = (stringBuilderJavaLangString1) + (userExperienceItemExperienceNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views are written in one block whenever either bit is set; no view is
            // checked on its own.
            this.mboundView3.setTextColor(userExperienceItemExpTypeEq1Color);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userExperienceItemExpStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, userExperienceItemTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, userExperienceItemContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
