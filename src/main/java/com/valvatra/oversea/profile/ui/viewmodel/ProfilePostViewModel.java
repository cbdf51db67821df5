/*
 * Drives a profile list screen that shows either a user's posts or, when searchType is 3, their
 * comments, loaded page by page from ProfileRepository. setMsg sets the user id and modes first;
 * requestMine fills the list through commonMainMethod, while the refresh and load-more commands
 * call loadPost or loadComment with pageIndex. Each post bean becomes a typed item view model in
 * observableListLinear, and the bean is kept at the same index in allList. The screen learns of
 * progress through the SingleLiveEvents in uc. Item clicks reach setClickItemSendMsg, which either
 * records the selected item so updateItemData and updateItemVoteData can patch it later, or sends
 * a like request.
 */
package com.valvatra.oversea.profile.ui.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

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
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.misaza.librarycommon.utils.StatisticsUtil;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.app.CommonUtils;
import com.valvatra.oversea.home.entity.HomeOffWaterResponse;
import com.valvatra.oversea.home.entity.MultiItemBean;
import com.valvatra.oversea.home.ui.discussviewmodel.DiscussAreaStaggeredItemViewModel;
import com.valvatra.oversea.home.ui.viewmodel.OffItemCleanCollectViewModel;
import com.valvatra.oversea.home.ui.viewmodel.OffItemOneHorImgViewModel;
import com.valvatra.oversea.home.ui.viewmodel.OffItemTextViewModel;
import com.valvatra.oversea.home.ui.viewmodel.OffItemThreeImgViewModel;
import com.valvatra.oversea.home.ui.viewmodel.OffItemTwoImgViewModel;
import com.valvatra.oversea.home.ui.viewmodel.OffItemVideoViewModel;
import com.valvatra.oversea.information.entity.NoticeVosBean;
import com.valvatra.oversea.information.ui.viewmodel.CommentItemViewModel;
import com.valvatra.oversea.profile.data.http.ProfileRepository;
import com.valvatra.oversea.profile.entity.ProfileLoadResponse;
import com.valvatra.oversea.profile.entity.ProfileResponse;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Repository calls go through the inherited model field, and the dialog helpers come from
 * BaseViewModel.
 */
public class ProfilePostViewModel extends BaseViewModel<ProfileRepository> {
    private static final String LOAD = "load";
    /**
     * Sent as the page size on every list request. A comment page counts as the last one when its
     * size differs from this value.
     */
    public final int pageSize = 20;
    public String type = "refresh";
    /**
     * Index that requestCollect removes from both observableListLinear and allList when the
     * collect call succeeds. The caller must set it before calling requestCollect.
     */
    public int clickMorePosition;
    /**
     * Item kind recorded by setClickItemSendMsg. A value of 4 makes updateItemData and
     * updateItemVoteData treat the selected item as a video item.
     */
    private int postType;
    /**
     * Post id and target user passed to model.collect by requestCollect. Both are set from outside
     * this class.
     */
    public Long postId;
    public String toUserId;
    /**
     * Holds View.GONE or View.VISIBLE for the empty-list placeholder. It is set after every list
     * fill, based on the whole list and not just the latest page.
     */
    public ObservableInt emptyPostListVibility = new ObservableInt();
    /**
     * Kept in step with observableListLinear: every item view model appended there is paired with
     * its bean appended here. Index i therefore refers to the same post in both lists, and
     * selectIndex and clickMorePosition rely on that.
     */
    public List<HomeOffWaterResponse.PostListBean> allList = new ArrayList();
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Index into observableListLinear of the post last clicked, which the update methods use. It
     * is found by matching post ids in allList and keeps its old value when no id matches.
     */
    public int selectIndex = 0;
    public boolean clickVoteItem;
    public boolean clickCommentImg;
    /**
     * Image count of the clicked post. Together with postType, it decides which item class
     * updateItemData and updateItemVoteData cast the selected entry to.
     */
    public int ImgCount = 0;
    public ObservableList<MultiItemViewModel> observableListLinear = new ObservableArrayList();
    /**
     * Picks the row layout from the string each item view model was tagged with through
     * multiItemType in initMultiPostList. An item whose tag matches none of these strings gets no
     * layout set here.
     */
    public ItemBinding<MultiItemViewModel> itemBindingLinear = ItemBinding.of(new OnItemBind() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            // getItemType returns an Object, so the cast needs every item in this list to carry a
            // String tag.
            String itemType = (String) (((MultiItemViewModel) item).getItemType());
            if ("text".equals(itemType)) {
                itemBinding.set(BR.viewModel, R.layout.off_item_text);
            } else if ("onehorimg".equals(itemType)) {
                itemBinding.set(BR.viewModel, R.layout.off_item_onehor_img);
            } else if ("twoimg".equals(itemType)) {
                itemBinding.set(BR.viewModel, R.layout.off_item_two_img);
            } else if ("cleancollect".equals(itemType)) {
                itemBinding.set(BR.viewModel, R.layout.off_item_clean_collect);
            } else if ("video".equals(itemType)) {
                itemBinding.set(BR.viewModel, R.layout.off_item_video);
            } else if ("threeimg".equals(itemType)) {
                itemBinding.set(BR.viewModel, R.layout.off_item_three_img);
            }
        }
    });
    public ObservableList<CommentItemViewModel> observableCommentList = new ObservableArrayList();
    /**
     * Every comment row uses the same layout and binds under itemViewModel, not viewModel.
     */
    public ItemBinding<CommentItemViewModel> itemCommentBinding = ItemBinding.of(BR.itemViewModel, R.layout.item_comment_send_list);
    /**
     * Advances the page before the request is made. loadPost and loadComment step pageIndex back
     * on failure, so a retry asks for the same page again.
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // LOAD is the only value this class ever assigns to type after its initial value.
            type = LOAD;
            pageIndex++;
            if (searchType == 3) {
                loadComment();
            } else {
                loadPost();
            }
        }
    });
    /**
     * Resetting pageIndex to 1 makes the loaders clear the current list and fire finishRefreshing,
     * instead of appending a page.
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            pageIndex = 1;
            if (searchType == 3) {
                loadComment();
            } else {
                loadPost();
            }

        }
    });
    /**
     * Last value posted under the Messenger token HiddenCollectState. When searchType is 2 and
     * this is non-zero, the collect list is hidden instead of loaded.
     */
    private int hiddenCollect;
    /**
     * User whose posts or comments are requested. It stays null until setMsg is called.
     */
    String otherUserId = null;
    /**
     * Selects the content: 3 loads comments through loadComment and observableCommentList, and
     * every other value loads posts. The value 2 is also checked against hiddenCollect.
     */
    public int searchType = 1;
    public int requestType = 1;
    /**
     * When true, both success and failure of loadPost and loadComment dismiss the dialog.
     * Otherwise those loaders leave the dialog alone.
     */
    public boolean isForChild = false;
    public boolean mIsFromMine = false;
    public int pageIndex = 1;// 当前所在页，默认为第1页

    public ProfilePostViewModel(Application application, ProfileRepository repository) {
        super(application, repository);
        // The empty placeholder starts hidden and is shown only after a fill that leaves the list
        // empty.
        emptyPostListVibility.set(View.GONE);
        // Registering with this view model as the owner keeps hiddenCollect in step with
        // broadcasts from elsewhere. The value is read only when a load decides whether to hide
        // the collect list.
        Messenger.getDefault().register(this, "HiddenCollectState", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer integer) {
                hiddenCollect = integer;
            }
        });

    }


    /**
     * A null user id in the message marks a plain item click. A non-null id marks a like tap,
     * which is forwarded to requestLike with the adapter position.
     */
    public void setClickItemSendMsg(MultiItemBean msg, int position) {
        if (msg.getUserId() == null) {
            clickVoteItem = msg.isClickVoteItem();
            clickCommentImg = msg.isClickCommentImg();
            // Sends the post id to the screen right away, before selectIndex is updated below.
            uc.sendPostIdEvent.setValue(msg.getPostId());
            ImgCount = msg.getImgCount();
            postType = msg.getPostType();
            // Matches ids as strings, so numeric boxed ids of different types still compare equal.
            // The first match wins.
            for (int i = 0; i < allList.size(); i++) {
                if (String.valueOf(allList.get(i).getPostId()).equals(String.valueOf(msg.getPostId()))) {
                    selectIndex = i;
                    break;
                }
            }
        } else {
            requestLike(msg.getGameForumId(), msg.getOperateType(), msg.getPostId(), msg.getUserId(), msg.getGameId(), msg.getShowType(), position);
        }
    }


    /**
     * Must run before any request, because every repository call reads otherUserId, searchType and
     * requestType from the fields set here.
     */
    public void setMsg(String msg, int searchType, int requestType, boolean isForChild, boolean isFromMine) {
        otherUserId = msg;
        this.searchType = searchType;
        this.requestType = requestType;
        this.isForChild = isForChild;
        this.mIsFromMine = isFromMine;
    }


    /**
     * Entry point for the first page. When the collect list is hidden, no request is made; the
     * screen gets hiddenCollectEvent true and finishLoadmore true, so paging stops.
     */
    public void requestMine() {
        if (searchType == 2 && hiddenCollect != 0) {
            uc.hiddenCollectEvent.setValue(true);
            uc.finishLoadmore.setValue(true);
        } else {
            // The mine endpoint gets the searchType and requestType fields set by setMsg. A failed
            // response with isSuccess false only dismisses the dialog and leaves the lists
            // unchanged.
            model.mine(otherUserId, searchType, requestType)
                    .compose(RxUtils.schedulersTransformer())  //线程调度
                    .compose(RxUtils.exceptionTransformer("mine"))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showDialog(true);
                        }
                    })
                    .subscribe(new Consumer<TimeBasicResponse<ProfileResponse>>() {
                        @Override
                        public void accept(TimeBasicResponse<ProfileResponse> response) throws Exception {
                            dismissDialog();
                            if (response.isSuccess()) {
                                commonMainMethod(response.getData());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            dismissDialog();
                            if (throwable instanceof ResponseThrowable) {
                                ToastUtils.showText(((ResponseThrowable) throwable).message);
                            }

                        }
                    });
        }

    }


    /**
     * Replaces, and does not append, the list for the current mode with the data from a mine
     * response. It then tells the screen whether more pages exist.
     */
    public void commonMainMethod(ProfileResponse data) {
        if (searchType == 3) {
            observableCommentList.clear();
        } else {
            observableListLinear.clear();
            allList.clear();
        }
        // Both lists are read up front, but only the one that matches searchType is used below.
        List<HomeOffWaterResponse.PostListBean> postList = data.getPostList();
        List<NoticeVosBean> list = data.getNoticeVos();
        if (searchType == 3) {
            initCommentList(list);
            if (observableCommentList.size() == 0) {
                emptyPostListVibility.set(View.VISIBLE);
            } else {
                emptyPostListVibility.set(View.GONE);
            }
            // A full page means more may follow. For example, 20 comments with pageSize 20 sets
            // false (keep loading), 12 sets true, and a null or empty list sets true.
            if (list != null && list.size() != 0) {
                uc.finishLoadmore.setValue(list.size() != pageSize);
            } else {
                uc.finishLoadmore.setValue(true);
            }
        } else {
            // Clears any earlier hidden state first, so a later load that is allowed to show the
            // collect list hides the placeholder again.
            uc.hiddenCollectEvent.setValue(false);
            // Checked again here because hiddenCollect can change through Messenger while the
            // request is running. The early return leaves the already cleared list empty.
            if (searchType == 2 && hiddenCollect != 0) {
                uc.hiddenCollectEvent.setValue(true);
                uc.finishLoadmore.setValue(true);
                return;
            }
            initMultiPostList(postList);
            // hasNext null or 0 marks the last page. Any other value lets load-more continue.
            uc.finishLoadmore.setValue(data.getHasNext() == null || data.getHasNext() == 0);
        }

    }


    /**
     * Appends one CommentItemViewModel per notice to the existing list, so the caller decides
     * whether to clear it first. A null or empty list adds nothing but still updates the
     * placeholder.
     */
    private void initCommentList(List<NoticeVosBean> list) {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                NoticeVosBean item = list.get(i);
                CommentItemViewModel itemViewModel = new CommentItemViewModel(this, item, "mine");
                observableCommentList.add(itemViewModel);
            }
        }
        if (observableCommentList.size() == 0) {
            emptyPostListVibility.set(View.VISIBLE);
        } else {
            emptyPostListVibility.set(View.GONE);
        }
    }


    /**
     * Appends posts to observableListLinear and allList in the same order. postType 4 is tested
     * first, so a video with postStatus 1, 2 or 4 still becomes a video row. Those statuses make
     * every other post a cleancollect row. The rest are split by image count.
     */
    private void initMultiPostList(List<HomeOffWaterResponse.PostListBean> list) {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                HomeOffWaterResponse.PostListBean item = list.get(i);
                // Posts for which CommonUtils.isBlack returns true are dropped from both lists, so
                // indices stay aligned.
                if (CommonUtils.isBlack(list.get(i).getPostId())) {
                    continue;
                }
                if (item.getPostType() == 4) {
                    OffItemVideoViewModel offItemVideoViewModel = new OffItemVideoViewModel(this, "mine", item, searchType);
                    offItemVideoViewModel.multiItemType("video");
                    offItemVideoViewModel.setProfileViewModel(this, searchType);
                    // The override to -2 is applied after construction and after
                    // setProfileViewModel have both received the real searchType.
                    offItemVideoViewModel.setSearchType(-2);
                    observableListLinear.add(offItemVideoViewModel);
                    allList.add(item);
                } else if (item.getPostStatus() == 1 || item.getPostStatus() == 2 || item.getPostStatus() == 4) {
                    OffItemCleanCollectViewModel offItemCleanCollectViewModel = new OffItemCleanCollectViewModel(this, item, mIsFromMine);
                    offItemCleanCollectViewModel.multiItemType("cleancollect");
                    offItemCleanCollectViewModel.setProfileViewModel(this);
                    observableListLinear.add(offItemCleanCollectViewModel);
                    allList.add(item);
                } else {
                    // The image-count checks are separate ifs but cover disjoint ranges, so each
                    // post adds at most one row. A negative count adds none and keeps both lists
                    // unchanged.
                    if (item.getImgCount() == 0) {
                        OffItemTextViewModel offItemTextViewModel = new OffItemTextViewModel(this, "mine", item, searchType);
                        offItemTextViewModel.multiItemType("text");
                        offItemTextViewModel.setProfileViewModel(this, searchType);
                        offItemTextViewModel.setSearchType(-2);
                        observableListLinear.add(offItemTextViewModel);
                        allList.add(item);
                    }

                    if (item.getImgCount() == 1) {
                        OffItemOneHorImgViewModel offItemOneHorImgViewModel = new OffItemOneHorImgViewModel(this, "mine", item, searchType);
                        offItemOneHorImgViewModel.multiItemType("onehorimg");
                        offItemOneHorImgViewModel.setProfileViewModel(this, searchType);
                        offItemOneHorImgViewModel.setSearchType(-2);
                        observableListLinear.add(offItemOneHorImgViewModel);
                        allList.add(item);
                    }

                    if (item.getImgCount() == 2) {
                        OffItemTwoImgViewModel offItemTwoImgViewModel = new OffItemTwoImgViewModel(this, "mine", item, searchType);
                        offItemTwoImgViewModel.multiItemType("twoimg");
                        offItemTwoImgViewModel.setProfileViewModel(this, searchType);
                        offItemTwoImgViewModel.setSearchType(-2);
                        observableListLinear.add(offItemTwoImgViewModel);
                        allList.add(item);
                    }
                    if (item.getImgCount() > 2) {
                        OffItemThreeImgViewModel offItemThreeImgViewModel = new OffItemThreeImgViewModel(this, "mine", item, searchType);
                        offItemThreeImgViewModel.multiItemType("threeimg");
                        offItemThreeImgViewModel.setProfileViewModel(this, searchType);
                        offItemThreeImgViewModel.setSearchType(-2);
                        observableListLinear.add(offItemThreeImgViewModel);
                        allList.add(item);
                    }
                }
            }
        }
        if (observableListLinear.size() == 0) {
            emptyPostListVibility.set(View.VISIBLE);
        } else {
            emptyPostListVibility.set(View.GONE);
        }
    }


    /**
     * Fetches pageIndex for posts. Page 1 clears both lists before appending, and any later page
     * appends to what is already shown.
     */
    public void loadPost() {
        model.getMinePost(otherUserId, pageIndex, pageSize, searchType, requestType)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<ProfileLoadResponse>>() {
                    @Override
                    public void accept(TimeBasicResponse<ProfileLoadResponse> response) throws Exception {
                        if (isForChild) {
                            dismissDialog();
                        }
                        if (pageIndex == 1) {
                            observableListLinear.clear();
                            allList.clear();
                            // finishRefreshing carries no value; calling it only signals the
                            // screen that the refresh has ended.
                            uc.finishRefreshing.call();
                        } else {
                            // Reset to false before the result is read. On success it is
                            // overwritten just below from hasNext.
                            uc.finishLoadmore.setValue(false);
                        }
                        if (response.isSuccess() && response.getData() != null) {
                            List<HomeOffWaterResponse.PostListBean> list = response.getData().getPostList();
                            initMultiPostList(list);
                            // Only hasNext equal to 1 keeps load-more open. Any other value,
                            // including 0 or null, ends paging.
                            uc.finishLoadmore.setValue(response.getData().getHasNext() != 1);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isForChild) {
                            dismissDialog();
                        }
                        // On failure, page 1 still clears the lists, while a later page keeps its
                        // rows and undoes the increment from onLoadMoreCommand. For example, a
                        // failed load of page 3 resets pageIndex to 2.
                        if (pageIndex == 1) {
                            observableListLinear.clear();
                            allList.clear();
                            uc.finishRefreshing.call();
                        } else {
                            pageIndex--;
                            uc.finishLoadmore.setValue(false);
                        }
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) throwable).message);
                        }

                    }
                });
    }

    /**
     * The comment counterpart of loadPost. It uses the same page handling, except that a failed
     * page 1 keeps the existing comments, because the error path does not clear
     * observableCommentList.
     */
    public void loadComment() {
        model.getMineComment(otherUserId, pageIndex, pageSize, requestType)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<ProfileResponse>>() {
                    @Override
                    public void accept(TimeBasicResponse<ProfileResponse> response) throws Exception {
                        if (isForChild) {
                            dismissDialog();
                        }
                        if (pageIndex == 1) {
                            observableCommentList.clear();
                            uc.finishRefreshing.call();
                        } else {
                            uc.finishLoadmore.setValue(false);
                        }
                        if (response.isSuccess() && response.getData() != null) {
                            initCommentList(response.getData().getNoticeVos());
                            if (response.getData().getNoticeVos() != null) {
                                // With no hasNext field used here, a page holding exactly pageSize
                                // comments is taken to mean more may exist. A null notice list
                                // leaves finishLoadmore at the false set above.
                                uc.finishLoadmore.setValue(response.getData().getNoticeVos().size() != pageSize);
                            }
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isForChild) {
                            dismissDialog();
                        }
                        if (pageIndex == 1) {
                            uc.finishRefreshing.call();
                        } else {
                            pageIndex--;
                            uc.finishLoadmore.setValue(false);
                        }
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) throwable).message);
                        }

                    }
                });
    }


    /**
     * Single-delivery events observed by the screen. For finishLoadmore, true means no more pages,
     * and false means load-more may continue.
     */
    public class UIChangeObservable {
        //刷新完成
        public SingleLiveEvent<Integer> finishRefreshing = new SingleLiveEvent<>();
        //加载更多完成
        public SingleLiveEvent<Boolean> finishLoadmore = new SingleLiveEvent<>();
        //发送数据
        public SingleLiveEvent<Long> sendPostIdEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> hiddenCollectEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> moreEvent = new SingleLiveEvent<>();
    }


    /**
     * Returns -1 when the item is not in the list. Lookup uses equals, so it finds the first equal
     * entry.
     */
    public int getCommentItemPosition(CommentItemViewModel item) {
        return observableCommentList.indexOf(item);
    }


    public int getItemPosition(MultiItemViewModel item) {
        return observableListLinear.indexOf(item);
    }


    /**
     * Patches the like count and state of the row at selectIndex, choosing the row class from
     * postType and ImgCount as recorded by the last setClickItemSendMsg. If the row is of another
     * class or the index is out of range, the exception is printed and the row stays unchanged.
     */
    public void updateItemData(boolean isLike, int likeNum) {
        try {
            if (observableListLinear.size() > 0) {
                if (postType == 4) {
                    OffItemVideoViewModel viewModel = (OffItemVideoViewModel) observableListLinear.get(selectIndex);
                    viewModel.likeNum.set(likeNum);
                    viewModel.isLike.set(isLike);
                } else {
                    if (ImgCount == 0) {
                        OffItemTextViewModel viewModel = (OffItemTextViewModel) observableListLinear.get(selectIndex);
                        viewModel.likeNum.set(likeNum);
                        viewModel.isLike.set(isLike);
                    }
                    if (ImgCount == 1) {
                        OffItemOneHorImgViewModel viewModel = (OffItemOneHorImgViewModel) observableListLinear.get(selectIndex);
                        viewModel.likeNum.set(likeNum);
                        viewModel.isLike.set(isLike);
                    }
                    if (ImgCount == 2) {
                        OffItemTwoImgViewModel viewModel = (OffItemTwoImgViewModel) observableListLinear.get(selectIndex);
                        viewModel.likeNum.set(likeNum);
                        viewModel.isLike.set(isLike);
                    }
                    if (ImgCount > 2) {
                        OffItemThreeImgViewModel viewModel = (OffItemThreeImgViewModel) observableListLinear.get(selectIndex);
                        viewModel.likeNum.set(likeNum);
                        viewModel.isLike.set(isLike);
                    }
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Formats voteNum through the vote_join_num string resource and GlobalUtil.handlerNum, then
     * sets it on the selected row. The row class is chosen the same way as in updateItemData. A
     * non-numeric voteNum throws NumberFormatException, which is caught and printed.
     */
    public void updateItemVoteData(String voteNum) {
        try {
            if (observableListLinear.size() > 0) {
                if (postType == 4) {
                    OffItemVideoViewModel viewModel = (OffItemVideoViewModel) observableListLinear.get(selectIndex);
                    String voteJoinNum = String.format(Utils.getContext().getString(R.string.vote_join_num), GlobalUtil.handlerNum(Integer.parseInt(voteNum)));
                    viewModel.voteJoinnum.set(voteJoinNum);
                } else {
                    if (ImgCount == 0) {
                        OffItemTextViewModel viewModel = (OffItemTextViewModel) observableListLinear.get(selectIndex);
                        String voteJoinNum = String.format(Utils.getContext().getString(R.string.vote_join_num), GlobalUtil.handlerNum(Integer.parseInt(voteNum)));
                        viewModel.voteJoinnum.set(voteJoinNum);
                    }
                    if (ImgCount == 1) {
                        OffItemOneHorImgViewModel viewModel = (OffItemOneHorImgViewModel) observableListLinear.get(selectIndex);
                        String voteJoinNum = String.format(Utils.getContext().getString(R.string.vote_join_num), GlobalUtil.handlerNum(Integer.parseInt(voteNum)));
                        viewModel.voteJoinnum.set(voteJoinNum);
                    }
                    if (ImgCount == 2) {
                        OffItemTwoImgViewModel viewModel = (OffItemTwoImgViewModel) observableListLinear.get(selectIndex);
                        String voteJoinNum = String.format(Utils.getContext().getString(R.string.vote_join_num), GlobalUtil.handlerNum(Integer.parseInt(voteNum)));
                        viewModel.voteJoinnum.set(voteJoinNum);
                    }
                    if (ImgCount > 2) {
                        OffItemThreeImgViewModel viewModel = (OffItemThreeImgViewModel) observableListLinear.get(selectIndex);
                        String voteJoinNum = String.format(Utils.getContext().getString(R.string.vote_join_num), GlobalUtil.handlerNum(Integer.parseInt(voteNum)));
                        viewModel.voteJoinnum.set(voteJoinNum);
                    }
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 点赞(取消)
     */
    public void requestLike(int gameForumId, int operateType, long postId, String userId, int gameId, int showType, int pos) {
        // The repository gets the caller's forum, game, operation and post ids; the other
        // arguments are fixed values. The adapter position pos must still point at the same row
        // when the response arrives, because the casts below use it.
        model.like(gameForumId, gameId, 1, operateType, 0L, 0L, postId, 1, userId)
                .compose(RxUtils.schedulersTransformer())  //线程调度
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
                            // showType codes follow the comments: 0 text, 1 one image, 2 two
                            // images, 4 three or more images, 3 video. Any other code matches no
                            // case and updates no row.
                            switch (showType) {
                                case 0://文本
                                    ((OffItemTextViewModel) observableListLinear.get(pos)).setLikeMethod(operateType == 1);
                                    break;
                                case 1://1图
                                    ((OffItemOneHorImgViewModel) observableListLinear.get(pos)).setLikeMethod(operateType == 1);
                                    break;
                                case 2://2图
                                    ((OffItemTwoImgViewModel) observableListLinear.get(pos)).setLikeMethod(operateType == 1);
                                    break;
                                case 4://三图
                                    ((OffItemThreeImgViewModel) observableListLinear.get(pos)).setLikeMethod(operateType == 1);
                                    break;
                                case 3://视频
                                    ((OffItemVideoViewModel) observableListLinear.get(pos)).setLikeMethod(operateType == 1);
                                    break;
                            }
                            // operateType 1 is treated as a like. Only likes made on another
                            // user's profile, where mIsFromMine is false, are reported as a
                            // post_like event.
                            if (operateType == 1 && !mIsFromMine) {
                                Bundle bundle = new Bundle();
                                bundle.putString("source", "guestprofile");
                                bundle.putString("type", "post");
                                StatisticsUtil.reportNormalParams(AppApplication.getInstance(), "post_like", bundle);
                            }
                        } else {
                            // Both a failed response and an error call recoverLikeState, so the
                            // row does not keep the like shown optimistically.
                            recoverLikeState(pos, showType);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        recoverLikeState(pos, showType);
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    /**
     * Uses the same showType codes as requestLike, plus -1, which casts the row to
     * DiscussAreaStaggeredItemViewModel. An unknown code does nothing.
     */
    private void recoverLikeState(int pos, int showType) {
        switch (showType) {
            case -1://其它
                ((DiscussAreaStaggeredItemViewModel) observableListLinear.get(pos)).recoverLikeState();
                break;
            case 0://文本
                ((OffItemTextViewModel) observableListLinear.get(pos)).recoverLikeState();
                break;
            case 1://1图
                ((OffItemOneHorImgViewModel) observableListLinear.get(pos)).recoverLikeState();
                break;
            case 2://2图
                ((OffItemTwoImgViewModel) observableListLinear.get(pos)).recoverLikeState();
                break;
            case 4://三图
                ((OffItemThreeImgViewModel) observableListLinear.get(pos)).recoverLikeState();
                break;
            case 3://视频
                ((OffItemVideoViewModel) observableListLinear.get(pos)).recoverLikeState();
                break;
        }
    }


    /**
     * Sends a view count for the given type and id. The result is read but not acted on, so only a
     * ResponseThrowable error reaches the user, as a toast.
     */
    public void setViewCount(int countType, long id) {
        model.viewCount(countType, id)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())   //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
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

                    ToastUtils.showText(((ResponseThrowable) throwable).message);
                }
            }
        });
    }


    /**
     * These match the literal tags used in itemBindingLinear and initMultiPostList. Changing a tag
     * needs the same change in both places.
     */
    private static final String MultiRecycleType_Text = "text";
    private static final String MultiRecycleType_OneHorImg = "onehorimg";
    private static final String MultiRecycleType_TwoImg = "twoimg";
    private static final String MultiRecycleType_ThreeImg = "threeimg";
    private static final String MultiRecycleType_Video = "video";
    private static final String MultiRecycleType_CleanCollect = "cleancollect";

    /**
     * Sends a collect request for postId and toUserId. On success it removes the entry at
     * clickMorePosition from both lists together, which keeps their indices aligned.
     */
    public void requestCollect() {
        model.collect(2, postId, toUserId)
                .compose(RxUtils.schedulersTransformer())  //线程调度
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
                            observableListLinear.remove(clickMorePosition);
                            allList.remove(clickMorePosition);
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
}
