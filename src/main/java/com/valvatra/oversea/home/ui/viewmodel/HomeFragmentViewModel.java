/*
 * Loads startup data for the home screen in a fixed order. requestNetWork fetches the game
 * configuration, caches it in SPUtils and starts the banner fetch. Then it either fires
 * uc.onRequestEvent at once when there is no login token, or first fetches the user's followed
 * games. requestHaveAttenGame reads the configuration list cached by requestNetWork, so it depends
 * on that step having succeeded. The view learns the cached data is ready only through
 * onRequestEvent. On failure, ResponseThrowable errors show a toast and other errors are dropped.
 */
package com.valvatra.oversea.home.ui.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.utils.RxUtils;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.GameConfigResponse;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.StatisticsUtil;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.home.data.http.HomeRepository;
import com.valvatra.oversea.home.ui.activity.SearchMainActivity;
import com.valvatra.oversea.userlogin.entity.FollowGameIdBean;

import java.util.ArrayList;
import java.util.List;

public class HomeFragmentViewModel extends BaseViewModel<HomeRepository> {

    public int fragmentCount = -1 ;

    public int gameId;

    public HomeFragmentViewModel(Application application, HomeRepository repository){
        super(application,repository);
    }
    public class UIChangeObservable {
        /**
         * Fired once the configuration, and for a logged-in user the followed-game list, has been
         * cached. It does not fire when a request fails or reports no success.
         */
        public SingleLiveEvent<Boolean> onRequestEvent = new SingleLiveEvent<>();
    }
    public UIChangeObservable uc = new UIChangeObservable();

    public void requestNetWork(){
        model.getGameConfig()
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())   // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(disposable -> {                //请求前
                }).subscribe(data ->{
                   // When isSuccess is false nothing is stored and onRequestEvent never fires.
                   if(data.isSuccess()){
                        List<GameConfigResponse> listData= data.getData();
                       SPUtils.putDataList(getApplication(), Constants.GAME_CONFIG, listData);
                        // Stores the latest game version from UserCenter next to the cached
                        // configuration list.
                        SPUtils.getInstance().put(Constants.LOCAL_GAME_VERSION, UserCenter.getInstance().getLatestGameVersion());

                        // The banner request runs on its own; its result does not gate
                        // onRequestEvent.
                        getBanner();
                        if(TextUtils.isEmpty(UserCenter.getInstance().getToken())){
                            uc.onRequestEvent.call();
                        }else{
                            requestHaveAttenGame();
                        }
                   }
                }, throwable -> {
                    // Only ResponseThrowable errors reach the user, as a toast; any other error
                    // ends here silently.
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                });
    }
    public void requestHaveAttenGame()
    {
        model.getUserGames()
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())   // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(disposable -> {                //请求前
                })
                .subscribe(data ->{
                    List<GameConfigResponse>  havedata=new ArrayList<>();
                    if(data.isSuccess()){
                        List<FollowGameIdBean.UserGameListBean> followGameList=data.getData().getUserGameList();
                        List<GameConfigResponse>gameConfigs= SPUtils.getDataList(Utils.getContext(),Constants.GAME_CONFIG,GameConfigResponse.class);
                        // Keeps each cached configuration whose game id equals a followed game's
                        // id, in followed-list order. For example, followed ids 5 and 7 with
                        // cached ids 7, 5 and 9 give the configurations for 5 then 7. A game that
                        // is followed twice, or cached twice, is added twice.
                        for(int i=0;i<followGameList.size();i++)
                        {
                            for(int j=0;j<gameConfigs.size();j++)
                            {
                                if(followGameList.get(i).getGameId()==gameConfigs.get(j).getGameId())
                                {
                                    havedata.add(gameConfigs.get(j));
                                }
                            }
                        }
                        // Written even when nothing matched, so an empty list replaces any earlier
                        // one under HAVE_GAME_CONFIG.
                        SPUtils.putDataList(getApplication(), Constants.HAVE_GAME_CONFIG,havedata);
                        uc.onRequestEvent.call();

                    }
                }, throwable -> {
                 if (throwable instanceof ResponseThrowable) {
                     ToastUtils.showText(((ResponseThrowable) throwable).message);
                 }

                });
    }
    // 头部点击搜索事件
    public BindingCommand  search =new BindingCommand(new BindingAction() {
        @Override
        public void call() {
          // Opens the search screen, then reports a client_search event whose source is homepage.
          startActivity(SearchMainActivity.class);
            Bundle bundle =new Bundle();
            bundle.putString("source","homepage");
            StatisticsUtil.reportNormalParams(AppApplication.getInstance(), "client_search", bundle);
        }
    });
    public void getBanner(){
        // Passes null as the request argument. The list under BANNER_LIST is replaced only when
        // the response reports success.
        model.getGamebanner(null)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())   // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(disposable -> {                //请求前
                })
                .subscribe(data ->{
                    if(data.isSuccess()){
                        List listData = data.getData();
                        SPUtils.putDataList(getApplication(), Constants.BANNER_LIST, listData);
                    }
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }

                });

    }

}
