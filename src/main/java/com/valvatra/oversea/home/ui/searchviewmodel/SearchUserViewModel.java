/*
 * Runs a paged user search for a keyword and keeps the results as a bindable list of row view
 * models that the repository calls fill. Pull-to-refresh and load-more commands set the page, the
 * mode and a quiet flag, then call requestNetWork, which shares pageIndex, type and keyword with
 * them. Each response settles the refresh or load-more event, updates the list and the empty/list
 * visibility, and undoes the page step if a load fails. A follow toggle updates the row picked by
 * SelectIndex.
 */
package com.valvatra.oversea.home.ui.searchviewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.basiclib.utils.RxUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.home.data.http.HomeRepository;
import com.valvatra.oversea.home.entity.FollowBean;
import com.valvatra.oversea.home.entity.SearchUserBean;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SearchUserViewModel extends BaseViewModel<HomeRepository> {
    /**
     * The mode values kept in type; each response handler uses them to choose which finish event
     * to fire and whether a failure must roll back pageIndex.
     */
    private static final String REFRESH = "refresh";
    private static final String LOAD = "load";
    /**
     * The 1-based page sent with the next search; a response for page 1 replaces the list, and any
     * other page appends to it.
     */
    public int pageIndex = 1;
    private final int pageSize = 20;
    String keyword;
    public String type = REFRESH;
    /**
     * Position of the row whose follow request is pending; it must be set before requestIsFollow,
     * because the response looks up the row by this index.
     */
    public int SelectIndex;
    public ObservableInt emptyListVibility = new ObservableInt();
    public ObservableInt ListVibility = new ObservableInt(View.GONE);
    /**
     * Holds each search subscription so onCleared can drop requests still in flight when the view
     * model goes away.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public SearchUserViewModel(@NonNull Application application, HomeRepository repository) {
        super(application, repository);
        emptyListVibility.set(View.GONE);
    }

    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Set by the two commands so their request skips the loading dialog; the subscribe hook clears
     * it again, so a later direct call shows the dialog.
     */
    boolean setRefresh = false;
    public MutableLiveData<Boolean> isTop = new MutableLiveData<>();

    public class UIChangeObservable {
        //加载完成
        public SingleLiveEvent<Integer> finishRefreshing = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> finishLoadmore = new SingleLiveEvent<>();
        public SingleLiveEvent<String> followDialogEvent = new SingleLiveEvent<>();
    }

    public ObservableList<SearchUserItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<SearchUserItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.search_user_item_viewmodel);


    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            type = REFRESH;
            pageIndex = 1;
            setRefresh = true;
            // Reuses the keyword stored by the last requestNetWork call, so a refresh repeats the
            // current search from page 1.
            requestNetWork(keyword);
        }
    });

    //加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            type = LOAD;
            // Steps to the next page before the request; the result handlers step it back if the
            // load fails, e.g. page 3 returns to 2 and the next load asks for 3 again.
            pageIndex++;
            setRefresh = true;
            requestNetWork(keyword);
        }
    });

    /**
     * Called directly for a new search, it leaves pageIndex and type as they are, so pageIndex
     * must already be 1 for the new results to replace the old list.
     */
    public void requestNetWork(String key) {
        this.keyword = key;
        model.searchUser(key, pageIndex, pageSize).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        compositeDisposable.add(disposable);
                        // The flag is used once and then cleared, so only the request that comes
                        // straight from a command skips showDialog.
                        if (setRefresh) {
                            setRefresh = false;
                        } else {
                            showDialog(true);
                        }
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<SearchUserBean>>() {
                    @Override
                    public void accept(TimeBasicResponse<SearchUserBean> response) throws Exception {
                        dismissDialog();
                        // Both result handlers first settle whichever event the current mode waits
                        // on, so the refresh or load-more indicator stops even when the response
                        // reports failure.
                        if (REFRESH.equals(type)) {
                            uc.finishRefreshing.call();
                        } else {
                            uc.finishLoadmore.setValue(false);
                        }
                        if (response.isSuccess()) {
                            if (pageIndex == 1) {
                                observableList.clear();
                            }
                            List<SearchUserBean.UserListBean> searchFileBeans = response.getData().getUserList();
                            if (searchFileBeans != null) {
                                for (int i = 0; i < searchFileBeans.size(); i++) {
                                    SearchUserBean.UserListBean userBean = searchFileBeans.get(i);
                                    SearchUserItemViewModel itemViewModel = new SearchUserItemViewModel(SearchUserViewModel.this, userBean);
                                    observableList.add(itemViewModel);
                                }
                                // A full page fires false, and any other size fires true, e.g. 13
                                // rows against a pageSize of 20; a null list leaves the false sent
                                // above.
                                uc.finishLoadmore.setValue(searchFileBeans.size() != pageSize);
                            }
                            // Both visibilities come from the whole list, not the latest page, so
                            // a load-more that returns no rows keeps the earlier rows shown.
                            emptyListVibility.set(observableList.size() > 0 ? View.GONE : View.VISIBLE);
                            ListVibility.set(observableList.size() > 0 ? View.VISIBLE : View.GONE);
                            // After a refresh that has rows, isTop is set to true so an observer
                            // can react to the list starting over.
                            if (type == REFRESH) {
                                if (observableList.size() > 0) isTop.setValue(true);
                            }

                        } else if (LOAD.equals(type)) {
                            // An unsuccessful load-more response gives back the page it claimed; a
                            // failed refresh keeps pageIndex at 1.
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
                        }
                        if (LOAD.equals(type)) {
                            // Same rollback as for an unsuccessful response, so a network error on
                            // load-more does not skip a page.
                            pageIndex--;
                        }
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    /**
     * follwCahnge goes to followUser with uid as it is; this request shows no dialog and only acts
     * on a successful response.
     */
    public void requestIsFollow(int follwCahnge, final String uid) {
        model.followUser(uid, follwCahnge)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<TimeBasicResponse>() {
                    @Override
                    public void accept(TimeBasicResponse response) throws Exception {
                        SearchUserItemViewModel viewModels = observableList.get(SelectIndex);
                        if (response.isSuccess()) {
                            // The payload is turned back into text and parsed with Gson as a
                            // FollowBean, whose isFollow of 0, 1 or 2 is copied to the row's head
                            // state.
                            String data = response.getData().toString();
                            Gson gson = new Gson();
                            FollowBean followBean = gson.fromJson(data, new TypeToken<FollowBean>() {
                            }.getType());
                            int isFollows = followBean.getIsFollow();
                            if (isFollows == 1) {
                                viewModels.setHeadFollow(1);
                                // Values 1 and 2 both show the have_attention toast, while 0 shows
                                // cancle_attention; any other value leaves the head state
                                // unchanged.
                                ToastUtils.showText(Utils.getContext().getResources().getString(R.string.have_attention));
                            } else if (isFollows == 0) {
                                viewModels.setHeadFollow(0);
                                ToastUtils.showText(Utils.getContext().getResources().getString(R.string.cancle_attention));
                            } else if (isFollows == 2) {
                                viewModels.setHeadFollow(2);
                                ToastUtils.showText(Utils.getContext().getResources().getString(R.string.have_attention));
                            }
                            // Flips whenever the response succeeds, even when isFollow matched
                            // none of the three values.
                            viewModels.isFollowCheck = !viewModels.isFollowCheck;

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

    /**
     * Gives a row's position in the list, or -1 when it is not there; a caller can store this in
     * SelectIndex before requestIsFollow.
     */
    public int getItemPosition(SearchUserItemViewModel itemViewModel) {
        return observableList.indexOf(itemViewModel);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Fires both finish events on pause so the refresh and load-more indicators do not stay
        // running while the screen is hidden.
        uc.finishRefreshing.call();
        uc.finishLoadmore.setValue(false);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes the search subscriptions gathered in doOnSubscribe, so their handlers no longer
        // run after the view model is cleared.
        compositeDisposable.clear();
    }
}
