/*
 * Declares the base binding for the draft text item layout. It keeps final references to the five
 * views a view model writes to and the bindable mViewModel, and offers static inflate and bind
 * factories for R.layout.draft_text_item. The factories go through ViewDataBinding, which returns
 * the concrete binding for that layout; setViewModel is left abstract for it.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.valvatra.oversea.R;
import com.valvatra.oversea.profile.ui.viewmodel.DraftTextItemViewModel;

public abstract class DraftTextItemBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView browseIv;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView gameName;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    @Bindable
    protected DraftTextItemViewModel mViewModel;

    /**
     * _localFieldCount is how many observable listener slots the concrete binding needs.
     */
    protected DraftTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageView browseIv, TextView content, TextView gameName, TextView time,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.browseIv = browseIv;
        this.content = content;
        this.gameName = gameName;
        this.time = time;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable DraftTextItemViewModel viewModel);

    @Nullable
    public DraftTextItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Overloads without a component use DataBindingUtil.getDefaultComponent() and forward to the
     * component-taking form.
     */
    @NonNull
    public static DraftTextItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DraftTextItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DraftTextItemBinding>inflateInternal(inflater, R.layout.draft_text_item, root, attachToRoot, component);
    }

    @NonNull
    public static DraftTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DraftTextItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the returned root is detached.
        return ViewDataBinding.<DraftTextItemBinding>inflateInternal(inflater, R.layout.draft_text_item, null, false, component);
    }

    @NonNull
    public static DraftTextItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DraftTextItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that is already inflated; the cast assumes the view comes from
        // draft_text_item.
        return (DraftTextItemBinding)bind(component, view, R.layout.draft_text_item);
    }
}
