/*
 * Implements the experience-record binding by mapping the view tree into an eight-slot array and
 * then pushing view-model values into views whenever dirty bits are set. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, then updates just the views whose inputs changed. Three
 * observable slots are tracked: the included empty-page binding (0), the view model's item list
 * (1) and its show-empty flag (2). The included empty-page binding is invalidated, given the
 * lifecycle owner and executed along with this one.
 */
package com.valvatra.oversea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;

public class ActivityUserExperienceRecordBindingImpl extends ActivityUserExperienceRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 8 slots match the size passed to mapBindings. Slot 3, the RelativeLayout, contains
        // the common_empty_page include, whose binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(3, 
            new String[] {"common_empty_page"},
            new int[] {5},
            new int[] {R.layout.common_empty_page});
        // These views have ids but no binding expressions, so they are mapped by id: tvFeed to
        // slot 6 and classics_footer to slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvFeed, 6);
        sViewsWithIds.put(R.id.classics_footer, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;

    public ActivityUserExperienceRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUserExperienceRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2, 4, 5, 6 and 7 become the superclass's public fields. The 3 is the number of
        // observable slots, 0 to 2, that onFieldChange switches on.
        super(bindingComponent, root, 3
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[7]
            , (com.valvatra.oversea.databinding.CommonEmptyPageBinding) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            );
        // Marks this binding as the container of the included empty-page binding, so that
        // binding's rebinds are driven from here.
        setContainedBinding(this.commonEmpty);
        // Tags on the bound views serve only for mapping and are cleared, while setRootTag stores
        // this binding on the root so bind() can find it later.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.postRecyclerview.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies inside every mask in executeBindings (0x1e, 0x1a, 0x18, 0x1c), so
                // it makes every branch run, which is why plain assignment here loses nothing.
                mDirtyFlags = 0x10L;
        }
        commonEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has dirty bits or the included empty-page
            // binding still has unexecuted changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the id of the viewModel variable
        if (42 == variableId) {
            setViewModel((com.valvatra.oversea.usergrowing.ui.viewmodel.UserExperienceRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valvatra.oversea.usergrowing.ui.viewmodel.UserExperienceRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is inside every mask, so a new view model rebinds the items, the commands
            // and the empty-page visibility.
            mDirtyFlags |= 0x8L;
        }
        // This lets observers of the binding itself see that the viewModel property changed.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so its observed values follow the same
        // lifecycle.
        this.commonEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration or for the included binding. A true
        // result means the change was accepted and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonEmpty((com.valvatra.oversea.databinding.CommonEmptyPageBinding) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.valvatra.oversea.usergrowing.entity.UserExperienceRecordBean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowEmptyPage((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonEmpty(com.valvatra.oversea.databinding.CommonEmptyPageBinding CommonEmpty, int fieldId) {
        // Only fieldId 0, the whole-object change id, sets a bit, and other property ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in none of the masks in executeBindings, so it changes no view of
                    // this binding directly. The rebind still reaches
                    // executeBindingsOn(commonEmpty).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.valvatra.oversea.usergrowing.entity.UserExperienceRecordBean> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is only in mask 0x1a, so a list change re-runs only the RecyclerView
                    // adapter binding.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmptyPage(androidx.databinding.ObservableBoolean ViewModelShowEmptyPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is only in mask 0x1c, so a flag change updates only the empty-page
                    // visibility.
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
            // The bits are taken and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelShowEmptyPage = null;
        boolean viewModelShowEmptyPageGet = false;
        int viewModelShowEmptyPageViewVISIBLEViewGONE = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelBackClickCommand = null;
        androidx.databinding.ObservableList<com.valvatra.oversea.usergrowing.entity.UserExperienceRecordBean> viewModelItems = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        com.valvatra.oversea.usergrowing.ui.viewmodel.UserExperienceRecordViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1eL) != 0) {


            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // Registering slot 1 with the list currently held moves the listener when the
                    // instance changes. With no view model, the list is null and the earlier
                    // registration is dropped.
                    updateRegistration(1, viewModelItems);
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.backClickCommand
                        viewModelBackClickCommand = viewModel.backClickCommand;
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.showEmptyPage
                        viewModelShowEmptyPage = viewModel.showEmptyPage;
                    }
                    // Slot 2 is registered the same way, so later set() calls on the flag come
                    // back through onFieldChange.
                    updateRegistration(2, viewModelShowEmptyPage);


                    if (viewModelShowEmptyPage != null) {
                        // read viewModel.showEmptyPage.get()
                        viewModelShowEmptyPageGet = viewModelShowEmptyPage.get();
                    }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelShowEmptyPageGet) {
                                // 0x40 and 0x20 record which branch of the visibility choice below
                                // was taken.
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read viewModel.showEmptyPage.get() ? View.VISIBLE : View.GONE
                    viewModelShowEmptyPageViewVISIBLEViewGONE = ((viewModelShowEmptyPageGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Visibility goes on the included layout's root, because commonEmpty is a binding and
            // not a view.
            this.commonEmpty.getRoot().setVisibility(viewModelShowEmptyPageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null view model, the commands stay null and are passed as they are to both
            // adapters.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, viewModelBackClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.smartRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // For example, if only the list changed, the flags hold 0x2, so only this adapter call
            // runs, while the commands and visibility are left untouched.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.postRecyclerview, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        // The included binding runs its own pending bindings on every pass, whatever bits are set
        // here.
        executeBindingsOn(commonEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
