/*
 * Holds the six view handles of the final create-server step and the entry points that produce a
 * binding for activity_create_server_finish. The short inflate and bind overloads fill in
 * DataBindingUtil's default component and forward to the deprecated overloads, which hand the
 * layout id to ViewDataBinding. The constructor keeps the views that the concrete subclass pulls
 * from its seven-slot bindings array. Of these, only btnClose receives a bound expression.
 */
package com.misaza.librarytxim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.viewmodel.CreateServerFinishViewModel;

/**
 * Binding for activity_create_server_finish, the last step of creating a server: the category and
 * channel list, the add-category row and the finish button.
 */
public abstract class ActivityCreateServerFinishBinding extends ViewDataBinding {

  /**
   * Slot 6, found through the id table. This binding sets no click handler on it.
   */
  @NonNull
  public final RelativeLayout btnAddCategory;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnFinish;

  /**
   * Slot 5. No adapter or layout manager is set here, so the caller must supply both before any
   * rows appear.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only the close command is read from it.
   */
  @Bindable
  protected CreateServerFinishViewModel mViewModel;

  /**
   * The argument order follows the subclass's casts: btnAddCategory is bindings[6], btnClose [1],
   * btnFinish [3], rvList [5], tvTag [4] and tvTitle [2].
   */
  protected ActivityCreateServerFinishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btnAddCategory, ImageView btnClose, TextView btnFinish,
      RecyclerView rvList, TextView tvTag, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCategory = btnAddCategory;
    this.btnClose = btnClose;
    this.btnFinish = btnFinish;
    this.rvList = rvList;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable CreateServerFinishViewModel viewModel);

  @Nullable
  public CreateServerFinishViewModel getViewModel() {
    // Null until setViewModel runs. The subclass reads only its close field.
    return mViewModel;
  }

  /**
   * Inflates activity_create_server_finish with the default component.
   * attachToRoot has the same meaning as in LayoutInflater.
   */
  @NonNull
  public static ActivityCreateServerFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateServerFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateServerFinishBinding>inflateInternal(inflater, R.layout.activity_create_server_finish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateServerFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateServerFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a detached view without parent layout params.
    return ViewDataBinding.<ActivityCreateServerFinishBinding>inflateInternal(inflater, R.layout.activity_create_server_finish, null, false, component);
  }

  /**
   * The view must be the root of a activity_create_server_finish layout.
   */
  public static ActivityCreateServerFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateServerFinishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of activity_create_server_finish.
    return (ActivityCreateServerFinishBinding)bind(component, view, R.layout.activity_create_server_finish);
  }
}
