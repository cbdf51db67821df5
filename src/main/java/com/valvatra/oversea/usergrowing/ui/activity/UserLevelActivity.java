/*
 * Shows a user's level screen. initData copies userId, mIsFromMine, headerUrl and nickName from
 * the Intent into the view model and starts loading only when a userId is present. It then picks
 * the title: own or other level by mIsFromMine when a userId exists, own level otherwise. The
 * first right title button opens InternalWebActivity with a title and a fixed page address, the
 * left button goes back, and level rows get 12 dp spacing.
 */
package com.valvatra.oversea.usergrowing.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.librarycommon.ui.view.RecyclerViewSpaceItemDecoration;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.common.postmanager.webactivity.InternalWebActivity;
import com.valvatra.oversea.databinding.ActivityUserLevelBinding;
import com.valvatra.oversea.usergrowing.data.http.UserGrowingViewModelFactory;
import com.valvatra.oversea.usergrowing.ui.viewmodel.UserLevelViewModel;

public class UserLevelActivity extends BaseActivity<ActivityUserLevelBinding, UserLevelViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_level;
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
    public UserLevelViewModel initViewModel() {
        UserGrowingViewModelFactory factory = UserGrowingViewModelFactory.getInstance(getApplication());
        UserLevelViewModel viewModel = new ViewModelProvider(this, factory).get(UserLevelViewModel.class);
        return viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        String userId = getIntent().getStringExtra("userId");
        // Defaults to false when the extra is absent, and false selects the other-user title below
        // whenever a userId is given.
        viewModel.mIsFromMine = getIntent().getBooleanExtra("mIsFromMine", false);
        // A missing extra stores null in headerUrl and userName.
        viewModel.headerUrl.set(getIntent().getStringExtra("headerUrl"));
        viewModel.userName.set(getIntent().getStringExtra("nickName"));
        // Without a userId no data is requested, and the title falls back to own level whatever
        // mIsFromMine holds.
        if (userId != null) {
            viewModel.initData(userId);
            binding.layoutLevelTitle.levelTitleCenter.setText(viewModel.mIsFromMine ? R.string.str_my_level : R.string.str_other_level);
        } else {
            binding.layoutLevelTitle.levelTitleCenter.setText(R.string.str_my_level);
        }
        // The web screen receives its page title and address through the bundle keys "title" and
        // "url".
        binding.layoutLevelTitle.levelTitleRight1.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", getResources().getString(R.string.str_level_des));
            bundle.putString("url", "https://growth.example/level.html");
            startActivity(InternalWebActivity.class, bundle);
        });
        binding.layoutLevelTitle.levelTitleLeft.setOnClickListener(view -> onBackPressed());
        binding.rvLevel.addItemDecoration(new RecyclerViewSpaceItemDecoration(GlobalUtil.dip2px(12)));
    }

}
