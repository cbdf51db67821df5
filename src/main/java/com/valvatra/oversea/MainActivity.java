package com.valvatra.oversea;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.misaza.basiclib.ResultCallback;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.common.entity.UnReadCountEntity;
import com.misaza.librarycommon.ui.dialog.RecommendDialog;
import com.misaza.librarycommon.ui.view.pagerfragment.BaseFragmentPagerAdapter;
import com.misaza.librarycommon.usercenter.GameConfigResponse;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarytxim.TxImCenter;
import com.misaza.librarytxim.main.fragment.InformationTxFragment;
import com.valvatra.oversea.app.CommonApiUtil;
import com.valvatra.oversea.app.GooglePlayAppUpdateManager;
import com.valvatra.oversea.common.postmanager.JumpPageUtil;
import com.valvatra.oversea.databinding.ActivityMainBinding;
import com.valvatra.oversea.find.fragment.FindFragment;
import com.valvatra.oversea.home.entity.AppVersionDataEntity;
import com.valvatra.oversea.home.entity.JumpPageEntity;
import com.valvatra.oversea.home.entity.PopRemindEntity;
import com.valvatra.oversea.home.entity.VersionData;
import com.valvatra.oversea.home.ui.fragment.HomeFragment;
import com.valvatra.oversea.profile.ui.fragment.ProfileFragment;
import com.valvatra.oversea.push.PushImp;
import com.valvatra.oversea.push.entity.PushCustomBean;
import com.valvatra.oversea.push.entity.PushPageTYpe;
import com.valvatra.oversea.trend.ui.viewmodel.TrendViewModel;
import com.valvatra.oversea.userlogin.entity.ScreenResponse;

import java.util.List;

/**
 * The main screen: four bottom tabs, Home (HomeFragment), Find (FindFragment), Messages (the chat
 * module's fragment) and Me (ProfileFragment). It also opens what the splash, a push or a web page
 * passed in, checks for a new app version, shows the open-app reminder, keeps the red dots of the
 * bottom bar and logs the stored user in to the IM service.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BaseViewModel> {
    public static final int TAB_HOME = 0;
    public static final int TAB_FIND = 1;
    public static final int TAB_MESSAGE = 2;
    public static final int TAB_MINE = 3;
    private static final String[] TAB_TAGS = {"tab_home", "tab_find", "tab_message", "tab_mine"};

    private final Fragment[] mFragments = new Fragment[4];
    private int mCurrentTab = -1;
    private GooglePlayAppUpdateManager mUpdateManager;
    /**
     * Ids of the followed games when the Find tab was last built; a change rebuilds it.
     */
    private String mFollowedGameIds;
    /**
     * The user's token when the main screen was last shown.
     */
    private String mToken;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        FragmentManager manager = getSupportFragmentManager();
        for (int i = 0; i < TAB_TAGS.length; i++) {
            mFragments[i] = manager.findFragmentByTag(TAB_TAGS[i]);
        }
        mFollowedGameIds = followedGameIds();
        mToken = UserCenter.getInstance().getToken();
        binding.rlTabHome.setOnClickListener(v -> onTabClick(TAB_HOME));
        binding.rlTabFind.setOnClickListener(v -> onTabClick(TAB_FIND));
        binding.rlTabInformation.setOnClickListener(v -> onTabClick(TAB_MESSAGE));
        binding.rlTabProfile.setOnClickListener(v -> onTabClick(TAB_MINE));
        selectTab(getIntent().getBooleanExtra("fromLanguage", false) ? TAB_MINE : TAB_HOME);

        mUpdateManager = new GooglePlayAppUpdateManager(this);
        mUpdateManager.setRootView(binding.getRoot());
        checkAppVersion();
        if (!TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
            CommonApiUtil.loginLog();
            CommonApiUtil.setPreTime(System.currentTimeMillis());
            if (!TextUtils.isEmpty(UserCenter.getInstance().getUserId())) {
                TxImCenter.getInstance(getApplication()).login(UserCenter.getInstance().getUserId(), false);
            }
            getPopRemind();
        }
        handleExtras(getIntent());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        Messenger.getDefault().register(this, "token_red_dot_refresh", Boolean.class, aBoolean -> updateMessageDot());
        // A role picked to share in a community chat: its details come back as "role_detail_msg".
        Messenger.getDefault().register(this, "role_bind_id", String.class, CommonApiUtil::getRoleDetail);
        Messenger.getDefault().register(this, "profile_red_dot_refresh", Boolean.class,
                show -> binding.dotProfile.setVisibility(show ? View.VISIBLE : View.GONE));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleExtras(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The followed games change in the channel screen and on logging in; the Home tab's game
        // pages and the Find tab are then built again.
        String ids = followedGameIds();
        if (!ids.equals(mFollowedGameIds)) {
            mFollowedGameIds = ids;
            if (mFragments[TAB_HOME] instanceof HomeFragment && mFragments[TAB_HOME].isAdded()) {
                ((HomeFragment) mFragments[TAB_HOME]).initData();
            }
            if (mFragments[TAB_FIND] instanceof FindFragment && mFragments[TAB_FIND].isAdded()) {
                ((FindFragment) mFragments[TAB_FIND]).refreshFragment();
            }
        }
        updateMessageDot();
        getUnReadCount();
        // A login or logout since the screen was last shown refreshes the Home tab, once its pages
        // have resumed with the new login: the page shown, and after a login the follow page (page
        // 0) whichever page is shown. After a login the follow page runs its refresh command, shown
        // or not: the answer to the reload it sends itself on resuming would cut a pull-down short.
        String token = UserCenter.getInstance().getToken();
        if (!TextUtils.equals(token, mToken) && mFragments[TAB_HOME] instanceof HomeFragment) {
            HomeFragment home = (HomeFragment) mFragments[TAB_HOME];
            if (home.mViewPager == null || home.mViewPager.getCurrentItem() != 0 || TextUtils.isEmpty(token)) {
                binding.getRoot().post(home::refreshData);
            }
            if (home.mViewPager != null && !TextUtils.isEmpty(token)) {
                binding.getRoot().post(() -> new ViewModelProvider(((BaseFragmentPagerAdapter) home.mViewPager.getAdapter()).getItem(0)).get(TrendViewModel.class).onRefreshCommand.execute());
            }
        }
        mToken = token;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mUpdateManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        if (mUpdateManager != null) {
            mUpdateManager.release();
        }
        super.onDestroy();
    }

    /**
     * A tap on the tab already shown refreshes it; the Me tab asks for its data on every tap.
     */
    private void onTabClick(int tab) {
        if (tab == mCurrentTab) {
            if (tab == TAB_HOME) {
                ((HomeFragment) mFragments[TAB_HOME]).refreshData();
            } else if (tab == TAB_FIND) {
                ((FindFragment) mFragments[TAB_FIND]).autoRefresh();
            }
        } else {
            selectTab(tab);
        }
        if (tab == TAB_MINE) {
            ((ProfileFragment) mFragments[TAB_MINE]).clickBottomTabRequest();
        }
    }

    public void selectTab(int tab) {
        if (tab < TAB_HOME || tab > TAB_MINE || tab == mCurrentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            if (i != tab && mFragments[i] != null && mFragments[i].isAdded()) {
                transaction.hide(mFragments[i]);
            }
        }
        if (mFragments[tab] == null) {
            mFragments[tab] = createFragment(tab);
        }
        if (mFragments[tab].isAdded()) {
            transaction.show(mFragments[tab]);
        } else {
            transaction.add(binding.fragmentContain.getId(), mFragments[tab], TAB_TAGS[tab]);
        }
        transaction.commitNowAllowingStateLoss();
        mCurrentTab = tab;
        binding.tvTabHome.setSelected(tab == TAB_HOME);
        binding.tvTabFind.setSelected(tab == TAB_FIND);
        binding.tvTabInformation.setSelected(tab == TAB_MESSAGE);
        binding.tvTabProfile.setSelected(tab == TAB_MINE);
    }

    private Fragment createFragment(int tab) {
        switch (tab) {
            case TAB_FIND:
                return new FindFragment();
            case TAB_MESSAGE:
                return new InformationTxFragment();
            case TAB_MINE:
                return new ProfileFragment();
            default:
                return new HomeFragment();
        }
    }

    /**
     * Opens what the caller asked for: the open-screen ad from the splash, a push's target, or the
     * tab, game and forum a web page names.
     */
    private void handleExtras(Intent intent) {
        if (intent == null) {
            return;
        }
        ScreenResponse.OpenScreenAdBean adBean = (ScreenResponse.OpenScreenAdBean) intent.getSerializableExtra("openScreenAdBean");
        if (adBean != null) {
            intent.removeExtra("openScreenAdBean");
            showOpenScreenAd(adBean);
        }
        String from = intent.getStringExtra("from");
        if ("h5".equals(from)) {
            int bottomPosition = intent.getIntExtra("bottomP", TAB_HOME);
            selectTab(bottomPosition);
            if (bottomPosition == TAB_HOME) {
                selectHomeGame(intent.getIntExtra("gameId", 0), intent.getIntExtra("forumId", 0));
            }
        } else if (!TextUtils.isEmpty(from)) {
            String data = intent.getStringExtra("customData");
            if (TextUtils.isEmpty(data)) {
                data = intent.getStringExtra("ext");
            }
            intent.removeExtra("from");
            if (!TextUtils.isEmpty(data)) {
                handlePush(data);
            }
        }
    }

    private void handlePush(String data) {
        PushCustomBean bean;
        try {
            bean = new Gson().fromJson(data, PushCustomBean.class);
        } catch (RuntimeException e) {
            return;
        }
        if (bean == null || bean.getPageType() == null) {
            return;
        }
        switch (bean.getPageType()) {
            case PushPageTYpe.PAGE_SPLASH:
                break;
            case PushPageTYpe.PAGE_MAIN_TAB:
                selectTab(bean.getTabPosition());
                break;
            case PushPageTYpe.PAGE_MAIN_AREA:
                selectTab(TAB_HOME);
                selectHomeGame(bean.getGameId(), bean.getForumId());
                break;
            default:
                PushImp.jumpPage(this, bean);
                break;
        }
    }

    /**
     * The home tab builds its game pages first; the game is chosen once they stand.
     */
    private void selectHomeGame(int gameId, int forumPosition) {
        binding.getRoot().postDelayed(() -> {
            if (mFragments[TAB_HOME] instanceof HomeFragment && mFragments[TAB_HOME].isAdded()) {
                ((HomeFragment) mFragments[TAB_HOME]).selectPosition(gameId, forumPosition);
            }
        }, 300);
    }

    /**
     * Shows the open-screen ad over the whole screen for its show time (3 s when none is given); a
     * tap opens its target.
     */
    private void showOpenScreenAd(ScreenResponse.OpenScreenAdBean adBean) {
        if (TextUtils.isEmpty(adBean.getUrl())) {
            return;
        }
        Dialog dialog = new Dialog(this, android.R.style.Theme_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        dialog.setContentView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        GlideEngine.createGlideEngine().loadImage(this, adBean.getUrl(), imageView);
        imageView.setOnClickListener(v -> {
            dialog.dismiss();
            JumpPageEntity entity = new JumpPageEntity();
            entity.setType(adBean.getContentType());
            entity.setH5Title(adBean.getH5Title());
            entity.setH5Url(adBean.getH5Url());
            entity.setIsNeedToken(adBean.getIsNeedToken());
            entity.setNeedNav(adBean.isNativeTitle() ? 1 : 0);
            entity.setActName(adBean.getToAppAndroid());
            entity.setParam(adBean.getParam());
            JumpPageUtil.jump(MainActivity.this, entity);
        });
        dialog.show();
        int seconds = adBean.getShowTime() > 0 ? adBean.getShowTime() : 3;
        imageView.postDelayed(() -> {
            if (dialog.isShowing() && !isFinishing()) {
                dialog.dismiss();
            }
        }, seconds * 1000L);
    }

    /**
     * Offers a new version through the store's update flow; a forced update cannot be closed.
     */
    private void checkAppVersion() {
        CommonApiUtil.checkAppVersion(new ResultCallback<AppVersionDataEntity>() {
            @Override
            public void onSucceed(AppVersionDataEntity data) {
                if (data == null || !data.needUpdate() || isFinishing()) {
                    return;
                }
                VersionData version = data.getVersion();
                boolean force = version.getIsForce() == 1;
                RecommendDialog dialog = new RecommendDialog(MainActivity.this, version.getImgUrl(), version.getContent(), version.getBtnDesc(), version.getIsForce());
                dialog.setClickListener(new RecommendDialog.ClickListenerInterface() {
                    @Override
                    public void doConfirm() {
                        mUpdateManager.setImmediateUpdate(force);
                        mUpdateManager.checkUpdate(MainActivity.this);
                        if (!force) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void doClose() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
    }

    private void getPopRemind() {
        CommonApiUtil.getPopRemind(new ResultCallback<PopRemindEntity>() {
            @Override
            public void onSucceed(PopRemindEntity data) {
                if (data == null || TextUtils.isEmpty(data.getContent()) || isFinishing()) {
                    return;
                }
                RecommendDialog dialog = new RecommendDialog(MainActivity.this, data.getImgUrl(), data.getContent(), data.getBtnDesc(), 0);
                dialog.setClickListener(new RecommendDialog.ClickListenerInterface() {
                    @Override
                    public void doConfirm() {
                        dialog.dismiss();
                    }

                    @Override
                    public void doClose() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * Stores the unread likes, comment notices, new fans and discover items, then shows them: the
     * Messages tab's dot and rows for all but new fans, the Me tab's dot for new fans.
     */
    private void getUnReadCount() {
        CommonApiUtil.getUnReadCount(new ResultCallback<UnReadCountEntity>() {
            @Override
            public void onSucceed(UnReadCountEntity data) {
                if (data == null) {
                    return;
                }
                UserCenter.getInstance().setUnreadLikeCount(data.getUnreadLikeCount());
                UserCenter.getInstance().setUnreadNoticeCount(data.getUnreadNoticeCount());
                UserCenter.getInstance().setUnreadAddFanCount(data.getUnreadAddFanCount());
                UserCenter.getInstance().setDiscoverCount(data.getDiscoverCount());
                Messenger.getDefault().send(true, "token_red_dot_refresh");
                binding.dotProfile.setVisibility(data.getUnreadAddFanCount() > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void updateMessageDot() {
        boolean show = !TextUtils.isEmpty(UserCenter.getInstance().getToken())
                && UserCenter.getInstance().getInfoAllUnReadCount() > 0;
        binding.dotInformation.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private String followedGameIds() {
        List<GameConfigResponse> games = SPUtils.getDataList(getApplication(), Constants.HAVE_GAME_CONFIG, GameConfigResponse.class);
        StringBuilder ids = new StringBuilder();
        if (games != null) {
            for (GameConfigResponse game : games) {
                ids.append(game.getGameId()).append(',');
            }
        }
        return ids.toString();
    }
}
