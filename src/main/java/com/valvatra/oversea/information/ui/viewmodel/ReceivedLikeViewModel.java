package com.valvatra.oversea.information.ui.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.basiclib.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.information.data.http.InfoRepository;
import com.valvatra.oversea.information.entity.NoticeVosBean;
import com.valvatra.oversea.information.entity.ReadNoticeBean;
import com.valvatra.oversea.information.entity.RepliesReceivedBean;
import com.valvatra.oversea.profile.ui.activity.ContainHeadActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Paged list of likes received. On each successful page it also clears the server unread state and
 * the local unread-like badge.
 */
public class ReceivedLikeViewModel extends BaseViewModel<InfoRepository> {
    public MutableLiveData<Boolean> onKeyRead = new MutableLiveData<>();
    //下拉刷新
    public SingleLiveEvent<Integer> finishRefreshing = new SingleLiveEvent<>();
    //加载更多
    public SingleLiveEvent<Boolean> finishLoadmore = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> jumpActivityEvent = new SingleLiveEvent<>();

    //页面数据
    public ObservableList<ReceivedLikeItemViewModel> observableList = new ObservableArrayList<>();

    public NoticeVosBean noticeVosBean;

    //是否显示空布局
    public ObservableField<Boolean> showEmptyPage = new ObservableField<>(false);

    public ItemBinding<ReceivedLikeItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_like_received);

    private final static String REFRESH = "refresh";
    private final static String LOAD = "load";

    /**
     * Either REFRESH or LOAD. It is set before each request and decides whether a success clears
     * the list and which completion event fires.
     */
    private String type = REFRESH;


    /**
     * One-based. Refresh resets it to 1 and load-more increments it before requesting.
     */
    private int pageIndex = 1;
    //页面显示数据量
    private final int pageSize = 20;


    public ReceivedLikeViewModel(@NonNull Application application, InfoRepository model) {
        super(application, model);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        type = REFRESH;
        pageIndex = 1;
        repliesReceivedList(true);
    }


    private void repliesReceivedList(boolean isShowDialog) {
        model.getSubCommentList(pageIndex, pageSize, 1)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if(isShowDialog){
                            showDialog(true);
                        }
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<RepliesReceivedBean>>() {
                               @Override
                               public void accept(TimeBasicResponse<RepliesReceivedBean> timeBasicResponse) throws Exception {
                                   // The dialog is dismissed whatever isSuccess says.
                                   dismissDialog();
                                   if(timeBasicResponse.isSuccess()){

                                       // The list is cleared only after a successful refresh, so
                                       // the old rows stay visible while the request runs and if
                                       // it comes back unsuccessful.
                                       if(REFRESH.equals(type)){
                                           finishRefreshing.call();
                                           observableList.clear();
                                       }
                                       List<NoticeVosBean> data = timeBasicResponse.getData().getNoticeVos();
                                       if(!data.isEmpty()){
                                           for(NoticeVosBean panelListBean : data){
                                               ReceivedLikeItemViewModel panelItemViewModel = new ReceivedLikeItemViewModel(ReceivedLikeViewModel.this,panelListBean);
                                               observableList.add(panelItemViewModel);
                                           }
                                       }
                                       // True means no more pages: 7 rows gives true, 20 gives
                                       // false. A last page of exactly 20 therefore needs one more
                                       // request that returns 0 rows.
                                       finishLoadmore.setValue(data.size() < pageSize);
                                       showEmptyPage.set(observableList.size() > 0 ? false : true);
                                       // This runs for load-more pages too, so every successful
                                       // page repeats the clean-up call, the badge reset and the
                                       // red-dot message.
                                       cleanUpNotice();

                                       UserCenter.getInstance().setUnreadLikeCount(0);
                                       Messenger.getDefault().send(true, "token_red_dot_refresh");
                                   }else {
                                       // An unsuccessful load-more keeps the rows, stops the
                                       // load-more spinner and steps the page back.
                                       if(REFRESH.equals(type)){
                                           finishRefreshing.call();
                                           showEmptyPage.set(true);
                                       }else{
                                           pageIndex--;
                                           finishLoadmore.setValue(false);
                                       }
                                   }
                               }
                           }


                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                if(REFRESH.equals(type)){
                                    finishRefreshing.call();
                                }else{
                                    // An error during load-more reports false, so loading is not
                                    // marked as finished, and steps the page back.
                                    pageIndex--;
                                    finishLoadmore.setValue(false);
                                }
                                showEmptyPage.set(true);
                                if (throwable instanceof ResponseThrowable) {
                                    ToastUtils.showText(((ResponseThrowable) throwable).message);
                                }

                            }
                        }
                );
    }

    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            type = REFRESH;
            pageIndex = 1;
            // Pull-to-refresh shows no dialog; only the first load in onCreate does.
            repliesReceivedList(false);
        }
    });

    public BindingCommand onLoadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            type = LOAD;
            pageIndex++;
            repliesReceivedList(false);
        }
    });

    public BindingCommand backClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }

    });

    public BindingCommand cleanup = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            onKeyRead.setValue(true);
        }
    });

    /*清除未读消息*/
    public void cleanUpNotice() {
        // The response is ignored on success. Only errors surface, as a toast.
        model.cleanNotice(1)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<TimeBasicResponse>() {
                    @Override
                    public void accept(TimeBasicResponse response) {
                        if (response.isSuccess()) {

                        }
                    }
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                });
    }

    /**
     * 消息已读
     *
     * @param noticeId  消息id
     */
    private void readNotice(String noticeId) {
        model.readNotice(noticeId, UserCenter.getInstance().getUserId())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<ReadNoticeBean>>() {
                    @Override
                    public void accept(TimeBasicResponse<ReadNoticeBean> response) {
                        if (response.isSuccess()) {
                            Log.d("RepliesReceived", "read unread notice " + response.getData().isSuccess());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }


    /**
     * Uses the list's indexOf, which returns -1 when the item is not present.
     */
    public int getItemPosition(ReceivedLikeItemViewModel viewModel) {
        return observableList.indexOf(viewModel);
    }

    public void contentClicked(int position) {
        if (position < 0) return;
        // Kept in the public field, where it stays after jumpActivityEvent fires.
        noticeVosBean = observableList.get(position).entity.get();
        if (noticeVosBean == null) return;
        // This local type shadows the paging-mode field. It is the bean's detail type.
        int type = observableList.get(position).entity.get().getDetailType();
        // Detail types 1 and 2 emit true and 3 emits false. Any other value emits nothing.
        if (type == 2||type==1) {
            jumpActivityEvent.setValue(true);
        } else if (type == 3) {
            jumpActivityEvent.setValue(false);
        }
    }

    public void headClicked(int position) {
        if (position < 0) return;
        noticeVosBean = observableList.get(position).entity.get();
        if (noticeVosBean == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("userId", noticeVosBean.getSendUserId());
        startActivity(ContainHeadActivity.class, bundle);
    }

}
