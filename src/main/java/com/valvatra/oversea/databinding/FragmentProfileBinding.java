/*
 * Gives typed access to the views of the fragment_profile layout and to the bindings of three
 * included layouts, so a profile screen can reach them without looking views up by id. Callers get
 * an instance from a static inflate method, which inflates R.layout.fragment_profile, or from bind
 * on a view that is already inflated. Because the class is abstract, the instance returned is a
 * concrete subclass that supplies the two abstract setters. After creating it, a caller sets the
 * ProfileViewModel and the BindingRecyclerViewAdapter so the layout's expressions have data to
 * read.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.misaza.librarycommon.databinding.MultipleStatusNoLoginViewBinding;
import com.valvatra.oversea.R;
import com.valvatra.oversea.profile.ui.viewmodel.ProfileViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView attenNum;

  @NonNull
  public final ConstraintLayout clRole;

  @NonNull
  public final TextView creatorCenter;

  @NonNull
  public final FrameLayout fansFl;

  @NonNull
  public final TextView fansNum;

  /**
   * This is the child binding of an included layout from the common library, not a View, so its
   * own views are reached through it.
   */
  @NonNull
  public final MultipleStatusNoLoginViewBinding includeNoLogin;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivIdentity;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final TextView likeNum;

  /**
   * A ConstraintLayout Group, so changing its visibility shows or hides every view it references
   * in one step.
   */
  @NonNull
  public final Group loginGroup;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final ViewPager mViewPager;

  /**
   * This and profileIntroduce are child bindings of included layouts, so their inner views are
   * reached through them.
   */
  @NonNull
  public final FragmentHomepageModeratorItemBinding moderatorInclude;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TvSignBinding profileIntroduce;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final View redView;

  @NonNull
  public final RelativeLayout rlHaveRoles;

  @NonNull
  public final ImageView rlHomepage;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ImageView sexImg;

  @NonNull
  public final TextView strAttenNum;

  @NonNull
  public final TextView strFansNum;

  @NonNull
  public final TextView strLikeNum;

  @NonNull
  public final ConstraintLayout userMsgCl;

  @Bindable
  protected ProfileViewModel mViewModel;

  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * The _localFieldCount argument goes unchanged to ViewDataBinding, and the view arguments are
   * stored in the order they arrive.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attenNum, ConstraintLayout clRole, TextView creatorCenter, FrameLayout fansFl,
      TextView fansNum, MultipleStatusNoLoginViewBinding includeNoLogin, ImageView ivHead,
      ImageView ivIdentity, ImageView ivSet, TextView levelTv, TextView likeNum, Group loginGroup,
      ImageView logoIv, ViewPager mViewPager, FragmentHomepageModeratorItemBinding moderatorInclude,
      TextView nickName, TvSignBinding profileIntroduce, RecyclerView recyclerview, View redView,
      RelativeLayout rlHaveRoles, ImageView rlHomepage, RecyclerView rvList, ImageView sexImg,
      TextView strAttenNum, TextView strFansNum, TextView strLikeNum,
      ConstraintLayout userMsgCl) {
    // ViewDataBinding must be initialised before any field is assigned, because Java requires the
    // super call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.attenNum = attenNum;
    this.clRole = clRole;
    this.creatorCenter = creatorCenter;
    this.fansFl = fansFl;
    this.fansNum = fansNum;
    this.includeNoLogin = includeNoLogin;
    this.ivHead = ivHead;
    this.ivIdentity = ivIdentity;
    this.ivSet = ivSet;
    this.levelTv = levelTv;
    this.likeNum = likeNum;
    this.loginGroup = loginGroup;
    this.logoIv = logoIv;
    this.mViewPager = mViewPager;
    this.moderatorInclude = moderatorInclude;
    this.nickName = nickName;
    this.profileIntroduce = profileIntroduce;
    this.recyclerview = recyclerview;
    this.redView = redView;
    this.rlHaveRoles = rlHaveRoles;
    this.rlHomepage = rlHomepage;
    this.rvList = rvList;
    this.sexImg = sexImg;
    this.strAttenNum = strAttenNum;
    this.strFansNum = strFansNum;
    this.strLikeNum = strLikeNum;
    this.userMsgCl = userMsgCl;
  }

  /**
   * Takes null, and getViewModel returns null until a model is stored.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Like setViewModel, it accepts null, and getAdapter returns whatever was stored last.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component from DataBindingUtil, which is null unless the app
    // has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root is
    // used only to supply layout parameters.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so no parent layout parameters apply and the caller must
    // add the root view itself.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component, so the fields refer to
    // the existing views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the shared static bind returns a plain ViewDataBinding for the
    // given layout id.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
