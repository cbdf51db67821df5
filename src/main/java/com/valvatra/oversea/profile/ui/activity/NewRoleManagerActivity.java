/*
 * Loads role groups through the view model and turns them into a swipeable pager with one image
 * tab per group. initData requests the roles. The roleListEvent observer stores them in dataList
 * and rebuilds everything through initTabAndViewpager, which creates the fragments, then the
 * titles, then the adapter and the indicator. While building the fragments it also collects the
 * groups that have a non-empty show list into haveBindList. The MoveEvent observer passes that
 * list to NewRoleDragActivity.
 */
package com.valvatra.oversea.profile.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.ui.view.pagerfragment.BaseFragmentPagerAdapter;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivityNewRoleManagerBinding;
import com.valvatra.oversea.profile.data.http.ProfileViewModelFactory;
import com.valvatra.oversea.profile.entity.NewRoleGroupBean;
import com.valvatra.oversea.profile.ui.fragment.NewRoleViewPagerFragment;
import com.valvatra.oversea.profile.ui.viewmodel.NewRoleManagerViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class NewRoleManagerActivity extends BaseActivity<ActivityNewRoleManagerBinding, NewRoleManagerViewModel> {

  /**
   * Replaced as a whole on every roleListEvent. The indicator's title views index into it by tab
   * position, so it must stay the same list that titlePager was built from.
   */
  public List<NewRoleGroupBean>  dataList   = new ArrayList<>();
  /**
   * Rebuilt on every pagerFragment call. It holds only groups whose getShowVoList is non-null and
   * non-empty. The Serializable cast in the MoveEvent observer works because it is created as an
   * ArrayList.
   */
  public List<NewRoleGroupBean> haveBindList = new ArrayList<>();
  private   List<Fragment>   mFragments;
  private   List<String>     titlePager;
  /**
   * Cleared and refilled by pagerTitleString, which returns this same instance, so titlePager and
   * listTitle are the same list.
   */
  private   List<String>     listTitle = new ArrayList<>();
  public    ViewPager        mViewPager;

  /**
   * @return 初始化viewModel
   */
  @Override
  public NewRoleManagerViewModel initViewModel() {
    ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(getApplication());
    return ViewModelProviders.of(this, factory).get(NewRoleManagerViewModel.class);
  }

  @Override
  public void initData() {
    super.initData();
    // The result comes back asynchronously through uc.roleListEvent and is handled in
    // initViewObservable.
    viewModel.getAllRole();
  }

  @Override
  public void initViewObservable() {
    super.initViewObservable();
    viewModel.uc.roleListEvent.observe(this, new Observer<List<NewRoleGroupBean>>() {
      @Override
      public void onChanged(List<NewRoleGroupBean> roleBeans) {
        dataList =roleBeans;
        // Each emission rebuilds the fragments, titles, adapter and indicator from scratch.
        initTabAndViewpager();
      }
    });
     viewModel.uc.MoveEvent.observe(this, new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean aBoolean) {
        Bundle bundle = new Bundle();
        // The list is sent as it was left by the last pager build, so it only holds groups that
        // had something to show at that time.
        bundle.putSerializable("dragRoleBeanList",(Serializable)haveBindList);
        startActivity(NewRoleDragActivity.class,bundle);
      }
    });
  }



  private void initTabAndViewpager() {
    // This must run before the adapter is built, because it refills haveBindList and sets the move
    // button's visibility as a side effect.
    mFragments = pagerFragment();
    titlePager = pagerTitleString();
    binding.parentMagicIndicator.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
    // With an empty list, no adapter or indicator is set up, and the pager keeps whatever adapter
    // it had before.
    if (titlePager.size() > 0) {
      BaseFragmentPagerAdapter adapter =new BaseFragmentPagerAdapter(getSupportFragmentManager(), mFragments, titlePager);
        binding.viewPager.setAdapter(adapter);
        initMagicIndicator();
        // The limit equals the page count, so every page stays loaded. For example, 4 groups give
        // a limit of 4 and no fragment is torn down while swiping.
        binding.viewPager.setOffscreenPageLimit(mFragments.size());
    }
    mViewPager =binding.viewPager;
  }

  //获取Fragment列表
  public List<Fragment> pagerFragment() {
    List<Fragment> list = new ArrayList<>();
    // Cleared first so that a repeated roleListEvent does not add the same groups twice.
    haveBindList.clear();
    if(dataList.size()>0){
      for (int i = 0; i < dataList.size(); i++) {
        list.add(NewRoleViewPagerFragment.newInstance(dataList.get(i)));
        if (dataList.get(i).getShowVoList() != null && dataList.get(i).getShowVoList().size() > 0) {
          haveBindList.add(dataList.get(i));
        }
      }
      // The button shows only when two or more groups qualify. Show lists of sizes 2, 0 and 1 give
      // two entries, so it is visible. With an empty dataList the visibility is left untouched.
      binding.ivMove.setVisibility(haveBindList.size()>1?View.VISIBLE:View.GONE);
    }
    return list;
  }
  /**
   * 获取页面title列表
   */
  public List<String> pagerTitleString() {
    listTitle.clear();
      if(dataList.size()>0){
        for (int i = 0; i < dataList.size(); i++) {
          // Titles are added in the same order as the fragments, so tab i and page i refer to the
          // same group.
          listTitle.add(dataList.get(i).getGameName());
        }
      }
    return listTitle;
  }

  //初始化indicator相关配置
  private void initMagicIndicator() {
    CommonNavigator commonNavigator = new CommonNavigator(Utils.getContext());
    commonNavigator.setAdapter(new CommonNavigatorAdapter() {
      @Override
      public int getCount() {
        // Tab count comes from titlePager, which has one entry per dataList item, so index stays
        // valid for dataList.get(index) below.
        return titlePager.size();
      }

      @Override
      public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView titleView = new CommonPagerTitleView(NewRoleManagerActivity.this);
        View titleBinding = LayoutInflater.from(context).inflate(R.layout.simple_home_image_title_layout, null);
        ImageView homeTab = titleBinding.findViewById(R.id.simple_home_image_tab);
        ImageView mineTab = titleBinding.findViewById(R.id.simple_mine_image_tab_selected);
        // Both image views load the same game icon. Whether a tab looks selected depends only on
        // which of the two views is visible.
        GlideEngine.createGlideEngine().loadImage(Utils.getContext(), dataList.get(index).getGameIcon(), homeTab, 8);
        GlideEngine.createGlideEngine().loadImage(Utils.getContext(), dataList.get(index).getGameIcon(), mineTab, 8);
        titleView.setContentView(titleBinding);
        titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
          @Override
          public void onSelected(int index, int totalCount) {
            // On selection the selected-state image replaces the normal one, and onDeselected
            // swaps them back.
            homeTab.setVisibility(View.GONE);
            mineTab.setVisibility(View.VISIBLE);
          }

          @Override
          public void onDeselected(int index, int totalCount) {
            mineTab.setVisibility(View.GONE);
            homeTab.setVisibility(View.VISIBLE);
          }

          @Override
          public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
          }

          @Override
          public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
          }
        });
        // Tapping a tab jumps straight to its page with no scroll animation.
        titleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index, false));
        return titleView;
      }

      @Override
      public IPagerIndicator getIndicator(Context context) {
        // Returning null draws no underline indicator; the tab images alone show the selection.
        return null;
      }
    });
    binding.parentMagicIndicator.setNavigator(commonNavigator);
    // Binds the indicator to the pager so that page swipes update the tab selection.
    ViewPagerHelper.bind(binding.parentMagicIndicator,
        binding.viewPager);
  }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_new_role_manager;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
