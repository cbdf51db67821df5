/*
 * Holds typed references to the eight views of the draft_img_item layout and to the current draft
 * item view model. Static factories inflate that layout or bind an existing root view to it. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * which hand the fixed layout id to ViewDataBinding. The concrete subclass that comes back
 * implements setViewModel.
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
import com.valvatra.oversea.profile.ui.viewmodel.DraftImgItemViewModel;

public abstract class DraftImgItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView edit;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @Bindable
  protected DraftImgItemViewModel mViewModel;

  /**
   * The subclass passes the views in layout-slot order, and they are kept in final fields, so they
   * cannot be swapped after construction.
   */
  protected DraftImgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview, TextView content, TextView delete, TextView edit, ImageView ivEdit,
      ImageView ivImg, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.content = content;
    this.delete = delete;
    this.edit = edit;
    this.ivEdit = ivEdit;
    this.ivImg = ivImg;
    this.time = time;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable DraftImgItemViewModel viewModel);

  @Nullable
  public DraftImgItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DraftImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root at once; with false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DraftImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DraftImgItemBinding>inflateInternal(inflater, R.layout.draft_img_item, root, attachToRoot, component);
  }

  @NonNull
  public static DraftImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DraftImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DraftImgItemBinding>inflateInternal(inflater, R.layout.draft_img_item, null, false, component);
  }

  @NonNull
  public static DraftImgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DraftImgItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a draft_img_item layout.
    return (DraftImgItemBinding)bind(component, view, R.layout.draft_img_item);
  }
}
