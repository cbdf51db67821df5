/*
 * Holds the views of the `dialog_choose_publish_type` layout (two buttons, a draft text and a line
 * image) as final fields set once in the constructor. The static `inflate` and `bind` helpers all
 * end in `ViewDataBinding.inflateInternal` or `bind` with that layout id. The non-deprecated
 * helpers supply `DataBindingUtil`'s default component.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;

public abstract class DialogChoosePublishTypeBinding extends ViewDataBinding {

  @NonNull
  public final Button article;

  @NonNull
  public final TextView draft;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final Button video;

  /**
   * `_localFieldCount` is passed straight to `ViewDataBinding`. The four views are stored as
   * given, with no null check.
   */
  protected DialogChoosePublishTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button article, TextView draft, ImageView ivLine, Button video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.article = article;
    this.draft = draft;
    this.ivLine = ivLine;
    this.video = video;
  }

  @NonNull
  public static DialogChoosePublishTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. `attachToRoot` controls whether the inflated view is
    // added to `root`.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChoosePublishTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChoosePublishTypeBinding>inflateInternal(inflater, R.layout.dialog_choose_publish_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChoosePublishTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChoosePublishTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and `attachToRoot` false, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<DialogChoosePublishTypeBinding>inflateInternal(inflater, R.layout.dialog_choose_publish_type, null, false, component);
  }

  @NonNull
  public static DialogChoosePublishTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChoosePublishTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against this layout id and casts the result to this type.
    return (DialogChoosePublishTypeBinding)bind(component, view, R.layout.dialog_choose_publish_type);
  }
}
