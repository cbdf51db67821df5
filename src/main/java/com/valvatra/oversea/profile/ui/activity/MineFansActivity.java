package com.valvatra.oversea.profile.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.librarycommon.ui.dialog.CommonDialog;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivityMineFansBinding;
import com.valvatra.oversea.profile.data.http.ProfileViewModelFactory;
import com.valvatra.oversea.profile.ui.viewmodel.MineFansViewModel;

/**
 * Lists a user's fans. When it is opened from the user's own profile, it also clears the unread
 * new-fan count and the profile red dot.
 */
public class MineFansActivity extends BaseActivity<ActivityMineFansBinding, MineFansViewModel> {

    private boolean mIsFromMine;
    private String otherUserId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mine_fans;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        otherUserId = getIntent().getStringExtra("userId");
        // This defaults to true, so a caller that leaves out the extra gets the own-profile
        // behaviour, including the red-dot handling in setRefresh.
        mIsFromMine = getIntent().getBooleanExtra("mIsFromMine", true);
        viewModel.setIsFromMine(mIsFromMine);
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setRefresh runs before finish so the unread count is settled while the view
                // model still holds the loaded list.
                setRefresh();
                finish();
            }
        });
        allCleanFan(otherUserId);
    }

    /**
     * The clean call is sent before the list request. The red dot is cleared only when the stored
     * unread count is above zero, so a zero count sends no refresh message.
     */
    public void allCleanFan(String otherUserId){
        viewModel.cleanFansNew(1, null);
        viewModel.requestNetWork(true,otherUserId);
        //清除红点
        if (UserCenter.getInstance().getUnreadAddFanCount() > 0) {
            UserCenter.getInstance().setUnreadAddFanCount(0);
            Messenger.getDefault().send(false,"profile_red_dot_refresh");
        }
    }
    @Override
    public MineFansViewModel initViewModel() {
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(this.getApplication());
        return new ViewModelProvider(this, factory).get(MineFansViewModel.class);
    }

    @Override
    public void initViewObservable() {
        //监听下拉刷新完成
        viewModel.uc.finishRefreshing.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.smartRefreshLayout.setEnableLoadMore(true);
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.resetNoMoreData();
            }
        });
        //监听上拉加载完成
        viewModel.uc.finishLoadmore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isNoMoreData) {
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
            public void onChanged(String userId) {

                CommonDialog commonDialog = new CommonDialog(MineFansActivity.this, "", getString(R.string.ask_cancel_attention),getString(R.string.confirm) ,getString(R.string.cancel) , null);
                commonDialog.show();
                commonDialog.setClicklistener(new CommonDialog.ClickListenerInterface() {
                    @Override
                    public void doConfirm() {
                        viewModel.requestIsFollow(2,userId);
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

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // setRefresh runs only when both the argument and the event report the back key. The key
        // still goes to super, so normal back handling is kept.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            setRefresh();
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * This does nothing unless the page was opened from the user's own profile. An empty list
     * resets the unread count at once. A list with no item whose isNew is 1 resets it once, after
     * the scan. Any new item triggers the clean and reload again.
     */
    public void setRefresh() {
        if (!mIsFromMine) return;
        if (viewModel != null) {
            if (viewModel.fansInfoList != null) {
                if (viewModel.fansInfoList.size() > 0) {
                    for (int i = 0; i < viewModel.fansInfoList.size(); i++) {
                        if (viewModel.fansInfoList.get(i).getIsNew() == 1) {
                            viewModel.haveNewFan = true;
                        }
                        // Checking for the last index makes the reset fire once, after every item
                        // has been scanned.
                        if (i == viewModel.fansInfoList.size() - 1 && !viewModel.haveNewFan) {
                            UserCenter.getInstance().setUnreadAddFanCount(0);
                            Messenger.getDefault().send(false,"profile_red_dot_refresh");
                        }
                    }
                } else {
                    UserCenter.getInstance().setUnreadAddFanCount(0);
                    Messenger.getDefault().send(false,"profile_red_dot_refresh");
                }
            }
            if (viewModel.haveNewFan) {
                allCleanFan(otherUserId);
                // The flag is cleared after the reload so the next call starts its scan from
                // false.
                viewModel.haveNewFan = false;
            }

        }
    }
}
