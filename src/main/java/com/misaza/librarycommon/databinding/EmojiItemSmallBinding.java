/*
 * Declares the single image handle of a small emoji cell and the factories that create a binding
 * for emoji_item_small. Each inflate overload ends in inflateInternal with that layout id, and
 * each bind overload ends in ViewDataBinding.bind; the result is cast to this type. Overloads
 * without a component use DataBindingUtil's default component.
 */
package com.misaza.librarycommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.R;

/**
 * Binding for emoji_item_small, one cell of a small emoji in the emoji keyboard.
 */
public abstract class EmojiItemSmallBinding extends ViewDataBinding {

  /**
   * Final and assigned only in the constructor from the mapped view.
   */
  @NonNull
  public final ImageView ivEmoji;

  protected EmojiItemSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmoji) {
    // ViewDataBinding receives the local field count and sizes its observable-field tracking from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmoji = ivEmoji;
  }

  /**
   * Inflates emoji_item_small with the default component.
   * attachToRoot has the same meaning as in LayoutInflater.
   */
  @NonNull
  public static EmojiItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmojiItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmojiItemSmallBinding>inflateInternal(inflater, R.layout.emoji_item_small, root, attachToRoot, component);
  }

  @NonNull
  public static EmojiItemSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmojiItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields an unattached cell that the caller adds itself.
    return ViewDataBinding.<EmojiItemSmallBinding>inflateInternal(inflater, R.layout.emoji_item_small, null, false, component);
  }

  /**
   * The view must be the root of a emoji_item_small layout.
   */
  public static EmojiItemSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmojiItemSmallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from emoji_item_small, because bind finds the binding by that
    // layout id before the cast.
    return (EmojiItemSmallBinding)bind(component, view, R.layout.emoji_item_small);
  }
}
