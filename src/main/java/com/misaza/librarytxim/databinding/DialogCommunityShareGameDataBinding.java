package com.misaza.librarytxim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.ui.dialog.viewmodel.CommunityShareGameDataViewModel;

/**
 * Binding for dialog_community_share_game_data, the sheet that picks a bound game role to share in
 * a chat. It shows the role list with the send button, or an empty state with a bind button when no
 * role is bound, and a loading cover.
 */
public abstract class DialogCommunityShareGameDataBinding extends ViewDataBinding {

  @NonNull
  public final TextView goBindBtn;

  @NonNull
  public final RelativeLayout progressRl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlBindrole;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final TextView sendBtn;

  /**
   * haveBindRole decides between the role list and the empty state.
   */
  @Bindable
  protected CommunityShareGameDataViewModel mViewModel;

  protected DialogCommunityShareGameDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView goBindBtn, RelativeLayout progressRl,
      RecyclerView recyclerView, LinearLayout rlBindrole, RelativeLayout rlEmpty,
      TextView sendBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goBindBtn = goBindBtn;
    this.progressRl = progressRl;
    this.recyclerView = recyclerView;
    this.rlBindrole = rlBindrole;
    this.rlEmpty = rlEmpty;
    this.sendBtn = sendBtn;
  }

  public abstract void setViewModel(@Nullable CommunityShareGameDataViewModel viewModel);

  @Nullable
  public CommunityShareGameDataViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates dialog_community_share_game_data with the default component.
   * attachToRoot has the same meaning as in LayoutInflater.
   */
  @NonNull
  public static DialogCommunityShareGameDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommunityShareGameDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommunityShareGameDataBinding>inflateInternal(inflater, R.layout.dialog_community_share_game_data, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommunityShareGameDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommunityShareGameDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommunityShareGameDataBinding>inflateInternal(inflater, R.layout.dialog_community_share_game_data, null, false, component);
  }

  /**
   * The view must be the root of a dialog_community_share_game_data layout.
   */
  public static DialogCommunityShareGameDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommunityShareGameDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogCommunityShareGameDataBinding)bind(component, view, R.layout.dialog_community_share_game_data);
  }
}
