/*
 * Connects a CommentSendViewModel to a pull-to-refresh comment list layout that also embeds an
 * empty-page layout. Setting the view model, or a change in its observed items list or
 * showEmptyPage field, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock and reapplies only the view properties whose masks
 * match. The list and the show-empty flag are observed through updateRegistration, so replacing
 * the view model moves the listeners to the new observables. The included empty-page binding is
 * invalidated, rebound and given the lifecycle owner along with this one.
 */
package com.valvatra.oversea.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;

public class FragmentCommentSendListBindingImpl extends FragmentCommentSendListBinding  {

    /**
     * Describes one included layout inside the view at binding index 1; its binding lands at index
     * 3 of the five-slot array, and 5 matches the count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"common_empty_page"},
            new int[] {3},
            new int[] {com.valvatra.oversea.R.layout.common_empty_page});
        // These views are found by resource id rather than by binding tag; the footer goes at
        // index 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.classics_footer, 4);
    }
    /**
     * RelativeLayout at binding index 1 that hosts the included empty page; it is held only so its
     * tag can be cleared.
     */
    @NonNull
    private final RelativeLayout mboundView1;

    public FragmentCommentSendListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a five-element array: 0 the refresh layout, 1
        // the RelativeLayout, 2 the RecyclerView, 3 the included binding and 4 the footer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCommentSendListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches the ids 0 to 2 that onFieldChange handles.
        super(bindingComponent, root, 3
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[4]
            , (com.valvatra.oversea.databinding.CommonEmptyPageBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // Marks the included binding as contained by this one, so its rebinds are driven from
        // here.
        setContainedBinding(this.commonEmpty);
        this.mboundView1 = (RelativeLayout) bindings[1];
        // Clears the tags the layout used to locate these views; setRootTag then stores this
        // binding on the root.
        this.mboundView1.setTag(null);
        this.postRecyclerview.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x10, so the first
        // executeBindings applies every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the full-refresh bit and appears in every mask tested in executeBindings
            // (0x1e, 0x1a, 0x18, 0x1c), so all properties are reapplied.
            mDirtyFlags = 0x10L;
        }
        // The included page keeps its own flags, so it must be invalidated separately for the next
        // pass to rebind it too.
        commonEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it through executeBindingsOn.
        if (commonEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 42 belongs to this layout; any other id returns false and leaves the
        // state unchanged.
        if (42 == variableId) {
            setViewModel((com.valvatra.oversea.information.ui.viewmodel.CommentSendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valvatra.oversea.information.ui.viewmodel.CommentSendViewModel ViewModel) {
        // The model is stored before the bit is set, so the requested rebind reads the new model;
        // 0x8 is in every model-derived mask, so all model fields are reread.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local id: 0 is the included page, 1 the items list and 2 the showEmptyPage
        // field; an unknown id returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonEmpty((com.valvatra.oversea.databinding.CommonEmptyPageBinding) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.valvatra.oversea.information.ui.viewmodel.CommentItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelShowEmptyPage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonEmpty(com.valvatra.oversea.databinding.CommonEmptyPageBinding CommonEmpty, int fieldId) {
        // Only field id 0, the whole-object notification, sets the bit. 0x1 lies outside mask
        // 0x1e, so on its own it leads only to the executeBindingsOn pass at the end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.valvatra.oversea.information.ui.viewmodel.CommentItemViewModel> ViewModelItems, int fieldId) {
        // 0x2 falls within mask 0x1a, so a list change reattaches the RecyclerView adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmptyPage(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowEmptyPage, int fieldId) {
        // 0x4 falls within mask 0x1c, so a value change recomputes the empty page visibility.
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
            // Snapshot and zero under the lock, so bits set by a change during this pass are kept
            // for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvatra.oversea.information.ui.viewmodel.CommentSendViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowEmptyPageGetValue = null;
        boolean safeUnboxViewModelShowEmptyPageGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyPageGet0ViewVISIBLEViewGONE = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowEmptyPage = null;
        androidx.databinding.ObservableList<com.valvatra.oversea.information.ui.viewmodel.CommentItemViewModel> viewModelItems = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnRefreshCommand = null;

        // 0x1e covers items, showEmptyPage, viewModel and full refresh; when only the
        // included-page bit 0x1 is set, no view-model reads happen.
        if ((dirtyFlags & 0x1eL) != 0) {


            if ((dirtyFlags & 0x1aL) != 0) {

                    // With a null view model these locals stay null, so the adapter is set with a
                    // null list and item binding.
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // Moves the listener for local id 1 to the current list and drops the one on
                    // any previous list.
                    updateRegistration(1, viewModelItems);
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showEmptyPage
                        viewModelShowEmptyPage = viewModel.showEmptyPage;
                    }
                    // This is registered even when null, which removes the listener from a
                    // previous field.
                    updateRegistration(2, viewModelShowEmptyPage);


                    if (viewModelShowEmptyPage != null) {
                        // read viewModel.showEmptyPage.get()
                        viewModelShowEmptyPageGetValue = viewModelShowEmptyPage.get();
                    }
                    // a null value counts as false
                    safeUnboxViewModelShowEmptyPageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmptyPageGetValue);
                // Records the chosen branch in the local copy: 0x40 when shown, 0x20 when hidden.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(safeUnboxViewModelShowEmptyPageGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.showEmptyPage.get() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyPageGet0ViewVISIBLEViewGONE = ((safeUnboxViewModelShowEmptyPageGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Example: showEmptyPage holding true gives View.VISIBLE; false or null gives
            // View.GONE.
            this.commonEmpty.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyPageGet0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The trailing nulls leave the adapter and the remaining options to the library's
            // defaults.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.postRecyclerview, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The refresh and load-more commands are plain fields with no observable, so they are
            // rebound only on a model change or a full refresh (mask 0x18).
            com.misaza.basiclib.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.smartRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }

        // Runs the included page's pending bindings after this layout's own.
        executeBindingsOn(commonEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonEmpty
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel.showEmptyPage
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.showEmptyPage.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.showEmptyPage.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
