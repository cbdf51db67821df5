/*
 * Runs the password step of email sign-up. Text from the two password fields is relayed to the
 * view through one-shot events. signUp sends the registration and, on success, stores the user and
 * starts push tags, the websocket and the IM login. It then resets the saved head settings,
 * records the followed games and opens InformationActivity. Finally it closes the sign-up screen,
 * the login screen and its own screen.
 */
package com.valvatra.oversea.userlogin.ui.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.DeviceUtils;
import com.google.gson.Gson;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.basiclib.utils.RxUtils;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.GameConfigResponse;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.UserDataBean;
import com.misaza.librarycommon.utils.StatisticsUtil;
import com.misaza.librarycommon.websocket.WebSocketInitUtils;
import com.misaza.librarytxim.TxImCenter;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.app.CommonApiUtil;
import com.valvatra.oversea.push.PushImp;
import com.valvatra.oversea.userlogin.data.http.UserRepository;
import com.valvatra.oversea.userlogin.ui.activity.InformationActivity;
import com.valvatra.oversea.userlogin.ui.activity.LoginActivity;
import com.valvatra.oversea.userlogin.ui.activity.SignUpActivity;

import java.util.ArrayList;
import java.util.List;

public class SignUpPwViewModel extends BaseViewModel<UserRepository> {

    public View.OnClickListener btnClose = (v) -> {
        finish();
    };

    private List<GameConfigResponse> havaGameListAtten = new ArrayList<>();
    /**
     * Carries the raw new-password text; this class does no checks on it.
     */
    public SingleLiveEvent<String> newPwdTextChangeEvent = new SingleLiveEvent<>();
    /**
     * Carries the raw confirm-password text for the view to compare.
     */
    public SingleLiveEvent<String> newPwdConfirmTextChangeEvent = new SingleLiveEvent<>();

    public BindingCommand<String> newPasswordTxtChangedCommand = new BindingCommand<>((text) -> {
        newPwdTextChangeEvent.setValue(text);
    });

    public BindingCommand<String> confirmPasswordTxtChangedCommand = new BindingCommand<>((text) -> {
        newPwdConfirmTextChangeEvent.setValue(text);
    });

    /**
     * Read once at construction and sent with the registration request.
     */
    private final String gameList = SPUtils.getInstance().getString(Constants.GAME_ATTEN_ID);
    private List<GameConfigResponse> dataList = SPUtils.getDataList(Utils.getContext(), Constants.GAME_CONFIG, GameConfigResponse.class);

    public SignUpPwViewModel(@NonNull Application application, UserRepository repository) {
        super(application, repository);
    }

    /**
     * The fixed 2 and the fixed 1 in the statistics call do not depend on any input. An
     * unsuccessful response only dismisses the dialog.
     */
    public void signUp(String email, String pwd, String code) {
        model.register(email, pwd, DeviceUtils.getUniqueDeviceId(), gameList, code, 2)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog(false))
                .subscribe(userDataBeanBasicResponse -> {
                    dismissDialog();
                    if (userDataBeanBasicResponse.isSuccess()) {
                        StatisticsUtil.loginEvent(1, userDataBeanBasicResponse.getData().getIsRegister());
                        UserDataBean data = userDataBeanBasicResponse.getData();
                        // The email entered here is written into the returned bean, so UserCenter
                        // holds it.
                        data.setEmail(email);
                        UserCenter.getInstance().setLoginResponse(data);
                        PushImp.bindTag(true);
                        WebSocketInitUtils.getInstance(getApplication()).init();
                        SPUtils.getInstance().putObject(getApplication(), "headResponse", null);
                        SPUtils.getInstance().remove("lastHeadPosition");
                        SPUtils.getInstance().remove("SET_HEAD_URL");
                        setHaveAttenGame(userDataBeanBasicResponse);
                        startActivity(InformationActivity.class);

                        // Runs after setLoginResponse because the IM login reads the user id from
                        // UserCenter. It passes true where LoginViewModel passes false.
                        TxImCenter.getInstance(AppApplication.getContext()).saveUserSig(userDataBeanBasicResponse.getData().getUserSig());
                        TxImCenter.getInstance(AppApplication.getContext()).login(UserCenter.getInstance().getUserId(), true);

                        CommonApiUtil.loginLog();


                        // Removes the earlier sign-up and login screens from the back stack before
                        // this screen finishes.
                        AppManager.getAppManager().killActivity(SignUpActivity.class);
                        AppManager.getAppManager().killActivity(LoginActivity.class);
                        finish();
                    }
                }, throwable -> {
                    dismissDialog();
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                });
    }


    /**
     * Matches the same way as LoginViewModel.setHaveAttenGame but makes no permission request. If
     * anything matched, it also saves the first match's game id as "main_select_game". For
     * example, user ids [5, 7] against configs [7, 5] select game 5.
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
        SPUtils.putDataList(getApplication(), Constants.HAVE_GAME_CONFIG, havaGameListAtten);
        SPUtils.getInstance().put("haveGameMsgToHome", new Gson().toJson(havaGameListAtten));
        SPUtils.getInstance().clearTrendDraft();
        if(havaGameListAtten.size() > 0){
            SPUtils.getInstance().put("main_select_game", havaGameListAtten.get(0).getGameId());
        }
    }
}
