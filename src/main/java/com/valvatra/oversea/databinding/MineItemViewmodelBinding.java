/*
 * Declares the binding for layout mine_item_viewmodel. It exposes the itemIv image view and a
 * MineBottomItemViewModel that subclasses must accept through setViewModel. Its static inflate and
 * bind overloads go through the data binding library, which creates the concrete binding for this
 * layout, so callers never construct one directly.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;
import com.valvatra.oversea.profile.ui.viewmodel.MineBottomItemViewModel;

public abstract class MineItemViewmodelBinding extends ViewDataBinding {
    @NonNull
    public final ImageView itemIv;
    @Bindable
    protected MineBottomItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register; the view
     * argument is the image found in the layout.
     */
    protected MineItemViewmodelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView itemIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemIv = itemIv;
    }

    public abstract void setViewModel(@Nullable MineBottomItemViewModel viewModel);

    @Nullable
    public MineBottomItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MineItemViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads forward DataBindingUtil.getDefaultComponent() as the
        // binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MineItemViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            // inflateInternal inflates R.layout.mine_item_viewmodel under root and returns the
            // binding created for it.
            return ViewDataBinding.<MineItemViewmodelBinding>inflateInternal(inflater, R.layout.mine_item_viewmodel, root, attachToRoot, component);
    }

    @NonNull
    public static MineItemViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MineItemViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
            // With a null parent and attachToRoot false, the inflated row is not attached to any
            // view group.
            return ViewDataBinding.<MineItemViewmodelBinding>inflateInternal(inflater, R.layout.mine_item_viewmodel, null, false, component);
    }

    @NonNull
    public static MineItemViewmodelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineItemViewmodelBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout; the cast assumes the binding found for
        // R.layout.mine_item_viewmodel is of this type.
        return (MineItemViewmodelBinding)bind(component, view, R.layout.mine_item_viewmodel);
    }
}
