/*
 * Declares the views of activity_user_level_description that code can reach directly: a back
 * button, a title text and a platform WebView, where the other page bindings hold a CustomWebView.
 * Every static inflate or bind call funnels into ViewDataBinding with this layout id. Since the
 * class is abstract, any instance is a subclass that implements setViewModel.
 */
package com.misaza.librarycommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.librarycommon.R;

/**
 * Binding for activity_user_level_description, a titled page that loads one URL.
 */
public abstract class ActivityUserLevelDescriptionBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * A plain android.webkit.WebView, so callers get only its standard API here.
   */
  @NonNull
  public final WebView webView;

  /**
   * Any BaseViewModel subclass can be stored here. The implementation binds nothing from it.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * Protected, so only a subclass builds this; the views are passed in and stored once in the
   * final fields.
   */
  protected ActivityUserLevelDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, TextView tvTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates activity_user_level_description with the default component.
   * attachToRoot has the same meaning as in LayoutInflater.
   */
  @NonNull
  public static ActivityUserLevelDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which DataBindingUtil returns as set app-wide, or null when
    // none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserLevelDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserLevelDescriptionBinding>inflateInternal(inflater, R.layout.activity_user_level_description, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserLevelDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated unattached, so the root's XML layout params are
    // not applied to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserLevelDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserLevelDescriptionBinding>inflateInternal(inflater, R.layout.activity_user_level_description, null, false, component);
  }

  /**
   * The view must be the root of a activity_user_level_description layout.
   */
  public static ActivityUserLevelDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserLevelDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (ActivityUserLevelDescriptionBinding)bind(component, view, R.layout.activity_user_level_description);
  }
}
