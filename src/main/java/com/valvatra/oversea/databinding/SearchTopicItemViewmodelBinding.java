/*
 * Declares the view fields and view model slot for the search topic item layout, and offers static
 * inflate and bind helpers that build the binding from R.layout.search_topic_item_viewmodel. The
 * concrete class fills the fields through the constructor and decides how setViewModel triggers a
 * rebind.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;
import com.valvatra.oversea.home.ui.searchviewmodel.SearchTopicItemViewModel;

/**
 * The public final view fields are assigned once in the constructor and never change afterward.
 */
public abstract class SearchTopicItemViewmodelBinding extends ViewDataBinding {

    @NonNull
    public final com.misaza.librarycommon.ui.view.roundview.RoundedImageView cardview;
    @NonNull
    public final android.widget.RelativeLayout rlSearch;
    @NonNull
    public final android.widget.TextView topicDiscu;
    @NonNull
    public final android.widget.TextView topicName;
    @NonNull
    public final android.widget.TextView topicView;
    /**
     * Protected so the concrete class can assign it in setViewModel; getViewModel returns it as
     * stored, null until set.
     */
    @Bindable
    protected SearchTopicItemViewModel mViewModel;

    protected SearchTopicItemViewmodelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.misaza.librarycommon.ui.view.roundview.RoundedImageView cardview
        , android.widget.RelativeLayout rlSearch
        , android.widget.TextView topicDiscu
        , android.widget.TextView topicName
        , android.widget.TextView topicView
        ) {
        // _localFieldCount is the number of observable slots the concrete class will register
        // listeners in.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardview = cardview;
        this.rlSearch = rlSearch;
        this.topicDiscu = topicDiscu;
        this.topicName = topicName;
        this.topicView = topicView;
    }
    public abstract void setViewModel(@Nullable SearchTopicItemViewModel viewModel);
    @Nullable
    public SearchTopicItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SearchTopicItemViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchTopicItemViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SearchTopicItemViewmodelBinding>inflateInternal(inflater, R.layout.search_topic_item_viewmodel, root, attachToRoot, component);
    }
    @NonNull
    public static SearchTopicItemViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchTopicItemViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view to
        // a parent itself.
        return ViewDataBinding.<SearchTopicItemViewmodelBinding>inflateInternal(inflater, R.layout.search_topic_item_viewmodel, null, false, component);
    }
    public static SearchTopicItemViewmodelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchTopicItemViewmodelBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding to create for the view, and the result is cast to
        // this type.
        return (SearchTopicItemViewmodelBinding)bind(component, view, R.layout.search_topic_item_viewmodel);
    }
}
