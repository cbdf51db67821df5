/*
 * Abstract base binding for the comment_detail_recyclerview layout. It exposes the CardView and
 * ProgressBar found in that layout and holds a CommentItemRecyclerViewModel for a subclass to
 * bind. Each static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * this layout id. When no binding component is given, DataBindingUtil.getDefaultComponent() is
 * used. Writing the model and updating views are left to the concrete subclass's setViewModel.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;
import com.valvatra.oversea.home.ui.viewmodel.CommentItemRecyclerViewModel;

public abstract class CommentDetailRecyclerviewBinding extends ViewDataBinding {

    @NonNull
    public final CardView postItem;

    @NonNull
    public final ProgressBar progressBar1;

    @Bindable
    protected CommentItemRecyclerViewModel mViewModel;

    protected CommentDetailRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView postItem, ProgressBar progressBar1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.postItem = postItem;
        this.progressBar1 = progressBar1;
    }

    public abstract void setViewModel(@Nullable CommentItemRecyclerViewModel viewModel);

    @Nullable
    public CommentItemRecyclerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CommentDetailRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommentDetailRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The result is cast to this type, so the layout id must map to a binding of this class.
        return ViewDataBinding.<CommentDetailRecyclerviewBinding>inflateInternal(inflater, R.layout.comment_detail_recyclerview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static CommentDetailRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent is given and attachToRoot is false, so the inflated root is returned
        // unattached.
        return ViewDataBinding.<CommentDetailRecyclerviewBinding>inflateInternal(inflater, R.layout.comment_detail_recyclerview, null, false, bindingComponent);
    }

    @NonNull
    public static CommentDetailRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentDetailRecyclerviewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommentDetailRecyclerviewBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must be the root of a comment_detail_recyclerview layout, or the lookup cannot
        // produce this binding type.
        return (CommentDetailRecyclerviewBinding)bind(bindingComponent, view, R.layout.comment_detail_recyclerview);
    }
}
