/*
 * Declares the typed view handles and bindable variables for the image-browser layout, which pairs
 * a ViewPager with a title bar holding index and count text views. The subclass constructor fills
 * the final view fields from the mapped view tree. The abstract setters let the subclass decide
 * whether a new adapter or view model schedules a rebind. Every static inflate and bind factory
 * routes through ViewDataBinding with the activity_image_brow layout id, and the overloads without
 * a component supply DataBindingUtil's default one.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valvatra.oversea.R;
import com.valvatra.oversea.home.ui.viewmodel.ImageViewPagerViewModel;
import com.valvatra.oversea.home.ui.viewpager.adapter.ViewPagerBindingAdapter;

public abstract class ActivityImageBrowBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clLoginContent;

  @NonNull
  public final TextView in;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvImgCurrentIndex;

  @NonNull
  public final TextView tvImgSumcount;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass setter stores this without setting a dirty bit, so changing it alone does not
   * update any view.
   */
  @Bindable
  protected ViewPagerBindingAdapter mAdapter;

  /**
   * The subclass's executeBindings reads four values from it: the item list, the item binding, the
   * page-selected command and the exit command.
   */
  @Bindable
  protected ImageViewPagerViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register. The view
   * arguments arrive already cast from the mapped bindings array.
   */
  protected ActivityImageBrowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clLoginContent, TextView in, RelativeLayout rlTitle,
      TextView tvImgCurrentIndex, TextView tvImgSumcount, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLoginContent = clLoginContent;
    this.in = in;
    this.rlTitle = rlTitle;
    this.tvImgCurrentIndex = tvImgCurrentIndex;
    this.tvImgSumcount = tvImgSumcount;
    this.viewPager = viewPager;
  }

  public abstract void setAdapter(@Nullable ViewPagerBindingAdapter adapter);

  @Nullable
  public ViewPagerBindingAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable ImageViewPagerViewModel viewModel);

  @Nullable
  public ImageViewPagerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityImageBrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageBrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_image_brow and returns the binding created for it, cast to
    // this type.
    return ViewDataBinding.<ActivityImageBrowBinding>inflateInternal(inflater, R.layout.activity_image_brow, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageBrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageBrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the XML root's layout params are not resolved against a container.
    return ViewDataBinding.<ActivityImageBrowBinding>inflateInternal(inflater, R.layout.activity_image_brow, null, false, component);
  }

  /**
   * The view must have been inflated from activity_image_brow; the base bind looks up the binding
   * class by that layout id.
   */
  public static ActivityImageBrowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageBrowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityImageBrowBinding)bind(component, view, R.layout.activity_image_brow);
  }
}
