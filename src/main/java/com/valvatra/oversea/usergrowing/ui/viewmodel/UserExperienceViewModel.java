/*
 * Fills the per-game experience screen, with a header showing the user's level, experience and
 * progress for one game, and a list of daily-task rows. initData looks up the game's background in
 * the locally stored game-config list, then starts two independent requests whose callbacks write
 * separate fields, so they may finish in either order. Each request's subscription goes into one
 * CompositeDisposable, which onCleared clears. A failure shows a toast only when the error is a
 * ResponseThrowable; any other error leaves the screen as it was.
 */
package com.valvatra.oversea.usergrowing.ui.viewmodel;

import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.basiclib.utils.RxUtils;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.GameConfigResponse;
import com.misaza.librarycommon.utils.UserLevelUtils;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.usergrowing.data.http.UserGrowingRepository;
import com.valvatra.oversea.usergrowing.entity.UserGameLevelEntity;
import com.valvatra.oversea.usergrowing.entity.UserTaskProcessEntity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class UserExperienceViewModel extends BaseViewModel<UserGrowingRepository> {

    /**
     * common
     */
    public String postId;


    /**
     * header
     */
    public ObservableField<String> strName = new ObservableField<>();
    /**
     * Header level texts: level 7 gives "Lv.7" here, "Lv.8" in strNextLevel and "7" in
     * strLevelSimple.
     */
    public ObservableField<String> strLevel = new ObservableField<>();
    public ObservableField<String> strNextLevel = new ObservableField<>();
    public ObservableField<String> strLevelSimple = new ObservableField<>();
    /**
     * The bar scale is set to 100 on each successful level response, and progressCurrent holds a
     * percentage.
     */
    public ObservableField<Integer> progressMax = new ObservableField<>();
    public ObservableField<Integer> progressCurrent = new ObservableField<>();

    /**
     * Level badge image and text size, both chosen by UserLevelUtils from the level number.
     */
    public ObservableField<Drawable> imgDrawable = new ObservableField<>();
    public ObservableField<Integer> textSize = new ObservableField<>();

    /**
     * Each is a localized label followed by the raw experience number.
     */
    public ObservableField<String> strExpCur = new ObservableField<>();
    public ObservableField<String> strExpNeed = new ObservableField<>();
    public ObservableField<String> topTaskName = new ObservableField<>();

    /**
     * Background URL from the cached game config; it stays unset when no config entry matches the
     * game id.
     */
    public ObservableField<String> bgPic = new ObservableField<>();


    /**
     * task
     */
    public ItemBinding<ItemViewModel> topTaskItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_daily_task);
    /**
     * Rows are rebuilt on each successful task response, each a UserDailyTaskItemViewModel that
     * holds this view model as its parent.
     */
    public ObservableList<ItemViewModel> topTaskObservableList = new ObservableArrayList<>();

    /**
     * Holds the subscriptions of both requests so onCleared can dispose them together.
     */
    private final CompositeDisposable requestDisposables = new CompositeDisposable();


    public UserExperienceViewModel(Application application, UserGrowingRepository model) {
        super(application, model);
    }

    /**
     * userId must be a decimal number that Long.parseLong accepts, or each request throws
     * NumberFormatException before it subscribes.
     */
    public void initData(int gameId, String userId) {
        List<GameConfigResponse> gameConfigResponseList = SPUtils.getDataList(AppApplication.getInstance(), Constants.HAVE_GAME_CONFIG, GameConfigResponse.class);
        // Stops at the first config with a matching game id, so later entries with the same id are
        // ignored.
        for (GameConfigResponse gameConfigResponse : gameConfigResponseList) {
            if (gameId != gameConfigResponse.getGameId()) continue;
            else {
                bgPic.set(gameConfigResponse.getBgUrl());
                break;
            }
        }

        // The two requests run concurrently, not one after the other.
        requestGetGameLevel(gameId, userId);
        requestGetGameTask(gameId, userId);
    }

    public void requestGetGameLevel(int gameId, String userId) {

        // Sends the game id, a fixed 1 and the numeric user id.
        model.getUserGameLevel(gameId, 1, Long.parseLong(userId))
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())   // 异常处理
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        requestDisposables.add(disposable);
                    }
                }).subscribe(new Consumer<TimeBasicResponse<UserGameLevelEntity>>() {
            @Override
            public void accept(TimeBasicResponse<UserGameLevelEntity> response) throws Exception {
                if (response.isSuccess()) {
                    UserGameLevelEntity entity = response.getData();
                    // Only the first level entry is used, and an empty list leaves every header
                    // field at its previous value.
                    if (entity.getLevelList().size() > 0) {
                        UserGameLevelEntity.gameLevelDetail gameLevelDetail = entity.getLevelList().get(0);
                        strName.set(gameLevelDetail.getGame());
                        strLevel.set("Lv." + gameLevelDetail.getLevel());
                        strNextLevel.set("Lv." + (gameLevelDetail.getLevel() + 1));
                        strLevelSimple.set(String.valueOf(gameLevelDetail.getLevel()));
                        progressMax.set(100);
                        // The level process is a fraction scaled to percent and rounded, so 0.456
                        // becomes 46.
                        progressCurrent.set(Math.round(gameLevelDetail.getLevelProcess() * 100));
                        strExpCur.set(getApplication().getString(R.string.str_cur_exp) + gameLevelDetail.getCurExp());
                        strExpNeed.set(getApplication().getString(R.string.str_need_exp) + gameLevelDetail.getLevelUpNeedExp());
                        imgDrawable.set(ResourcesCompat.getDrawable(Utils.getContext().getResources(), UserLevelUtils.userLevelIcon(gameLevelDetail.getLevel()), null));
                        textSize.set(UserLevelUtils.userLevelTextSize(gameLevelDetail.getLevel(), false));
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Errors of any other type end without feedback.
                if (throwable instanceof ResponseThrowable) {
                    ToastUtils.showText(((ResponseThrowable) throwable).message);
                }
            }
        });
    }

    public void requestGetGameTask(int gameId, String userId) {

        model.getUserGameTaskProcess(gameId, Long.parseLong(userId))
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())   // 异常处理
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        requestDisposables.add(disposable);
                    }
                }).subscribe(new Consumer<TimeBasicResponse<UserTaskProcessEntity>>() {
            @Override
            public void accept(TimeBasicResponse<UserTaskProcessEntity> response) throws Exception {
                if (response.isSuccess()) {
                    UserTaskProcessEntity entity = response.getData();

                    // Cleared before the loop so a repeated response replaces the rows rather than
                    // adding to them.
                    topTaskObservableList.clear();
                    List<UserTaskProcessEntity.taskDetail> dailyTasks = entity.getDailyTask();
                    topTaskName.set(Utils.getContext().getString(R.string.str_daily_task));

                    // The binding is set at declaration; this assigns the same row layout again.
                    topTaskItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_daily_task);

                    // Rows follow the response order; an empty daily list leaves the list empty
                    // while the heading is still set.
                    for (UserTaskProcessEntity.taskDetail entityDetail : dailyTasks) {
                        UserDailyTaskItemViewModel itemViewModel = new UserDailyTaskItemViewModel(UserExperienceViewModel.this, entityDetail);
                        topTaskObservableList.add(itemViewModel);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof ResponseThrowable) {
                    ToastUtils.showText(((ResponseThrowable) throwable).message);
                }
            }
        });
    }


    @Override
    protected void onCleared() {
        // Disposes pending requests so their callbacks no longer write into this cleared view
        // model.
        requestDisposables.clear();
        super.onCleared();
    }

    /**
     * Returns false at the first task whose process is below 1, and true for an empty list;
     * processes 1, 1 and 0.5 give false.
     */
    private boolean allGrowTaskDone(List<UserTaskProcessEntity.taskDetail> newerTasks) {
        for (UserTaskProcessEntity.taskDetail item : newerTasks) {
            if (item.getProcess() < 1f) return false;
        }
        return true;

    }


}
