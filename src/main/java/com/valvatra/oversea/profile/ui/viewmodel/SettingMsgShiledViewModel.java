/*
 * Pages the blocked-user message list from the repository into bound rows with pull-to-refresh and
 * load-more, and mirrors the blocked user ids into shared preferences under "imBlockList". The
 * refresh and load-more commands set type and pageIndex before calling requestNetWork. The
 * response callback reads type to clear the lists or append to them, and ends load-more based on
 * the server's hasNext flag. Rows and ids are added in the same order, so one index addresses both
 * lists.
 */
package com.valvatra.oversea.profile.ui.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.basiclib.utils.RxUtils;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.profile.data.http.ProfileRepository;
import com.valvatra.oversea.profile.entity.settingMsgShiledBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SettingMsgShiledViewModel extends BaseViewModel<ProfileRepository> {
    private static final String LOAD = "load";
    private static final String REFRESH = "refresh";
    /**
     * Row count requested per page; the end of the data comes from hasNext, not from this count.
     */
    private final int pageSize = 20;
    /**
     * One-based page, reset on refresh, raised before load-more and lowered when a load-more
     * request errors.
     */
    public int pageIndex = 1;
    /**
     * Mode of the latest request, read by the callbacks when the response arrives.
     */
    public String type = REFRESH;
    public ObservableInt emptyListVibility = new ObservableInt();
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Set by a row's click handler before it opens the chat; the removal handler deletes at this
     * index in both lists, so it must still point at the clicked row.
     */
    public int itemClickPosition = 0;
    /**
     * Ids from every page since the last refresh are appended here. The full list is saved after
     * each successful page.
     */
    private List<Long> imBlockUserIdList = new ArrayList<>();
    /**
     * One-shot events: finishRefreshing stops the refresh animation, and finishLoadmore ends
     * load-more when true or allows more loading when false.
     */
    public class UIChangeObservable{
        public SingleLiveEvent<Integer> finishRefreshing = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> finishLoadmore = new SingleLiveEvent<>();
    }

    public ObservableList<SettingMsgShiledItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<SettingMsgShiledItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.setting_msg_shiled_item_viewmodel);

    public BindingCommand finishOnClickCommand;
    public BindingCommand onRefreshCommand;
    public BindingCommand onLoadMoreCommand;

    public SettingMsgShiledViewModel(Application application, ProfileRepository repository) {
        super(application, repository);

        finishOnClickCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                finish();
            }
        });

        // Page 1 with type REFRESH makes the response replace both the rows and the saved ids.
        onRefreshCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                type = REFRESH;
                pageIndex =1;
                requestNetWork();
            }
        });

        // The page is raised before the request; only an error callback lowers it again.
        onLoadMoreCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                type = LOAD;
                pageIndex++;
                requestNetWork();
            }
        });

        emptyListVibility.set(View.GONE);

        // Removes the row and its saved id at itemClickPosition. If that leaves the list empty,
        // load-more is marked ended and the empty view is shown.
        Messenger.getDefault().register(this, "removeUserShiled", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                // Deleting the same index from both lists keeps them parallel; the shortened id
                // list is written back straight away.
                observableList.remove(itemClickPosition);
                imBlockUserIdList.remove(itemClickPosition);
                SPUtils.putDataList(getApplication(),"imBlockList",imBlockUserIdList);
                if(observableList.size() == 0){
                    uc.finishLoadmore.setValue(true);
                    emptyListVibility.set(View.VISIBLE);
                }
            }
        });
    }

    public void requestNetWork() {
        // Requests page pageIndex of pageSize rows; the third argument is passed unchanged to the
        // repository.
        model.msgListDetail(pageIndex,pageSize,2)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(true);
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<settingMsgShiledBean>>() {
                    @Override
                    public void accept(TimeBasicResponse<settingMsgShiledBean> responseBody) throws Exception {
                        dismissDialog();
                        // Both lists are cleared only when a response arrives, so an error during
                        // refresh keeps the old rows and the old saved ids.
                        if(REFRESH.equals(type)){
                            uc.finishRefreshing.call();
                            observableList.clear();
                            imBlockUserIdList.clear();
                        }else {
                            uc.finishLoadmore.setValue(false);
                        }
                        // When the response is not successful nothing further changes: the cleared
                        // lists are not saved, the placeholder is not updated, and pageIndex keeps
                        // its increment.
                        if (responseBody.isSuccess()) {
                            settingMsgShiledBean settingMsgShiledBean =  responseBody.getData();
                            // Only a hasNext of 1 keeps load-more open; any other value ends it.
                            boolean hasNext = settingMsgShiledBean.getHasNext() == 1;
                            List<settingMsgShiledBean.ImBlockListBean> blockListBeans = settingMsgShiledBean.getImBlockList();
                            if(blockListBeans !=null && blockListBeans.size()>0){
                                for(int i = 0 ; i < blockListBeans.size() ; i++){
                                    // The id comes from the row's user id via Long.valueOf, which
                                    // throws for a null or non-numeric id. It is added in the same
                                    // iteration as its row, which keeps the two lists aligned.
                                    imBlockUserIdList.add(Long.valueOf(blockListBeans.get(i).getUserId()));
                                    settingMsgShiledBean.ImBlockListBean imBlockListBean = blockListBeans.get(i);
                                    SettingMsgShiledItemViewModel itemViewModel = new SettingMsgShiledItemViewModel(SettingMsgShiledViewModel.this,imBlockListBean);
                                    observableList.add(itemViewModel);
                                }
                            }
                            // The whole accumulated list is written each time. For example, after
                            // pages 1 and 2 of 20 rows each, the saved list holds 40 ids; an empty
                            // page still rewrites it.
                            SPUtils.putDataList(getApplication(),"imBlockList",imBlockUserIdList);
                            uc.finishLoadmore.setValue(hasNext?false:true);
                            // The placeholder shows only when no rows remain across all loaded
                            // pages.
                            emptyListVibility.set(observableList.size()>0?View.GONE:View.VISIBLE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // A failed refresh leaves both lists as they were. A failed load-more
                        // lowers the page, for example from 3 to 2, so the next attempt asks for
                        // page 3 again.
                        if(REFRESH.equals(type)){
                            uc.finishRefreshing.call();
                        }else {
                            pageIndex--;
                            uc.finishLoadmore.setValue(false);
                        }
                        // Only a ResponseThrowable shows its message as a toast.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    /**
     * Finds the item by equality, or returns -1 once it has been removed.
     */
    public int getItemPosition(SettingMsgShiledItemViewModel itemViewModel){
        return observableList.indexOf(itemViewModel);
    }
}
