/*
 * Declares the typed handle for the postshiled_img_item layout: eight typed views of a post item
 * plus the bound SettingPostShiledImgItemViewModel. Static helpers inflate or bind that layout and
 * return this handle. setViewModel is left abstract for an implementing class to store the model
 * and refresh the views.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;
import com.valvatra.oversea.profile.ui.viewmodel.SettingPostShiledImgItemViewModel;

public abstract class PostshiledImgItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView timeGame;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvUsername;

  /**
   * Null until setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected SettingPostShiledImgItemViewModel mViewModel;

  /**
   * Views arrive in this parameter order and are stored unchanged, so a caller that swaps two
   * views of the same type puts the wrong view behind a field.
   */
  protected PostshiledImgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview, TextView content, ImageView ivDefault, ImageView ivHeadImg,
      ImageView ivImg, TextView timeGame, TextView title, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.content = content;
    this.ivDefault = ivDefault;
    this.ivHeadImg = ivHeadImg;
    this.ivImg = ivImg;
    this.timeGame = timeGame;
    this.title = title;
    this.tvUsername = tvUsername;
  }

  public abstract void setViewModel(@Nullable SettingPostShiledImgItemViewModel viewModel);

  @Nullable
  public SettingPostShiledImgItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PostshiledImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the layout is added to root, otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostshiledImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostshiledImgItemBinding>inflateInternal(inflater, R.layout.postshiled_img_item, root, attachToRoot, component);
  }

  @NonNull
  public static PostshiledImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostshiledImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<PostshiledImgItemBinding>inflateInternal(inflater, R.layout.postshiled_img_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from postshiled_img_item instead of inflating a new one.
   */
  public static PostshiledImgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostshiledImgItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PostshiledImgItemBinding)bind(component, view, R.layout.postshiled_img_item);
  }
}
