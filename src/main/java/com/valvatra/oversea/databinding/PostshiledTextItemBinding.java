/*
 * Declares the typed view references and the view-model holder for the text-post list item layout,
 * along with static helpers that either inflate that layout or attach to a view already inflated
 * from it. A subclass supplies setViewModel and the rebinding logic. This class only keeps the
 * views handed to its constructor and exposes mViewModel through getViewModel.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;

public abstract class PostshiledTextItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardview;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView gameName;
    @NonNull
    public final android.widget.ImageView ivHeadImg;
    @NonNull
    public final android.widget.TextView timeGame;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView tvUsername;
    @NonNull
    public final View view;
    /**
     * Written by the subclass in setViewModel and returned by getViewModel; it may be null.
     */
    @Bindable
    protected com.valvatra.oversea.profile.ui.viewmodel.SettingPostShiledTextItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register; the views
     * arrive already located and cast.
     */
    protected PostshiledTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardview
        , TextView content
        , TextView gameName
        , android.widget.ImageView ivHeadImg
        , android.widget.TextView timeGame
        , android.widget.TextView title
        , android.widget.TextView tvUsername
        , View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardview = cardview;
        this.content = content;
        this.gameName = gameName;
        this.ivHeadImg = ivHeadImg;
        this.timeGame = timeGame;
        this.title = title;
        this.tvUsername = tvUsername;
        this.view = view;
    }
    public abstract void setViewModel(@Nullable com.valvatra.oversea.profile.ui.viewmodel.SettingPostShiledTextItemViewModel viewModel);
    @Nullable
    public com.valvatra.oversea.profile.ui.viewmodel.SettingPostShiledTextItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static PostshiledTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PostshiledTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates postshiled_text_item under root, attaching it only when attachToRoot is true,
        // and returns the binding created for the inflated view.
        return ViewDataBinding.<PostshiledTextItemBinding>inflateInternal(inflater, R.layout.postshiled_text_item, root, attachToRoot, component);
    }
    @NonNull
    public static PostshiledTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PostshiledTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the new view is not attached to anything.
        return ViewDataBinding.<PostshiledTextItemBinding>inflateInternal(inflater, R.layout.postshiled_text_item, null, false, component);
    }
    public static PostshiledTextItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PostshiledTextItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from postshiled_text_item; the cast
        // assumes the view came from that layout.
        return (PostshiledTextItemBinding)bind(component, view, R.layout.postshiled_text_item);
    }
}
