/*
 * Binds a UserLevelViewModel to the user level screen: the level badge's text, size and
 * background, the header image, the small level icon, the user name, a "Lv." caption, a
 * RecyclerView of level items, and an included title layout. Setting the view model, or a change
 * from any of its observables, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the lock and updates only the views whose bits are set.
 * Each observable is re-registered during that pass, so the listeners follow whichever view model
 * is current. Invalidation, pending checks, lifecycle owner and execution are forwarded to the
 * included title binding.
 */
package com.valvatra.oversea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.binding.viewadapter.image.ViewAdapter;
import com.valvatra.oversea.R;

public class ActivityUserLevelBindingImpl extends ActivityUserLevelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Declares the title layout included in the root (slot 0) and puts its binding in slot 7
        // of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"layout_level_title"},
            new int[] {7},
            new int[] {R.layout.layout_level_title});
        // Views with an id but no bound value go into slots 8 and 9; the parent keeps them as
        // fields, but executeBindings never writes them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_level_bg, 8);
        sViewsWithIds.put(R.id.tv_exp, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root and the caption view are not passed to the parent constructor, so they are kept
     * here; mboundView5 receives the Lv.-prefixed level text.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityUserLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and fills a 10-slot array, which the
        // private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUserLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observables this binding can listen to, matching local field ids 0 to
        // 7 used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.valvatra.oversea.databinding.LayoutLevelTitleBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout tags on the views that carry bound values once they have been located.
        this.imgLevelText.setTag(null);
        this.ivHeader.setTag(null);
        this.ivLevel.setTag(null);
        // Links the included title binding to this one as its container.
        setContainedBinding(this.layoutLevelTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rvLevel.setTag(null);
        this.tvName.setTag(null);
        // Marks the root view with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Runs after field initialisers, so the all-ones starting value of mDirtyFlags is replaced
        // by the single invalidate bit, and a first full bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 9 is part of every update mask in executeBindings, so the next pass
                // refreshes all views even when no view model is set.
                mDirtyFlags = 0x200L;
        }
        // The title layout keeps its own flags and must be invalidated separately.
        layoutLevelTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included title layout also counts as pending here, because
        // executeBindings runs that binding too.
        if (layoutLevelTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 42 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (42 == variableId) {
            setViewModel((com.valvatra.oversea.usergrowing.ui.viewmodel.UserLevelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valvatra.oversea.usergrowing.ui.viewmodel.UserLevelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 is part of every update mask, so a new view model, or null, makes the next
            // pass re-read every field and re-register every listener.
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding under the same id that setVariable accepts, then
        // schedules the rebind.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title layout uses the same lifecycle owner.
        layoutLevelTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids here are the ones given to updateRegistration in executeBindings,
        // and id 6 is the included title binding; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextSize((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelLevelIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelHeaderUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.valvatra.oversea.usergrowing.ui.viewmodel.UserLevelItemViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLevelIconSmall((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 6 :
                return onChangeLayoutLevelTitle((com.valvatra.oversea.databinding.LayoutLevelTitleBinding) object, fieldId);
            case 7 :
                return onChangeViewModelStrMyLevel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextSize(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTextSize, int fieldId) {
        // Only a change reported for the whole object (BR._all), which is what a set on an
        // ObservableField reports, marks bit 0; any other field id returns false and leaves the
        // flags unchanged.
        if (fieldId == com.valvatra.oversea.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLevelIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelLevelIcon, int fieldId) {
        if (fieldId == com.valvatra.oversea.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelHeaderUrl, int fieldId) {
        if (fieldId == com.valvatra.oversea.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.valvatra.oversea.usergrowing.ui.viewmodel.UserLevelItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == com.valvatra.oversea.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == com.valvatra.oversea.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLevelIconSmall(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelLevelIconSmall, int fieldId) {
        if (fieldId == com.valvatra.oversea.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLevelTitle(com.valvatra.oversea.databinding.LayoutLevelTitleBinding LayoutLevelTitle, int fieldId) {
        // Bit 6 is left out of the 0x3bf read mask, so a change in the title layout alone reaches
        // only executeBindingsOn at the end of the pass.
        if (fieldId == com.valvatra.oversea.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStrMyLevel(androidx.databinding.ObservableField<java.lang.String> ViewModelStrMyLevel, int fieldId) {
        if (fieldId == com.valvatra.oversea.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock, so a change that arrives
            // during the pass sets fresh bits for the next rebind and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTextSize = null;
        int viewModelTextSizeGet = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelLevelIcon = null;
        android.graphics.drawable.Drawable viewModelLevelIconGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeaderUrl = null;
        java.lang.String viewModelHeaderUrlGet = null;
        java.lang.String viewModelStrMyLevelGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStrMyLevel = null;
        java.lang.String viewModelStrMyLevelMLvViewModelStrMyLevelGet = null;
        com.valvatra.oversea.usergrowing.ui.viewmodel.UserLevelViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.valvatra.oversea.usergrowing.ui.viewmodel.UserLevelItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.valvatra.oversea.usergrowing.ui.viewmodel.UserLevelItemViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelUserNameGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelLevelIconSmall = null;
        android.graphics.drawable.Drawable viewModelLevelIconSmallGet = null;

        // 0x3bf covers every bit except 6; when only the title binding changed, no view model
        // field is read.
        if ((dirtyFlags & 0x3bfL) != 0) {


            // Each block's mask joins its own field bit with bit 8 (new view model) and bit 9
            // (invalidateAll), so a view is refreshed only when its source changed or everything
            // is being rebound.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textSize
                        viewModelTextSize = viewModel.textSize;
                    }
                    // Moves the local field 0 listener onto the current textSize observable and
                    // off any previous one; a null argument just drops the registration.
                    updateRegistration(0, viewModelTextSize);


                    if (viewModelTextSize != null) {
                        // read viewModel.textSize.get()
                        viewModelTextSizeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextSize.get());
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.levelIcon
                        viewModelLevelIcon = viewModel.levelIcon;
                    }
                    updateRegistration(1, viewModelLevelIcon);


                    if (viewModelLevelIcon != null) {
                        // read viewModel.levelIcon.get()
                        viewModelLevelIconGet = viewModelLevelIcon.get();
                    }
            }
            // itemBinding is read without a listener, so it is re-read only when the list, the
            // view model or invalidateAll sets a bit in 0x308.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    updateRegistration(3, viewModelObservableList);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerUrl
                        viewModelHeaderUrl = viewModel.headerUrl;
                    }
                    updateRegistration(2, viewModelHeaderUrl);


                    if (viewModelHeaderUrl != null) {
                        // read viewModel.headerUrl.get()
                        viewModelHeaderUrlGet = viewModelHeaderUrl.get();
                    }
            }
            // Example: userName.set(...) reports on local field 4 and sets 0x10; the next pass
            // runs only this block and the tvName update, and leaves the other views untouched.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    updateRegistration(4, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.levelIconSmall
                        viewModelLevelIconSmall = viewModel.levelIconSmall;
                    }
                    updateRegistration(5, viewModelLevelIconSmall);


                    if (viewModelLevelIconSmall != null) {
                        // read viewModel.levelIconSmall.get()
                        viewModelLevelIconSmallGet = viewModelLevelIconSmall.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.strMyLevel
                        viewModelStrMyLevel = viewModel.strMyLevel;
                    }
                    updateRegistration(7, viewModelStrMyLevel);


                    if (viewModelStrMyLevel != null) {
                        // read viewModel.strMyLevel.get()
                        viewModelStrMyLevelGet = viewModelStrMyLevel.get();
                    }


                    // read ("Lv.") + (viewModel.strMyLevel.get())
                    viewModelStrMyLevelMLvViewModelStrMyLevelGet = ("Lv.") + (viewModelStrMyLevelGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x302L) != 0) {
            // Writes happen only after all reads, each behind the same mask that decided whether
            // its value was read, so an untouched view keeps its content instead of being reset to
            // a null or 0 default.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imgLevelText, viewModelLevelIconGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.imgLevelText, viewModelTextSizeGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // imgLevelText shows the raw level string, while mboundView5 shows it with the Lv.
            // prefix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imgLevelText, viewModelStrMyLevelGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelStrMyLevelMLvViewModelStrMyLevelGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            ViewAdapter.setImageUri(this.ivHeader, viewModelHeaderUrlGet, null, 0, false, 0);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLevel, viewModelLevelIconSmallGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // Passes the current item binding and observable list to rvLevel's adapter; a change
            // reported on that list sets bit 3 and repeats this call.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvLevel, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelUserNameGet);
        }
        // The included title layout is rebound last, whether or not any of this binding's own bits
        // were set.
        executeBindingsOn(layoutLevelTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textSize
        flag 1 (0x2L): viewModel.levelIcon
        flag 2 (0x4L): viewModel.headerUrl
        flag 3 (0x8L): viewModel.observableList
        flag 4 (0x10L): viewModel.userName
        flag 5 (0x20L): viewModel.levelIconSmall
        flag 6 (0x40L): layoutLevelTitle
        flag 7 (0x80L): viewModel.strMyLevel
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
