/*
 * Gives typed access to the four title-bar views of the layout_level_title layout: a centre text
 * view and three image buttons, one on the left and two on the right. Every static inflate and
 * bind overload ends in the base class's inflateInternal or bind call with that layout id. The
 * caller therefore gets an instance whose public final view fields are filled once in the
 * constructor and never change afterwards.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;

public abstract class LayoutLevelTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView levelTitleCenter;

  @NonNull
  public final ImageButton levelTitleLeft;

  @NonNull
  public final ImageButton levelTitleRight1;

  @NonNull
  public final ImageButton levelTitleRight2;

  protected LayoutLevelTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView levelTitleCenter, ImageButton levelTitleLeft, ImageButton levelTitleRight1,
      ImageButton levelTitleRight2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.levelTitleCenter = levelTitleCenter;
    this.levelTitleLeft = levelTitleLeft;
    this.levelTitleRight1 = levelTitleRight1;
    this.levelTitleRight2 = levelTitleRight2;
  }

  /**
   * Uses the default binding component and passes root and attachToRoot through unchanged, so with
   * attachToRoot false the view takes its layout params from root but is not added to it.
   */
  @NonNull
  public static LayoutLevelTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLevelTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLevelTitleBinding>inflateInternal(inflater, R.layout.layout_level_title, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no parent layout
   * params until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutLevelTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLevelTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLevelTitleBinding>inflateInternal(inflater, R.layout.layout_level_title, null, false, component);
  }

  /**
   * Expects a view that was inflated from layout_level_title, since the overload below binds it
   * against that layout id.
   */
  public static LayoutLevelTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLevelTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLevelTitleBinding)bind(component, view, R.layout.layout_level_title);
  }
}
