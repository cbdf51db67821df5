/*
 * Drives a paged list of post entries. The refresh and load-more commands set type and pageIndex
 * and then call requestNetWork, which fetches 20 entries per page from
 * ProfileRepository.postListDetail. It wraps each entry in a SettingPostShiledTextItemViewModel
 * and signals the view through the events in uc. itemBinding picks a row layout from each item's
 * type string. A "removeShiled" Messenger message removes the row at itemClickPosition, which a
 * row click sets before opening the detail screen. A failed load-more rolls pageIndex back.
 */
package com.valvatra.oversea.profile.ui.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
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
import com.valvatra.oversea.profile.entity.settingPostShiledBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class SettingPostShiledViewModel extends BaseViewModel<ProfileRepository> {

    /**
     * The page number starts at 1. Refresh resets it to 1, and load-more raises it before the
     * request is sent.
     */
    public int pageIndex = 1;
    private final int pageSize = 20;
    private static final String REFRESH = "refresh";
    private static final String LOAD = "load";
    /**
     * Read once per request and captured, so a later command does not change how an earlier
     * response is handled.
     */
    public String type = REFRESH;
    public ObservableInt emptyListVibility = new ObservableInt();
    private static final String MultiRecycleType_Img = "img";
    private static final String MultiRecycleType_TextAndImg = "textAndImg";
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Written by SettingPostShiledTextItemViewModel on click and read by the "removeShiled"
     * handler.
     */
    public int itemClickPosition = 0;

    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // The cast requires every item's type to be a String, as multiItemType sets in
            // requestNetWork.
            String itemViewType = (String) item.getItemType();
            if (MultiRecycleType_TextAndImg.equals(itemViewType)) {
                itemBinding.set(BR.viewModel, R.layout.postshiled_text_item);
            } else if (MultiRecycleType_Img.equals(itemViewType)) {
                itemBinding.set(BR.viewModel, R.layout.postshiled_img_item);
            }
        }
    });
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //请求网络
            type = REFRESH;
            pageIndex = 1;
            requestNetWork();
        }
    });
    /**
     * 上拉加载
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //上拉加载，对参数的控制进行处理
            type = LOAD;
            // Raised before the request. The error handler lowers it again if the request fails.
            pageIndex++;
            requestNetWork();
        }
    });

    public BindingCommand back = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * finishRefreshing fires after every refresh result. finishLoadmore carries true when there is
     * nothing more to load and false otherwise.
     */
    public class UIChangeObservable {
        //下拉刷新完成
        public SingleLiveEvent<Integer> finishRefreshing = new SingleLiveEvent<>();
        //上拉加载完成
        public SingleLiveEvent<Boolean> finishLoadmore = new SingleLiveEvent<>();
    }

    public SettingPostShiledViewModel(@NonNull Application application, ProfileRepository repository) {
        super(application, repository);
        emptyListVibility.set(View.GONE);
        // The Boolean payload is ignored, since any "removeShiled" message removes the last
        // clicked row.
        Messenger.getDefault().register(this, "removeShiled", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean o) {
                // Calls remove(int), which removes by index, using the position saved by the row
                // click.
                observableList.remove(itemClickPosition);
                if (observableList.size() == 0) {
                    emptyListVibility.set(View.VISIBLE);
                    // Sending true when the list becomes empty tells the view that there is
                    // nothing more to load.
                    uc.finishLoadmore.setValue(true);
                }
            }
        });
    }

    public void requestNetWork() {
        // Both values are copied at send time. Example: load-more for page 3 fails after a refresh
        // has reset pageIndex to 1; since 1 != 3, the rollback below is skipped.
        final String requestType = type;
        final int requestPage = pageIndex;
        model.postListDetail(pageIndex, pageSize, 1)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog is shown on subscribe and closed first thing in both the
                        // success and error callbacks.
                        showDialog(true);
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<settingPostShiledBean>>() {
                    @Override
                    public void accept(TimeBasicResponse<settingPostShiledBean> response) throws Exception {
                        dismissDialog();
                        // The refresh or load indicator is stopped before isSuccess is checked, so
                        // it also stops for non-success responses.
                        if (REFRESH.equals(requestType)) {
                            uc.finishRefreshing.call();
                        } else {
                            uc.finishLoadmore.setValue(false);
                        }
                        // A non-success response leaves the rows and the empty view as they were.
                        if (response.isSuccess()) {
                            // The list is cleared only after a successful refresh response.
                            if (REFRESH.equals(requestType)) {
                                // Clearing here and not in onRefreshCommand keeps the old rows on
                                // screen if a refresh fails.
                                observableList.clear();
                            }
                            List<settingPostShiledBean.PostBlockListBean> list = response.getData().getPostBlockList();

                            if (list != null && list.size() > 0) {
                                for (int i = 0; i < list.size(); i++) {
                                    settingPostShiledBean.PostBlockListBean entity = list.get(i);
                                    SettingPostShiledTextItemViewModel item = new SettingPostShiledTextItemViewModel(SettingPostShiledViewModel.this, entity);
                                    // Every entry is tagged "textAndImg", so each row uses
                                    // postshiled_text_item.
                                    item.multiItemType(MultiRecycleType_TextAndImg);
                                    observableList.add(item);
                                }
                            }
                            // Only hasNext == 1 keeps load-more enabled. Example: hasNext 0 sends
                            // true, meaning there are no more pages.
                            uc.finishLoadmore.setValue(response.getData().getHasNext() != 1);
                            // The empty view depends on the whole list, so a load-more page with
                            // no entries still leaves earlier rows visible.
                            emptyListVibility.set(observableList.size() > 0 ? View.GONE : View.VISIBLE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (REFRESH.equals(requestType)) {
                            uc.finishRefreshing.call();
                        } else {
                            uc.finishLoadmore.setValue(false);
                            // The rollback only happens for a failed load-more whose page is still
                            // current. Example: pageIndex 4 goes back to 3, so the next load-more
                            // asks for page 4 again.
                            if (pageIndex == requestPage) {
                                pageIndex--;
                            }
                        }
                        // Only ResponseThrowable errors show a toast. Any other error only closes
                        // the dialog and stops the indicator.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) throwable).message);
                        }
                    }
                });

    }

    /**
     * Uses indexOf, so it returns -1 for an item not in the list.
     */
    public int getItemPosition(MultiItemViewModel item) {
        return observableList.indexOf(item);
    }
}
