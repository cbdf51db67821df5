/*
 * Declares the view handles of the create-server screen and the static entry points that produce a
 * binding for it. The inflate and bind overloads without a component fetch DataBindingUtil's
 * default component. They forward to the deprecated overloads, which pass
 * R.layout.activity_create_server to ViewDataBinding. The constructor receives each view already
 * resolved by the concrete subclass from its bindings array and keeps it in a final field, so the
 * handles are fixed for the binding's life. setViewModel is abstract; the subclass shown here
 * stores the model, raises dirty bit 0x1 and requests a rebind.
 */
package com.misaza.librarytxim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.viewmodel.CreateServerViewModel;

/**
 * Binding for activity_create_server, the first step of creating (or editing) a server: the logo
 * card, the cover card, the name and description fields and the next button.
 */
public abstract class ActivityCreateServerBinding extends ViewDataBinding {

  /**
   * Slot 7 of the subclass's bindings array. It is found through the id table and carries no
   * expression.
   */
  @NonNull
  public final ImageView add1;

  @NonNull
  public final ImageView add2;

  /**
   * Slot 1, found through a layout tag rather than the id table. The view model's close command is
   * attached to it on each rebind that has bit 0x1 or 0x2 set.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final CardView cardviewBg;

  @NonNull
  public final CardView cardviewLogo;

  /**
   * Slot 3. On each rebind the subclass passes the view model's description watcher to
   * addTextChangedListener here, and the name watcher to etServerName.
   */
  @NonNull
  public final EditText etServerDesc;

  @NonNull
  public final EditText etServerName;

  @NonNull
  public final ImageView serverBg;

  @NonNull
  public final ImageView serverBgEdit;

  @NonNull
  public final ImageView serverIcon;

  @NonNull
  public final ImageView serverIconEdit;

  @NonNull
  public final TextView tvAddBg;

  @NonNull
  public final TextView tvAddIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * The Impl wires the close command and the two text watchers of this view model.
   */
  @Bindable
  protected CreateServerViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0
   * because it observes none.
   */
  protected ActivityCreateServerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView add1, ImageView add2, ImageView btnClose, TextView btnNext, CardView cardviewBg,
      CardView cardviewLogo, EditText etServerDesc, EditText etServerName, ImageView serverBg,
      ImageView serverBgEdit, ImageView serverIcon, ImageView serverIconEdit, TextView tvAddBg,
      TextView tvAddIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add1 = add1;
    this.add2 = add2;
    this.btnClose = btnClose;
    this.btnNext = btnNext;
    this.cardviewBg = cardviewBg;
    this.cardviewLogo = cardviewLogo;
    this.etServerDesc = etServerDesc;
    this.etServerName = etServerName;
    this.serverBg = serverBg;
    this.serverBgEdit = serverBgEdit;
    this.serverIcon = serverIcon;
    this.serverIconEdit = serverIconEdit;
    this.tvAddBg = tvAddBg;
    this.tvAddIcon = tvAddIcon;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable CreateServerViewModel viewModel);

  @Nullable
  public CreateServerViewModel getViewModel() {
    // Null until setViewModel runs, or again after it is given null. The subclass then binds a
    // null close command and null watchers.
    return mViewModel;
  }

  /**
   * Inflates activity_create_server with the default component.
   * attachToRoot has the same meaning as in LayoutInflater.
   */
  @NonNull
  public static ActivityCreateServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateServerBinding>inflateInternal(inflater, R.layout.activity_create_server, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated without a parent's layout params and
    // is returned unattached.
    return ViewDataBinding.<ActivityCreateServerBinding>inflateInternal(inflater, R.layout.activity_create_server, null, false, component);
  }

  /**
   * The view must be the root of a activity_create_server layout.
   */
  public static ActivityCreateServerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateServerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base lookup uses the component and this layout id; the cast holds only when the view is
    // the root of this layout.
    return (ActivityCreateServerBinding)bind(component, view, R.layout.activity_create_server);
  }
}
