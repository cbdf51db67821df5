/*
 * Runs the startup requests behind the entry screen and decides where the app goes next.
 * getOpenScreen keeps the first open-screen ad if there is one, then starts getConfig and
 * getBanner whether it succeeded or not. getConfig compares the server game version, a first-run
 * flag for this app version and the stored language values with SharedPreferences. It then either
 * calls jump at once or first refreshes the game list through requestNetWork. requestNetWork, for
 * a user with a token, narrows the list to followed games in requestHaveAttenGame before jump.
 * jump either opens the follow-game screen or posts true on the jump LiveData, and it always
 * clears isKeepOnScreen.
 */
package com.valvatra.oversea.userlogin.ui.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ActivityUtils;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.utils.RxUtils;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.common.GameModeratorPermissions;
import com.misaza.librarycommon.usercenter.GameConfigResponse;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.UserDataBean;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.misaza.librarycommon.websocket.WebSocketInitUtils;
import com.valvatra.oversea.push.PushImp;
import com.valvatra.oversea.userlogin.data.http.UserRepository;
import com.valvatra.oversea.userlogin.entity.ConfigSwitchBean;
import com.valvatra.oversea.userlogin.entity.FollowGameIdBean;
import com.valvatra.oversea.userlogin.entity.GamePermission;
import com.valvatra.oversea.userlogin.entity.ModeratorPermission;
import com.valvatra.oversea.userlogin.entity.ScreenResponse;
import com.valvatra.oversea.userlogin.entity.SplashResponse;
import com.valvatra.oversea.userlogin.ui.activity.FollowGameActivity;
import com.valvatra.oversea.userlogin.utils.LoginUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class EnterViewModel extends BaseViewModel<UserRepository> {
    /**
     * When true, requestNetWork rewrites GAME_CONFIG but leaves HAVE_GAME_CONFIG untouched, and a
     * successful response resets it to false; nothing in this class sets it to true.
     */
    public boolean switchLanguage = false;
    /**
     * Starts true and is set to false at the end of jump on every branch; it stays true if the
     * request chain stops before jump.
     */
    public boolean isKeepOnScreen = true;
    /**
     * Set to true only by jump, and only when the policy was already agreed, the follow-game
     * screen is not due and the stored followed-game list is non-empty; it is never set to false
     * here.
     */
    public MutableLiveData<Boolean> jump = new MutableLiveData<>();
    /**
     * Holds the first ad from the last successful getOpenScreen; it stays null when the ad list is
     * empty or the request fails.
     */
    public ScreenResponse.OpenScreenAdBean openScreenAdBean;
    /**
     * Set at the start of getConfig and read only by getBanner's error handler, so a banner
     * failure can start getConfig only if no getConfig call has been made yet.
     */
    private boolean configRequested = false;


    public EnterViewModel(Application application, UserRepository repository) {
        super(application, repository);
    }

    public void getOpenScreen() {
        model.getOpenScreen()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(response -> {
                    // A non-success code only skips reading the ad; getConfig and getBanner below
                    // still run.
                    if (response.isSuccess()) {
                        ScreenResponse data = response.getData();
                        List<ScreenResponse.OpenScreenAdBean> openScreenAd = data.getOpenScreenAd();
                        int size = openScreenAd.size();
                        // Only index 0 is kept, and an empty list leaves the previous value in
                        // place.
                        if (size > 0) {
                            openScreenAdBean = openScreenAd.get(0);
                        }
                    }
                    getConfig();
                    getBanner();
                }, throwable -> {
                    // The error path starts the same two requests before any toast, so a failed ad
                    // lookup never blocks the config check.
                    getConfig();
                    getBanner();
                    // Only a ResponseThrowable shows a toast with its message; any other throwable
                    // is dropped without feedback, the same as in every handler in this class.
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                });
    }


    /**
     * Stores the role-show and Facebook-login switches in SharedPreferences; on failure or a
     * non-success code the earlier stored values stay.
     */
    public void getConfigSwitch() {
        model.getConfigSwitch()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        ConfigSwitchBean data = response.getData();
                        //角色扮演
                        SPUtils.getInstance().putBoolean(Constants.CONFIG_ROLESHOW_SWITCH, data.isRoleShow());
                        //Facebook登录
                        SPUtils.getInstance().putBoolean(Constants.CONFIG_FACEBOOK_SWITCH, data.isFacebookLogin());
                    }
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                });
    }

    /**
     * On success it writes the new token into the cached login data, records the current time
     * under REFRESH_TOKEN_TIME, then re-initialises the websocket and binds the push tag, in that
     * order. Code 10000 logs out and clears the trend draft, and any other non-success code does
     * nothing.
     */
    public void getRefreshToken(String token) {
        model.refreshToken(token)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        String newToken = response.getData().getToken();
                        UserDataBean userInfoResponse = UserCenter.getInstance().getLoginResponse();
                        // Only the token changes on the existing UserDataBean, and it is written
                        // back through setLoginResponse, so the other login fields are kept.
                        userInfoResponse.setToken(newToken);
                        UserCenter.getInstance().setLoginResponse(userInfoResponse);
                        SPUtils.getInstance().put(Constants.REFRESH_TOKEN_TIME, System.currentTimeMillis());
                        // Websocket init and push binding run only after the new token and refresh
                        // time are saved.
                        WebSocketInitUtils.getInstance(getApplication()).init();
                        PushImp.bindTag(true);
                    } else if (response.getCode() == 10000) {
                        LoginUtils.logoutAction();
                        SPUtils.getInstance().clearTrendDraft();
                    }
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                });
    }

    /**
     * Decision order: a version mismatch refetches; otherwise a first run on this app version
     * refetches; otherwise a changed language refetches; only when all three checks match does it
     * jump directly. Example: stored LOCAL_GAME_VERSION "3" and server "4" refetches without
     * looking at the other checks.
     */
    public void getConfig() {
        // Set before subscribing, so even a failed config request stops getBanner's error path
        // from starting a second one.
        configRequested = true;
        model.getConfig()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(response -> {
                    // A non-success response ends here without calling jump or requestNetWork.
                    if (response.isSuccess()) {
                        SplashResponse data = response.getData();
                        // The latest versions go into UserCenter first, because requestNetWork
                        // later copies getLatestGameVersion into LOCAL_GAME_VERSION; the next
                        // launch with the same server version then takes the else branch.
                        UserCenter.getInstance().setLatestHeadVersion(data.getHeadVersion());
                        UserCenter.getInstance().setLatestGameVersion(data.getGameVersion());
                        String locatGameVersion = SPUtils.getInstance().getString(Constants.LOCAL_GAME_VERSION);
                        if (!locatGameVersion.equals(data.getGameVersion())) {
                            requestNetWork();
                        } else {
                            // The key joins "isFirstJump" with the current version name, so each
                            // new app version starts with its own flag, which defaults to true
                            // until requestNetWork writes false.
                            boolean isFirstJump = SPUtils.getInstance().getBoolean("isFirstJump" + GlobalUtil.getVersionName(), true);
                            if (isFirstJump) {
                                requestNetWork();
                            } else {
                                String systemLanguage = SPUtils.getInstance().getString("Systemlanguage");
                                String tolanguagetag = SPUtils.getInstance().getString("tolanguagetag");
                                // The current language constants are saved as soon as the refetch
                                // is started, whatever that request's outcome.
                                if (systemLanguage.equals(Constants.SYSTEM_LANGUAGE) && tolanguagetag.equals(Constants.SYSTEM_TOLANGUAGETAG)) {
                                    jump();
                                } else {
                                    requestNetWork();
                                    SPUtils.getInstance().put("Systemlanguage", Constants.SYSTEM_LANGUAGE);
                                    SPUtils.getInstance().put("tolanguagetag", Constants.SYSTEM_TOLANGUAGETAG);
                                }
                            }
                        }
                    }
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                }, () -> {
                });
    }


    public void requestNetWork() {
        model.getGameConfig()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        List<GameConfigResponse> data = response.getData();
                        // GAME_CONFIG is always replaced. Unless switchLanguage is set,
                        // HAVE_GAME_CONFIG is seeded with the full list; for a logged-in user,
                        // requestHaveAttenGame then overwrites it with the filtered list.
                        SPUtils.putDataList(getApplication(), Constants.GAME_CONFIG, data);
                        if (!switchLanguage) {
                            SPUtils.putDataList(getApplication(), Constants.HAVE_GAME_CONFIG, data);
                        }
                        // The version and the first-run flag are written only after a successful
                        // fetch, so a failed request makes getConfig refetch on the next launch.
                        SPUtils.getInstance().put(Constants.LOCAL_GAME_VERSION, UserCenter.getInstance().getLatestGameVersion());
                        SPUtils.getInstance().putBoolean("isFirstJump" + GlobalUtil.getVersionName(), false);
                        // A non-empty token first fetches the followed games, and jump runs from
                        // that callback; without a token jump runs immediately.
                        if (!TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
                            requestHaveAttenGame();
                        } else {
                            jump();
                        }
                        // Reset only on success; a failed or non-success request keeps
                        // switchLanguage, and jump is not called in either case.
                        switchLanguage = false;
                    }
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                });
    }

    /**
     * 查询已关注的游戏
     */
    public void requestHaveAttenGame() {
        // Keeps the GAME_CONFIG entries whose game id matches a followed game and stores them as
        // HAVE_GAME_CONFIG. The result follows the server's followed-game order: followed [5, 2]
        // against config [2, 3, 5] gives [5, 2]. Followed ids missing from the config are dropped.
        model.getUserGame()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        List<GameConfigResponse> havaGameList = new ArrayList<>();
                        FollowGameIdBean data = response.getData();
                        List<FollowGameIdBean.UserGameListBean> userGameList = data.getUserGameList();
                        // Reads the list requestNetWork has just stored under GAME_CONFIG.
                        List<GameConfigResponse> dataList = SPUtils.getDataList(Utils.getContext(), Constants.GAME_CONFIG, GameConfigResponse.class);
                        for (int i = 0; i < userGameList.size(); i++) {
                            for (int j = 0; j < dataList.size(); j++) {
                                // Null entries are skipped, and a game id that appears twice in
                                // userGameList is added twice.
                                if (userGameList.get(i)!=null &&  userGameList.get(i).getGameId() == dataList.get(j).getGameId()) {
                                    havaGameList.add(dataList.get(j));
                                }
                            }
                        }
                        SPUtils.putDataList(getApplication(), Constants.HAVE_GAME_CONFIG, havaGameList);
                    }
                    // jump also runs on a non-success response, using whatever HAVE_GAME_CONFIG
                    // requestNetWork stored; on an error jump is not called.
                    jump();
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                });
    }

    /**
     * 更新轮播图
     */
    public void getBanner() {
        // A successful response stores the raw list under BANNER_LIST; a non-success code keeps
        // the earlier stored banners.
        model.getGamebanner(null)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        List data = response.getData();
                        SPUtils.putDataList(getApplication(), Constants.BANNER_LIST, data);
                    }
                }, throwable -> {
                    // A failed banner request also calls getConfig() unless it was already requested.
                    if (!configRequested) {
                        // getOpenScreen always calls getConfig before getBanner, so on that path
                        // configRequested is already true and this branch is skipped.
                        getConfig();
                    }
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                });
    }

    //获取用户权限信息
    public void getModeratorPermission() {
        // On success it stores the user's role list and a per-game moderator map in UserCenter; on
        // failure UserCenter keeps its previous values.
        model.getModeratorPermission()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        ModeratorPermission moderatorPermission = response.getData();
                        Map<String, List<String>> permission = moderatorPermission.getUserPermission();
                        List<String> list = new ArrayList<>();
                        // Each pass replaces list, so with several keys only the list of the last
                        // key visited is stored, and an empty map stores an empty list.
                        for (String s : permission.keySet()) {
                            list = permission.get(s);
                        }
                        //储存用户角色
                        UserCenter.getInstance().setUserPermission(list);

                        Map<String, GamePermission> gamePermission = moderatorPermission.getGamePermission();
                        GameModeratorPermissions permissions = new GameModeratorPermissions();
                        Map<String, GameModeratorPermissions.GameDetail> gameDetailMap = new HashMap<>();
                        // Each game-id key gets a GameDetail with fresh empty post and comment
                        // sets, so a game without codes still has non-null sets.
                        for (String o : gamePermission.keySet()) {
                            GameModeratorPermissions.GameDetail gameDetail = new GameModeratorPermissions.GameDetail();
                            GamePermission value = gamePermission.get(o);
                            gameDetail.setPostPermission(new HashSet<>());
                            gameDetail.setCommentPermission(new HashSet<>());
                            Map<String, List<String>> permissionCodes = value.getPermissionCodes();
                            // Codes under key "1" become post permissions and codes under "2"
                            // become comment permissions; any other key is ignored.
                            if (permissionCodes.get("1") != null) {
                                List<String> list2 = permissionCodes.get("1");
                                gameDetail.getPostPermission().addAll(list2);
                            }
                            if (permissionCodes.get("2") != null) {
                                List<String> list2 = permissionCodes.get("2");
                                gameDetail.getCommentPermission().addAll(list2);
                            }

                            //官方标识
                            if (value != null && value.getIsOfficial() != null) {
                                // isOfficial is copied only when present; otherwise the GameDetail
                                // keeps its default.
                                gameDetail.setIsOfficial(value.getIsOfficial());
                            }

                            gameDetailMap.put(o, gameDetail);
                        }
                        // The whole per-game map is replaced, so games missing from this response
                        // lose their earlier permissions.
                        permissions.setGameModeratorPermissions(gameDetailMap);
                        UserCenter.getInstance().setPostPermission(permissions);
                    }
                }, o -> {
                    if (o instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) o).message);
                    }
                });
    }

    public void jump() {
        // The first time POLICY_AGREE is not true, the flag is saved and the follow-game screen
        // opens.
        boolean policy = SPUtils.getInstance().getBoolean("POLICY_AGREE");
        if (!policy) {
            SPUtils.getInstance().putBoolean("POLICY_AGREE", true);
            ActivityUtils.startActivity(FollowGameActivity.class);
            finish();
        } else {
            boolean showFollowGame = SPUtils.getInstance().getBoolean("showFollowGame");
            boolean enterFollowGame = SPUtils.getInstance().getBoolean("EnterFollowGame");
            // The follow-game screen also opens while showFollowGame is set and EnterFollowGame is
            // not; FollowGameViewModel's enterCommand sets EnterFollowGame, which ends this
            // branch.
            if (showFollowGame && !enterFollowGame) {
                startActivity(FollowGameActivity.class);
                finish();
            } else {
                List<GameConfigResponse> dataList = SPUtils.getDataList(Utils.getContext(), Constants.HAVE_GAME_CONFIG, GameConfigResponse.class);
                // An empty followed list triggers neither navigation nor the LiveData; only
                // isKeepOnScreen is cleared.
                if (dataList.size() > 0) {
                    jump.setValue(true);
                }
            }
        }

        isKeepOnScreen = false;
    }

}
