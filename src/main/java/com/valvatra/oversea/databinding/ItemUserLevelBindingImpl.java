/*
 * Drives the item_user_level row from a UserLevelItemViewModel. It tracks six observable fields of
 * the model and records each change as a bit in mDirtyFlags, so executeBindings updates only the
 * affected views. Field listeners and setViewModel set bits under the object lock and ask for a
 * rebind; executeBindings takes and clears the bits, re-registers listeners on the current model's
 * fields, reads their values and pushes them to the views. isMyLevel controls several things
 * together: the arrow and progress bar visibility, whether the root is clickable and focusable,
 * and whether the item click command is attached.
 */
package com.valvatra.oversea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemUserLevelBindingImpl extends ItemUserLevelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings places views by their binding tags only, into slots 0 to 6.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.misaza.librarycommon.ui.view.roundview.RoundedImageView mboundView1;
    /**
     * The progress bar shows expProgress and is shown or hidden together with ivArrow.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView6;

    public ItemUserLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6, one for each bound view; the private constructor casts each
        // slot to its expected view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemUserLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots for updateRegistration and matches local field ids 0
        // to 5 in onFieldChange. Slots 5, 2, 4 and 3 become ivArrow, ivIcon, tvLevel and tvName.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[5]
            , (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Binding tags are cleared once the views are mapped; setRootTag then records this binding
        // on the root so bind on the same view returns it.
        this.ivArrow.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.tvLevel.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Marks everything stale, so the first executeBindings fills all views even before a model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x80, the everything bit, rather than ORing it in; every mask tested in
                // executeBindings, apart from the derived 0x800, includes 0x80, so all views
                // refresh.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any flag change until executeBindings clears the bits, including the
            // all-ones start value.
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
            setViewModel((com.valvatra.oversea.usergrowing.ui.viewmodel.UserLevelItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valvatra.oversea.usergrowing.ui.viewmodel.UserLevelItemViewModel ViewModel) {
        // Bit 0x40 is in every field mask, so replacing the model re-reads all six fields and
        // moves the listeners onto the new model's observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Listeners of this binding hear that property 42 changed before the rebind is scheduled.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots in executeBindings: 0 strName, 1 strImgUrl,
        // 2 isMyLevel, 3 itemBgPic, 4 expProgress and 5 strLevel. A true return makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStrName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStrImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsMyLevel((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelItemBgPic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelExpProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelStrLevel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means "all properties changed"
    private boolean onChangeViewModelStrName(androidx.databinding.ObservableField<java.lang.String> ViewModelStrName, int fieldId) {
        // ObservableField.set notifies with field id 0, so only that case marks bit 0x1; the
        // handlers below do the same with bits 0x2 to 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStrImgUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelStrImgUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMyLevel(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsMyLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemBgPic(androidx.databinding.ObservableField<java.lang.String> ViewModelItemBgPic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpProgress(androidx.databinding.ObservableField<java.lang.Integer> ViewModelExpProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStrLevel(androidx.databinding.ObservableField<java.lang.String> ViewModelStrLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives while the
        // views update sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStrName = null;
        java.lang.String viewModelStrImgUrl = null;
        int viewModelExpProgress = 0;
        com.misaza.basiclib.binding.command.BindingCommand viewModelItemClick = null;
        java.lang.Boolean viewModelIsMyLevel = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsMyLevelGet = null;
        // Read once into a local so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        com.valvatra.oversea.usergrowing.ui.viewmodel.UserLevelItemViewModel viewModel = mViewModel;
        java.lang.String viewModelItemBgPic = null;
        java.lang.String viewModelStrLevel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStrNameGet = null;
        boolean viewModelIsMyLevelGetValue = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelStrImgUrlGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelExpProgressGet = null;
        int viewModelIsMyLevelViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelItemBgPicGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStrLevelGet = null;

        // 0xff covers the eight data bits; the derived bits 0x100 to 0x800 are added only inside
        // this block.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 (everything), 0x40 (model replaced) or 0x1 (strName changed). For
            // example, after setViewModel alone the flags are 0x40, which passes every field test
            // here and re-reads all six fields.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.strName
                        viewModelStrNameGet = viewModel.strName;
                    }
                    // Registering a null observable only drops the previous listener in slot 0, so
                    // a null model or a null field leaves tvName with null text.
                    updateRegistration(0, viewModelStrNameGet);


                    if (viewModelStrNameGet != null) {
                        // read viewModel.strName.get()
                        viewModelStrName = viewModelStrNameGet.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.strImgUrl
                        viewModelStrImgUrlGet = viewModel.strImgUrl;
                    }
                    updateRegistration(1, viewModelStrImgUrlGet);


                    if (viewModelStrImgUrlGet != null) {
                        // read viewModel.strImgUrl.get()
                        viewModelStrImgUrl = viewModelStrImgUrlGet.get();
                    }
            }
            // With a null model or a null isMyLevel value, safeUnbox yields false, so the arrow
            // and the progress bar become GONE and the row is not clickable.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMyLevel
                        viewModelIsMyLevelGet = viewModel.isMyLevel;
                    }
                    updateRegistration(2, viewModelIsMyLevelGet);


                    if (viewModelIsMyLevelGet != null) {
                        // read viewModel.isMyLevel.get()
                        viewModelIsMyLevel = viewModelIsMyLevelGet.get();
                    }


                    // read safeUnbox(viewModel.isMyLevel.get())
                    viewModelIsMyLevelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMyLevel);
                // Records which branch was taken; 0x800, the true case, decides below whether
                // itemClick is read.
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelIsMyLevelGetValue) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.isMyLevel.get() ? View.VISIBLE : View.GONE
                    viewModelIsMyLevelViewVISIBLEViewGONE = ((viewModelIsMyLevelGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBgPic
                        viewModelItemBgPicGet = viewModel.itemBgPic;
                    }
                    updateRegistration(3, viewModelItemBgPicGet);


                    if (viewModelItemBgPicGet != null) {
                        // read viewModel.itemBgPic.get()
                        viewModelItemBgPic = viewModelItemBgPicGet.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expProgress
                        viewModelExpProgressGet = viewModel.expProgress;
                    }
                    updateRegistration(4, viewModelExpProgressGet);


                    // A null expProgress field leaves the progress at 0, and a null value inside
                    // the field is unboxed to 0 by safeUnbox.
                    if (viewModelExpProgressGet != null) {
                        // read safeUnbox(viewModel.expProgress.get())
                        viewModelExpProgress = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExpProgressGet.get());
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.strLevel
                        viewModelStrLevelGet = viewModel.strLevel;
                    }
                    updateRegistration(5, viewModelStrLevelGet);


                    if (viewModelStrLevelGet != null) {
                        // read viewModel.strLevel.get()
                        viewModelStrLevel = viewModelStrLevelGet.get();
                    }
            }
        }
        // the click command is only bound while isMyLevel is true
        if ((dirtyFlags & 0x800L) != 0) {

                // itemClick is a plain field, read only when isMyLevel is true; otherwise
                // viewModelItemClick stays null and onClickCommand receives null.
                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                }
        }

        // All views that depend on isMyLevel update in one block, so clickable, focusable, the
        // click command and both visibilities change together. Because the block keys on 0xc4, a
        // new itemClick object is picked up only when isMyLevel changes, the model is replaced or
        // everything is invalidated.
        if ((dirtyFlags & 0xc4L) != 0) {
            this.ivArrow.setVisibility(viewModelIsMyLevelViewVISIBLEViewGONE);
            this.mboundView0.setClickable(viewModelIsMyLevelGetValue);
            this.mboundView0.setFocusable(viewModelIsMyLevelGetValue);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false, null);
            this.mboundView6.setVisibility(viewModelIsMyLevelViewVISIBLEViewGONE);
        }
        // ivIcon gets strImgUrl and mboundView1 gets itemBgPic, each only when its own field, the
        // model or everything changed.
        if ((dirtyFlags & 0xc2L) != 0) {

            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivIcon, viewModelStrImgUrl, null, 0, false, 0);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelItemBgPic, null, 0, false, 0);
        }
        // 0xd0 is everything, model replaced or expProgress changed; setProgress receives the
        // unboxed value unchanged.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView6.setProgress(viewModelExpProgress);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel, viewModelStrLevel);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelStrName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.strName
        flag 1 (0x2L): viewModel.strImgUrl
        flag 2 (0x4L): viewModel.isMyLevel
        flag 3 (0x8L): viewModel.itemBgPic
        flag 4 (0x10L): viewModel.expProgress
        flag 5 (0x20L): viewModel.strLevel
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.isMyLevel.get() is false
        flag 9 (0x200L): viewModel.isMyLevel.get() is true
        flag 10 (0x400L): viewModel.isMyLevel.get() is false
        flag 11 (0x800L): viewModel.isMyLevel.get() is true
    flag mapping end*/
}
