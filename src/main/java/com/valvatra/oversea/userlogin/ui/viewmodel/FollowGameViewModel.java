/*
 * Runs the follow-game screen. requestNetWork loads every game as a row and preselects all ids,
 * and each row tap toggles an id through handleId. enterCommand saves the selection to
 * SharedPreferences, sets EnterFollowGame so EnterViewModel.jump stops sending users here, and
 * opens MainActivity.
 */
package com.valvatra.oversea.userlogin.ui.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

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
import com.valvatra.oversea.MainActivity;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.userlogin.data.http.UserRepository;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FollowGameViewModel extends BaseViewModel<UserRepository> {
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Each successful requestNetWork appends to this list and never clears it.
     */
    public List<GameConfigResponse> allGameList = new ArrayList<>();
    private List<GameConfigResponse> havaGameListAtten = new ArrayList<>();
    /**
     * Game ids kept as strings. They start with every loaded game and are toggled by handleId;
     * duplicates are removed only in enterCommand.
     */
    public List<String> gameListId = new ArrayList<>();


    public class UIChangeObservable {
        /**
         * Carries true while at least one game is selected and false once none are.
         */
        public SingleLiveEvent<Boolean> onEnterClickEvent = new SingleLiveEvent<>();
    }

    public FollowGameViewModel(Application application, UserRepository repository) {
        super(application, repository);
    }

    public ObservableList<FollowGameItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<FollowGameItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.follow_game_item);

    //获取游戏配置列表
    public void requestNetWork() {
        model.getGameConfig()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog(true);
                }) //显示进度条
                .subscribe(response -> {
                    dismissDialog();
                    if (response.isSuccess()) {
                        // Only the row list is cleared here; allGameList and gameListId keep
                        // earlier entries.
                        observableList.clear();
                        List<GameConfigResponse> localList = response.getData();
                        allGameList.addAll(localList);
                        for (int i = 0; i < localList.size(); i++) {
                            GameConfigResponse localResponse = localList.get(i);
                            FollowGameItemViewModel itemViewModel = new FollowGameItemViewModel(FollowGameViewModel.this, localResponse);
                            observableList.add(itemViewModel);
                            // Adding every id makes all games start as selected.
                            gameListId.add(String.valueOf(localResponse.getGameId()));
                        }
                    }
                }, throwable -> {
                    dismissDialog();
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                });
    }

    /**
     * Toggles the id and reports whether any selection remains. Example: with ["1","2"],
     * handleId(2) leaves ["1"] and posts true; handleId(1) then leaves [] and posts false.
     */
    public void handleId(int id) {
        if (gameListId.contains(String.valueOf(id))) {
            // The argument is a String, so remove(Object) removes the first equal entry rather
            // than an index.
            gameListId.remove(String.valueOf(id));
        } else {
            gameListId.add(String.valueOf(id));
        }
        if (gameListId.size() == 0) {
            //如果删没了就置灰按钮
            uc.onEnterClickEvent.setValue(false);
        } else {
            uc.onEnterClickEvent.setValue(true);
        }

    }

    /**
     * Removes later duplicates in place, keeping each first occurrence, and returns the same list.
     * Scanning j from the end means a removal never shifts an index still to be visited. Example:
     * ["3","5","3"] at i=0 removes index 2, giving ["3","5"].
     */
    public static List removeDuplicate(List<String> list) {
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = list.size() - 1; j > i; j--) {
                if (list.get(j).equals(list.get(i))) {
                    list.remove(j);
                }
            }
        }
        return list;
    }

    /**
     * 点击实现跳转
     */
    public BindingCommand enterCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            gameListId = removeDuplicate(gameListId);
            StringBuilder idsString = new StringBuilder();

            // Joins the ids with commas and no trailing comma; ["3","5"] becomes "3,5".
            for (int i = 0; i < gameListId.size(); i++) {
                if (i != gameListId.size() - 1) {
                    idsString.append(gameListId.get(i));
                    idsString.append(",");
                } else {
                    idsString.append(gameListId.get(i));
                }
            }
            // An empty selection shows a toast and saves nothing.
            if (allGameList == null || TextUtils.isEmpty(idsString.toString())) {
                ToastUtils.showText(Utils.getContext().getString(R.string.str_pls_atten_game));
            } else {
                SPUtils.getInstance().put(Constants.GAME_ATTEN_ID, idsString.toString());
                SPUtils.putDataList(getApplication(), Constants.GAME_CONFIG, allGameList);
                //储存关注的游戏
                List<GameConfigResponse> dataList = SPUtils.getDataList(getApplication(), Constants.HAVE_GAME_CONFIG, GameConfigResponse.class);
                dataList.clear();
                SPUtils.putDataList(getApplication(), Constants.HAVE_GAME_CONFIG, dataList);
                // The followed list follows allGameList order, not the order in which games were
                // tapped.
                for (int i = 0; i < allGameList.size(); i++) {
                    for (int j = 0; j < gameListId.size(); j++) {
                        if (String.valueOf(allGameList.get(i).getGameId()).equals(gameListId.get(j))) {
                            // havaGameListAtten is not cleared here, so a repeated click appends
                            // to it.
                            havaGameListAtten.add(allGameList.get(i));
                        }
                    }
                }
                SPUtils.putDataList(getApplication(), Constants.HAVE_GAME_CONFIG, havaGameListAtten);
                SPUtils.getInstance().putBoolean("EnterFollowGame", true);
                // The first followed game in allGameList order becomes homeSelectGameId.
                SPUtils.getInstance().put("homeSelectGameId",havaGameListAtten.get(0).getGameId());
                startActivity(MainActivity.class);
                finish();
            }
        }
    });
}
