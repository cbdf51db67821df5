/*
 * Wraps post moderation, blocking and sharing requests as static calls. Each method gets the home
 * repository from the HomeViewModelFactory singleton, built from the application instance. It then
 * calls one repository method with the caller's arguments, applies the scheduler and exception
 * transformers, and subscribes at once. On success the response goes to the caller's
 * ResultCallback. On error a ResponseThrowable's message is toasted. Most methods then call
 * onFailure, but share, postDownOrUp, postElite and postHide report differently, as noted at each.
 */
package com.valvatra.oversea.common.postmanager.apiutil;

import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.utils.RxUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.database.entity.ShieldEntity;
import com.valvatra.oversea.R;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.home.data.http.HomeViewModelFactory;

/**
 * Every method returns void, so results reach callers only through callbacks or toasts.
 */
public class PostManagerApiUtil {


    /**
     * The block request uses only the entity's post id and user id, and blockType is passed
     * through as given.
     */
    public static void shield(int blockType, ShieldEntity blockUserEntity, ResultCallback callback) {
        HomeViewModelFactory.getInstance(AppApplication.getInstance()).getHomeRepository().blockOther(blockUserEntity.getPostId(), blockUserEntity.getUserId(), blockType)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(disposable -> {
                })
                .subscribe((response) -> {
                    // Whatever response the stream emits goes to onSucceed without a success
                    // check, unlike postDownOrUp, which tests isSuccess.
                    callback.onSucceed(response);
                }, (throwable) -> {
                    // Only a ResponseThrowable shows a toast. Any other throwable is silent here
                    // but still reaches onFailure.
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                    callback.onFailure();
                });
    }

    /**
     * 帖子锁定
     */
    public static void lockPost(long postId, int isLock, int type, int lockReason, ResultCallback callback) {
        // isLock, type and lockReason go to the repository as given, with no range check here.
        HomeViewModelFactory.getInstance(AppApplication.getInstance()).getHomeRepository().lockPost(postId, isLock, type, lockReason)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(disposable -> {
                })
                .subscribe((response) -> {
                    callback.onSucceed(response);
                }, (throwable) -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                    callback.onFailure();
                });
    }

    /**
     * No callback: the response is ignored, and only a ResponseThrowable error surfaces, as a
     * toast.
     */
    public static void share(int responseType) {

        HomeViewModelFactory.getInstance(AppApplication.getInstance()).getHomeRepository().shareTask(responseType)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(disposable -> {
                })
                .subscribe((response) -> {

                }, (throwable) -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }

                });
    }


    /**
     * Neither success nor failure is reported to the caller, and the result shows up only as a
     * toast.
     */
    public static void postDownOrUp(long postId, int duration, int downOrUp, int requestCode) {
        HomeViewModelFactory.getInstance(AppApplication.getInstance()).getHomeRepository().postDownOrUp(postId, duration, downOrUp, requestCode)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(disposable -> {

                })
                .subscribe((response) -> {
                    // Example: a response whose isSuccess is false shows no toast, so the user
                    // sees nothing at all.
                    if (response.isSuccess()) {
                        ToastUtils.showText(Utils.getContext().getString(R.string.str_operate_success));
                    }
                }, (throwable) -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                });
    }


    /**
     * upOrDownScore, duration and desc go unchanged to the score adjustment request. The callback
     * follows the same success and failure pattern as shield.
     */
    public static void adminAdjustScore(long postId, int upOrDownScore, int duration, String desc, ResultCallback callback) {
        HomeViewModelFactory.getInstance(AppApplication.getInstance()).getHomeRepository().adminAdjustScore(postId, upOrDownScore, duration, desc)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(disposable -> {

                })
                .subscribe((response) -> {
                    callback.onSucceed(response);
                }, (throwable) -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                    callback.onFailure();
                });
    }


    /**
     * Same flow as adminAdjustScore, but through the repository's reRank call with score and
     * scoreDuration.
     */
    public static void reRank(long postId, int score, int scoreDuration, String desc, ResultCallback callback) {
        HomeViewModelFactory.getInstance(AppApplication.getInstance()).getHomeRepository().reRank(postId, score, scoreDuration, desc)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(disposable -> {

                })
                .subscribe((response) -> {
                    callback.onSucceed(response);
                }, (throwable) -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                    callback.onFailure();
                });
    }

    /**
     * hot, duration and time are forwarded unchanged as ints.
     */
    public static void adminRefreshTime(long postId, int hot, int duration, int time, ResultCallback callback) {
        HomeViewModelFactory.getInstance(AppApplication.getInstance()).getHomeRepository().adminRefreshTime(postId, hot, duration, time)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(disposable -> {

                })
                .subscribe((response) -> {
                    callback.onSucceed(response);
                }, (throwable) -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                    callback.onFailure();
                });

    }

    /**
     * The move carries the source and target forum strings together with the target topic and
     * section ids, and all reach the repository unchanged.
     */
    public static void adminMovePost(long postId, int targetTopicId, int targetSectionId, String sourceForum, String targetForum, String desc,ResultCallback callback) {
        HomeViewModelFactory.getInstance(AppApplication.getInstance()).getHomeRepository().adminMovePost(postId, targetTopicId, targetSectionId, sourceForum, targetForum, desc)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(disposable -> {

                })
                .subscribe((response) -> {
                    callback.onSucceed(response);
                }, (throwable) -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                    callback.onFailure();
                });
    }

    /**
     * postId, warn and applyId are boxed types passed on as given, so null values reach the
     * repository call.
     */
    public static void adminDelete(Long postId, int commentId, Integer warn, String reason, Integer applyId, ResultCallback callback) {
        HomeViewModelFactory.getInstance(AppApplication.getInstance()).getHomeRepository().adminDelete(postId, commentId, warn, reason, applyId)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(disposable -> {

                })
                .subscribe((response) -> {
                    callback.onSucceed(response);
                }, (throwable) -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                    callback.onFailure();
                });
    }

    /**
     * topicId, the boxed forumId and opt are forwarded unchanged, and failures reach onFailure as
     * in shield.
     */
    public static void strongRecommend(Long postId, int topicId, Integer forumId, int opt, ResultCallback callback) {
        HomeViewModelFactory.getInstance(AppApplication.getInstance()).getHomeRepository().strongRecommend(postId, topicId, forumId, opt)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(disposable -> {

                })
                .subscribe((response) -> {
                    callback.onSucceed(response);
                }, (throwable) -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                    callback.onFailure();
                });
    }

    /**
     * Errors here only toast. onFailure is never called, so a caller waiting on it gets no signal
     * after a failed request.
     */
    public static void postElite(long postId, int isElite, int type, int lockReason, ResultCallback callback) {
        HomeViewModelFactory.getInstance(AppApplication.getInstance()).getHomeRepository().postElite(postId, isElite, type, lockReason)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(disposable -> {
                })
                .subscribe((response) -> {
                    callback.onSucceed(response);
                }, (throwable) -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                });
    }

    /**
     * Same error handling as postElite: success reaches onSucceed, and failure gives only a toast.
     */
    public static void postHide(long postId, int isHide, int type, int lockReason, ResultCallback callback) {
        HomeViewModelFactory.getInstance(AppApplication.getInstance()).getHomeRepository().postHide(postId, isHide, type, lockReason)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(disposable -> {
                })
                .subscribe((response) -> {
                    callback.onSucceed(response);
                }, (throwable) -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                });
    }
}
