/*
 * Loads a paged follow list, either the signed-in user's own or another user's, and turns each
 * returned bean into a MineFollowItemViewModel in observableList for the RecyclerView. The refresh
 * and load-more commands set type and pageIndex, then call requestNetWork. Its response handler
 * clears or appends depending on type and uses uc events to end the refresh or load-more UI. Row
 * clicks come back through SelectIndex and requestIsFollow, which update the clicked row and, on
 * the user's own list, remove unfollowed rows. Every request subscription goes into one
 * CompositeDisposable that onCleared clears.
 */
package com.valvatra.oversea.profile.ui.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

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
import com.misaza.librarycommon.usercenter.UserCenter;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.home.entity.FollowBean;
import com.valvatra.oversea.profile.data.http.ProfileRepository;
import com.valvatra.oversea.profile.entity.MineFollowBean;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MineFollowViewModel extends BaseViewModel<ProfileRepository> {

   /**
    * Holds only the most recent page's beans; earlier pages live on as item view models in
    * observableList.
    */
   private List<MineFollowBean.FollowInfoBean> followInfoList;
   
   /**
    * 1-based page number. Load-more increments it before the request, and the handlers decrement
    * it when a load-more page fails, so a retry asks for the same page.
    */
   public int pageIndex = 1;
   /**
    * Page size sent to the server; a page shorter than this is taken as the last one.
    */
   private final int pageSize = 20;
   /**
    * Row index recorded at click time. It is read when the follow or unfollow request is made.
    */
   public int SelectIndex;
   /**
    * 请求刷新
    */
   private static final String REFRESH = "refresh";
   /**
    * 请求加载更多
    */
   private static final String LOAD = "load";
   /**
    * Set by the refresh or load-more command before each request and read when the response
    * arrives, so it decides whether the list is cleared or appended to.
    */
   public String type = REFRESH;
   
   
   //是否显示空列表图片
   public ObservableInt emptyListVibility = new ObservableInt();
   
   public UIChangeObservable uc = new UIChangeObservable();
   
   private final CompositeDisposable disposables = new CompositeDisposable();
   
   /**
    * Last user id passed to requestNetWork; both commands pass it back in, so requestNetWork must
    * be called with an id before either command is used.
    */
   String otherUserId = null; //其他用户ID
   
   
   /**
    * Recomputed by every requestNetWork call from whether the id matches the signed-in user.
    */
   public int requestType = 1; //请求类型，查看自己传1，查看他人传2
   

   
   //给RecyclerView添加ObservableList
   public ObservableList<MineFollowItemViewModel> observableList = new ObservableArrayList<>();
   //给RecyclerView添加ItemBinding
   public ItemBinding<MineFollowItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.mine_follow_item_viewmodel);
   
   
   public MineFollowViewModel(Application application, ProfileRepository model) {
      super(application, model);
      // The empty-list image starts hidden until a response shows that the list is empty.
      emptyListVibility.set(View.GONE);
   }
   
   //下拉刷新
   public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
      @Override
      public void call() {
         type = REFRESH;
         // Refresh restarts at page 1 and passes false, so no progress dialog is shown.
         pageIndex = 1;
         requestNetWork(false,otherUserId);
      }
   });
   
   //上拉加载更多
   public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
      @Override
      public void call() {
         type = LOAD;
         // The page is advanced before the request; a failed or unsuccessful load undoes it.
         pageIndex++;
         requestNetWork(false,otherUserId);
      }
   });
   
   /*
    * 获取关注列表
    * */
   public void requestNetWork(boolean isIntercept, String userId) {
      this.otherUserId = userId;
      // For the signed-in user's own list the id is sent as null with requestType 1, and otherwise
      // the id is sent with requestType 2; otherUserId keeps the original id either way.
      if (userId.equals(UserCenter.getInstance().getUserId())) {
         requestType = 1;
         userId = null;
       }else {
         requestType = 2;
       }
      model.follow(userId, pageIndex, pageSize,requestType)
              .compose(RxUtils.schedulersTransformer())
              .compose(RxUtils.exceptionTransformer())
              .doOnSubscribe(new Consumer<Disposable>() {
                 @Override
                 public void accept(Disposable disposable) throws Exception {
                    // Registered so onCleared can dispose an in-flight request; the dialog shows
                    // only when the caller passed isIntercept true.
                    disposables.add(disposable);
                    if (isIntercept) {
                       showDialog(true);
                    }
                 }
              })
              .subscribe(new Consumer<TimeBasicResponse<MineFollowBean>>() {
                 @Override
                 public void accept(TimeBasicResponse<MineFollowBean> response) throws Exception {
                    dismissDialog();
                    //请求刷新
                    if (REFRESH.equals(type)) {
                       uc.finishRefreshing.call();
                       //清除类
                       observableList.clear();
                    } else {
                       //请求加载更多
                       uc.finishLoadmore.setValue(false);
                    }
                    // On success the empty image follows the whole list, not just this page: a
                    // load-more that returns no rows onto 40 existing ones keeps it hidden. A null
                    // page list skips the appending and the finishLoadmore update but still
                    // recomputes the image.
                    if (response.isSuccess()) {
                       followInfoList = response.getData().getFollowInfo();
                       // Example: with pageSize 20, a 20-item page sets finishLoadmore to false
                       // because more may follow, and a 7-item page sets it to true.
                       if (null != followInfoList) {
                          for (int i = 0; i < followInfoList.size(); i++) {
                             MineFollowBean.FollowInfoBean followBean = followInfoList.get(i);
                             MineFollowItemViewModel itemViewModel = new MineFollowItemViewModel(MineFollowViewModel.this, followBean);
                             observableList.add(itemViewModel);
                          }
                          //结束请求更多，因为后台没有返回总的页数，只能通过返回的集合大小跟请求条数对比
                          uc.finishLoadmore.setValue(followInfoList.size() != pageSize ? true : false);
                       }
                       //当数据集合为空 显示图片
                       emptyListVibility.set(observableList.size() > 0 ? View.GONE : View.VISIBLE);
                    } else if (LOAD.equals(type)) {
                       // An unsuccessful load-more rolls pageIndex back; an unsuccessful refresh
                       // leaves it at 1.
                       pageIndex--;
                    }
                 }
              }, new Consumer<Throwable>() {
                 @Override
                 public void accept(Throwable throwable) throws Exception {
                    dismissDialog();
                    // On error a refresh only ends the header, while a load-more also rolls
                    // pageIndex back so the same page is requested again.
                    if (REFRESH.equals(type)) {
                       uc.finishRefreshing.call();
                    } else {
                       uc.finishLoadmore.setValue(false);
                       pageIndex--;
                    }
                    // Only ResponseThrowable messages are shown; other throwables produce no toast
                    // after the UI is reset.
                    if (throwable instanceof ResponseThrowable) {
                       ResponseThrowable responseThrowable = (ResponseThrowable) throwable;
                       ToastUtils.showText(responseThrowable.message);
                    }
                 }
              });
   }
   
   /**
    * 关注,取消关注请求
    *
    * @param isFollow 关注是1,取消关注0
    * @param userId   userid
    */
   public void requestIsFollow(int isFollow, String userId) {
      // Precondition: SelectIndex must be a valid index into observableList; callBody sets it from
      // getItemPosition just before calling here.
      final MineFollowItemViewModel clickedItem = observableList.get(SelectIndex);
      model.followUser(userId, isFollow).compose(RxUtils.schedulersTransformer())
              //线程调度
              .compose(RxUtils.exceptionTransformer())
              //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
              .doOnSubscribe(new Consumer<Disposable>() {
                 @Override
                 public void accept(Disposable disposable) throws Exception {
                    disposables.add(disposable);
                 
                 }
              })
              .subscribe(new Consumer<TimeBasicResponse>() {
                 @Override
                 public void accept(TimeBasicResponse response) throws Exception {
                   // Fetched at click time, so the toast and drawable update still apply to
                   // the clicked row.
                   MineFollowItemViewModel headViewModel = clickedItem;
                    if (response.isSuccess()) {
                       // The response data is turned back into text with toString and parsed by
                       // Gson into a FollowBean to read the new follow state.
                       FollowBean followBean = new Gson().fromJson(response.getData().toString(), new TypeToken<FollowBean>() {
                       }.getType());
                       // The new state uses the same 0/1/2 encoding as the row view models.
                       int followLocal = followBean.getIsFollow();
                       if (followLocal == 1) {
                          //已关注
                          headViewModel.setHeadFollow(1);
                          ToastUtils.showText(Utils.getContext().getResources().getString(R.string.have_attention));
                       } else if (followLocal == 0) {
                          // On the signed-in user's own list an unfollowed row is removed; on
                          // another user's list it stays and only switches to the not-followed
                          // drawable.
                          ToastUtils.showText(Utils.getContext().getResources().getString(R.string.cancle_attention));
                          //如果是查看关注,则删除此条数据
                          if (otherUserId.equals(UserCenter.getInstance().getUserId())) {
                             // Computed after the removal, so removing the last row shows the
                             // empty image.
                             observableList.remove(headViewModel);
                             emptyListVibility.set(observableList.size() == 0 ? View.VISIBLE: View.GONE);
                          }
                          //未关注
                          headViewModel.setHeadFollow(0);
                       }else if (followLocal == 2) {
                          //互相关注
                          headViewModel.setHeadFollow(2);
                          ToastUtils.showText(Utils.getContext().getResources().getString(R.string.have_attention));
                       }
                       // Toggled on every successful response, whatever the new state. For
                       // example, a row built with state 0 (true) becomes false after following,
                       // so its next click takes the dialog path.
                       headViewModel.isFollowCheck = !headViewModel.isFollowCheck;
                    }
                 }
              }, new Consumer<Throwable>() {
                 @Override
                 public void accept(Throwable throwable) throws Exception {
                    // Failures leave the row's drawable and isFollowCheck unchanged.
                    if (throwable instanceof ResponseThrowable) {
                       ResponseThrowable responseThrowable = (ResponseThrowable) throwable;
                       ToastUtils.showText(responseThrowable.message);
                    }
                 }
              });
   }
   @Override
   protected void onCleared() {
      super.onCleared();
      // Disposing pending list and follow requests keeps their callbacks from touching this view
      // model after it is cleared.
      disposables.clear();
   }
   
   /*
    * 获取当前postitem的索引位置
    * */
   public int getItemPosition(MineFollowItemViewModel item) {
      // Matches by equals on the item view models and returns -1 if the item is no longer in the
      // list.
      return observableList.indexOf(item);
   }
   
   /**
    * Events the view observes: the end of a refresh, the end of a load-more with true marking the
    * last page, and a followed user's id when that row's button is clicked.
    */
   public class UIChangeObservable {
      //下拉刷新完成
      public SingleLiveEvent<Integer> finishRefreshing = new SingleLiveEvent<>();
      //加载更多完成
      public SingleLiveEvent<Boolean> finishLoadmore = new SingleLiveEvent<>();
      /**
       * Carries the followed user's id when a row whose isFollowCheck is false has its button
       * clicked.
       */
      public SingleLiveEvent<String> followDialogEvent = new SingleLiveEvent<>();
   }
}
