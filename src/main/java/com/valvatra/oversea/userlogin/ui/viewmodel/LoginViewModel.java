/*
 * Drives the login screen: it enables the buttons from the two input fields, builds the agreement
 * text with tappable links, and sends the login request through the repository. On success it
 * stores the user in UserCenter and in preferences, then starts IM login, push tags and the
 * websocket, and fetches the block list and moderator permissions. The view must call initView
 * before binding strAgreement. When a login returns status 3, the response is kept in userData.
 * The "activate_account_finish" message handler registered in the constructor later finishes that
 * login or clears the token.
 */
package com.valvatra.oversea.userlogin.ui.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.basiclib.utils.RegexUtils;
import com.misaza.basiclib.utils.RxUtils;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.common.GameModeratorPermissions;
import com.misaza.librarycommon.database.daoutil.ShieldRecordDaoUtil;
import com.misaza.librarycommon.database.entity.ShieldEntity;
import com.misaza.librarycommon.usercenter.GameConfigResponse;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.UserDataBean;
import com.misaza.librarycommon.utils.StatisticsUtil;
import com.misaza.librarycommon.websocket.WebSocketInitUtils;
import com.misaza.librarytxim.TxImCenter;
import com.valvatra.oversea.R;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.app.CommonApiUtil;
import com.valvatra.oversea.common.postmanager.webactivity.InternalWebActivity;
import com.valvatra.oversea.profile.entity.BlockBean;
import com.valvatra.oversea.profile.ui.activity.AccountCancelNextActivity;
import com.valvatra.oversea.push.PushImp;
import com.valvatra.oversea.userlogin.data.http.UserRepository;
import com.valvatra.oversea.userlogin.entity.GamePermission;
import com.valvatra.oversea.userlogin.entity.HeadResponse;
import com.valvatra.oversea.userlogin.entity.ModeratorPermission;
import com.valvatra.oversea.userlogin.ui.activity.ForgetPwdActivity;
import com.valvatra.oversea.userlogin.ui.activity.InformationActivity;
import com.valvatra.oversea.userlogin.ui.activity.SignUpActivity;
import com.valvatra.oversea.userlogin.utils.LoginUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * The inherited model field is the UserRepository that serves every network call in this class.
 */
public class LoginViewModel extends BaseViewModel<UserRepository> {
    public ObservableField<SpannableStringBuilder> strAgreement = new ObservableField<>();
    public ObservableField<String> accountContent = new ObservableField<>();
    public ObservableField<String> passwordContent = new ObservableField<>();
    public ObservableField<Boolean> continueButtonStatus = new ObservableField<>();
    public ObservableField<Boolean> enableBtnLogin = new ObservableField<>();
    /**
     * Set only in the status-3 branch of signUp, and read only by the "activate_account_finish"
     * handler, which completes that deferred login.
     */
    private TimeBasicResponse<UserDataBean> userData;

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * One-shot events the bound view observes, so a value is delivered once and is not replayed
     * when the view is recreated.
     */
    public class UIChangeObservable {
        /**
         * Carries the type passed to moreSignUp; nothing else in this class reads it.
         */
        public SingleLiveEvent<Integer> moreSignUpEvent = new SingleLiveEvent<>();
        /**
         * Fired with no value when a login response carries code 203.
         */
        public SingleLiveEvent<Boolean> disableDialogEvent = new SingleLiveEvent<>();
        /**
         * Set to true at the end of every successful login path except the status-3 branch, which
         * returns before reaching it.
         */
        public SingleLiveEvent<Boolean> loginSuccessEvent = new SingleLiveEvent<>();
    }

    /**
     * Both flags use the same test, but continueButtonStatus checks null by hand while
     * TextUtils.isEmpty treats null as empty. For example, with account "a" and password still
     * null, both flags become false.
     */
    public BindingCommand<String> accountTextChangeCommand = new BindingCommand<>((text) -> {
        accountContent.set(text);
        continueButtonStatus.set(!text.isEmpty() && (passwordContent.get() != null && !passwordContent.get().isEmpty()));
        if (!TextUtils.isEmpty(accountContent.get()) && !TextUtils.isEmpty(passwordContent.get())) {

            enableBtnLogin.set(true);
        } else {
            enableBtnLogin.set(false);
        }
    });

    /**
     * Mirror of accountTextChangeCommand with the roles swapped, so whichever field changes last
     * decides both button states.
     */
    public BindingCommand<String> passwordTextChangeCommand = new BindingCommand<>((text) -> {
        passwordContent.set(text);
        continueButtonStatus.set(!text.isEmpty() && (accountContent.get() != null && !accountContent.get().isEmpty()));
        if (!TextUtils.isEmpty(accountContent.get()) && !TextUtils.isEmpty(passwordContent.get())) {

            enableBtnLogin.set(true);
        } else {
            enableBtnLogin.set(false);
        }

    });

    public View.OnClickListener btnClose = (v) -> {
        finish();
    };

    public BindingCommand forgotPassword = new BindingCommand(() -> {
        startActivity(ForgetPwdActivity.class);
    });

    public BindingCommand signUpCommand = new BindingCommand(() -> {
        startActivity(SignUpActivity.class);
    });

    /**
     * Always uses type 1, so this path goes through the password format check in signUp.
     */
    public BindingCommand continueClick = new BindingCommand(() -> {
        signUp(1, accountContent.get(), passwordContent.get());
    });

    /**
     * Only relays the integer to the observer; no request is made here.
     */
    public BindingCommand<Integer> moreSignUp = new BindingCommand<>((type) -> {
        uc.moreSignUpEvent.setValue(type);
    });

    /**
     * Game configs matched by setHaveAttenGame. This list is added to but never cleared within
     * this class.
     */
    private List<GameConfigResponse> havaGameListAtten = new ArrayList<>();
    /**
     * Read once when the view model is built and sent as the last argument of every login call.
     */
    private String gameList = SPUtils.getInstance().getString(Constants.GAME_ATTEN_ID);
    /**
     * Cached game configuration, read once at construction, that setHaveAttenGame matches against
     * by game id.
     */
    private List<GameConfigResponse> dataList = SPUtils.getDataList(Utils.getContext(), Constants.GAME_CONFIG, GameConfigResponse.class);

    /**
     * The handler relies on userData saved by the status-3 branch. With true it sets the status to
     * 0, stores the user again and runs the same success steps as a normal login. With false it
     * clears the token. In both cases the screen finishes.
     */
    public LoginViewModel(@NonNull Application application, UserRepository repository) {
        super(application, repository);
        Messenger.getDefault().register(this, "activate_account_finish", Boolean.class, aBoolean -> {
            if (aBoolean) {
                if (ObjectUtils.isNotEmpty(userData)) {
                    UserDataBean data = userData.getData();
                    data.setStatus(0);
                    UserCenter.getInstance().setLoginResponse(data);
                    initLoginSucceed(userData);
                    ToastUtils.showText(Utils.getContext().getString(R.string.str_login_success));
                    CommonApiUtil.loginLog();
                    SPUtils.getInstance().putBoolean("login", true);
                }
            } else {
                LoginUtils.clearToken();
            }
            finish();
        });
    }

    /**
     * Must run before the view reads strAgreement, since it is the only caller of initAgreement.
     */
    public void initView() {
        initAgreement();
    }

    /**
     * 富文本 登录注册协议
     */
    private void initAgreement() {
        // The whole sentence comes from login_des23; the two link titles are found inside it by
        // text search.
        SpannableStringBuilder spanableInfo = new SpannableStringBuilder();
        String info = Utils.getContext().getString(R.string.login_des23);
        spanableInfo.append(info);
        // Opens the in-app web page, passing the page title and address under the bundle keys
        // "title" and "url".
        ClickableSpan serviceAgreement = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", Utils.getContext().getString(R.string.about_user_protocol));
                bundle.putString("url", "https://agreements.example/agreement/userAgreement.html?type=1");
                startActivity(InternalWebActivity.class, bundle);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(AppApplication.getInstance(), R.color.color_0072FF));
                ds.setUnderlineText(false);
            }
        };

        // Same as serviceAgreement but for the privacy page, with a different title and address.
        ClickableSpan privacyPolicy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", Utils.getContext().getString(R.string.about_privacy_policy));
                bundle.putString("url", "https://agreements.example/agreement/privacyAgreement.html?type=2");
                startActivity(InternalWebActivity.class, bundle);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(AppApplication.getInstance(), R.color.color_0072FF));
                ds.setUnderlineText(false);
            }
        };
        String Agreement = Utils.getContext().getString(R.string.str_user_agreement);
        String Policy = Utils.getContext().getString(R.string.str_privacy_agreement);
        // Both lookups are plain substring searches. If a translation rewords either title,
        // indexOf returns -1 for it.
        int startIndex = info.indexOf(Agreement);
        int matchIndex = info.indexOf(Policy);
        // Spans are applied only when both titles are found, so a single missing title leaves the
        // whole sentence as plain text. For example, "Agree to Terms and Privacy" with "Terms" at
        // index 9 gets a span over 9 to 14.
        if (startIndex != -1 && matchIndex != -1) {
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge outside the link.
            spanableInfo.setSpan(serviceAgreement, startIndex, startIndex + Agreement.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spanableInfo.setSpan(privacyPolicy, matchIndex, matchIndex + Policy.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        // Set even when no spans were added, so the view always gets the sentence.
        strAgreement.set(spanableInfo);
    }


    /**
     * With type 1, signUpToken is the email and pwd must pass RegexUtils.isPwdExact, otherwise a
     * toast is shown and nothing is sent. Any other type sends signUpToken as the token, with
     * email and password left null.
     */
    public void signUp(int signUpType, String signUpToken, String pwd) {
        String email = null;
        String pw = null;
        String token = null;
        if (signUpType == 1) {
            if (!RegexUtils.isPwdExact(pwd)) {
                ToastUtils.showText(Utils.getContext().getString(R.string.phone_pwd_correct));
                return;
            }
            email = signUpToken;
            pw = pwd;
        } else {
            token = signUpToken;
        }
        // The request runs through the shared scheduler and exception transformers. The loading
        // dialog is shown once subscription starts and is dismissed in both callbacks.
        model.login(DeviceUtils.getUniqueDeviceId(), signUpType, token, email, pw, null, gameList)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(false);
                    }
                }).subscribe(new Consumer<TimeBasicResponse<UserDataBean>>() {
            @Override
            public void accept(TimeBasicResponse<UserDataBean> basicResponse) throws Exception {
                dismissDialog();
                if (basicResponse.isSuccess()) {
                    StatisticsUtil.loginEvent(signUpType, basicResponse.getData().getIsRegister());
                    // When isRegister is 0, the server head picture is saved both as
                    // "SET_HEAD_URL" and as a HeadResponse object before the user is stored.
                    if (basicResponse.getData().getIsRegister() == 0) {
                        SPUtils.getInstance().put("SET_HEAD_URL", basicResponse.getData().getHeadUrl());
                        HeadResponse resource = new HeadResponse();
                        resource.setCode(basicResponse.getData().getHeadCode());
                        resource.setUrl(basicResponse.getData().getHeadUrl());
                        SPUtils.getInstance().putObject(getApplication(), "headResponse", resource);
                        basicResponse.getData().setLoginType(signUpType);
                        UserCenter.getInstance().setLoginResponse(basicResponse.getData());
                        // Status 3 opens AccountCancelNextActivity with "recanted" false and the
                        // cancel timestamp. It then returns early, so the login log, the "login"
                        // flag and loginSuccessEvent wait for the Messenger handler.
                        if (basicResponse.getData().getStatus() == 3) {
                            userData = basicResponse;
                            String cancelTimestamp = basicResponse.getData().getCancelTimestamp();
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("recanted", false);
                            bundle.putString("cancelTimestamp", cancelTimestamp);
                            startActivity(AccountCancelNextActivity.class, bundle);
                            return;
                        } else {
                            ToastUtils.showText(Utils.getContext().getString(R.string.str_login_success));
                            initLoginSucceed(basicResponse);

                            // A login with no head picture resets "lastHeadPosition" to -1 and
                            // sends the user to InformationActivity to pick one.
                            if (TextUtils.isEmpty(basicResponse.getData().getHeadUrl())) {
                                SPUtils.getInstance().put("lastHeadPosition", -1);
                                startActivity(InformationActivity.class);
                            }
                        }
                    } else {
                        // When isRegister is not 0, saved head settings are wiped and the
                        // websocket and push tags are started. initLoginSucceed is not called
                        // here, so the IM login and block list fetch are skipped on this path.
                        basicResponse.getData().setLoginType(signUpType);
                        UserCenter.getInstance().setLoginResponse(basicResponse.getData());
                        WebSocketInitUtils.getInstance(getApplication()).init();
                        PushImp.bindTag(true);
                        SPUtils.getInstance().putObject(getApplication(), "headResponse", null);
                        SPUtils.getInstance().remove("lastHeadPosition");
                        SPUtils.getInstance().remove("SET_HEAD_URL");
                        setHaveAttenGame(basicResponse);
                        startActivity(InformationActivity.class);
                    }
                    // Common tail for every success branch that did not return early.
                    CommonApiUtil.loginLog();
                    SPUtils.getInstance().putBoolean("login", true);
                    uc.loginSuccessEvent.setValue(true);
                } else if (basicResponse.getCode() == 203) {
                    uc.disableDialogEvent.call();
                } else {
                    ToastUtils.showText(basicResponse.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Only a ResponseThrowable shows its message; any other error just closes the
                // dialog.
                dismissDialog();
                if (throwable instanceof ResponseThrowable) {
                    ToastUtils.showText(((ResponseThrowable) throwable).message);
                }
            }
        });
    }


    /**
     * Callers must store the user in UserCenter first, because the IM login reads the user id from
     * there. The user signature is saved before login for the same reason.
     */
    private void initLoginSucceed(TimeBasicResponse<UserDataBean> response) {
        TxImCenter.getInstance(AppApplication.getContext()).saveUserSig(response.getData().getUserSig());
        TxImCenter.getInstance(AppApplication.getContext()).login(UserCenter.getInstance().getUserId(), false);

        // Also triggers the moderator permission request, so permissions load alongside the block
        // list.
        setHaveAttenGame(response);

        PushImp.bindTag(true);
        PushImp.setGenderTag();

        WebSocketInitUtils.getInstance(getApplication()).init();
        getBlockList();
    }

    /**
     * Null entries are dropped first, then each followed game is matched against every cached
     * config by game id, in the order of the user's list. For example, user ids [5, null, 7]
     * against configs [7, 5, 9] give [config 5, config 7].
     */
    public void setHaveAttenGame(TimeBasicResponse<UserDataBean> response) {
        List<UserDataBean.UserGameListBean> userGameList = response.getData().getUserGameList();

        List<UserDataBean.UserGameListBean> attenList = new ArrayList<>();
        for (int i = 0; i < userGameList.size(); i++) {
            if (userGameList.get(i) != null) {
                attenList.add(userGameList.get(i));
            }
        }

        for (int i = 0; i < attenList.size(); i++) {
            for (int j = 0; j < dataList.size(); j++) {
                if (attenList.get(i).getGameId() == dataList.get(j).getGameId()) {
                    havaGameListAtten.add(dataList.get(j));
                }
            }
        }
        // The same matches are stored twice: as a typed list, and as a JSON string under
        // "haveGameMsgToHome".
        SPUtils.putDataList(getApplication(), Constants.HAVE_GAME_CONFIG, havaGameListAtten);
        SPUtils.getInstance().put("haveGameMsgToHome", new Gson().toJson(havaGameListAtten));
        // Clears the saved trend draft, then fetches moderator permissions.
        SPUtils.getInstance().clearTrendDraft();

        getModeratorPermission();

    }


    /**
     * Rebuilds the local shield table from the server. A response that is not a success leaves the
     * existing rows untouched.
     */
    public void getBlockList() {
        model.blockList()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<BlockBean>>() {
                    @Override
                    public void accept(TimeBasicResponse<BlockBean> basicResponseBasicResponse) throws Exception {
                        if (basicResponseBasicResponse.isSuccess()) {
                            List<BlockBean.BlockListBean> blockLists = basicResponseBasicResponse.getData().getBlockList();
                            // The IM block list is saved only when present, so an absent list
                            // keeps whatever value was saved before.
                            if (basicResponseBasicResponse.getData().getImBlockList() != null) {
                                SPUtils.putDataList(getApplication(), "imBlockList", basicResponseBasicResponse.getData().getImBlockList());
                                Log.i("imBlockList", "" + basicResponseBasicResponse.getData().getImBlockList());
                            }

                            // All old rows are deleted before the inserts, so the table ends up
                            // holding exactly the server list. For example, 3 old rows and 2
                            // blocked entries leave 2 rows.
                            List<ShieldEntity> lists = ShieldRecordDaoUtil.getList();
                            if (lists != null && lists.size() > 0) {
                                ShieldRecordDaoUtil.delete(lists);
                            }
                            if (blockLists != null && blockLists.size() > 0) {
                                for (BlockBean.BlockListBean blockListBean : blockLists) {
                                    ShieldEntity shieldEntity = new ShieldEntity();
                                    // The post id is stored as a String, through String.valueOf.
                                    shieldEntity.setPostId(String.valueOf(blockListBean.getBlockPostId()));
                                    shieldEntity.setUserId(blockListBean.getBlockUserId());
                                    ShieldRecordDaoUtil.insert(shieldEntity);
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    /**
     * 获取管理员权限
     */
    public void getModeratorPermission() {
        model.getModeratorPermission()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<ModeratorPermission>>() {
                    @Override
                    public void accept(TimeBasicResponse<ModeratorPermission> basicResponse) throws Exception {
                        if (basicResponse.isSuccess()) {
                            ModeratorPermission data = basicResponse.getData();
                            Map<String, List<String>> userPermission = data.getUserPermission();
                            // If the userPermission map is empty, this empty list is what gets
                            // stored.
                            List<String> userPermissionCode = new ArrayList<>();
                            for (String key : userPermission.keySet()) {
                                userPermissionCode = userPermission.get(key);
                            }
                            UserCenter.getInstance().setUserPermission(userPermissionCode);
                            Map<String, GamePermission> gamePermission = data.getGamePermission();
                            GameModeratorPermissions gameModeratorPermissions = new GameModeratorPermissions();
                            Map<String, GameModeratorPermissions.GameDetail> gameListMap = new HashMap<>();
                            // Each key from the server's game map becomes a key in gameListMap,
                            // paired with a new GameDetail.
                            for (String key : gamePermission.keySet()) {
                                GameModeratorPermissions.GameDetail gameDetail = new GameModeratorPermissions.GameDetail();
                                GamePermission permission = gamePermission.get(key);
                                //动态
                                gameDetail.setPostPermission(new HashSet<>());
                                //评论
                                gameDetail.setCommentPermission(new HashSet<>());
                                Map<String, List<String>> permissionCodes = permission.getPermissionCodes();
                                // Codes under key "1" go to the post permission set and codes
                                // under "2" to the comment set. Other keys are ignored.
                                if (permissionCodes.get("1") != null) {
                                    List<String> strings = permissionCodes.get("1");
                                    gameDetail.getPostPermission().addAll(strings);
                                }
                                if (permissionCodes.get("2") != null) {
                                    List<String> strings = permissionCodes.get("2");
                                    gameDetail.getCommentPermission().addAll(strings);
                                }
                                // isOfficial is copied only when the server sends it; otherwise
                                // the GameDetail keeps its default.
                                if (permission != null && permission.getIsOfficial() != null) {
                                    gameDetail.setIsOfficial(permission.getIsOfficial());
                                }
                                gameListMap.put(key, gameDetail);
                            }
                            // The finished map replaces the post permission held in UserCenter as
                            // a whole.
                            gameModeratorPermissions.setGameModeratorPermissions(gameListMap);
                            UserCenter.getInstance().setPostPermission(gameModeratorPermissions);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }
}
