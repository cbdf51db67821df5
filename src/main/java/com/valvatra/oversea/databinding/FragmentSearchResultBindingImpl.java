/*
 * Pushes a SearchResultViewModel into the search-result layout by handing its tab titles, fragment
 * list and observed ViewPager to the tab strip's setViewPage adapter. Changes arrive in two ways:
 * through setViewModel, or through the two ObservableFields registered as local fields 0 and 1.
 * Each change ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the lock and reapplies the binding. The constructor maps the inflated
 * views into four slots, clears their binding tags and invalidates everything, so the first pass
 * binds all values.
 */
package com.valvatra.oversea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;

public class FragmentSearchResultBindingImpl extends FragmentSearchResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_view, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills a four-element array indexed by the
        // slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slots for viewModel.tabs (0) and viewModel.viewPagerOb (1),
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[2]
            , (com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags are only needed while mapping, so they are cleared once the references
        // are held.
        this.mboundView0.setTag(null);
        this.tabs.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the 0x8 flag rather than ORing it. Any bit inside the 0xf mask in
                // executeBindings triggers a full rebind, so this redoes everything.
                mDirtyFlags = 0x8L;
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
        // 42 is the variable id routed to setViewModel. Any other id returns false, reporting that
        // this binding has no such variable.
        if (42 == variableId) {
            setViewModel((com.valvatra.oversea.home.ui.searchviewmodel.SearchResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valvatra.oversea.home.ui.searchviewmodel.SearchResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 records that the model object itself was replaced, so the next pass rereads all
            // three model fields and re-registers listeners.
            mDirtyFlags |= 0x4L;
        }
        // Notifies callbacks registered on this binding that the variable with id 42 changed.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTabs((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeViewModelViewPagerOb((androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTabs(androidx.databinding.ObservableField<java.util.List<java.lang.String>> ViewModelTabs, int fieldId) {
        // Only fieldId 0, the whole-object change an ObservableField sends on set, marks the
        // binding dirty; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewPagerOb(androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager> ViewModelViewPagerOb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a change that arrives during
            // the pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvatra.oversea.home.ui.searchviewmodel.SearchResultViewModel viewModel = mViewModel;
        java.util.List<java.lang.String> viewModelTabsGet = null;
        java.util.List<androidx.fragment.app.Fragment> viewModelItems = null;
        androidx.viewpager.widget.ViewPager viewModelViewPagerObGet = null;

        // 0xf covers every flag, so any single change rereads everything. For example, a tabs
        // change sets 0x1; 0x1 & 0xf is nonzero, so viewPagerOb is read again as well and
        // setViewPage receives all values.
        if ((dirtyFlags & 0xfL) != 0) {
                androidx.databinding.ObservableField<java.util.List<java.lang.String>> viewModelTabs = null;
                androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager> viewModelViewPagerOb = null;

                if (viewModel != null) {
                    // read viewModel.tabs
                    viewModelTabs = viewModel.tabs;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.viewPagerOb
                    viewModelViewPagerOb = viewModel.viewPagerOb;
                }

                // Moves the listener in slot 0 and slot 1 to the current observables, or drops it
                // when they are null, so the fields of a replaced model stop triggering rebinds.
                updateRegistration(0, viewModelTabs);
                updateRegistration(1, viewModelViewPagerOb);


                if (viewModelTabs != null) {
                    // read viewModel.tabs.get()
                    viewModelTabsGet = viewModelTabs.get();
                }
                if (viewModelViewPagerOb != null) {
                    // read viewModel.viewPagerOb.get()
                    viewModelViewPagerObGet = viewModelViewPagerOb.get();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // With no model set, every value passed here is null; the trailing 0 is a fixed
            // argument.
            com.misaza.librarycommon.ui.view.tabLayout.ViewAdapter.setViewPage(this.tabs, viewModelTabsGet, viewModelItems, viewModelViewPagerObGet, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tabs
        flag 1 (0x2L): viewModel.viewPagerOb
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
