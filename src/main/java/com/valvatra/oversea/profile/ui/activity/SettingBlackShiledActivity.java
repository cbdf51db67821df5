/*
 * Shows a pageable list from SettingBlackShiledViewModel inside a SmartRefreshLayout, with a
 * shared empty-state view. initData logs a "setting_block" statistics event, styles the empty
 * view, and fires the first network request. initViewObservable translates the view model's
 * finishRefreshing and finishLoadmore events into refresh-layout state, and the decision about an
 * empty list reads viewModel.observableList.
 */
package com.valvatra.oversea.profile.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.utils.ConvertUtils;
import com.misaza.librarycommon.utils.StatisticsUtil;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivitySettingBlackShiledBinding;
import com.valvatra.oversea.profile.data.http.ProfileViewModelFactory;
import com.valvatra.oversea.profile.ui.viewmodel.SettingBlackShiledViewModel;

public class SettingBlackShiledActivity extends BaseActivity<ActivitySettingBlackShiledBinding, SettingBlackShiledViewModel> {


    @Override
    public SettingBlackShiledViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(this.getApplication());
        return new ViewModelProvider(this, factory).get(SettingBlackShiledViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting_black_shiled;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The null argument means the event is sent with no extra parameters.
        StatisticsUtil.reportNormalParams(this, "setting_block",null);
        // The 193 dp top padding is converted to pixels for the device density, so the empty
        // message sits at the same visual height on every screen.
        binding.commonEmpty.parentCl.setPadding(0, ConvertUtils.dp2px(193), 0, 0);
        binding.commonEmpty.tvContent.setTextColor(getColor(R.color.color_979AA2));
        binding.commonEmpty.tvContent.setText(getString(R.string.empty_text6));
        viewModel.requestNetWork();
    }

    @Override
    public void initViewObservable() {
        // After a refresh, load-more is turned back on and the no-more-data flag is cleared, so
        // paging can start over from the fresh first page.
        viewModel.uc.finishRefreshing.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.smartRefreshLayout.setEnableLoadMore(true);
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.resetNoMoreData();
            }
        });
        viewModel.uc.finishLoadmore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // true means there are no further pages. If the list is also empty, load-more is
                // disabled outright so an empty screen cannot be pulled up. Otherwise the footer
                // is switched to its no-more-data state. false just ends the current load-more.
                if (aBoolean) {
                    if (viewModel.observableList.size() == 0) {
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    }
                    binding.smartRefreshLayout.setNoMoreData(true);
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                }
            }
        });
    }

}
