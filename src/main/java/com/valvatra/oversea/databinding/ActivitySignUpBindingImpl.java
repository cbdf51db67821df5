/*
 * Implements the sign-up binding: a back click listener plus two spannable texts that follow
 * ObservableFields of SignUpViewModel. Local field slots 0 and 1 watch strAgreement and strLogin;
 * a change in either reaches onFieldChange, sets its dirty bit and causes a rebind.
 * executeBindings reads the three members, moves the field registrations to the current
 * ObservableFields and writes the listener and both texts. The e-mail field and continue button
 * are held only through their ids and get no bindings here.
 */
package com.valvatra.oversea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;

/**
 * Binds SignUpViewModel to the sign-up screen: the back button uses btnBack, and the agreement and
 * log-in texts follow strAgreement and strLogin.
 */
public class ActivitySignUpBindingImpl extends ActivitySignUpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // aeEmail and btContinue are found by id into slots 4 and 5; slots 0 to 3 come from
        // binding tags.
        sViewsWithIds.put(R.id.ae_email, 4);
        sViewsWithIds.put(R.id.bt_continue, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 gives two observable slots, matching the two cases in onFieldChange and the two
        // updateRegistration calls; slot 3 is tvLogin and slot 2 is tvTips.
        super(bindingComponent, root, 2
            , (com.misaza.librarycommon.ui.view.animationEditText.AnimationEditText) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTips.setTag(null);
        this.tvLogin.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; the mask 0xf in executeBindings covers it together
                // with the three change bits.
                mDirtyFlags = 0x8L;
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
        if (42 == variableId) {
            setViewModel((com.valvatra.oversea.userlogin.ui.viewmodel.SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valvatra.oversea.userlogin.ui.viewmodel.SignUpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks a new view model; the next pass rereads all three members and re-registers
            // both fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for strAgreement and 1 for
        // strLogin.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStrAgreement((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 1 :
                return onChangeViewModelStrLogin((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStrAgreement(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelStrAgreement, int fieldId) {
        // An ObservableField reports a set with field id 0; only that case marks the text dirty
        // and returns true, which makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStrLogin(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelStrLogin, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvatra.oversea.userlogin.ui.viewmodel.SignUpViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelBtnBack = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelStrAgreement = null;
        android.text.SpannableStringBuilder viewModelStrAgreementGet = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelStrLogin = null;
        android.text.SpannableStringBuilder viewModelStrLoginGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.btnBack
                    viewModelBtnBack = viewModel.btnBack;
                    // read viewModel.strAgreement
                    viewModelStrAgreement = viewModel.strAgreement;
                    // read viewModel.strLogin
                    viewModelStrLogin = viewModel.strLogin;
                }
                // Registering even when the field is null drops the listener on the previous view
                // model's field, so an old model no longer triggers rebinds here.
                updateRegistration(0, viewModelStrAgreement);

                if (viewModelStrAgreement != null) {
                    // read viewModel.strAgreement.get()
                    viewModelStrAgreementGet = viewModelStrAgreement.get();
                }
                updateRegistration(1, viewModelStrLogin);

                if (viewModelStrLogin != null) {
                    // read viewModel.strLogin.get()
                    viewModelStrLoginGet = viewModelStrLogin.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {

            // btnBack is a plain OnClickListener set directly rather than through a command
            // adapter; a null view model clears it.
            this.mboundView1.setOnClickListener(viewModelBtnBack);
            // Example: strLogin.set(text) sets bit 0x2, which lies inside 0xf, so this pass
            // rewrites the back listener and both texts, not only tvLogin.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTips, viewModelStrAgreementGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLogin, viewModelStrLoginGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.strAgreement
        flag 1 (0x2L): viewModel.strLogin
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
