/*
 * Fetches the game configuration and caches it in preferences under GAME_CONFIG, together with
 * UserCenter's latest game version. A logged-in user (non-empty token) then has the followed games
 * fetched and matched against that cache, and the matches are stored under HAVE_GAME_CONFIG. A
 * guest instead has the full list stored there. Either path ends by firing onJumpClickEvent. A
 * banner fetch is also started after each successful config load and caches its result under
 * BANNER_LIST.
 */
package com.valvatra.oversea.profile.ui.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.utils.RxUtils;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.GameConfigResponse;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.valvatra.oversea.profile.data.http.ProfileRepository;
import com.valvatra.oversea.userlogin.entity.FollowGameIdBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择语言
 */
public class LanguageViewModel extends BaseViewModel<ProfileRepository> {

    public UIChangeObservable uc = new UIChangeObservable();

    public LanguageViewModel(Application application, ProfileRepository model) {
        super(application, model);
    }

    public class UIChangeObservable {
        /**
         * Fired once the followed-game list has been stored or skipped; it is not fired when a
         * request fails with an error.
         */
        public SingleLiveEvent<Void> onJumpClickEvent = new SingleLiveEvent<>();
    }

    /**
     * Entry point; requestHaveAttenGame reads GAME_CONFIG back from preferences, so the config
     * must be saved before that call, as it is here.
     */
    public void requestNetWork() {

        model.getGameConfig()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(response -> {

                    if (response.isSuccess()) {

                        List<GameConfigResponse> data = response.getData();
                        SPUtils.putDataList(getApplication(),Constants.GAME_CONFIG,data);
                        // Stores UserCenter's latest game version under LOCAL_GAME_VERSION next to
                        // the cached list.
                        SPUtils.getInstance().put(Constants.LOCAL_GAME_VERSION, UserCenter.getInstance().getLatestGameVersion());
                        // With no token, every configured game counts as followed and the jump
                        // fires at once.
                        if (!TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
                            requestHaveAttenGame();
                        }else {
                            SPUtils.putDataList(getApplication(),Constants.HAVE_GAME_CONFIG,data);
                            uc.onJumpClickEvent.call();
                        }



                        // Started whichever branch ran; it runs alongside the user-game request
                        // and does not hold back the jump.
                        getBanner();
                    }
                }, throwable -> {
                    // An error shows at most a toast and fires no jump event.
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                });
    }

    /**
     * Builds HAVE_GAME_CONFIG from the games the user follows, restricted to entries present in
     * the cached config.
     */
    public void requestHaveAttenGame() {

        model.getUserGame()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(response -> {

                    if (response.isSuccess()) {
                        List<GameConfigResponse> havegame =new ArrayList<>();

                        List<FollowGameIdBean.UserGameListBean> userGameList = response.getData().getUserGameList();
                        List<GameConfigResponse> data = SPUtils.getDataList(Utils.getContext(),Constants.GAME_CONFIG,GameConfigResponse.class);

                        // Nested scan: for followed ids [3, 7] and config ids [1, 3, 5], only
                        // config 3 is kept and 7 is dropped; null followed entries are skipped and
                        // the result follows the followed-list order.
                        for (int i =0;i<userGameList.size();i++){
                            for (int j=0;j<data.size();j++){
                                if (userGameList.get(i)   !=null &&userGameList.get(i) .getGameId() ==data.get(j).getGameId()){
                                    havegame.add(data.get(j));
                                }
                            }
                        }
                        SPUtils.putDataList(getApplication(),Constants.HAVE_GAME_CONFIG,havegame);


                    }
                    // Also fires when the response is unsuccessful, in which case HAVE_GAME_CONFIG
                    // keeps its earlier value.
                    uc.onJumpClickEvent.call();
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                });
    }

    /**
     * Requests banners with a null argument and caches a successful list under BANNER_LIST.
     */
    public void getBanner() {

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
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                });
    }
}
