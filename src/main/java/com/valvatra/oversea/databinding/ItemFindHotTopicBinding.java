/*
 * Gives typed access to the views of the item_find_hot_topic layout: a ConstraintLayout Group, a
 * MagicIndicator, two TextViews and a ViewPager. Static inflate and bind factories create or
 * attach a binding, and each pair of overloads funnels through the deprecated variant that takes a
 * binding component, with DataBindingUtil.getDefaultComponent() supplied when none is given.
 * Callers read the public fields after creation; no data is bound into them.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valvatra.oversea.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ItemFindHotTopicBinding extends ViewDataBinding {
  @NonNull
  public final Group hotTopicGroup;

  @NonNull
  public final MagicIndicator topicIndicator;

  @NonNull
  public final TextView topicTv;

  @NonNull
  public final TextView topicTvMore;

  @NonNull
  public final ViewPager topicViewPager;

  /**
   * All five views come from the subclass constructor; the fields are final, so a binding never
   * changes which views it refers to.
   */
  protected ItemFindHotTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group hotTopicGroup, MagicIndicator topicIndicator, TextView topicTv, TextView topicTvMore,
      ViewPager topicViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotTopicGroup = hotTopicGroup;
    this.topicIndicator = topicIndicator;
    this.topicTv = topicTv;
    this.topicTvMore = topicTvMore;
    this.topicViewPager = topicViewPager;
  }

  @NonNull
  public static ItemFindHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFindHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the layout to inflate; attachToRoot decides whether the new tree is
    // added to root or root only provides layout parameters.
    return ViewDataBinding.<ItemFindHotTopicBinding>inflateInternal(inflater, R.layout.item_find_hot_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFindHotTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFindHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent until the caller adds getRoot() to a container.
    return ViewDataBinding.<ItemFindHotTopicBinding>inflateInternal(inflater, R.layout.item_find_hot_topic, null, false, component);
  }

  public static ItemFindHotTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFindHotTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_find_hot_topic layout; nothing is inflated here.
    return (ItemFindHotTopicBinding)bind(component, view, R.layout.item_find_hot_topic);
  }
}
