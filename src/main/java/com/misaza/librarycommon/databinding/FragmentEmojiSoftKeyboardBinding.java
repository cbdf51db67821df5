/*
 * Declares the keyboard layout's delete key and emoji list handles and the static factories that
 * build a binding for fragment_emoji_soft_keyboard. Inflate overloads route to inflateInternal
 * with that layout id, and bind overloads route to ViewDataBinding.bind; each result is cast to
 * this type. Overloads without a component use DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.R;

/**
 * Binding for fragment_emoji_soft_keyboard, the content of the emoji keyboard: the emoji grid and
 * the delete key.
 */
public abstract class FragmentEmojiSoftKeyboardBinding extends ViewDataBinding {

  /**
   * Both handles are final and set only by the constructor, in the order ivDelete then rvEmoji. A
   * subclass has to pass its views in that order.
   */
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rvEmoji;

  protected FragmentEmojiSoftKeyboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDelete, RecyclerView rvEmoji) {
    // The local field count goes up to ViewDataBinding, which sizes its observable-field tracking
    // by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.rvEmoji = rvEmoji;
  }

  /**
   * Inflates fragment_emoji_soft_keyboard with the default component.
   * attachToRoot has the same meaning as in LayoutInflater.
   */
  @NonNull
  public static FragmentEmojiSoftKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmojiSoftKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmojiSoftKeyboardBinding>inflateInternal(inflater, R.layout.fragment_emoji_soft_keyboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmojiSoftKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmojiSoftKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot return a detached root view.
    return ViewDataBinding.<FragmentEmojiSoftKeyboardBinding>inflateInternal(inflater, R.layout.fragment_emoji_soft_keyboard, null, false, component);
  }

  /**
   * The view must be the root of a fragment_emoji_soft_keyboard layout.
   */
  public static FragmentEmojiSoftKeyboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmojiSoftKeyboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Holds only for a view inflated from fragment_emoji_soft_keyboard, because the binding is
    // looked up by that layout id.
    return (FragmentEmojiSoftKeyboardBinding)bind(component, view, R.layout.fragment_emoji_soft_keyboard);
  }
}
