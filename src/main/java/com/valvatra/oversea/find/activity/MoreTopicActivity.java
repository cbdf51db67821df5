/*
 * Shows a game's topics in a vertical list. The game id comes from the launching intent and the
 * view model loads topics for it. Each non-empty list the view model publishes is wrapped in a new
 * TopicListAdapter. Tapping a row opens HomeDiscuAreaActivity with that topic's id and the same
 * game id.
 */
package com.valvatra.oversea.find.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.utils.StatisticsUtil;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivityMoreTopicBinding;
import com.valvatra.oversea.find.adapter.TopicListAdapter;
import com.valvatra.oversea.find.data.FindViewModelFactory;
import com.valvatra.oversea.find.viewmodel.MoreTopicViewModel;
import com.valvatra.oversea.home.ui.activity.HomeDiscuAreaActivity;

public class MoreTopicActivity extends BaseActivity<ActivityMoreTopicBinding, MoreTopicViewModel> {

    private int gameId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_more_topic;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MoreTopicViewModel initViewModel() {
        FindViewModelFactory factory = FindViewModelFactory.getInstance(getApplication());
        // The factory is a shared instance built from the application, and ViewModelProvider hands
        // back the same MoreTopicViewModel to this activity across configuration changes.
        return new ViewModelProvider(this, factory).get(MoreTopicViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        StatisticsUtil.reportNormalParams(Utils.getContext(),"discover_topic_more", null);
        // A missing extra yields 0, which is still passed to getTopicList and to every topic that
        // is opened.
        gameId =  getIntent().getIntExtra("gameId",0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The layout manager is set here so the list can lay out as soon as the observer attaches
        // an adapter.
        binding.recyclerview.setLayoutManager(linearLayoutManager);
        viewModel.getTopicList(gameId);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.data.observe(this, topicStatisticVos -> {
            // A null or empty result leaves whatever adapter is already attached; a non-empty one
            // replaces it with a new adapter.
            if (ObjectUtils.isNotEmpty(topicStatisticVos)) {
                TopicListAdapter listAdapter = new TopicListAdapter(this, topicStatisticVos, gameId, topicStatisticVosBean -> {
                    Intent intent = new Intent(MoreTopicActivity.this, HomeDiscuAreaActivity.class);
                    intent.putExtra("topicId", topicStatisticVosBean.getTopicId());
                    // gameId is read when the row is tapped, not when the adapter is built.
                    intent.putExtra("gameId", gameId);
                    startActivity(intent);

                });
                binding.recyclerview.setAdapter(listAdapter);
            }
        });
    }

}
