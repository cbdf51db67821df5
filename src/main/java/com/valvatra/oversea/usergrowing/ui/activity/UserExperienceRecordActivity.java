/*
 * Lists a game's experience log with pull-to-refresh and load-more. initData reads gameId, sets
 * the empty-state text, links the feed button to ContactServiceActivity and requests the logs.
 * initViewObservable then turns the view model's finishRefreshing and finishLoadMore events into
 * state changes on the refresh layout.
 */
package com.valvatra.oversea.usergrowing.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.misaza.basiclib.base.BaseActivity;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivityUserExperienceRecordBinding;
import com.valvatra.oversea.profile.ui.activity.ContactServiceActivity;
import com.valvatra.oversea.usergrowing.data.http.UserGrowingViewModelFactory;
import com.valvatra.oversea.usergrowing.ui.viewmodel.UserExperienceRecordViewModel;

/**
 * 经验记录
 */
public class UserExperienceRecordActivity extends BaseActivity<ActivityUserExperienceRecordBinding, UserExperienceRecordViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_experience_record;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public UserExperienceRecordViewModel initViewModel() {
        UserGrowingViewModelFactory factory = UserGrowingViewModelFactory.getInstance(getApplication());
        UserExperienceRecordViewModel viewModel = new ViewModelProvider(this, factory).get(UserExperienceRecordViewModel.class);
        return viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // 356 is used when the Intent carries no gameId extra.
        int gameId = getIntent().getIntExtra("gameId",356);
        binding.commonEmpty.tvEmpty.setText(R.string.str_empty_experience);
        binding.tvFeed.setOnClickListener(v -> startActivity(ContactServiceActivity.class));
        viewModel.getExpLogsList(gameId);
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // After each refresh, load-more is enabled again and the no-more-data flag is cleared,
        // undoing anything a previous end-of-list signal set. The emitted value itself is ignored.
        viewModel.finishRefreshing.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.smartRefreshLayout.setEnableLoadMore(true);
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.resetNoMoreData();//数据重置之前必须调用该方法

            }
        });
        // A true value means the end of the list: the layout is marked as having no more data, and
        // if items is empty, load-more is also turned off. A false value only ends the current
        // load-more.
        viewModel.finishLoadMore.observe(this, b -> {
            if (b) {
                if( viewModel.items.size()==0){
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                }
                binding.smartRefreshLayout.setNoMoreData(true);
            } else {
                binding.smartRefreshLayout.finishLoadMore();
            }
        });
    }

}
