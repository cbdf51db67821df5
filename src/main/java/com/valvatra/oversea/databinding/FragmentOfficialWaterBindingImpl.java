/*
 * Keeps the included moderator_logo binding in step with this one, while the three variables are
 * only stored for their getters. Construction maps the inflated tree into 19 slots, passes the
 * views to the base class, registers the include and forces a first full pass. From then on,
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to the
 * include as well. A whole-object change reported by the include marks flag 0x1 for the next pass.
 */
package com.valvatra.oversea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valvatra.oversea.R;

public class FragmentOfficialWaterBindingImpl extends FragmentOfficialWaterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 19 slots in total, numbered 0 to 18. The layout in slot 1 includes
        // moderator_logo, and its binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"moderator_logo"},
            new int[] {2},
            new int[] {R.layout.moderator_logo});
        // Gives each view id its slot so mapBindings can place views found by id. Slots 0 to 2 are
        // absent here: they are filled by the root, a tagged layout and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivGame_bg, 3);
        sViewsWithIds.put(R.id.rl_postDetail, 4);
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 6);
        sViewsWithIds.put(R.id.gameName, 7);
        sViewsWithIds.put(R.id.space_desc, 8);
        sViewsWithIds.put(R.id.rv_banner, 9);
        sViewsWithIds.put(R.id.bannerviewpager, 10);
        sViewsWithIds.put(R.id.dotRv, 11);
        sViewsWithIds.put(R.id.ll_tab, 12);
        sViewsWithIds.put(R.id.tabs, 13);
        sViewsWithIds.put(R.id.view, 14);
        sViewsWithIds.put(R.id.tabs_more, 15);
        sViewsWithIds.put(R.id.viewPager, 16);
        sViewsWithIds.put(R.id.view_alpha_discuss, 17);
        sViewsWithIds.put(R.id.publishImgListVibility, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentOfficialWaterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentOfficialWaterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is used, slot 0, which holds the include (see onFieldChange).
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (com.valvatra.oversea.databinding.ModeratorLogoBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.legacy.widget.Space) bindings[8]
            , (com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            );
        // Registers the include as a contained binding, so its changes arrive through
        // onFieldChange with local id 0.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to locate these two layouts, neither of which has an
        // entry in sViewsWithIds.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs only after every field is assigned: it sets the rebind-everything flag and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value of mDirtyFlags becomes
                // 0x10.
                mDirtyFlags = 0x10L;
        }
        // Also invalidates the include, so it redraws everything in the same pass.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, since executeBindings runs it.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 27, 1 and 42 go to the matching setter, with the value cast to that setter's type; a
     * value of the wrong type throws ClassCastException. Any other id stores nothing and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setManager((androidx.recyclerview.widget.LinearLayoutManager) variable);
        }
        else if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (42 == variableId) {
            setViewModel((com.valvatra.oversea.home.ui.viewmodel.OffWaterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference for getManager, with no flag set and no rebind requested;
     * setAdapter and setViewModel below behave the same way.
     */
    public void setManager(@Nullable androidx.recyclerview.widget.LinearLayoutManager Manager) {
        this.mManager = Manager;
    }
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    public void setViewModel(@Nullable com.valvatra.oversea.home.ui.viewmodel.OffWaterViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include, so both bindings observe under one lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.valvatra.oversea.databinding.ModeratorLogoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.valvatra.oversea.databinding.ModeratorLogoBinding Include, int fieldId) {
        // fieldId 0 means the include reported a change as a whole. It sets 0x1, and returning
        // true makes the base class request a rebind; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every flag, then the only work is running the include's pending bindings now
            // instead of waiting for its own scheduled pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: include
        0x10L: rebind everything
    flag mapping end*/
}
