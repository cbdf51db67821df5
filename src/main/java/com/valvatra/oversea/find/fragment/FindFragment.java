/*
 * Discovery tab. It reads the user's cached games from shared preferences, creates one
 * FindInternalFragment per game, and shows them in a ViewPager with a tab indicator that
 * FindViewModel builds. initData runs prepareFragment once, and refreshFragment empties the page
 * list and runs it again. With more than one game, an AppBarLayout offset listener swaps the
 * collapsing header for a folded search icon as the header scrolls away.
 */
package com.valvatra.oversea.find.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.misaza.basiclib.base.BaseFragment;
import com.misaza.basiclib.utils.NetUtils;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.librarycommon.common.CommonCenter;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.ui.view.pagerfragment.BaseFragmentPagerAdapter;
import com.misaza.librarycommon.usercenter.GameConfigResponse;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.databinding.FragmentFindBinding;
import com.valvatra.oversea.find.data.FindViewModelFactory;
import com.valvatra.oversea.find.viewmodel.FindViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe :发现页
 */

public class FindFragment extends BaseFragment<FragmentFindBinding, FindViewModel> {
    private final List<String> gameList = new ArrayList<>();
    /**
     * Pages in cached-game order. The index equals the ViewPager position, which autoRefresh
     * relies on.
     */
    private final List<Fragment> gameFragmentList = new ArrayList<>();
    private AppBarLayout.OnOffsetChangedListener offsetChangedListener;

    @Override
    public FindViewModel initViewModel() {
        FindViewModelFactory instance = FindViewModelFactory.getInstance(CommonCenter.getInstance().getApplication());
        return ViewModelProviders.of(this, instance).get(FindViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_find;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initData() {
        super.initData();
        prepareFragment();
    }

    private void prepareFragment() {
        // If the list saved under HAVE_GAME_CONFIG is empty or missing, nothing below runs.
        List<GameConfigResponse> haveGameList = SPUtils.getDataList(AppApplication.getInstance(), Constants.HAVE_GAME_CONFIG, GameConfigResponse.class);
        if (ObjectUtils.isNotEmpty(haveGameList) && ObjectUtils.isNotEmpty(viewModel)) {
            for (GameConfigResponse entity : haveGameList) {
                FindInternalFragment findInternalFragment = FindInternalFragment.newInstance(entity.getGameId());
                gameFragmentList.add(findInternalFragment);
            }
            viewModel.judgeList(haveGameList);
            //navigationBar动态搜索显隐
            if (haveGameList.size() > 1) {
                // The listener from an earlier prepareFragment call is removed before a new one
                // is added, so refreshFragment keeps only one.
                if (offsetChangedListener != null) {
                    binding.appBarLayout.removeOnOffsetChangedListener(offsetChangedListener);
                }
                binding.appBarLayout.addOnOffsetChangedListener(offsetChangedListener = (AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
                    // The header counts as folded once verticalOffset reaches half the head
                    // layout's height less 10 pixels. For example, a 200 px header switches at
                    // -200/2 + 10 = -90 or below.
                    if (verticalOffset <= -binding.headLayout.getHeight() / 2 + 10) {
                        // Icon alpha follows scroll progress: an offset of -150 over a 300 px
                        // scroll range gives 0.5, so the alpha is (int)(0.5 * 255) = 127.
                        float offset = (float) Math.abs(verticalOffset) / (float) binding.appBarLayout.getTotalScrollRange();
                        binding.findIconSearchFold.setAlpha((int) (offset * 255));
                        binding.collapsingToolbarLayout.setVisibility(View.INVISIBLE);
                        binding.findIconSearchFold.setVisibility(View.VISIBLE);
                    } else {
                        binding.collapsingToolbarLayout.setVisibility(View.VISIBLE);
                        binding.findIconSearchFold.setVisibility(View.GONE);
                    }
                });
            }
            // A new adapter is built on each call over the current page list, so after
            // refreshFragment the pager shows the rebuilt pages.
            BaseFragmentPagerAdapter baseFragmentPagerAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), gameFragmentList, gameList);
            binding.viewPager.setAdapter(baseFragmentPagerAdapter);
            // Keeps every game page within the offscreen limit, so switching tabs does not destroy
            // pages that are out of view.
            binding.viewPager.setOffscreenPageLimit(gameFragmentList.size());
            viewModel.initMagicIndicator(gameFragmentList, binding.parentMagicIndicator, binding.viewPager, haveGameList);
        }
    }

    /**
     * Clearing comes first because prepareFragment appends to gameFragmentList. Without it, every
     * game's page would appear twice.
     */
    public void refreshFragment() {
        gameFragmentList.clear();
        prepareFragment();
    }

    /**
     * Does nothing when offline. Otherwise it asks the page currently shown to refresh itself.
     */
    public void autoRefresh() {
        if (NetUtils.isNetworkConnected(getContext())) {
            // viewPager选中项刷新
            int currentItem = binding.viewPager.getCurrentItem();
            // The size check covers a current item with no page behind it, for instance when the
            // cached game list was empty.
            if (ObjectUtils.isNotEmpty(gameFragmentList) && gameFragmentList.size() > currentItem) {
                // The cast holds because prepareFragment puts only FindInternalFragment instances
                // in this list.
                FindInternalFragment findFragment = (FindInternalFragment) gameFragmentList.get(currentItem);
                findFragment.autoRefresh();
            }
        }
    }

}
