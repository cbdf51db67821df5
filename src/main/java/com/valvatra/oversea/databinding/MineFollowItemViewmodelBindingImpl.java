/*
 * Binds a MineFollowItemViewModel to a list-row layout. The row shows a user name, post and fan
 * counts, a round avatar, a flag image and an extra image view (mboundView6) whose visibility,
 * background and click command come from the view model. Each of the model's ten observable fields
 * owns one bit of mDirtyFlags, set through onFieldChange; setViewModel sets bit 10 and
 * invalidateAll sets bit 11. executeBindings takes and clears the bits under the lock, re-reads
 * and re-registers only the fields whose bit or bit 10/11 is set, and then pushes those values
 * into the views.
 */
package com.valvatra.oversea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;

/**
 * Concrete binding for the row; the flag mapping block at the end lists which bit belongs to which
 * view-model field.
 */
public class MineFollowItemViewmodelBindingImpl extends MineFollowItemViewmodelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // rl_name carries no binding expression, so it is located by id and stored at bindings[7],
        // where the constructor reads it as the RelativeLayout argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_name, 7);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView6;

    public MineFollowItemViewmodelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 8 views into an array: indices 0 to 6 found by their binding tags
        // and index 7 found by id. The private constructor reads them back by those same indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MineFollowItemViewmodelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots, matching localFieldId 0 to 9 in onFieldChange and
        // the updateRegistration calls; bindings[0] is the root RelativeLayout exposed as
        // rlSearch.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find each bound view; setRootTag then links the
        // root view back to this binding.
        this.fanCount.setTag(null);
        this.ivFlag.setTag(null);
        this.ivHead.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.postCount.setTag(null);
        this.rlSearch.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings writes every view, even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is bit 11, and every mask tested in executeBindings contains it (for
                // example 0xc01 = 0x800 | 0x400 | 0x1), so every section runs. Plain assignment is
                // enough because this bit already covers any pending field bits.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the viewModel id returns false, so callers can tell that this layout
        // has no such variable.
        boolean variableSet = true;
        // 42 is the generated id of the "viewModel" variable
        if (42 == variableId) {
            // A value of another type throws ClassCastException here; null passes and clears the
            // model.
            setViewModel((com.valvatra.oversea.profile.ui.viewmodel.MineFollowItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valvatra.oversea.profile.ui.viewmodel.MineFollowItemViewModel ViewModel) {
        // Bit 0x400 appears in every section mask, so replacing the model re-reads every field and
        // both click commands.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies callbacks registered on this binding that its viewModel property changed.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Slot n sets bit
        // 1 << n; for example, slot 3 sets 0x8 for postCount.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddBackGroundColor((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelAttentionVibilty((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelHeadCodeUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPostCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIvIdenUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMaxlength((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelIvIden((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 8 :
                return onChangeViewModelIvIdenVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelFansCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the id that BaseObservable.notifyChange reports, which ObservableField.set and
     * ObservableInt.set use. Returning true lets the base class schedule a rebind; any other id is
     * ignored. Bit 0x1 drives the background of mboundView6.
     */
    private boolean onChangeViewModelAddBackGroundColor(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelAddBackGroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: visibility of mboundView6.
     */
    private boolean onChangeViewModelAttentionVibilty(androidx.databinding.ObservableInt ViewModelAttentionVibilty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: the round avatar image in ivHead.
     */
    private boolean onChangeViewModelHeadCodeUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelHeadCodeUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: postCount text.
     */
    private boolean onChangeViewModelPostCount(androidx.databinding.ObservableField<java.lang.String> ViewModelPostCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: the image URL loaded into ivFlag.
     */
    private boolean onChangeViewModelIvIdenUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelIvIdenUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: userName text.
     */
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: the maximum width of userName.
     */
    private boolean onChangeViewModelMaxlength(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMaxlength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: the background drawable of ivFlag.
     */
    private boolean onChangeViewModelIvIden(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIvIden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: visibility of ivFlag.
     */
    private boolean onChangeViewModelIvIdenVisibility(androidx.databinding.ObservableInt ViewModelIvIdenVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: fanCount text.
     */
    private boolean onChangeViewModelFansCount(androidx.databinding.ObservableField<java.lang.String> ViewModelFansCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A field change that arrives while this pass
        // runs sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views whenever viewModel or one of its fields is null. Texts
        // and images get null, visibilities get 0 (View.VISIBLE) and the max width gets 0.
        int viewModelAttentionVibiltyGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeadCodeUrl = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelItemClick = null;
        android.graphics.drawable.Drawable viewModelIvIdenGet = null;
        java.lang.String viewModelIvIdenUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelUserNameGet = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnRLAttenClickCommand = null;
        int viewModelIvIdenVisibilityGet = 0;
        java.lang.String viewModelPostCountGet = null;
        android.graphics.drawable.Drawable viewModelAddBackGroundColorGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMaxlength = null;
        androidx.databinding.ObservableInt viewModelIvIdenVisibility = null;
        java.lang.String viewModelFansCountGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelIvIden = null;
        androidx.databinding.ObservableInt viewModelAttentionVibilty = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIvIdenUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPostCount = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelAddBackGroundColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFansCount = null;
        int viewModelMaxlengthGet = 0;
        java.lang.String viewModelHeadCodeUrlGet = null;

        com.valvatra.oversea.profile.ui.viewmodel.MineFollowItemViewModel viewModel = mViewModel;
        // 0xfff covers all twelve bits. When nothing is dirty, the reads below are skipped, but
        // each view update further down does its own flag test.
        if ((dirtyFlags & 0xfffL) != 0) {


            // A section runs for its own bit or for bits 10/11. For example, flags 0x1 give 0x1 &
            // 0xc01 != 0, so this section runs, while flags 0x2 give 0x2 & 0xc01 == 0, so it is
            // skipped.
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.addBackGroundColor
                        viewModelAddBackGroundColor = viewModel.addBackGroundColor;
                    }
                    // Moves the slot-0 listener onto whichever observable the current model holds,
                    // so a field object swapped in by a new model is tracked and the old one is no
                    // longer followed.
                    updateRegistration(0, viewModelAddBackGroundColor);
                }


            if ((dirtyFlags & 0xc02L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.attentionVibilty
                        viewModelAttentionVibilty = viewModel.attentionVibilty;
                    }
                    updateRegistration(1, viewModelAttentionVibilty);
                }


            // itemClick and onRLAttenClickCommand are plain fields, not observables. They are
            // re-read only when the model is replaced or everything is invalidated (0xc00), so
            // assigning them later on the same model has no effect on the views.
            if ((dirtyFlags & 0xc00L) != 0 && viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                    // read viewModel.onRLAttenClickCommand
                    viewModelOnRLAttenClickCommand = viewModel.onRLAttenClickCommand;
                }


            if ((dirtyFlags & 0xc04L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.headCodeUrl
                        viewModelHeadCodeUrl = viewModel.headCodeUrl;
                    }
                    updateRegistration(2, viewModelHeadCodeUrl);
                }


            if ((dirtyFlags & 0xc08L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.postCount
                        viewModelPostCount = viewModel.postCount;
                    }
                    updateRegistration(3, viewModelPostCount);
                }


            if ((dirtyFlags & 0xc10L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.ivIdenUrl
                        viewModelIvIdenUrl = viewModel.ivIdenUrl;
                    }
                    updateRegistration(4, viewModelIvIdenUrl);
                }


            if ((dirtyFlags & 0xc20L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    updateRegistration(5, viewModelUserName);
                }


            if ((dirtyFlags & 0xc40L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.maxlength
                        viewModelMaxlength = viewModel.maxlength;
                    }
                    updateRegistration(6, viewModelMaxlength);
                }


            if ((dirtyFlags & 0xc80L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.ivIden
                        viewModelIvIden = viewModel.ivIden;
                    }
                    updateRegistration(7, viewModelIvIden);
                }


            if ((dirtyFlags & 0xd00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.ivIdenVisibility
                        viewModelIvIdenVisibility = viewModel.ivIdenVisibility;
                    }
                    updateRegistration(8, viewModelIvIdenVisibility);
                }


            if ((dirtyFlags & 0xe00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fansCount
                        viewModelFansCount = viewModel.fansCount;
                    }
                    updateRegistration(9, viewModelFansCount);
                }


            // Values are read only after all registrations above are in place. A null observable
            // leaves its value at the default.
            if ((dirtyFlags & 0xc01L) != 0) {
                        if (viewModelAddBackGroundColor != null) {
                            // read viewModel.addBackGroundColor.get()
                            viewModelAddBackGroundColorGet = viewModelAddBackGroundColor.get();
                        }
                    }


            if ((dirtyFlags & 0xc02L) != 0) {
                        if (viewModelAttentionVibilty != null) {
                            // read viewModel.attentionVibilty.get()
                            viewModelAttentionVibiltyGet = viewModelAttentionVibilty.get();
                        }
                    }


            if ((dirtyFlags & 0xc04L) != 0) {
                        if (viewModelHeadCodeUrl != null) {
                            // read viewModel.headCodeUrl.get()
                            viewModelHeadCodeUrlGet = viewModelHeadCodeUrl.get();
                        }
                    }


            if ((dirtyFlags & 0xc08L) != 0) {
                        if (viewModelPostCount != null) {
                            // read viewModel.postCount.get()
                            viewModelPostCountGet = viewModelPostCount.get();
                        }
                    }


            if ((dirtyFlags & 0xc10L) != 0) {
                        if (viewModelIvIdenUrl != null) {
                            // read viewModel.ivIdenUrl.get()
                            viewModelIvIdenUrlGet = viewModelIvIdenUrl.get();
                        }
                    }


            if ((dirtyFlags & 0xc20L) != 0) {
                        if (viewModelUserName != null) {
                            // read viewModel.userName.get()
                            viewModelUserNameGet = viewModelUserName.get();
                        }
                    }


            // safeUnbox turns a null Integer into 0. A missing maxlength field or value therefore
            // yields setMaxWidth(0).
            if ((dirtyFlags & 0xc40L) != 0) {
                        // read viewModel.maxlength.get()
                        viewModelMaxlengthGet = ViewDataBinding.safeUnbox(viewModelMaxlength != null ? viewModelMaxlength.get() : null);
                    }


            if ((dirtyFlags & 0xc80L) != 0) {
                        if (viewModelIvIden != null) {
                            // read viewModel.ivIden.get()
                            viewModelIvIdenGet = viewModelIvIden.get();
                        }
                    }


            if ((dirtyFlags & 0xd00L) != 0) {
                        if (viewModelIvIdenVisibility != null) {
                            // read viewModel.ivIdenVisibility.get()
                            viewModelIvIdenVisibilityGet = viewModelIvIdenVisibility.get();
                        }
                    }


                if ((dirtyFlags & 0xe00L) != 0) {

                        if (viewModelFansCount != null) {
                            // read viewModel.fansCount.get()
                            viewModelFansCountGet = viewModelFansCount.get();
                        }
                    }
        }
        // View writes use the same masks as the reads, so a view is touched only when its value
        // was just recomputed.
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fanCount, viewModelFansCountGet);
        }
        // ivFlag takes three independent inputs: background from ivIden (0x80), visibility (0x100)
        // and an image from ivIdenUrl (0x10). A change to one input updates only that aspect.
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivFlag, viewModelIvIdenGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            this.ivFlag.setVisibility(viewModelIvIdenVisibilityGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivFlag, viewModelIvIdenUrlGet, null, 0, false, 0);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // The avatar is loaded from headCodeUrl through the library adapter for round images;
            // the third argument is passed as 0.
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageCirleUri(this.ivHead, viewModelHeadCodeUrlGet, 0);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.mboundView6.setVisibility(viewModelAttentionVibiltyGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // View.setBackground exists only from API 16; below that level the background of
            // mboundView6 is left unchanged.
            if (getBuildSdkInt() >= 16) {

                this.mboundView6.setBackground(viewModelAddBackGroundColorGet);
            }
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Both click commands change only with the model, so they are bound together under
            // 0xc00. A null model passes null commands.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelOnRLAttenClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlSearch, viewModelItemClick, false, null);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postCount, viewModelPostCountGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // TextView.setMaxWidth takes pixels, so maxlength is read as a pixel width, not a
            // character count.
            this.userName.setMaxWidth(viewModelMaxlengthGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // A null name from a missing model or field is passed to the adapter as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewModelUserNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.addBackGroundColor
        flag 1 (0x2L): viewModel.attentionVibilty
        flag 2 (0x4L): viewModel.headCodeUrl
        flag 3 (0x8L): viewModel.postCount
        flag 4 (0x10L): viewModel.ivIdenUrl
        flag 5 (0x20L): viewModel.userName
        flag 6 (0x40L): viewModel.maxlength
        flag 7 (0x80L): viewModel.ivIden
        flag 8 (0x100L): viewModel.ivIdenVisibility
        flag 9 (0x200L): viewModel.fansCount
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
