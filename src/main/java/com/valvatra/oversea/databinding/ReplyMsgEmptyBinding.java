/*
 * Typed access to the reply_msg_empty layout: its image, root ConstraintLayout and text view are
 * exposed as final fields. The static inflate and bind overloads all route to the base class with
 * R.layout.reply_msg_empty. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent(). No variables are declared, so the class offers view
 * references only.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;

public abstract class ReplyMsgEmptyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView multipleIv;
    @NonNull
    public final ConstraintLayout parentCl;
    @NonNull
    public final TextView tvContent;

    /**
     * _localFieldCount is the number of observable slots a subclass tracks. The three views must
     * come from the same inflated hierarchy as _root.
     */
    protected ReplyMsgEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView multipleIv, ConstraintLayout parentCl, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.multipleIv = multipleIv;
        this.parentCl = parentCl;
        this.tvContent = tvContent;
    }

    @NonNull
    public static ReplyMsgEmptyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReplyMsgEmptyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ReplyMsgEmptyBinding>inflateInternal(inflater, R.layout.reply_msg_empty, root, attachToRoot, component);
    }
    @NonNull
    public static ReplyMsgEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReplyMsgEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the new view is not attached and gets no layout params from a
        // parent.
        return ViewDataBinding.<ReplyMsgEmptyBinding>inflateInternal(inflater, R.layout.reply_msg_empty, null, false, component);
    }
    public static ReplyMsgEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReplyMsgEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view's layout being reply_msg_empty.
        return (ReplyMsgEmptyBinding)bind(component, view, R.layout.reply_msg_empty);
    }
}
