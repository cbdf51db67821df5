/*
 * Declares the one image handle of a large emoji cell and the factories that create a binding for
 * emoji_item_big. The inflate overloads route to inflateInternal with that layout id, and the bind
 * overloads route to ViewDataBinding.bind; both results are cast to this type. Component-less
 * overloads use DataBindingUtil's default component.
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
 * Binding for emoji_item_big, one cell of the large sticker set in the emoji keyboard.
 */
public abstract class EmojiItemBigBinding extends ViewDataBinding {

  /**
   * Final and set only by the constructor from the mapped view.
   */
  @NonNull
  public final ImageView ivEmoji;

  protected EmojiItemBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmoji) {
    // The local field count is passed to ViewDataBinding, which sizes its observable-field
    // tracking with it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmoji = ivEmoji;
  }

  /**
   * Inflates emoji_item_big with the default component.
   * attachToRoot has the same meaning as in LayoutInflater.
   */
  @NonNull
  public static EmojiItemBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmojiItemBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmojiItemBigBinding>inflateInternal(inflater, R.layout.emoji_item_big, root, attachToRoot, component);
  }

  @NonNull
  public static EmojiItemBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmojiItemBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false for attachToRoot, the cell comes back detached.
    return ViewDataBinding.<EmojiItemBigBinding>inflateInternal(inflater, R.layout.emoji_item_big, null, false, component);
  }

  /**
   * The view must be the root of a emoji_item_big layout.
   */
  public static EmojiItemBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmojiItemBigBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from emoji_item_big, because the binding is found
    // by that layout id.
    return (EmojiItemBigBinding)bind(component, view, R.layout.emoji_item_big);
  }
}
