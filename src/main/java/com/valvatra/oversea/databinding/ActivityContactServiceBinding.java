/*
 * Typed view holder for the activity_contact_service layout, bound to a ContactServiceViewModel.
 * It exposes the layout's buttons, edit fields, title texts, an ImageEditor and, as commonEmpty,
 * the binding of an included multiple_status_view layout, all assigned once in the constructor. A
 * concrete subclass implements setViewModel and decides which of these views receive model values;
 * the others are there for callers to use directly. Instances come from the static inflate
 * overloads or from bind on a view already inflated from this layout. Overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.editor.imageeditor.ImageEditor;
import com.valvatra.oversea.R;
import com.valvatra.oversea.profile.ui.viewmodel.ContactServiceViewModel;

public abstract class ActivityContactServiceBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final Button btnCommit;

    @NonNull
    public final ConstraintLayout clDate;

    /**
     * This is the nested binding of the included layout, not a plain view; its root view is
     * reached through getRoot().
     */
    @NonNull
    public final MultipleStatusViewBinding commonEmpty;

    @NonNull
    public final EditText editTitle;

    @NonNull
    public final TextView helpCenterTitleFour;

    @NonNull
    public final EditText helpCenterTitleFourEt;

    @NonNull
    public final TextView helpCenterTitleOne;

    @NonNull
    public final TextView helpCenterTitleThree;

    @NonNull
    public final TextView helpCenterTitleTwo;

    @NonNull
    public final TextView helpCenterTitleTwoTv;

    @NonNull
    public final TextView helpSubmitTv;

    @NonNull
    public final ImageEditor imageEditor;

    @NonNull
    public final RelativeLayout rlSign;

    @NonNull
    public final ConstraintLayout submitTv;

    @NonNull
    public final TextView tvIndex;

    @NonNull
    public final TextView tvMaxIndex;

    @NonNull
    public final TextView tvRegister;

    /**
     * Set only through setViewModel, so getViewModel returns null until a model is given.
     */
    @Bindable
    protected ContactServiceViewModel mViewModel;

    /**
     * Takes the views already located by the subclass, in the order listed. _localFieldCount is
     * the number of observable slots the subclass watches.
     */
    protected ActivityContactServiceBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView btnClose, Button btnCommit, ConstraintLayout clDate,
        MultipleStatusViewBinding commonEmpty, EditText editTitle, TextView helpCenterTitleFour,
        EditText helpCenterTitleFourEt, TextView helpCenterTitleOne, TextView helpCenterTitleThree,
        TextView helpCenterTitleTwo, TextView helpCenterTitleTwoTv, TextView helpSubmitTv,
        ImageEditor imageEditor, RelativeLayout rlSign, ConstraintLayout submitTv,
        TextView tvIndex, TextView tvMaxIndex, TextView tvRegister) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnCommit = btnCommit;
        this.clDate = clDate;
        this.commonEmpty = commonEmpty;
        this.editTitle = editTitle;
        this.helpCenterTitleFour = helpCenterTitleFour;
        this.helpCenterTitleFourEt = helpCenterTitleFourEt;
        this.helpCenterTitleOne = helpCenterTitleOne;
        this.helpCenterTitleThree = helpCenterTitleThree;
        this.helpCenterTitleTwo = helpCenterTitleTwo;
        this.helpCenterTitleTwoTv = helpCenterTitleTwoTv;
        this.helpSubmitTv = helpSubmitTv;
        this.imageEditor = imageEditor;
        this.rlSign = rlSign;
        this.submitTv = submitTv;
        this.tvIndex = tvIndex;
        this.tvMaxIndex = tvMaxIndex;
        this.tvRegister = tvRegister;
    }

    /**
     * Implementations store the model and request a rebind so the bound views follow it.
     */
    public abstract void setViewModel(@Nullable ContactServiceViewModel viewModel);

    @Nullable
    public ContactServiceViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot true adds the layout to root; false uses root only for layout parameters.
     */
    @NonNull
    public static ActivityContactServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityContactServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_contact_service and returns its binding typed as this class.
        return ViewDataBinding.<ActivityContactServiceBinding>inflateInternal(inflater, R.layout.activity_contact_service, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent container.
     */
    @NonNull
    public static ActivityContactServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityContactServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityContactServiceBinding>inflateInternal(inflater, R.layout.activity_contact_service, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_contact_service.
     */
    public static ActivityContactServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityContactServiceBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind returns the general binding type, so the result is cast to this class.
        return (ActivityContactServiceBinding)bind(component, view, R.layout.activity_contact_service);
    }
}
