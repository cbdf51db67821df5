/*
 * Binds the item_viewpager page to an ImageViewPagerItemViewModel through a PhotoView, a root
 * RelativeLayout and a second image whose visibility follows the model's canDown flag. Only
 * canDown is observed: its listener sets bit 0x1, setViewModel sets 0x2 and invalidateAll sets
 * 0x4. executeBindings clears all three bits and updates the views they affect. The photoView,
 * downCommand and itemClick commands are plain reads, refreshed only when the model is replaced or
 * everything is invalidated; a canDown change on its own updates just the second image's
 * visibility.
 */
package com.valvatra.oversea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemViewpagerBindingImpl extends ItemViewpagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings fills slots 0 to 2 from binding tags with the root, bigUrl
        // and mboundView2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemViewpagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemViewpagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for canDown; bindings[1] is the PhotoView exposed as bigUrl.
        super(bindingComponent, root, 1
            , (uk.co.senab.photoview.PhotoView) bindings[1]
            );
        // Binding tags are cleared after mapping, setRootTag records this binding on the root, and
        // invalidateAll then schedules the first full pass.
        this.bigUrl.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks, 0x7 and 0x6, so a full invalidation refreshes every view.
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
        // 42: id of the viewModel variable
        if (42 == variableId) {
            setViewModel((com.valvatra.oversea.home.ui.viewmodel.ImageViewPagerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valvatra.oversea.home.ui.viewmodel.ImageViewPagerItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in both masks, so a new model re-reads canDown, moves the listener onto its
            // ObservableBoolean and re-applies all three commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the canDown slot passed to updateRegistration in
                // executeBindings.
                return onChangeViewModelCanDown((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means "all properties changed"
    private boolean onChangeViewModelCanDown(androidx.databinding.ObservableBoolean ViewModelCanDown, int fieldId) {
        // ObservableBoolean.set notifies with field id 0, so a true return marks 0x1 and makes the
        // base class schedule a rebind.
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
        // Copy and clear happen under one lock, so bits set while the views update start another
        // pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misaza.basiclib.binding.command.BindingCommand<uk.co.senab.photoview.PhotoView> viewModelPhotoView = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelDownCommand = null;
        boolean viewModelCanDownGet = false;
        com.valvatra.oversea.home.ui.viewmodel.ImageViewPagerItemViewModel viewModel = mViewModel;
        int viewModelCanDownViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelCanDown = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelItemClick = null;

        // 0x7 is any of canDown changed, model replaced or everything invalidated. A null model or
        // a null canDown leaves viewModelCanDownGet false, so mboundView2 becomes GONE.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.canDown
                    viewModelCanDown = viewModel.canDown;
                }
                // Registering null only drops the listener left over from a previous model.
                updateRegistration(0, viewModelCanDown);


                if (viewModelCanDown != null) {
                    // read viewModel.canDown.get()
                    viewModelCanDownGet = viewModelCanDown.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelCanDownGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.canDown.get() ? View.VISIBLE : View.GONE
                viewModelCanDownViewVISIBLEViewGONE = ((viewModelCanDownGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x6 leaves out the canDown bit, so a canDown change alone keeps the commands already on
        // the views.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.photoView
                    viewModelPhotoView = viewModel.photoView;
                    // read viewModel.downCommand
                    viewModelDownCommand = viewModel.downCommand;
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // The commands are re-applied only under 0x6, so they must already be set on the model
            // before setViewModel or invalidateAll runs.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.bigUrl, viewModelPhotoView);

            // The root takes itemClick and mboundView2 takes downCommand; with a null model both
            // receive null.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false, null);

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelDownCommand, false, null);
        }
        // Visibility is the only view state that canDown drives.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setVisibility(viewModelCanDownViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.canDown
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.canDown.get() is false
        flag 4 (0x10L): viewModel.canDown.get() is true
    flag mapping end*/
}
