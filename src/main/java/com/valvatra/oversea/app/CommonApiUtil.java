package com.valvatra.oversea.app;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.ResultCallback;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.basiclib.utils.RxUtils;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.editor.entity.VideoBean;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.common.entity.DetailBean;
import com.misaza.librarycommon.common.entity.RolesDetailBean;
import com.misaza.librarycommon.common.entity.UnReadCountEntity;
import com.misaza.librarycommon.usercenter.GameConfigResponse;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.StatisticsUtil;
import com.valvatra.oversea.home.data.http.HomeViewModelFactory;
import com.valvatra.oversea.home.entity.UserLangFrontBean;
import com.valvatra.oversea.home.entity.VoteDetailEntity;
import com.valvatra.oversea.information.data.http.InfoViewModelFactory;
import com.valvatra.oversea.profile.data.http.ProfileViewModelFactory;

import io.reactivex.functions.Consumer;

import java.net.SocketTimeoutException;
import java.util.List;

/**
 * Each method sends one request through the repository, switches threads with
 * schedulersTransformer, and maps errors with exceptionTransformer. A ResponseThrowable error is
 * shown as a toast. Success handlers call the callback without a null check, so callers must pass
 * a non-null callback. Only the error handlers tolerate null.
 */
public class CommonApiUtil {
    /**
     * Start of the loginLog quiet window, in System.currentTimeMillis() milliseconds. Only
     * setPreTime writes it; loginLog reads it but never updates it.
     */
    private static long preTime;


    /**
     * The callback gets the whole response even when isSuccess() is false, so callers must check
     * success themselves. The "post_translate_received" event is reported only on success, with
     * type as its "reason".
     */
    public static void translate(String type, int typeCode, String msg, ResultCallback resultCallback) {
        HomeViewModelFactory.getInstance(AppApplication.getInstance())
                .getHomeRepository()
                .translate(typeCode, msg)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable1 -> {
                })
                .subscribe(response -> {
                    resultCallback.onSucceed(response);
                    if (response.isSuccess()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("reason", type);
                        StatisticsUtil.reportNormalParams(AppApplication.getInstance(), "post_translate_received", bundle);

                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object e) throws Exception {
                        // Failure events are reported only for ResponseThrowable errors. Any other
                        // error type skips the toast and the events.
                        if (e instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) e).message);
                            if (e instanceof SocketTimeoutException) {
                                StatisticsUtil.reportNormalParams(AppApplication.getInstance(), "post_translate_connect_time_out", null);
                            } else {
                                StatisticsUtil.reportNormalParams(AppApplication.getInstance(), "post_translate_connect_file", null);

                            }
                        }
                        // Runs for every error type, after the toast, so the caller always learns
                        // of a failure.
                        resultCallback.onFailure();
                    }
                });

    }


    /**
     * 登录帖子上报
     */
    public static void loginLog() {
        // Logged-out users send nothing.
        if (TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
            return;
        }
        // Throttle: with preTime = 1_000_000 and now = 1_030_000, the gap is 30000 < 60000 and the
        // call is skipped. From 1_060_000 on it proceeds.
        if (System.currentTimeMillis() - preTime < 60000L) {
            return;
        }
        // Falls back to "0" when no followed game id is stored. An empty stored string counts as
        // none.
        String id = "0";
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString(Constants.GAME_ATTEN_ID))) {
            id = SPUtils.getInstance().getString(Constants.GAME_ATTEN_ID);
        }
        // The response is ignored on success; only errors surface, as a toast.
        HomeViewModelFactory.getInstance(AppApplication.getInstance())
                .getHomeRepository()
                .loginLog(id)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable1 -> {
                })
                .subscribe(response -> {

                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                });
    }

    /**
     * Sets the start of the 60 s window that loginLog checks. The value must come from the
     * System.currentTimeMillis() clock.
     */
    public static void setPreTime(long preTime) {
        CommonApiUtil.preTime = preTime;
    }


    /**
     * 检测版本
     */
    public static void checkAppVersion(ResultCallback callback) {
        HomeViewModelFactory.getInstance(AppApplication.getInstance())
                .getHomeRepository()
                .appUpgrade()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable1 -> {
                })
                .subscribe(response -> {
                    // The callback gets only the payload on success. On a non-success response,
                    // onFailure() is called with no message.
                    if (response.isSuccess()) {
                        callback.onSucceed(response.getData());
                    } else {
                        callback.onFailure();
                    }
                }, throwable -> {
                    if (callback != null) {
                        callback.onFailure();
                    }
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                });
    }


    /**
     * 登录聚合弹窗提醒
     */
    public static void getPopRemind(ResultCallback callback) {
        HomeViewModelFactory.getInstance(AppApplication.getInstance())
                .getHomeRepository()
                .getPopRemind()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable1 -> {
                })
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        callback.onSucceed(response.getData());
                    } else {
                        callback.onFailure();
                    }
                }, throwable -> {
                    if (callback != null) {
                        callback.onFailure();
                    }
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                });
    }

    /**
     * 获取消息未读消息
     */
    public static void getUnReadCount(ResultCallback<UnReadCountEntity> callback) {
        // Without a token this returns at once and the callback is never invoked, so callers must
        // not wait for a result.
        if (TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
            return;
        }
        HomeViewModelFactory.getInstance(AppApplication.getInstance())
                .getHomeRepository()
                .getUnReadCount()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable1 -> {
                })
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        callback.onSucceed(response.getData());
                    } else {
                        callback.onFailure();
                    }
                }, throwable -> {
                    if (callback != null) {
                        callback.onFailure();
                    }
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                });
    }

    /**
     * 根据不同游戏清除通知
     * 游戏id 0，通用
     * 游戏id 其他指定游戏
     */
    public static void oneKeyClean(ResultCallback<TimeBasicResponse> callback) {

        // Always clears with game id 0; this method takes no game id.
        InfoViewModelFactory.getInstance(AppApplication.getInstance())
                .getInfoRepository()
                .cleanNotice(0)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable1 -> {
                })
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        // Passes the whole response to the callback, not getData().
                        callback.onSucceed(response);
                    } else {
                        callback.onFailure();
                    }
                }, throwable -> {
                    if (callback != null) {
                        callback.onFailure();
                    }
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                });
    }

    /**
     * 投票详情
     */
    public static void getVoteDetail(String voteId, ResultCallback<VoteDetailEntity> callback) {
        HomeViewModelFactory.getInstance(AppApplication.getInstance())
                .getHomeRepository()
                .getVoteDetail(voteId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable1 -> {
                })
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        callback.onSucceed(response.getData());
                    } else {
                        callback.onFailure();
                    }
                }, throwable -> {
                    if (callback != null) {
                        callback.onFailure();
                    }
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                });
    }

    /**
     * 获取用户当前 前台语言
     */
    public static void getUserLangFront(String userId, ResultCallback callback) {
        HomeViewModelFactory.getInstance(AppApplication.getInstance())
                .getHomeRepository()
                .getUserLangFront(userId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable1 -> {
                })
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        // The callback receives only the language string, never the bean.
                        callback.onSucceed(response.getData().getLang());
                    } else {
                        callback.onFailure();
                    }
                }, throwable -> {
                    if (callback != null) {
                        callback.onFailure();
                    }
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                });
    }


    public static void toVote(String voteId, String optionIds, ResultCallback callback) {
        HomeViewModelFactory.getInstance(AppApplication.getInstance())
                .getHomeRepository()
                .toVote(voteId, optionIds)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable1 -> {
                })
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        // Success carries no payload; callers only learn that the vote was
                        // accepted.
                        callback.onSucceed();
                    } else {
                        callback.onFailure();
                    }
                }, throwable -> {
                    if (callback != null) {
                        callback.onFailure();
                    }
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                });

    }

    //获取默认角色
    public static void defaultRole(ResultCallback<RolesDetailBean> resultCallback) {

        // An empty user id sends no request, and resultCallback is never called.
        String uid = UserCenter.getInstance().getUserId();
        if (ObjectUtils.isNotEmpty(uid)) {
            ProfileViewModelFactory.getInstance(AppApplication.getInstance())
                    .getProfileRepository()
                    .defaultRole(uid, 1)
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer("defaultRole"))
                    .doOnSubscribe(disposable1 -> {
                    })
                    .subscribe(new Consumer<TimeBasicResponse<RolesDetailBean>>() {
                        @Override
                        public void accept(TimeBasicResponse<RolesDetailBean> detailBeanTimeBasicResponse) throws Exception {
                            if (detailBeanTimeBasicResponse.isSuccess()) {
                                RolesDetailBean data = detailBeanTimeBasicResponse.getData();
                                resultCallback.onSucceed(data);

                            } else {
                                resultCallback.onFailure();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (resultCallback != null) {
                                resultCallback.onFailure();
                            }
                            if (throwable instanceof ResponseThrowable) {
                                ToastUtils.showText(((ResponseThrowable) throwable).message);
                            }
                        }
                    });
        }

    }

    /**
     * Reads the game config cached under Constants.GAME_CONFIG. Returns true only if some forum
     * with this id has isOfficial == 1. A missing cache, a null list or any other exception yields
     * false. CommonUtils holds an identical copy.
     */
    public static boolean theForumIsOfficial(int forumId) {
        try {
            List<GameConfigResponse> dataList = SPUtils.getDataList(Utils.getContext(), Constants.GAME_CONFIG, GameConfigResponse.class);
            for (GameConfigResponse data : dataList) {
                List<GameConfigResponse.GameAllForumListBean> gameAllForumList = data.getGameAllForumList();
                for (GameConfigResponse.GameAllForumListBean gameAllForumListBean : gameAllForumList) {
                    if (gameAllForumListBean.getIsOfficial() == 1) {
                        if (forumId == gameAllForumListBean.getId()) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {

        }
        return false;
    }

    public static void parseVideoURL(String videoUrl, ResultCallback<VideoBean> callback) {
        HomeViewModelFactory.getInstance(AppApplication.getInstance())
                .getHomeRepository()
                .parseVideoURL(videoUrl)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable1 -> {
                })
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        callback.onSucceed(response.getData());
                    } else {
                        // Only this method forwards the server message on a non-success response.
                        // The error path still calls onFailure() with no message.
                        callback.onFailure(response.getMsg());
                    }
                }, throwable -> {
                    if (callback != null) {
                        callback.onFailure();
                    }
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                });
    }

    /**
     * 获取角色详情
     */
    public static void getRoleDetail(String mRoleId) {
        // The result goes out on Messenger under the token "role_detail_msg", not through a
        // callback. Listeners must register for that token. A non-success response sends nothing.
        HomeViewModelFactory.getInstance(AppApplication.getInstance())
                .getHomeRepository()
                .roleDetail(mRoleId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable1 -> {

                })
                .subscribe(roleEntityTimeBasicResponse -> {
                    if (roleEntityTimeBasicResponse.isSuccess()) {
                        DetailBean entity = roleEntityTimeBasicResponse.getData();
                        Messenger.getDefault().send(entity, "role_detail_msg");
                    }
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                });

    }


}
