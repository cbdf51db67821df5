/*
 * Declares the typed view fields and the bindable view-model slot for the activity_role_drag
 * layout, plus static factories that inflate or bind that layout. The overloads without a
 * component forward to the component-taking ones using DataBindingUtil.getDefaultComponent().
 * Those overloads call inflateInternal or the base bind with the layout id. A subclass fills the
 * fields through the constructor and implements setViewModel to store the model and schedule a
 * rebind.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.dragListView.DragSortListView;
import com.valvatra.oversea.R;
import com.valvatra.oversea.profile.ui.viewmodel.NewRoleDraglViewModel;

public abstract class ActivityRoleDragBinding extends ViewDataBinding {

    public final ImageView btnClose;

    public final RelativeLayout dialogCl;

    public final DragSortListView followList;

    public final ImageView ivLine;

    public final TextView rlChannelManager;

    public final RelativeLayout rlTitle;

    @Bindable
    protected NewRoleDraglViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register. The view
     * arguments are assigned once and never change.
     */
    protected ActivityRoleDragBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView btnClose, RelativeLayout dialogCl,
                                      DragSortListView followList, ImageView ivLine,
                                      TextView rlChannelManager, RelativeLayout rlTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.dialogCl = dialogCl;
        this.followList = followList;
        this.ivLine = ivLine;
        this.rlChannelManager = rlChannelManager;
        this.rlTitle = rlTitle;
    }

    public abstract void setViewModel(@Nullable NewRoleDraglViewModel viewModel);

    public NewRoleDraglViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityRoleDragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRoleDragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRoleDragBinding>inflateInternal(inflater, R.layout.activity_role_drag,
                root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRoleDragBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRoleDragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRoleDragBinding>inflateInternal(inflater, R.layout.activity_role_drag,
                null, false, component);
    }

    public static ActivityRoleDragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRoleDragBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view that is already inflated, using
        // R.layout.activity_role_drag as the layout id.
        return (ActivityRoleDragBinding)bind(component, view, R.layout.activity_role_drag);
    }
}
