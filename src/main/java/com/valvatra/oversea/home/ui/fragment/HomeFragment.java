/*
 * Builds a home screen whose ViewPager shows a followed-games feed at page 0 followed by one page
 * per followed game, with a matching strip of icon tabs above it. initData rebuilds everything in
 * order: pagerFragment fills dataList and creates the pages, pagerTitleString derives titles from
 * that same list, then the adapter, tab strip and page listener are installed. Since page i+1
 * belongs to dataList index i, every lookup between pages and games shifts by one. The selected
 * game and page are written to SPUtils so selectPosition can restore them after the view model's
 * onRequestEvent triggers a rebuild, which onResume can cause by calling requestNetWork.
 */
package com.valvatra.oversea.home.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.misaza.basiclib.base.BaseFragment;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.ui.view.pagerfragment.BaseFragmentPagerAdapter;
import com.misaza.librarycommon.usercenter.GameConfigResponse;
import com.misaza.librarycommon.usercenter.GameListIdUtils;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.StatisticsUtil;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.databinding.FragmentBasePagerBinding;
import com.valvatra.oversea.home.data.http.HomeViewModelFactory;
import com.valvatra.oversea.home.ui.activity.ChannelActivity;
import com.valvatra.oversea.home.ui.viewmodel.HomeFragmentViewModel;
import com.valvatra.oversea.trend.ui.fragment.TrendFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class HomeFragment extends BaseFragment<FragmentBasePagerBinding, HomeFragmentViewModel> {

    /**
     * Not assigned anywhere in this class; when non-null, pagerFragment builds the pages from a
     * copy of it instead of from the cached followed-games list.
     */
    public List<GameConfigResponse> loginGetDataList;
    /**
     * Cleared and refilled by pagerTitleString, which returns this same object, so titlePager and
     * listTitle are one list.
     */
    private List<String> listTitle = new ArrayList<>();
    private List<Fragment> mFragments;
    /**
     * Followed games in page order; the game at index i is shown on pager page i+1 because page 0
     * is the feed.
     */
    public List<GameConfigResponse> dataList = new ArrayList<>();
    private List<String> titlePager;
    /**
     * Set on the first selection of page 0 and never reset, so the red-dot refresh message goes
     * out at most once per fragment instance.
     */
    private boolean isInit;
    public ViewPager mViewPager;
    /**
     * Overwritten for each game in pagerFragment, so after a rebuild it is the page of the last
     * game in dataList, the only page setRedDotHomeFragment touches.
     */
    private OffWaterFragment mOffWaterFragment;
    /**
     * Remembered so onHiddenChanged can restore the status bar style for the page that was
     * showing.
     */
    private int currentPosition = 0;
    /**
     * Kept so a repeated initData can remove the previous listener before adding a new one;
     * otherwise every rebuild would stack one more listener.
     */
    private ViewPager.OnPageChangeListener mPageChangeListener;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_base_pager;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public HomeFragmentViewModel initViewModel() {
        HomeViewModelFactory factory = HomeViewModelFactory.getInstance(getActivity().getApplication());
        // Creating the view model through the factory with the Application gives it access to
        // app-wide context; it is scoped to this fragment.
        return new ViewModelProvider(this, factory).get(HomeFragmentViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Any exception in the rebuild is only logged, leaving the pager as far as it got.
        try {
            // Only logged-in users get the red dot; the call posts a delayed task, so it runs
            // after pagerFragment below has set mOffWaterFragment.
            if (ObjectUtils.isNotEmpty(UserCenter.getInstance().getToken())) {
                setRedDotHomeFragment();
            }
            mFragments = pagerFragment();
            // Includes the feed page, so three followed games give a count of 4.
            viewModel.fragmentCount = mFragments.size();
            // Must come after pagerFragment, because the titles are read from the dataList it just
            // replaced.
            titlePager = pagerTitleString();

            ViewGroup.LayoutParams parentMagicIndicatorLayoutParams = binding.parentMagicIndicator.getLayoutParams();
            ViewGroup.LayoutParams edgeViewLayoutParams = binding.edgeView.getLayoutParams();
            // These LayoutParams objects are changed in place so the strip starts from its natural
            // width before the pre-draw check in initMagicIndicator clamps it.
            parentMagicIndicatorLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            edgeViewLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            // pagerTitleString always adds the feed title, so the list is never empty here.
            if (titlePager.size() > 0) {
                // Returning here also skips installing the page listener and the channel button
                // below.
                if (!isAdded()) {
                    return ;
                }
                BaseFragmentPagerAdapter pagerAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), mFragments, titlePager);
                binding.viewPager.setAdapter(pagerAdapter);
                initMagicIndicator();
                // A limit equal to the page count keeps every page alive, so switching tabs never
                // recreates a game page.
                binding.viewPager.setOffscreenPageLimit(mFragments.size());
                // Each rebuild resets the stored game position and saves the ids of the followed
                // games taken from dataList.
                SPUtils.getInstance().put("homePosition", 0);
                SPUtils.getInstance().put(Constants.GAME_ATTEN_ID, GameListIdUtils.getGameListId(dataList));
            }
            mViewPager = binding.viewPager;
            if (mPageChangeListener != null) {
                binding.viewPager.removeOnPageChangeListener(mPageChangeListener);
            }
            mPageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The first time the feed page is selected, every tab hides its visible red
                    // dot through the on_page_red_dot_refresh handler.
                    if (position == 0) {
                        if (!isInit) {
                            isInit = true;
                            Messenger.getDefault().send(true, "on_page_red_dot_refresh");
                        }
                    }
                    currentPosition = position;
                    // Game pages use light status bar text; position 2, for example, stores
                    // dataList.get(1)'s game id and homePosition 1.
                    if (position != 0) {
                        ImmersionBar.with(getActivity()).transparentStatusBar().statusBarDarkFont(false).init();
                        if (dataList != null && dataList.size() > 0) {
                            // An out-of-range index or other failure while saving is ignored, so
                            // the page switch itself still completes.
                            try {
                                SPUtils.getInstance().put("main_select_game", dataList.get(position - 1).getGameId());
                                SPUtils.getInstance().put("homePosition", position - 1);
                                SPUtils.getInstance().put("homeSelectGameId", dataList.get(position - 1).getGameId());
                                StatisticsUtil.reportNormalParams(AppApplication.getInstance(),"client_tab_home_channel",null);
                            } catch (Exception e) {
                            }

                        }

                    } else {
                        //沉浸式状态栏
                        ImmersionBar.with(getActivity()).transparentStatusBar().statusBarDarkFont(true).init();
                        // -1 marks the feed page; selectPosition reads it back and returns to page
                        // 0.
                        SPUtils.getInstance().put("main_select_game", -1);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            };
            binding.viewPager.addOnPageChangeListener(mPageChangeListener);
            List<GameConfigResponse> userGameStatus = SPUtils.getDataList(AppApplication.getInstance(), Constants.GAME_CONFIG, GameConfigResponse.class);
            // The channel button appears only when the game config cache holds more than one game.
            binding.ivChannel.setVisibility(userGameStatus != null && userGameStatus.size() > 1 ? View.VISIBLE : View.GONE);
            // Opens the channel screen with request code 2020.
            binding.ivChannel.setOnClickListener(v -> startActivityForResult(new Intent(getActivity(), ChannelActivity.class), 2020));
            StatisticsUtil.reportNormalParams(AppApplication.getInstance(),"client_tab_home",null);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Every event rebuilds the pager from scratch, then restores the game and forum band saved
        // in SPUtils.
        viewModel.uc.onRequestEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                //重新构建数据
                initData();
                int gameId = SPUtils.getInstance().getInt("main_select_game");
                int position = SPUtils.getInstance().getInt("main_select_band");
                // For example, a saved game id found at dataList index 2 moves the pager to page 3
                // and passes the band position to that page.
                selectPosition(gameId, position);

            }
        });

    }

    public List<Fragment> pagerFragment() {

        //拿到本地缓存已关注的游戏
        if (loginGetDataList != null) {
            // With loginGetDataList set, dataList is replaced by a copy of it. Otherwise
            // dataList is replaced by the cached list of followed games.
            dataList = new ArrayList<>(loginGetDataList);
        } else {
            dataList = SPUtils.getDataList(AppApplication.getInstance(), Constants.HAVE_GAME_CONFIG, GameConfigResponse.class);
        }
        if (dataList.size() > 0) {
            // Logs the language of the first followed game.
            Log.i("11111最新数据",dataList.get(0).getLang());
        }
        List<Fragment> list = new ArrayList<>();
        // Page 0 is always the feed, whether or not any games are followed.
        list.add(new TrendFragment());
        if (dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                // Each game becomes a page built from its forum list, id, name and background URL,
                // in dataList order.
                mOffWaterFragment = OffWaterFragment.newInstance((ArrayList) dataList.get(i).getGameAllForumList(), dataList.get(i).getGameId(), dataList.get(i).getGameName(), dataList.get(i).getBgUrl());
                list.add(mOffWaterFragment);
            }

        }
        return list;
    }

    /**
     * 更新标题
     *
     * @return
     */
    public List<String> pagerTitleString() {
        // Clearing in place means any caller holding the earlier returned list sees the new titles
        // too.
        listTitle.clear();
        // Fixed title for the feed page, matching page 0.
        listTitle.add("关注");
        if (dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                listTitle.add(dataList.get(i).getGameName());
            }
        }
        return listTitle;

    }

    /**
     * 往homefragment 设置红点ui
     */
    public void setRedDotHomeFragment() {
        // The Handler uses the calling thread's looper; the 200 ms delay lets the rest of initData
        // finish creating pages first.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mOffWaterFragment != null)
                    mOffWaterFragment.setRedDot();
            }
        }, 200);

    }

    public void refreshData() {
        try {
            if (mFragments != null && binding.viewPager != null) {
                // Page 0 is the feed; every other page is cast to OffWaterFragment, and a failed
                // cast or missing page is only logged.
                if (binding.viewPager.getCurrentItem() == 0) {
                    ((TrendFragment) mFragments.get(0)).autoRefresh();
                } else {
                    ((OffWaterFragment) mFragments.get(binding.viewPager.getCurrentItem())).refreshData();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 选择指定游戏的位置
     *
     * @param pos
     * @param position
     */
    public void selectPosition(int pos, int position) {
        try {
            if (dataList != null && dataList.size() > 0) {
                // Each entry is checked; a match jumps to its page without animation and forwards
                // the band position to that page's forum selector.
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).getGameId() == pos) {
                        binding.viewPager.setCurrentItem(i + 1, false);
                        if (mFragments != null && mFragments.size() > i) {
                            ((OffWaterFragment) mFragments.get(i + 1)).selectForumPosition(position);
                        }
                    } else {
                        // -1 is the value stored when the feed was selected, so this restores page
                        // 0 once for each non-matching entry.
                        if (pos == -1) {
                            binding.viewPager.setCurrentItem(0, false);
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initMagicIndicator() {
        // The navigator asks the adapter below for one title view per entry in titlePager.
        CommonNavigator commonNavigator = new CommonNavigator(Utils.getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titlePager.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each tab holds two image views, a normal and a selected icon, and the listener
                // below shows exactly one of them.
                CommonPagerTitleView simpleHomeImageTitleView = new CommonPagerTitleView(Utils.getContext());
                View imageLayout = LayoutInflater.from(context).inflate(R.layout.simple_home_image_title_layout, null);
                ImageView simpleHomeImageTab = imageLayout.findViewById(R.id.simple_home_image_tab);
                ImageView simpleHomeImageTabSelected = imageLayout.findViewById(R.id.simple_home_image_tab_selected);
                // The feed tab uses bundled icons; tab index n loads the icon URL of dataList
                // entry n-1.
                if (index == 0) {
                    GlideEngine.createGlideEngine().loadImage(Utils.getContext(), R.mipmap.tab_attention_icon, simpleHomeImageTab);
                    GlideEngine.createGlideEngine().loadImage(Utils.getContext(), R.mipmap.tab_attention_selected_icon, simpleHomeImageTabSelected);
                } else {
                    GlideEngine.createGlideEngine().loadImage(Utils.getContext(), dataList.get(index - 1).getIconUrl(), simpleHomeImageTab, 8);
                    GlideEngine.createGlideEngine().loadImage(Utils.getContext(), dataList.get(index - 1).getIconUrl(), simpleHomeImageTabSelected, 8);
                }
                simpleHomeImageTitleView.setContentView(imageLayout);
                final ImageView attentionImageDot = imageLayout.findViewById(R.id.attention_image_dot);
                // The red-dot message registers per tab, but only the feed tab reacts, showing or
                // hiding its dot to match the sent value.
                Messenger.getDefault().register(this, "trend_red_dot_refresh", Boolean.class, aBoolean -> {
                    if (index == 0) {
                        attentionImageDot.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
                    }
                });
                // This message hides the dot on every tab where it is showing.
                Messenger.getDefault().register(this, "on_page_red_dot_refresh", Boolean.class, aBoolean -> {
                    if (attentionImageDot.getVisibility() == View.VISIBLE) {
                        attentionImageDot.setVisibility(View.GONE);
                    }
                });
                simpleHomeImageTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        simpleHomeImageTab.setVisibility(View.GONE);
                        simpleHomeImageTabSelected.setVisibility(View.VISIBLE);
                        if (index == 0) {
                            binding.ivSearch.setImageResource(R.mipmap.find_icon_search);
                            binding.ivChannel.setImageResource(R.mipmap.home_add_game_icon_selected);

                        }
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        simpleHomeImageTab.setVisibility(View.VISIBLE);
                        simpleHomeImageTabSelected.setVisibility(View.GONE);
                        if (index == 0) {
                            simpleHomeImageTab.setBackground(null);
                            binding.ivSearch.setImageResource(R.mipmap.find_icon_search_white);
                            binding.ivChannel.setImageResource(R.mipmap.home_add_game_icon);

                        }
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });
                simpleHomeImageTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a tab jumps straight to its page without a scroll animation.
                        binding.viewPager.setCurrentItem(index, false);
                    }
                });
                return simpleHomeImageTitleView;

            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is drawn; selection is shown only by the icon swap.
                return null;

            }
        });
        binding.parentMagicIndicator.setNavigator(commonNavigator);
        // Binding keeps the tab strip's selection in step with the pager's scrolling and page
        // changes.
        ViewPagerHelper.bind(binding.parentMagicIndicator, binding.viewPager);
        binding.parentMagicIndicator.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                ViewGroup.LayoutParams parentMagicIndicatorLayoutParams = binding.parentMagicIndicator.getLayoutParams();
                ViewGroup.LayoutParams edgeViewLayoutParams = binding.edgeView.getLayoutParams();
                // The strip may use the parent width minus 124 dp; for a 1080 px parent at density
                // 3 that is 1080 − 372 = 708 px.
                int maxMagicIndicatorWidth = binding.parentCl.getWidth() - SizeUtils.dp2px(36) - SizeUtils.dp2px(56) - SizeUtils.dp2px(32);
                // A strip as wide as the limit is clamped to it, together with the edge view,
                // which switches to edge mode; a narrower one keeps wrap_content.
                if (binding.parentMagicIndicator.getWidth() >= maxMagicIndicatorWidth) {
                    parentMagicIndicatorLayoutParams.width = maxMagicIndicatorWidth;
                    edgeViewLayoutParams.width = maxMagicIndicatorWidth;
                    binding.edgeView.isUseEdgeMode = true;
                    binding.parentMagicIndicator.setLayoutParams(parentMagicIndicatorLayoutParams);
                    binding.edgeView.setLayoutParams(edgeViewLayoutParams);
                    binding.edgeView.invalidate();
                } else {
                    parentMagicIndicatorLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    edgeViewLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    binding.edgeView.isUseEdgeMode = false;
                    binding.edgeView.invalidate();
                }
                // Removed after the first pass, so the width is checked only once per
                // initMagicIndicator call.
                binding.parentMagicIndicator.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
        // Marks tab 0 selected at start so its selected icon shows before any page change happens.
        binding.parentMagicIndicator.onPageSelected(0);

    }

    @Override
    public void onResume() {
        super.onResume();
        String getSystemlanguage = SPUtils.getInstance().getString("Systemlanguage");
        String getTolanguagetag = SPUtils.getInstance().getString("tolanguagetag");
        String followGameFlag = SPUtils.getInstance().getString("toHomeFragmentRoldFollowGame");
        // When the stored language values still match the current constants, a request is made
        // only if the follow-game flag is set, and the flag is removed so it triggers once.
        if (getSystemlanguage.equals(Constants.SYSTEM_LANGUAGE) && getTolanguagetag.equals(Constants.SYSTEM_TOLANGUAGETAG)) {
            if (!TextUtils.isEmpty(followGameFlag) && viewModel != null) {
                viewModel.requestNetWork();
                SPUtils.getInstance().remove("toHomeFragmentRoldFollowGame");
            }
        } else {
            // On a language change the data is requested again and the new values are stored, so
            // the next resume takes the branch above.
            if (viewModel != null) {
                viewModel.requestNetWork();
            }
            SPUtils.getInstance().put("Systemlanguage", Constants.SYSTEM_LANGUAGE);
            SPUtils.getInstance().put("tolanguagetag", Constants.SYSTEM_TOLANGUAGETAG);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            // On being shown again, the status bar text is dark only on the feed page, matching
            // what onPageSelected set.
            ImmersionBar.with(getActivity()).transparentStatusBar().statusBarDarkFont(currentPosition == 0).init();
        }
    }
}
