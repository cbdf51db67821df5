package com.misaza.librarycommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.ui.view.webview.CustomWebView;

/**
 * Binding for activity_link_play, the page that shows an external link: a back button, the page
 * title, a loading bar and the web view.
 */
public abstract class ActivityLinkPlayBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CustomWebView webView;

  /**
   * Any BaseViewModel subclass can be stored here. The implementation binds nothing from it.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  protected ActivityLinkPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ProgressBar progressBar1, TextView tvTitle, CustomWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.progressBar1 = progressBar1;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates activity_link_play with the default component.
   * attachToRoot has the same meaning as in LayoutInflater.
   */
  @NonNull
  public static ActivityLinkPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLinkPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLinkPlayBinding>inflateInternal(inflater, R.layout.activity_link_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLinkPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLinkPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLinkPlayBinding>inflateInternal(inflater, R.layout.activity_link_play, null, false, component);
  }

  /**
   * The view must be the root of a activity_link_play layout.
   */
  public static ActivityLinkPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLinkPlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLinkPlayBinding)bind(component, view, R.layout.activity_link_play);
  }
}
