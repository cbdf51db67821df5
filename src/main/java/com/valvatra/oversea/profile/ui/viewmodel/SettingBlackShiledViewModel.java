/*
 * Pages a user black list from the profile repository into a bound list of row view models for a
 * settings screen with pull-to-refresh and load-more. The refresh and load-more commands set the
 * shared type and pageIndex fields and then call requestNetWork. Its callbacks read type when they
 * run to decide whether to clear or append rows, and signal the view through the uc events. A bus
 * message named "removeBlackShiled" deletes the row at itemClickPosition, so that field must hold
 * a valid index when the message arrives. getItemPosition lets rows find their own index.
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
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.profile.data.http.ProfileRepository;
import com.valvatra.oversea.profile.entity.settingBlackBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SettingBlackShiledViewModel extends BaseViewModel<ProfileRepository> {
    /**
     * Values of type: REFRESH replaces the list with page 1, LOAD appends the next page.
     */
    private static final String LOAD = "load";
    private static final String REFRESH = "refresh";
    /**
     * Row count asked for on every request; a page returning exactly this many rows is taken to
     * mean more may follow.
     */
    private final int pageSize = 20;
    /**
     * One-based page counter, reset to 1 on refresh, raised before a load-more request and lowered
     * again when that load fails, so a retry asks for the same page.
     */
    public int pageIndex = 1;
    /**
     * Mode of the latest request; the response callbacks read it when they run rather than
     * capturing it when the request starts.
     */
    public String type = REFRESH;
    public ObservableInt emptyListVibility = new ObservableInt();
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Index in observableList that the removal message deletes; ArrayList.remove(int) throws if it
     * is out of range when the message arrives.
     */
    public int itemClickPosition = 0;
    /**
     * One-shot events for the view: finishRefreshing stops the refresh animation, and
     * finishLoadmore ends load-more when true or allows further loading when false.
     */
    public class UIChangeObservable{
        public SingleLiveEvent<Integer> finishRefreshing = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> finishLoadmore = new SingleLiveEvent<>();
    }

    public ObservableList<SettingBlackShiledItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Each row is bound to the given layout through the viewModel binding variable.
     */
    public ItemBinding<SettingBlackShiledItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.setting_black_shiled_item_viewmodel);

    public BindingCommand finishOnClickCommand;
    public BindingCommand onRefreshCommand;
    public BindingCommand onLoadMoreCommand;

    public SettingBlackShiledViewModel(Application application, ProfileRepository repository) {
        super(application, repository);

        finishOnClickCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                finish();
            }
        });

        // Resets to page 1 so the response clears the list and refills it.
        onRefreshCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                type = REFRESH;
                pageIndex =1;
                requestNetWork();
            }
        });

        // Advances the page before requesting; a failed request undoes the increment.
        onLoadMoreCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                type = LOAD;
                pageIndex++;
                requestNetWork();
            }
        });

        emptyListVibility.set(View.GONE);

        // The Boolean payload is ignored; when the removal empties the list, the empty placeholder
        // is shown and load-more is ended.
        Messenger.getDefault().register(this, "removeBlackShiled", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                observableList.remove(itemClickPosition);
                if(observableList.size() == 0){
                    emptyListVibility.set(View.VISIBLE);
                    uc.finishLoadmore.setValue(true);
                }
            }
        });
    }

    /**
     * The loading dialog is shown on subscribe and dismissed first in both the success and the
     * error callback.
     */
    public void requestNetWork() {
        model.getUserBlackList(pageIndex,pageSize)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(true);
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<settingBlackBean>>() {
                    @Override
                    public void accept(TimeBasicResponse<settingBlackBean> responseBody) throws Exception {
                        dismissDialog();
                        // On refresh the old rows are cleared only once a response arrives, so
                        // they stay on screen while loading; on load-more the state is first reset
                        // to false and may be set to true below.
                        if(REFRESH.equals(type)){
                            uc.finishRefreshing.call();
                            observableList.clear();
                        }else {
                            uc.finishLoadmore.setValue(false);
                        }
                        // When the response is not successful nothing is added; a load-more lowers
                        // pageIndex so the next load asks for the same page again.
                        if (responseBody.isSuccess()) {
                            List<settingBlackBean.BlackListBean> blackListBeans =  responseBody.getData().getBlackList();
                            if(blackListBeans !=null && blackListBeans.size()>0){
                                for(int i = 0 ; i < blackListBeans.size() ; i++){
                                    settingBlackBean.BlackListBean blackListBean = blackListBeans.get(i);
                                    SettingBlackShiledItemViewModel blackShiledItemViewModel = new SettingBlackShiledItemViewModel(SettingBlackShiledViewModel.this,blackListBean);
                                    observableList.add(blackShiledItemViewModel);
                                }
                                // With pageSize 20, a page of 20 rows sets false so load-more
                                // stays open, while a page of 7 sets true and ends it.
                                uc.finishLoadmore.setValue(blackListBeans.size() == pageSize ? false:true);
                            }else {
                                uc.finishLoadmore.setValue(true);
                            }
                            // The placeholder reflects the whole list, so an empty final page
                            // after earlier pages keeps it hidden.
                            emptyListVibility.set(observableList.size()>0? View.GONE:View.VISIBLE);
                        } else if (LOAD.equals(type)) {
                            pageIndex--;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // A failed refresh keeps the earlier rows. A failed load-more lowers
                        // pageIndex, for example from 3 back to 2, so the next load-more requests
                        // page 3 again.
                        if(REFRESH.equals(type)){
                            uc.finishRefreshing.call();
                        }else {
                            pageIndex--;
                            uc.finishLoadmore.setValue(false);
                        }
                        // Only a ResponseThrowable produces a toast with its message; other
                        // throwables show nothing here.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    /**
     * Finds the item by equality and returns -1 when it is no longer in the list.
     */
    public int getItemPosition(SettingBlackShiledItemViewModel itemViewModel){
        return observableList.indexOf(itemViewModel);
    }
}
