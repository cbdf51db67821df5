/*
 * Binds the hot-topic card. It splits the item's topic list into pages of up to three topics,
 * wraps each page in a TopicView, shows the pages in a ViewPager and links a dot-style navigator
 * to it. The page lists are fields reused on every bind, so each bind clears them before
 * refilling. A "more" link routes to a topic screen with the game id, and with no topics the group
 * and indicator are hidden.
 */
package com.valvatra.oversea.find.holder;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.router.RouterManager;
import com.misaza.librarycommon.ui.view.pagerfragment.BaseViewPagerAdapter;
import com.misaza.librarytxim.main.adapter.BaseRecyclerViewHolder;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ItemFindHotTopicBinding;
import com.valvatra.oversea.find.entity.FindInternalEntity;
import com.valvatra.oversea.find.entity.FindWikiTopicEntity;
import com.valvatra.oversea.find.entity.TopicStatisticVosBean;
import com.valvatra.oversea.find.view.TopicView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class FindItemHotTopicHolder extends BaseRecyclerViewHolder<FindInternalEntity, ItemFindHotTopicBinding> {

    /**
     * Passed to every TopicView and to the "more topics" route.
     */
    private final int gameId;
    /**
     * Pages shown by the pager, one TopicView each. Its size sets the page count, the navigator
     * entry count and the offscreen limit.
     */
    private final List<View> topicList = new ArrayList<>();
    /**
     * Topics for the first, second and third page, emptied together by topicListClear before each
     * rebuild.
     */
    private final List<TopicStatisticVosBean> topicTopList = new ArrayList<>();
    private final List<TopicStatisticVosBean> topicCenterList = new ArrayList<>();
    private final List<TopicStatisticVosBean> topicBottomList = new ArrayList<>();

    public FindItemHotTopicHolder(int gameId) {
        this(R.layout.item_find_hot_topic, gameId);
    }

    public FindItemHotTopicHolder(int layoutID, int gameId) {
        super(layoutID);
        this.gameId = gameId;
    }

    @Override
    protected void bindingView() {
        super.bindingView();
        FindWikiTopicEntity findWikiTopicEntity = mData.getFindWikiTopicEntity();
        setTopicViewPagerData(findWikiTopicEntity.getTopicStatisticVos());
    }

    private void setTopicViewPagerData(List<TopicStatisticVosBean> topicStatisticVosBeans) {

        final Activity activity = AppManager.getAppManager().currentActivity();
        // Made visible first, so a row hidden by an earlier empty bind shows again once it has
        // topics.
        mBinding.hotTopicGroup.setVisibility(View.VISIBLE);
        // Routes with request code 1 from the activity that was current at bind time.
        mBinding.topicTvMore.setOnClickListener(view -> RouterManager.build("/the_business_page/more_topic").withInt("gameId", gameId).navigation(activity, 1));

        if (ObjectUtils.isNotEmpty(topicStatisticVosBeans)) {
            // Without clearing, a rebind would add its pages and topics on top of the previous
            // item's.
            topicListClear();
            if (topicStatisticVosBeans.size() > 3) {

                // With more than six topics, indices 0-2, 3-5 and 6-8 become three pages, and
                // topics from index 9 on are not shown. For example, 12 topics give pages of 3, 3
                // and 3, and 8 topics give 3, 3 and 2.
                if (topicStatisticVosBeans.size() > 6) {
                    for (int i = 0; i < topicStatisticVosBeans.size(); i++) {
                        if (i <= 2) {
                            topicTopList.add(topicStatisticVosBeans.get(i));
                        } else if (i <= 5) {
                            topicCenterList.add(topicStatisticVosBeans.get(i));
                        } else if (i <= 8) {
                            topicBottomList.add(topicStatisticVosBeans.get(i));
                        }
                    }
                    if (ObjectUtils.isNotEmpty(topicTopList)) {
                        topicList.add(new TopicView(Utils.getContext(), topicTopList, gameId));
                    }
                    if (ObjectUtils.isNotEmpty(topicCenterList)) {
                        topicList.add(new TopicView(Utils.getContext(), topicCenterList, gameId));
                    }
                    if (ObjectUtils.isNotEmpty(topicBottomList)) {
                        topicList.add(new TopicView(Utils.getContext(), topicBottomList, gameId));
                    }
                } else {
                    // With four to six topics, indices 0-2 form the first page and the rest form
                    // the second, so 5 topics give pages of 3 and 2.
                    for (int i = 0; i < topicStatisticVosBeans.size(); i++) {
                        if (i <= 2) {
                            topicTopList.add(topicStatisticVosBeans.get(i));
                        } else {
                            topicCenterList.add(topicStatisticVosBeans.get(i));
                        }
                    }
                    if (ObjectUtils.isNotEmpty(topicTopList)) {
                        topicList.add(new TopicView(Utils.getContext(), topicTopList, gameId));
                    }
                    if (ObjectUtils.isNotEmpty(topicCenterList)) {
                        topicList.add(new TopicView(Utils.getContext(), topicCenterList, gameId));
                    }
                }
                // The indicator shows only when there are two or more pages. One to three topics
                // fit on a single page, which hides it.
                mBinding.topicIndicator.setVisibility(View.VISIBLE);
            } else {
                topicTopList.addAll(topicStatisticVosBeans);
                topicList.add(new TopicView(Utils.getContext(), topicTopList, gameId));
                mBinding.topicIndicator.setVisibility(View.GONE);
            }

            BaseViewPagerAdapter pagerAdapter = new BaseViewPagerAdapter(topicList);
            // A single page takes the full width; with several pages each page gets a width of
            // 0.9.
            if (topicList.size() == 1) {
                pagerAdapter.setPageWidth(1f);
            } else {
                pagerAdapter.setPageWidth(0.9f);
            }

            mBinding.topicViewPager.setAdapter(pagerAdapter);

            CommonNavigator commonNavigator = new CommonNavigator(Utils.getContext());
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    // One navigator entry per page, so the dots match pager positions.
                    return topicList.size();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, int index) {
                    CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(Utils.getContext());
                    View customLayout = LayoutInflater.from(context).inflate(R.layout.navigator_rect_red_oval_grey_layout, null);
                    View selectedView = customLayout.findViewById(R.id.selected_view);
                    View unSelectedView = customLayout.findViewById(R.id.unselected_view);
                    commonPagerTitleView.setContentView(customLayout);
                    // Each entry toggles between the selected and unselected views of its inflated
                    // layout. The scroll-progress callbacks are empty, so the views switch only on
                    // selection changes.
                    commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                        @Override
                        public void onSelected(int index, int totalCount) {
                            unSelectedView.setVisibility(View.GONE);
                            selectedView.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onDeselected(int index, int totalCount) {
                            unSelectedView.setVisibility(View.VISIBLE);
                            selectedView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        }

                        @Override
                        public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        }
                    });
                    return commonPagerTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    // Null means no separate sliding indicator is drawn; selection shows only
                    // through the entry views.
                    return null;
                }
            });

            mBinding.topicIndicator.setNavigator(commonNavigator);
            // Marks the first entry as selected before binding, to match the pager's starting
            // page.
            mBinding.topicIndicator.onPageSelected(0);
            ViewPagerHelper.bind(mBinding.topicIndicator, mBinding.topicViewPager);
            // Keeps every page (at most three) alive, so swiping does not rebuild TopicViews.
            mBinding.topicViewPager.setOffscreenPageLimit(topicList.size());
        } else {
            // Reached when the topic list is null or empty.
            mBinding.hotTopicGroup.setVisibility(View.GONE);
            mBinding.topicIndicator.setVisibility(View.GONE);
        }
    }

    private void topicListClear() {
        topicList.clear();
        topicTopList.clear();
        topicCenterList.clear();
        topicBottomList.clear();
    }
}
