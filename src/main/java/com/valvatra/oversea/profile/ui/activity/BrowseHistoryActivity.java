/*
 * Shows the user's browsing history in a SmartRefreshLayout list. The first page is requested on
 * startup. The view model's finishRefreshing and finishLoadmore events then drive the layout's
 * loading and no-more-data states.
 */
package com.valvatra.oversea.profile.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.misaza.basiclib.base.BaseActivity;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivityBrowseBinding;
import com.valvatra.oversea.profile.data.http.ProfileViewModelFactory;
import com.valvatra.oversea.profile.ui.viewmodel.BrowseHistoryViewModel;

public class BrowseHistoryActivity extends BaseActivity<ActivityBrowseBinding, BrowseHistoryViewModel> {


    @Override
    public void initData() {
        super.initData();
        viewModel.requestNetWork(true);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_browse;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public BrowseHistoryViewModel initViewModel() {
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(BrowseHistoryViewModel.class);
    }

    @Override
    public void initViewObservable() {
        // After a refresh, paging is re-enabled and the no-more-data flag is cleared, because a
        // fresh first page may again have further pages.
        viewModel.uc.finishRefreshing.observe(this, object -> {
            binding.smartRefreshLayout.setEnableLoadMore(true);
            binding.smartRefreshLayout.finishRefresh();
            binding.smartRefreshLayout.resetNoMoreData();
        });
        viewModel.uc.finishLoadmore.observe(this, isNoMoreData -> {
            // When no more data is available, load-more is turned off entirely only if the list is
            // empty. Otherwise the footer just shows that there is no more data.
            if (isNoMoreData) {
                if (viewModel.observableList.size() == 0) {
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                }
                binding.smartRefreshLayout.setNoMoreData(true);
            } else {
                binding.smartRefreshLayout.finishLoadMore();
            }
        });
    }

}
