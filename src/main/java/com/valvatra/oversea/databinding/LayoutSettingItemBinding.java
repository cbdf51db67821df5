/*
 * Gives typed access to one settings row built from layout_setting_item: an icon, a text view and
 * four bindable values, namely the row's view model, a click command, an item index and a
 * last-item flag. Callers set the values through the abstract setters, which a subclass
 * implements. The getters return whatever was last stored, which is null until a setter runs. The
 * static inflate and bind overloads resolve to the base class's inflation or binding with that
 * layout id.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.valvatra.oversea.R;
import com.valvatra.oversea.profile.ui.viewmodel.SettingItemViewModel;

public abstract class LayoutSettingItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView settingItemTv;

  @Bindable
  protected SettingItemViewModel mViewModel;

  @Bindable
  protected BindingCommand mItemClick;

  @Bindable
  protected Boolean mIsLastItem;

  @Bindable
  protected Integer mItemIndex;

  /**
   * The two view references are fixed here, and the local field count tells the base class how
   * many observable slots to reserve.
   */
  protected LayoutSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView settingItemTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.settingItemTv = settingItemTv;
  }

  public abstract void setIsLastItem(@Nullable Boolean isLastItem);

  public abstract void setItemClick(@Nullable BindingCommand itemClick);

  public abstract void setViewModel(@Nullable SettingItemViewModel viewModel);

  public abstract void setItemIndex(@Nullable Integer itemIndex);

  @Nullable
  public SettingItemViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public BindingCommand getItemClick() {
    return mItemClick;
  }

  @Nullable
  public Boolean getIsLastItem() {
    return mIsLastItem;
  }

  @Nullable
  public Integer getItemIndex() {
    return mItemIndex;
  }

  /**
   * Delegates with the default component; the overloads that take a component supply the layout
   * id.
   */
  @NonNull
  public static LayoutSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSettingItemBinding>inflateInternal(inflater, R.layout.layout_setting_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSettingItemBinding>inflateInternal(inflater, R.layout.layout_setting_item, null, false, component);
  }

  public static LayoutSettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSettingItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSettingItemBinding)bind(component, view, R.layout.layout_setting_item);
  }
}
