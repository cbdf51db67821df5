/*
 * Declares typed view handles and two bindable variables, itemViewModel and itemClick, for the
 * item_comment_send_list layout, plus static factories that inflate that layout or bind an
 * existing view to it. Subclasses supply the setters, and the getters here return the stored
 * fields unchanged.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.valvatra.oversea.R;
import com.valvatra.oversea.information.ui.viewmodel.CommentItemViewModel;

/**
 * Holds the views found in the layout; because the constructor is protected, instances come from
 * inflate or bind.
 */
public abstract class ItemCommentSendListBinding extends ViewDataBinding {

  public final RoundedImageView ivPostImg;

  public final ConstraintLayout quote;

  public final ConstraintLayout root;

  public final ConstraintLayout rtTitle;

  public final RecyclerView rv;

  public final TextView tvGameName;

  public final TextView tvPostOwner;

  public final RoundTextView tvPostTitle;

  public final TextView tvQuote;

  public final TextView tvTime;

  public final View view;

  /**
   * Written only by subclass setters; getItemViewModel returns it as stored.
   */
  @Bindable
  protected CommentItemViewModel mItemViewModel;

  /**
   * Like mItemViewModel, written only by the abstract setter and returned unchanged by
   * getItemClick.
   */
  @Bindable
  protected BindingCommand mItemClick;

  /**
   * _localFieldCount sizes the base class's table of observable listeners. The views arrive
   * already located and are stored exactly as given.
   */
  protected ItemCommentSendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivPostImg, ConstraintLayout quote, ConstraintLayout root,
      ConstraintLayout rtTitle, RecyclerView rv, TextView tvGameName, TextView tvPostOwner,
      RoundTextView tvPostTitle, TextView tvQuote, TextView tvTime, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPostImg = ivPostImg;
    this.quote = quote;
    this.root = root;
    this.rtTitle = rtTitle;
    this.rv = rv;
    this.tvGameName = tvGameName;
    this.tvPostOwner = tvPostOwner;
    this.tvPostTitle = tvPostTitle;
    this.tvQuote = tvQuote;
    this.tvTime = tvTime;
    this.view = view;
  }

  public abstract void setItemViewModel(@Nullable CommentItemViewModel itemViewModel);

  public CommentItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  public abstract void setItemClick(@Nullable BindingCommand itemClick);

  public BindingCommand getItemClick() {
    return mItemClick;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot true adds the inflated row to root.
   */
  @NonNull
  public static ItemCommentSendListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentSendListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentSendListBinding>inflateInternal(inflater, R.layout.item_comment_send_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so no parent layout params are applied to the
   * row.
   */
  @NonNull
  public static ItemCommentSendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentSendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentSendListBinding>inflateInternal(inflater, R.layout.item_comment_send_list, null, false, component);
  }

  /**
   * view is expected to be the root of an item_comment_send_list layout; the default component is
   * used.
   */
  public static ItemCommentSendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentSendListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type because the lookup is made with this class's layout id.
    return (ItemCommentSendListBinding)bind(component, view, R.layout.item_comment_send_list);
  }
}
