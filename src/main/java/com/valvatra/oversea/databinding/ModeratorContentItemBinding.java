/*
 * Declares the binding for layout moderator_content_item. It exposes four views (ivDefault,
 * ivHeadImg, rlHead, tvUsername) and a ModeratorGridItemViewModel that subclasses accept through
 * setViewModel. Its static inflate and bind overloads go through the data binding library, which
 * supplies the concrete binding for this layout.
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

import com.valvatra.oversea.R;
import com.valvatra.oversea.home.ui.viewmodel.ModeratorGridItemViewModel;

public abstract class ModeratorContentItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDefault;
    @NonNull
    public final ImageView ivHeadImg;
    @NonNull
    public final RelativeLayout rlHead;
    @NonNull
    public final TextView tvUsername;
    @Bindable
    protected ModeratorGridItemViewModel mViewModel;

    /**
     * The subclass passes the four views in this order, already taken from the mapped layout; they
     * are stored in the final fields.
     */
    protected ModeratorContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivDefault
        , ImageView ivHeadImg
        , RelativeLayout rlHead
        , TextView tvUsername
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDefault = ivDefault;
        this.ivHeadImg = ivHeadImg;
        this.rlHead = rlHead;
        this.tvUsername = tvUsername;
    }

    /**
     * Implementations store the model in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable ModeratorGridItemViewModel viewModel);

    @Nullable
    public ModeratorGridItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ModeratorContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads use DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModeratorContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            // Inflates R.layout.moderator_content_item and returns the binding created for it;
            // attachToRoot decides whether the row is added to root.
            return ViewDataBinding.<ModeratorContentItemBinding>inflateInternal(inflater, R.layout.moderator_content_item, root, attachToRoot, component);
    }

    @NonNull
    public static ModeratorContentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModeratorContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
            // With a null parent and attachToRoot false, the inflated row is returned detached.
            return ViewDataBinding.<ModeratorContentItemBinding>inflateInternal(inflater, R.layout.moderator_content_item, null, false, component);
    }

    @NonNull
    public static ModeratorContentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModeratorContentItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an already inflated view; the cast assumes the view came from
        // R.layout.moderator_content_item.
        return (ModeratorContentItemBinding)bind(component, view, R.layout.moderator_content_item);
    }
}
