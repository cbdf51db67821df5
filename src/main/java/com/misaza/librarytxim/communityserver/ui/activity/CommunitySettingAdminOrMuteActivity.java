/*
 * Lists community members either to add admins or to manage muted members, as chosen by the
 * "isSettingAdmin" intent flag, which also sets the title. It passes the groupId and that flag to
 * the view model and observes its events. Those events close the load-more footer, switch between
 * the main and search lists, and remove members after an action.
 */
package com.misaza.librarytxim.communityserver.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.librarytxim.BR;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.viewmodel.CommunitySettingAdminOrMuteViewModel;
import com.misaza.librarytxim.databinding.ActivityCommunitySettingAdminOrMuteBinding;
import com.misaza.librarytxim.http.data.TxImViewModelFactory;

/**
 * @描述：添加管理员或管理被禁言列表界面
 */
public class CommunitySettingAdminOrMuteActivity extends BaseActivity<ActivityCommunitySettingAdminOrMuteBinding, CommunitySettingAdminOrMuteViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_community_setting_admin_or_mute;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public CommunitySettingAdminOrMuteViewModel initViewModel() {
        TxImViewModelFactory factory = TxImViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(CommunitySettingAdminOrMuteViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        String groupId = getIntent().getStringExtra("groupId");
        boolean isSettingAdmin = getIntent().getBooleanExtra("isSettingAdmin", false);
        // The extra defaults to false, so the mute list is shown when it is missing.
        if (isSettingAdmin) {
            binding.tvRegister.setText(getString(R.string.str_add_admin_member));
        } else {
            binding.tvRegister.setText(getString(R.string.str_ban_talk_list));
        }
        viewModel.initData(groupId, isSettingAdmin);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.finishLoadMore.observe(this, emptyKey -> {
            // True means no more pages. When the list is empty, load-more is disabled instead of
            // only showing the end state.
            if (emptyKey) {
                if (viewModel.recyclerItems.size() == 0) {
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                }
                binding.smartRefreshLayout.setNoMoreData(true);
            } else {
                binding.smartRefreshLayout.finishLoadMore();
            }
        });

        //监听搜索框内容变化
        viewModel.searchContentChange.observe(this, emptyKey -> {
            // A true value shows the search results in place of the paged list.
            if (emptyKey) {
                binding.smartRefreshLayout.setVisibility(View.GONE);
                binding.recyclerSearch.setVisibility(View.VISIBLE);
            } else {
                binding.smartRefreshLayout.setVisibility(View.VISIBLE);
                binding.recyclerSearch.setVisibility(View.GONE);
            }
        });

        //监听是否需要移除搜索列表数据
        viewModel.removeSearchItems.observe(this, item -> {
            // While search results are showing, the member is removed from them and from the main
            // list; the main entry is found by user id and removed by its int index. A result of
            // -1 means the member was not loaded in the main list.
            if (binding.recyclerSearch.getVisibility() == View.VISIBLE) {//说明搜索列表正在搜索
                viewModel.searchItems.remove(item);
                int position = viewModel.fromUserIdToPosition(item.getId());
                if (position != -1) {//在主列表中找到该成员
                    viewModel.recyclerItems.remove(position);
                }
                viewModel.communitySettingAdminOrMuteAdapter.notifyDataSetChanged();
            } else {
                // With no search active, the item is taken straight out of the main list.
                viewModel.recyclerItems.remove(item);
            }
        });
    }
}
