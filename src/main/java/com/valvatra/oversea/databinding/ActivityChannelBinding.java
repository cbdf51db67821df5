/*
 * Gives typed access to the views of the activity_channel layout. These are a title bar with a
 * close button, a ConstraintLayout group holding several TextViews and an ImageEditor, and another
 * group holding a RecyclerView and a TextView. It holds a ChannelViewModel as its only bindable
 * variable, set through the abstract setViewModel and read back with getViewModel. Callers get
 * instances from the inflate or bind factories, all of which resolve to the activity_channel
 * resource.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.editor.imageeditor.ImageEditor;
import com.valvatra.oversea.R;
import com.valvatra.oversea.home.ui.viewmodel.ChannelViewModel;

public abstract class ActivityChannelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView channelTv;

  @NonNull
  public final TextView dragTv;

  @NonNull
  public final TextView editChannelTv;

  @NonNull
  public final ConstraintLayout followGameCl;

  @NonNull
  public final ImageEditor imageEditor;

  @NonNull
  public final ConstraintLayout rlNotFollow;

  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final RecyclerView suggestFollowList;

  @NonNull
  public final TextView tvRecom;

  @NonNull
  public final View viewLine;

  /**
   * Null until setViewModel runs. getViewModel returns it unchanged.
   */
  @Bindable
  protected ChannelViewModel mViewModel;

  /**
   * Stores each view argument once in its final field. _localFieldCount is the count of observable
   * fields the base class tracks.
   */
  protected ActivityChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, TextView channelTv, TextView dragTv, TextView editChannelTv,
      ConstraintLayout followGameCl, ImageEditor imageEditor, ConstraintLayout rlNotFollow,
      ConstraintLayout rlTitle, RecyclerView suggestFollowList, TextView tvRecom, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.channelTv = channelTv;
    this.dragTv = dragTv;
    this.editChannelTv = editChannelTv;
    this.followGameCl = followGameCl;
    this.imageEditor = imageEditor;
    this.rlNotFollow = rlNotFollow;
    this.rlTitle = rlTitle;
    this.suggestFollowList = suggestFollowList;
    this.tvRecom = tvRecom;
    this.viewLine = viewLine;
  }

  /**
   * Abstract so the subclass decides whether a new view model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ChannelViewModel viewModel);

  @Nullable
  public ChannelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_channel into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityChannelBinding>inflateInternal(inflater, R.layout.activity_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityChannelBinding>inflateInternal(inflater, R.layout.activity_channel, null, false, component);
  }

  public static ActivityChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_channel without inflating it again.
    return (ActivityChannelBinding)bind(component, view, R.layout.activity_channel);
  }
}
