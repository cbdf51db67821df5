/*
 * Typed access to the role_viewpager_item_viewmodel layout: ten views as final fields, plus a
 * bindable NewRoleViewPagerItemViewModel held in mViewModel. Subclasses implement setViewModel,
 * and getViewModel returns whatever they stored, or null before any is set. The static inflate and
 * bind overloads share this layout id and fall back to DataBindingUtil.getDefaultComponent() when
 * no component is given.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;
import com.valvatra.oversea.profile.ui.viewmodel.NewRoleViewPagerItemViewModel;

public abstract class RoleViewpagerItemViewmodelBinding extends ViewDataBinding {

    @NonNull
    public final TextView gameName;
    @NonNull
    public final TextView id;
    @NonNull
    public final TextView itvUnbindd;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout llUnbind;
    @NonNull
    public final RelativeLayout rlWp;
    @NonNull
    public final RelativeLayout rlXq;
    @NonNull
    public final TextView xqGalaxy;
    @NonNull
    public final TextView xqGameName;
    @NonNull
    public final TextView xqGuild;
    @Bindable
    protected NewRoleViewPagerItemViewModel mViewModel;

    /**
     * Each parameter is assigned to the field of the same name, so callers must pass views in this
     * exact order.
     */
    protected RoleViewpagerItemViewmodelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView gameName, TextView id,
        TextView itvUnbindd, View line,
        LinearLayout llUnbind, RelativeLayout rlWp, RelativeLayout rlXq,  TextView xqGalaxy,
        TextView xqGameName, TextView xqGuild) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameName = gameName;
        this.id = id;
        this.itvUnbindd = itvUnbindd;
        this.line = line;
        this.llUnbind = llUnbind;
        this.rlWp = rlWp;
        this.rlXq = rlXq;
        this.xqGalaxy = xqGalaxy;
        this.xqGameName = xqGameName;
        this.xqGuild = xqGuild;
    }

    /**
     * getViewModel returns mViewModel, so it reflects only what an implementation stores there.
     */
    public abstract void setViewModel(@Nullable NewRoleViewPagerItemViewModel viewModel);

    @Nullable
    public NewRoleViewPagerItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RoleViewpagerItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so both paths inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RoleViewpagerItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RoleViewpagerItemViewmodelBinding>inflateInternal(inflater, R.layout.role_viewpager_item_viewmodel, root, attachToRoot, component);
    }
    @NonNull
    public static RoleViewpagerItemViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RoleViewpagerItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing null as the parent means the new view is not attached and gets no parent layout
        // params.
        return ViewDataBinding.<RoleViewpagerItemViewmodelBinding>inflateInternal(inflater, R.layout.role_viewpager_item_viewmodel, null, false, component);
    }
    public static RoleViewpagerItemViewmodelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RoleViewpagerItemViewmodelBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from role_viewpager_item_viewmodel.
        return (RoleViewpagerItemViewmodelBinding)bind(component, view, R.layout.role_viewpager_item_viewmodel);
    }
}
