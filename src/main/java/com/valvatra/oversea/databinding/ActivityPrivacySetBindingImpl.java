/*
 * Binds the privacy-settings layout to a PrivacySetViewModel, which drives two visibilities and
 * two click commands. The constructor collects 19 views into an indexed array, hands the named
 * ones to the base class and requests a first full rebind. setViewModel, setVariable and
 * onFieldChange only set bits in mDirtyFlags while holding a lock on this. executeBindings then
 * takes and clears those bits, reads only the model parts they cover, moves its observable
 * listeners to the current ones and updates the views. A change therefore reaches the screen only
 * when executeBindings runs on bits that were set before it.
 */
package com.valvatra.oversea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;

public class ActivityPrivacySetBindingImpl extends ActivityPrivacySetBinding {

    /**
     * No included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view's resource id to its slot in the bindings array; ids get slots 5 to 18, while
     * slots 0 to 4 hold the views found by their binding tags, whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView8, 5);
        sViewsWithIds.put(R.id.v_line, 6);
        sViewsWithIds.put(R.id.tv_flow_des, 7);
        sViewsWithIds.put(R.id.iv_flow_switch, 8);
        sViewsWithIds.put(R.id.v_line1, 9);
        sViewsWithIds.put(R.id.tv_fans_des, 10);
        sViewsWithIds.put(R.id.iv_fans_switch, 11);
        sViewsWithIds.put(R.id.v_line2, 12);
        sViewsWithIds.put(R.id.tv_collect_des, 13);
        sViewsWithIds.put(R.id.iv_collect_switch, 14);
        sViewsWithIds.put(R.id.v_line3, 15);
        sViewsWithIds.put(R.id.tv_game_des, 16);
        sViewsWithIds.put(R.id.iv_game_switch, 17);
        sViewsWithIds.put(R.id.v_line4, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final android.view.View mboundView4;

    /**
     * mapBindings walks the tree under root and returns 19 slots, one for each index 0 to 18, so
     * the count has to exceed the highest index used by the id map or the tags.
     */
    public ActivityPrivacySetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacySetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 tracks haveBoundRole and slot 1 tracks
        // isLogin, matching updateRegistration in executeBindings and the cases in onFieldChange.
        // The argument order must match the base constructor's parameters; several arguments share
        // a type, so a swap still compiles but wires the wrong view.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (com.misaza.librarycommon.ui.view.SwitchButton) bindings[14]
            , (com.misaza.librarycommon.ui.view.SwitchButton) bindings[11]
            , (com.misaza.librarycommon.ui.view.SwitchButton) bindings[8]
            , (com.misaza.librarycommon.ui.view.SwitchButton) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            );
        // Tags on the tagged views are cleared once the views are found, and setRootTag then marks
        // root with this binding.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.tvPermissionSet.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the model, or its null
        // defaults, to every bound view.
        invalidateAll();
    }

    /**
     * Sets flag 3 (0x8) alone; every mask in executeBindings (0xf, 0xc, 0xd, 0xe) contains it,
     * e.g. 0x8 & 0xd = 0x8, so each block runs and dropping any earlier bits loses nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, e.g. between setViewModel and the next executeBindings.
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
     * Only id 42 is accepted; any other id leaves state unchanged and returns false, and an object
     * of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42: id of the viewModel variable
        if (42 == variableId) {
            setViewModel((com.valvatra.oversea.profile.ui.viewmodel.PrivacySetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valvatra.oversea.profile.ui.viewmodel.PrivacySetViewModel ViewModel) {
        // A null model is accepted: executeBindings then leaves both commands null and unregisters
        // both observables. Flag 2 (0x4) is in masks 0xc, 0xd and 0xe, so every value read from
        // the model is read again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells this binding's listeners that the viewModel property (id 42) changed, then
        // schedules executeBindings.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that was given to updateRegistration; returning true reports that a
     * rebind is needed, and unknown slots report false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHaveBoundRole((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsLogin((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-value change, sets flag 0 (0x1); of the masks only 0xd holds it, so
     * just the haveBoundRole read and mboundView4's visibility are redone.
     */
    private boolean onChangeViewModelHaveBoundRole(androidx.databinding.ObservableBoolean ViewModelHaveBoundRole, int fieldId) {
        // 0: change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 1 (0x2) is held only by mask 0xe, so just the isLogin read and mboundView3's visibility
     * are redone.
     */
    private boolean onChangeViewModelIsLogin(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLogin, int fieldId) {
        // 0: change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means bits set while this method runs stay in
        // mDirtyFlags for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or an observable is null: a false haveBoundRole
        // leaves mboundView4 VISIBLE, a false isLogin leaves mboundView3 GONE, and both commands
        // stay null.
        boolean haveBoundRole = false;
        com.valvatra.oversea.profile.ui.viewmodel.PrivacySetViewModel viewModel = mViewModel;
        int viewModelHaveBoundRolemView4AndroidViewVISIBLEMViewModelHaveBoundRoleViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelHaveBoundRole = null;
        int isLoginGetValueViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLogin = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelToSetClick = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelCloseClickCommand = null;
        boolean isLoginGetValue = false;

        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xc is flags 2 and 3; the commands are plain fields rather than
                // observables, so they are re-read only when the model is replaced or everything
                // is invalidated.
                if ((dirtyFlags & 0xcL) != 0) {

                        // read viewModel != null
                        boolean viewModelNotNull = viewModel != null;
                    if (viewModelNotNull) {
                            // read viewModel.toSetClick
                            viewModelToSetClick = viewModel.toSetClick;
                            // read viewModel.closeClickCommand
                            viewModelCloseClickCommand = viewModel.closeClickCommand;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.haveBoundRole
                            viewModelHaveBoundRole = viewModel.haveBoundRole;
                    }
                    // Moves listener slot 0 to the current observable, or clears it when that is
                    // null, so a replaced model's haveBoundRole no longer triggers rebinds.
                    updateRegistration(0, viewModelHaveBoundRole);


                    // The value is inverted for the view: true gives GONE and false gives VISIBLE,
                    // e.g. a model whose haveBoundRole is true hides mboundView4.
                    if (viewModelHaveBoundRole != null) {
                        // read viewModel.haveBoundRole.get()
                        haveBoundRole = viewModelHaveBoundRole.get();
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(haveBoundRole) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read viewModel.haveBoundRole.get() ? View.GONE : View.VISIBLE
                        viewModelHaveBoundRolemView4AndroidViewVISIBLEMViewModelHaveBoundRoleViewGONEViewVISIBLE = ((haveBoundRole) ? (View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isLogin
                            viewModelIsLogin = viewModel.isLogin;
                    }
                    // Listener slot 1 follows the current isLogin in the same way, or is dropped
                    // when it is null.
                    updateRegistration(1, viewModelIsLogin);

                        // safeUnbox turns a null Boolean into false, so an unset isLogin hides
                        // mboundView3 instead of throwing.
                        if (viewModelIsLogin != null) {
                            // read viewModel.isLogin.get()
                            isLoginGetValue = ViewDataBinding.safeUnbox(viewModelIsLogin.get());
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(isLoginGetValue) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read ViewModelIsLogin.get() ? View.VISIBLE : View.GONE
                        isLoginGetValueViewVISIBLEViewGONE = ((isLoginGetValue) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // Click commands are attached only under mask 0xc, so a change to either observable leaves
        // them as they are.
        if ((dirtyFlags & 0xcL) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, viewModelCloseClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPermissionSet, viewModelToSetClick, false, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A true isLogin shows mboundView3, and a false one hides it with GONE.
            this.mboundView3.setVisibility(isLoginGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView4.setVisibility(viewModelHaveBoundRolemView4AndroidViewVISIBLEMViewModelHaveBoundRoleViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.haveBoundRole
        flag 1 (0x2L): viewModel.isLogin
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isLogin.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isLogin.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.haveBoundRole.get() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.haveBoundRole.get() ? View.GONE : View.VISIBLE
      flag mapping end*/
}
