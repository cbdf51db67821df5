/*
 * Connects one draft image list item layout to a DraftImgItemViewModel. The constructor maps the
 * inflated views into fields, setViewModel stores the model, and the model's observable fields
 * report changes through onFieldChange, which sets one bit per field in mDirtyFlags. A later
 * rebind runs executeBindings, which takes and clears the dirty bits under the object's lock,
 * re-registers listeners and reads values only for the bit groups that are set. It then writes the
 * title, content and time texts, the image view's background and picture, and the click commands.
 * The constructor ends with invalidateAll, so the first pass refreshes every bound view.
 */
package com.valvatra.oversea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;

/**
 * The views content, delete, ivImg, time and title, and the field mViewModel, come from the parent
 * DraftImgItemBinding, whose constructor receives them below; this class adds the root layout and
 * deleteIcon.
 */
public class DraftImgItemBindingImpl extends DraftImgItemBinding {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id rather than by
     * tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // cardview, edit and iv_edit are placed at slots 7 to 9; none of them is written by
        // executeBindings, so they are only handed to the parent as references.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 7);
        sViewsWithIds.put(R.id.edit, 8);
        sViewsWithIds.put(R.id.iv_edit, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Holds bindings[6]; it is only given the delete click command.
     */
    @NonNull
    private final android.widget.ImageView deleteIcon;

    /**
     * mapBindings walks the root view and fills a 10-slot array (indices 0 to 9) from the layout's
     * tags and sViewsWithIds, and the private constructor then casts each slot.
     */
    public DraftImgItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DraftImgItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of listener slots, one per observable field of the view model (slots
        // 0 to 4 in updateRegistration and onFieldChange); the casts must follow the parent
        // constructor's parameter order.
        super(bindingComponent, root, 5
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag mapBindings used to locate each bound view, so the views carry no
        // leftover layout tags.
        this.content.setTag(null);
        this.delete.setTag(null);
        this.ivImg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.deleteIcon = (android.widget.ImageView) bindings[6];
        this.deleteIcon.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // returns this object.
        setRootTag(root);
        // Sets only bit 0x40, which every read and write mask in executeBindings contains; the
        // first pass therefore writes every view, with null values while no view model is set.
        invalidateAll();
    }

    /**
     * Replaces the flags instead of OR-ing them, because 0x40 alone already selects every block in
     * executeBindings; requestRebind then schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True from any change until executeBindings zeroes mDirtyFlags; the check is under the same
     * lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 42, the id setViewModel also passes to notifyPropertyChanged; any
     * other id returns false and changes nothing. An object of another type under id 42 fails the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            setViewModel((com.valvatra.oversea.profile.ui.viewmodel.DraftImgItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in every mask, so replacing the model makes executeBindings re-register all five
     * observables on the new model and rewrite every view. With null, the views get null values
     * and each listener slot is registered with null.
     */
    public void setViewModel(@Nullable com.valvatra.oversea.profile.ui.viewmodel.DraftImgItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that the bindable view-model property changed.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot the observable was registered in by updateRegistration, and slot n
     * sets bit 1<<n; for example, slot 3 (content) sets 0x8. A true result makes the binding
     * request a rebind, while false leaves the flags untouched.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDefaultDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelDrawableImg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what an ObservableField reports when its whole value is set; only then is
     * time's bit 0x1 marked, and any other id is ignored.
     */
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the background of ivImg.
     */
    private boolean onChangeViewModelDefaultDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelDefaultDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the picture loaded into ivImg.
     */
    private boolean onChangeViewModelDrawableImg(androidx.databinding.ObservableField<java.lang.String> ViewModelDrawableImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives only the content text.
     */
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives only the title text.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock before any view is touched, so a change that
     * arrives during the pass sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts null, so a missing view model or field passes null on to its view.
        java.lang.String viewModelTimeGet = null;
        android.graphics.drawable.Drawable viewModelDefaultDrawableGet = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnDeleteClickCommand = null;
        java.lang.String viewModelDrawableImgGet = null;
        java.lang.String viewModelContentGet = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelItemClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelDefaultDrawable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        com.valvatra.oversea.profile.ui.viewmodel.DraftImgItemViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDrawableImg = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;

        // 0x7f covers all seven flag bits; the read phase is skipped when none is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is invalidate 0x40, view model 0x20 and time 0x1. After only time.set(...),
            // dirtyFlags is 0x1, so just this block and the time setText below run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.time
                        viewModelTime = viewModel.time;
                    }
                    // Moves slot 0's listener to the current time field, releasing whatever field
                    // it watched before; a null field leaves the slot with no observable.
                    updateRegistration(0, viewModelTime);


                    if (viewModelTime != null) {
                        // read ViewModel.time.get()
                        viewModelTimeGet = viewModelTime.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.defaultDrawable
                        viewModelDefaultDrawable = viewModel.defaultDrawable;
                    }
                    updateRegistration(1, viewModelDefaultDrawable);


                    if (viewModelDefaultDrawable != null) {
                        // read ViewModel.defaultDrawable.get()
                        viewModelDefaultDrawableGet = viewModelDefaultDrawable.get();
                    }
            }
            // 0x60 has no field bit, because the two commands are plain fields and not
            // observables; they are reread only when the model is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.onDeleteClickCommand
                        viewModelOnDeleteClickCommand = viewModel.onDeleteClickCommand;
                        // read ViewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.drawableImg
                        viewModelDrawableImg = viewModel.drawableImg;
                    }
                    updateRegistration(2, viewModelDrawableImg);


                    if (viewModelDrawableImg != null) {
                        // read ViewModel.drawableImg.get()
                        viewModelDrawableImgGet = viewModelDrawableImg.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.content
                        viewModelContent = viewModel.content;
                    }
                    updateRegistration(3, viewModelContent);


                    if (viewModelContent != null) {
                        // read ViewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(4, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read ViewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
        }
        // Each view is written under the same mask that read its value, so a view is touched only
        // when its source changed.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, viewModelContentGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The delete text view and deleteIcon share onDeleteClickCommand, while the root row
            // gets itemClick.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.delete, viewModelOnDeleteClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.deleteIcon, viewModelOnDeleteClickCommand, false, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // ivImg takes two values with separate bits: the background from defaultDrawable (0x2)
            // and the picture from drawableImg (0x4), so changing one does not reapply the other.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivImg, viewModelDefaultDrawableGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivImg, viewModelDrawableImgGet, null, 0, false, 0);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.time
        flag 1 (0x2L): viewModel.defaultDrawable
        flag 2 (0x4L): viewModel.drawableImg
        flag 3 (0x8L): viewModel.content
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
