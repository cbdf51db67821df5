/*
 * Declares the typed view handles and two bindable variables for the community message layout: a
 * RecyclerView inside a SmartRefreshLayout with a classic footer, a title and a clean icon. The
 * variables are a C2cMessageViewModel and a C2cConversationEntity. It also provides the static
 * factories that inflate R.layout.community_message_layout or attach to an existing view.
 * Subclasses implement setViewModel and setData, and decide which of them affects the views.
 */
package com.misaza.librarytxim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarytxim.R;
import com.misaza.librarytxim.c2c.entity.C2cConversationEntity;
import com.misaza.librarytxim.c2c.viewmodel.C2cMessageViewModel;

public abstract class CommunityMessageLayoutBinding extends ViewDataBinding {

  /**
   * The view fields are final and non-null. Each is assigned once by the constructor.
   */
  public final @NonNull com.scwang.smart.refresh.footer.ClassicsFooter classicsFooter;

  public final @NonNull android.widget.ImageView ivClean;

  public final @NonNull androidx.recyclerview.widget.RecyclerView recyclerView;

  public final @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  public final @NonNull android.widget.TextView title;

  @Bindable
  protected C2cMessageViewModel mViewModel;

  /**
   * Holds the conversation entity for getData. Whether it reaches a view depends on the subclass.
   */
  @Bindable
  protected C2cConversationEntity mData;

  /**
   * _localFieldCount is the number of observable slots the subclass will track.
   */
  protected CommunityMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.scwang.smart.refresh.footer.ClassicsFooter classicsFooter
      , android.widget.ImageView ivClean
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout
      , android.widget.TextView title
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsFooter = classicsFooter;
    this.ivClean = ivClean;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.title = title;
  }

  public abstract void setViewModel(
      @Nullable C2cMessageViewModel viewModel);

  @Nullable
  public C2cMessageViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setData(
      @Nullable C2cConversationEntity data);

  @Nullable
  public C2cConversationEntity getData() {
    return mData;
  }

  @NonNull
  public static CommunityMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<CommunityMessageLayoutBinding>inflateInternal(inflater, R.layout.community_message_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is returned unattached.
    return ViewDataBinding.<CommunityMessageLayoutBinding>inflateInternal(inflater, R.layout.community_message_layout, null, false, component);
  }

  public static CommunityMessageLayoutBinding bind(@NonNull View view) {
    // Binds to a view already inflated from community_message_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityMessageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommunityMessageLayoutBinding)bind(component, view, R.layout.community_message_layout);
  }
}
