/*
 * Exposes the views of the item_find_activity layout as typed, non-null fields and offers static
 * factories that either inflate that layout or attach to an already inflated root view. Each
 * factory ends in ViewDataBinding.inflateInternal or bind, which return the concrete subclass that
 * fills these fields through the protected constructor. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() into the deprecated overloads, so both routes share one
 * path. The class holds no bindable variables, so callers only read the view fields.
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

public abstract class ItemFindActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final View lineView;

  @NonNull
  public final View lineViewTwo;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDes2;

  /**
   * Each view argument is stored once in a final field; _localFieldCount goes to the base class,
   * which sizes its observable-field tracking from it.
   */
  protected ItemFindActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, View lineView, View lineViewTwo, ConstraintLayout root, TextView title,
      TextView tvActivity, TextView tvDes, TextView tvDes2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.lineView = lineView;
    this.lineViewTwo = lineViewTwo;
    this.root = root;
    this.title = title;
    this.tvActivity = tvActivity;
    this.tvDes = tvDes;
    this.tvDes2 = tvDes2;
  }

  @NonNull
  public static ItemFindActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFindActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_find_activity and returns the binding created for its
    // root.
    return ViewDataBinding.<ItemFindActivityBinding>inflateInternal(inflater, R.layout.item_find_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFindActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFindActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root has no parent until the caller adds getRoot()
    // to a container.
    return ViewDataBinding.<ItemFindActivityBinding>inflateInternal(inflater, R.layout.item_find_activity, null, false, component);
  }

  public static ItemFindActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFindActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Nothing is inflated here; the view passed in must already be the root of an
    // item_find_activity layout so the binding maps the right children.
    return (ItemFindActivityBinding)bind(component, view, R.layout.item_find_activity);
  }
}
