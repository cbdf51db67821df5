/*
 * Backs the screen for choosing followed games. The baseline list is the followed-games list
 * stored in shared preferences and read once in the constructor. requestNetWork loads the user's
 * games from the repository and publishes them through setRequestMsgEvent. confirmClick stores the
 * user's new selection and compares it with that baseline by position. If the order or the size
 * differs, it either saves the selection to the server or, when there is no login token, emits
 * saveMsgEvent directly. If nothing changed, it finishes the screen.
 */
package com.valvatra.oversea.home.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.utils.RxUtils;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.utils.StringUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.GameConfigResponse;
import com.misaza.librarycommon.usercenter.GameListIdUtils;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.valvatra.oversea.home.data.http.HomeRepository;

import java.util.ArrayList;
import java.util.List;

public class ChannelViewModel extends BaseViewModel<HomeRepository> {

    public ChannelViewModel.UIChangeObservable uc = new ChannelViewModel.UIChangeObservable();
    public ArrayList<GameConfigResponse> followList = new ArrayList<>();
    /**
     * Reused across requests; it is cleared on each successful response, so every emission carries
     * this same list instance.
     */
    List<GameConfigResponse> haveUserGameList = new ArrayList<>();
    /**
     * String forms of the game ids in followList, in the same order, rebuilt on every
     * confirmClick.
     */
    public List<String> gameListId = new ArrayList<>();
    /**
     * Snapshot of the locally stored follow list taken at construction; later edits to the stored
     * data are not reflected here.
     */
    private final List<GameConfigResponse> sourceLocalFollowList;

    public ChannelViewModel(@NonNull Application application, HomeRepository model) {
        super(application, model);
        sourceLocalFollowList = SPUtils.getDataList(getApplication(), Constants.HAVE_GAME_CONFIG, GameConfigResponse.class);
    }

    /**
     * Shows a loading dialog on subscribe and dismisses it on success and on error alike. An
     * unsuccessful response emits nothing. Only ResponseThrowable errors produce a toast.
     */
    public void requestNetWork() {
        model.getUserGame()
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(disposable -> showDialog(true))
                .subscribe(response -> {
                    dismissDialog();
                    if (response.isSuccess()) {
                        haveUserGameList.clear();
                        List<GameConfigResponse> haveUserGameListTemp = response.getData().getUserGameList();
                        for (int i = 0; i < haveUserGameListTemp.size(); i++) {
                            // Null entries in the server list are skipped, so observers receive
                            // only non-null games.
                            if (haveUserGameListTemp.get(i) != null) {
                                haveUserGameList.add(haveUserGameListTemp.get(i));
                            }
                        }
                        uc.setRequestMsgEvent.setValue(haveUserGameList);
                    }
                }, throwable -> {
                    dismissDialog();
                    if (throwable instanceof ResponseThrowable) {
                        ResponseThrowable responseThrowable = (ResponseThrowable) throwable;
                        ToastUtils.showText(responseThrowable.message);
                    }
                });
    }

    /**
     * Returns true when the given list differs from the stored baseline in size or in the game id
     * at any position. Example: baseline [3,5] against [5,3] returns true at index 0. Two empty
     * lists return false.
     */
    public boolean isFollowGameChange(List<GameConfigResponse> followGameList) {
        if (followGameList.size() == sourceLocalFollowList.size()) {
            for (int i = 0; i < followGameList.size(); i++) {
                if (sourceLocalFollowList.get(i).getGameId() != followGameList.get(i).getGameId()) {
                    return true;
                } else {
                    if (i==followGameList.size()-1) return false;
                }
            }
        } else {
            return true;
        }
        return false;
    }

    /**
     * The selection replaces followList and gameListId before the comparison, so both hold the new
     * state whether or not a save follows.
     */
    public void confirmClick(List<GameConfigResponse> followGameList, boolean isFollow) {
        followList.clear();
        //选择后重现赋值
        followList.addAll(followGameList);
        gameListId.clear();
        //添加到待提交的list
        for (int i = 0; i < followList.size(); i++) {
            gameListId.add(String.valueOf(followList.get(i).getGameId()));
        }
        String gameIdList = GameListIdUtils.getGameListId(followList);
        //顺序没变不掉接口
        if (followList.size() == sourceLocalFollowList.size()) {
            for (int i = 0; i < followList.size(); i++) {
                // Compares by position, so a pure reordering of the same games still counts as a
                // change and triggers a save.
                if (!String.valueOf(sourceLocalFollowList.get(i).getGameId()).equals(gameListId.get(i))) {
                    // Without a login token no server call is made; saveMsgEvent is emitted
                    // directly with the follow flag.
                    if (StringUtils.isEmpty(UserCenter.getInstance().getToken())) {
                        uc.saveMsgEvent.setValue(isFollow);
                    } else {
                        requestSaveCommon(gameIdList, isFollow);
                    }
                    return;
                }
                // Reached only when every position matched, meaning the selection and its order
                // are unchanged, so the screen closes without saving.
                if (i == followList.size() - 1) {
                    finish();
                }
            }

        } else {
            if (StringUtils.isEmpty(UserCenter.getInstance().getToken())) {
                uc.saveMsgEvent.setValue(isFollow);
            } else {
                requestSaveCommon(gameIdList, isFollow);
            }
        }
    }

    /**
     * Sends the id string to the server without a loading dialog. It emits saveMsgEvent with
     * isFollow only when the response reports success.
     */
    private void requestSaveCommon(String gameIdList, boolean isFollow) {
        model.saveUserGame(gameIdList)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(disposable -> {
                })
                .subscribe(dataResponse -> {
                    if (dataResponse.isSuccess()) {
                        uc.saveMsgEvent.setValue(isFollow);
                    }
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ResponseThrowable responseThrowable = (ResponseThrowable) throwable;
                        ToastUtils.showText(responseThrowable.message);
                    }
                });
    }

    /**
     * 在界面中，有一些变化需要使用发布订阅的方式来实现，使用这个类管理所有的发布订阅事件
     */
    public class UIChangeObservable {
        //请求网络的事件
        public SingleLiveEvent<List<GameConfigResponse>> setRequestMsgEvent = new SingleLiveEvent<>();
        /**
         * Carries the isFollow flag from confirmClick once a save is done or not needed on the
         * server.
         */
        public SingleLiveEvent<Boolean> saveMsgEvent = new SingleLiveEvent<>();
    }
}
