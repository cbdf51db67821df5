/*
 * Shows a paged, refreshable list of follows for the user whose id comes in the "userId" intent
 * extra. MineFollowViewModel owns the list data and the paging. initData starts the first request.
 * initViewObservable connects the view model's events to the SmartRefreshLayout and to a confirm
 * dialog. A finished refresh turns paging back on, a load-more result either ends paging or closes
 * the spinner, and a follow event opens a dialog whose confirm button calls back into the view
 * model.
 */
package com.valvatra.oversea.profile.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.librarycommon.ui.dialog.CommonDialog;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivityMineAttenBinding;
import com.valvatra.oversea.profile.data.http.ProfileViewModelFactory;
import com.valvatra.oversea.profile.ui.viewmodel.MineFollowViewModel;

public class MineFollowActivity extends BaseActivity<ActivityMineAttenBinding, MineFollowViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mine_atten;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        String otherUserId = getIntent().getStringExtra("userId");
        // The first request is sent as soon as the screen is built. If the extra is absent,
        // getStringExtra returns null and null is passed on as the user id.
        viewModel.requestNetWork(true,otherUserId);
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public MineFollowViewModel initViewModel() {
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(this.getApplication());
        return new ViewModelProvider(this, factory).get(MineFollowViewModel.class);
    }

    @Override
    public void initViewObservable() {
            //监听下拉刷新完成
        viewModel.uc.finishRefreshing.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // A refresh starts again from the first page. So load-more is turned back on here
                // and any no-more-data state left by the load-more handler below is cleared.
                binding.smartRefreshLayout.setEnableLoadMore(true);
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.resetNoMoreData();
            }
        });
        //监听上拉加载完成
        viewModel.uc.finishLoadmore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isNoMoreData) {
                // True means the last page has arrived, so the footer switches to no-more-data. If
                // the list also holds zero items, load-more is switched off entirely. False only
                // closes the load-more spinner.
                if (isNoMoreData) {
                    if(viewModel.observableList.size()==0){
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    }
                    binding.smartRefreshLayout.setNoMoreData(true);
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                }
            }
        });

        //关注弹框
        viewModel.uc.followDialogEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The dialog has an empty title and asks whether to cancel the follow. The emitted
                // string is kept so the confirm button can pass it on.
                CommonDialog commonDialog = new CommonDialog(MineFollowActivity.this, "", getString(R.string.ask_cancel_attention),getString(R.string.confirm) ,getString(R.string.cancel) , null);
                commonDialog.show();
                commonDialog.setClicklistener(new CommonDialog.ClickListenerInterface() {
                    @Override
                    public void doConfirm() {
                        // Confirm passes the emitted string with the value 2 to requestIsFollow
                        // and then closes the dialog. Cancel only closes it.
                        viewModel.requestIsFollow(2,s);
                        commonDialog.dismiss();
                    }

                    @Override
                    public void doCancle() {
                        commonDialog.dismiss();
                    }
                });

            }
        });

    }
}
