/*
 * Topic detail screen with a collapsing header showing the topic's name, description and images, a
 * tab strip over a ViewPager of TopicListFragment pages, and a publish button. initData reads the
 * ids from the arguments, builds one page per tab title and wires the toolbar, the header collapse
 * and the publish click. onResume subscribes to messages that fill the header and toggle the
 * publish button.
 */
package com.valvatra.oversea.home.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.misaza.basiclib.base.BaseFragment;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.ui.view.pagerfragment.BaseDiscussFragmentPagerAdapter;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.FragmentBasePagerTopicBinding;
import com.valvatra.oversea.home.entity.TopicListResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeTopicFragment  extends BaseFragment<FragmentBasePagerTopicBinding, BaseViewModel> {

    private List<Fragment> mFragments; //所有的Fragment集合
    private List<String> dataList; //页签名称集合
    private int topicId;
    private int gameId;
    TopicListFragment topicListFragment;

    @Override
    public void initData() {
        super.initData();
        String[] titleList = Utils.getContext().getResources().getStringArray(R.array.topic_tab);
        // The last entry of the topic_tab array is left out of the tabs: four titles give three
        // tabs.
        dataList =  Arrays.asList(titleList).subList(0,titleList.length-1);
        Bundle data = getArguments();
        // The Bundle returns 0 for a missing key. Both ids must be set before pagerFragment and
        // the image loads below use them.
        topicId = data.getInt("topicId");
        gameId = data.getInt("gameId");
        // This must run after dataList is set, because pagerFragment sizes its list from dataList
        // and stores topicListFragment for the publish listener.
        mFragments = pagerFragment();
        GlideEngine.createGlideEngine().loadImage(getContext(),UserCenter.getInstance().getBgColor(gameId).getPublishButton(),binding.onIconPublishClick);
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        appCompatActivity.setSupportActionBar(binding.toolbar);
        appCompatActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The switch point is half the header height. With a 400px header, offsets of -200
                // or lower hide the topic block and show the name in topicTitle.
                if (verticalOffset <= -(binding.headLayout.getHeight() / 2)) {
                    binding.rlTopic.setVisibility(View.GONE);
                    // mTopicBean is null until the topicContent message arrives, so topicTitle
                    // stays as it was until then.
                    if(mTopicBean!=null&&mTopicBean.getTopicName()!=null){
                        binding.topicTitle.setVisibility(View.VISIBLE);
                        binding.topicTitle.setText(mTopicBean.getTopicName());
                    }
                } else {
                    binding.rlTopic.setVisibility(View.VISIBLE);
                    binding.topicTitle.setVisibility(View.GONE);
                }
                // The title is cleared on every offset change so the collapsing layout draws no
                // title of its own over topicTitle.
                binding.collapsingToolbarLayout.setTitle("");
            }
        });
        BaseDiscussFragmentPagerAdapter adapter = new BaseDiscussFragmentPagerAdapter(getChildFragmentManager(),mFragments,dataList);
        binding.viewPager.setAdapter(adapter);
        // The limit equals the page count, so every tab fragment stays alive once created and is
        // not rebuilt when swiped away.
        binding.viewPager.setOffscreenPageLimit(mFragments.size());
        // The tab labels come from the same trimmed list the adapter got, which keeps tabs and
        // pages aligned.
        binding.tabs.setViewPager(binding.viewPager,dataList.toArray(new String[0]));
        binding.onIconPublishClick.setOnClickListener(new HomeTopicFragment$3(this));
    }

    // 根据页签名和topicId创建所有的Fragment
    public List<Fragment> pagerFragment(){
        List<Fragment> mFragmentsList = new ArrayList<>();
        if(dataList!=null&&dataList.size()>0){
            for(int position = 0; position<dataList.size(); position++) {
                // Tab positions map to list types: 0 to 1, 1 to 3, and every later position to 4.
                // Only the first page is kept in a field, for the publish button's refresh.
                if (position == 0) {
                    topicListFragment = TopicListFragment.newInstance(topicId, 1);
                    mFragmentsList.add(topicListFragment);
                } else if (position == 1) {
                    mFragmentsList.add(TopicListFragment.newInstance(topicId, 3));
                } else {
                    mFragmentsList.add(TopicListFragment.newInstance(topicId, 4));
                }
            }
        }
        return mFragmentsList;
    }

    TopicListResponse.TopicBean mTopicBean;

    @Override
    public void onResume() {
        super.onResume();
        // This registers again on each resume. A null bean is ignored; otherwise the bean is kept
        // for the collapse listener and fills the header.
        Messenger.getDefault().register(this, "topicContent", TopicListResponse.TopicBean.class, new BindingConsumer<TopicListResponse.TopicBean>() {
            @Override
            public void call(TopicListResponse.TopicBean topicBean) {
                if (topicBean != null){
                    mTopicBean = topicBean;
                    binding.topicName.setText(topicBean.getTopicName());
                    binding.topicDesc.setText(topicBean.getTopicDesc());
                    GlideEngine.createGlideEngine().loadImage(getActivity(),UserCenter.getInstance().getBgColor(gameId).getTopicPoundBig(),binding.iconUrl);
                    GlideEngine.createGlideEngine().loadImage(getActivity(),UserCenter.getInstance().getBgColor(gameId).getBackgroundUrl(),binding.backgroundIcon);
                }
            }
        });

        // Each topicIsOfficial message resets the publish button's visibility, so the latest
        // message wins.
        Messenger.getDefault().register(this, "topicIsOfficial", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean topicIsOfficial) {
                if (!topicIsOfficial){//官方话题可以发帖，非官方话题不可以发帖
                    binding.onIconPublishClick.setVisibility(View.GONE);
                }else {
                    binding.onIconPublishClick.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_base_pager_topic;
    }
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
