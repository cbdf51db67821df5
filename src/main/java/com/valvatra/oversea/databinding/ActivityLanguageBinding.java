/*
 * Holds typed handles for the language layout: a close icon, a RadioGroup, eight radio buttons rb0
 * to rb7, a save text view and a tvRegister text view, plus the bindable LanguageViewModel. The
 * subclass supplies the views through the constructor and implements setViewModel. Inflating or
 * binding always goes through ViewDataBinding with the activity_language layout id, and the
 * overloads without a component use DataBindingUtil's default one.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;
import com.valvatra.oversea.profile.ui.viewmodel.LanguageViewModel;

public abstract class ActivityLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RadioButton rb0;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RadioButton rb6;

  @NonNull
  public final RadioButton rb7;

  @NonNull
  public final RadioGroup rbgroup;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView tvRegister;

  /**
   * Set through the abstract setViewModel. getViewModel returns whatever was last stored, which is
   * null before the first set.
   */
  @Bindable
  protected LanguageViewModel mViewModel;

  /**
   * Views arrive in field order. _localFieldCount is the number of observable slots the subclass
   * registers.
   */
  protected ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, RadioButton rb0, RadioButton rb1, RadioButton rb2, RadioButton rb3,
      RadioButton rb4, RadioButton rb5, RadioButton rb6, RadioButton rb7, RadioGroup rbgroup,
      TextView save, TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.rb0 = rb0;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rb6 = rb6;
    this.rb7 = rb7;
    this.rbgroup = rbgroup;
    this.save = save;
    this.tvRegister = tvRegister;
  }

  public abstract void setViewModel(@Nullable LanguageViewModel viewModel);

  @Nullable
  public LanguageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the XML root's layout params are not resolved against a container.
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, null, false, component);
  }

  /**
   * The view must come from activity_language; bind looks up the binding for that layout id.
   */
  public static ActivityLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLanguageBinding)bind(component, view, R.layout.activity_language);
  }
}
