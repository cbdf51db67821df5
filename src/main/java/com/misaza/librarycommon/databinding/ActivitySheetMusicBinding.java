package com.misaza.librarycommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Binding for activity_sheet_music, the web page that carries the user token. Besides the title
 * bar and the web view it holds the bottom spacer (view), the blurred screenshot overlay and the
 * share picture that slides in.
 */
public abstract class ActivitySheetMusicBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView roleImageScale;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final CustomWebView webView;

  /**
   * Any BaseViewModel subclass can be stored here. The implementation binds nothing from it.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  protected ActivitySheetMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivBlur, ImageView ivShare, ImageView roleImageScale,
      TextView tvTitle, View view, CustomWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBlur = ivBlur;
    this.ivShare = ivShare;
    this.roleImageScale = roleImageScale;
    this.tvTitle = tvTitle;
    this.view = view;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates activity_sheet_music with the default component.
   * attachToRoot has the same meaning as in LayoutInflater.
   */
  @NonNull
  public static ActivitySheetMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySheetMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySheetMusicBinding>inflateInternal(inflater, R.layout.activity_sheet_music, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySheetMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySheetMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySheetMusicBinding>inflateInternal(inflater, R.layout.activity_sheet_music, null, false, component);
  }

  /**
   * The view must be the root of a activity_sheet_music layout.
   */
  public static ActivitySheetMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySheetMusicBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySheetMusicBinding)bind(component, view, R.layout.activity_sheet_music);
  }
}
