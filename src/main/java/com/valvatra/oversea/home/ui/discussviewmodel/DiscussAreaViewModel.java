/*
 * Runs a forum's post list screen using two RecyclerView item lists: a linear one for mixed text,
 * image and video posts, and a staggered one used when forumUiType is 3. requestIdAndGameName
 * stores the forum values that requestList sends, picks which list is visible, and puts a filter
 * item at the start of that list. requestList loads pages from HomeRepository: onRefreshCommand
 * resets to page 1 and replaces the items after the filter, while onLoadMoreCommand appends the
 * next page. Item view models call back here for clicks and likes, and results reach the view
 * through the SingleLiveEvents in uc.
 */
package com.valvatra.oversea.home.ui.discussviewmodel;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.basiclib.utils.RxUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.usercenter.GameConfigResponse;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.misaza.librarycommon.utils.StatisticsUtil;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.app.CommonUtils;
import com.valvatra.oversea.home.data.http.HomeRepository;
import com.valvatra.oversea.home.entity.DiscussAreaResponse;
import com.valvatra.oversea.home.entity.HomeOffWaterResponse;
import com.valvatra.oversea.home.entity.MultiItemBean;
import com.valvatra.oversea.home.ui.adapter.StaggerAdapter;
import com.valvatra.oversea.home.ui.viewmodel.FilterViewModel;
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

public class DiscussAreaViewModel extends BaseViewModel<HomeRepository> {
    /**
     * Values of type that decide whether a list response replaces the shown posts (REFRESH) or is
     * appended to them (LOAD).
     */
    private static final String REFRESH = "refresh";
    private static final String LOAD = "load";
    /**
     * Page numbers start at 1. Load-more raises this before its request, and a failed load lowers
     * it again so the same page is asked for next time.
     */
    public int pageIndex = 1;
    /**
     * Also used to guess whether more pages exist when the server sends no hasNext: a full page of
     * 20 means there may be more.
     */
    public final int pageSize = 20;
    public int timeType;
    public String topicName;
    /**
     * Sent with every list request, and handed to each linear item view model unless forumDataType
     * is 2, in which case the items get -1 instead.
     */
    public int searchType = 2;
    /**
     * Passed unchanged to the list request. onIconPublishClick adds it as the "topics" extra only
     * when it is not null.
     */
    public Integer topicId = null;
    public int gameId;
    public int forumId;
    /**
     * Both flags are copied from the clicked item in setClickItemSendMsg, so they describe the
     * most recently opened post.
     */
    public boolean clickVoteItem;
    public boolean clickCommentImg;
    /**
     * Set by FilterViewModel when it publishes the filter chosen on first load, cleared when a
     * click changes it and when the list request ends.
     */
    public boolean isMainDialog;
    /**
     * A value of 3 selects the staggered image list. Any other value selects the linear mixed
     * list.
     */
    public int forumUiType;

    public String type = REFRESH;
    /**
     * Index in allList of the last opened post. Its row in observableListLinear is selectIndex + 1
     * because the filter item occupies position 0.
     */
    public int selectIndex = 0;
    /**
     * Together with postType, this is the image count of the last opened post, which decides the
     * item view model class that the update methods cast to.
     */
    public int ImgCount = 0;
    /**
     * Used as a direct position in observableListStaggered, with no filter offset. It is only read
     * in this class, never assigned.
     */
    public int selectDouIndex = 0;
    GameConfigResponse.GameAllForumListBean gameEntity;
    int forumDataType;
    String blockName;
    String iconUrl;
    String iconWhiteUrl;
    private int postType;
    public UIChangeObservable uc = new UIChangeObservable();
    public ObservableInt emptyDiscussListVibility = new ObservableInt();//列表为空时的提示图片
    public ObservableInt rvTextListVibility = new ObservableInt();//列表为纯文字时
    public ObservableInt rvImgListVibility = new ObservableInt();//列表为有图片时

    /**
     * postList holds the latest page after de-duplication. allList gathers, in display order,
     * every post added to the linear list, so allList index i matches linear row i + 1.
     */
    public List<HomeOffWaterResponse.PostListBean> postList, allList = new ArrayList<>();
    /**
     * Pages received since the last successful refresh, in the form returned by
     * PostUtils.removeDuplicates. The last entry is the page that is shown next.
     */
    public List<List<HomeOffWaterResponse.PostListBean>> cacheList = new ArrayList<>();


    /**
     * Item type keys set through multiItemType. The two onItemBind callbacks below map each key to
     * its layout.
     */
    private static final String MultiRecycleType_OneHorImg = "onehorimg";
    private static final String MultiRecycleType_TwoImg = "twoimg";
    private static final String MultiRecycleType_Staggered = "Staggered";
    private static final String MultiRecycleType_Text = "text";
    private static final String MultiRecycleType_Video = "video";
    private static final String MultiRecycleType_Filter = "Filter";
    private static final String MultiRecycleType_ThreeImg = "threeimg";

    public StaggerAdapter mStaggerAdapter = new StaggerAdapter();
    public MutableLiveData<Integer> filterId = new MutableLiveData<>();

    //********************************************************************** 线性RV布局 **********************************************************************
    //RecyclerView添加ObservableList
    public ObservableList<MultiItemViewModel> observableListLinear = new ObservableArrayList<>();
    //RecyclerView多布局添加ItemBinding
    public ItemBinding<MultiItemViewModel> itemBindingLinear = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // The item type is read as a String. A key that matches no branch leaves the binding
            // unset for that row.
            String itemType = (String) item.getItemType();
            if (MultiRecycleType_Text.equals(itemType)
            ) {
                itemBinding.set(BR.viewModel, R.layout.off_item_text);
            } else if (MultiRecycleType_OneHorImg.equals(itemType)
            ) {
                itemBinding.set(BR.viewModel, R.layout.off_item_onehor_img);
            } else if (MultiRecycleType_TwoImg.equals(itemType)
            ) {
                itemBinding.set(BR.viewModel, R.layout.off_item_two_img);
            } else if (MultiRecycleType_Filter.equals(itemType)
            ) {
                itemBinding.set(BR.viewModel, R.layout.item_filter);
            } else if (MultiRecycleType_Video.equals(itemType)
            ) {
                itemBinding.set(BR.viewModel, R.layout.off_item_video);
            } else if (MultiRecycleType_ThreeImg.equals(itemType)
            ) {
                itemBinding.set(BR.viewModel, R.layout.off_item_three_img);
            }
        }
    });

    //********************************************************************** 错列RV布局 **********************************************************************
    //RecyclerView添加ObservableList
    public ObservableList<MultiItemViewModel> observableListStaggered = new ObservableArrayList<>();
    //RecyclerView多布局添加ItemBinding
    public ItemBinding<MultiItemViewModel> itemBindingStaggered = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // The staggered list only ever holds the filter item and staggered post items, so only
            // these two keys are mapped.
            String itemType = (String) item.getItemType();
            if (MultiRecycleType_Staggered.equals(itemType)
            ) {
                itemBinding.set(BR.viewModel, R.layout.discuss_area_staggered_item);
            } else if (MultiRecycleType_Filter.equals(itemType)
            ) {
                itemBinding.set(BR.viewModel, R.layout.item_filter);
            }

        }
    });

    public DiscussAreaViewModel(@NonNull Application application, HomeRepository model) {
        super(application, model);
        // The empty-list image stays hidden until the first result is built.
        emptyDiscussListVibility.set(View.GONE);
    }

    /**
     * 设置点击的item数据,判断点了整个item还是点了赞 又或者是评论区
     *
     * @param multiItemBean
     */
    public void setClickItemSendMsg(MultiItemBean multiItemBean, int position) {
        // A null userId means the whole item was tapped, so the post is opened. A non-null userId
        // means the like button was tapped, and the like request is sent with the row position.
        if (multiItemBean.getUserId() == null) {
            clickVoteItem = multiItemBean.isClickVoteItem();
            clickCommentImg = multiItemBean.isClickCommentImg();
            // setValue notifies active observers at once, so they run before the click flags above
            // are read by anything else and before selectIndex is updated below.
            uc.sendPostIdEvent.setValue(multiItemBean.getPostId());
            ImgCount = multiItemBean.getImgCount();
            postType = multiItemBean.getPostType();
            // Ids are compared as strings, so boxed and primitive ids with the same value match.
            // The first match wins, and if no post matches, selectIndex keeps its previous value.
            for (int i = 0; i < allList.size(); i++) {
                if (String.valueOf(allList.get(i).getPostId()).equals(String.valueOf(multiItemBean.getPostId()))) {
                    selectIndex = i;
                    break;
                }
            }

        } else {
            requestLike(multiItemBean.getGameForumId(), multiItemBean.getOperateType(), multiItemBean.getPostId(), multiItemBean.getUserId(), multiItemBean.getGameId(), multiItemBean.getShowType(), position);
        }
    }

    /**
     * 传递板块id及板块信息
     *
     * @param id
     */
    public void requestIdAndGameName(int id, int forumUiType, int gameId, String blockName, String iconUrl
            , String iconWhiteUrl, GameConfigResponse.GameAllForumListBean gameEntity, int forumDataType) {
        forumId = id;
        this.forumUiType = forumUiType;
        this.forumDataType = forumDataType;
        this.gameId = gameId;
        this.blockName = blockName;
        this.iconUrl = iconUrl;
        this.iconWhiteUrl = iconWhiteUrl;
        this.gameEntity = gameEntity;
        // Example: forumUiType 3 shows the staggered list and hides the linear one. A value of 1
        // does the opposite.
        if (forumUiType == 3) {//图片
            rvTextListVibility.set(View.GONE);
            rvImgListVibility.set(View.VISIBLE);
        } else {
            rvTextListVibility.set(View.VISIBLE);
            rvImgListVibility.set(View.GONE);
        }
        // Each call adds another filter item, so calling this once per screen keeps the filter at
        // position 0 only.
        setFilterItem(forumUiType);
    }

    private void setFilterItem(int ftype) {
        // The filter item gets this view model so it can report its choice back, along with the
        // forum's data type and id.
        FilterViewModel filterViewModel = new FilterViewModel(this, forumDataType, forumId);
        filterViewModel.multiItemType(MultiRecycleType_Filter);
        if (ftype == 3) {
            observableListStaggered.add(filterViewModel);
        } else {
            observableListLinear.add(filterViewModel);
        }
    }

    /**
     * Sends the current page, sort and topic settings. The response either replaces or extends the
     * list, depending on type.
     */
    public void requestList(boolean showLoading) {
        model.list(forumId, gameId, pageIndex, pageSize, searchType, timeType, topicId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        // Only the loading dialog depends on showLoading. Refresh and load-more
                        // pass false because their own indicators show progress.
                        if (showLoading) showDialog(true);
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<DiscussAreaResponse>>() {
                    @Override
                    public void accept(TimeBasicResponse<DiscussAreaResponse> response) throws Exception {
                        dismissDialog();
                        // This runs before the success check, so the refresh or load-more
                        // indicator stops even when the response reports failure. cacheList is
                        // cleared only on a successful refresh.
                        if (REFRESH.equals(type)) {
                            uc.finishRefreshing.call();
                        } else {
                            // Example: loading page 3 returns failure, so pageIndex goes back to 2
                            // and the next load-more asks for page 3 again.
                            if (!response.isSuccess()) pageIndex--;
                            uc.finishLoadmore.setValue(false);
                        }
                        if (response.isSuccess()) {
                            if (REFRESH.equals(type)) cacheList.clear();
                            // On success, getData() is read without a null check.
                            postList = response.getData().getPostList();
                            // Counted before de-duplication, so the hasNext fallback below
                            // compares the raw server page size.
                            int pageCount = postList != null ? postList.size() : 0;
                            if (REFRESH.equals(type)) {
                                // Removes row 1 repeatedly until only the filter at row 0 is left.
                                // Example: 21 rows give 20 removals.
                                for (int i = observableListLinear.size(); i > 1; i--) {
                                    observableListLinear.remove(1);
                                }
                                for (int i = observableListStaggered.size(); i > 1; i--) {
                                    observableListStaggered.remove(1);
                                }
                                allList.clear();
                            }
                            if (postList != null && postList.size() > 0) {

                                try {
                                    // If removeDuplicates or the last-page lookup throws, the
                                    // exception is dropped and postList stays as received from the
                                    // server.
                                    List<List<HomeOffWaterResponse.PostListBean>> removeDuplicates = PostUtils.removeDuplicates(cacheList, postList);
                                    cacheList = removeDuplicates;
                                    postList = cacheList.get(cacheList.size() - 1);
                                } catch (Exception e) {
                                }
                            }

                            // The page is turned into item view models for whichever list
                            // requestIdAndGameName made visible.
                            if (forumUiType == 3) {
                                initImgPostList(postList);
                            } else {
                                initMultiPostList(postList);
                            }
                            // hasNext == 1 sends false, meaning more pages can load; any other
                            // value sends true. Without hasNext, 20 posts send false and, for
                            // example, 13 posts send true.
                            if (response.getData().getHasNext() != null) {
                                uc.finishLoadmore.setValue(response.getData().getHasNext() == 1 ? false : true);
                            } else {
                                uc.finishLoadmore.setValue(pageCount == pageSize ? false : true);
                            }
                        }
                        // Reset on both success and failure responses, so the flag lasts only
                        // until the request that follows it finishes.
                        isMainDialog = false;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        //关闭刷新UI
                        dismissDialog();
                        if (REFRESH.equals(type)) {
                            uc.finishRefreshing.call();
                        } else {
                            // In load mode, any thrown error undoes the page increment, as a
                            // failure response does.
                            pageIndex--;
                            uc.finishLoadmore.setValue(false);
                        }
                        // Only ResponseThrowable messages are shown. Other errors just stop the
                        // indicators.
                        if (throwable instanceof ResponseThrowable) {
                            String s = ((ResponseThrowable) throwable).message;
                            ToastUtils.showText(s);
                        }
                        isMainDialog = false;
                    }
                });
    }

    //初始化图文混排显示list
    private void initMultiPostList(List<HomeOffWaterResponse.PostListBean> postList) {
        // Video posts (postType 4) become video items. Other posts are sorted by image count: 0
        // text, 1 one image, 2 two images, more than 2 three images. A negative count adds
        // nothing, not even to allList.
        if (null != postList) {
            for (int i = 0; i < postList.size(); i++) {
                // Posts for which CommonUtils.isBlack returns true are skipped and left out of
                // allList, so allList stays aligned with the linear rows.
                if (CommonUtils.isBlack(postList.get(i).getPostId())) {
                    continue;
                }
                HomeOffWaterResponse.PostListBean postListBean = postList.get(i);
                if (postListBean.getPostType() == 4) {//视频
                    OffItemVideoViewModel offItemVideoViewModel = new OffItemVideoViewModel(this,
                            "area", postListBean, 0);
                    offItemVideoViewModel.multiItemType(MultiRecycleType_Video);
                    offItemVideoViewModel.setDiscussViewModel(this);
                    // forumDataType 2 gives each item a search type of -1 instead of the current
                    // searchType. The same rule is repeated for each item kind below.
                    if (forumDataType == 2) {
                        offItemVideoViewModel.setSearchType(-1);
                    } else {
                        offItemVideoViewModel.setSearchType(searchType);
                    }
                    observableListLinear.add(offItemVideoViewModel);
                    allList.add(postListBean);
                } else {
                    if (postListBean.getImgCount() == 0) {//文字
                        OffItemTextViewModel textViewModel = new OffItemTextViewModel(this,
                                "area", postListBean, 0);
                        textViewModel.multiItemType(MultiRecycleType_Text);
                        textViewModel.setDiscussViewModel(this);
                        if (forumDataType == 2) {
                            textViewModel.setSearchType(-1);
                        } else {
                            textViewModel.setSearchType(searchType);
                        }
                        observableListLinear.add(textViewModel);
                        allList.add(postListBean);
                    }
                    if (postListBean.getImgCount() == 1) {
                        OffItemOneHorImgViewModel OneHorImgViewModel = new OffItemOneHorImgViewModel(this,
                                "area", postListBean, 0);
                        OneHorImgViewModel.multiItemType(MultiRecycleType_OneHorImg);
                        OneHorImgViewModel.setDiscussViewModel(this);
                        if (forumDataType == 2) {
                            OneHorImgViewModel.setSearchType(-1);
                        } else {
                            OneHorImgViewModel.setSearchType(searchType);
                        }
                        observableListLinear.add(OneHorImgViewModel);
                        allList.add(postListBean);
                    }

                    if (postListBean.getImgCount() == 2) {
                        OffItemTwoImgViewModel offItemTwoImgViewModel = new OffItemTwoImgViewModel(this,
                                "area", postListBean, 0);
                        offItemTwoImgViewModel.multiItemType(MultiRecycleType_TwoImg);
                        offItemTwoImgViewModel.setDiscussViewModel(this);
                        if (forumDataType == 2) {
                            offItemTwoImgViewModel.setSearchType(-1);
                        } else {
                            offItemTwoImgViewModel.setSearchType(searchType);
                        }
                        observableListLinear.add(offItemTwoImgViewModel);
                        allList.add(postListBean);
                    }
                    if (postListBean.getImgCount() > 2) {//三图
                        OffItemThreeImgViewModel offItemThreeImgViewModel = new OffItemThreeImgViewModel(this,
                                "area", postListBean, 0);
                        offItemThreeImgViewModel.multiItemType(MultiRecycleType_ThreeImg);
                        offItemThreeImgViewModel.setDiscussViewModel(this);
                        if (forumDataType == 2) {
                            offItemThreeImgViewModel.setSearchType(-1);
                        } else {
                            offItemThreeImgViewModel.setSearchType(searchType);
                        }
                        observableListLinear.add(offItemThreeImgViewModel);
                        allList.add(postListBean);
                    }
                }
            }
        }
        // The empty image shows when only the filter row is left, judged across all loaded pages,
        // not just this one.
        emptyDiscussListVibility.set(observableListLinear.size() > 1 ? View.GONE : View.VISIBLE);
    }

    //获取数据，初始化纯图片显示list
    private void initImgPostList(List<HomeOffWaterResponse.PostListBean> postList) {
        // Each post becomes one staggered item. allList is not filled here, so selectIndex does
        // not apply to this list.
        if (null != postList) {
            for (int i = 0; i < postList.size(); i++) {
                if (CommonUtils.isBlack(postList.get(i).getPostId())) {
                    continue;
                }
                HomeOffWaterResponse.PostListBean postListBean = postList.get(i);
                DiscussAreaStaggeredItemViewModel offItemNoImgViewModel = new DiscussAreaStaggeredItemViewModel(this, postListBean);
                offItemNoImgViewModel.multiItemType(MultiRecycleType_Staggered);
                observableListStaggered.add(offItemNoImgViewModel);

            }

        }
        emptyDiscussListVibility.set(observableListStaggered.size() > 1 ? View.GONE : View.VISIBLE);
    }

    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Refresh always starts again from page 1 and replaces the rows after the filter when
            // the response succeeds.
            type = REFRESH;
            pageIndex = 1;
            requestList(false);
        }
    });

    public BindingCommand onLoadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            type = LOAD;
            // The page number rises before the request is sent. It is lowered again if the
            // request fails.
            pageIndex++;
            requestList(false);
        }
    });
    private List<String> topicLists = new ArrayList<>();
    private List<String> topicLists1 = new ArrayList<>();

    //发帖
    public void onIconPublishClick(int sourceType) {
        Intent intent = new Intent(getApplication(), PublishPostActivity.class);
        // Example: sourceType 0 adds isFromVideoPost = true. Any other value leaves that extra
        // out.
        if (sourceType == 0) {//视频默认传0
            intent.putExtra("isFromVideoPost", true);
        }
        if (topicName != null) {
            topicLists.add(topicName);
            topicLists1.add(topicName);
        }
        // The forum entry is placed first, ahead of topicName. Example: blockName "Art" with
        // iconUrl "u" gives "Art,u". A null part appears as "null" through string concatenation.
        // The two lists differ only in which icon URL they carry.
        topicLists.add(0, blockName + "," + iconUrl);
        topicLists1.add(0, blockName + "," + iconWhiteUrl);
        String json = new Gson().toJson(topicLists);
        String json1 = new Gson().toJson(topicLists1);
        // The forum data type is read from gameEntity here, not from the forumDataType field. The
        // topic lists are sent only when it is 3.
        if (gameEntity.getForumDataType() == 3) {
            intent.putExtra("topicList", json);
            intent.putExtra("topicList1", json1);
        }
        if (topicId != null) {
            intent.putExtra("topics", String.valueOf(topicId));
        }
        intent.putExtra("gameId", gameId);
        intent.putExtra("gameForumId", forumId);
        intent.putExtra("gameEntity", gameEntity);
        intent.putExtra("fromDiscuss", true);
        uc.sendToPostEvent.setValue(intent);
        // Both lists are cleared so the next call starts empty and does not gather topics from
        // earlier calls.
        topicLists.clear();
        topicLists1.clear();

    }

    /**
     * Returns -1 when the item is not in the linear list.
     */
    public int getItemPosition(MultiItemViewModel multiItemViewModel) {
        return observableListLinear.indexOf(multiItemViewModel);
    }

    public int getStaggeredItemPosition(DiscussAreaStaggeredItemViewModel multiItemViewModel) {
        return observableListStaggered.indexOf(multiItemViewModel);
    }

    /**
     * Updates the row at selectIndex + 1, the last opened post, choosing its class by postType and
     * ImgCount with the same rules initMultiPostList used to create it. A cast or index error is
     * caught and printed.
     */
    public void updateItemData(boolean isLike, int likeNum) {
        try {
            if (observableListLinear.size() > 1) {
                if (postType == 4) {
                    OffItemVideoViewModel offItemVideoViewModel = (OffItemVideoViewModel) observableListLinear.get(selectIndex + 1);
                    offItemVideoViewModel.likeNum.set(likeNum);
                    offItemVideoViewModel.isLike.set(isLike);
                } else {
                    if (ImgCount == 0) {
                        OffItemTextViewModel offItemOneImgViewModel = (OffItemTextViewModel) observableListLinear.get(selectIndex + 1);
                        offItemOneImgViewModel.likeNum.set(likeNum);
                        offItemOneImgViewModel.isLike.set(isLike);
                    }
                    if (ImgCount == 1) {
                        OffItemOneHorImgViewModel horImgViewModel = (OffItemOneHorImgViewModel) observableListLinear.get(selectIndex + 1);
                        horImgViewModel.likeNum.set(likeNum);
                        horImgViewModel.isLike.set(isLike);
                    }

                    if (ImgCount == 2) {
                        OffItemTwoImgViewModel offItemTwoImgViewModel = (OffItemTwoImgViewModel) observableListLinear.get(selectIndex + 1);
                        offItemTwoImgViewModel.likeNum.set(likeNum);
                        offItemTwoImgViewModel.isLike.set(isLike);
                    }

                    if (ImgCount > 2) {
                        OffItemThreeImgViewModel offItemThreeImgViewModel = (OffItemThreeImgViewModel) observableListLinear.get(selectIndex + 1);
                        offItemThreeImgViewModel.likeNum.set(likeNum);
                        offItemThreeImgViewModel.isLike.set(isLike);
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * voteCount must parse as an int. A NumberFormatException is caught below, like a cast or
     * index error, and the row is left unchanged.
     */
    public void updateItemVoteData(String voteCount) {
        try {
            if (observableListLinear.size() > 1) {
                if (postType == 4) {
                    OffItemVideoViewModel offItemVideoViewModel = (OffItemVideoViewModel) observableListLinear.get(selectIndex + 1);
                    // The count is passed through GlobalUtil.handlerNum before it is inserted into
                    // the vote_join_num string resource.
                    offItemVideoViewModel.voteJoinnum.set(String.format(Utils.getContext().getString(R.string.vote_join_num), GlobalUtil.handlerNum(Integer.parseInt(voteCount))));
                } else {
                    if (ImgCount == 0) {
                        OffItemTextViewModel offItemOneImgViewModel = (OffItemTextViewModel) observableListLinear.get(selectIndex + 1);
                        offItemOneImgViewModel.voteJoinnum.set(String.format(Utils.getContext().getString(R.string.vote_join_num), GlobalUtil.handlerNum(Integer.parseInt(voteCount))));
                    }
                    if (ImgCount == 1) {
                        OffItemOneHorImgViewModel horImgViewModel = (OffItemOneHorImgViewModel) observableListLinear.get(selectIndex + 1);
                        horImgViewModel.voteJoinnum.set(String.format(Utils.getContext().getString(R.string.vote_join_num), GlobalUtil.handlerNum(Integer.parseInt(voteCount))));
                    }

                    if (ImgCount == 2) {
                        OffItemTwoImgViewModel offItemTwoImgViewModel = (OffItemTwoImgViewModel) observableListLinear.get(selectIndex + 1);
                        offItemTwoImgViewModel.voteJoinnum.set(String.format(Utils.getContext().getString(R.string.vote_join_num), GlobalUtil.handlerNum(Integer.parseInt(voteCount))));
                    }

                    if (ImgCount > 2) {
                        OffItemThreeImgViewModel offItemThreeImgViewModel = (OffItemThreeImgViewModel) observableListLinear.get(selectIndex + 1);
                        offItemThreeImgViewModel.voteJoinnum.set(String.format(Utils.getContext().getString(R.string.vote_join_num), GlobalUtil.handlerNum(Integer.parseInt(voteCount))));
                    }

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs selectDouIndex to point at a staggered post item. Unlike the linear updates, nothing
     * is caught here, so a bad index or cast throws to the caller.
     */
    public void updateStaggerItemData(boolean isLike, int likeNum) {
        if (observableListStaggered.size() > 1) {
            DiscussAreaStaggeredItemViewModel viewModel = (DiscussAreaStaggeredItemViewModel) observableListStaggered.get(selectDouIndex);
            viewModel.likeNum.set(likeNum);
            viewModel.isLike.set(isLike);
        }
    }

    /**
     * showType names the row's class: -1 staggered, 0 text, 1 one image, 2 two images, 3 video, 4
     * three images. adapterPosition is used as an index into that list.
     */
    public void requestLike(int gameForumId, int operateType, long postId, String userId,
                            int gameId, int showType, int adapterPosition) {
        // Apart from the forum, game, operate type, post and user, every request sends the same
        // fixed values.
        model.like(gameForumId, gameId, 1, operateType, 0L, 0L, postId, 1, userId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<TimeBasicResponse>() {
                    @Override
                    public void accept(TimeBasicResponse response) throws Exception {
                        if (response.isSuccess()) {
                            switch (showType) {
                                case -1:
                                    ((DiscussAreaStaggeredItemViewModel) observableListStaggered.get(adapterPosition)).setLikeMethod(operateType == 1);
                                    break;
                                case 0:
                                    ((OffItemTextViewModel) observableListLinear.get(adapterPosition)).setLikeMethod(operateType == 1);
                                    break;
                                case 1:
                                    ((OffItemOneHorImgViewModel) observableListLinear.get(adapterPosition)).setLikeMethod(operateType == 1);
                                    break;
                                case 2:
                                    ((OffItemTwoImgViewModel) observableListLinear.get(adapterPosition)).setLikeMethod(operateType == 1);
                                    break;
                                case 3:
                                    ((OffItemVideoViewModel) observableListLinear.get(adapterPosition)).setLikeMethod(operateType == 1);
                                    break;
                                case 4:
                                    ((OffItemThreeImgViewModel) observableListLinear.get(adapterPosition)).setLikeMethod(operateType == 1);
                                    break;
                            }
                            // Only likes (operateType 1) send the post_like statistics event.
                            // Unlikes do not.
                            if (operateType == 1) {
                                Bundle bundle = new Bundle();
                                bundle.putString("source", "homepage");
                                bundle.putString("type", "post");
                                StatisticsUtil.reportNormalParams(AppApplication.getInstance(), "post_like", bundle);
                            }
                        } else {
                            // A failure response puts the row's like state back through
                            // recoverLikeState. A thrown error does the same below.
                            recoverLikeState(adapterPosition, showType);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        recoverLikeState(adapterPosition, showType);
                        if (throwable instanceof ResponseThrowable) {
                            String s = ((ResponseThrowable) throwable).message;
                            ToastUtils.showText(s);
                        }
                    }
                });
    }

    /**
     * Uses the same showType-to-class mapping as requestLike. A showType outside -1 to 4 does
     * nothing.
     */
    private void recoverLikeState(int adapterPosition, int showType) {
        switch (showType) {
            case -1:
                ((DiscussAreaStaggeredItemViewModel) observableListStaggered.get(adapterPosition)).recoverLikeState();
                break;
            case 0:
                ((OffItemTextViewModel) observableListLinear.get(adapterPosition)).recoverLikeState();
                break;
            case 1:
                ((OffItemOneHorImgViewModel) observableListLinear.get(adapterPosition)).recoverLikeState();
                break;
            case 2:
                ((OffItemTwoImgViewModel) observableListLinear.get(adapterPosition)).recoverLikeState();
                break;
            case 3:
                ((OffItemVideoViewModel) observableListLinear.get(adapterPosition)).recoverLikeState();
                break;
            case 4:
                ((OffItemThreeImgViewModel) observableListLinear.get(adapterPosition)).recoverLikeState();
                break;
        }
    }

    /**
     * One-shot events the view observes to stop indicators, open screens and show posts.
     */
    public class UIChangeObservable {
        //下拉刷新完成
        public SingleLiveEvent<Integer> finishRefreshing = new SingleLiveEvent<>();
        /**
         * Carries true once no further pages are expected, and false while more can load or after
         * a failed load-more.
         */
        public SingleLiveEvent<Boolean> finishLoadmore = new SingleLiveEvent<>();
        public SingleLiveEvent<Intent> sendToPostEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Long> sendPostIdEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Long> sendStaggerPostIdEvent = new SingleLiveEvent<>();

    }

    /**
     * Reports a post view for the given forum and post. The success result is ignored, and only
     * ResponseThrowable errors show a toast.
     */
    public void setViewCount(int gameForumId, long mPostId) {
        model.viewCount(gameForumId, mPostId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse>() {
                    @Override
                    public void accept(TimeBasicResponse response) throws Exception {
                        response.isSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (throwable instanceof ResponseThrowable) {
                            String s = ((ResponseThrowable) throwable).message;
                            ToastUtils.showText(s);
                        }
                    }
                });
    }
}
