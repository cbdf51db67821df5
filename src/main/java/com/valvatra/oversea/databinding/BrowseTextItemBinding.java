/*
 * Abstract binding for the browse_text_item layout: it holds typed references to the layout's nine
 * views and the BrowseTextItemViewModel variable. A subclass fills the views in through the
 * constructor and implements setViewModel. The static inflate overloads inflate
 * R.layout.browse_text_item through inflateInternal, and bind wraps a view that has already been
 * inflated; the overloads without a component argument pass DataBindingUtil's default component.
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

import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.valvatra.oversea.R;
import com.valvatra.oversea.profile.ui.viewmodel.BrowseTextItemViewModel;

public abstract class BrowseTextItemBinding extends ViewDataBinding {

    /**
     * Stays null until a subclass's setViewModel stores a model; getViewModel returns it
     * unchanged.
     */
    @Bindable
    protected BrowseTextItemViewModel mViewModel;

    public final RoundedImageView browseIv;
    public final TextView content;
    public final ImageView ivFlag;
    public final ImageView ivHeadImg;
    public final View lineView;
    public final RelativeLayout rlName;
    public final TextView timeGame;
    public final TextView title;
    public final TextView userName;

    /**
     * localFieldCount is the number of observable listener slots the subclass will use, and it is
     * passed straight to ViewDataBinding.
     */
    protected BrowseTextItemBinding(Object bindingComponent, View root, int localFieldCount, RoundedImageView browseIv, TextView content, ImageView ivFlag, ImageView ivHeadImg, View lineView, RelativeLayout rlName, TextView timeGame, TextView title, TextView userName) {
        super(bindingComponent, root, localFieldCount);
        this.browseIv = browseIv;
        this.content = content;
        this.ivFlag = ivFlag;
        this.ivHeadImg = ivHeadImg;
        this.lineView = lineView;
        this.rlName = rlName;
        this.timeGame = timeGame;
        this.title = title;
        this.userName = userName;
    }

    public abstract void setViewModel(@Nullable BrowseTextItemViewModel viewModel);

    @Nullable
    public BrowseTextItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static BrowseTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; root may be null only when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BrowseTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BrowseTextItemBinding>inflateInternal(inflater, R.layout.browse_text_item, root, attachToRoot, component);
    }
    @NonNull
    public static BrowseTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BrowseTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the inflated root is not attached anywhere and has no parent
        // layout params.
        return ViewDataBinding.<BrowseTextItemBinding>inflateInternal(inflater, R.layout.browse_text_item, null, false, component);
    }
    public static BrowseTextItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BrowseTextItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is bound against the browse_text_item layout id, so it must come from that
        // layout for the cast to succeed.
        return (BrowseTextItemBinding)bind(component, view, R.layout.browse_text_item);
    }
}
