/*
 * Hosts a discover-area topic page. It reads topicId and gameId from the Intent, both defaulting
 * to 0, and reports a discover_topic statistics event with the topic id as its type. When topicId
 * is non-zero, it places a HomeTopicFragment carrying both ids into fragment_contain.
 */
package com.valvatra.oversea.home.ui.activity;

import android.os.Bundle;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.utils.StatisticsUtil;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivityMainBinding;
import com.valvatra.oversea.home.ui.fragment.HomeTopicFragment;

/**
 * 发现topic 页
 */
public class HomeDiscuAreaActivity extends BaseActivity<ActivityMainBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_home_discu_area;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        int topicId = getIntent().getIntExtra("topicId", 0);
        int gameId = getIntent().getIntExtra("gameId", 0);
      // discover 发现页 topic 话题
        Bundle bundle = new Bundle();
        // The id is sent as text, so topicId 12 becomes "12", and a missing extra reports "0".
        bundle.putString("type",topicId + "");
        StatisticsUtil.reportNormalParams(Utils.getContext(), "discover_topic", bundle);
        // With topicId 0 the event is still reported, but no fragment is added and the container
        // stays empty.
        if (topicId != 0) {
            HomeTopicFragment homeTopicFragment = new HomeTopicFragment();
            Bundle bundles = new Bundle();
            bundles.putInt("topicId",topicId);
            bundles.putInt("gameId", gameId);
            homeTopicFragment.setArguments(bundles);
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_contain,homeTopicFragment).commit();
        }
    }
}
