/*
 * Loads a user's experience-change log for one game page by page into a bound list, and drives
 * pull-to-refresh and load-more through two one-shot events. The refresh and load-more commands
 * only move pageIndex and then reuse the game id saved by the last getExpLogsList call, so that
 * method must be called once first. A response replaces the list when it is for page 1 and appends
 * to it otherwise. The request subscription is kept so onCleared can dispose it.
 */
package com.valvatra.oversea.usergrowing.ui.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.usergrowing.data.http.UserGrowingRepository;
import com.valvatra.oversea.usergrowing.entity.UserExperienceRecordBean;
import com.valvatra.oversea.usergrowing.entity.UserExperienceRecordEntity;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class UserExperienceRecordViewModel extends BaseViewModel<UserGrowingRepository> {

    /**
     * Saved on each load so the commands can repeat the request; it stays 0 until getExpLogsList
     * first runs.
     */
    private int mGameId;
    /**
     * One-based page number sent with the request: reset to 1 on refresh, raised on load-more, and
     * lowered again when a load-more fails.
     */
    private int pageIndex = 1;
    private final int pageSize = 20;
    public ObservableBoolean showEmptyPage = new ObservableBoolean(false);
    public SingleLiveEvent<Integer> finishRefreshing = new SingleLiveEvent<>();
    /**
     * Receives true when the page just fetched had fewer than pageSize rows or none, and false
     * from dismissLoad when a page after the first returns.
     */
    public SingleLiveEvent<Boolean> finishLoadMore = new SingleLiveEvent<>();
    public final ItemBinding<Object> itemBinding = ItemBinding.of(BR.userExperienceItem, R.layout.user_experience_record_item);
    public final ObservableList<UserExperienceRecordBean> items = new ObservableArrayList<>();
    private final CompositeDisposable requestDisposables = new CompositeDisposable();

    public BindingCommand backClickCommand = new BindingCommand(() -> finish());

    public BindingCommand onRefreshCommand = new BindingCommand(() -> {
        pageIndex = 1;
        getExpLogsList(mGameId);
    });

    public BindingCommand onLoadMoreCommand = new BindingCommand(() -> {
        pageIndex++;
        getExpLogsList(mGameId);
    });

    public UserExperienceRecordViewModel(Application application, UserGrowingRepository model) {
        super(application, model);
    }

    public void getExpLogsList(int gameId) {
        this.mGameId = gameId;
        model.getExpLogsList(gameId, pageIndex, pageSize)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())   // 异常处理
                .doOnSubscribe(disposable -> {
                    requestDisposables.add(disposable);
                }).subscribe(resp -> {
            // Runs before the result is read, so for pages after the first the load-more event
            // first receives false and then the value set below.
            dismissLoad();
            if (resp.isSuccess()) {
                if (pageIndex == 1) items.clear();
                List<UserExperienceRecordBean> list = resp.getData().getList();
                if (list != null && list.size() > 0) {
                    items.addAll(list);
                    // A short page means no further pages: 13 rows with pageSize 20 sends true,
                    // while a full 20 sends false.
                    finishLoadMore.setValue(list.size() < pageSize);
                } else finishLoadMore.setValue(true);
                // Checked after the merge, so the empty page shows only when the list holds no
                // rows at all.
                showEmptyPage.set(items.size() > 0 ? false : true);
            }
        }, throwable -> {
            dismissLoad();
            // Steps back so the next load-more asks for the same page again, and page 1 is never
            // decremented; only this error path does it, while a response that is not successful
            // keeps the advanced index.
            if (pageIndex > 1) pageIndex--;
            if (throwable instanceof ResponseThrowable) {
                ToastUtils.showText(((ResponseThrowable) throwable).message);
            }
        });
    }

    @Override
    protected void onCleared() {
        requestDisposables.clear();
        super.onCleared();
    }

    /**
     * Ends whichever spinner started this request: page 1 means a refresh, and any later page
     * means a load-more.
     */
    private void dismissLoad() {
        if (pageIndex == 1) finishRefreshing.call();
        else finishLoadMore.setValue(false);
    }
}
