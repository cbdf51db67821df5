/*
 * Lists the entries from SettingMsgShiledViewModel inside a SmartRefreshLayout, with the same
 * empty-state styling and paging handling as the blocked-list screen but without a statistics
 * event. initData prepares the empty view and triggers the first request. The two observers then
 * keep the refresh layout's load-more state in step with the view model's refresh and paging
 * results.
 */
package com.valvatra.oversea.profile.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.utils.ConvertUtils;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivitySettingMsgShiledBinding;
import com.valvatra.oversea.profile.data.http.ProfileViewModelFactory;
import com.valvatra.oversea.profile.ui.viewmodel.SettingMsgShiledViewModel;

public class SettingMsgShiledActivity extends BaseActivity<ActivitySettingMsgShiledBinding, SettingMsgShiledViewModel> {


    @Override
    public SettingMsgShiledViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(this.getApplication());
        return new ViewModelProvider(this, factory).get(SettingMsgShiledViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting_msg_shiled;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The padding is given in dp and converted to pixels, so the empty message keeps the same
        // offset across screen densities.
        binding.commonEmpty.parentCl.setPadding(0, ConvertUtils.dp2px(193), 0, 0);
        binding.commonEmpty.tvContent.setTextColor(getColor(R.color.color_979AA2));
        binding.commonEmpty.tvContent.setText(getString(R.string.empty_text6));
        viewModel.requestNetWork();
    }

    @Override
    public void initViewObservable() {
        // Every finished refresh re-enables load-more and resets the no-more-data flag, undoing
        // whatever the last paging result set.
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
                // A true value marks the last page. load-more is disabled only when observableList
                // holds no items at all. A false value closes the running load-more so the footer
                // stops spinning.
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
