/*
 * Declares the view references and the view-model slot for the received-likes layout, and supplies
 * factory methods that inflate it or bind an existing view. Each factory overload calls either
 * another overload or the superclass's inflateInternal or bind with
 * R.layout.activity_received_like, casting the result to this type. The result is an instance of a
 * subclass that implements setViewModel. Overloads with no component argument pass
 * DataBindingUtil's default component.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvatra.oversea.R;
import com.valvatra.oversea.information.ui.viewmodel.ReceivedLikeViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityReceivedLikeBinding extends ViewDataBinding {
    public final ClassicsFooter classicsFooter;
    /**
     * A nested binding object for an included layout, not a view; its own views are reached
     * through it.
     */
    public final MultipleStatusViewBinding commonEmpty;
    public final ImageButton ivBack;
    public final RecyclerView postRecyclerview;
    public final SmartRefreshLayout smartRefreshLayout;
    @Bindable
    protected ReceivedLikeViewModel mViewModel;

    /**
     * i goes to the superclass as its count of observable registration slots; the view arguments
     * are stored in the public fields.
     */
    protected ActivityReceivedLikeBinding(Object obj, View view, int i, ClassicsFooter classicsFooter, MultipleStatusViewBinding multipleStatusViewBinding, ImageButton imageButton, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        super(obj, view, i);
        this.classicsFooter = classicsFooter;
        this.commonEmpty = multipleStatusViewBinding;
        this.ivBack = imageButton;
        this.postRecyclerview = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    /**
     * When z is true the inflated root is attached to viewGroup, and viewGroup also supplies the
     * root's layout parameters.
     */
    public static ActivityReceivedLikeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReceivedLikeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ActivityReceivedLikeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_received_like, viewGroup, z, obj);
    }

    /**
     * Inflates with no parent and without attaching, so the caller is responsible for adding the
     * root to a container.
     */
    public static ActivityReceivedLikeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReceivedLikeBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ActivityReceivedLikeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_received_like, null, false, obj);
    }

    /**
     * For a view already inflated from activity_received_like; the default component is used.
     */
    public static ActivityReceivedLikeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReceivedLikeBinding bind(View view, Object obj) {
        return (ActivityReceivedLikeBinding) bind(obj, view, R.layout.activity_received_like);
    }

    public ReceivedLikeViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Implemented by the concrete subclass, which stores the view model and schedules the binding
     * update.
     */
    public abstract void setViewModel(ReceivedLikeViewModel receivedLikeViewModel);
}
