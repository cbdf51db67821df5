/*
 * A view model for a topic's post list. It pages posts for a topic id and order type from
 * HomeRepository. Each post becomes one of five item view models, which itemBinding maps to a
 * layout. The post beans are kept in allList in the same order as observableList. It also sends
 * like requests and rolls back the item's like state on failure. It remembers the post last opened
 * so updateItemData can patch its counters later, and it builds the Intent for the publish page.
 * The refresh and load-more commands set type and pageIndex before each request, and the callbacks
 * read them when the response arrives.
 */
package com.valvatra.oversea.home.ui.discussviewmodel;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.basiclib.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.StatisticsUtil;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.app.CommonUtils;
import com.valvatra.oversea.home.data.http.HomeRepository;
import com.valvatra.oversea.home.entity.HomeOffWaterResponse;
import com.valvatra.oversea.home.entity.MultiItemBean;
import com.valvatra.oversea.home.entity.TopicListResponse;
import com.valvatra.oversea.home.ui.viewmodel.OffItemOneHorImgViewModel;
import com.valvatra.oversea.home.ui.viewmodel.OffItemTextViewModel;
import com.valvatra.oversea.home.ui.viewmodel.OffItemThreeImgViewModel;
import com.valvatra.oversea.home.ui.viewmodel.OffItemTwoImgViewModel;
import com.valvatra.oversea.home.ui.viewmodel.OffItemVideoViewModel;
import com.valvatra.oversea.home.utils.PostUtils;
import com.valvatra.oversea.trend.ui.activity.PublishPostActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class TopicListViewModel extends BaseViewModel<HomeRepository> {
    /**
     * Modes stored in type. The response callbacks read them to decide whether to clear the lists
     * and which spinner to stop.
     */
    private static final String LOAD = "load";
    private static final String REFRESH = "refresh";
    /**
     * The page is 1-based. Refresh resets it to 1, load more increments it, and a failed load
     * decrements it again so a retry asks for the same page.
     */
    private int pageIndex = 1;
    /**
     * Sent as the request size. A page without hasNext also counts as having more pages only when
     * it returns exactly this many posts.
     */
    private final int pageSize = 20;
    /**
     * Item type keys given to each item by multiItemType and matched in itemBinding to pick the
     * layout.
     */
    private static final String MultiRecycleType_OneHorImg = "onehorimg";
    private static final String MultiRecycleType_Text = "text";
    private static final String MultiRecycleType_Video = "video";
    private static final String MultiRecycleType_TwoImg = "twoimg";
    private static final String MultiRecycleType_ThreeImg = "threeimg";
    /**
     * Read when a response arrives, not when the request is sent, so it holds whichever command
     * ran last.
     */
    public String type = REFRESH;
    /**
     * Payload of the latest successful response. The load-more command reads its hasNext for order
     * type 3.
     */
    private TopicListResponse data;
    private List<HomeOffWaterResponse.PostListBean> postList;
    /**
     * Besides the request parameter, it filters click events: setClickItemSendMsg ignores beans
     * whose order type differs.
     */
    public int orderType;
    /**
     * Boxed, so it stays null until the first requestNetWork; initJump adds the "topics" extra
     * only when it is set.
     */
    public Integer topicId;
    /**
     * Holds View.GONE or View.VISIBLE for the empty-list view. It is set after each successful
     * response.
     */
    public ObservableInt emptyTopicListVibility = new ObservableInt();
    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Position in allList of the post last opened for detail. Because allList and observableList
     * are appended together, the same index locates its item view model.
     */
    public int selectIndex = 0;
    public int ImgCount = 0;//判断点赞的数据的图片数
    /**
     * Copied from the clicked bean along with the post id; nothing else in this class reads it.
     */
    public boolean clickCommentImg;
    /**
     * Post beans shown in observableList, one per item and in the same order. Both lists skip the
     * same blacklisted posts and are cleared together on refresh.
     */
    public List<HomeOffWaterResponse.PostListBean> allList = new ArrayList<>();
    /**
     * Post type of the post last opened. A value of 4 makes updateItemData treat the item as a
     * video.
     */
    private int postType;
    /**
     * The pages received so far, as returned by PostUtils.removeDuplicates. Its last element is
     * the list shown for the newest page.
     */
    private List<List<HomeOffWaterResponse.PostListBean>> cacheList = new ArrayList<>();

    /**
     * The empty view starts hidden, so it cannot show before the first response says the list is
     * empty.
     */
    public TopicListViewModel(Application application, HomeRepository repository) {
        super(application, repository);
        emptyTopicListVibility.set(View.GONE);
    }

    //给RecyclerView添加ObservableList
    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    //给RecyclerView添加多类型布局ItemView
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int i, MultiItemViewModel item) {
            // Item types not among the five keys leave the binding unset for that item.
            String itemType = (String) item.getItemType();
            if (MultiRecycleType_Text.equals(itemType)) {

                itemBinding.set(BR.viewModel, R.layout.off_item_text);
            } else if (MultiRecycleType_OneHorImg.equals(itemType)) {

                itemBinding.set(BR.viewModel, R.layout.off_item_onehor_img);
            } else if (MultiRecycleType_TwoImg.equals(itemType)) {

                itemBinding.set(BR.viewModel, R.layout.off_item_two_img);
            } else if (MultiRecycleType_Video.equals(itemType)) {

                itemBinding.set(BR.viewModel, R.layout.off_item_video);
            } else if (MultiRecycleType_ThreeImg.equals(itemType)) {

                itemBinding.set(BR.viewModel, R.layout.off_item_three_img);
            }
        }
    });
    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // A refresh restarts at page 1 with the stored topic and order. The lists themselves
            // are cleared only once the response succeeds.
            type = REFRESH;
            pageIndex = 1;
            requestNetWork(topicId, orderType);
        }
    });
    //上拉加载
    public BindingCommand onLoadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The page is advanced before the request. The error and unsuccessful-response paths
            // undo this.
            type = LOAD;
            pageIndex++;
            //根据hasNext判断是否继续加载
            if (orderType == 3) {
                if (data != null && data.hasNext != null) {
                    if (data.hasNext.intValue() == 1) {//存在有数据就加载
                        requestNetWork(topicId, orderType);
                    }
                } else {
                    uc.finishLoadmore.setValue(false);
                }
                uc.finishLoadmore.setValue(false);
            } else {
                // Other order types request the next page without consulting hasNext.
                requestNetWork(topicId, orderType);
            }
        }
    });
    //插入话题
    List<String> topicLists = new ArrayList<>();
    /**
     * A second topic list that carries the forum's white icon URL in place of its plain icon URL.
     * initJump fills and clears both lists on each call.
     */
    List<String> topicLists1 = new ArrayList<>();
    /**
     * Topic from the latest response that had one. initJump needs it, so publishing is only
     * possible after a successful load.
     */
    private TopicListResponse.TopicBean topicBean;
    private Intent intent;

    /**
     * Handles a click event from an item: a bean without a user id opens the post detail, and one
     * with a user id is a like toggle. requestPosition is the item's index in observableList, and
     * requestLike uses it to update that item.
     */
    public void setClickItemSendMsg(MultiItemBean multiItemBean, int requestPosition) {
        if (multiItemBean.getOrderType() != orderType) {
            return;
        }
        if (multiItemBean.getUserId() == null) {//跳转详情页，发送消息
            // The detail state is stored so that updateItemData can later find and cast the same
            // item.
            clickCommentImg = multiItemBean.isClickCommentImg();
            uc.sendPostIdEvent.setValue(multiItemBean.getPostId());
            ImgCount = multiItemBean.getImgCount();
            postType = multiItemBean.getPostType();
            // Post ids are compared as decimal strings. If no entry matches, selectIndex keeps its
            // old value.
            for (int j = 0; j < allList.size(); j++) {
                if (String.valueOf(Long.valueOf(allList.get(j).getPostId())).equals(String.valueOf(multiItemBean.getPostId()))) {
                    selectIndex = j;
                    return;
                }
            }
        } else {//点赞，请求接口
            // showType is passed through so the callback can cast the item at requestPosition to
            // the right view model.
            requestLike(multiItemBean.getGameForumId(), multiItemBean.getOperateType(), multiItemBean.getPostId(), multiItemBean.getUserId(),
                    multiItemBean.getGameId(), multiItemBean.getShowType(), requestPosition);
        }
    }

    //话题帖子列表
    public void requestNetWork(int topicId, int orderType) {
        // The arguments are stored so the refresh and load-more commands can repeat the request
        // without parameters.
        this.topicId = topicId;
        this.orderType = orderType;
        model.getPostByTopic(orderType, pageIndex, pageSize, topicId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // A dialog is shown on subscribe and dismissed at the start of both
                        // callbacks.
                        showDialog(true);
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<TopicListResponse>>() {
                    @Override
                    public void accept(TimeBasicResponse<TopicListResponse> response) throws Exception {
                        dismissDialog();
                        // The spinner is stopped before the success check, so it ends even when
                        // the server reports failure.
                        if (REFRESH.equals(type)) {
                            // cacheList and the visible lists are cleared only when the response
                            // succeeds.
                            uc.finishRefreshing.call();//结束下拉刷新
                        } else {
                            uc.finishLoadmore.setValue(false);//结束上拉加载
                        }
                        if (response.isSuccess()) {
                            if (REFRESH.equals(type)) {
                                cacheList.clear();
                                observableList.clear();
                                allList.clear();
                            }
                            // A successful response replaces data, which the next load-more
                            // decision reads.
                            data = response.getData();
                            if (data.getTopic() != null) {
                                topicBean = data.getTopic();
                                // A topic without GameForumVo is treated as not official. The
                                // topicIsOfficial message is true when the topic is not official,
                                // or when the user's moderator-official value for the game is 1.
                                if (topicBean.getGameForumVo() != null && topicBean.getGameForumVo().getIsOfficial().intValue() == 1) {
                                    // Looked up by the topic's game id. Only a value of 1 counts
                                    // as a moderator or official user.
                                    int isMOderatorOfficial = UserCenter.getInstance().getIsModeratorOfficial(topicBean.getGameId());
                                    if (isMOderatorOfficial == 1) {
                                        Messenger.getDefault().send(true, "topicIsOfficial");
                                    } else { //话题是官方的，但是当前用户不是官方 or 管理者，不显示官方创建按钮
                                        Messenger.getDefault().send(false, "topicIsOfficial");
                                    }
                                } else {//不是官方话题，都显示
                                    Messenger.getDefault().send(true, "topicIsOfficial");
                                }
                            }
                            if (response.getData().getTopic() != null) {
                                // The topic itself is also published so other observers can show
                                // its details.
                                Messenger.getDefault().send(response.getData().getTopic(), "topicContent");
                            }

                            // If the try block fails, postList stays as the raw page from the
                            // response and is displayed as is.
                            postList = response.getData().getPostList();
                            if (postList != null && postList.size() > 0) {
                                try {
                                    // cacheList is replaced by the helper's result. The last list
                                    // in that result is the one turned into items below.
                                    cacheList = PostUtils.removeDuplicates(cacheList, postList);
                                    postList = cacheList.get(cacheList.size() - 1);//上拉加载更多,展示bean
                                } catch (Exception e) {

                                }
                                // Each post yields at most one item, so observableList and allList
                                // grow by the same amount.
                                for (int i = 0; i < postList.size(); i++) {
                                    HomeOffWaterResponse.PostListBean postListBean = postList.get(i);
                                    //这里过滤屏蔽的帖子
                                    if (CommonUtils.isBlack(postListBean.getPostId())) {
                                        continue;
                                    }
                                    // Post type 4 is a video whatever its image count. Other posts
                                    // are chosen by image count: 0 is text, 1 is one image, 2 is
                                    // two images, and 3 or more is the three-image layout.
                                    if (postListBean.getPostType() == 4) {
                                        OffItemVideoViewModel off_item_videoviewModel = new OffItemVideoViewModel(TopicListViewModel.this, "topic", postListBean, 0);
                                        off_item_videoviewModel.multiItemType(MultiRecycleType_Video);
                                        off_item_videoviewModel.setOrderType(orderType);
                                        off_item_videoviewModel.setSearchType(-1);
                                        off_item_videoviewModel.setTopicViewModel(TopicListViewModel.this);
                                        observableList.add(off_item_videoviewModel);
                                        allList.add(postListBean);

                                    } else {
                                        // A negative image count matches no branch, so that post
                                        // is added to neither list.
                                        if (postListBean.getImgCount() == 0) {//文字
                                            OffItemTextViewModel off_item_textviewModel = new OffItemTextViewModel(TopicListViewModel.this, "topic", postListBean, 0);
                                            off_item_textviewModel.multiItemType(MultiRecycleType_Text);
                                            off_item_textviewModel.setOrderType(orderType);
                                            off_item_textviewModel.setSearchType(-1);
                                            off_item_textviewModel.setTopicViewModel(TopicListViewModel.this);
                                            observableList.add(off_item_textviewModel);
                                            allList.add(postListBean);
                                        }
                                        if (postListBean.getImgCount() == 1) {//一张图片
                                            OffItemOneHorImgViewModel off_item_onehor_imgviewModel = new OffItemOneHorImgViewModel(TopicListViewModel.this, "topic", postListBean, 0);
                                            off_item_onehor_imgviewModel.multiItemType(MultiRecycleType_OneHorImg);
                                            off_item_onehor_imgviewModel.setOrderType(orderType);
                                            off_item_onehor_imgviewModel.setSearchType(-1);
                                            off_item_onehor_imgviewModel.setTopicViewModel(TopicListViewModel.this);
                                            observableList.add(off_item_onehor_imgviewModel);
                                            allList.add(postListBean);
                                        }
                                        if (postListBean.getImgCount() == 2) {//两张图片
                                            OffItemTwoImgViewModel off_item_two_imgviewModel = new OffItemTwoImgViewModel(TopicListViewModel.this, "topic", postListBean, 0);
                                            off_item_two_imgviewModel.multiItemType(MultiRecycleType_TwoImg);
                                            off_item_two_imgviewModel.setOrderType(orderType);
                                            off_item_two_imgviewModel.setSearchType(-1);
                                            off_item_two_imgviewModel.setTopicViewModel(TopicListViewModel.this);
                                            observableList.add(off_item_two_imgviewModel);
                                            allList.add(postListBean);
                                        }
                                        if (postListBean.getImgCount() > 2) {//三张图片
                                            OffItemThreeImgViewModel off_item_three_imgviewModel = new OffItemThreeImgViewModel(TopicListViewModel.this, "topic", postListBean, 0);
                                            off_item_three_imgviewModel.multiItemType(MultiRecycleType_ThreeImg);
                                            off_item_three_imgviewModel.setOrderType(orderType);
                                            off_item_three_imgviewModel.setSearchType(-1);
                                            off_item_three_imgviewModel.setTopicViewModel(TopicListViewModel.this);
                                            observableList.add(off_item_three_imgviewModel);
                                            allList.add(postListBean);
                                        }
                                    }
                                }
                            }
                            if (response.getData().getHasNext() != null) {
                                // hasNext equal to 1 means more pages, so the value false keeps
                                // load more open. Without hasNext, a full page implies more may
                                // follow: 20 posts gives false, 13 gives true. The size is taken
                                // from the page as received, before deduplication.
                                uc.finishLoadmore.setValue(response.getData().getHasNext().intValue() == 1 ? false : true);
                            } else {
                                uc.finishLoadmore.setValue(response.getData().getPostList() == null || response.getData().getPostList().size() != pageSize);
                            }
                            // Visibility follows the total item count after the page is merged,
                            // not just the size of this page.
                            emptyTopicListVibility.set(observableList.size() > 0 ? View.GONE : View.VISIBLE);
                        } else if (LOAD.equals(type)) {
                            // An unsuccessful load-more gives back the page number it took. An
                            // unsuccessful refresh changes nothing, since the page is already 1.
                            pageIndex--;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // A failed refresh only stops its spinner. A failed load also rolls back
                        // pageIndex.
                        if (REFRESH.equals(type)) {
                            uc.finishRefreshing.call();//结束下拉刷新
                        } else {
                            uc.finishLoadmore.setValue(false);//结束上拉加载
                            pageIndex--;
                        }
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    /**
     * Single-shot events the view observes: finishRefreshing and finishLoadmore stop the spinners,
     * sendToPostEvent opens the publish page, and sendPostIdEvent sends the post id to open.
     */
    public class UIChangeObservable {
        //下拉刷新完成
        public SingleLiveEvent<Integer> finishRefreshing = new SingleLiveEvent<>();
        //上拉加载完成
        public SingleLiveEvent<Boolean> finishLoadmore = new SingleLiveEvent<>();
        //跳转到发帖
        public SingleLiveEvent<Intent> sendToPostEvent = new SingleLiveEvent<>();
        //发送帖子Id
        public SingleLiveEvent<Long> sendPostIdEvent = new SingleLiveEvent<>();
    }

    //获取是否有索引的Item位置,获取某一个控件的位置
    public int getItemPosition(MultiItemViewModel item) {
        // Uses ObservableList.indexOf, which returns -1 for an item not in the list.
        return observableList.indexOf(item);
    }

    //更新数据
    public void updateItemData(boolean isLike, int likeNum) {
        // Patches the post last opened through setClickItemSendMsg, using its stored selectIndex,
        // postType and ImgCount. These must still match the item at that index, or the cast fails.
        if (postType == 4) {
            OffItemVideoViewModel offItemTextViewModel = (OffItemVideoViewModel) observableList.get(selectIndex);
            offItemTextViewModel.likeNum.set(likeNum);
            offItemTextViewModel.isLike.set(isLike);
        } else {
            // Uses the same image-count ranges as requestNetWork, so the cast class matches the
            // one created there.
            if (ImgCount == 0) {
                OffItemTextViewModel offItemTextViewModel = (OffItemTextViewModel) observableList.get(selectIndex);
                offItemTextViewModel.likeNum.set(likeNum);
                offItemTextViewModel.isLike.set(isLike);
            }
            if (ImgCount == 1) {
                OffItemOneHorImgViewModel offItemOneHorImgViewModel = (OffItemOneHorImgViewModel) observableList.get(selectIndex);
                offItemOneHorImgViewModel.likeNum.set(likeNum);
                offItemOneHorImgViewModel.isLike.set(isLike);
            }
            if (ImgCount == 2) {
                OffItemTwoImgViewModel offItemTwoImgViewModel = (OffItemTwoImgViewModel) observableList.get(selectIndex);
                offItemTwoImgViewModel.likeNum.set(likeNum);
                offItemTwoImgViewModel.isLike.set(isLike);
            }
            if (ImgCount > 2) {
                OffItemThreeImgViewModel offItemThreeImgViewModel = (OffItemThreeImgViewModel) observableList.get(selectIndex);
                offItemThreeImgViewModel.likeNum.set(likeNum);
                offItemThreeImgViewModel.isLike.set(isLike);
            }
        }
    }

    public void requestLike(int gameForumId, int operateType, long postId, String targetUserId, int gameId, int showType,
                            int requestPosition) {
        // Only the forum, game, operation, post and target user vary; the other arguments are
        // fixed.
        model.like(gameForumId, gameId, 1, operateType, 0L, 0L, postId, 1, targetUserId)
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
                        if (response.isSuccess()) {
                            // showType numbering differs from postType: here 3 is video and 4 is
                            // three or more images.
                            switch (showType) {
                                case 0://纯文字帖子
                                    OffItemTextViewModel or_item_noViewModel = (OffItemTextViewModel) observableList.get(requestPosition);
                                    // An operateType of 1 marks the item as liked, and any other
                                    // value as not liked.
                                    or_item_noViewModel.setLikeMethod(operateType == 1 ? true : false);
                                    break;
                                case 1://1张图
                                    OffItemOneHorImgViewModel or_item_singlePictviewModel = (OffItemOneHorImgViewModel) observableList.get(requestPosition);
                                    or_item_singlePictviewModel.setLikeMethod(operateType == 1 ? true : false);
                                    break;
                                case 2://2张图
                                    OffItemTwoImgViewModel or_item_doublePictviewModel = (OffItemTwoImgViewModel) observableList.get(requestPosition);
                                    or_item_doublePictviewModel.setLikeMethod(operateType == 1 ? true : false);
                                    break;
                                case 3://视频
                                    OffItemVideoViewModel off_item_livingviewModel = (OffItemVideoViewModel) observableList.get(requestPosition);
                                    off_item_livingviewModel.setLikeMethod(operateType == 1 ? true : false);
                                    break;
                                case 4://3张图
                                    OffItemThreeImgViewModel off_item_three_pictviewModel = (OffItemThreeImgViewModel) observableList.get(requestPosition);
                                    off_item_three_pictviewModel.setLikeMethod(operateType == 1 ? true : false);
                                    break;
                            }
                            // Only operateType 1 (a like) sends the post_like statistic, tagged
                            // with source topic and type post.
                            if (operateType == 1) {//点赞
                                Bundle bundle = new Bundle();
                                bundle.putString("source", "topic") ;
                                bundle.putString("type", "post");
                                StatisticsUtil.reportNormalParams(AppApplication.getInstance(), "post_like", bundle);
                            }
                        } else {
                            // An unsuccessful response and a thrown error both restore the item's
                            // previous like state through recoverLikeState.
                            recoverLikeState(requestPosition, showType);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        recoverLikeState(requestPosition, showType);
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    /**
     * Reverts the like display of the item at requestPosition. The showType mapping is the same as
     * in requestLike, plus -1 for a DiscussAreaStaggeredItemViewModel item.
     */
    private void recoverLikeState(int requestPosition, int showType) {
        switch (showType) {
            case -1:
                DiscussAreaStaggeredItemViewModel or_search_itemviewModel = (DiscussAreaStaggeredItemViewModel) observableList.get(requestPosition);
                or_search_itemviewModel.recoverLikeState();
                break;
            case 0://纯文字帖子
                OffItemTextViewModel or_item_noViewModel = (OffItemTextViewModel) observableList.get(requestPosition);
                or_item_noViewModel.recoverLikeState();
                break;
            case 1://1张图
                OffItemOneHorImgViewModel or_item_singlePictviewModel = (OffItemOneHorImgViewModel) observableList.get(requestPosition);
                or_item_singlePictviewModel.recoverLikeState();
                break;
            case 2://2张图
                OffItemTwoImgViewModel or_item_doublePictviewModel = (OffItemTwoImgViewModel) observableList.get(requestPosition);
                or_item_doublePictviewModel.recoverLikeState();
                break;
            case 3://视频
                OffItemVideoViewModel off_item_livingviewModel = (OffItemVideoViewModel) observableList.get(requestPosition);
                off_item_livingviewModel.recoverLikeState();
                break;
            case 4://3张图
                OffItemThreeImgViewModel off_item_three_pictviewModel = (OffItemThreeImgViewModel) observableList.get(requestPosition);
                off_item_three_pictviewModel.recoverLikeState();
                break;
        }
    }

    //跳转到发帖页，带上当前话题
    @IdentityAuth
    public void initJump(int selectPostType) {
        // Without a topic, its forum or the forum type, nothing is sent and the publish page is
        // not opened.
        if (topicBean != null && topicBean.getGameForumVo() != null && topicBean.getGameForumVo().getForumType() != null) {
            intent = new Intent(getApplication(), PublishPostActivity.class);
            // selectPostType 0 asks for a video post through the isFromVideoPost extra.
            if (selectPostType == 0) {//视频
                intent.putExtra("isFromVideoPost", true);
            }
            if (topicBean.getTopicName() != null) {
                topicLists.add(topicBean.getTopicName());
                topicLists1.add(topicBean.getTopicName());
            }
            // The forum entry is inserted at index 0 as "name,iconUrl". With a topic name it gives
            // ["Forum,url", "TopicName"], and without one the forum entry alone.
            topicLists.add(0, topicBean.getGameForumVo().getName() + "," + topicBean.getGameForumVo().getIconUrl());
            topicLists1.add(0, topicBean.getGameForumVo().getName() + "," + topicBean.getGameForumVo().getIconWhiteUrl());
            // 使用Gson将列表转换为JSON字符串
            Gson gson = new Gson();
            // Gson turns each list into a JSON array string, so the extras carry plain strings.
            String jsonString = gson.toJson(topicLists);
            String jsonString1 = gson.toJson(topicLists1);
            // 将JSON字符串传递给Intent
            intent.putExtra("topicList", jsonString);
            intent.putExtra("topicList1", jsonString1);
            if (topicId != null) {
                intent.putExtra("topics", String.valueOf(topicId));
            }
            // The game id, forum id and forum object are passed so the publish page starts with
            // this topic's forum selected.
            intent.putExtra("gameId", topicBean.getGameId());
            intent.putExtra("gameForumId", topicBean.getGameForumVo().getId());
            intent.putExtra("gameEntity", topicBean.getGameForumVo());
            intent.putExtra("fromTopic", true);
            // The event is sent before the lists are cleared. Clearing them means the next call
            // does not repeat earlier entries.
            uc.sendToPostEvent.setValue(intent);
            topicLists.clear();
            topicLists1.clear();
        }
    }


    /**
     * Reports a view of a post in a forum. A response is read but not acted on; only an error of
     * type ResponseThrowable gives a toast.
     */
    public void setViewCount(int forumId, long postId) {
        model.viewCount(forumId, postId)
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
                        // The success flag is read and its result is not used.
                        response.isSuccess();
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
}
