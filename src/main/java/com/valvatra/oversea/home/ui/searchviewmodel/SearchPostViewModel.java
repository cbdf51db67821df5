/*
 * Backs the post search results screen: requestNetWork loads one page of matching posts through
 * HomeRepository, and the refresh and load-more commands call it again with the stored keyword,
 * game id and search type. Each response becomes item view models in observableList, and each
 * item's type string picks its layout in itemBinding. allList holds the matching post at the same
 * index, or null for card, description and empty rows. setClickItemSendMsg records the tapped
 * post's index and shape so updateItemData can later patch that row's likes, while like requests
 * roll a row back when they fail.
 */
package com.valvatra.oversea.home.ui.searchviewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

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
import com.valvatra.oversea.app.CommonUtils;
import com.valvatra.oversea.home.data.http.HomeRepository;
import com.valvatra.oversea.home.entity.HomeOffWaterResponse;
import com.valvatra.oversea.home.entity.MultiItemBean;
import com.valvatra.oversea.home.entity.SearchCardBean;
import com.valvatra.oversea.home.entity.SearchPostBean;
import com.valvatra.oversea.home.ui.adapter.SearchPostAdapter;
import com.valvatra.oversea.home.ui.discussviewmodel.DiscussAreaStaggeredItemViewModel;
import com.valvatra.oversea.home.ui.viewmodel.OffItemOneHorImgViewModel;
import com.valvatra.oversea.home.ui.viewmodel.OffItemTextViewModel;
import com.valvatra.oversea.home.ui.viewmodel.OffItemThreeImgViewModel;
import com.valvatra.oversea.home.ui.viewmodel.OffItemTwoImgViewModel;
import com.valvatra.oversea.home.ui.viewmodel.OffItemVideoViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class SearchPostViewModel extends BaseViewModel<HomeRepository> {
    /**
     * 刷新
     */
    private static final String REFRESH = "refresh";
    /**
     * 加载更多
     */
    private static final String LOAD = "load";

    /**
     * 纯文本
     */
    private static final String MultiRecycleType_Text = "text";
    /**
     * 单张图片(一行) 横向
     */
    private static final String MultiRecycleType_OneHorImg = "onehorimg";
    /**
     * 两张图片
     */
    private static final String MultiRecycleType_TwoImg = "twoimg";
    /**
     * 三张图片
     */
    private static final String MultiRecycleType_ThreeImg = "threeimg";
    /**
     * 视频
     */
    private static final String MultiRecycleType_Video = "video";
    /**
     * 卡片
     */
    private static final String MultiRecycleType_card = "card";
    /**
     * 右侧描述
     */
    private static final String MultiRecycleType_desc = "desc";
    /**
     * 搜索空布局
     */
    private static final String MultiRecycleType_post_empty = "post_empty";
    //页码
    public int pageIndex = 1;
    /**
     * Collects only the search requests' subscriptions, so onCleared cancels a pending search;
     * like and view-count requests are not added here.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    //刷新加载更多标志
    public String type = REFRESH;
    public boolean clickCommentImg;
    public UIChangeObservable uc = new UIChangeObservable();
    //当前页的帖子列表
    private List<HomeOffWaterResponse.PostListBean> postList;
    /**
     * 点击的帖子在列表中的位置
     */
    public int selectIndex = 0;
    /**
     * Image count of the last tapped post; together with postType it tells updateItemData which
     * row class to cast to.
     */
    public int ImgCount = 0;
    /**
     * 搜索关键字
     */
    public String mKeyword = "";
    /**
     * 游戏id
     */
    public Integer mGameId = null;
    /**
     * 0(综合搜索)/1(帖子搜索)/2(成员搜索)/3(论坛搜索)
     */
    private int searchType = 1;
    /**
     * Post type of the last tapped post; 4 means a video row both here and in initMultiPostList.
     */
    private int postType;

    /**
     * Set by the refresh and load-more commands so the next subscription skips the loading dialog;
     * doOnSubscribe resets it, so a direct requestNetWork call shows the dialog.
     */
    boolean setRefresh = false;

    /**
     * Set to true after every refresh has rebuilt the list.
     */
    public MutableLiveData<Boolean> isTop = new MutableLiveData<>();

    /**
     * 所有的帖子列表(包括图片，视频，普通文本)
     */
    public List<HomeOffWaterResponse.PostListBean> allList = new ArrayList<>();

    public SearchPostViewModel(Application application, HomeRepository repository) {
        super(application, repository);
    }

    /**
     * One-shot events for the view: finishRefreshing fires after every refresh response or error
     * and on pause, finishLoadmore carries a flag after each request, and sendPostIdEvent carries
     * the id of a tapped post.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<Integer> finishRefreshing = new SingleLiveEvent<>();
        //加载更多标志
        public SingleLiveEvent<Boolean> finishLoadmore = new SingleLiveEvent<>();
        public SingleLiveEvent<Long> sendPostIdEvent = new SingleLiveEvent<>();
    }

    public SearchPostAdapter mAdapter = new SearchPostAdapter();

    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Chooses the layout for each row from the type string set with multiItemType, always binding
     * the model to the same viewModel variable; a type outside the eight listed leaves the binding
     * unset.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // Every item built in this class is given one of the string constants above, so the
            // cast holds for them.
            String itemType = (String) item.getItemType();
            if (MultiRecycleType_Text.equals(itemType)) {
                itemBinding.set(BR.viewModel, R.layout.off_item_text);
            } else if (MultiRecycleType_OneHorImg.equals(itemType)) {
                itemBinding.set(BR.viewModel, R.layout.off_item_onehor_img);
            } else if (MultiRecycleType_TwoImg.equals(itemType)) {
                itemBinding.set(BR.viewModel, R.layout.off_item_two_img);
            } else if (MultiRecycleType_card.equals(itemType)) {
                itemBinding.set(BR.viewModel, R.layout.item_search_card);
            } else if (MultiRecycleType_desc.equals(itemType)) {
                itemBinding.set(BR.viewModel, R.layout.item_search_desc);
            } else if (MultiRecycleType_post_empty.equals(itemType)) {
                itemBinding.set(BR.viewModel, R.layout.item_post_empty);
            } else if (MultiRecycleType_Video.equals(itemType)) {
                itemBinding.set(BR.viewModel, R.layout.off_item_video);
            } else if (MultiRecycleType_ThreeImg.equals(itemType)) {
                itemBinding.set(BR.viewModel, R.layout.off_item_three_img);
            }
        }
    });

    /**
     * A message without a user id is a tap on a post: it emits the post id, stores the post's
     * image count and type, and searches allList so selectIndex points at the same row in
     * observableList. A message with a user id is a like tap and goes straight to requestLike with
     * the row position. If no post matches, selectIndex keeps its previous value.
     */
    public void setClickItemSendMsg(MultiItemBean baseMessage, int position) {
        if (baseMessage.getUserId() == null) {
            clickCommentImg = baseMessage.isClickCommentImg();
            uc.sendPostIdEvent.setValue(baseMessage.getPostId());
            ImgCount = baseMessage.getImgCount();
            postType = baseMessage.getPostType();
            for (int i = 0; i < allList.size(); i++) {
                HomeOffWaterResponse.PostListBean postListBean = allList.get(i);
                // Null entries stand for card, description and empty rows and are skipped.
                if (postListBean != null) {
                    // Both ids are turned into decimal strings before comparing, e.g. post id 1024
                    // on both sides gives the equal strings "1024".
                    String str1 = String.valueOf(Long.valueOf(postListBean.getPostId()));
                    String str2 = String.valueOf(baseMessage.getPostId());
                    if (str1.equals(str2)) {
                        selectIndex = i;
                        break;
                    }
                }
            }
        } else {
            requestLike(baseMessage.getGameForumId(), baseMessage.getOperateType(), baseMessage.getPostId(), baseMessage.getUserId(), baseMessage.getGameId(), baseMessage.getShowType(), position);
        }
    }

    //刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Restarts from page 1 with the keyword, game id and search type of the last request.
            type = REFRESH;
            pageIndex = 1;
            setRefresh = true;
            requestNetWork(mKeyword, mGameId, searchType);
        }
    });
    //加载
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            type = LOAD;
            // Moves to the next page first; the response and error handlers step pageIndex back if
            // this load fails, so a retry asks for the same page again.
            pageIndex++;
            setRefresh = true;
            requestNetWork(mKeyword, mGameId, searchType);
        }
    });

    /**
     * 网络请求
     *
     * @param keyword     搜索内容
     * @param gameId      游戏id
     * @param searchType  0(综合搜索)/1(帖子搜索)/2(成员搜索)/3(论坛搜索)
     */
    public void requestNetWork(final String keyword, final Integer gameId, final int searchType) {
        // Stored so that the refresh and load-more commands repeat the same search type.
        this.searchType = searchType;
        // Page size: 20 for search type 3, 200 for every other type; initMultiPostList compares
        // the returned post count with the same numbers.
        int limit = searchType == 3 ?   20 : 200;
        model.searchPost(gameId, keyword,
                pageIndex, limit, searchType)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        compositeDisposable.add(disposable);
                        // The flag is consumed here: a request started by the commands skips the
                        // dialog, any other call shows it, and later calls show it again unless a
                        // command sets the flag first.
                        if (setRefresh) {
                            setRefresh = false;
                        } else {
                            showDialog(true);
                        }
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<SearchPostBean>>() {
                    @Override
                    public void accept(TimeBasicResponse<SearchPostBean> searchPostBeanTimeBasicResponse) throws Exception {
                        dismissDialog();
                        // Stops the refresh or load-more indicator that matches the current mode,
                        // whether or not the response reports success.
                        if (REFRESH.equals(type)) {
                            uc.finishRefreshing.call();
                        } else {
                            uc.finishLoadmore.setValue(false);
                        }
                        if (searchPostBeanTimeBasicResponse.isSuccess()) {
                            if (REFRESH.equals(type)) {
                                // mKeyword and mGameId still hold the previous request's values
                                // here, since they are overwritten at the end. Same keyword with
                                // no previous game id rebuilds everything from the new cards; same
                                // keyword and same game id keeps the existing card and description
                                // rows and replaces only the posts; a changed keyword or game id
                                // also rebuilds everything.
                                if (mKeyword.equals(keyword) && (mGameId == null || mGameId.equals(gameId))) {
                                    if (mGameId == null) {
                                        observableList.clear();
                                        allList.clear();
                                        List<SearchCardBean> cardBeans = searchPostBeanTimeBasicResponse.getData().getCardList();
                                        initCardList(cardBeans);
                                    } else {
                                        // Drops every row except cards and the description row, so
                                        // posts and the empty row go.
                                        Iterator<? extends MultiItemViewModel> iterator1 = observableList.iterator();
                                        while (iterator1.hasNext()) {
                                            MultiItemViewModel model = iterator1.next();
                                            if (!(model instanceof OffItemCardModel) && !(model instanceof OffItemDescModel)) {
                                                iterator1.remove();
                                            }
                                        }
                                        // Removes every real post from allList, leaving only the
                                        // null placeholders.
                                        Iterator<HomeOffWaterResponse.PostListBean> iterator2 = allList.iterator();
                                        while (iterator2.hasNext()) {
                                            HomeOffWaterResponse.PostListBean postListBean = iterator2.next();
                                            if (postListBean != null) {
                                                iterator2.remove();
                                            }
                                        }
                                        // Trims surplus nulls so both lists have the same length
                                        // again. Example: 3 cards, the description row and an
                                        // empty row leave observableList with 4 rows after the
                                        // removal but allList with 5 nulls, so one null is
                                        // removed.
                                        while (allList.size() > observableList.size()) {
                                            allList.remove(allList.size() - 1);
                                        }
                                    }
                                } else {
                                    observableList.clear();
                                    allList.clear();
                                    List<SearchCardBean> cardBeans = searchPostBeanTimeBasicResponse.getData().getCardList();
                                    initCardList(cardBeans);
                                }
                            }

                            // Runs for refresh and load-more alike; for a load the new posts are
                            // appended after the rows already shown.
                            postList = searchPostBeanTimeBasicResponse.getData().getPostList();
                            initMultiPostList(postList, searchType);
                        } else if (LOAD.equals(type)) {
                            // An unsuccessful load-more gives the page number back; an
                            // unsuccessful refresh leaves both lists as they were.
                            pageIndex--;
                        }
                        // Remembered even when the response reports failure, so the next refresh
                        // compares against this request.
                        mKeyword = keyword;
                        mGameId = gameId;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (REFRESH.equals(type)) {
                            uc.finishRefreshing.call();
                        } else {
                            uc.finishLoadmore.setValue(false);
                            // Only a load-more advances the page, so only it is rolled back on
                            // error.
                            pageIndex--;
                        }
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) throwable).message);
                        }
                        mKeyword = keyword;
                        mGameId = gameId;
                    }
                });
    }

    /**
     * Appends one card row per card and then a single description row, with a null in allList for
     * each, so indexes in both lists stay aligned. A null or empty card list adds nothing, not
     * even the description row.
     */
    private void initCardList(List<SearchCardBean> cardBeans) {
        if (cardBeans != null && cardBeans.size() > 0) {
            for (SearchCardBean cardBean : cardBeans) {
                OffItemCardModel model = new OffItemCardModel(this, cardBean);
                model.multiItemType(MultiRecycleType_card);
                observableList.add(model);
                allList.add(null);
            }
            OffItemDescModel model = new OffItemDescModel(this);
            model.multiItemType(MultiRecycleType_desc);
            observableList.add(model);
            allList.add(null);
        }
    }

    /**
     * Appends one row per post and the same post to allList at the matching index. It then reports
     * through finishLoadmore whether the page size differs from the limit, adds an empty row when
     * a refresh returned no posts, and sets isTop after a refresh.
     */
    private void initMultiPostList(List<HomeOffWaterResponse.PostListBean> postList, int searchType) {
        if (postList != null) {
            for (int i = 0; i < postList.size(); i++) {
                HomeOffWaterResponse.PostListBean postsBean = postList.get(i);
                // Posts for which CommonUtils.isBlack returns true get no row and no allList
                // entry.
                if (CommonUtils.isBlack(postList.get(i).getPostId())) {
                    continue;
                }
                // Post type 4 is always a video row, whatever its image count; other posts pick by
                // image count: 0 text, 1 one horizontal image, 2 two images, more than 2 the
                // three-image row. A negative count matches no branch and the post is skipped in
                // both lists.
                if (postsBean.getPostType() == 4) {
                    OffItemVideoViewModel offItemVideoViewModel = new OffItemVideoViewModel(this, "search", postsBean, 4);
                    offItemVideoViewModel.multiItemType(MultiRecycleType_Video);
                    offItemVideoViewModel.setSearchViewModel(this);
                    offItemVideoViewModel.setSearchType(-1);
                    observableList.add(offItemVideoViewModel);
                    allList.add(postsBean);
                } else {
                    if (postsBean.getImgCount() == 0) {
                        OffItemTextViewModel offItemToViewModel = new OffItemTextViewModel(this, "search", postsBean, 4);
                        offItemToViewModel.setSearchViewModel(this);
                        offItemToViewModel.multiItemType(MultiRecycleType_Text);
                        offItemToViewModel.setSearchType(-1);
                        observableList.add(offItemToViewModel);
                        allList.add(postsBean);
                    }
                    if (postsBean.getImgCount() == 1) {
                        OffItemOneHorImgViewModel offItemOneHorViewModel = new OffItemOneHorImgViewModel(this, "search", postsBean, 4);
                        offItemOneHorViewModel.multiItemType(MultiRecycleType_OneHorImg);
                        offItemOneHorViewModel.setSearchType(-1);
                        offItemOneHorViewModel.setSearchViewModel(this);
                        observableList.add(offItemOneHorViewModel);
                        allList.add(postsBean);
                    }
                    if (postsBean.getImgCount() == 2) {
                        OffItemTwoImgViewModel offItemTwoImgViewModel = new OffItemTwoImgViewModel(this, "search", postsBean, 4);
                        offItemTwoImgViewModel.multiItemType(MultiRecycleType_TwoImg);
                        offItemTwoImgViewModel.setSearchType(-1);
                        offItemTwoImgViewModel.setSearchViewModel(this);
                        observableList.add(offItemTwoImgViewModel);
                        allList.add(postsBean);
                    }
                    if (postsBean.getImgCount() > 2) {
                        OffItemThreeImgViewModel offItemThreeImgViewModel = new OffItemThreeImgViewModel(this, "search", postsBean, 4);
                        offItemThreeImgViewModel.multiItemType(MultiRecycleType_ThreeImg);
                        offItemThreeImgViewModel.setSearchType(-1);
                        offItemThreeImgViewModel.setSearchViewModel(this);
                        observableList.add(offItemThreeImgViewModel);
                        allList.add(postsBean);
                    }
                }
            }
        }
        if (postList != null) {
            // True when the post count differs from the limit used in requestNetWork, e.g. 150
            // posts with limit 200 gives true and exactly 200 gives false; this replaces the false
            // sent just before by the response handler. A null post list sends nothing.
            uc.finishLoadmore.setValue(searchType == 3 ? postList.size() != 20 : postList.size() != 200);
        }

        // Only a refresh with no posts gets the empty row, paired with a null in allList; a
        // load-more that returns nothing adds no row.
        if (type.equals(REFRESH) && (postList == null || postList.size() <= 0)) {
            OffItemPostEmptyModel spacesItemModel = new OffItemPostEmptyModel(this);
            spacesItemModel.multiItemType(MultiRecycleType_post_empty);
            observableList.add(spacesItemModel);
            allList.add(null);
        }
        if (type == REFRESH) {
            isTop.setValue(true);
        }
    }

    /**
     * 获取条目所处的位置
     */
    public int getItemPosition(MultiItemViewModel multiItemViewModel) {
        // Returns -1 when the model is not in the list.
        return observableList.indexOf(multiItemViewModel);
    }

    /**
     * 更新选中帖子的点赞数量和点赞状态
     *
     * @param isLike    是否点赞
     * @param totalLike 点赞数量
     */
    public void updateItemData(boolean isLike, int totalLike) {
        // Finds the row at selectIndex and picks its class from postType and ImgCount, all
        // recorded by the last setClickItemSendMsg call. If that row has another class or the
        // index is out of range, the exception is caught and nothing changes.
        try {
            if (postType == 4) {
                OffItemVideoViewModel model = (OffItemVideoViewModel) observableList.get(selectIndex);
                model.likeNum.set(totalLike);
                model.isLike.set(isLike);
            } else {
                if (ImgCount == 0) {
                    OffItemTextViewModel model = (OffItemTextViewModel) observableList.get(selectIndex);
                    model.likeNum.set(totalLike);
                    model.isLike.set(isLike);
                }
                if (ImgCount == 1) {
                    OffItemOneHorImgViewModel model = (OffItemOneHorImgViewModel) observableList.get(selectIndex);
                    model.likeNum.set(totalLike);
                    model.isLike.set(isLike);
                }
                if (ImgCount == 2) {
                    OffItemTwoImgViewModel model = (OffItemTwoImgViewModel) observableList.get(selectIndex);
                    model.likeNum.set(totalLike);
                    model.isLike.set(isLike);
                }
                if (ImgCount > 2) {
                    OffItemThreeImgViewModel model = (OffItemThreeImgViewModel) observableList.get(selectIndex);
                    model.likeNum.set(totalLike);
                    model.isLike.set(isLike);
                }
            }
        } catch (Exception e) {
        }
    }

    //点赞业务
    public void requestLike(int boardId, final int operate_type, final long objPostId, String objUserId, int gameId, final int
            showType, final int position) {
        // On success the row at position is set to liked when operate_type is 1 and to not liked
        // otherwise; on failure or error the row restores its own like state. showType picks the
        // row class: 0 text, 1 one image, 2 two images, 3 video, 4 three images, and any other
        // value changes nothing on success.
        int operate_scene = 1;
        long objId = 0;
        long objGameId = 0;
        model.like(boardId, gameId, operate_scene, operate_type, objId, objGameId, objPostId, 1, objUserId)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse>() {
                    @Override
                    public void accept(TimeBasicResponse likeBeanTimeBasicResponse) throws Exception {
                        if (likeBeanTimeBasicResponse.isSuccess()) {
                            switch (showType) {
                                case 0:
                                    ((OffItemTextViewModel) observableList.get(position)).setLikeMethod(operate_type == 1 ? true : false);
                                    break;
                                case 1:
                                    ((OffItemOneHorImgViewModel) observableList.get(position)).setLikeMethod(operate_type == 1 ? true : false);
                                    break;
                                case 2:
                                    ((OffItemTwoImgViewModel) observableList.get(position)).setLikeMethod(operate_type == 1 ? true : false);
                                    break;
                                case 3:
                                    ((OffItemVideoViewModel) observableList.get(position)).setLikeMethod(operate_type == 1 ? true : false);
                                    break;
                                case 4:
                                    ((OffItemThreeImgViewModel) observableList.get(position)).setLikeMethod(operate_type == 1 ? true : false);
                                    break;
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
                            ToastUtils.showText(((ResponseThrowable) throwable).message);
                        }
                    }
                });

    }

    /**
     * Casts the row at position using the same numbering as requestLike, plus -1 for
     * DiscussAreaStaggeredItemViewModel, and lets it undo its like state; other values do nothing.
     */
    private void recoverLikeState(int position, int mPostsType) {
        switch (mPostsType) {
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

    //上报帖子浏览
    public void setViewCount(int boardId, long postId) {
        // Reports that a post was viewed; the result is not acted on, and only a ResponseThrowable
        // error shows a toast.
        model.viewCount(boardId, postId)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse>() {
                    @Override
                    public void accept(TimeBasicResponse likeBeanTimeBasicResponse) throws Exception {
                        likeBeanTimeBasicResponse.isSuccess();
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

    @Override
    public void onPause() {
        super.onPause();
        //结束刷新和加载更多状态
        uc.finishRefreshing.call();
        uc.finishLoadmore.setValue(false);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels any search request still in flight so its handlers no longer touch the lists.
        compositeDisposable.clear();
    }
}
