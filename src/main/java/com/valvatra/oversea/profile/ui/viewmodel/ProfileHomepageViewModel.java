/*
 * Backs a user profile screen, for your own profile or someone else's. requestMine loads the
 * profile and requestDefaultRole loads the default bound game role from the repository. Results
 * land in data, mineData, roleData and the visibility ints, and the view is notified through the
 * one-shot events in uc. Click commands read the loaded data and call follow, block, mute and
 * unmute requests that update the same shared state. otherUserId and mIsFromMine must be set
 * before any request, because every repository call sends them. showBindCl is written by both
 * loaders, so whichever response arrives last decides it.
 */
package com.valvatra.oversea.profile.ui.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.basiclib.utils.RxUtils;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.common.entity.RolesDetailBean;
import com.misaza.librarycommon.router.RouterManager;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.UserMuteBean;
import com.misaza.librarycommon.utils.StatisticsUtil;
import com.valvatra.oversea.R;
import com.valvatra.oversea.home.entity.FollowBean;
import com.valvatra.oversea.profile.data.http.ProfileRepository;
import com.valvatra.oversea.profile.entity.ProfileResponse;
import com.valvatra.oversea.profile.ui.activity.MineFansActivity;
import com.valvatra.oversea.profile.ui.activity.MineFollowActivity;
import com.valvatra.oversea.trend.ui.activity.AttentionIsFollowBean;
import com.valvatra.oversea.usergrowing.ui.activity.UserLevelActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 用户号详情
 */
public class ProfileHomepageViewModel extends BaseViewModel<ProfileRepository> {
    /**
     * Sent with every repository call and passed to the follow, fans, level and chat screens;
     * blackUser parses it with Long.valueOf, so it must hold a numeric string there.
     */
    public String otherUserId = null;
    /**
     * Passed unchanged as the second argument of model.mine.
     */
    public int searchType = 1;
    public int pageIndex = 1;
    public final int pageSize = 20;
    /**
     * Latest profile from a successful requestMine; stays null until then, so the follow and fans
     * commands return early and requestDefaultRole skips its profile-based visibility step.
     */
    public ProfileResponse data;
    /**
     * Set to REFRESH only by onRefreshCommand; both error handlers call finishRefreshing only when
     * it equals REFRESH.
     */
    public String type;
    private static final String REFRESH = "refresh";
    /**
     * Read once in the constructor with a default of false; when false, every path leaves
     * showBindCl at GONE.
     */
    private final boolean showRole;
    public boolean isRefresh;

    /**
     * Chooses the mode argument of mine and defaultRole (1 when true, 2 when false) and gates the
     * caching of own profile values in requestMine.
     */
    public boolean mIsFromMine = true; //是否来自me界面


    public UIChangeObservable uc = new UIChangeObservable();
    public ObservableField<ProfileResponse.MineBean> mineData = new ObservableField<>();
    public ObservableField<String> theNewFansStr = new ObservableField<>();

    /**
     * One-shot events the view observes; each is fired from the requests or commands below and
     * carries the value the view needs, or none.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<Integer> finishRefreshing = new SingleLiveEvent<>();
        public SingleLiveEvent<String> followDialogEvent = new SingleLiveEvent<>();//加关注弹窗
        public SingleLiveEvent<ProfileResponse> setRefreshing = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> backEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> headClick = new SingleLiveEvent<>();
        public SingleLiveEvent<String> signEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> isMuteEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<ProfileResponse> dataModeratorEvent = new SingleLiveEvent<>();
        /**
         * Carries the black value of the shown profile; fired after each profile load, after a
         * default-role success with loaded data, and after a successful block.
         */
        public SingleLiveEvent<Integer> AppBarScrollEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> bindRolesEvent = new SingleLiveEvent<>();


    }

    /**
     * Records the argument of the last blackUser call, 1 to block and 0 to unblock, before the
     * request is sent.
     */
    public int blackType = -1;
    public int isFollow = -1;

    /**
     * Set from getIsMute on each profile load, then forced to 1 by a successful muteUser and to 0
     * by a successful muteCancle.
     */
    public int isMute;//禁言状态

    /**
     * Cleared and refilled on each default-role response whose first detail is bound, keeping only
     * details with a non-null roleBoundId.
     */
    public List<RolesDetailBean.DetailsBean> roleDetailsList = new ArrayList<>();

    /**
     * Holds a View visibility constant for the role area, never a boolean.
     */
    public ObservableInt showBindCl = new ObservableInt();
    /**
     * VISIBLE when the last successful default-role response had a bound first role, otherwise
     * GONE.
     */
    public ObservableInt haveBindText = new ObservableInt();

    /**
     * Reloaded from SPUtils under "imBlockList" at the start of each blackUser call and written
     * back after a successful response.
     */
    private List<Long> imBlockList;
    /**
     * Assigned only when a default-role response has a bound first detail, so a later response
     * without a binding leaves the earlier value in place; requestMine reads it.
     */
    private RolesDetailBean roleData;

    public BindingCommand onFollowingClick = new BindingCommand<>(new BindingAction() {
        @IdentityAuth
        @Override
        public void call() {
            // Ignored until requestMine has set data. A non-zero hidden flag shows the
            // privacy toast, reports type "false" and stops navigation.
            if (data == null) {
                return;
            }
            Bundle bundle = new Bundle();
            if (data.getMine() != null && data.getMine().getHiddenFollow() != 0) {
                ToastUtils.showText(Utils.getContext().getResources().getString(R.string.str_privacy_protect));
                bundle.putString("type", "false");
                StatisticsUtil.reportNormalParams(Utils.getContext(), "profile_follow", bundle);
                return;
            }
            bundle.putString("type", "true");
            StatisticsUtil.reportNormalParams(Utils.getContext(), "profile_follow", bundle);
            // This local Bundle shadows the field data, so from here on data means the extras
            // passed to MineFollowActivity.
            Bundle data = new Bundle();
            data.putString("userId", otherUserId);
            startActivity(MineFollowActivity.class, data);
        }
    });
    /**
     * Same gate as onFollowingClick, but it checks getHiddenFans, reports "profile_follower" and
     * also passes mIsFromMine to the fans screen.
     */
    public BindingCommand onFollowersClick = new BindingCommand<>(new BindingAction() {
        @IdentityAuth
        @Override
        public void call() {
            if (data == null) {
                return;
            }
            Bundle bundle = new Bundle();
            if (data.getMine() != null && data.getMine().getHiddenFans() != 0) {
                ToastUtils.showText(Utils.getContext().getResources().getString(R.string.str_privacy_protect));
                bundle.putString("type", "false");
                StatisticsUtil.reportNormalParams(Utils.getContext(), "profile_follower", bundle);
                return;
            }
            bundle.putString("type", "true");
            StatisticsUtil.reportNormalParams(Utils.getContext(), "profile_follower", bundle);
            Bundle data = new Bundle();
            data.putString("userId", otherUserId);
            data.putBoolean("mIsFromMine", mIsFromMine);
            startActivity(MineFansActivity.class, data);
        }
    });
    public BindingCommand onDoFollowClick = new BindingCommand<>(new BindingAction() {
        @IdentityAuth
        @Override
        public void call() {
            // With an existing follow (1 or 2) the view is asked to confirm through
            // followDialogEvent; with 0, or before the profile has loaded, a follow request with
            // type 1 is sent at once.
            if (data != null && data.getMine() != null && (data.getMine().getIsFollow() == 1 || data.getMine().getIsFollow() == 2)) {
                uc.followDialogEvent.setValue(otherUserId);
            } else {
                requestIsFollow(1, otherUserId);
            }
        }
    });
    /**
     * Works before the profile loads: header and nickname fall back to empty strings, and the
     * statistic is reported only when viewing another user.
     */
    public BindingCommand onLevelClick = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("userId", otherUserId);
        bundle.putBoolean("mIsFromMine", mIsFromMine);
        bundle.putString("headerUrl", mineData.get() != null ? mineData.get().getHeadUrl() : "");
        bundle.putString("nickName", mineData.get() != null ? mineData.get().getUserName() : "");
        if (!mIsFromMine) {
            StatisticsUtil.reportNormalParams(Utils.getContext(), "profile_level", null);
        }
        startActivity(UserLevelActivity.class, bundle);
    });

    /**
     * Unblock path of blackUser, which on success reloads both the role and the profile.
     */
    public BindingCommand cancleBlackClick = new BindingCommand<>(() -> blackUser(0));

    /**
     * Opens chat only once mineData is set, because the chat name comes from the loaded profile.
     */
    public BindingCommand onMessageClick = new BindingCommand<>(new BindingAction() {
        @IdentityAuth
        @Override
        public void call() {
            ProfileResponse.MineBean mineBean = mineData.get();
            if (mineBean != null) {
                RouterManager.build("/the_im_page/chat_activity")
                        .withString("userId", otherUserId)
                        .withString("name", mineBean.getUserName())
                        .navigation();
            }
        }
    });

    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Both requests run in parallel without a loading dialog; requestDefaultRole fires
            // finishRefreshing on any response, requestMine only on a successful one.
            isRefresh = true;
            type = REFRESH;
            requestDefaultRole();
            requestMine(false);
        }
    });
    public View.OnClickListener btnClose = view -> uc.backEvent.call();//返回
    public BindingCommand onHeadClick = new BindingCommand<>(() -> uc.headClick.call());

    public ProfileHomepageViewModel(@NonNull Application application, ProfileRepository repository) {
        super(application, repository);
        showRole = SPUtils.getInstance().getBoolean(Constants.CONFIG_ROLESHOW_SWITCH, false);
        // The role area stays hidden until a profile or role response decides it.
        showBindCl.set(ViewGroup.GONE);
        // The Boolean payload is ignored; the default role is re-requested 1500 ms later on the
        // looper of the thread that built this view model.
        Messenger.getDefault().register(this, "update_HaveBindRole", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean haveBind) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestDefaultRole();
                    }
                }, 1500);

            }
        });

        // A mute request from elsewhere in the app is applied to otherUserId through muteUser.
        Messenger.getDefault().register(this, "userMuteBean", UserMuteBean.class, new BindingConsumer<UserMuteBean>() {
            @Override
            public void call(UserMuteBean userMuteBean) {
                muteUser(userMuteBean);
            }
        });

    }

    //获取默认的角色
    public void requestDefaultRole() {
        // The second argument is 1 for your own profile and 2 for another user's, the same rule
        // requestMine uses.
        model.defaultRole(otherUserId, (mIsFromMine ? 1 : 2))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer("defaultRole")) // 网络错误的异常转化, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<RolesDetailBean>>() {
                    @Override
                    public void accept(TimeBasicResponse<RolesDetailBean> response) throws Exception {
                        // Fired before the success check, so even an unsuccessful response ends
                        // the refresh indicator.
                        uc.finishRefreshing.call();
                        if (response.isSuccess()) {
                            // First reapplies the profile-based visibility from the loaded data;
                            // the role check below can then override showBindCl.
                            if (data != null && data.getMine() != null) {
                                data.getMine().setMine(mIsFromMine);
                                mineData.set(data.getMine());
                                uc.AppBarScrollEvent.setValue(mineData.get().getBlack());
                                //根据type相关状态设置图片的显示和隐藏
                                if (data.getMine().getStatus() == 0 && data.getMine().getBlack() == 0 && data.getMine().getHiddenRole() == 0 && showRole) {
                                    showBindCl.set(ViewGroup.VISIBLE);
                                } else {
                                    showBindCl.set(ViewGroup.GONE);
                                }
                            }
                            //根据response相关状态来设置图片显示和隐藏
                            if (response.getData() != null && response.getData().getDetails() != null && response.getData().getDetails().size() > 0 && response.getData().getDetails().get(0).getRoleBoundId() != null && showRole) {
                                //默认绑定了角色，直接展示绑定的头像和游戏
                                showBindCl.set(ViewGroup.VISIBLE);
                                // Only the first detail decides this branch, but every bound
                                // detail is copied into roleDetailsList below.
                                haveBindText.set(ViewGroup.VISIBLE);//仅仅用来获取状态
                                // Kept so a later requestMine can repeat the bound-role visibility
                                // decision without a new request.
                                roleData = response.getData();
                                List<RolesDetailBean.DetailsBean> list = response.getData().getDetails();
                                roleDetailsList.clear();
                                for (int i = 0; i < list.size(); i++) {
                                    if (list.get(i).getRoleBoundId() != null) {
                                        roleDetailsList.add(list.get(i));
                                    }
                                }
                                uc.bindRolesEvent.setValue(true);
                            } else {
                                // Also reached when the first detail is unbound even if later ones
                                // are bound: with details [A with null roleBoundId, B bound], own
                                // profile and showRole true, this sets VISIBLE and haveBindText
                                // GONE, and roleDetailsList is not refilled.
                                showBindCl.set(mIsFromMine && showRole ? ViewGroup.VISIBLE : ViewGroup.GONE);
                                haveBindText.set(ViewGroup.GONE);//仅仅用来获取状态
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error path dismisses the dialog even though this request never shows
                        // one.
                        dismissDialog();
                        if (REFRESH.equals(type)) {
                            uc.finishRefreshing.call();
                        }
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable error = (ResponseThrowable) throwable;
                            ToastUtils.showText(error.message);
                        }
                    }
                });
    }

    /**
     * isLoading true shows the loading dialog on subscribe; the refresh command passes false and
     * the unblock path passes true.
     */
    public void requestMine(boolean isLoading) {
        model.mine(otherUserId, searchType, (mIsFromMine ? 1 : 2))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer("mine")) // 网络错误的异常转化, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(disposable -> {
                    if (isLoading)
                        showDialog(true);
                })
                .subscribe(response -> {
                    // The dialog is dismissed before the success check, so it also closes on an
                    // unsuccessful response.
                    dismissDialog();
                    if (response.isSuccess()) {
                        uc.finishRefreshing.call();
                        // data is replaced even when getMine() is null, in which case none of the
                        // updates below run.
                        data = response.getData();
                        ProfileResponse.MineBean mineBean = data.getMine();
                        if (mineBean != null) {
                            mineBean.setMine(mIsFromMine);
                            mineData.set(data.getMine());
                            isMute = data.getMine().getIsMute();
                            uc.dataModeratorEvent.setValue(data);
                            // The mute event is true only for is_mute equal to 1 on a profile with
                            // status 0, while the isMute field takes the separate getIsMute value.
                            uc.isMuteEvent.setValue(data.getMine().getIs_mute() == 1 && data.getMine().getStatus() == 0);
                            // Other screens receive the hidden-collect flag under the
                            // "HiddenCollectState" token.
                            Messenger.getDefault().send(mineBean.getHiddenCollect(), "HiddenCollectState");
                            uc.setRefreshing.postValue(data);
                            // Only a status-0 profile viewed as your own updates the cached head
                            // URL, the UserCenter signature and gender, and the new-fans text.
                            if (mineBean.getStatus() == 0) {
                                if (mIsFromMine) {
                                    SPUtils.getInstance().put("SET_HEAD_URL", mineBean.getHeadUrl());
                                    UserCenter.getInstance().setSignature(mineBean.getSignature());
                                    UserCenter.getInstance().setGender(mineBean.getGender());
                                    // Counts above 999 are capped for display: 1500 becomes
                                    // "999+", while 42 stays "42".
                                    theNewFansStr.set(mineBean.getFansNewCount() > 999 ? "999+" : String.valueOf(mineBean.getFansNewCount()));
                                }
                            }
                            uc.signEvent.setValue(data.getMine().getSignature());


                            //根据type相关状态设置图片的显示和隐藏
                            if (data.getMine().getStatus() == 0 && data.getMine().getBlack() == 0 && data.getMine().getHiddenRole() == 0 && showRole) {
                                showBindCl.set(ViewGroup.VISIBLE);
                            } else {
                                showBindCl.set(ViewGroup.GONE);
                            }
                            //根据response相关状态来设置图片显示和隐藏
                            if (roleData != null && roleData.getDetails() != null && roleData.getDetails().size() > 0 && roleData.getDetails().get(0).getRoleBoundId() != null && showRole) {
                                //默认绑定了角色，直接展示绑定的头像和游戏
                                showBindCl.set(ViewGroup.VISIBLE);
                            } else {
                                // Both branches of this second check set showBindCl, so it decides
                                // the final value; for example, your own profile with showRole
                                // true and no roleData gives VISIBLE even when the status is not
                                // 0.
                                showBindCl.set(mIsFromMine && showRole ? ViewGroup.VISIBLE : ViewGroup.GONE);
                            }
                            uc.AppBarScrollEvent.setValue(mineData.get().getBlack());
                        }
                    }
                }, throwable -> {
                    dismissDialog();
                    if (REFRESH.equals(type)) {
                        uc.finishRefreshing.call();
                    }
                    if (throwable instanceof ResponseThrowable) {
                        ResponseThrowable error = (ResponseThrowable) throwable;
                        ToastUtils.showText(error.message);
                    }
                });
    }

    /**
     * 关注用户
     */
    public void requestIsFollow(int type, String tag_id) {
        // type is passed through to the server; onDoFollowClick sends 1, and the resulting state
        // comes back in the response.
        model.followUser(tag_id, type)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转化, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(disposable -> {
                })
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        Gson gson = new Gson();
                        // The string form of the response data is parsed again into a FollowBean
                        // to read the new isFollow value.
                        FollowBean followBean = gson.fromJson(response.getData().toString(), new TypeToken<FollowBean>() {
                        }.getType());
                        ProfileResponse.MineBean mineBean = mineData.get();
                        if (mineBean != null) {
                            //向关注用户列表发送关注状态改变
                            AttentionIsFollowBean atentionIsFollowBean = new AttentionIsFollowBean();
                            atentionIsFollowBean.setIsFollow(followBean.getIsFollow());
                            atentionIsFollowBean.setUserId(tag_id);
                            // Lists elsewhere in the app are told about the new follow state for
                            // this user id.
                            Messenger.getDefault().send(atentionIsFollowBean, "attention_is_follow");

                            mineBean.setIsFollow(followBean.getIsFollow());
                            mineData.set(mineBean);
                            // Setting the same instance back does not notify observers, because
                            // ObservableField only notifies on a different reference, so
                            // notifyChange is called explicitly.
                            mineData.notifyChange();
                        }
                        // The follow statistic is reported only when the new state is followed,
                        // never on an unfollow.
                        if (mineBean != null && mineBean.getIsFollow() != 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("source", "profile");
                            StatisticsUtil.reportNormalParams(Utils.getContext(), "relation_follow", bundle);
                        }

                        // 1 (followed) and 2 (followed each other) show the followed text, 0 the
                        // cancel text.
                        ToastUtils.showText(Utils.getContext().getResources().getString(followBean.getIsFollow() != 0 ? R.string.have_attention : R.string.cancle_attention));

                    }
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ResponseThrowable error = (ResponseThrowable) throwable;
                        ToastUtils.showText(error.message);
                    }
                });

    }

    /**
     * 拉黑或解除黑名单
     */
    public void blackUser(int type) {
        // The stored list is loaded before the request so the success handler edits and saves the
        // current persisted list.
        imBlockList = SPUtils.getDataList(getApplication(), "imBlockList", Long.class);
        blackType = type;
        model.blackUser(otherUserId, type)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转化, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(disposable -> {
                })
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        // type 1 blocks: the local profile is marked black unless it is banned
                        // (status 1 or 2) or not loaded.
                        if (type == 1) {
                            ToastUtils.showText(Utils.getContext().getString(R.string.str_black_success));
                            ProfileResponse.MineBean mineBean = mineData.get();
                            if (data.getMine().getStatus() == 1 || data.getMine().getStatus() == 2 || mineBean == null) {
                                //他人号为封禁号或资料为空时不重新赋值
                            } else {
                                mineBean.setBlack(1);
                                mineData.set(mineBean);
                                mineData.notifyChange();
                            }
                            //拉黑成功之后图标状态改变
                            uc.AppBarScrollEvent.setValue(mineData.get().getBlack());
                            // The blocked id is added as a Long, matching how the unblock branch
                            // compares entries.
                            imBlockList.add(Long.valueOf(otherUserId));
                            StatisticsUtil.reportNormalParams(Utils.getContext(), "profile_block", null);
                            // Fired with no value.
                            uc.signEvent.call();
                        } else {
                            //解除拉黑后刷新数据
                            requestDefaultRole();
                            // Unblocking reloads with the loading dialog, then removes every entry
                            // equal to otherUserId from the stored list.
                            requestMine(true);
                            Iterator<Long> iterator = imBlockList.iterator();
                            while (iterator.hasNext()) {
                                Long value = iterator.next();
                                if (value.equals(Long.valueOf(otherUserId))) {
                                    iterator.remove();
                                }
                            }
                        }
                        // Saved after either branch, but only when the response succeeded.
                        SPUtils.putDataList(getApplication(), "imBlockList", imBlockList);
                    }
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ResponseThrowable error = (ResponseThrowable) throwable;
                        ToastUtils.showText(error.message);
                    }
                });
    }

    /**
     * Sends the game ids, mute type, reason and content from the message bean; success sets isMute
     * to 1 and tells the view with true.
     */
    public void muteUser(UserMuteBean userMuteBean) {
        model.muteUser(otherUserId, userMuteBean.getGameIdStr(), userMuteBean.getType(), userMuteBean.getReason(), userMuteBean.getContent())
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转化, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(disposable -> {
                })
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        isMute = 1;
                        // A fixed success text is shown, not a string resource.
                        ToastUtils.showText("操作成功");
                        uc.isMuteEvent.setValue(true);
                    }
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ResponseThrowable error = (ResponseThrowable) throwable;
                        ToastUtils.showText(error.message);
                    }
                });
    }

    /**
     * Lifts the mute on otherUserId; success sets isMute to 0 and tells the view with false.
     */
    public void muteCancle() {
        model.muteCancel(otherUserId)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转化, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(disposable -> {
                })
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        isMute = 0;
                        uc.isMuteEvent.setValue(false);
                    }
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ResponseThrowable error = (ResponseThrowable) throwable;
                        ToastUtils.showText(error.message);
                    }
                });
    }
}
