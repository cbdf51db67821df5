/*
 * Loads the user's browse history page by page into a bound list. Refresh resets to page 1 and
 * load-more increments pageIndex; both then call requestNetWork. requestNetWork fetches pageSize
 * entries and appends one BrowseTextItemViewModel per entry. The mutable fields type and pageIndex
 * are shared between the commands and the response handlers. Each handler reads type to decide
 * whether to clear the list and which finish event to post. A failed load-more rolls pageIndex
 * back, so the next attempt asks for the same page.
 */
package com.valvatra.oversea.profile.ui.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.basiclib.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.profile.data.http.ProfileRepository;
import com.valvatra.oversea.profile.entity.HistoryBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class BrowseHistoryViewModel extends BaseViewModel<ProfileRepository> {

    private static final String REFRESH = "refresh";  //刷新
    private static final String LOAD = "load";        //加载更多
    /**
     * Counts from 1. After pages 1 and 2 load it is 2; a failed third load puts it back to 2.
     */
    public int pageIndex = 1;
    private final int pageSize = 20; //显示条数
    /**
     * The response handlers read this when they run, not when the request starts.
     */
    public String type = REFRESH;  //请求接口的类型（刷新、加载更多）
    private static final String MultiRecycleType_TextAndImg = "textAndImg";
    /**
     * Set to GONE in the constructor, and changed only after a successful response.
     */
    public ObservableInt emptyListVibility = new ObservableInt();
    public class UIChangeObservable {
        /**
         * Fired with no value via call() whenever a refresh ends, whether it succeeded or failed.
         */
        public SingleLiveEvent<Integer> finishRefreshing =new SingleLiveEvent<>();
        /**
         * Each load-more first posts false when it ends. A successful response then posts again:
         * true when no further page is expected from hasNext or the page size.
         */
        public SingleLiveEvent<Boolean> finishLoadmore =new SingleLiveEvent<>();
    }
    public UIChangeObservable uc =new UIChangeObservable();
    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Every item gets the type "textAndImg" and is bound to browse_text_item with BR.viewModel. An
     * item of any other type has no layout set.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            String multiItemType = (String) item.getItemType();
            if(MultiRecycleType_TextAndImg.equals(multiItemType)){

                itemBinding.set(BR.viewModel, R.layout.browse_text_item);
            }
        }
    });
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Refresh restarts from page 1. The list is cleared only when the response arrives, so
            // the old items stay visible in the meantime.
            type = REFRESH;
            pageIndex = 1;
            requestNetWork(false);
        }
    });
    public BindingCommand onLoadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            type = LOAD;
            // The page number is advanced before the request and undone if the request fails.
            pageIndex ++;
            requestNetWork(false);
        }
    });
    public BindingCommand back = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public BrowseHistoryViewModel(Application application, ProfileRepository model) {
        super(application, model);
        emptyListVibility.set(View.GONE);
    }

    /**
     * isShow controls only the dialog. Both commands pass false, so the dialog appears only when a
     * caller passes true.
     */
    public void requestNetWork(boolean isShow){
        model.historyView(pageIndex,pageSize)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                           if(isShow){
                               showDialog(true);
                           }
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<HistoryBean>>() {
                    @Override
                    public void accept(TimeBasicResponse<HistoryBean> historyBeanTimeBasicResponse) throws Exception {
                        if(isShow){
                            dismissDialog();
                        }
                        // Clearing happens before the success check, so even an unsuccessful
                        // refresh response empties the list.
                        if(REFRESH.equals(type)){
                            uc.finishRefreshing.call();
                            observableList.clear();
                        }else {
                            // The load-more state closes as soon as a response arrives; a
                            // successful response posts again below.
                            uc.finishLoadmore.setValue(false);
                        }
                        if(historyBeanTimeBasicResponse.isSuccess()){
                            List<HistoryBean.HistoryViewBean> historyView = historyBeanTimeBasicResponse.getData().getHistoryView();
                            // A null or empty page adds nothing but still reaches the hasNext and
                            // empty-view checks.
                            if(historyView!=null && historyView.size()>0){
                                for (int i = 0; i < historyView.size(); i++) {
                                    HistoryBean.HistoryViewBean bean = historyView.get(i);
                                    // This view model is passed in as the parent, so items can
                                    // start activities through it.
                                    BrowseTextItemViewModel browseTextItemViewModel = new BrowseTextItemViewModel(BrowseHistoryViewModel.this, bean);
                                    browseTextItemViewModel.multiItemType(MultiRecycleType_TextAndImg);
                                    observableList.add(browseTextItemViewModel);
                                }
                            }
                            Integer hasNext = historyBeanTimeBasicResponse.getData().getHasNext();
                            if(hasNext!=null){
                                // A hasNext of 1 posts false; 0 or any other non-null value posts
                                // true.
                                uc.finishLoadmore.setValue(hasNext==1?false:true);
                            }else {
                                // Without hasNext, a full page of 20 counts as possibly having
                                // more. For example, 20 entries posts false, 7 posts true, and a
                                // null list posts true.
                                uc.finishLoadmore.setValue(historyView != null && historyView.size() == 20?false:true);
                            }
                            // The empty view shows only when the list is still empty after this
                            // page, for example after a refresh that returned nothing.
                            emptyListVibility.set(observableList.size()>0?View.GONE:View.VISIBLE);
                        }else if(!REFRESH.equals(type)){
                            // An unsuccessful load-more response rolls the page back, while
                            // refresh stays at 1.
                            pageIndex--;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(isShow){
                            dismissDialog();
                        }
                        if(REFRESH.equals(type)){
                            uc.finishRefreshing.call();
                        }else {
                            // A thrown error rolls the page back in the same way: for example,
                            // pageIndex 3 fails and returns to 2.
                            pageIndex--;
                            uc.finishLoadmore.setValue(false);
                        }
                        // Only a ResponseThrowable message is shown as a toast; other errors just
                        // end the refresh or load state.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }
}
