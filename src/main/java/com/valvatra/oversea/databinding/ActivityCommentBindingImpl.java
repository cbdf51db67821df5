/*
 * Concrete binding for activity_comment that copies CommentViewModel fields into the back button
 * and the tab strip. State changes are kept as bits in mDirtyFlags. onFieldChange sets 0x1, 0x2 or
 * 0x4 when the observable currentTab, tabs or viewPagerOb changes, setViewModel sets 0x8, and
 * invalidateAll sets 0x10. Each change requests a rebind. executeBindings then takes and clears
 * the bits, reads the model, moves its listeners to the model's current observables and applies
 * the values. The flag word is read and written only inside synchronized(this) blocks.
 */
package com.valvatra.oversea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;

public class ActivityCommentBindingImpl extends ActivityCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_divider, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root view and fills a 5-entry array, one entry per slot, which the
     * private constructor casts into typed fields.
     */
    public ActivityCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding watches: currentTab, tabs and
        // viewPagerOb, registered as ids 0 to 2 in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[1]
            , (com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Clears the tags through which mapBindings found these bound views.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabs.setTag(null);
        // setRootTag attaches this binding to the root view, so DataBindingUtil lookups on that
        // view return it.
        setRootTag(root);
        // Marks everything dirty, so the first pass applies every value even before a model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in both masks tested in executeBindings (0x1f and 0x18), so the
                // next pass runs every branch.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the variable id for viewModel, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id is reported as unhandled by returning false.
        if (42 == variableId) {
            setViewModel((com.valvatra.oversea.information.ui.viewmodel.CommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valvatra.oversea.information.ui.viewmodel.CommentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls in both the 0x1f and 0x18 masks, so a new model makes the next pass
            // re-read every field.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is currentTab, 1 is tabs and 2
        // is viewPagerOb. Returning true tells the base class to schedule a rebind; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentTab((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTabs((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 2 :
                return onChangeViewModelViewPagerOb((androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentTab(androidx.databinding.ObservableInt ViewModelCurrentTab, int fieldId) {
        // fieldId 0 is the catch-all id raised when an observable's value is set. Notices for any
        // other property id are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTabs(androidx.databinding.ObservableField<java.util.List<java.lang.String>> ViewModelTabs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewPagerOb(androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager> ViewModelViewPagerOb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so a change that arrives during the
            // rest of this pass stays set for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentTabGet = 0;
        androidx.databinding.ObservableInt viewModelCurrentTab = null;
        androidx.databinding.ObservableField<java.util.List<java.lang.String>> viewModelTabs = null;
        androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager> viewModelViewPagerOb = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelBackClickCommand = null;
        java.util.List<java.lang.String> viewModelTabsGet = null;
        java.util.List<androidx.fragment.app.Fragment> viewModelItems = null;
        androidx.viewpager.widget.ViewPager viewModelViewPagerObGet = null;
        com.valvatra.oversea.information.ui.viewmodel.CommentViewModel viewModel = mViewModel;

        // 0x1f covers all five bits, so every change re-reads all tab-related fields. For example,
        // a change only to tabs (0x2) still re-reads currentTab, items and the pager.
        if ((dirtyFlags & 0x1fL) != 0) {



                if (viewModel != null) {
                    // read viewModel.currentTab
                    viewModelCurrentTab = viewModel.currentTab;
                    // read viewModel.tabs
                    viewModelTabs = viewModel.tabs;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.viewPagerOb
                    viewModelViewPagerOb = viewModel.viewPagerOb;
                }
                // updateRegistration moves the listener in each slot onto the current observable,
                // or drops it when the value is null. Later changes then arrive at onFieldChange
                // under the same slot id.
                updateRegistration(0, viewModelCurrentTab);
                updateRegistration(1, viewModelTabs);
                updateRegistration(2, viewModelViewPagerOb);


                // With no model, or with a null observable, the defaults stay in place: tab index
                // 0 and a null list and pager.
                if (viewModelCurrentTab != null) {
                    // read viewModel.currentTab.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentTabGet = viewModelCurrentTab.get();
                }
                if (viewModelTabs != null) {
                    // read viewModel.tabs.get()
                    viewModelTabsGet = viewModelTabs.get();
                }
                if (viewModelViewPagerOb != null) {
                    // read viewModel.viewPagerOb.get()
                    viewModelViewPagerObGet = viewModelViewPagerOb.get();
                }
        }
        // backClickCommand depends only on the model object, so it is re-read only when bit 0x8 or
        // 0x10 is set, not when an observable changes.
        if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.backClickCommand
                    viewModelBackClickCommand = viewModel.backClickCommand;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Attaches the model's back command to ivBack. When no model is set, the command
            // passed is null.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, viewModelBackClickCommand, false, null);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // The tab strip always receives titles, fragments, pager and selected index together,
            // so a change to any one of them re-applies all four.
            com.misaza.librarycommon.ui.view.tabLayout.ViewAdapter.setViewPage(this.tabs, viewModelTabsGet, viewModelItems, viewModelViewPagerObGet, androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentTabGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentTab
        flag 1 (0x2L): viewModel.tabs
        flag 2 (0x4L): viewModel.viewPagerOb
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
