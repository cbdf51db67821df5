/*
 * Shows experience data for one game and user. It reads gameId, userId and gameName from the
 * launching Intent, puts the game name in the title and asks the view model to load. Loading runs
 * in initData and runs again when a launched screen returns, either through the registered result
 * launcher or through onActivityResult with request code 2009 and RESULT_OK. No load is requested
 * while userId is null. The second right title button opens UserExperienceRecordActivity with the
 * same gameId, and the first right button is hidden.
 */
package com.valvatra.oversea.usergrowing.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.librarycommon.ui.view.RecyclerViewSpaceItemDecoration;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivityUserExperienceBinding;
import com.valvatra.oversea.usergrowing.data.http.UserGrowingViewModelFactory;
import com.valvatra.oversea.usergrowing.ui.viewmodel.UserExperienceViewModel;

public class UserExperienceActivity extends BaseActivity<ActivityUserExperienceBinding, UserExperienceViewModel> {
    /**
     * -1 is kept when the Intent has no gameId extra, and it is then passed on to the view model
     * and the record screen unchanged.
     */
    private int gameId = -1;
    private String userId;
    /**
     * Registered in a field initializer, so registration happens before the activity starts, as
     * the activity result API requires. Its callback reloads for any result code, unlike
     * onActivityResult, which needs RESULT_OK.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher= registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // Skips the reload if a result arrives before viewModel or userId is set.
                if (viewModel != null && userId != null) {
                    viewModel.initData(gameId, userId);
                }
            });

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_experience;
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
    public UserExperienceViewModel initViewModel() {
        return ViewModelProviders.of(this,
                        UserGrowingViewModelFactory.getInstance(getApplication()))
                .get(UserExperienceViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // With no item animator, changes to the task list appear without item animations.
        binding.rvDailyTask.setItemAnimator(null);
        gameId = getIntent().getIntExtra("gameId", -1);
        userId = getIntent().getStringExtra("userId");
        String gameName = getIntent().getStringExtra("gameName");
        binding.layoutLevelTitle.levelTitleCenter.setText(gameName);
        if (userId != null) {
            viewModel.initData(gameId, userId);
        }
        binding.layoutLevelTitle.levelTitleLeft.setOnClickListener(view -> onBackPressed());
        binding.layoutLevelTitle.levelTitleRight2.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("gameId", gameId);
            startActivity(UserExperienceRecordActivity.class, bundle);
        });
        binding.layoutLevelTitle.levelTitleRight1.setVisibility(View.GONE);
        binding.layoutLevelTitle.levelTitleRight2.setVisibility(View.VISIBLE);
        // Spacing is 8 dp converted to pixels; each call adds one more decoration to the list.
        binding.rvDailyTask.addItemDecoration(new RecyclerViewSpaceItemDecoration(GlobalUtil.dip2px(8)));
    }

    /**
     * Request code that onActivityResult must see before it reloads.
     */
    public static final int ActivityResultForGrowthTask=2009;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and results that are not RESULT_OK leave the data as it is.
        if(resultCode == RESULT_OK) {
            if(requestCode==ActivityResultForGrowthTask) {
                if(viewModel != null && userId != null) {
                    viewModel.initData(gameId, userId);
                }
            }
        }
    }
}
