/*
 * Declares the binding contract for the item_post_share_layout row: it exposes a RoundedImageView
 * and a plain ImageView, plus two bindable variables, shareListItem and shareItemClick. The
 * setters are abstract, so the concrete binding decides how each variable marks its dirty state
 * and reaches the views. All inflate and bind overloads resolve the layout through inflateInternal
 * or bind with this layout id. The overloads without a component fall back to DataBindingUtil's
 * default component.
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

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.valvatra.oversea.R;
import com.valvatra.oversea.common.postmanager.entity.PostShareBean;

public abstract class ItemPostShareLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView communityItemIv;
    @NonNull
    public final ImageView itemIv;
    @Bindable
    protected PostShareBean mShareListItem;
    @Bindable
    protected BindingCommand mShareItemClick;
    /**
     * Both image views arrive already located by view mapping and are kept as public final fields
     * for direct access.
     */
    protected ItemPostShareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView communityItemIv
        , ImageView itemIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.communityItemIv = communityItemIv;
        this.itemIv = itemIv;
    }
    public abstract void setShareListItem(@Nullable PostShareBean shareListItem);
    @Nullable
    public PostShareBean getShareListItem() {
        return mShareListItem;
    }
    public abstract void setShareItemClick(@Nullable BindingCommand shareItemClick);
    @Nullable
    public BindingCommand getShareItemClick() {
        return mShareItemClick;
    }
    @NonNull
    public static ItemPostShareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is supplied here, so most callers use this overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPostShareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root and attachToRoot arguments control where the inflated share row is placed.
        return ViewDataBinding.<ItemPostShareLayoutBinding>inflateInternal(inflater, R.layout.item_post_share_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPostShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPostShareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This inflates without a parent, so the caller must add the returned root view itself.
        return ViewDataBinding.<ItemPostShareLayoutBinding>inflateInternal(inflater, R.layout.item_post_share_layout, null, false, component);
    }
    public static ItemPostShareLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPostShareLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of an item_post_share_layout layout.
        return (ItemPostShareLayoutBinding)bind(component, view, R.layout.item_post_share_layout);
    }
}
