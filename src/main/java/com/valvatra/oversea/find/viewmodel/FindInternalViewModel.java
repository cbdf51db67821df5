/*
 * Builds the discovery feed for one game and feeds its rows to one adapter. A refresh first
 * fetches the wiki/topic block and then chains into page 1 of the activity list, so wiki rows
 * always come before activity rows. Load-more fetches only the next activity page and appends it.
 * Refresh rows build up in `findInternalEntities`, which replaces the adapter contents; each
 * load-more page goes into `loadMoreActivityData`, which is appended. `gameId` must be set and
 * `init` called before either command fires, because the response handlers use the adapter. The
 * `SingleLiveEvent`s tell the view when refresh or load-more has ended.
 */
package com.valvatra.oversea.find.viewmodel;

import android.app.Application;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.valvatra.oversea.find.adapter.FindInternalAdapter;
import com.valvatra.oversea.find.data.FindRepository;
import com.valvatra.oversea.find.entity.FindActivityEntity;
import com.valvatra.oversea.find.entity.FindActivityItemEntity;
import com.valvatra.oversea.find.entity.FindInternalEntity;
import com.valvatra.oversea.find.entity.FindWikiTopicEntity;

import java.util.ArrayList;
import java.util.List;

public class FindInternalViewModel extends BaseViewModel<FindRepository> {
    public FindInternalAdapter findInternalAdapter;
    /**
     * One-based page number. Load-more increments it before requesting and rolls it back if the
     * request fails, so the same page is retried next time.
     */
    public int pageIndex = 1;
    /**
     * A page with fewer than 20 activity items is taken as the last page.
     */
    private final int pageSize = 20;
    public int gameId;
    public SingleLiveEvent<Integer> finishRefreshing = new SingleLiveEvent<>();
    /**
     * True means no more pages; false means a full page arrived or a load-more failed.
     */
    public SingleLiveEvent<Boolean> finishLoadmore = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> enableLoadMore = new SingleLiveEvent<>();
    /**
     * Holds wiki rows plus page-1 activity rows for a refresh. The buffer below holds only the
     * latest load-more page.
     */
    private final ArrayList<FindInternalEntity> findInternalEntities = new ArrayList<>();
    private final ArrayList<FindInternalEntity> loadMoreActivityData = new ArrayList<>();

    public FindInternalViewModel(Application application, FindRepository model) {
        super(application, model);
    }

    public void init() {
        // The adapter is built with the current `gameId`, so `gameId` must be assigned before this
        // call.
        findInternalAdapter = new FindInternalAdapter(gameId);
        findInternalAdapter.setHasStableIds(true);
    }

    public BindingCommand onRefreshCommand = new BindingCommand<>(() -> {
        // Resets paging and starts with the wiki request; that request's handlers then call
        // `getActivityList` for page 1.
        pageIndex = 1;
        getWikiTopic(false);
    });

    public BindingCommand onLoadMoreCommand = new BindingCommand<>(() -> {
        pageIndex += 1;
        // The buffer is emptied first because the whole buffer is handed to `addDataList`;
        // otherwise the previous page would be appended again.
        loadMoreActivityData.clear();
        getActivityList(true, true);
    });

    /**
     * `isLoadMore` chooses the target list and whether the adapter appends or replaces.
     * `headIsLoad` true means `getWikiTopic` already cleared the list and added its rows, so they
     * are kept. False means the wiki request failed, so the list is cleared here.
     */
    public void getActivityList(final boolean isLoadMore, boolean headIsLoad) {
        model.getActivityList(gameId, pageIndex, pageSize).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()).subscribe(timeBasicResponse -> {
            if (!headIsLoad) {
                clearFindInternalData(isLoadMore);
            }
            // Closes any loading dialog opened in `getWikiTopic`, on both the success and the
            // failure path.
            dismissDialog();
            if (timeBasicResponse.isSuccess()) {
                FindActivityEntity activityEntity = timeBasicResponse.getData();
                if (pageIndex == 1) {
                    finishRefreshing.call();
                }
                final List<FindActivityEntity.AdsBean> activityInternalEntities = activityEntity.getAdsList();
                if (ObjectUtils.isNotEmpty(activityInternalEntities)) {
                    for (int i = 0; i < activityInternalEntities.size(); i++) {
                        FindInternalEntity findInternalEntity = new FindInternalEntity();
                        FindActivityItemEntity findActivityItemEntity = new FindActivityItemEntity();
                        // Only the first item of page 1 carries the module name, which acts as a
                        // section header. For example, page 1 with three items gives names
                        // [module, "", ""], and every item on page 2 gets "".
                        if (pageIndex == 1 && i == 0) {
                            findActivityItemEntity.setModuleName(activityEntity.getModuleName());
                        } else {
                            findActivityItemEntity.setModuleName("");
                        }
                        findActivityItemEntity.setAdsBean(activityInternalEntities.get(i));
                        findInternalEntity.setFindActivityItemEntity(findActivityItemEntity);
                        // Type 3 marks activity rows; the wiki block uses types 1 and 2.
                        findInternalEntity.setTypeId(3);
                        if (isLoadMore) {
                            loadMoreActivityData.add(findInternalEntity);
                        } else {
                            findInternalEntities.add(findInternalEntity);
                        }
                    }
                    setAdapterData(isLoadMore);
                    // For example, 20 items gives false (more may exist) and 12 items gives true
                    // (last page).
                    finishLoadmore.setValue(activityInternalEntities.size() >= pageSize ? false : true);
                } else {
                    // With no items the adapter is still updated, so wiki rows from a refresh
                    // appear even without activity rows.
                    setAdapterData(isLoadMore);
                    enableLoadMore.call();
                }
            } else {
                // On a non-success response the buffered rows are still shown, a page-1 refresh is
                // ended and a failed load-more page number is rolled back.
                setAdapterData(isLoadMore);
                if (pageIndex == 1) {
                    finishRefreshing.call();
                }
                enableLoadMore.call();
                if (isLoadMore) {
                    pageIndex -= 1;
                }
            }
        }, throwable -> {
            dismissDialog();
            setAdapterData(isLoadMore);
            // Checked before the rollback below. For example, a failed load of page 2 sees 2 here,
            // emits `finishLoadmore(false)`, then returns `pageIndex` to 1.
            if (pageIndex == 1) {
                finishRefreshing.call();
            } else {
                finishLoadmore.setValue(false);
            }
            if (isLoadMore) {
                pageIndex -= 1;
            }
            if (throwable instanceof ResponseThrowable) {
                ToastUtils.showText(((ResponseThrowable) throwable).message);
            }
        });
    }

    public void getWikiTopic(final boolean isLoadMore) {
        // The dialog is shown only when `isLoadMore` is true; the refresh command passes false, so
        // a refresh shows none.
        model.getWikiTopic(gameId).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(disposable -> {
            if (isLoadMore) {
                showDialog(true);
            }
        }).subscribe(timeBasicResponse -> {
            // Clearing waits for the response, so old rows stay visible until new data arrives.
            clearFindInternalData(isLoadMore);
            if (timeBasicResponse.isSuccess() && timeBasicResponse.getData() != null) {
                FindWikiTopicEntity findWikiTopicEntity = timeBasicResponse.getData();
                if (ObjectUtils.isNotEmpty(findWikiTopicEntity)) {
                    FindInternalEntity findInternalEntity = new FindInternalEntity();
                    findInternalEntity.setFindWikiTopicEntity(findWikiTopicEntity);
                    // The same entity is added twice, as type 1 and type 2, so the adapter shows
                    // two rows from one wiki response.
                    findInternalEntity.setTypeId(1);
                    findInternalEntities.add(findInternalEntity);
                    FindInternalEntity statusFindInternalEntity = new FindInternalEntity();
                    statusFindInternalEntity.setFindWikiTopicEntity(findWikiTopicEntity);
                    statusFindInternalEntity.setTypeId(2);
                    findInternalEntities.add(statusFindInternalEntity);
                }
            }
            // Passes `headIsLoad` true so the activity handler keeps the wiki rows just added. The
            // error path passes false so that handler does the clearing instead.
            getActivityList(false, true);
        }, throwable -> {
            getActivityList(false, false);
            if (throwable instanceof ResponseThrowable) {
                ToastUtils.showText(((ResponseThrowable) throwable).message);
            }
        });
    }

    private void setAdapterData(boolean isLoadMore) {
        // Load-more appends only the latest page; a refresh hands over the whole rebuilt list.
        if (isLoadMore) {
            findInternalAdapter.addDataList(loadMoreActivityData);
        } else {
            findInternalAdapter.setData(findInternalEntities);
        }
    }

    private void clearFindInternalData(boolean isLoadMore) {
        // Load-more must keep earlier pages, so nothing is cleared in that case.
        if (isLoadMore) {
            return;
        }
        findInternalEntities.clear();
        findInternalAdapter.clearData();
    }
}
