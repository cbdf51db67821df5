/*
 * Shows one video full screen. initData reads the VideoBean extra, builds a VideoPlay view in code
 * and adds it to the flVideoCon container. The lifecycle methods then pause, resume and destroy
 * that same view. Every lifecycle call is guarded, because without the extra no player is ever
 * made.
 */
package com.valvatra.oversea.home.ui.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.editor.entity.VideoBean;
import com.misaza.time.webeditor.VideoPlay;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivityVideoPlayBinding;
import com.valvatra.oversea.home.data.http.HomeViewModelFactory;
import com.valvatra.oversea.home.ui.viewmodel.VideoPlayViewModel;

/**
 * Plays a post's video (extra "VIDEO_BEAN") full screen; the back button closes it.
 */
public class VideoPlayActivity extends BaseActivity<ActivityVideoPlayBinding, VideoPlayViewModel> {
    /**
     * Stays null when the intent has no VIDEO_BEAN extra. It is set back to null in onDestroy, so
     * onPause and onResume skip it.
     */
    private VideoPlay mVideoPlay;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_video_play;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public VideoPlayViewModel initViewModel() {
        // The shared factory supplies the view model with its repository.
        HomeViewModelFactory factory = HomeViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(VideoPlayViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Set before the extra is checked, so back still closes the screen when there is no video
        // to play.
        binding.ivBack.setOnClickListener(v -> finish());
        VideoBean videoBean = getIntent().getParcelableExtra("VIDEO_BEAN");
        if (videoBean == null) {
            return;
        }
        mVideoPlay = new VideoPlay(this);
        // MATCH_PARENT in both directions makes the player fill the container.
        binding.flVideoCon.addView(mVideoPlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mVideoPlay.setVideoId(videoBean.getVideoId(), 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoPlay != null) {
            mVideoPlay.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mVideoPlay != null) {
            mVideoPlay.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        // The view is removed from its container first, then destroyed and dropped, all before
        // super.onDestroy runs.
        if (mVideoPlay != null) {
            binding.flVideoCon.removeView(mVideoPlay);
            mVideoPlay.destroy();
            mVideoPlay = null;
        }
        super.onDestroy();
    }
}
