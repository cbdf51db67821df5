/*
 * Binds the off_item_clean_collect row to an OffItemCleanCollectViewModel by copying values and
 * click commands onto its views. Each of the model's five observable properties is registered in
 * its own slot. A change on one of them sets a matching bit in mDirtyFlags, while setViewModel and
 * invalidateAll set the two higher bits. requestRebind then leads the runtime to executeBindings.
 * That method takes and clears the bits, re-reads only the flagged properties, re-registers
 * observers, and updates the views under the same masks. After construction, every read and write
 * of mDirtyFlags happens inside synchronized(this).
 */
package com.valvatra.oversea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;
import com.valvatra.oversea.home.ui.viewmodel.OffItemCleanCollectViewModel;

public class OffItemCleanCollectBindingImpl extends OffItemCleanCollectBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 6 to 8, after the expression
        // views in slots 0 to 5. The constructor reads ll, rl_home and round from exactly these
        // indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll, 6);
        sViewsWithIds.put(R.id.rl_home, 7);
        sViewsWithIds.put(R.id.round, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the inflated tree once and fills a nine-element array, one entry per slot
     * from 0 to 8, which the private constructor then unpacks.
     */
    public OffItemCleanCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OffItemCleanCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 sizes the observer table for the five observable model properties, which
        // executeBindings registers under ids 0 to 4. Each cast relies on the slot number that the
        // layout or sViewsWithIds assigns to that view.
        super(bindingComponent, root, 5
            , (com.misaza.librarycommon.ui.view.AdapterImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // This clears the marker tags that mapBindings used to find the expression views. ll,
        // rl_home and round were found by id, so they are not cleared here.
        this.ivFlag.setTag(null);
        this.ivHeadImg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.more.setTag(null);
        this.tvTime.setTag(null);
        this.tvUsername.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Without this first invalidation, the views would stay empty until a model property
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, but every update mask in executeBindings includes it, so a
                // single pass refreshes all views. For example, 0x40 & 0x61 = 0x40, which is
                // non-zero. This also replaces the all-ones starting value.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending; there are no included bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the generated id of the viewModel variable
        if (42 == variableId) {
            setViewModel((OffItemCleanCollectViewModel) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell that the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OffItemCleanCollectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every update mask, so a new model, or null, re-reads all
            // properties and moves each observer registration to the new model's fields.
            mDirtyFlags |= 0x20L;
        }
        // Announces the replacement under the same id that setVariable accepts.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Each handler sets the dirty bit 1
        // shifted left by that slot, so slot 2 sets 0x4. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.valvatra.oversea.home.entity.HomeOffWaterResponse.PostListBean>) object, fieldId);
            case 1 :
                return onChangeViewModelMoreVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelTvTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsUserVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelMaxlength((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.valvatra.oversea.home.entity.HomeOffWaterResponse.PostListBean> ViewModelEntity, int fieldId) {
        // Only field id 0, the whole-value change reported by ObservableField and ObservableInt,
        // marks the property dirty. Returning false for any other id tells the caller that nothing
        // needs rebinding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoreVisibility(androidx.databinding.ObservableInt ViewModelMoreVisibility, int fieldId) {
        // The same rule applies here; this bit reaches only the visibility of more, through mask
        // 0x62.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTvTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTvTime, int fieldId) {
        // This bit feeds only the tvTime text, through mask 0x64.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUserVisibility(androidx.databinding.ObservableInt ViewModelIsUserVisibility, int fieldId) {
        // This bit feeds only the visibility of ivFlag, through mask 0x68.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxlength(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMaxlength, int fieldId) {
        // This bit feeds only the maximum width of tvUsername, through mask 0x70.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step keeps any bits set while the views
        // update, so they drive a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every branch below uses the same model even if
        // setViewModel runs during the pass.
        com.valvatra.oversea.home.ui.viewmodel.OffItemCleanCollectViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the model or a property is null: 0 for
        // ints, and null for strings and commands.
        int viewModelIsUserVisibilityGet = 0;
        java.lang.String viewModelTvUsername = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelItemClick = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnHeadClickCommand = null;
        int viewModelMaxlengthGet = 0;
        androidx.databinding.ObservableField<com.valvatra.oversea.home.entity.HomeOffWaterResponse.PostListBean> viewModelEntity = null;
        androidx.databinding.ObservableInt viewModelMoreVisibility = null;
        int viewModelMoreVisibilityGet = 0;
        java.lang.String viewModelTvTimeGet = null;
        com.valvatra.oversea.home.entity.HomeOffWaterResponse.PostListBean viewModelEntityGet = null;
        java.lang.Integer viewModelMaxlengthGet1 = null;
        java.lang.String identificationUrl = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnMoreCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTvTime = null;
        com.misaza.basiclib.binding.command.BindingCommand<android.widget.ImageView> viewModelIvHeadImg = null;
        androidx.databinding.ObservableInt viewModelIsUserVisibility = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMaxlength = null;

        // 0x7f covers all seven flags; if none is set, no property is read and no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 is the entity bit plus the model and full-invalidation bits. A tv_time
            // change alone gives 0x4 & 0x61 = 0 and skips this read.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewModel.entity
                    viewModelEntity = null;
                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Moves the slot 0 listener to the current entity field, or drops it when the
                // field is null, so that later entity changes set bit 0x1.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                // identificationUrl stays null when the model, the field or its value is null, and
                // that null is passed on to the image adapter.
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().identificationUrl
                    identificationUrl = viewModelEntityGet.getIdentificationUrl();
                }
            }
            // These are plain fields, not observables. They are read only when the model is
            // replaced or everything is invalidated, so changing them in place does not update the
            // views.
            if ((dirtyFlags & 0x60L) != 0) {



                if (viewModel != null) {
                    // read viewModel.tv_username
                    viewModelTvUsername = viewModel.tv_username;
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                    // read viewModel.onHeadClickCommand
                    viewModelOnHeadClickCommand = viewModel.onHeadClickCommand;
                    // read viewModel.onMoreCommand
                    viewModelOnMoreCommand = viewModel.onMoreCommand;
                    // read viewModel.iv_head_img
                    viewModelIvHeadImg = viewModel.iv_head_img;
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel.moreVisibility
                    viewModelMoreVisibility = null;
                if (viewModel != null) {
                    // read viewModel.moreVisibility
                    viewModelMoreVisibility = viewModel.moreVisibility;
                }
                updateRegistration(1, viewModelMoreVisibility);


                // With no moreVisibility field the value stays 0, which equals View.VISIBLE.
                if (viewModelMoreVisibility != null) {
                    // read viewModel.moreVisibility.get()
                    viewModelMoreVisibilityGet = viewModelMoreVisibility.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel.tv_time
                    viewModelTvTime = null;
                if (viewModel != null) {
                    // read viewModel.tv_time
                    viewModelTvTime = viewModel.tv_time;
                }
                updateRegistration(2, viewModelTvTime);


                if (viewModelTvTime != null) {
                    // read viewModel.tv_time.get()
                    viewModelTvTimeGet = viewModelTvTime.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel.isUserVisibility
                    viewModelIsUserVisibility = null;
                if (viewModel != null) {
                    // read viewModel.isUserVisibility
                    viewModelIsUserVisibility = viewModel.isUserVisibility;
                }
                updateRegistration(3, viewModelIsUserVisibility);


                // A missing isUserVisibility likewise leaves 0, so ivFlag shows.
                if (viewModelIsUserVisibility != null) {
                    // read viewModel.isUserVisibility.get()
                    viewModelIsUserVisibilityGet = viewModelIsUserVisibility.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    // read viewModel.maxlength
                    viewModelMaxlength = null;
                if (viewModel != null) {
                    // read viewModel.maxlength
                    viewModelMaxlength = viewModel.maxlength;
                }
                updateRegistration(4, viewModelMaxlength);


                // safeUnbox below turns a null Integer into 0, so a missing maxlength gives
                // tvUsername a maximum width of 0.
                if (viewModelMaxlength != null) {
                    // read viewModel.maxlength.get()
                    viewModelMaxlengthGet1 = viewModelMaxlength.get();
                }


                    // read safeUnbox(viewModel.maxlength.get())
                    viewModelMaxlengthGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMaxlengthGet1);
            }
        }
        // The int goes straight to setVisibility, so the model must hold View.VISIBLE,
        // View.INVISIBLE or View.GONE.
        if ((dirtyFlags & 0x68L) != 0) {

            this.ivFlag.setVisibility(viewModelIsUserVisibilityGet);
        }
        // ivFlag takes its image from the entity under mask 0x61 and its visibility under mask
        // 0x68. The masks are independent, so either can update alone.
        if ((dirtyFlags & 0x61L) != 0) {

            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivFlag, identificationUrl, null, 0, false, 0);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // onHeadClickCommand is attached to both the head image and the username, so tapping
            // either view runs the same command.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.ivHeadImg, viewModelIvHeadImg);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivHeadImg, viewModelOnHeadClickCommand, false, null);
            // mboundView0 is the row's root view, so itemClick covers taps anywhere on the row
            // that no child handles.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.more, viewModelOnMoreCommand, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, viewModelTvUsername);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvUsername, viewModelOnHeadClickCommand, false, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.more.setVisibility(viewModelMoreVisibilityGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTvTimeGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // TextView.setMaxWidth takes pixels, so maxlength is read as a pixel width here.
            this.tvUsername.setMaxWidth(viewModelMaxlengthGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel.moreVisibility
        flag 2 (0x4L): viewModel.tv_time
        flag 3 (0x8L): viewModel.isUserVisibility
        flag 4 (0x10L): viewModel.maxlength
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
