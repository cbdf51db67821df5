/*
 * Binds the views of the activity_comment layout (a back button, a sliding tab strip, a divider
 * and a view pager) to a CommentViewModel. The abstract class holds typed references to those
 * views and to the bound model, and a concrete subclass supplies setViewModel and the work of
 * pushing model values into the views. Callers get an instance from the static inflate overloads,
 * which inflate the layout, or from bind, which wraps a view already inflated from it. Overloads
 * without a component argument pass DataBindingUtil's default binding component.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout;
import com.valvatra.oversea.R;
import com.valvatra.oversea.information.ui.viewmodel.CommentViewModel;

public abstract class ActivityCommentBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton ivBack;

    @NonNull
    public final SlidingTabLayout tabs;

    @NonNull
    public final View viewDivider;

    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected CommentViewModel mViewModel;

    /**
     * Receives views the subclass has already located. _localFieldCount tells the base class how
     * many observable slots the subclass will register listeners in.
     */
    protected ActivityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton ivBack, SlidingTabLayout tabs, View viewDivider, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tabs = tabs;
        this.viewDivider = viewDivider;
        this.viewPager = viewPager;
    }

    /**
     * Implementations store the model and schedule a rebind so the views take its values.
     */
    public abstract void setViewModel(@Nullable CommentViewModel viewModel);

    @Nullable
    public CommentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_comment and returns its binding typed as this class.
        return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container.
     */
    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, null, false, component);
    }

    /**
     * Wraps a root view already inflated from activity_comment instead of inflating a new one.
     */
    public static ActivityCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns the general binding type, so it is cast here.
        return (ActivityCommentBinding)bind(component, view, R.layout.activity_comment);
    }
}
