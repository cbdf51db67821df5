/*
 * Searches topics by keyword and optional game id, page by page, and fills the bound list. Each
 * page loads in two steps: requestNetWork fetches the topic page and stores it in topicList, then
 * requestViewComment fetches fresh view and comment counts for those ids and only then builds the
 * row items. The pull-to-refresh and load-more commands set type and pageIndex before calling
 * requestNetWork. Both response paths read type to decide whether to clear the list, which
 * completion event to fire and whether to roll pageIndex back.
 */
package com.valvatra.oversea.home.ui.searchviewmodel;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.basiclib.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.home.data.http.HomeRepository;
import com.valvatra.oversea.home.entity.SearchTopicBean;
import com.valvatra.oversea.home.entity.TopicBrowserBean;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * @des 搜索话题ViewModel
 */
public class SearchTopicViewModel extends BaseViewModel<HomeRepository> {
    private static final String REFRESH = "refresh";
    private static final String LOAD = "load";
    /**
     * Sent as the page size and also compared with the returned count to set finishLoadmore.
     */
    private final int pageSize = 20;
    /**
     * REFRESH or LOAD, set by the commands and read by every response handler. Direct
     * requestNetWork calls leave it at its last value.
     */
    public String type = REFRESH;
    /**
     * One-based page number. Load-more increments it before requesting, and failure paths under
     * LOAD decrement it again, so it stays at the last page that loaded.
     */
    public int pageIndex = 1;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public ObservableInt emptyListVibility = new ObservableInt();
    public ObservableInt ListVibility = new ObservableInt(View.GONE);
    public UIChangeObservable uc = new UIChangeObservable();
    String keyword;
    Integer gameId = null;
    /**
     * True only for requests started by the refresh or load command. It suppresses the loading
     * dialog for that one subscription and is reset there.
     */
    boolean setRefresh = false;
    /**
     * Page of topics from the last successful search. requestViewComment reads it, so it must be
     * set before the stats response arrives.
     */
    private List<SearchTopicBean.TopicListBean> topicList;
    //是否回滚顶部
    public MutableLiveData<Boolean> isTop = new MutableLiveData<>();
    public ObservableList<SearchTopicItemViewModel> observableList = new ObservableArrayList<>();

    public ItemBinding<SearchTopicItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.search_topic_item_viewmodel);

    /**
     * 下拉刷新命令
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //下拉刷新
            type = REFRESH;
            pageIndex = 1;
            setRefresh = true;
            // Reuses the keyword and gameId stored by the last requestNetWork call; before any
            // such call keyword is null.
            requestNetWork(keyword, gameId);
        }
    });


    /**
     * 上拉加载更多命令
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //加载更多
            type = LOAD;
            // Advances first so requestNetWork sends the next page; after page 1, this requests
            // page 2.
            pageIndex++;
            setRefresh = true;
            requestNetWork(keyword, gameId);
        }
    });

    public class UIChangeObservable {
        public SingleLiveEvent<Integer> finishRefreshing = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> finishLoadmore = new SingleLiveEvent<>();

    }

    public SearchTopicViewModel(Application application, HomeRepository model) {
        super(application, model);
        emptyListVibility.set(View.GONE);
    }


    /**
     * Stores keyword and gameId so the refresh and load commands can repeat the search. It sends
     * whatever pageIndex and type currently hold, without resetting them.
     */
    public void requestNetWork(String keyword,Integer gameId) {
        this.keyword = keyword;
        this.gameId = gameId;
        model.searchTopic(gameId, keyword, pageIndex, pageSize)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Tracked so onCleared can dispose it when the ViewModel is cleared.
                        compositeDisposable.add(disposable);
                        if (setRefresh) {
                            setRefresh = false;
                        } else {
                            showDialog(true);
                        }
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<SearchTopicBean>>() {
                    @Override
                    public void accept(TimeBasicResponse<SearchTopicBean> murmurResponse) throws Exception {
                        // Completion events fire here even when the stats request will follow;
                        // requestViewComment fires them again on its own response.
                        dismissDialog();
                        if (REFRESH.equals(type)) {
                            uc.finishRefreshing.call();
                        } else {
                            uc.finishLoadmore.setValue(false);
                        }
                        if (murmurResponse.isSuccess()) {
                            if (REFRESH.equals(type)) {
                                // Clearing happens before the stats step, so the list is empty
                                // while counts load and stays empty if that step fails.
                                observableList.clear();
                            }
                            topicList = murmurResponse.getData().getTopicList();
                            if (topicList != null) {
                                if (topicList.size() > 0) {
                                    // Joins ids with commas and no trailing comma: ids 5, 8, 13
                                    // give "5,8,13".
                                    StringBuilder builder = new StringBuilder();
                                    for (int i = 0; i < topicList.size(); i++) {
                                        if (i != topicList.size() - 1) {
                                            builder.append(topicList.get(i).getTopicId()).append(",");
                                        } else {
                                            builder.append(topicList.get(i).getTopicId());
                                        }
                                    }
                                    String topIds = builder.toString();
                                    requestViewComment(topIds);
                                } else {
                                    // For an empty page, 0 differs from 20, so finishLoadmore gets
                                    // true. The empty view shows only when no earlier rows remain.
                                    uc.finishLoadmore.setValue(topicList.size() != pageSize);
                                    emptyListVibility.set((observableList.size() <= 0) ? View.VISIBLE : View.GONE);
                                    ListVibility.set((observableList.size() <= 0) ? View.GONE : View.VISIBLE);
                                    // isTop is set to true only for refresh responses, not for
                                    // load-more.
                                    if (type == REFRESH) {
                                        isTop.setValue(true);
                                    }
                                }

                            }
                        } else if (LOAD.equals(type)) {
                            // A failed response on load-more undoes the increment, so the next
                            // load-more asks for the same page again.
                            pageIndex--;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (REFRESH.equals(type)) {
                            uc.finishRefreshing.call();
                        } else {
                            uc.finishLoadmore.setValue(false);
                            // Errors also undo a load-more increment; a refresh error leaves
                            // pageIndex at 1.
                            pageIndex--;
                        }
                        // Only ResponseThrowable messages reach a toast; other errors show
                        // nothing.
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable response = (ResponseThrowable) throwable;
                            ToastUtils.showText(response.message);
                        }
                    }
                });

    }

    /**
     * @param topIds
     * @des: 获取最新浏览量和讨论量
     */
    public void requestViewComment(String topIds) {
        // Called only after a non-empty topic page. Its subscription goes into the same
        // CompositeDisposable as the search request.
        model.topicInfo(null, topIds, 2)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        compositeDisposable.add(disposable);
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<TopicBrowserBean>>() {
                    @Override
                    public void accept(TimeBasicResponse<TopicBrowserBean> model) throws Exception {
                        dismissDialog();
                        if (REFRESH.equals(type)) {
                            uc.finishRefreshing.call();
                        } else {
                            uc.finishLoadmore.setValue(false);
                        }
                        if (model.isSuccess()) {
                            TopicBrowserBean bean = model.getData();
                            List<TopicBrowserBean.StatisticListBean> statisticList = bean.getStatisticList();
                            // Rows are built in topicList order, one per matching pair of topic id
                            // and statistic id. A topic with no entry in statisticList gets no
                            // row.
                            for (int i = 0; i < topicList.size(); i++) {
                                for (int j = 0; j < statisticList.size(); j++) {
                                    if (topicList.get(i).getTopicId() == statisticList.get(j).getTopicId()) {
                                        topicList.get(i).setCommentCount(statisticList.get(j).getCommentCount());
                                        topicList.get(i).setViewCount(statisticList.get(j).getViewCount());
                                        SearchTopicBean.TopicListBean listBean = topicList.get(i);
                                        SearchTopicItemViewModel itemViewModel = new SearchTopicItemViewModel(SearchTopicViewModel.this, listBean);
                                        observableList.add(itemViewModel);
                                    }
                                }
                            }
                            // Uses the size of the topic page, not the number of rows added: 20
                            // topics give false even if only 18 had statistics.
                            uc.finishLoadmore.setValue(topicList.size() != pageSize);
                            emptyListVibility.set((observableList.size() <= 0) ? View.VISIBLE : View.GONE);
                            ListVibility.set((observableList.size() <= 0) ? View.GONE : View.VISIBLE);
                            if (type == REFRESH) {
                                isTop.setValue(true);
                            }
                        } else if (LOAD.equals(type)) {
                            pageIndex--;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (REFRESH.equals(type)) {
                            uc.finishRefreshing.call();
                        } else {
                            uc.finishLoadmore.setValue(false);
                            pageIndex--;
                        }
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable response = (ResponseThrowable) throwable;
                            ToastUtils.showText(response.message);
                        }
                    }
                });
    }


    @Override
    public void onPause() {
        super.onPause();
        // Fires both completion events, the same ones the response handlers fire, whenever the
        // ViewModel pauses.
        uc.finishRefreshing.call();
        uc.finishLoadmore.setValue(false);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes both request subscriptions, so no response handler runs after the ViewModel is
        // cleared.
        compositeDisposable.clear();
    }
}
