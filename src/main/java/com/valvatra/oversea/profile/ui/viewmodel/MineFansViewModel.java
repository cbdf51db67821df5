/*
 * Loads the fans list page by page from ProfileRepository and wraps each FansInfoBean in a
 * MineFansItemViewModel inside observableList, which the RecyclerView binds through itemBinding.
 * type records whether the pending request is a refresh or a load-more, and the handlers use it to
 * choose whether to clear the list, which completion event to fire and whether to roll pageIndex
 * back. Rows write SelectIndex and ItemClickIndex, which the follow response and onResume read
 * later. The screen learns through the UIChangeObservable events that loading finished or that a
 * follow dialog is wanted.
 */
package com.valvatra.oversea.profile.ui.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.basiclib.utils.RxUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.StatisticsUtil;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.home.entity.FollowBean;
import com.valvatra.oversea.profile.data.http.ProfileRepository;
import com.valvatra.oversea.profile.entity.MineFansBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 描述：粉丝列表
 */
public class MineFansViewModel extends BaseViewModel<ProfileRepository> {

    /**
     * The end-of-list check in requestNetWork compares against a literal 20 that matches this
     * size.
     */
    private final int pageSize = 20;
    /**
     * Page numbers start at 1; refresh resets the page to 1, and load-more raises it before the
     * request, while the handlers lower it again when that page fails.
     */
    public int pageIndex = 1;
    private boolean isFromMine;

    private static final String REFRESH = "refresh";
    private static final String LOAD = "load";
    /**
     * Read by the response handlers when they run, so it must be set before requestNetWork is
     * called.
     */
    public String type = REFRESH;

    public List<MineFansBean.FansInfoBean> fansInfoList;

    public ObservableInt emptyListVibility = new ObservableInt();

    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Index of the row last opened in the user's own list, null until a row is clicked; onResume
     * hides that row's red dot.
     */
    public Integer ItemClickIndex;
    /**
     * Index of the row whose follow button was tapped last, used by requestIsFollow's success
     * handler.
     */
    public Integer SelectIndex;

    /**
     * Last user id given to requestNetWork; refresh and load-more reuse it.
     */
    String otherUserId = null;

    /**
     * 1 when loading the signed-in user's own fans, 2 for another user; recomputed on every
     * request.
     */
    public int requestType = 1;
    public int clearType = 1;

    /**
     * Set during a refresh if any row of the last page is new, so cleanFansNew runs once and the
     * flag is then reset.
     */
    public boolean haveNewFan = false;

    public class UIChangeObservable {
        /**
         * Fired without a value whenever a refresh ends, whether it succeeded or failed.
         */
        public SingleLiveEvent<Integer> finishRefreshing = new SingleLiveEvent<>();
        /**
         * True when a successful page holds other than 20 items; false when a page is full, when
         * load-more starts handling a response, and on failure.
         */
        public SingleLiveEvent<Boolean> finishLoadmore = new SingleLiveEvent<>();
        /**
         * 关注
         */
        public SingleLiveEvent<String> followDialogEvent = new SingleLiveEvent<>();

    }

    /**
     * Defaults to false. Set it before loading, because each row copies the value when it is built
     * and refresh branches on it.
     */
    public void setIsFromMine(boolean isFromMine) {
        this.isFromMine = isFromMine;
    }


    //给RecyclerView添加ObservableList
    public ObservableList<MineFansItemViewModel> observableList = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public ItemBinding<MineFansItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.mine_fans_item_viewmodel);


    public MineFansViewModel(@NonNull Application application, ProfileRepository model) {
        super(application, model);
        // The empty view stays hidden until a successful response leaves the list empty.
        emptyListVibility.set(View.GONE);
    }

    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            type = REFRESH;
            pageIndex = 1;
            // fansInfoList holds only the most recent page, so only new fans on that page are
            // found.
            if(fansInfoList!=null&&fansInfoList.size()!=0) {
                for (int i = 0; i < fansInfoList.size(); i++) {
                    if (fansInfoList.get(i).getIsNew() == 1) {
                        haveNewFan = true;
                    }

                }
            }
            if (isFromMine) {
                if (haveNewFan) {
                    cleanFansNew(clearType, null);
                    haveNewFan = false;
                }
                // cleanFansNew has already been called when this runs; the page 1 fetch is posted
                // 500 ms later instead of starting at once.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //网络请求数据
                        requestNetWork(false, otherUserId);
                    }
                }, 500);
                // Refreshing the user's own list zeroes the unread new-fan count and sends false
                // on the red dot refresh message.
                if (UserCenter.getInstance().getUnreadAddFanCount() > 0) {

                    UserCenter.getInstance().setUnreadAddFanCount(0);
                    Messenger.getDefault().send(false,
                        "profile_red_dot_refresh");
                }
            } else {
                requestNetWork(false, otherUserId);
            }
        }

    });

    //上拉加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            type = LOAD;
            // Both handlers undo this step if the page fails, so a retry asks for the same page.
            pageIndex = pageIndex + 1;
            requestNetWork(false, otherUserId);
        }
    });

    //数据请求
    public void requestNetWork(boolean isShowDialog, String userId) {
        // The id is stored first so later refreshes reuse it. A null id makes equals throw; the
        // catch leaves requestType at its last value and the request is still sent.
        otherUserId = userId;
        try {
            // The signed-in user's own id is sent as null with type 1; any other id is sent as is
            // with type 2.
            if (otherUserId.equals(UserCenter.getInstance().getUserId())) {
                requestType = 1;
                userId = null;
            } else {
                requestType = 2;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        model.fans(userId, pageIndex, pageSize, requestType)
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public void accept(Disposable disposable) throws Exception {
                    // The dialog is shown only on request, but both handlers call dismissDialog.
                    if (isShowDialog) {
                        showDialog(true);
                    }
                }
            })
            .subscribe(new Consumer<TimeBasicResponse<MineFansBean>>() {
                @Override
                public void accept(TimeBasicResponse<MineFansBean> response) throws Exception {
                    dismissDialog();
                    // A refresh clears the old rows when any response arrives, even one that is
                    // not a success.
                    if (REFRESH.equals(type)) {
                        uc.finishRefreshing.call();
                        observableList.clear();
                    } else {
                        // Load-more first reports false; a successful page may overwrite it below.
                        uc.finishLoadmore.setValue(false);
                    }
                    if (response.isSuccess()) {
                        //fansInfoList集合赋值
                        fansInfoList = response.getData().getFansInfo();
                        if (fansInfoList != null) {
                            for (int i = 0; i < fansInfoList.size(); i++) {
                                //遍历集合获取每个对象
                                MineFansBean.FansInfoBean fansInfoBean = fansInfoList.get(i);
                                //封装一个ViewModel
                                MineFansItemViewModel itemViewModel = new MineFansItemViewModel(MineFansViewModel.this, fansInfoBean, isFromMine);
                                //添加到RecyclerView对应的集合
                                observableList.add(itemViewModel);
                            }
                            // A short page, e.g. 7 items, sends true to mark the end of the list;
                            // exactly 20 sends false.
                            uc.finishLoadmore.setValue(fansInfoList.size() != 20);
                        }
                        // The empty view shows only when no rows are left after this response,
                        // e.g. a refresh that returns no fans.
                        emptyListVibility.set(observableList.size() > 0 ? View.GONE : View.VISIBLE);
                    } else if (LOAD.equals(type)) {
                        // A failed load-more lowers pageIndex again; a failed refresh stays on
                        // page 1.
                        pageIndex = pageIndex - 1;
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
                        // Undoes the increment from onLoadMoreCommand so the next load asks for
                        // the same page.
                        pageIndex = pageIndex - 1;
                    }

                    // Only ResponseThrowable errors show a toast; other errors show nothing.
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                }
            });
    }

    /**
     * 清除新粉丝标记
     */
    public void cleanFansNew(int cleanType, String userFollowId) {
        // Refresh calls this with clearType and a null follow id; a row click uses 2 with that
        // row's follow id. While type is still refresh, which includes a row click after a
        // refresh, both outcomes fire finishRefreshing.
        model.cleanFansNew(cleanType, userFollowId)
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
                    if (REFRESH.equals(type)) {
                        uc.finishRefreshing.call();
                    }

                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (REFRESH.equals(type)) {
                        uc.finishRefreshing.call();
                    }
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                }
            });

    }

    /**
     * 点击关注
     */
    public void requestIsFollow(int type, String userId) {
        // The rows always send type 1; the result returns as response data and is read through
        // FollowBean.
        model.followUser(userId, type)
            .compose(RxUtils.schedulersTransformer())  //线程调度
            .compose(RxUtils.exceptionTransformer())   // 网络异常、视图处理
            .doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public void accept(Disposable disposable) throws Exception {
                }
            })
            .subscribe(new Consumer<TimeBasicResponse>() {
                @Override
                public void accept(TimeBasicResponse response) throws Exception {
                    // The row is found by SelectIndex, which FollowClickAction sets before sending
                    // the request.
                    MineFansItemViewModel itemViewModel = observableList.get(SelectIndex);
                    if (response.isSuccess()) {

                        // The data object is turned into text with toString and parsed as JSON
                        // into FollowBean to read isFollow.
                        FollowBean followBean = new Gson().fromJson(response.getData().toString(), new TypeToken<FollowBean>() {
                        }.getType());
                        int isFollow = followBean.getIsFollow();
                        if (isFollow == 1) {
                            itemViewModel.setHeadFollow(1);
                            ToastUtils.showText(Utils.getContext().getResources().getString(R.string.have_attention));

                        } else if (isFollow == 0) {
                            itemViewModel.setHeadFollow(0);
                            ToastUtils.showText(Utils.getContext().getResources().getString(R.string.cancle_attention));

                        } else if (isFollow == 2) {
                            itemViewModel.setHeadFollow(2);
                            ToastUtils.showText(Utils.getContext().getResources().getString(R.string.have_attention));
                        }

                        // Any result other than 0 counts as a follow and is reported as
                        // relation_follow with source follower.
                        if (isFollow != 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("source", "follower");
                            StatisticsUtil.reportNormalParams(Utils.getContext(), "relation_follow", bundle);
                        }
                        // The flag flips on every successful response whatever isFollow holds;
                        // e.g. true before a follow becomes false, so the next tap takes the
                        // dialog path.
                        itemViewModel.isFollowCheck = !itemViewModel.isFollowCheck;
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

    public int getItemPosition(MineFansItemViewModel item) {
        // Returns -1 when the row is no longer in the list.
        return observableList.indexOf(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        //清除已读的小红点
        if (ItemClickIndex != null && ItemClickIndex >= 0) {
            // The stored index can be out of range after a refresh replaced the rows; that
            // exception is caught and only logged.
            try {
                observableList.get(ItemClickIndex).UpdateItemRedDot();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
