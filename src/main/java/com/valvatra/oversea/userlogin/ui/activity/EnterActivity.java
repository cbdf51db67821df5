/*
 * Launch screen that keeps the system splash visible while EnterViewModel loads, then routes to
 * MainActivity, a deep-linked post, a web page or login. initParam installs the splash, which
 * stays up while viewModel.isKeepOnScreen is true. initData clears stale login data, then handles
 * a deep link, a task-root launch or an explicit "from" extra by starting a 10 second timeout
 * toast, running pageJump and running refreshToken. Otherwise it finishes at once unless the saved
 * language changed, in which case it refetches data. The move to MainActivity happens in the
 * observer of viewModel.jump.
 */
package com.valvatra.oversea.userlogin.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AnticipateInterpolator;

import androidx.core.splashscreen.SplashScreen;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.ossupload.OssConfigUtil;
import com.misaza.librarycommon.usercenter.GameConfigResponse;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.StatisticsUtil;
import com.misaza.librarycommon.websocket.WebSocketInitUtils;
import com.valvatra.oversea.MainActivity;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.common.postmanager.webactivity.InternalTokenWebActivity;
import com.valvatra.oversea.databinding.ActivityEnterBinding;
import com.valvatra.oversea.home.ui.activity.PostDetailActivity;
import com.valvatra.oversea.userlogin.data.http.UserViewModelFactory;
import com.valvatra.oversea.userlogin.ui.viewmodel.EnterViewModel;
import com.valvatra.oversea.userlogin.utils.LoginUtils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 启动页
 */

public class EnterActivity extends BaseActivity<ActivityEnterBinding, EnterViewModel> {

    /**
     * Created eagerly. onStop cancels it and sets it to null, which makes any later
     * scheduleTimeout a no-op instead of scheduling on a cancelled Timer, which would throw
     * IllegalStateException.
     */
    private Timer mTimer = new Timer();

    /**
     * 10,000 ms, so the timeout toast appears 10 seconds after scheduleTimeout if it has not been
     * cancelled by then.
     */
    private static final long TIMEOUT_MILLS = 10_000;
    //刷新用户token周期时间30天
    public static final Long TOKEN_CYCLE_TIME = 30 * 24 * 60 * 60 * 1000L;

    /**
     * Runs on the Timer's background thread, so it moves to the UI thread before showing a toast.
     * It shows the toast only if AppManager still reports an EnterActivity as the current
     * activity.
     */
    private final TimerTask timeoutTask = new TimerTask() {
        @Override
        public void run() {
            runOnUiThread(() -> {
                final Activity enterActivity = AppManager.getAppManager().currentActivity();
                if (enterActivity instanceof EnterActivity) {
                    ToastUtils.showTextLong(Utils.getContext().getString(R.string.str_error_3));
                }
            });
        }
    };

    @Override
    public void initParam() {
        super.initParam();
        SplashScreen splashScreen = SplashScreen.installSplashScreen(this);
        // The splash library keeps re-checking this condition, and the splash stays up until some
        // path sets isKeepOnScreen to false.
        splashScreen.setKeepOnScreenCondition(() -> viewModel.isKeepOnScreen);
        splashScreen.setOnExitAnimationListener(splashScreenView -> {
            // Slides the splash view up by its own height over 200 ms. AnticipateInterpolator
            // first moves it slightly backwards before it leaves.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(splashScreenView.getView(),
                    View.TRANSLATION_Y,
                    0f,
                    -splashScreenView.getView().getHeight());
            objectAnimator.setInterpolator(new AnticipateInterpolator());
            objectAnimator.setDuration(200);
            objectAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Removing the view when the animation ends is needed; otherwise the slid-away
                    // splash view is never detached.
                    splashScreenView.remove();
                }
            });
            objectAnimator.start();
        });
    }

    @Override
    public EnterViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        UserViewModelFactory factory = UserViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(EnterViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_enter;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Assigned only in pageJump on the ACTION_VIEW path; jumpWeb dereferences both and depends on
     * them having been set there.
     */
    private Intent jumpIntent;
    private Uri uri;

    @Override
    public void initData() {
        super.initData();
        //用户名为空或状态为3时清除token
        if (TextUtils.isEmpty(UserCenter.getInstance().getLoginResponse().getUserName())
                || UserCenter.getInstance().getLoginResponse().getStatus() == 3) {
            LoginUtils.clearToken();
        }
        //初始化emoji
        LoginUtils.initEmojiJson();
        //非外部跳转、非任务栈根且没有来源时，只在语言变化后刷新数据
        if (Intent.ACTION_VIEW.equals(getIntent().getAction()) || isTaskRoot() || !TextUtils.isEmpty(getIntent().getStringExtra("from"))) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                for (String key : extras.keySet()) {
                    // Logs every key and value of the intent extras.
                    Log.i("xxxaaa", "initData: key:" + key + ",value:" + extras.get(key));
                }
            }
            // Scheduled before any requests start, so the toast appears if the screen is still
            // current after 10 seconds.
            scheduleTimeout();
            pageJump();
            //刷新用户token
            refreshToken();

        } else {
            // The value stored under "Systemlanguage" is read into tolanguagetag, and the value
            // under "tolanguagetag" is read into getTolanguage. If both still equal the Constants
            // values, there is nothing to reload and the activity finishes. Otherwise the new
            // values are stored so that the next such launch finishes immediately.
            String tolanguagetag = SPUtils.getInstance().getString("Systemlanguage");
            String getTolanguage = SPUtils.getInstance().getString("tolanguagetag");
            if (tolanguagetag.equals(Constants.SYSTEM_LANGUAGE) && getTolanguage.equals(Constants.SYSTEM_TOLANGUAGETAG)) {
                finish();
            } else {
                viewModel.switchLanguage = true;
                viewModel.requestNetWork();
                viewModel.getBanner();
                SPUtils.getInstance().put("Systemlanguage", Constants.SYSTEM_LANGUAGE);
                SPUtils.getInstance().put("tolanguagetag", Constants.SYSTEM_TOLANGUAGETAG);
                SPUtils.getInstance().put("toHomeFragmentRoldFollowGame", "roldFollowGame");
            }
        }
    }

    private void refreshToken() {
        String refreshToken = UserCenter.getInstance().getLoginResponse().getRefreshToken();
        String token = UserCenter.getInstance().getLoginResponse().getToken();
        // Both tokens must be non-empty. For example, with a refresh stored 31 days ago,
        // lastTokenTime is 2,678,400,000 ms, which is at least 2,592,000,000 ms, so a refresh is
        // requested. At 10 days the WebSocket is initialized directly instead.
        if (UserCenter.getInstance().getLoginResponse() != null && !TextUtils.isEmpty(refreshToken) && !TextUtils.isEmpty(token)) {
            long lastTokenTime = System.currentTimeMillis() - SPUtils.getInstance().getLong(Constants.REFRESH_TOKEN_TIME);
            if (lastTokenTime >= TOKEN_CYCLE_TIME) {
                viewModel.getRefreshToken(refreshToken);
            } else {
                WebSocketInitUtils.getInstance(getApplication()).init();
            }
        }
        //有token时设置统计的用户id
        if (!TextUtils.isEmpty(token)) {
            FirebaseAnalytics.getInstance(this).setUserId(UserCenter.getInstance().getUserId());
        }
    }

    private void pageJump() {
        //已同意隐私协议时处理外部链接跳转
        if (SPUtils.getInstance().getBoolean("POLICY_AGREE")) {
            Intent intent = getIntent();
            if (Intent.ACTION_VIEW.equals(intent.getAction())) {
                // Config and banner requests are made for every deep link, before the path is
                // examined.
                viewModel.getConfig();
                viewModel.getBanner();
                uri = intent.getData();
                jumpIntent = new Intent();
                if (uri != null) {
                    try {
                        String path = uri.getPath();
                        // A missing or non-numeric postId makes Long.parseLong throw
                        // NumberFormatException, which the catch below turns into the normal
                        // getConfigData path.
                        if ("/postDetail".equals(path)) {
                            long postId = Long.parseLong(uri.getQueryParameter("postId"));
                            jumpIntent.setClass(this, PostDetailActivity.class);
                            jumpIntent.putExtra("postId", postId);
                            startActivity(jumpIntent);
                            finish();
                            StatisticsUtil.clickJumpPostDetail(16, postId);
                            // Cleared here because this path finishes without going through the
                            // jump observer, which is the other place that releases the splash.
                            viewModel.isKeepOnScreen = false;
                        } else if ("/web".equals(path)) {
                            jumpWeb();
                        } else {
                            getConfigData();
                        }
                    } catch (Exception e) {
                        getConfigData();
                    }
                } else {
                    getConfigData();
                }
            } else {
                getConfigData();
            }
        } else {
            getConfigData();
        }
    }

    /**
     * The open-screen ad and config switch requests run on each call when viewModel exists.
     * Moderator permissions are requested only when a token is present. The OSS config request
     * runs even when viewModel is null.
     */
    private void getConfigData() {
        if (viewModel != null) {
            viewModel.getOpenScreen();
            viewModel.getConfigSwitch();
            if (!TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
                viewModel.getModeratorPermission();
            }
        }
        // 请求获取oss配置 图片/视频上传服务 用
        OssConfigUtil.getOssConfig();
    }

    private void scheduleTimeout() {
        // The null check skips scheduling once onStop has cancelled the Timer.
        if (mTimer != null) {
            mTimer.schedule(timeoutTask, TIMEOUT_MILLS);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Acts only on true. It resets jump to false before navigating, so the same value
        // delivered again, for example when the observer is re-attached, does not start
        // MainActivity twice.
        viewModel.jump.observe(this, check -> {

            if (check) {
                Bundle bundle = new Bundle();
                //校验推送的intent意图
                String collapseKey = getIntent().getStringExtra("collapse_key");
                String customDataJSONObject = getIntent().getStringExtra("customData");
                String ext = getIntent().getStringExtra("ext");
                // The launch is treated as a push only if collapse_key equals
                // "com.valvatra.oversea" and at least one of customData or ext is non-empty. If
                // the key matches but both are empty, the normal launch path runs.
                if (TextUtils.isEmpty(collapseKey) || !"com.valvatra.oversea".equals(collapseKey)
                        || (TextUtils.isEmpty(customDataJSONObject) && TextUtils.isEmpty(ext))) {
                    List<GameConfigResponse> infoKey = SPUtils.getDataList(Utils.getContext(), Constants.HAVE_GAME_CONFIG, GameConfigResponse.class);
                    //如果是开屏
                    if (viewModel.openScreenAdBean != null) {
                        bundle.putSerializable("openScreenAdBean", viewModel.openScreenAdBean);
                    }

                    //保存第一个游戏id
                    SPUtils.getInstance().put("homeSelectGameId", infoKey.get(0).getGameId());
                } else {
                    // The push data is forwarded to MainActivity unchanged under the keys "from",
                    // "customData" and "ext".
                    bundle.putString("from", collapseKey);
                    bundle.putString("customData", customDataJSONObject);
                    bundle.putString("ext", ext);
                }

                viewModel.jump.setValue(false);
                startActivity(MainActivity.class, bundle);
                finish();
                viewModel.isKeepOnScreen = false;
            }
        });
    }

    //跳转网页
    private void jumpWeb() {
        try {
            String url = uri.getQueryParameter("url");
            String needNav = uri.getQueryParameter("needNav");
            String isNeedToken = uri.getQueryParameter("isNeedToken");
            String title = uri.getQueryParameter("title");
            // Defaults are no token and a native title. The query parameters are applied first,
            // and then flags found in the url text override them. For example, needNav=1 as a
            // parameter with "needNav=0" inside url gives nativeTitle false. A non-numeric
            // isNeedToken throws in parseInt, and the catch only prints the trace, so
            // isKeepOnScreen is not cleared on that path.
            int isNeed = 0;
            boolean nativeTitle = true;
            if (isNeedToken != null) {
                isNeed = Integer.parseInt(isNeedToken);
            }
            if (needNav != null) {
                nativeTitle = needNav.equals("1");
            }
            if (url != null) {
                if (url.contains("needNav=0")) {
                    nativeTitle = false;
                } else if (url.contains("needNav=1")) {
                    nativeTitle = true;
                }
                if (url.contains("isNeedToken=0")) {
                    isNeed = 0;
                } else if (url.contains("isNeedToken=1")) {
                    isNeed = 1;
                }
            }
            // When a page requires a token and there is none, the user is sent to LoginActivity
            // and this activity is not finished.
            if (isNeed == 1 && TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
                jumpIntent.setClass(this, LoginActivity.class);
                startActivity(jumpIntent);
            } else {
                jumpIntent.setClass(this, InternalTokenWebActivity.class);
                if (title != null) {
                    jumpIntent.putExtra("title", title);
                }
                // url is passed even when it is null.
                jumpIntent.putExtra("url", url);
                jumpIntent.putExtra("isNativeTitle", nativeTitle);
                startActivity(jumpIntent);
                finish();
            }
            viewModel.isKeepOnScreen = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancelling stops a pending timeout toast after the screen is left, and setting the field
        // to null turns any later scheduleTimeout into a no-op.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

}
