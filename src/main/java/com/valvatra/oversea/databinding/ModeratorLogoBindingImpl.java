/*
 * Concrete binding for the moderator_logo layout that locates its views and holds the view model
 * but writes no data into any view. The constructor maps twelve slots through mapBindings, passes
 * each view to the parent in the order that constructor expects, and then calls invalidateAll.
 * setViewModel stores the reference without marking flags or requesting a rebind. executeBindings
 * only clears mDirtyFlags, so a binding pass changes nothing on screen.
 */
package com.valvatra.oversea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;

public class ModeratorLogoBindingImpl extends ModeratorLogoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These slot numbers decide which array entry each typed field receives below. Slot 0 is
        // the root, which is found through its layout tag rather than an id, so it has no entry
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.moderator, 1);
        sViewsWithIds.put(R.id.logo4, 2);
        sViewsWithIds.put(R.id.logo3, 3);
        sViewsWithIds.put(R.id.moderatorImg3, 4);
        sViewsWithIds.put(R.id.iv_default3, 5);
        sViewsWithIds.put(R.id.logo2, 6);
        sViewsWithIds.put(R.id.moderatorImg2, 7);
        sViewsWithIds.put(R.id.iv_default2, 8);
        sViewsWithIds.put(R.id.logo1, 9);
        sViewsWithIds.put(R.id.moderatorImg, 10);
        sViewsWithIds.put(R.id.iv_default, 11);
    }

    public ModeratorLogoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ModeratorLogoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, ivDefault
        // takes slot 11 while rlModerator takes slot 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // The tag on the root is cleared after mapping so the view keeps no leftover tag.
        this.rlModerator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero flag makes hasPendingBindings report true until the next
                // executeBindings pass clears it.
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
        // Id 42 goes to setViewModel. A value of any other type fails the cast with a
        // ClassCastException.
        if (42 == variableId) {
            setViewModel((com.valvatra.oversea.home.ui.viewmodel.OffWaterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valvatra.oversea.home.ui.viewmodel.OffWaterViewModel ViewModel) {
        // Only the field changes here. No dirty bit is set and notifyPropertyChanged is not
        // called, so observers of this binding are not told.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags to zero is the whole binding pass. Afterwards hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
