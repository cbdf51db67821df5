/*
 * Shows one game's community screen: a collapsing header with a background image, the game name, a
 * banner and a moderator strip, above a tab bar and a ViewPager that holds one DiscussAreaFragment
 * per forum entry. newInstance packs the game id, name, forum list and background URL into the
 * arguments. onLazyLoadData reads them back, colours the header from the game's feed colour, asks
 * the view model for the block list and moderators, and builds the pages. initData wires the
 * click, scroll and app bar listeners, and initViewObservable fills the moderator avatars from
 * view model events. When dataList is non-empty, index i in mFragments is the page for dataList
 * entry i, so the current pager item selects both.
 */
package com.valvatra.oversea.home.ui.fragment;

import android.app.Application;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.misaza.basiclib.base.BaseLazyFragment;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.utils.StringUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.ui.view.AppBarStateChangeListener;
import com.misaza.librarycommon.ui.view.pagerfragment.BaseDiscussFragmentPagerAdapter;
import com.misaza.librarycommon.usercenter.GameConfigResponse;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.StatisticsUtil;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.databinding.FragmentOfficialWaterBinding;
import com.valvatra.oversea.home.data.http.HomeViewModelFactory;
import com.valvatra.oversea.home.entity.ModeratorByGame;
import com.valvatra.oversea.home.ui.activity.ModeratorsActivity;
import com.valvatra.oversea.home.ui.viewmodel.OffWaterViewModel;
import com.valvatra.oversea.home.utils.dialog.ChooseAreaDialog;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class OffWaterFragment extends BaseLazyFragment<FragmentOfficialWaterBinding, OffWaterViewModel> {
    /**
     * 版块内容
     */
    private final List<String> listTitle = new ArrayList<>();
    /**
     * Replaced by the argument list in onLazyLoadData and can become null there if the argument is
     * missing, which is why later users check it for null.
     */
    ArrayList<GameConfigResponse.GameAllForumListBean> dataList = new ArrayList<>();
    /**
     * Stays null until onLazyLoadData runs with a non-null dataList, so the click handlers and
     * refreshData check it before indexing.
     */
    List<Fragment> mFragments;
    private int gameId;

    /**
     * The bundle keys must match the ones read back in onLazyLoadData. The list is stored as a
     * Serializable ArrayList, which is the type the cast there expects.
     */
    public static OffWaterFragment newInstance(ArrayList<GameConfigResponse.GameAllForumListBean> gameForums, int gameId, String gameName, String bgUrl) {
        OffWaterFragment fragment = new OffWaterFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("gameId", gameId);
        bundle.putString("gameName", gameName);
        bundle.putSerializable("gameAllForumList", gameForums);
        bundle.putString("gameBgUrl", bgUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_official_water;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public OffWaterViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建OffWaterViewModel
        HomeViewModelFactory factory = HomeViewModelFactory.getInstance(getActivity().getApplication());
        // Scoping the provider to this fragment ties the view model's lifetime to the fragment
        // rather than to the activity.
        return new ViewModelProvider(this, factory).get(OffWaterViewModel.class);
    }

    /**
     * Tints the tab bar's background drawable with the given colour. If the bar has no background,
     * nothing changes.
     */
    public void changeSVGColor(int color) {
        Drawable tabsBackground = binding.llTab.getBackground();
        if (tabsBackground != null) {
            DrawableCompat.setTint(tabsBackground, color);
            binding.llTab.setBackgroundTintMode(PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * colorId is a colour value, not a resource id. With RIGHT_LEFT orientation the first array
     * entry sits at the right edge, so the strip runs from that colour on the right to transparent
     * on the left.
     */
    private void generateGradientDrawable(int colorId) {
        // 从右向左由指定颜色渐变到透明
        int[] colors = {colorId, ResourcesCompat.getColor(getResources(), R.color.transparent, null)};
        int[] rawColors = colors;
        GradientDrawable tempGradient = new GradientDrawable();
        tempGradient.setShape(GradientDrawable.RECTANGLE);
        tempGradient.setColors(rawColors);
        tempGradient.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        tempGradient.setOrientation(GradientDrawable.Orientation.RIGHT_LEFT);
        // Sets only the drawable's intrinsic size. As a background it is stretched to the view's
        // bounds.
        tempGradient.setSize(50, 50);
        binding.view.setBackground(tempGradient);
    }

    @Override
    protected void onLazyLoadData() {
        super.onLazyLoadData();
        // gameId must be read first because the colour lookups, the moderator request and
        // pagerFragment all use it.
        gameId = getArguments().getInt("gameId");
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse. The same
        // colour is reused for the tab bar, the gradient, the indicator and the pager background.
        int result = Color.parseColor(UserCenter.getInstance().getBgColor(gameId).getFeedBackground());
        changeSVGColor(result);
        generateGradientDrawable(result);
        binding.tabs.setTopIndicatorColor(result);
        GlideEngine.createGlideEngine().loadImage(getContext(),UserCenter.getInstance().getBgColor(gameId).getPublishButton(), binding.publishImgListVibility);
        binding.viewPager.setBackgroundColor(result);
        String gameName = getArguments().getString("gameName");
        String gameBgUrl = getArguments().getString("gameBgUrl");
        Glide.with(AppApplication.getInstance()).load(gameBgUrl).into(binding.ivGameBg);
        dataList = (ArrayList<GameConfigResponse.GameAllForumListBean>) getArguments().getSerializable("gameAllForumList");
        binding.gameName.setText(gameName);
        // The block list is requested only when a login token is present.
        if (!TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
            viewModel.getBlockList();
        }
        viewModel.requestModerator(gameId);
        viewModel.gameId = gameId;
        viewModel.setViewPagerAndIndicator(binding.rvBanner, binding.bannerviewpager, binding.dotRv);

        if (null != dataList) {
            mFragments = pagerFragment();
            listTitle.clear();
            // With an empty forum list the adapter gets zero fragments but one placeholder title.
            if (dataList.size() > 0) {
                for (int i = 0; i < dataList.size(); i++) {
                    listTitle.add(dataList.get(i).getName());
                }
            } else {
                listTitle.add(Utils.getContext().getString(R.string.str_thhe_post));
            }
            BaseDiscussFragmentPagerAdapter adapter = new BaseDiscussFragmentPagerAdapter(getChildFragmentManager(), mFragments, listTitle);
            binding.viewPager.setAdapter(adapter);
            // A limit equal to the page count keeps every forum page alive, so switching tabs does
            // not recreate pages.
            binding.viewPager.setOffscreenPageLimit(mFragments.size());
            binding.tabs.setViewPager(binding.viewPager, listTitle.toArray(new String[0]));
        }

        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Any pager scroll hides the overlay.
                binding.viewAlphaDiscuss.setVisibility(View.GONE);
            }

            @Override
            public void onPageSelected(int position) {
                GameConfigResponse.GameAllForumListBean billboardEntity = dataList.get(position);

                // On an official forum the publish button shows only if the user is an official
                // moderator for this game. On every other forum it always shows.
                if (billboardEntity.getIsOfficial() == 1) {
                    if (UserCenter.getInstance().getIsModeratorOfficial(gameId) == 1) {
                        binding.publishImgListVibility.setVisibility(View.VISIBLE);
                    } else {
                        binding.publishImgListVibility.setVisibility(View.GONE);
                    }
                } else {
                    binding.publishImgListVibility.setVisibility(View.VISIBLE);
                }
                if (null != dataList && dataList.size() > 0) {
                    // Remembers the selected forum's id under the "main_select_band" preference
                    // key.
                    SPUtils.getInstance().put("main_select_band",dataList.get(position).getId());
                }
                Bundle bundle = new Bundle();
                bundle.putInt("area_id", billboardEntity.getId());
                // Reports the selected forum id as "area_id" with the tab analytics event.
                StatisticsUtil.reportNormalParams(AppApplication.getInstance(), "client_tab_home_area", bundle);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        binding.viewPager.addOnPageChangeListener(pageChangeListener);
        // ViewPager does not call onPageSelected for the page shown initially, so it is invoked by
        // hand to set the publish button and report the event. The size check skips this for an
        // empty list (0 > 0 is false).
        if (null != dataList && dataList.size() > binding.viewPager.getCurrentItem()) {
            pageChangeListener.onPageSelected(binding.viewPager.getCurrentItem());
        }
    }

    @Override
    public void initData() {
        super.initData();
        binding.viewAlphaDiscuss.setOnClickListener((View v) -> binding.viewAlphaDiscuss.setVisibility(View.GONE));
        //监听发帖点击
        binding.publishImgListVibility.setOnClickListener(new View.OnClickListener() {
            @IdentityAuth
            @Override
            public void onClick(View v) {
                int zoneType = binding.viewPager.getCurrentItem();
                // The cast holds because pagerFragment adds only DiscussAreaFragment pages. The
                // size check stops an index past the last page.
                if (null != mFragments && null != dataList && mFragments.size() > zoneType) {
                    ((DiscussAreaFragment) mFragments.get(zoneType)).sendToPublishPost();
                }
            }
        });
        // Opens the forum chooser with the current forum's id preselected. A chosen id moves the
        // pager to the first entry with that id, and an id not in the list leaves the page
        // unchanged.
        binding.tabsMore.setOnClickListener(v -> {
                    int zoneType = binding.viewPager.getCurrentItem();
                    if (getActivity() != null && ObjectUtils.isNotEmpty(dataList) && dataList.size() > zoneType) {
                        ChooseAreaDialog chooseAreaDialog = new ChooseAreaDialog(getActivity(), dataList, dataList.get(zoneType).getId());
                        chooseAreaDialog.setChoosePublishTypeListener(id -> {
                                    for (int i = 0; i < dataList.size(); i++) {
                                        if (dataList.get(i).getId() == id) {
                                            binding.viewPager.setCurrentItem(i);
                                            break;
                                        }
                                    }
                                }
                        );
                        // The popup closes on back press or on a touch outside it.
                        new XPopup.Builder(Utils.getContext())
                                .dismissOnBackPressed(true)
                                .dismissOnTouchOutside(true)
                                .asCustom(chooseAreaDialog).show();
                    }
                }
        );
        //随折叠程度改变头部透明度
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            //verticalOffset随向上折叠逐渐减小
            float deltaY = binding.collapsingToolbarLayout.getHeight() - (-verticalOffset);
            // alpha = (height + offset) / height. For example, height 600 and offset -150 give 450
            // / 600 = 0.75, and fully collapsing to offset -600 gives 0.
            float alpha = deltaY / binding.collapsingToolbarLayout.getHeight();
            binding.rvBanner.setAlpha(alpha);
            binding.gameName.setAlpha(alpha);
            binding.include.rlModerator.setAlpha(alpha);
        });

        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Collapsed sends only true on "stopLooper". Any other state sends true and then
                // false, so the last value a receiver gets is false.
                if (state == State.COLLAPSED) {
                    Messenger.getDefault().send(true, "stopLooper");
                } else {
                    Messenger.getDefault().send(true, "stopLooper");
                    Messenger.getDefault().send(false, "stopLooper");
                }
            }
        });
        binding.tabs.setOnScrollListener(flag -> {
            // A true flag from the tab scroll hides the gradient strip, and false shows it.
            int visibility = flag ? View.GONE : View.VISIBLE;
            binding.view.setVisibility(visibility);
        });

        // Opens the moderators screen for the current gameId.
        binding.include.rlModerator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("gameId", gameId);
                startActivity(ModeratorsActivity.class, bundle);
            }
        });

    }

    /**
     * 初始化游戏的各个版块fragment
     *
     * @return 各版块对应的fragment列表
     */
    public List<Fragment> pagerFragment() {

        // Builds one page per forum, in list order. A null or empty list gives an empty page list.
        // It reads the gameId field, so it must run after that field is set.
        List<Fragment> tempMFragments = new ArrayList<>();
        if (null != dataList && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                GameConfigResponse.GameAllForumListBean forumBean = dataList.get(i);
                tempMFragments.add(DiscussAreaFragment.newInstance(gameId, forumBean));
            }
        }
        return tempMFragments;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.uc.ModeratorBeanEvent.observe(this, new Observer<ModeratorByGame>() {
            @Override
            public void onChanged(ModeratorByGame moderatorByGame) {
                // Total 0 hides the strip. Any positive total shows it with the first avatar.
                // Total 1 hides logos 2 to 4, total 2 adds the second avatar, and above 2 adds the
                // second and third. A negative total matches no branch and leaves the visibility
                // unchanged. The avatar list needs at least min(total, 3) entries.
                if (moderatorByGame.getTotal() == 0) {
                    binding.include.rlModerator.setVisibility(View.GONE);
                } else {
                    if (moderatorByGame.getTotal() > 0) {
                        binding.include.rlModerator.setVisibility(View.VISIBLE);
                        binding.include.moderator.setVisibility(View.VISIBLE);
                        binding.include.logo1.setVisibility(View.VISIBLE);
                        Glide.with(getActivity())
                                .load(moderatorByGame.getTopHeadUrls().get(0))
                                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                .into(binding.include.moderatorImg);
                        if (moderatorByGame.getTotal() == 1) {
                            binding.include.logo2.setVisibility(View.GONE);
                            binding.include.logo3.setVisibility(View.GONE);
                            binding.include.logo4.setVisibility(View.GONE);
                        } else if (moderatorByGame.getTotal() == 2) {
                            binding.include.logo2.setVisibility(View.VISIBLE);
                            binding.include.logo3.setVisibility(View.GONE);
                            binding.include.logo4.setVisibility(View.GONE);
                            Glide.with(getActivity())
                                    .load(moderatorByGame.getTopHeadUrls().get(1))
                                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                    .into(binding.include.moderatorImg2);
                        } else if (moderatorByGame.getTotal() > 2) {
                            binding.include.logo2.setVisibility(View.VISIBLE);
                            binding.include.logo3.setVisibility(View.VISIBLE);
                            // The fourth logo shows only when there are more than three
                            // moderators: total 3 hides it and total 5 shows it. No fourth image
                            // is loaded here.
                            binding.include.logo4.setVisibility(moderatorByGame.getTotal() > 3 ? View.VISIBLE : View.GONE);
                            Glide.with(getActivity())
                                    .load(moderatorByGame.getTopHeadUrls().get(1))
                                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                    .into(binding.include.moderatorImg2);
                            Glide.with(getActivity())
                                    .load(moderatorByGame.getTopHeadUrls().get(2))
                                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                    .into(binding.include.moderatorImg3);
                        }
                    }

                }

            }
        });


        // A failed moderator request hides the whole strip.
        viewModel.uc.ModeratorFailEvent.observe(this, new Observer<ModeratorByGame>() {
            @Override
            public void onChanged(ModeratorByGame s) {
                binding.include.rlModerator.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends true and then false on "stopLooper", matching the non-collapsed branch of the app
        // bar listener.
        Messenger.getDefault().send(true, "stopLooper");
        Messenger.getDefault().send(false, "stopLooper");
    }

    /**
     * 设置我的消息小红点
     */
    public void setRedDot() {
        // Runs only when the view model exists and a login token is present.
        if (null != viewModel && !StringUtils.isEmpty(UserCenter.getInstance().getToken())) {
            viewModel.isRedPoint();
        }
    }

    public void refreshData() {
        try {
            if (null != mFragments && null != binding.viewPager) {
                // Any exception is caught and printed, such as an out-of-range index when
                // mFragments is empty. In that case the refresh is simply skipped.
                DiscussAreaFragment discussAreaFragment = (DiscussAreaFragment) mFragments.get(binding.viewPager.getCurrentItem());
                discussAreaFragment.setAutoRefresh();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Builds the event name from gameId, using 358 when gameId is 0. For example, gameId 12
        // gives "my_community_c12_show", and an unset id gives "my_community_c358_show".
        StatisticsUtil.reportNormalParams(AppApplication.getInstance(), "my_community_c" + (gameId == 0 ? 358 : gameId) + "_show", null);
        binding.viewAlphaDiscuss.setVisibility(View.GONE);
        // On pause only true is sent on "stopLooper", with no following false.
        Messenger.getDefault().send(true, "stopLooper");
    }

    /**
     * 通过id查询版块位置并切换到该版块
     *
     * @param forumId 版块id
     */
    public void selectForumPosition(final int forumId) {
        try {
            // The no-argument Handler posts to the calling thread's looper, and the tab switch
            // runs 500 ms later.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (null != dataList && dataList.size() > 0) {
                        // The loop does not break, so if ids repeat, the last matching index is
                        // the one selected.
                        for (int i = 0; i < dataList.size(); i++) {
                            GameConfigResponse.GameAllForumListBean forumBean = dataList.get(i);
                            if (forumBean.getId() == forumId) {
                                // Switches through the tab bar, which is bound to the ViewPager,
                                // so the pager page changes with it.
                                binding.tabs.setCurrentTab(i);
                            }
                        }
                    }
                }
            }, 500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
