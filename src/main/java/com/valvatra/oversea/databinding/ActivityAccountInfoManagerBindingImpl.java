/*
 * Implements the info-manager binding. It locates the layout's views once, listens to the view
 * model's five observables, and on each rebind copies their values into the texts, the phone-tips
 * visibility and the two click handlers. All pending work lives in one long of dirty bits guarded
 * by synchronized(this): 0x1 to 0x10 mark the five observables, 0x20 a new view model and 0x40 a
 * full refresh. Setters and change callbacks only set bits and request a rebind; executeBindings
 * later takes and clears the bits and refreshes just the views whose inputs changed.
 */
package com.valvatra.oversea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;

public class ActivityAccountInfoManagerBindingImpl extends ActivityAccountInfoManagerBinding {

    /**
     * sViewsWithIds lists views that have an id but no binding expression; tv_account is put at
     * index 6 of the bindings array, after the tagged views at 0 to 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_account, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.Button btnContinue;
    /**
     * Pending-work bits; the constructor's invalidateAll replaces this initial -1 with 0x40 before
     * any bind runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 7-slot array: tagged views by their tag index and
     * tv_account through sViewsWithIds.
     */
    public ActivityAccountInfoManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAccountInfoManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 sizes the listener slots, matching localFieldId 0 to 4 in onFieldChange and the
        // slots passed to updateRegistration.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
        );
        // The tags served only to locate these views during mapping, so they are cleared once the
        // views are held in fields.
        this.btnClose.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnContinue = (android.widget.Button) bindings[5];
        this.btnContinue.setTag(null);
        this.tvInfoContent.setTag(null);
        this.tvInfoTips.setTag(null);
        this.tvPhoneTips.setTag(null);
        // setRootTag links the root view to this binding so a later bind on the same view can find
        // it.
        setRootTag(root);
        // Schedules the first full bind with bit 0x40, which makes every branch in executeBindings
        // run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x40 alone already satisfies every mask checked in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including one set by a change callback that has not been
        // bound yet.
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
        // Only variable id 42 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (42 == variableId) {
            setViewModel((com.valvatra.oversea.profile.ui.viewmodel.AccountInfoManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valvatra.oversea.profile.ui.viewmodel.AccountInfoManagerViewModel ViewModel) {
        // Bit 0x20 is part of every mask in executeBindings, so setting a new view model, or null,
        // refreshes all views and moves all five listener registrations.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Listeners on this binding are told that variable 42 changed; requestRebind only
        // schedules executeBindings and does not run it here.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 infoContent, 1 buttonText, 2
        // phoneTips, 3 infoTips, 4 displayTips; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInfoContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelInfoTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDisplayTips((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all, as ObservableField.set reports) marks the bit; returning
     * true makes ViewDataBinding schedule a rebind, while any other fieldId is ignored.
     */
    private boolean onChangeViewModelInfoContent(androidx.databinding.ObservableField<java.lang.String> ViewModelInfoContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneTips(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoTips(androidx.databinding.ObservableField<java.lang.String> ViewModelInfoTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds only the 0x70 branch, so a displayTips change updates tvPhoneTips visibility
     * and nothing else.
     */
    private boolean onChangeViewModelDisplayTips(androidx.databinding.ObservableBoolean ViewModelDisplayTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives while the
            // views are updating sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults cover a null view model: texts become null, commands null and visibility
        // GONE, since the boolean starts as false.
        java.lang.String viewModelInfoContentGet = null;
        java.lang.String viewModelButtonTextGet = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelBackCommand = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelContinueCommand = null;
        java.lang.String viewModelPhoneTipsGet = null;
        java.lang.String viewModelInfoTipsGet = null;
        int viewModelDisplayTipsViewVISIBLEViewGONE = 0;
        boolean viewModelDisplayTipsGet = false;
        com.valvatra.oversea.profile.ui.viewmodel.AccountInfoManagerViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelDisplayTips = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneTips = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInfoContent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInfoTips = null;

        // 0x7f covers every bit a setter or callback can set; if none is set, nothing is read and
        // every later view-update check fails too.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 is 0x40 full refresh, 0x20 new view model and 0x1 infoContent. For
            // example, after infoContent.set(...) only 0x1 is set, so just this branch and the
            // tvInfoContent update run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.infoContent
                        viewModelInfoContent = viewModel.getInfoContent();
                    }
                    // updateRegistration moves the slot-0 listener to the current observable, or
                    // drops it when that is null, so fields of a replaced view model stop
                    // triggering this binding.
                    updateRegistration(0, viewModelInfoContent);


                    if (viewModelInfoContent != null) {
                        // read viewModel.infoContent.get()
                        viewModelInfoContentGet = viewModelInfoContent.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText = viewModel.getButtonText();
                    }
                    updateRegistration(1, viewModelButtonText);


                    if (viewModelButtonText != null) {
                        // read viewModel.buttonText.get()
                        viewModelButtonTextGet = viewModelButtonText.get();
                    }
            }
            // The commands are plain values, not observables, so they are read again only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backCommand
                        viewModelBackCommand = viewModel.getBackCommand();
                        // read viewModel.continueCommand
                        viewModelContinueCommand = viewModel.getContinueCommand();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneTips
                        viewModelPhoneTips = viewModel.getPhoneTips();
                    }
                    updateRegistration(2, viewModelPhoneTips);


                    if (viewModelPhoneTips != null) {
                        // read viewModel.phoneTips.get()
                        viewModelPhoneTipsGet = viewModelPhoneTips.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.infoTips
                        viewModelInfoTips = viewModel.getInfoTips();
                    }
                    updateRegistration(3, viewModelInfoTips);


                    if (viewModelInfoTips != null) {
                        // read viewModel.infoTips.get()
                        viewModelInfoTipsGet = viewModelInfoTips.get();
                    }
            }
            // A true displayTips yields View.VISIBLE; false, or a missing observable, yields
            // View.GONE.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayTips
                        viewModelDisplayTips = viewModel.getDisplayTips();
                    }
                    updateRegistration(4, viewModelDisplayTips);


                    if (viewModelDisplayTips != null) {
                        // read viewModel.displayTips.get()
                        viewModelDisplayTipsGet = viewModelDisplayTips.get();
                    }
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelDisplayTipsGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.displayTips.get() ? View.VISIBLE : View.GONE
                    viewModelDisplayTipsViewVISIBLEViewGONE = ((viewModelDisplayTipsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Re-applies both click handlers from the commands read above; with a null view model they
        // receive null commands.
        if ((dirtyFlags & 0x60L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnClose, viewModelBackCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnContinue, viewModelContinueCommand, false, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnContinue, viewModelButtonTextGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfoContent, viewModelInfoContentGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfoTips, viewModelInfoTipsGet);
        }
        // Text and visibility of tvPhoneTips use separate masks: a phoneTips change (0x4) rewrites
        // the text but not the visibility, and a displayTips change (0x10) does the reverse.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneTips, viewModelPhoneTipsGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.tvPhoneTips.setVisibility(viewModelDisplayTipsViewVISIBLEViewGONE);
        }
    }
}
