/*
 * Exposes the three views of the multiple_status_view layout as final fields: an image, a text,
 * and the root ConstraintLayout. It declares no bindable variables. The static inflate and bind
 * overloads all resolve through R.layout.multiple_status_view, so callers get a binding whose
 * concrete type the runtime picks. The protected constructor only stores views that a subclass has
 * already found. Callers set content on the exposed views directly, because no data is bound to
 * them.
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

public abstract class MultipleStatusViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView multipleIv;

  @NonNull
  public final ConstraintLayout parentCl;

  @NonNull
  public final TextView tvContent;

  protected MultipleStatusViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView multipleIv, ConstraintLayout parentCl, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multipleIv = multipleIv;
    this.parentCl = parentCl;
    this.tvContent = tvContent;
  }

  @NonNull
  public static MultipleStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is forwarded so that any app-wide binding adapters still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultipleStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here. root and attachToRoot are passed on to the layout inflater
    // unchanged.
    return ViewDataBinding.<MultipleStatusViewBinding>inflateInternal(inflater, R.layout.multiple_status_view, root, attachToRoot, component);
  }

  @NonNull
  public static MultipleStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultipleStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MultipleStatusViewBinding>inflateInternal(inflater, R.layout.multiple_status_view, null, false, component);
  }

  public static MultipleStatusViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultipleStatusViewBinding bind(@NonNull View view, @Nullable Object component) {
    // This wraps an already-inflated view, and the cast assumes the view came from
    // multiple_status_view.
    return (MultipleStatusViewBinding)bind(component, view, R.layout.multiple_status_view);
  }
}
