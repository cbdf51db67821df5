/*
 * Shows one UpdateHeadItemViewModel in the update_head_item row. isCamera chooses whether ivCamara
 * or ivNews is visible, ivNews gets placeImg and an imgUrl load with requestOptions, ivRing's
 * background follows the observable drawable, and the root layout runs itemClick. mDirtyFlags
 * holds bit 0 for drawable changes from onFieldChange, bit 1 from setViewModel and bit 2 from
 * invalidateAll. executeBindings takes and clears the mask under the lock. Plain fields are
 * re-read only for bits 1 and 2, while the drawable is re-read and its listener re-registered for
 * any bit.
 */
package com.valvatra.oversea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.userlogin.ui.viewmodel.UpdateHeadItemViewModel;

public class UpdateHeadItemBindingImpl extends UpdateHeadItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The root layout is kept so it can take the click command, since the parent type has no
     * public field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UpdateHeadItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 is ivRing, 2 is ivNews and 3 is ivCamara.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UpdateHeadItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the drawable listener in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.ivCamara.setTag(null);
        this.ivNews.setTag(null);
        this.ivRing.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both 0x6 and 0x7, so every view is updated on the next pass.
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
        // 42 is the binding id of the viewModel variable
        if (42 == variableId) {
            setViewModel((UpdateHeadItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable UpdateHeadItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in 0x6 and 0x7, so a new view model refreshes visibility, image, click and
            // background.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the drawable field; any other id is ignored.
                return onChangeViewModelDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelDrawable, int fieldId) {
        // ObservableField uses fieldId 0 when a value is set; returning true asks the base class
        // for a rebind.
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
        long dirtyFlags = 0;
        // Taking and clearing the mask together keeps any change made during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImgUrl = null;
        com.bumptech.glide.request.RequestOptions viewModelRequestOptions = null;
        int viewModelNewsVisibility = 0;
        boolean viewModelIsCamera = false;
        com.misaza.basiclib.binding.command.BindingCommand viewModelItemClick = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelDrawable = null;
        int viewModelCamaraAndroidViewViewVISIBLECamaraAndroidViewViewGONE = 0;
        android.graphics.drawable.Drawable viewModelPlaceImg = null;
        android.graphics.drawable.Drawable viewModelDrawableGet = null;
        com.valvatra.oversea.userlogin.ui.viewmodel.UpdateHeadItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // imgUrl, requestOptions, placeImg, itemClick and isCamera are plain fields, read only
            // when bit 1 or 2 is set. Assigning them on a bound view model without calling
            // setViewModel or invalidateAll leaves the views stale. Example: isCamera true gives
            // ivCamara VISIBLE and ivNews GONE. A null view model leaves isCamera false, so
            // ivCamara is GONE and ivNews is VISIBLE.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imgUrl
                        viewModelImgUrl = viewModel.imgUrl;
                        // read viewModel.requestOptions
                        viewModelRequestOptions = viewModel.requestOptions;
                        // read viewModel.placeImg
                        viewModelPlaceImg = viewModel.placeImg;
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                        // read viewModel.isCamera
                        viewModelIsCamera = viewModel.isCamera;
                    }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelIsCamera) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.isCamera ? View.VISIBLE : View.GONE
                    viewModelCamaraAndroidViewViewVISIBLECamaraAndroidViewViewGONE = ((viewModelIsCamera) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isCamera ? View.GONE : View.VISIBLE
                viewModelNewsVisibility = ((viewModelIsCamera) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

                // Re-read on any dirty bit, so a drawable.set(...) alone (0x1) reaches ivRing
                // without touching the other views.
                if (viewModel != null) {
                    // read viewModel.drawable
                    viewModelDrawable = viewModel.drawable;
                }
                // Points listener slot 0 at the current drawable field; a null field leaves the
                // slot with no target.
                updateRegistration(0, viewModelDrawable);


                if (viewModelDrawable != null) {
                    // read viewModel.drawable.get()
                    viewModelDrawableGet = viewModelDrawable.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both visibilities come from the same isCamera value, so exactly one of ivCamara and
            // ivNews is VISIBLE.
            this.ivCamara.setVisibility(viewModelCamaraAndroidViewViewVISIBLECamaraAndroidViewViewGONE);
            // The placeholder drawable is set on ivNews before setImageUri is called with the url
            // and options.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivNews, viewModelPlaceImg);
            this.ivNews.setVisibility(viewModelNewsVisibility);
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivNews, viewModelImgUrl, viewModelRequestOptions, 0, false, 0);
            // The click command goes on the root layout, so the whole item root reacts rather than
            // a single image.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The background is null when the view model, the field or the field's value is null.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivRing, viewModelDrawableGet);
        }
    }
    /**
     * The constructor's invalidateAll replaces this value with 0x4 before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.drawable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flags 3-6 (0x8L-0x40L): branches of viewModel.isCamera
    flag mapping end*/
}
