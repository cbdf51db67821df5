/*
 * Loads the list of game levels for one user and a header showing that user's total level.
 * initData records the user id, empties the row list and starts one request. The response sets the
 * header from levelTotal and appends one UserLevelItemViewModel per game. Rows are cleared only in
 * initData, so calling requestGetUserLevel directly adds to the rows already present. The request
 * subscription is kept in mDisposables and cleared in onCleared.
 */
package com.valvatra.oversea.usergrowing.ui.viewmodel;

import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.basiclib.utils.RxUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.UserLevelUtils;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.usergrowing.data.http.UserGrowingRepository;
import com.valvatra.oversea.usergrowing.entity.UserGameLevelEntity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class UserLevelViewModel extends BaseViewModel<UserGrowingRepository> {

    /**
     * Kept as the original string because each row passes it to the experience screen, even when
     * the request itself was sent with a null id.
     */
    public String userId;
    /**
     * Copied into every row when it is created, so it must be set before a response arrives to
     * take effect.
     */
    public boolean mIsFromMine = false;
    public ObservableList<UserLevelItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<UserLevelItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_user_level);
    public ObservableField<String> strMyLevel = new ObservableField<>();
    public ObservableField<Drawable> levelIcon = new ObservableField<>();
    public ObservableField<Integer> textSize = new ObservableField<>();
    public ObservableField<Drawable> levelIconSmall = new ObservableField<>();
    public ObservableField<String> headerUrl = new ObservableField<>();
    public ObservableField<String> userName = new ObservableField<>();
    /**
     * Collects the level request's subscription so onCleared can dispose it.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();


    public UserLevelViewModel(Application application, UserGrowingRepository model) {
        super(application, model);
    }

    @Override
    protected void onCleared() {
        mDisposables.clear();
        super.onCleared();
    }

    public void initData(String userId) {

        this.userId = userId;
        // userId must not be null, since equals is called on it, and it must parse as a long
        // unless it matches the current user.
        observableList.clear();

        // the current user's own levels are requested without an explicit user id
        Long userIdLong = userId.equals(UserCenter.getInstance().getUserId()) ?
                null : Long.parseLong(userId);
        requestGetUserLevel(userIdLong);
    }

    public void requestGetUserLevel(Long userId) {
        // Passes no game id, unlike the single-game request in UserExperienceViewModel, and the
        // user id argument may be null.
        model.getUserGameLevel(null, 1, userId)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())   // 异常处理
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mDisposables.add(disposable);
                    }
                }).subscribe(new Consumer<TimeBasicResponse<UserGameLevelEntity>>() {
            @Override
            public void accept(TimeBasicResponse<UserGameLevelEntity> response) throws Exception {
                if (response.isSuccess()) {
                    // One total drives four header values: a large icon, a small icon, the number
                    // text, and a text size computed with the flag true, where the per-game header
                    // passes false.
                    int levelTotal = response.getData().getLevelTotal();
                    levelIcon.set(ResourcesCompat.getDrawable(Utils.getContext().getResources(), UserLevelUtils.userLevelIcon(levelTotal), null));
                    levelIconSmall.set(ResourcesCompat.getDrawable(Utils.getContext().getResources(), UserLevelUtils.userLevelImg(levelTotal), null));
                    strMyLevel.set(String.valueOf(levelTotal));
                    textSize.set(UserLevelUtils.userLevelTextSize(levelTotal, true));

                    List<UserGameLevelEntity.gameLevelDetail> levelEntityList = response.getData().getLevelList();
                    // Rows follow the response order, and each gets this view model as parent plus
                    // the string user id and the current mIsFromMine.
                    for (UserGameLevelEntity.gameLevelDetail gameLevelDetail : levelEntityList) {
                        UserLevelItemViewModel levelItemViewModel =
                                new UserLevelItemViewModel(UserLevelViewModel.this, gameLevelDetail, UserLevelViewModel.this.userId, mIsFromMine);
                        observableList.add(levelItemViewModel);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Errors of any other type end silently, leaving the earlier header values and
                // rows in place.
                if (throwable instanceof ResponseThrowable) {
                    ToastUtils.showText(((ResponseThrowable) throwable).message);
                }
            }
        });
    }
}
