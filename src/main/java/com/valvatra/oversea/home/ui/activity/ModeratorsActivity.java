/*
 * Shows the moderators of one game: the game id from the launching intent drives both the view
 * model's moderator request and the per-game background image. The view model comes from the
 * shared home factory, and the base class binds it to the layout through the viewModel variable.
 * As the scroll view scrolls, the background image fades out in steps. A configuration change
 * restarts the screen with the same intent rather than keeping the current instance.
 */
package com.valvatra.oversea.home.ui.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivityModeratorsBinding;
import com.valvatra.oversea.home.data.http.HomeViewModelFactory;
import com.valvatra.oversea.home.ui.viewmodel.ModeratorsViewModel;

public class ModeratorsActivity extends BaseActivity<ActivityModeratorsBinding, ModeratorsViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_moderators;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public ModeratorsViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        HomeViewModelFactory factory = HomeViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(ModeratorsViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // The launching intent must carry extras: with none, getExtras returns null and this line
        // throws. If the "gameId" key is absent, getInt yields 0.
        int gameId = getIntent().getExtras().getInt("gameId");
        viewModel.requestModerator(gameId);
        GlideEngine.createGlideEngine().loadImage(this, UserCenter.getInstance().getBgColor(gameId).getModeratorBackground(), binding.backgroundIcon);
        // With nested scrolling off, the scroll view does not pass its scroll on to a
        // nested-scrolling parent, so the fade below follows only its own scrollY.
        binding.scrollView.setNestedScrollingEnabled(false);
        binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // The alpha drops in 20-pixel bands, for example scrollY 45 falls in (40, 60] and
                // gives 0.7, and anything past 120 hides the image. A negative scrollY matches no
                // branch, so the alpha stays as it was.
                if (scrollY == 0) {
                    binding.backgroundIcon.setAlpha(1.0f);
                } else if (0 < scrollY && scrollY <= 20) {
                    binding.backgroundIcon.setAlpha(0.95f);
                } else if (20 < scrollY && scrollY <= 40) {
                    binding.backgroundIcon.setAlpha(0.8f);
                } else if (40 < scrollY && scrollY <= 60) {
                    binding.backgroundIcon.setAlpha(0.7f);
                } else if (60 < scrollY && scrollY <= 80) {
                    binding.backgroundIcon.setAlpha(0.6f);
                } else if (80 < scrollY && scrollY <= 100) {
                    binding.backgroundIcon.setAlpha(0.5f);
                } else if (100 < scrollY && scrollY <= 120) {
                    binding.backgroundIcon.setAlpha(0.3f);
                } else if (120 < scrollY) {
                    binding.backgroundIcon.setAlpha(0f);
                }
                Log.i("tagg", "" + scrollY);
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Relaunching with the same intent keeps the gameId extra, so the new instance repeats the
        // request and reloads the background for the new configuration.
        startActivity(getIntent());
        finish();
    }

    @Override
    public void initViewObservable() {

    }

}
