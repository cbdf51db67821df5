/*
 * Declares the typed binding for the user_experience_record_item layout: two text views and a
 * nullable UserExperienceRecordBean held under the variable name userExperienceItem rather than
 * viewModel. The inflate overloads create the view tree and the bind overloads wrap one that is
 * already inflated. Those without a component pass DataBindingUtil's default. The subclass
 * implements setUserExperienceItem.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;
import com.valvatra.oversea.usergrowing.entity.UserExperienceRecordBean;

public abstract class UserExperienceRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Null until a bean is set; protected so the subclass setter can write it directly.
   */
  @Bindable
  protected UserExperienceRecordBean mUserExperienceItem;

  /**
   * The subclass has already located the time and title views, and _localFieldCount tells the base
   * class how many observable fields it tracks.
   */
  protected UserExperienceRecordItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.time = time;
    this.title = title;
  }

  /**
   * The only entry point for the bean; the concrete subclass decides how the new value reaches the
   * two text views.
   */
  public abstract void setUserExperienceItem(@Nullable UserExperienceRecordBean userExperienceItem);

  @Nullable
  public UserExperienceRecordBean getUserExperienceItem() {
    // Returns the last bean passed to the setter, or null if none has been.
    return mUserExperienceItem;
  }

  @NonNull
  public static UserExperienceRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the new tree to root, while
    // false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserExperienceRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.user_experience_record_item selects the layout the base class inflates and binds.
    return ViewDataBinding.<UserExperienceRecordItemBinding>inflateInternal(inflater, R.layout.user_experience_record_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserExperienceRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserExperienceRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view stays detached until the caller adds it.
    return ViewDataBinding.<UserExperienceRecordItemBinding>inflateInternal(inflater, R.layout.user_experience_record_item, null, false, component);
  }

  public static UserExperienceRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserExperienceRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base class builds for the view, and the result is
    // cast to this type.
    return (UserExperienceRecordItemBinding)bind(component, view, R.layout.user_experience_record_item);
  }
}
