/*
 * Declares the base binding for the activity_bind_role_acrwar layout. It holds the fifteen views
 * as final public fields, keeps the BindRoleAcewarViewModel last assigned, and offers static
 * inflate and bind entry points. The concrete subclass passes the views in constructor order and
 * implements setViewModel, which stores the model in mViewModel so that getViewModel can return
 * it.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;
import com.valvatra.oversea.profile.ui.viewmodel.BindRoleAcewarViewModel;

public abstract class ActivityBindRoleAcrwarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final Button btnRequestcancle;

    @NonNull
    public final TextView desc;

    @NonNull
    public final RelativeLayout dialogCl;

    @NonNull
    public final EditText editTitle;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final ImageView ivA1;

    @NonNull
    public final ImageView ivA2;

    @NonNull
    public final ImageView ivLine;

    @NonNull
    public final LinearLayout llWp;

    @NonNull
    public final LinearLayout llXq;

    @NonNull
    public final RelativeLayout rlCode;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tv1;

    /**
     * Written only by the subclass's setViewModel. It stays null until a model is set, and again
     * whenever null is passed.
     */
    @Bindable
    protected BindRoleAcewarViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass watches. Each view argument is
     * stored unchanged in the field of the same name, so callers must keep this parameter order.
     */
    protected ActivityBindRoleAcrwarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnClose, Button btnRequestcancle, TextView desc, RelativeLayout dialogCl, EditText editTitle
        , ImageView iv1, ImageView iv2, ImageView ivA1, ImageView ivA2, ImageView ivLine
        , LinearLayout llWp, LinearLayout llXq, RelativeLayout rlCode, RelativeLayout rlTitle
        , TextView tv1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnRequestcancle = btnRequestcancle;
        this.desc = desc;
        this.dialogCl = dialogCl;
        this.editTitle = editTitle;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.ivA1 = ivA1;
        this.ivA2 = ivA2;
        this.ivLine = ivLine;
        this.llWp = llWp;
        this.llXq = llXq;
        this.rlCode = rlCode;
        this.rlTitle = rlTitle;
        this.tv1 = tv1;
    }

    /**
     * The implementation stores the model, marks its dirty bit and requests a rebind that reads
     * the new model's fields.
     */
    public abstract void setViewModel(@Nullable BindRoleAcewarViewModel viewModel);

    @Nullable
    public BindRoleAcewarViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses DataBindingUtil's default component; attachToRoot decides whether the inflated root is
     * added to root.
     */
    @NonNull
    public static ActivityBindRoleAcrwarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBindRoleAcrwarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_bind_role_acrwar and builds the binding over it in one call.
        return ViewDataBinding.<ActivityBindRoleAcrwarBinding>inflateInternal(inflater, R.layout.activity_bind_role_acrwar, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBindRoleAcrwarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving the caller to place the root
        // view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBindRoleAcrwarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityBindRoleAcrwarBinding>inflateInternal(inflater, R.layout.activity_bind_role_acrwar, null, false, component);
    }
    public static ActivityBindRoleAcrwarBinding bind(@NonNull View view) {
        // Builds the binding over a view already inflated from activity_bind_role_acrwar, using
        // the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBindRoleAcrwarBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBindRoleAcrwarBinding)bind(component, view, R.layout.activity_bind_role_acrwar);
    }
}
