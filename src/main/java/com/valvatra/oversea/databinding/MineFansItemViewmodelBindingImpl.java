/*
 * Keeps one fan-list row's views in step with a MineFansItemViewModel. It locates the row's views
 * once, then copies the view model's observable fields into text, images, backgrounds, visibility,
 * width and click commands. Changes arrive through setViewModel or through observable callbacks
 * routed by onFieldChange; each sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the object lock. It then refreshes only the views whose
 * bits are set and re-registers listeners on whatever observables the current view model holds.
 * Flags 10 (new view model) and 11 (invalidate all) sit in every mask, so either one forces a full
 * refresh.
 */
package com.valvatra.oversea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;

/**
 * The superclass constructor receives the views in a fixed order, so the index each cast reads
 * must match the layout's binding indices.
 */
public class MineFansItemViewmodelBindingImpl extends MineFansItemViewmodelBinding   {

    /**
     * The layout includes no child layouts, so mapBindings has nothing to recurse into.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These are views that have an id but no binding expression: iv_dot lands at index 7 and
        // rl_name at index 8 of the bindings array, after the seven bound views at indices 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_dot, 7);
        sViewsWithIds.put(R.id.rl_name, 8);
    }
    /**
     * This is index 6 of the bindings array, a bound ImageView without an id that is reachable
     * only through this field; it carries the add-background drawable, the attention visibility
     * and the attention click command.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;

    public MineFansItemViewmodelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans root once for 9 views (indices 0 to 8) and hands the array to the private
        // constructor, so the view tree is walked only at construction.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MineFansItemViewmodelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable listener slots, one for each localFieldId from 0 to 9
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it, which
        // leaves the tag free for other use.
        this.fanCount.setTag(null);
        this.ivFlag.setTag(null);
        this.ivHead.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.postCount.setTag(null);
        this.rlSearch.setTag(null);
        this.userName.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later;
        // invalidateAll then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed: 0x800 alone is enough because every
                // check in executeBindings includes that bit (0x800 & 0xc01 is nonzero, for
                // example), so all views refresh. It also drops the all-ones starting value.
                mDirtyFlags = 0x800L;
        }
        // The bind itself runs later, in the pass that requestRebind schedules.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count, because the layout has no child bindings.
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
        // Only variable id 42 maps to the view model; any other id leaves the state untouched and
        // reports false.
        if (42 == variableId) {
            // A variable of another type fails this cast with a ClassCastException; null is
            // accepted and drops every observable registration on the next pass.
            setViewModel((com.valvatra.oversea.profile.ui.viewmodel.MineFansItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valvatra.oversea.profile.ui.viewmodel.MineFansItemViewModel ViewModel) {
        // The field is written before the flag, so the pass triggered below reads the new view
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is in every group mask, so the next pass re-reads every field from the new
            // view model and moves the listeners off the old model's observables.
            mDirtyFlags |= 0x400L;
        }
        // Tells listeners of this binding that bindable property 42 changed.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and slot n
        // sets bit 1<<n; for example, slot 3 (postCount) sets 0x8.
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
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelAddBackGroundColor(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelAddBackGroundColor, int fieldId) {
        // An ObservableField or ObservableInt reports a set with field id 0, and any other id is
        // ignored with false. Returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttentionVibilty(androidx.databinding.ObservableInt ViewModelAttentionVibilty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadCodeUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelHeadCodeUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostCount(androidx.databinding.ObservableField<java.lang.String> ViewModelPostCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIvIdenUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelIvIdenUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxlength(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMaxlength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIvIden(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIvIden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIvIdenVisibility(androidx.databinding.ObservableInt ViewModelIvIdenVisibility, int fieldId) {
        // Bit 0x100 on its own triggers only the ivFlag visibility step, because only mask 0xd00
        // checks it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFansCount(androidx.databinding.ObservableField<java.lang.String> ViewModelFansCount, int fieldId) {
        // Bit 0x200 on its own triggers only the fanCount text step, under mask 0xe00.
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
        // Taking and zeroing the flags under the lock means a change arriving mid-pass sets fresh
        // bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults hold when the view model or a field is null: ints stay 0 and references
        // stay null, and those values are what reach the views.
        int viewModelAttentionVibiltyGet = 0;
        java.lang.String viewModelPostCountGet = null;
        com.valvatra.oversea.profile.ui.viewmodel.MineFansItemViewModel viewModel = mViewModel;
        int viewModelIvIdenVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeadCodeUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPostCount = null;
        androidx.databinding.ObservableInt viewModelAttentionVibilty = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelAddBackGroundColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIvIdenUrl = null;
        android.graphics.drawable.Drawable viewModelAddBackGroundColorGet = null;   // View Model.AddBackGroundColor
        int viewModelMaxlengthGet = 0;
        com.misaza.basiclib.binding.command.BindingCommand viewModelItemClick = null;
        java.lang.String viewModelFansCountGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelIvIden = null;
        android.graphics.drawable.Drawable viewModelIvIdenGet = null;
        androidx.databinding.ObservableInt viewModelIvIdenVisibility = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnRLAttenClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFansCount = null;
        java.lang.Integer viewModelMaxlengthGet1 = null;
        java.lang.String viewModelUserNameGet = null;
        java.lang.String viewModelIvIdenUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMaxlength = null;
        java.lang.String viewModelHeadCodeUrlGet = null;

        // 0xfff covers all twelve flags, so nothing is read unless something is dirty.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each group reads one observable when its own bit or flag 10 or 11 is set; here 0xc01
            // = 0x800 | 0x400 | 0x1.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read View Model.AddBackGroundColor
                        viewModelAddBackGroundColor = viewModel.addBackGroundColor;
                    }
                    // This runs even when the value is null: it moves the slot-0 listener to the
                    // current observable, or drops it when there is none, so an old view model's
                    // field no longer triggers rebinds.
                    updateRegistration(0, viewModelAddBackGroundColor);


                    if (viewModelAddBackGroundColor != null) {
                        // read View Model.AddBackGroundColor.get()
                        viewModelAddBackGroundColorGet = viewModelAddBackGroundColor.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read View Model.AttentionVibilty
                        viewModelAttentionVibilty = viewModel.attentionVibilty;
                    }
                    updateRegistration(1, viewModelAttentionVibilty);


                    if (viewModelAttentionVibilty != null) {
                        // read View Model.AttentionVibilty.get()
                        viewModelAttentionVibiltyGet = viewModelAttentionVibilty.get();
                    }
            }
            // itemClick and onRLAttenClickCommand are plain fields, not observables, so they have
            // no slot and are re-read only when the view model is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read View Model.ItemClick
                        viewModelItemClick = viewModel.itemClick;
                        // read View Model.onRLAttenClickCommand
                        viewModelOnRLAttenClickCommand = viewModel.onRLAttenClickCommand;
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read View Model.HeadCodeUrl
                        viewModelHeadCodeUrl = viewModel.headCodeUrl;
                    }
                    updateRegistration(2, viewModelHeadCodeUrl);


                    if (viewModelHeadCodeUrl != null) {
                        // read View Model.HeadCodeUrl.get()
                        viewModelHeadCodeUrlGet = viewModelHeadCodeUrl.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read View Model.PostCount
                        viewModelPostCount = viewModel.postCount;
                    }
                    updateRegistration(3, viewModelPostCount);


                    if (viewModelPostCount != null) {
                        // read View Model.PostCount.get()
                        viewModelPostCountGet = viewModelPostCount.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read View Model.IvIdenUrl
                        viewModelIvIdenUrl = viewModel.ivIdenUrl;
                    }
                    updateRegistration(4, viewModelIvIdenUrl);


                    if (viewModelIvIdenUrl != null) {
                        // read View Model.IvIdenUrl.get()
                        viewModelIvIdenUrlGet = viewModelIvIdenUrl.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read View Model.UserName
                        viewModelUserName = viewModel.userName;
                    }
                    updateRegistration(5, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read View Model.UserName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            // safeUnbox below turns a null Integer into 0, so a missing maxlength yields
            // setMaxWidth(0) rather than a NullPointerException.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read View Model.Maxlength
                        viewModelMaxlength = viewModel.maxlength;
                    }
                    updateRegistration(6, viewModelMaxlength);


                    if (viewModelMaxlength != null) {
                        // read View Model.Maxlength.get()
                        viewModelMaxlengthGet1 = viewModelMaxlength.get();
                    }


                    // read ViewModel.maxlength.get()
                    viewModelMaxlengthGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMaxlengthGet1);
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read View Model.IvIden
                        viewModelIvIden = viewModel.ivIden;
                    }
                    updateRegistration(7, viewModelIvIden);


                    if (viewModelIvIden != null) {
                        // read View Model.IvIden.get()
                        viewModelIvIdenGet = viewModelIvIden.get();
                    }
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read View Model.IvIdenVisibility
                        viewModelIvIdenVisibility = viewModel.ivIdenVisibility;
                    }
                    updateRegistration(8, viewModelIvIdenVisibility);


                    if (viewModelIvIdenVisibility != null) {
                        // read View Model.IvIdenVisibility.get()
                        viewModelIvIdenVisibilityGet = viewModelIvIdenVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read View Model.FansCount
                        viewModelFansCount = viewModel.fansCount;
                    }
                    updateRegistration(9, viewModelFansCount);


                    if (viewModelFansCount != null) {
                        // read View Model.FansCount.get()
                        viewModelFansCountGet = viewModelFansCount.get();
                    }
            }
        }
        // In this write phase, each view is touched only when its group's bits are set, using the
        // values read above.
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fanCount, viewModelFansCountGet);
        }
        // ivFlag takes three bindings (background drawable, visibility and image URL), each under
        // its own mask, so a change to one leaves the other two alone.
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivFlag, viewModelIvIdenGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // With a null view model this passes 0, which is View.VISIBLE.
            this.ivFlag.setVisibility(viewModelIvIdenVisibilityGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivFlag, viewModelIvIdenUrlGet, (android.graphics.drawable.Drawable)null, 0, false, 0);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageCirleUri(this.ivHead, viewModelHeadCodeUrlGet, 0);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // View.setBackground exists from API level 16; below that level the drawable is not
            // applied.
            if (getBuildSdkInt() >= 16) {
                this.mboundView6.setBackground(viewModelAddBackGroundColorGet);
            }
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.mboundView6.setVisibility(viewModelAttentionVibiltyGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Both click commands are reattached together because they share mask 0xc00.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelOnRLAttenClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlSearch, viewModelItemClick, false, null);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postCount, viewModelPostCountGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            this.userName.setMaxWidth(viewModelMaxlengthGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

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
        flag 11 (0x800L): invalidate all
    flag mapping end*/
}
