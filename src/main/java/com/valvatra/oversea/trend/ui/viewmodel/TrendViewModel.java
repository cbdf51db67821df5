/*
 * Builds the followed-users post feed and places a recommended-users card among the posts. A
 * refresh resets paging and requests recommended users, then requests page 1 of posts 500 ms
 * later. Each post page is de-duplicated, turned into one item view model per post chosen by post
 * type and image count, and appended to observableList, with allList filled in the same order.
 * After that, the card is inserted at index 0, 1 or 2. Load-more either fetches the next post page
 * or, in the empty state, appends more recommended users to the card. Like, view-count and follow
 * requests then update rows found by position.
 */
package com.valvatra.oversea.trend.ui.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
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
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.app.CommonUtils;
import com.valvatra.oversea.home.entity.FollowBean;
import com.valvatra.oversea.home.entity.HomeOffWaterResponse;
import com.valvatra.oversea.home.entity.MultiItemBean;
import com.valvatra.oversea.home.ui.discussviewmodel.DiscussAreaStaggeredItemViewModel;
import com.valvatra.oversea.home.ui.viewmodel.OffItemOneHorImgViewModel;
import com.valvatra.oversea.home.ui.viewmodel.OffItemTextViewModel;
import com.valvatra.oversea.home.ui.viewmodel.OffItemThreeImgViewModel;
import com.valvatra.oversea.home.ui.viewmodel.OffItemTwoImgViewModel;
import com.valvatra.oversea.home.ui.viewmodel.OffItemVideoViewModel;
import com.valvatra.oversea.home.utils.PostUtils;
import com.valvatra.oversea.trend.data.http.TrendRepository;
import com.valvatra.oversea.trend.entity.RecomdBean;
import com.valvatra.oversea.trend.entity.TrendPostBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * 动态：
 */
public class TrendViewModel extends BaseViewModel<TrendRepository> {
    /**
     * Item-type keys read back in onItemBind to pick each row's layout; an item whose type matches
     * none of them gets no layout set.
     */
    private static final String MultiRecycleType_Text = "text";//帖子只有文字
    private static final String MultiRecycleType_Video = "video";//视频
    private static final String MultiRecycleType_OneHorImg = "onehorimg";//横版单张图
    private static final String MultiRecycleType_TwoImg = "twoimg";//两张图
    private static final String MultiRecycleType_RecoAtten = "atten";//推荐关注列表
    private static final String MultiRecycleType_ThreeImg = "threeimg";//三张或一下及以上图

    /**
     * The two values of the field type; they decide whether a response replaces or extends the
     * list and which finish event is fired.
     */
    private static final String LOAD = "load";//加载更多
    private static final String REFRESH = "refresh";//刷新

    /**
     * When the list has more than one row, true puts the card at index 1 and false at index 2; the
     * refresh command resets it to false.
     */
    public boolean isShowTowBlackMsg;//推荐关注插在第二个位置(true)还是第三个位置(false)


    /**
     * Copied from the last clicked bean in setClickItemSendMsg.
     */
    public boolean clickCommentImg;
    /**
     * Ids from the latest recommend response; all or only the first five are added to
     * recommendIdList, depending on the path.
     */
    private List<String> recommendId;//推荐关注id
    /**
     * Set only from a LOAD-type recommend response; these users are appended to the existing card
     * rather than building a new one.
     */
    public List<RecomdBean.RecommendUsersBean> newRecommendUsersList;//推荐关注
    /**
     * Overwritten on every successful recommend response; a non-empty list is what lets refresh
     * insert a card and lets rvListScrollToZero look one up.
     */
    private List<RecomdBean.RecommendUsersBean> recommendUsersList;//推荐关注
    /**
     * The current post page after de-duplication against cacheList.
     */
    private List<HomeOffWaterResponse.PostListBean> postList;//帖子列表
    /**
     * Same page as postList, handed to initMultiPostList.
     */
    public List<HomeOffWaterResponse.PostListBean> trendList;//动态列表

    /**
     * Only the two index-0 branches of initRecomAttenList assign this field; the other branches
     * build a local card. The LOAD branch updates whatever card this field holds.
     */
    private TrendAttenViewModel trendAttenViewModel;

    /**
     * One-based page number. Load-more increments it, a failed load-more decrements it, and
     * refresh resets it to 1.
     */
    public int pageIndex = 1;//动态帖子 分页
    /**
     * Also the full-page test: a result with any other size ends load-more.
     */
    private final int pageSize = 20;//动态帖子 分页

    /**
     * Set by the two commands before any request, and read again when the responses arrive.
     */
    public String type = REFRESH;//动态列表 刷新和加载

    /**
     * One-shot events the page observes to stop spinners and toggle the load-more footer.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * With ImgCount, decides which row class updateItemData casts to; 4 means video, as in
     * initMultiPostList.
     */
    private int postType;//点击帖子的类型
    /**
     * selectIndex is found in allList but used to index observableList, so it relies on the two
     * lists staying aligned index for index.
     */
    public int selectIndex = 0, ImgCount = 0;//点击帖子的位置和图片数

    public class UIChangeObservable {
        /**
         * Carries no value and is fired with call() whenever a refresh response or error arrives.
         */
        public SingleLiveEvent<Integer> finishRefreshing = new SingleLiveEvent<>();//刷新
        /**
         * Set to false as soon as a post response or error arrives; initMultiPostList then sets
         * true when a page holds fewer than pageSize items.
         */
        public SingleLiveEvent<Boolean> finishLoadmore = new SingleLiveEvent<>();//加载更多
        /**
         * Carries the id of the post the user opened.
         */
        public SingleLiveEvent<Long> sendPostIdEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> followDialogEvent = new SingleLiveEvent<>();
        /**
         * Set true when the empty-state card is shown without users, and false when load-more
         * brings new users.
         */
        public SingleLiveEvent<Boolean> keepLoadmore = new SingleLiveEvent<>();//不能加载更多
        /**
         * Set false when a load-more recommend request finishes, and true when it returns no new
         * users.
         */
        public SingleLiveEvent<Boolean> emptyVisibleLoadMore = new SingleLiveEvent<>();//不能加载更多
    }

    /**
     * Holds one entry per list row, with a blank PostListBean standing in for the card, so
     * positions match observableList.
     */
    public List<HomeOffWaterResponse.PostListBean> allList = new ArrayList<>();
    /**
     * Pages received since the last refresh, each filtered by PostUtils.removeDuplicates; the last
     * entry is the newest page.
     */
    public List<List<HomeOffWaterResponse.PostListBean>> cacheList = new ArrayList<>();//临时去重用的集合

    /**
     * JSON array of recommendIdList, sent so the server can skip users already shown.
     */
    public String history = null;//推荐关注
    /**
     * Ids of recommended users already shown. It is cleared when it reaches 200 entries, on
     * refresh and on logout.
     */
    private final List<String> recommendIdList = new ArrayList<>();

    //动态帖子
    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Chooses the layout per row from the String item type each item view model was tagged with.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // The cast requires every item type to be a String; the tags set in this class all
            // are.
            String type = (String) item.getItemType();
            if (MultiRecycleType_Text.equals(type)) {//动态只包含文字
                itemBinding.set(BR.viewModel, R.layout.off_item_text);
            } else if (MultiRecycleType_OneHorImg.equals(type)) {//动态只包含一张横版图片
                itemBinding.set(BR.viewModel, R.layout.off_item_onehor_img);
            } else if (MultiRecycleType_TwoImg.equals(type)) {//动态只包含两张图片
                itemBinding.set(BR.viewModel, R.layout.off_item_two_img);
            } else if (MultiRecycleType_RecoAtten.equals(type)) {//推荐关注
                itemBinding.set(BR.viewModel, R.layout.atten_item);
            } else if (MultiRecycleType_Video.equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.off_item_video);
            } else if (MultiRecycleType_ThreeImg.equals(type)) {//动态只包含大于三种图片
                itemBinding.set(BR.viewModel, R.layout.off_item_three_img);
            }
        }
    });

    /**
     * Recommendations are requested first, and posts 500 ms later. Nothing waits on the recommend
     * reply: if it arrives after the posts, the card is built from the previous
     * recommendUsersList, or left out if that list is empty.
     */
    public BindingCommand onRefreshCommand = new BindingCommand(() -> {
        type = REFRESH;
        pageIndex = 1;
        isShowTowBlackMsg = false;

        // Clearing the seen ids lets the refreshed card show users that were already seen.
        recommendIdList.clear();//清空去重集合
        requestRecommend(false);
        new Handler().postDelayed(() -> requestNetWork("attention_horizontal"), 500);
    });
    public BindingCommand onLoadMoreCommand = new BindingCommand(() -> {
        // In the empty state there are no more posts to page through, so load-more asks for more
        // recommended users, which the card appends.
        if (this.isShowEmptyImg) {
            type = LOAD;
            requestRecommend(false);
        } else {
            // Once set, it is kept until the next refresh. It becomes true only when this is the
            // first page's load-more, recommend users exist, and the list holds exactly two rows
            // (one post plus the card at index 1).
            isShowTowBlackMsg = isShowTowBlackMsg || (pageIndex == 1 && recommendUsersList != null && recommendUsersList.size() > 0 && observableList.size() == 2);
            // type must be LOAD before the request so the response appends rows instead of
            // clearing them.
            type = LOAD;
            pageIndex++;
            requestNetWork("attention_horizontal");
        }

    });


    //默认暂无数据就是false
    public boolean isShowEmptyImg = false;

    public TrendViewModel(Application application, TrendRepository repository) {
        super(application, repository);
        // A logout message clears the seen ids, so the next account is not filtered by the
        // previous account's recommendations.
        Messenger.getDefault().register(this, "isLogout", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean logout) {

                recommendIdList.clear();//清空去重集合
            }
        });
    }

    /**
     * A bean with no user id is a click that opens the post: its state is stored for
     * updateItemData and its id is published. A bean with a user id is a like tap and goes to
     * requestLike. Post ids are compared by their string forms; if no row matches, selectIndex
     * keeps its earlier value.
     */
    public void setClickItemSendMsg(MultiItemBean bean, int position) {
        if (bean.getUserId() == null) {
            clickCommentImg = bean.isClickCommentImg();
            uc.sendPostIdEvent.setValue(bean.getPostId());
            ImgCount = bean.getImgCount();
            postType = bean.getPostType();
            for (int i = 0; i < allList.size(); i++) {
                if (String.valueOf(allList.get(i).getPostId()).equals(String.valueOf(bean.getPostId()))) {
                    selectIndex = i;
                    return;
                }
            }
        } else {
            // position and showType must match the tapped row, because the reply casts
            // observableList.get(position) by showType.
            requestLike(bean.getGameForumId(), bean.getOperateType(), bean.getPostId(), bean.getUserId(), bean.getGameId(), bean.getShowType(), position);
        }
    }

    //获取关注推荐列表推荐/获取刷新 关注推荐用户列表
    public void requestRecommend(boolean isExchangeClick) {
        //去重部分
        if (recommendIdList.size() >= 200) recommendIdList.clear();
        // Sends the seen ids as JSON together with a count of "20". On success the latest ids and
        // users are stored. A LOAD reply appends users to the card. An exchange click swaps the
        // card for a new one and posts "requestFinish".
        history = new Gson().toJson(recommendIdList);
        model.getRecommend(history, "20").compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<TimeBasicResponse<RecomdBean>>() {
            @Override
            public void accept(TimeBasicResponse<RecomdBean> response) throws Exception {
                // A non-success reply changes nothing, and on that path no "requestFinish" message
                // is sent.
                if (response.isSuccess()) {
                    RecomdBean recomdBean = response.getData();
                    recommendId = recomdBean.getRecommendIds();
                    recommendUsersList = recomdBean.getRecommendUsers();
                    // On load-more every returned id is marked as seen, and initRecomAttenList
                    // takes its non-refresh branch and appends newRecommendUsersList to the
                    // existing card.
                    if (LOAD.equals(type)) {
                        recommendIdList.addAll(recommendId);
                        newRecommendUsersList = recomdBean.getRecommendUsers();
                        uc.emptyVisibleLoadMore.setValue(false);
                        initRecomAttenList();
                    }

                    // Removes the current card using the same index rules it was inserted by.
                    // Example: 5 rows with isShowTowBlackMsg false means the card is at 2; after
                    // removal 4 rows remain, and initRecomAttenList inserts the new card back at
                    // 2. Re-insertion happens only when type is REFRESH; under LOAD,
                    // initRecomAttenList updates the existing card instead.
                    if (isExchangeClick) {
                        if (observableList.size() == 1) {
                            observableList.remove(0);
                            allList.remove(0);
                        } else if (observableList.size() == 2) {
                            observableList.remove(1);
                            allList.remove(1);
                        } else if (observableList.size() > 2) {
                            if (isShowTowBlackMsg) {
                                allList.remove(1);
                                observableList.remove(1);
                            } else {
                                allList.remove(2);
                                observableList.remove(2);
                            }
                        }

                        //将新请求到的数据最多是前面的5个id添加到集合中去重集合中去
                        for (int i = 0; i < recommendId.size(); i++) {
                            if (i > 4) break;
                            recommendIdList.add(recommendId.get(i));
                        }
                        initRecomAttenList();
                        rvListScrollToZero();

                        Messenger.getDefault().send(false, "requestFinish");

                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Hides the load-more footer state even on failure, so the card's footer does not
                // stay pending.
                if (LOAD.equals(type)) {
                    uc.emptyVisibleLoadMore.setValue(false);
                }
                Messenger.getDefault().send(false, "requestFinish");

                if (throwable instanceof ResponseThrowable) {
                    ResponseThrowable responseThrowable = (ResponseThrowable) throwable;
                    ToastUtils.showText(responseThrowable.message);
                }
            }
        });
    }


    //请求网络获取动态帖子
    public void requestNetWork(String attentionType) {
        // attentionType steers the reply. "attention_init" skips the red-dot message.
        // "attention_vertical" with an empty page returns before the list is touched. The refresh
        // and load-more commands pass "attention_horizontal". Paging state comes from pageIndex
        // and type.
        model.list(pageIndex, pageSize, UserCenter.getInstance().getUserId())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer("dynamiclist"))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<TimeBasicResponse<TrendPostBean>>() {
            @Override
            public void accept(TimeBasicResponse<TrendPostBean> responses) throws Exception {

                // Only first-page replies trigger the red-dot refresh message, and never for
                // "attention_init".
                if (pageIndex == 1 && !attentionType.equals("attention_init")) {
                    Messenger.getDefault().send(false, "trend_red_dot_refresh");
                }

                // Both finish events fire before the success check, so the spinners stop even when
                // the server reports failure.
                if (REFRESH.equals(type)) {
                    uc.finishRefreshing.call();
                } else {
                    uc.finishLoadmore.setValue(false);
                }

                if (responses.isSuccess()) {

                    // Returns before the refresh clear below, so an empty vertical reply keeps the
                    // rows already shown.
                    if (attentionType.equals("attention_vertical") && ObjectUtils.isEmpty(responses.getData().getDynamic())) {
                        return;
                    }
                    // Refresh drops every earlier page, its de-duplication history and all rows
                    // before new ones are added.
                    if (REFRESH.equals(type)) {
                        cacheList.clear();
                        observableList.clear();
                        allList.clear();

                    }
                    postList = responses.getData().getDynamic();
                    if (postList != null && postList.size() > 0) {
                        try {
                            // removeDuplicates returns the updated page history, and its last
                            // element is taken as this page with repeats removed. Any exception
                            // leaves postList as the raw page.
                            cacheList = PostUtils.removeDuplicates(cacheList, postList);
                            postList = cacheList.get((cacheList.size() - 1));
                        } catch (Exception e) {

                        }
                    }
                    // Runs even when the page is null or empty, so the refresh empty state below
                    // can still be reached.
                    trendList = postList;
                    initMultiPostList(trendList);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Error path: stops whichever spinner matches type.
                dismissDialog();
                if (REFRESH.equals(type)) {
                    uc.finishRefreshing.call();
                } else {
                    uc.finishLoadmore.setValue(false);
                    // Rolls the page back so the next load-more asks for the same page again.
                    // Example: loading page 3 fails, pageIndex goes back to 2, and the next
                    // load-more requests 3 again.
                    if (pageIndex > 1) pageIndex--;
                }

                if (throwable instanceof ResponseThrowable) {
                    ResponseThrowable responseThrowable = (ResponseThrowable) throwable;
                    ToastUtils.showText(responseThrowable.message);
                }
            }
        });
    }

    //混合模式--for循环添补数据
    private void initMultiPostList(List<HomeOffWaterResponse.PostListBean> result) {
        // Reset on every page, and set true only below when a refresh ends with no rows.
        isShowEmptyImg = false;
        if (result != null && result.size() > 0) {
            for (int i = 0; i < result.size(); i++) {
                HomeOffWaterResponse.PostListBean item = result.get(i);

                // Posts for which CommonUtils.isBlack returns true get no row and no allList
                // entry.
                if(!CommonUtils.isBlack(item.getPostId())){
                    // Post type 4 becomes a video row. Any other type is chosen by image count: 0,
                    // 1, 2 or more than 2. A negative count matches no branch and adds nothing.
                    if (item.getPostType() == 4) {
                        OffItemVideoViewModel itemViewModel = new OffItemVideoViewModel(TrendViewModel.this, "trend", item, 0);
                        itemViewModel.multiItemType(MultiRecycleType_Video);
                        itemViewModel.setTrendViewModel(this);
                        itemViewModel.setSearchType(-2);
                        observableList.add(itemViewModel);
                        allList.add(item);
                    } else {
                        if (item.getImgCount() == 0) {//动态只包含文字
                            OffItemTextViewModel itemViewModel = new OffItemTextViewModel(TrendViewModel.this, "trend", item, 0);
                            itemViewModel.multiItemType(MultiRecycleType_Text);
                            itemViewModel.setTrendViewModel(this);
                            itemViewModel.setSearchType(-2);
                            observableList.add(itemViewModel);
                            allList.add(item);
                        }

                        if (item.getImgCount() == 1) {//包含一张图
                            OffItemOneHorImgViewModel itemViewModel = new OffItemOneHorImgViewModel(TrendViewModel.this, "trend", item, 0);
                            itemViewModel.multiItemType(MultiRecycleType_OneHorImg);
                            itemViewModel.setTrendViewModel(this);
                            itemViewModel.setSearchType(-2);
                            observableList.add(itemViewModel);
                            allList.add(item);
                        }

                        if (item.getImgCount() == 2) {//包含两张图
                            OffItemTwoImgViewModel itemViewModel = new OffItemTwoImgViewModel(TrendViewModel.this, "trend", item, 0);
                            itemViewModel.multiItemType(MultiRecycleType_TwoImg);
                            itemViewModel.setSearchType(-2);
                            itemViewModel.setTrendViewModel(this);
                            observableList.add(itemViewModel);
                            allList.add(item);
                        }

                        if (item.getImgCount() > 2) {//包含大于三种图
                            OffItemThreeImgViewModel itemViewModel = new OffItemThreeImgViewModel(TrendViewModel.this, "trend", item, 0);
                            itemViewModel.multiItemType(MultiRecycleType_ThreeImg);
                            itemViewModel.setSearchType(-2);
                            itemViewModel.setTrendViewModel(this);
                            observableList.add(itemViewModel);
                            allList.add(item);
                        }
                    }
                }

            }

            // The card goes in after the page's posts, so its index counts those rows. Under LOAD,
            // this call updates the existing card instead of inserting one.
            if (observableList.size() != 0) {
                initRecomAttenList();
            }

        }

        //处理下拉刷新的情况下返回列表为空, 那就需要获取第一屏必定有请求的临时新的推荐关注用户列表
        if (type.equals(REFRESH)) {
            // A refresh with no rows switches to the empty state: a card is built even when there
            // are no recommended users, and load-more will fetch users instead of posts.
            if (ObjectUtils.isEmpty(observableList)) {
                isShowEmptyImg = true;
                initRecomAttenList();
            }
            // After any refresh the card's horizontal list is moved back to its first user.
            rvListScrollToZero();
        }

        //更新去重集合
        if (ObjectUtils.isNotEmpty(recommendId)) {
            // In the empty state every recommended id is marked as seen; otherwise only the first
            // five are.
            if (isShowEmptyImg) {
                recommendIdList.addAll(recommendId);
            } else {
                for (int i = 0; i < recommendId.size(); i++) {
                    if (i > 4) break;
                    recommendIdList.add(recommendId.get(i));
                }
            }
        }

        //返回条数不足一页时结束加载更多
        if (result != null) {
            // The size counts posts before the isBlack filter. Example: 20 returned means more may
            // exist, so false; 13 returned means the last page, so true.
            uc.finishLoadmore.setValue(result.size() == pageSize ? false : true);
        }

    }

    /**
     * On REFRESH with users, inserts a new card at index 0 (empty list), 1 (one row), or 1 or 2
     * per isShowTowBlackMsg, with a blank allList entry at the same index. Example: 20 posts and
     * the flag false puts the card at 2 and the posts at 0, 1 and 3 to 20. On REFRESH without
     * users, it adds the empty-state card only when the list is empty. Otherwise, it appends new
     * users to the card held in trendAttenViewModel or marks that card as having no more users.
     */
    private void initRecomAttenList() {
        if (type.equals(REFRESH)) {
            if (recommendUsersList != null && recommendUsersList.size() > 0) {
                if (observableList.size() == 0) {
                    trendAttenViewModel = new TrendAttenViewModel(this, recommendUsersList, isShowEmptyImg);
                    trendAttenViewModel.multiItemType(MultiRecycleType_RecoAtten);
                    trendAttenViewModel.setTrendViewModel(this);
                    observableList.add(0, trendAttenViewModel);
                    allList.add(0, new HomeOffWaterResponse.PostListBean());
                } else if (observableList.size() == 1) {
                    TrendAttenViewModel trendAttenViewModel = new TrendAttenViewModel(this, recommendUsersList, isShowEmptyImg);
                    trendAttenViewModel.multiItemType(MultiRecycleType_RecoAtten);
                    trendAttenViewModel.setTrendViewModel(this);
                    observableList.add(1, trendAttenViewModel);
                    allList.add(1, new HomeOffWaterResponse.PostListBean());
                } else if (observableList.size() > 1) {
                    TrendAttenViewModel trendAttenViewModel = new TrendAttenViewModel(this, recommendUsersList, isShowEmptyImg);
                    trendAttenViewModel.multiItemType(MultiRecycleType_RecoAtten);
                    trendAttenViewModel.setTrendViewModel(this);
                    if (isShowTowBlackMsg) {
                        observableList.add(1, trendAttenViewModel);
                        allList.add(1, new HomeOffWaterResponse.PostListBean());
                    } else {
                        observableList.add(2, trendAttenViewModel);
                        allList.add(2, new HomeOffWaterResponse.PostListBean());
                    }
                }
            } else if (isShowEmptyImg && observableList.size() == 0) {
                // This card has no user list and gets no allList entry, so here allList has one
                // entry fewer than observableList.
                trendAttenViewModel = new TrendAttenViewModel(this, null, isShowEmptyImg);
                trendAttenViewModel.multiItemType(MultiRecycleType_RecoAtten);
                trendAttenViewModel.setTrendViewModel(this);
                observableList.add(0, trendAttenViewModel);
                uc.keepLoadmore.setValue(true);
            }
        } else {
            // Runs only if a card was stored in the field, which only the index-0 branches above
            // do.
            if (ObjectUtils.isNotEmpty(trendAttenViewModel)) {
                if (ObjectUtils.isNotEmpty(newRecommendUsersList)) {
                    uc.keepLoadmore.setValue(false);
                    trendAttenViewModel.addNewAttenList(newRecommendUsersList, true);
                } else {
                    trendAttenViewModel.noDataMore();
                    uc.emptyVisibleLoadMore.setValue(true);
                }
            }
        }
    }

    /**
     * Posted 1 ms later so the card's horizontal RecyclerView can exist first. The card is found
     * by the same index rules used to insert it, and a cast failure is caught and printed.
     */
    public void rvListScrollToZero() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // With exactly one or two rows, this assumes the card is at index 0 or 1
                    // respectively, matching the insertion rules.
                    if (recommendUsersList != null && recommendUsersList.size() > 0) {
                        if (observableList.size() == 1) {
                            TrendAttenViewModel viewModel = (TrendAttenViewModel) observableList.get(0);
                            if (viewModel.rvListHor != null) {
                                viewModel.rvListHor.scrollToPosition(0);
                            }
                        } else if (observableList.size() == 2) {
                            TrendAttenViewModel viewModel = (TrendAttenViewModel) observableList.get(1);
                            if (viewModel.rvListHor != null) {
                                viewModel.rvListHor.scrollToPosition(0);
                            }
                        } else if (observableList.size() > 2) {
                            TrendAttenViewModel viewModelAtten;
                            if (isShowTowBlackMsg) {
                                viewModelAtten = (TrendAttenViewModel) observableList.get(1);
                            } else {
                                viewModelAtten = (TrendAttenViewModel) observableList.get(2);
                            }
                            if (viewModelAtten.rvListHor != null) {
                                viewModelAtten.rvListHor.scrollToPosition(0);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 1);
    }

    /**
     * Returns -1 when the item is not in the list.
     */
    public int getItemPosition(MultiItemViewModel itemViewModel) {
        return observableList.indexOf(itemViewModel);
    }

    /**
     * Writes the like count and state to the row at selectIndex, cast according to the last
     * clicked post's postType and ImgCount. If that row is of another class, the
     * ClassCastException is caught and printed.
     */
    public void updateItemData(boolean isLike, int like) {
        try {
            if (observableList != null && observableList.size() > 0) {
                if (postType == 4) {
                    OffItemVideoViewModel offItemVideoViewModel = (OffItemVideoViewModel) observableList.get(selectIndex);
                    offItemVideoViewModel.likeNum.set(like);
                    offItemVideoViewModel.isLike.set(isLike);
                } else {
                    if (ImgCount == 0) {//动态只包含文字
                        OffItemTextViewModel viewModel = (OffItemTextViewModel) observableList.get(selectIndex);
                        viewModel.likeNum.set(like);
                        viewModel.isLike.set(isLike);
                    }

                    if (ImgCount == 1) {//包含一张图
                        OffItemOneHorImgViewModel viewModel = (OffItemOneHorImgViewModel) observableList.get(selectIndex);
                        viewModel.likeNum.set(like);
                        viewModel.isLike.set(isLike);
                    }

                    if (ImgCount == 2) {//包含两张图
                        OffItemTwoImgViewModel viewModel = (OffItemTwoImgViewModel) observableList.get(selectIndex);
                        viewModel.likeNum.set(like);
                        viewModel.isLike.set(isLike);
                    }

                    if (ImgCount > 2) {//包含大于三种图
                        OffItemThreeImgViewModel viewModel = (OffItemThreeImgViewModel) observableList.get(selectIndex);
                        viewModel.likeNum.set(like);
                        viewModel.isLike.set(isLike);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //请求是否点赞 是否取消点赞
    public void requestLike(int gameForumId, int operType, long postId, String toUserId, int gameId, int showType, int position) {
        // operType 1 means like, as setLikeMethod(operType == 1) and the "post_like" report show.
        // A failed or non-success reply calls recoverLikeState for the same row.
        model.like(gameForumId, gameId, 1, operType, 0L, 0L, postId, 1, toUserId).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<TimeBasicResponse>() {
            @Override
            public void accept(TimeBasicResponse response) throws Exception {
                if (response.isSuccess()) {
                    // showType maps 0 to text, 1 to one image, 2 to two images, 3 to video and 4
                    // to three or more images. This is a different numbering from postType and
                    // ImgCount. Because position is captured at tap time, a list change before the
                    // reply arrives would point it at another row.
                    switch (showType) {
                        case 0:
                            ((OffItemTextViewModel) observableList.get(position)).setLikeMethod(operType == 1);
                            break;
                        case 1:
                            ((OffItemOneHorImgViewModel) observableList.get(position)).setLikeMethod(operType == 1);
                            break;
                        case 2:
                            ((OffItemTwoImgViewModel) observableList.get(position)).setLikeMethod(operType == 1);
                            break;
                        case 3:
                            ((OffItemVideoViewModel) observableList.get(position)).setLikeMethod(operType == 1);
                            break;
                        case 4:
                            ((OffItemThreeImgViewModel) observableList.get(position)).setLikeMethod(operType == 1);
                            break;
                    }

                    // Only likes are reported to analytics; unlikes are not.
                    if (operType == 1) {
                        Bundle b = new Bundle();
                        b.putString("source", "followed");
                        b.putString("type", "post");
                        StatisticsUtil.reportNormalParams(AppApplication.getInstance(), "post_like", b);
                    }

                } else {
                    recoverLikeState(position, showType);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                recoverLikeState(position, showType);
                if (throwable instanceof ResponseThrowable) {
                    ResponseThrowable responseThrowable = (ResponseThrowable) throwable;
                    ToastUtils.showText(responseThrowable.message);
                }
            }
        });
    }

    //请求失败恢复点赞状态
    private void recoverLikeState(int position, int showType) {
        // Uses the same showType mapping as requestLike, plus -1 for a staggered discussion item.
        // Any other value leaves the row unchanged.
        switch (showType) {
            case -1:
                ((DiscussAreaStaggeredItemViewModel) observableList.get(position)).recoverLikeState();
                break;
            case 0:
                ((OffItemTextViewModel) observableList.get(position)).recoverLikeState();
                break;
            case 1:
                ((OffItemOneHorImgViewModel) observableList.get(position)).recoverLikeState();
                break;
            case 2:
                ((OffItemTwoImgViewModel) observableList.get(position)).recoverLikeState();
                break;
            case 3:
                ((OffItemVideoViewModel) observableList.get(position)).recoverLikeState();
                break;
            case 4:
                ((OffItemThreeImgViewModel) observableList.get(position)).recoverLikeState();
                break;
        }
    }

    //请求点击次数
    public void setViewCount(int type, long postId) {
        // Only errors are shown to the user; a successful reply has no effect here.
        model.viewCount(type, postId).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<TimeBasicResponse>() {
            @Override
            public void accept(TimeBasicResponse response) throws Exception {
                response.isSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof ResponseThrowable) {
                    ResponseThrowable responseThrowable = (ResponseThrowable) throwable;
                    ToastUtils.showText(responseThrowable.message);
                }
            }
        });

    }

    //添加关注
    public void requestIsFollow(int isFollow, String existationUid) {
        // Follows or unfollows a recommended user. On reply, the card is located by the index
        // rules and the clicked user is taken from its SelectIndex. On success, the new follow
        // state from the reply is applied, a toast is shown, isFollowCheck is toggled on the same
        // user, and the event is reported.
        model.followUser(existationUid, isFollow).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<TimeBasicResponse>() {
            // Reassigned on each reply from the row the card currently occupies.
            private TrendAttenViewModel trendAttenViewModelFollowBtn;//当前列表中的推荐关注模块

            @Override
            public void accept(TimeBasicResponse response) throws Exception {
                if (observableList.size() == 1) {
                    trendAttenViewModelFollowBtn = (TrendAttenViewModel) observableList.get(0);
                } else if (observableList.size() == 2) {
                    trendAttenViewModelFollowBtn = (TrendAttenViewModel) observableList.get(1);
                } else if (observableList.size() > 2) {
                    if (isShowTowBlackMsg) {
                        trendAttenViewModelFollowBtn = (TrendAttenViewModel) observableList.get(1);
                    } else {
                        trendAttenViewModelFollowBtn = (TrendAttenViewModel) observableList.get(2);
                    }
                }
                // The clicked user is looked up before the success check, so it happens on every
                // reply.
                TrendAttenItemViewModel item = trendAttenViewModelFollowBtn.observableListHor.get(trendAttenViewModelFollowBtn.SelectIndex);
                if (response.isSuccess()) {
                    // Parses the string form of the reply data as JSON into FollowBean.
                    FollowBean followBean = new Gson().fromJson(response.getData().toString(), new TypeToken<FollowBean>() {
                    }.getType());
                    int insertIsFollow = followBean.getIsFollow();
                    // 1 and 2 both show the followed message and 0 shows the unfollowed one; any
                    // other value leaves the user's follow state unchanged.
                    if (insertIsFollow == 1) {
                        item.setHeadFollow(1);
                        ToastUtils.showText(Utils.getContext().getResources().getString(R.string.have_attention));
                    } else if (insertIsFollow == 0) {
                        item.setHeadFollow(0);
                        ToastUtils.showText(Utils.getContext().getResources().getString(R.string.cancle_attention));
                    } else if (insertIsFollow == 2) {
                        item.setHeadFollow(2);
                        ToastUtils.showText(Utils.getContext().getResources().getString(R.string.have_attention));
                    }

                    if (observableList.size() == 1) {
                        TrendAttenViewModel viewModel = (TrendAttenViewModel) observableList.get(0);
                        // isFollowCheck is flipped rather than set, so it stays correct only if
                        // each success comes from exactly one tap.
                        viewModel.observableListHor.get(viewModel.SelectIndex).isFollowCheck = !viewModel.observableListHor.get(viewModel.SelectIndex).isFollowCheck;
                    } else if (observableList.size() == 2) {
                        TrendAttenViewModel viewModel = (TrendAttenViewModel) observableList.get(1);
                        viewModel.observableListHor.get(viewModel.SelectIndex).isFollowCheck = !viewModel.observableListHor.get(viewModel.SelectIndex).isFollowCheck;
                    } else if (observableList.size() > 2) {
                        TrendAttenViewModel viewModelAtten;
                        if (isShowTowBlackMsg) {
                            viewModelAtten = (TrendAttenViewModel) observableList.get(1);
                        } else {
                            viewModelAtten = (TrendAttenViewModel) observableList.get(2);
                        }
                        viewModelAtten.observableListHor.get(viewModelAtten.SelectIndex).isFollowCheck = !viewModelAtten.observableListHor.get(viewModelAtten.SelectIndex).isFollowCheck;
                    }
                    Bundle b3 = new Bundle();
                    // The analytics source tells an empty-state follow apart from one made with
                    // posts on screen.
                    if (isShowEmptyImg) {
                        b3.putString("source", "followednull");
                    } else {
                        b3.putString("source", "followed");
                    }
                    StatisticsUtil.reportNormalParams(Utils.getContext(), "relation_follow", b3);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On error only the message is shown; the user's follow state in the card stays as
                // it was.
                if (throwable instanceof ResponseThrowable) {
                    ResponseThrowable responseThrowable = (ResponseThrowable) throwable;
                    ToastUtils.showText(responseThrowable.message);
                }
            }
        });
    }
}
