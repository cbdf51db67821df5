/*
 * Drives the post detail screen: it loads a post and its comments through HomeRepository and keeps
 * them as one observable list of mixed row view models, and it talks to the screen through the
 * events in UIChangeObservable. The list has a fixed layout: the post body sits at row 0, the
 * post-manager row (sort and only-publisher controls) at row 1, and rows 2 onward are the comment
 * area, which refreshes clear and rebuild. Paging, order and filter live in shared fields that
 * requestCommentList reads. Like, collect, follow, delete, report and upload calls patch counters
 * or rows in place on success and restore button state on failure.
 */
package com.valvatra.oversea.home.ui.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
import com.misaza.editor.entity.ImageBean;
import com.misaza.editor.entity.VideoBean;
import com.misaza.librarycommon.common.CommonCenter;
import com.misaza.librarycommon.ossupload.OssUploadListener;
import com.misaza.librarycommon.ossupload.OssUploadUtil;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;
import com.misaza.librarycommon.usercenter.TipsBean;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.BitmapUtil;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.misaza.librarycommon.utils.ImageCompressTask;
import com.misaza.librarycommon.utils.StatisticsUtil;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.home.data.http.HomeRepository;
import com.valvatra.oversea.home.entity.CommentListResponse;
import com.valvatra.oversea.home.entity.CreateCommentResponse;
import com.valvatra.oversea.home.entity.FollowBean;
import com.valvatra.oversea.home.entity.PostDetailResponse;
import com.valvatra.oversea.home.entity.ReplayCommentResponse;
import com.valvatra.oversea.home.entity.VoteDetailEntity;
import com.valvatra.oversea.home.ui.activity.PostDetailActivity;
import com.valvatra.oversea.home.ui.view.postview.PostView;
import com.valvatra.oversea.trend.entity.UploadImageBean;
import com.valvatra.oversea.trend.ui.activity.PublishPostActivity;
import com.valvatra.oversea.userlogin.ui.activity.LoginActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Every network call here goes through model, then the RxUtils scheduler and exception
 * transformers. Each call then handles a server-side failure (isSuccess false) and a thrown error
 * in separate consumers.
 */
public class PostDetailViewModel extends BaseViewModel<HomeRepository> {
    //页码
    public int pageIndex = 1;
    //当前点击的回复的触发评论id
    public Long clickReplyPostCommentId;
    //获取评论类型，1，是只看楼主  0，是所有评论
    public int isOnlyPublisher;
    //引入只看楼主实体
    public ObservableBoolean onlyPublisher = new ObservableBoolean(false);
    //列表条目类型
    public final static String MultiRecycleType_commentEmpty = "commentEmpty";
    /**
     * Item-type keys stored on each row through multiItemType and matched in itemCommentBinding to
     * pick a layout. Both hot-comment section headers share hotComment. The comment-area code
     * tells rows apart only by these strings, so renaming one means changing every equals check
     * against it.
     */
    public final static String MultiRecycleType_CommentList = "commentlist";
    public final static String MultiRecycleType_hotComment = "hotComment";
    public final static String MultiRecycleType_postBody = "postBody";
    public final static String MultiRecycleType_postManager = "postManager";
    public final static String MultiRecycleType_LookAllComment = "LookAllComment";
    /**
     * Holds REFRESH or LOAD. It tells the requestCommentList callbacks whether to clear the
     * comment area and stop the refresh indicator, or to append and stop load-more. Each entry
     * point sets it before requesting.
     */
    public String type = REFRESH;
    /**
     * Comment to jump to and highlight when the screen opens on one comment; null or 0 means a
     * normal open. The builders clear it after the last comment of a processed page, unless
     * another page was requested to keep looking for it.
     */
    public Long postCommentId;
    public boolean clickBottomButton = false;
    public CustomLikeButton likeImg;
    public CustomLikeButton collectImg;
    /**
     * Page size sent to getPostCommentList; the literal 20 in sendNetComment and in the
     * messageNumCount checks is the same figure.
     */
    public final int pageSize = 20;
    /**
     * Local copies of the post counters, loaded in setCollectLikeNumber. They are stepped by one
     * after each successful collect or like so the labels change without a reload.
     */
    private int collectionCount;
    private int likeCount;
    /**
     * Row index in observableCommentList of the comment the user last acted on, or -1 for none.
     * Reply, delete and like results are applied to that row, so every handler checks for -1
     * first, and several reset it to -1 afterwards.
     */
    public int selectCommentIndex = -1;
    /**
     * Comment id sent with report and with createReplyList.
     */
    public Long commentId;

    /**
     * Reply id sent with report.
     */
    public Long replyId;
    /**
     * Scratch reference reused by the jump-to-comment loops; it only holds the row just built in
     * the current iteration.
     */
    private CommentItemViewModel commentItemViewModel;
    /**
     * Last successful detail response and its post bean. Most request methods read postDetail for
     * forum, type and author ids, and requestCommentList reads postDetailResponse for hot
     * comments, so requestPostDetail must have succeeded first.
     */
    public PostDetailResponse postDetailResponse;
    public PostDetailResponse.PostDetailBean postDetail;
    public boolean isLocked;
    /**
     * Comments from the latest page or detail response. Each comment request replaces it, and
     * sendNetComment appends to it, so its size is the page in view plus any comments posted
     * since.
     */
    public List<CommentListResponse.PostCommentListBean> commentListRes;
    public ObservableField<String> gameName = new ObservableField<>();
    /**
     * Hot comments from the detail response. While shown they fill rows 3 through 2 plus their
     * count, which the delete handlers use to map a row index back into this list.
     */
    private List<CommentListResponse.PostCommentListBean> newHotCommentList;

    /**
     * Set through setPostId before any request; every request sends it.
     */
    public Long postId = null;
    //评论排序类型，2 为正序
    public Integer showOrderType = 2;
    //删除帖子提示
    public ObservableInt deletePostEmptyVisibility;
    public ObservableInt deletePostTitleVisibility;
    public ObservableInt bottomDialogVisibility;
    public ObservableField<String> deletePostText;

    /**
     * Bound into the post-manager row; true exactly when showOrderType is 2.
     */
    public ObservableBoolean isPositive = new ObservableBoolean(true);
    /**
     * Set to View.GONE when the detail request returns code 501 or 522, hiding the page behind the
     * empty text.
     */
    public ObservableInt allPageVibility = new ObservableInt();
    /**
     * Only code 501 sets this.
     */
    public boolean isDeleted;
    //点赞来源
    public String likeFrom;

    /**
     * Created in the constructor before any command can fire, since most commands and callbacks
     * emit through it.
     */
    public UIChangeObservable uc;
    public ObservableField<String> textComment;
    public ObservableField<String> textLike;
    public ObservableField<String> textCollect;
    public ObservableBoolean isCollect = new ObservableBoolean();
    public ObservableBoolean isLike = new ObservableBoolean();
    /**
     * Follow button background, chosen from the follow state in setCollectLikeNumber and
     * setHeadFollow.
     */
    public ObservableField<Drawable> addBackGroundColor;
    public ObservableBoolean isShowFollowBtn = new ObservableBoolean(false);
    /**
     * Carries like changes built by monitorLikeData; see that method for the key encoding.
     */
    public MutableLiveData<HashMap<String, Integer>> mMapMutableLiveData = new MutableLiveData<>();
    /**
     * Count passed to setPostId. Above 20 (one page), the target comment may lie past the first
     * page, so the comment search goes through requestCommentList.
     */
    public int messageNumCount = 0;
    /**
     * Goes from 0 to 1 the first time the previous page is requested while searching for the
     * target, so that request happens at most once.
     */
    public int nextRequestNum;
    /**
     * True while a previous-page request is pending for the target comment; it keeps postCommentId
     * from being cleared at the end of the current page.
     */
    private boolean haveNextFromMsgRequest;
    /**
     * Makes sure the LookAllComment header row is inserted at most once.
     */
    public boolean isFirst = true;
    /**
     * One-shot flag: the next successful comment page scrolls to the bottom and clears it.
     */
    public boolean requestCommentNeedScrollBottom = false;
    /**
     * Row index of the highlighted target comment, or -1 while it has not been found.
     */
    public int lightPosition = -1;
    /**
     * Reply id sent with createReplyList when replying to a reply.
     */
    public Long postCommentReplayId = null;
    public String commentUserId;
    public String copyCommentContent;
    /**
     * Either createComment or replayComment; set through setcommentType and read by
     * sendNetComment.
     */
    public String contentType;
    /**
     * Chooses the target of delete, moderatorDelete and report: the delete handlers treat 1 as the
     * post, 2 as a comment and 3 as a reply. The repostPosition handler ignores reports while it
     * is 0.
     */
    public int deleteType;
    /**
     * Id of the post, comment or reply that delete and moderatorDelete act on.
     */
    public long id;

    /**
     * The single list behind the detail RecyclerView; rows are found by position, so code that
     * inserts or removes rows shifts the indices other fields hold.
     */
    public ObservableList<MultiItemViewModel> observableCommentList = new ObservableArrayList<>();
    /**
     * Picks each row's layout from its item type and always binds the row as BR.viewModel. Only
     * the post-manager row gets extra variables: the control and sort commands, plus onlyPublisher
     * and isPositive, so that row follows the filter and order kept here. A row whose type matches
     * none of these checks gets no layout set.
     */
    public ItemBinding<MultiItemViewModel> itemCommentBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            String type = (String)item.getItemType();
            if (MultiRecycleType_LookAllComment.equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.comment_head);
            } else if (MultiRecycleType_CommentList.equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.comment_item);
            }else if (MultiRecycleType_hotComment.equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.comment_hot);
            }else if (MultiRecycleType_postBody.equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.post_body);
            }else if (MultiRecycleType_postManager.equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.post_manager)
                        .bindExtra(BR.commentControlClick, commentControlClickCommand)
                        .bindExtra(BR.commentSortClick, commentSortClickCommand)
                        .bindExtra(BR.isOnlyPublisher,onlyPublisher)
                        .bindExtra(BR.isPositive,isPositive);
            }else if (MultiRecycleType_commentEmpty.equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.post_empty);
            }
        }

    });

    /**
     * The control and sort commands bound into the post-manager row send false, and the ceil
     * variants send true. The observer of commentControlEvent or commentSortEvent can use that
     * value to tell which copy of the control was tapped.
     */
    public BindingCommand commentControlClickCommand = new BindingCommand(() -> {
        uc.commentControlEvent.setValue(false);
    });

    public BindingCommand ceilCommentControlClickCommand = new BindingCommand(() -> {
        uc.commentControlEvent.setValue(true);
    });
    public BindingCommand commentSortClickCommand = new BindingCommand(() -> {
        uc.commentSortEvent.setValue(false);
    });

    public BindingCommand ceilCommentSortClickCommand = new BindingCommand(() -> {
        uc.commentSortEvent.setValue(true);
    });



    public BindingCommand bottomOnClick = new BindingCommand(new PostDetailViewModel$14(this));

    /**
     * Posts richEditContent as a new comment or as a reply, chosen by contentType; any other value
     * sends nothing. On success, both paths close the big dialog and refresh the view. Any
     * exception while building the request, such as a null contentType or postDetail, is caught
     * and printed.
     */
    public void sendNetComment(String richEditContent) {
        try {
            if (contentType.equals("createComment")) {
                model.createComment(richEditContent, postDetail.getGameForumId()
                        , postId, postDetail.getPostType(), postDetail.getPostUserId()).
                        compose(RxUtils.schedulersTransformer()) //线程调度
                        .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                            }
                        })
                        .subscribe(new Consumer<TimeBasicResponse<CreateCommentResponse>>() {
                            @Override
                            public void accept(TimeBasicResponse<CreateCommentResponse> postListResponse) throws Exception {
                                // Dismissed before the success check so the loading dialog from
                                // sendOnClick closes even on a failure code.
                                dismissDialog();
                                if (postListResponse.isSuccess()) {
                                    uc.closeBigDialogEvent.setValue(true);
                                    uc.refreshView.call();
                                    ToastUtils.showText(Utils.getContext().getResources().getString(R.string.comment_success));
                                    CommentListResponse.PostCommentListBean postCommentListBean = postListResponse.getData().getComment();
                                    // Added to commentListRes before the row is built, so the size
                                    // checks below already count the new comment.
                                    commentListRes.add(postCommentListBean);
                                    CommentItemViewModel commentItemViewModel = new CommentItemViewModel(PostDetailViewModel.this, postCommentListBean, postId,false);
                                    // In only-publisher mode (isOnlyPublisher 1), the new row is
                                    // added only when the current user id equals the post's author
                                    // id.
                                    if (isOnlyPublisher == 1) {
                                        if (UserCenter.getInstance().getUserId().equals(postDetail.getPostUserId())) {
                                            handleNoComment(false);
                                            // The new row is appended only while commentListRes
                                            // holds at most 20 items. Example: 19 loaded plus the
                                            // new one gives 20, so the row is appended and the
                                            // list scrolls down. With 20 loaded plus the new one
                                            // the size is 21, so nothing is appended and load-more
                                            // is disabled instead.
                                            if (commentListRes.size() <= 20) {
                                                commentItemViewModel.multiItemType(MultiRecycleType_CommentList);
                                                observableCommentList.add(commentItemViewModel);
                                                uc.scrollBottom.call();
                                            } else if (commentListRes.size() == 21){
                                                uc.enableLoadMore.setValue(false);
                                            }
                                        }
                                    } else {
                                        handleNoComment(false);
                                        // For order type 2 the new row goes at the end, with the
                                        // same 20-item limit as the only-publisher branch.
                                        if (showOrderType == 2) {
                                            if (commentListRes.size() <= 20) {
                                                commentItemViewModel.multiItemType(MultiRecycleType_CommentList);
                                                observableCommentList.add(commentItemViewModel);
                                                uc.scrollBottom.call();
                                            } else if (commentListRes.size() == 21){
                                                uc.enableLoadMore.setValue(false);
                                            }
                                        } else if (showOrderType == 3) {
                                            // For order type 3 the new row is inserted at row 2,
                                            // the top of the comment area, and the list scrolls
                                            // up.
                                            commentItemViewModel.multiItemType(MultiRecycleType_CommentList);
                                            observableCommentList.add(2,commentItemViewModel);
                                            uc.scrollTop.call();
                                        }
                                        }
                                    // Reported with source 1 for a comment posted from this
                                    // screen.
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("source",1);
                                    StatisticsUtil.reportNormalParams(AppApplication.getInstance(), "post_comment", bundle);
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
            else if (contentType.equals("replayComment")){
                model.createReplyList(richEditContent
                        ,postDetail.getGameForumId(),commentId,
                        postCommentReplayId,postId,postDetail.getPostType(),commentUserId).
                        compose(RxUtils.schedulersTransformer()) //线程调度
                        .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                            }
                        })
                        .subscribe(new Consumer<TimeBasicResponse<ReplayCommentResponse>>() {
                            @Override
                            public void accept(TimeBasicResponse<ReplayCommentResponse> postListResponse) throws Exception {
                                dismissDialog();
                                if (postListResponse.isSuccess()) {
                                    uc.closeBigDialogEvent.setValue(true);
                                    uc.refreshView.call();
                                    ToastUtils.showText(Utils.getContext().getResources().getString(R.string.reply_success));
                                    CommentListResponse.PostCommentListBean.ReplyVosBean replyVosBean = postListResponse.getData().getReply();
                                    // The reply goes to the comment row at selectCommentIndex
                                    // through setReply, with -1 as the index argument. The
                                    // selection is then cleared so a later reply cannot land on
                                    // the same row.
                                    if (selectCommentIndex != -1){
                                        ((CommentItemViewModel)observableCommentList.get(selectCommentIndex)).setReply(replyVosBean,-1,showOrderType);
                                        selectCommentIndex = -1;
                                    }
                                    uc.closeFooter.call();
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

            }catch (Exception e) {
            e.printStackTrace();
        }


    }

    public BindingCommand sendOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Shows the loading dialog, fires getEditorContentEvent, and sends commentListContent
            // right after. The text must therefore already be stored through setPublishContent by
            // the time that event call returns. Without a loaded forum id nothing is sent and the
            // dialog is dismissed.
            showDialog(false);
            uc.getEditorContentEvent.call();
            if (postDetail != null && postDetail.getGameForumId() != null) {
                sendNetComment(commentListContent);
            } else {
                dismissDialog();
            }
        }

    });

    //刷新命令
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Pull-to-refresh reloads the whole post with page 1 and no loading dialog; the
            // comments are rebuilt through requestPostDetail rather than requestCommentList.
            type = REFRESH;
            pageIndex = 1;
            requestPostDetail(false);

        }
    });

    //加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //加载更多
            type = LOAD;
            // Incremented before the request; both failure paths of requestCommentList step it
            // back, so a failed page 3 leaves pageIndex at 2.
            pageIndex++;
            requestCommentList();
        }
    });

    //评论命令
    public BindingCommand onCommentClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.commentEvent.call();
        }
    });

    //喜欢的点击命令
    public BindingCommand onLikeClickCommand = new BindingCommand(new PostDetailViewModel$25(this));

    public BindingCommand onCollectClickCommand = new BindingCommand(new PostDetailViewModel$26(this));

    public BindingCommand onRLAttenClickCommand = new BindingCommand(new PostDetailViewModel$27(this));

    public BindingCommand onHeadClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Emits the author id so the screen can open that user's page.
            uc.clickHeadEvent.setValue(postDetail.getPostUserId());
        }

    });

    public BindingCommand viewAlphaOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Closes the big input dialog with false and refreshes the view, the same as
            // onBigCloseDialogCommand.
            uc.closeBigDialogEvent.setValue(false);
            uc.refreshView.call();
        }
    });

    public BindingCommand llEditOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public BindingCommand rlmarginOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public BindingCommand llEmojiOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });


    public BindingCommand<CustomLikeButton> ivLike = new BindingCommand<>(new BindingConsumer<CustomLikeButton>() {
        @Override
        public void call(CustomLikeButton customLikeButton) {
            // The binding hands over the like button view so requestLike can reset it with
            // setLiked when a request fails.
            likeImg = customLikeButton;
        }
    });

    public BindingCommand<CustomLikeButton> ivCollect = new BindingCommand<>(new BindingConsumer<CustomLikeButton>() {
        @Override
        public void call(CustomLikeButton customLikeButton) {
            // Same handover for the collect button, used by requestCollect on failure.
            collectImg = customLikeButton;
        }
    });

    //判断是否可以输入表情
    public boolean selectEmoji = true;

    public boolean emojiStillDisplay;
    public BindingCommand selectEmojiimageOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Emits the current selectEmoji value and then flips it, so successive taps send true,
            // false, true.
            emojiStillDisplay = true;
            uc.selectEmojiEvent.setValue(selectEmoji);
            selectEmoji = !selectEmoji;
        }
    });


    boolean overemoji;

    public BindingCommand chosePictureCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Asks the screen to open the album; the chosen images come back through uploadImages.
            uc.openAlbumEvent.setValue(true);
        }
    });


    /**
     * Queue of images waiting to upload. The head is always the image in progress and is removed
     * after each success or failure.
     */
    private List<UploadImageBean> chatImages = new ArrayList<>();

    public BindingCommand onBigCloseDialogCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.closeBigDialogEvent.setValue(false);
            uc.refreshView.call();
        }
    });


    public BindingCommand moreOnClick = new BindingCommand(new PostDetailViewModel$52(this));


    /**
     * Also stores the activity, which report uses for resource strings, and the entry comment
     * count.
     */
    public void setPostId(Long postId, PostDetailActivity postDetailActivity, int count) {
        this.postId = postId;
        activity = postDetailActivity;
        messageNumCount = count;
    }

    /**
     * Order type 2 sets isPositive true; any other value, such as 3 from backClickCommand, sets it
     * false.
     */
    public void setOrderType(int type) {
        showOrderType = type;
        boolean localIsPositive = (type == 2);
        isPositive.set(localIsPositive);
    }

    /**
     * Type 1 turns on only-publisher mode and sets onlyPublisher true; any other value turns it
     * off.
     */
    public void setCommentType(int type) {
        isOnlyPublisher = type;
        boolean isPost = (type == 1);
        onlyPublisher.set(isPost);
    }

    /**
     * Rebuilds the comment area from postDetailResponse in this order: post-manager handling, hot
     * comments, the page of comments (with the target highlighted if there is one), then counters
     * and the empty placeholder through setCollectLikeNumber.
     */
    public void setCommentData() {
        uc.initScroll.call();
        // With more than two rows, everything from row 2 on is dropped, leaving body and
        // post-manager. Otherwise the post-manager row is appended after the body.
        if (observableCommentList.size() > 2) {
            observableCommentList.subList(2, observableCommentList.size()).clear();
        } else {
            //post_manager
            PostManagerViewModel viewModel = new PostManagerViewModel(this);
            viewModel.multiItemType(MultiRecycleType_postManager);
            observableCommentList.add(viewModel);
        }
        commentListRes = postDetailResponse.getComment();
        newHotCommentList = postDetailResponse.getNewHotCommentList();
        // Hot comments are shown only with all comments (isOnlyPublisher 0) and order type 2.
        if (newHotCommentList != null && newHotCommentList.size() > 0 && isOnlyPublisher == 0 && showOrderType == 2) {
            for (int i = 0; i < newHotCommentList.size(); i++) {
                CommentListResponse.PostCommentListBean commentListBean = newHotCommentList.get(i);
                CommentItemViewModel viewModel2 = new CommentItemViewModel(this, commentListBean, postId ,false);
                viewModel2.multiItemType(MultiRecycleType_CommentList);
                observableCommentList.add(viewModel2);
            }
            // Worked example with body and manager (2 rows) and 3 hot comments. The comments land
            // at rows 2, 3 and 4. The hot header inserted at row 2 pushes them to 3, 4 and 5. The
            // all-comments header then goes at 3 + 3 = 6, right after the last hot comment.
            if (newHotCommentList.size() > 0) {
                CommentHotViewModel viewModel3 = new CommentHotViewModel(PostDetailViewModel.this, Utils.getContext().getString(R.string.str_hot_comment));
                viewModel3.multiItemType(MultiRecycleType_hotComment);
                observableCommentList.add(2,viewModel3);
                CommentHotViewModel viewModel4 = new CommentHotViewModel(PostDetailViewModel.this, Utils.getContext().getString(R.string.all_comment));
                viewModel4.multiItemType(MultiRecycleType_hotComment);
                observableCommentList.add(newHotCommentList.size()+3,viewModel4);
            }
        }
        //判断是点击评论进入帖子详情还是点击全部评论进入帖子详情
        int observableCommentListSize = observableCommentList.size();
        // Entry from a specific comment: the page is searched for postCommentId so that row can be
        // highlighted.
        if (postCommentId != null && postCommentId !=0) {
            // With more than 20 comments at entry, the target may be past the first page, so
            // requestCommentList fetches the page and runs the search itself.
            if (messageNumCount > 20) {
                requestCommentList();
            }
            else {
            //点击评论进入
            if (commentListRes.size() == 0) {
                // With no comments there is nothing to highlight, so the target is dropped and
                // counters are still set before the early return.
                postCommentId = null;
                setCollectLikeNumber();
                return;
            }
            for (int i = 0; i < commentListRes.size(); i++) {
                CommentListResponse.PostCommentListBean listBean = commentListRes.get(i);
                if (commentListRes.get(i).getCommentId().equals(postCommentId)) {
                    // observableCommentListSize is the row count before this page was appended, so
                    // comment i ends up at that row. Example: with body and manager only (2 rows),
                    // comment i = 4 is row 6, which recyclerViewEvent then scrolls to.
                    lightPosition = i + observableCommentListSize;
                    commentItemViewModel = new CommentItemViewModel(this, listBean, postId,  true);
                    uc.recyclerViewEvent.setValue(lightPosition);
                } else {
                    commentItemViewModel = new CommentItemViewModel(this, listBean, postId,  false);
                }
                // Clearing the target after the last comment keeps later refreshes on the plain
                // path.
                if (i == commentListRes.size() - 1) {
                    postCommentId = null;
                }
                commentItemViewModel.multiItemType(MultiRecycleType_CommentList);
                observableCommentList.add(commentItemViewModel);
            }
            }
        }else {
            //评论正常进入
            for (int i = 0; i < commentListRes.size(); i++) {
                CommentListResponse.PostCommentListBean listBean = commentListRes.get(i);
                CommentItemViewModel viewModel1 = new CommentItemViewModel(this, listBean, postId , false);
                viewModel1.multiItemType(MultiRecycleType_CommentList);
                observableCommentList.add(viewModel1);
            }
        }

        setCollectLikeNumber();



    }



    /**
     * Returns the body's PostView only when the list has more than two rows and row 0 is a
     * PostBodyViewModel. Right after the first detail load only the body row exists, so this still
     * returns null then.
     */
    public PostView getPostView(){
        if (observableCommentList.size() > 2){
            MultiItemViewModel multiItemViewModel = observableCommentList.get(0);
            if (multiItemViewModel instanceof PostBodyViewModel){
                return  ((PostBodyViewModel)multiItemViewModel).mPostView;
            }
        }
        return null;
    }

    /**
     * Loads the post with the current filter and order; showLoading only decides whether the
     * dialog appears on subscribe. Codes 501 and 522 hide the page and show an empty text in place
     * of the post.
     */
    public void requestPostDetail(boolean showLoading) {
        model.getPostDetail(isOnlyPublisher, postId, showOrderType ).
                compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                        if (showLoading) {
                            showDialog(true);
                        }

                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<PostDetailResponse>>() {
                    @Override
                    public void accept(TimeBasicResponse<PostDetailResponse> postDetailResponse) throws Exception {
                        // Both run before the success check so the dialog and the refresh spinner
                        // stop whatever the result.
                        dismissDialog();
                        uc.finishRefreshing.call();
                        if (postDetailResponse.isSuccess()) {
                            PostDetailViewModel.this.postDetailResponse = postDetailResponse.getData();
                            postDetail = PostDetailViewModel.this.postDetailResponse.getPostDetail();
                            // isLocked and gameName are copied from the post on every successful
                            // load.
                            isLocked = postDetail.isIs_lock();
                            gameName.set(postDetail.getGameName());
                            uc.shareData.setValue(postDetail);
                            // Once the list has more than two rows, row 0 is taken to be the
                            // PostBodyViewModel. Its content is refreshed in place and the comment
                            // area rebuilt, so the scroll position of the body row is kept.
                            if (observableCommentList.size() > 2) {
                                ((PostBodyViewModel)observableCommentList.get(0)).refreshWeb(PostDetailViewModel.this.postDetailResponse);
                                setCommentData();
                            }
                                else {
                                    // On the first load, or whenever two or fewer rows exist, the
                                    // list is reset to only the body row; the post-manager row and
                                    // comments are not added on this path.
                                    observableCommentList.clear();
                                    PostBodyViewModel bodyViewModel = new PostBodyViewModel(PostDetailViewModel.this,PostDetailViewModel.this.postDetailResponse);
                                    bodyViewModel.multiItemType(MultiRecycleType_postBody);
                                    observableCommentList.add(bodyViewModel);
                                }


                        } else {
                            //帖子已被删除
                            if (postDetailResponse.getCode() == 501) {
                                // Code 501 also marks the post as deleted. Both codes hide the
                                // title and bottom bar and show the empty view.
                                isDeleted = true;
                                allPageVibility.set(View.GONE);
                                deletePostText.set(Utils.getContext().getString(R.string.empty_text9));
                                deletePostEmptyVisibility.set(View.VISIBLE);
                                deletePostTitleVisibility.set(View.GONE);
                                bottomDialogVisibility.set(View.GONE);

                            }
                            if (postDetailResponse.getCode() == 522){
                                allPageVibility.set(View.GONE);
                                deletePostText.set(Utils.getContext().getString(R.string.empty_text15));
                                deletePostEmptyVisibility.set(View.VISIBLE);
                                deletePostTitleVisibility.set(View.GONE);
                                bottomDialogVisibility.set(View.GONE);
                            }

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        uc.finishRefreshing.call();
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) throwable).message);
                        }
                    }

                });

    }

    /**
     * Fetches one page with the current filter, order, pageIndex and type. For a refresh it
     * rebuilds the comment area; for a load it appends to it. When postCommentId is set, it keeps
     * looking for that comment and may request the previous page once.
     */
    public void requestCommentList() {
        model.getPostCommentList(isOnlyPublisher, pageIndex, pageSize, postId, showOrderType)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<CommentListResponse>>() {
                    @Override
                    public void accept(TimeBasicResponse<CommentListResponse> timeBasicResponse) throws Exception {
                        // A refresh clears every row from row 2 on, keeping body and post-manager,
                        // and stops the refresh indicator.
                        if (REFRESH.equals(type)) {
                            uc.finishRefreshing.call();
                            if (observableCommentList.size() > 2){
                                observableCommentList.subList(2, observableCommentList.size()).clear();
                            }
                        }
                        else {
                        // Before appending a page, a lone empty placeholder is removed so the new
                        // comments don't follow it. That is the case of exactly 3 rows with the
                        // last one of commentEmpty type.
                        if (observableCommentList.size() == 3) {
                            MultiItemViewModel emptyViewModel = observableCommentList.get(observableCommentList.size() - 1);
                            if (emptyViewModel.getItemType().equals(MultiRecycleType_commentEmpty)) {
                                observableCommentList.remove(emptyViewModel);
                            }
                        }
                        }
                        if (timeBasicResponse.isSuccess()) {
                            commentListRes = timeBasicResponse.getData().getPostCommentList();
                            // Hot comments always come from the stored detail response, not from
                            // this page. They are rebuilt only on a refresh of page 1 with all
                            // comments and order type 2, with the same row arithmetic as
                            // setCommentData.
                            newHotCommentList = postDetailResponse.getNewHotCommentList();
                            if (newHotCommentList != null && newHotCommentList.size() > 0 && type.equals(REFRESH) && isOnlyPublisher == 0 && showOrderType == 2 && pageIndex == 1) {
                                for (int i = 0; i < newHotCommentList.size(); i++) {
                                    CommentListResponse.PostCommentListBean commentListBean = newHotCommentList.get(i);
                                    CommentItemViewModel viewModel2 = new CommentItemViewModel(PostDetailViewModel.this, commentListBean, postId, false);
                                    viewModel2.multiItemType(MultiRecycleType_CommentList);
                                    observableCommentList.add(viewModel2);
                                }
                                if (newHotCommentList.size() > 0) {
                                    CommentHotViewModel viewModel3 = new CommentHotViewModel(PostDetailViewModel.this, Utils.getContext().getString(R.string.str_hot_comment));
                                    viewModel3.multiItemType(MultiRecycleType_hotComment);
                                    observableCommentList.add(2, viewModel3);
                                    CommentHotViewModel viewModel4 = new CommentHotViewModel(PostDetailViewModel.this, Utils.getContext().getString(R.string.all_comment));
                                    viewModel4.multiItemType(MultiRecycleType_hotComment);
                                    observableCommentList.add(newHotCommentList.size() + 3, viewModel4);
                                }
                            }
                        //判断是点击评论进入帖子详情还是点击全部评论进入帖子详情
                        int observableCommentListSize = observableCommentList.size();
                         // The target search runs over this page, just as setCommentData does for
                         // the detail response.
                         if (postCommentId !=null && postCommentId !=0){
                             //点击评论进入
                             if (commentListRes.size()==0){
                                 // An empty page during the search triggers one request for the
                                 // previous page. The request needs nextRequestNum to still be 0
                                 // and pageIndex - 1 to be at least 1; for example an empty page 3
                                 // emits 2 on nextRequestComment.
                                 if (nextRequestNum == 0 && (pageIndex - 1) > 0) {
                                     nextRequestNum++;
                                     uc.nextRequestComment.setValue(pageIndex - 1);
                                     // The Handler is built on the thread running this callback.
                                     // After 500 ms, the LookAllComment header is inserted at row
                                     // 2 and the list scrolls up, but only if the count is over
                                     // 20, this is not page 1, and the header is not there yet.
                                     Handler handler = new Handler();
                                     handler.postDelayed(new Runnable() {
                                         @Override
                                         public void run() {
                                                 if (messageNumCount > 20 && pageIndex != 1 && isFirst) {
                                                     isFirst = false;
                                                     CommentHeadViewModel headViewModel = new CommentHeadViewModel(PostDetailViewModel.this);
                                                     headViewModel.multiItemType(MultiRecycleType_LookAllComment);
                                                     observableCommentList.add(2, headViewModel);
                                                     uc.scrollTop.call();
                                                 }
                                         }
                                     }, 500);
                                 }
                             }
                             for (int i = 0 ; i < commentListRes.size() ;i++){
                                 CommentListResponse.PostCommentListBean listBean = commentListRes.get(i);
                                 if (commentListRes.get(i).getCommentId().equals(postCommentId)) {
                                     // When the header is inserted at row 2 here, every row
                                     // already appended from this page moves down by one.
                                     // lightPosition is bumped so it still points at the target.
                                     lightPosition = i + observableCommentListSize;
                                     //第一次判断
                                     if (messageNumCount > 20 && pageIndex != 1 && isFirst) {
                                         isFirst = false;
                                         CommentHeadViewModel headViewModel = new CommentHeadViewModel(PostDetailViewModel.this);
                                         headViewModel.multiItemType(MultiRecycleType_LookAllComment);
                                         observableCommentList.add(2, headViewModel);
                                         lightPosition++;
                                     }
                                     commentItemViewModel = new CommentItemViewModel(PostDetailViewModel.this, listBean, postId, true);
                                     uc.recyclerViewEvent.setValue(lightPosition);
                                     // Target found, so nothing else is pending and postCommentId
                                     // can be cleared at the end of the page.
                                     haveNextFromMsgRequest = false;
                                 }
                                 else {
                                     //第二次判断
                                     if (i == commentListRes.size() - 1 && lightPosition == -1) {
                                         // The last comment has been reached with lightPosition
                                         // still -1, so the target is not on this page. The same
                                         // one-time previous-page request runs, and
                                         // haveNextFromMsgRequest keeps postCommentId for that
                                         // response.
                                         if (nextRequestNum == 0 && (pageIndex - 1) > 0){
                                         nextRequestNum++;
                                         uc.nextRequestComment.setValue(pageIndex - 1);
                                         Handler handler = new Handler();
                                         handler.postDelayed(new Runnable() {
                                             @Override
                                             public void run() {
                                                 if (messageNumCount > 20 && pageIndex != 1 && isFirst) {
                                                     isFirst = false;
                                                     CommentHeadViewModel headViewModel = new CommentHeadViewModel(PostDetailViewModel.this);
                                                     headViewModel.multiItemType(MultiRecycleType_LookAllComment);
                                                     observableCommentList.add(2, headViewModel);
                                                     uc.scrollTop.call();
                                                 }
                                             }
                                         }, 500);
                                             haveNextFromMsgRequest = true;
                                         }
                                     }
                                     commentItemViewModel = new CommentItemViewModel(PostDetailViewModel.this, listBean, postId, false);
                                 }
                                 // The target is cleared after the last comment only when no
                                 // previous-page request is pending.
                                 if (i == commentListRes.size() - 1 && !haveNextFromMsgRequest) {
                                     postCommentId = null;
                                 }
                                 commentItemViewModel.multiItemType(MultiRecycleType_CommentList);
                                 observableCommentList.add(commentItemViewModel);
                             }
                         } else {
                                //点击全部评论进入
                                for (int i = 0; i < commentListRes.size(); i++) {
                                    CommentListResponse.PostCommentListBean listBean = commentListRes.get(i);
                                    CommentItemViewModel viewModel1 = new CommentItemViewModel(PostDetailViewModel.this, listBean, postId, false);
                                    viewModel1.multiItemType(MultiRecycleType_CommentList);
                                    observableCommentList.add(viewModel1);
                                }
                            }
                            // Removes a trailing placeholder if comment rows now exist, or adds
                            // one when the page left the comment area empty.
                            handleNoComment(false);
                            // Sends true, meaning no more pages, whenever hasNext is not 1.
                            uc.finishLoadmore.setValue(timeBasicResponse.getData().getHasNext() == 1 ? false : true);
                            // Scrolls to the top after any request whose type is not the LOAD
                            // constant, so appended pages keep their position.
                            if (type != LOAD)
                            uc.scrollTop.call();
                            // Consumes the one-shot bottom-scroll request set by other code.
                            if (requestCommentNeedScrollBottom) {
                                requestCommentNeedScrollBottom = false;
                                uc.scrollBottom.call();
                            }

                        }  else {
                            // A failure code undoes the page step only for load-more; a refresh
                            // keeps page 1.
                            if (LOAD.equals(type)) {
                                pageIndex--;
                            }
                            uc.finishLoadmore.setValue(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //点击跳转到评论接口报错处理
                        if (REFRESH.equals(type)){
                            uc.finishRefreshing.call();
                        }
                        else {
                            // On an error, any non-refresh request undoes the page step and stops
                            // the load-more indicator.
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
     * Keeps at most one empty placeholder at the end of the comment area. With more than two rows,
     * it removes the last row only if that row is the placeholder. With two or fewer rows it
     * appends one and scrolls down unless noNick is true. So on an empty comment area, one call
     * adds the placeholder and the next call, now seeing three rows, removes it.
     */
    public void handleNoComment(boolean noNick){
        if (observableCommentList.size() > 2) {
            MultiItemViewModel emptyViewModel = observableCommentList.get(observableCommentList.size() - 1);
            if (emptyViewModel.getItemType().equals(MultiRecycleType_commentEmpty)) {
                observableCommentList.remove(emptyViewModel);
            }
        }else {
            PostEmptyViewModel emptyViewModel = new PostEmptyViewModel(this);
            emptyViewModel.multiItemType(MultiRecycleType_commentEmpty);
            observableCommentList.add(emptyViewModel);
            if (!noNick){
                uc.scrollBottom.call();
            }

        }
    }


    //设置点赞、收藏、评论数和关注状态
    public void setCollectLikeNumber() {
        // Server flags are compared with 1, so any other value counts as not collected or not
        // liked.
        boolean in1 = postDetailResponse.getIsCollect() == 1;
        isCollect.set(in1);
        boolean in2 = false;
        if (postDetailResponse.getIsLike() == 1){
            in2 = true;
        }
        isLike.set(in2);
        // Counters are copied here so requestLike and requestCollect can step them locally.
        collectionCount = postDetail.getCollectionCount();
        likeCount = postDetail.getLikeCount();
        textComment.set(GlobalUtil.handlerNum(postDetail.getCommentCount()));
        textLike.set(GlobalUtil.handlerNum(likeCount));
        textCollect.set(GlobalUtil.handlerNum(collectionCount));
        // Follow state 1 or 2 shows an already-following drawable and clears isFollowCheck; 0
        // shows the follow drawable and sets it. Any other value leaves both untouched.
        // setHeadFollow repeats this mapping for later changes.
        if (postDetailResponse.getIsFollow() == 1) {
                isFollowCheck = false;
                addBackGroundColor.set(AppCompatResources.getDrawable(Utils.getContext(), R.drawable.btn_have_follow));
        }
        else if (postDetailResponse.getIsFollow() == 0) {
                isFollowCheck = true;
                addBackGroundColor.set(AppCompatResources.getDrawable(Utils.getContext(), R.drawable.btn_add_follow));

        } else if (postDetailResponse.getIsFollow() == 2) {
                isFollowCheck = false;
                addBackGroundColor.set(AppCompatResources.getDrawable(Utils.getContext(), R.drawable.btn_all_follow));

        }

        // The follow button is hidden only when a logged-in user is the post's author; with no
        // user id it is shown.
        if (!TextUtils.isEmpty(UserCenter.getInstance().getUserId()))
         isShowFollowBtn.set(!UserCenter.getInstance().getUserId().equals(postDetailResponse.getPostDetail().getPostUserId()));
        else
            isShowFollowBtn.set(true);

        // Adds the placeholder without scrolling when the detail brought no comment rows.
        handleNoComment(true);
        // Same hasNext rule as requestCommentList, applied to the detail response.
        uc.finishLoadmore.setValue(postDetailResponse.getHasNext() == 1 ? false : true);
            }

    /**
     * Publishes the post like change on mMapMutableLiveData. is_like is 0 when isLike is true and
     * 1 otherwise. For example, a successful like that brings the count to 12 sends is_like 0,
     * like_count 12 and is_click_like 1.
     */
    private void monitorLikeData(boolean isLike, int likeCount) {
        HashMap<String, Integer> likeMap = new HashMap<>();
        likeMap.put("is_like", isLike ? 0 : 1);
        likeMap.put("like_count", likeCount);
        //标记为详情页点击的点赞
        likeMap.put("is_click_like", 1);
        mMapMutableLiveData.setValue(likeMap);
    }

    /**
     * Likes or unlikes the post, or, with isComment, a comment or reply row at commentPosition. On
     * a failure code or an error, the post button is set back to isLike, which only flips after a
     * success, and a comment row gets recoverLikeState(ReplyItem).
     */
    public void requestLike(int like, int likeState, long targetId, long subTargetId, String postUserId,  boolean isLiked, boolean isComment,int postCommentReplayId,int commentPosition,int ReplyItem) {
        model.like(getForumId(), postCommentReplayId, like, likeState, targetId, subTargetId, postId, postDetail.getPostType(), postUserId)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse>() {
                    @Override
                    public void accept(TimeBasicResponse timeBasicResponse) throws Exception {
                        if (timeBasicResponse.isSuccess()) {
                            Bundle bundle = new Bundle();
                            // likeFrom picks the statistics source; any value other than AreaPost
                            // or TopicPost leaves the bundle without one.
                            if (likeFrom != null) {
                                if (likeFrom.equals("AreaPost")){
                                    bundle.putString("source","postdetail");
                                }else if (likeFrom.equals("TopicPost")){
                                    bundle.putString("source","topicdetail");
                                }
                            }
                            if (!isComment) {
                                //点赞点击判断
                                if (isLiked) {
                                    // When editPostToTrend has already built an intent, the new
                                    // like state is also written onto it as islikeCheck.
                                    bundle.putString("type","post");
                                    textLike.set(GlobalUtil.handlerNum(++likeCount));
                                    if (intent != null) {
                                        intent.putExtra("islikeCheck", true);
                                    }
                                    StatisticsUtil.reportNormalParams(AppApplication.getInstance(), "post_like", bundle);
                                }
                                else {
                                    textLike.set(GlobalUtil.handlerNum(--likeCount));
                                    if (intent != null) {
                                        intent.putExtra("islikeCheck", false);
                                    }
                                }
                                //点赞状态的处理
                                isLike.set(!isLike.get());
                                // monitorLikeData receives likeCount after the step, so observers
                                // see the updated count.
                                monitorLikeData(isLiked, likeCount);
                            } else {
                                //评论点赞处理
                                CommentItemViewModel viewModel = ((CommentItemViewModel)observableCommentList.get(commentPosition));
                                // A comment like is applied through setLikeMethod on the row at
                                // commentPosition, and only likes, not unlikes, are reported.
                                if (isLiked){
                                    viewModel.setLikeMethod(true,ReplyItem);
                                    bundle.putString("type","comment");
                                    StatisticsUtil.reportNormalParams(AppApplication.getInstance(), "post_like", bundle);
                                }
                                else {
                                    viewModel.setLikeMethod(false,ReplyItem);
                                }
                            }
                        } else {
                            if (!isComment) {
                            likeImg.setLiked(isLike.get());
                            }
                            else {
                                ((CommentItemViewModel)observableCommentList.get(commentPosition)).recoverLikeState(ReplyItem);
                            }
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isComment){
                            likeImg.setLiked(isLike.get());
                        }
                        else {
                            ((CommentItemViewModel)observableCommentList.get(commentPosition)).recoverLikeState(ReplyItem);
                        }

                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    /**
     * Same pattern as requestLike for collecting. On success, collectionCount moves by one in the
     * direction of collect and isCollect flips. On a failure code or an error, collectImg is reset
     * to isCollect.
     */
    public void requestCollect(int collection, boolean collect) {
        model.collect(collection, postId, postDetail.getPostUserId()).compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse>() {
                    @Override
                    public void accept(TimeBasicResponse timeBasicResponse) throws Exception {
                        if (timeBasicResponse.isSuccess()) {
                            if (collect) {
                                textCollect.set(GlobalUtil.handlerNum(++collectionCount));
                                StatisticsUtil.reportNormalParams(AppApplication.getInstance(), "post_collection", null);
                            }
                            else {
                                textCollect.set(GlobalUtil.handlerNum(--collectionCount));
                            }
                            //收藏按钮处理
                            isCollect.set(!isCollect.get());
                        } else {
                            collectImg.setLiked(isCollect.get());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        collectImg.setLiked(isCollect.get());
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    /**
     * Applies a follow state returned by requestIsFollow, with the mapping used in
     * setCollectLikeNumber; values other than 0, 1 and 2 change nothing.
     */
    public void setHeadFollow(int isFollow){
        if (isFollow == 0){
            addBackGroundColor.set(AppCompatResources.getDrawable(Utils.getContext(), R.drawable.btn_add_follow));
            isFollowCheck = true;
        } else {
            if (isFollow == 1 || isFollow == 2) {
                if (isFollow == 1) {
                    addBackGroundColor.set(AppCompatResources.getDrawable(Utils.getContext(), R.drawable.btn_have_follow));
                    isFollowCheck = false;
                } else if (isFollow == 2) {
                    addBackGroundColor.set(AppCompatResources.getDrawable(Utils.getContext(), R.drawable.btn_all_follow));
                    isFollowCheck = false;

                }
            }
        }
    }


    /**
     * Intent last built by editPostToTrend; requestLike also writes islikeCheck onto it when it
     * exists.
     */
    private Intent intent;
    /**
     * Returns -1 when the view model is not in the list.
     */
    public int getItemPosition(CommentItemViewModel viewModel){
        return observableCommentList.indexOf(viewModel);
    }

    /**
     * Events the screen observes for view-only work such as scrolling, dialogs, navigation and
     * editor content. call() is used where only the signal matters and setValue where a payload
     * goes with it.
     */
    public class UIChangeObservable {
        //下拉刷新完成
        public SingleLiveEvent<Integer> finishRefreshing = new SingleLiveEvent<>();
        //上拉加载完成
        public SingleLiveEvent<Boolean> finishLoadmore = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> postitiveEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> backEvent = new SingleLiveEvent<>();
        //评论点击
        public SingleLiveEvent<Boolean> commentEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> changeView = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> likeEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> collectEvent = new SingleLiveEvent<>();

        //点击全部评论
        public SingleLiveEvent<Boolean> allcommentEvent = new SingleLiveEvent<>();

        //点击只看楼主
        public SingleLiveEvent<Boolean> onlyPublishEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<Boolean> selectEmojiEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> setEmojiTextEvent = new SingleLiveEvent<>();


        public SingleLiveEvent<Boolean> openAlbumEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<List<ImageBean>> addImageEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> getEditorContentEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> closeBigDialogEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> refreshView = new SingleLiveEvent<>();

        public SingleLiveEvent<Integer> moreEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> recyclerViewEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> nextRequestComment = new SingleLiveEvent<>();
        public SingleLiveEvent<Intent> editPostIntentEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> clickHeadEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<String> clickFollowDialogEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> scrollTop = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> scrollBottom = new SingleLiveEvent<>();
        public  SingleLiveEvent<Boolean> clickCommentToReplyActivityEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<PostDetailResponse.PostDetailBean> shareData =  new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> initScroll = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> enableLoadMore = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> closeFooter = new SingleLiveEvent<>();
        public SingleLiveEvent<List<TipsBean.CommentTipsBean>> setTipsEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<VoteDetailEntity> setVoteDetailBeanEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> voteFinishEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> voteLoginEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> commentControlEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> commentSortEvent = new SingleLiveEvent<>();




    }

    /**
     * The values assigned to type; requestCommentList compares against them to choose refresh or
     * load handling.
     */
    private static final String REFRESH = "refresh";   //代表下拉刷新
    private static final String LOAD = "load";   //代表加载更多


    /**
     * Set in setPostId; report reads resource strings from it.
     */
    public Activity activity;

    /**
     * Creates the observable fields and uc before registering the Messenger handlers, since the
     * handlers and commands read them. The handlers are keyed by this view model and a token
     * string, and each reply or delete token acts only when selectCommentIndex is not -1.
     */
    public PostDetailViewModel(Application application, HomeRepository model) {
        super(application, model);
        textComment = new ObservableField<>();
        textLike = new ObservableField<>();
        textCollect = new ObservableField<>();
        addBackGroundColor = new ObservableField<>();
        uc = new UIChangeObservable();

        //帖子删除
        deletePostEmptyVisibility = new ObservableInt();
        deletePostTitleVisibility = new ObservableInt();
        bottomDialogVisibility = new ObservableInt();
        deletePostText = new ObservableField<>();

        // Only the empty view starts hidden; the other ObservableInt fields start at 0, which
        // equals View.VISIBLE.
        deletePostEmptyVisibility.set(View.GONE);

        // A reply made on another screen is added to the selected comment row with -1 as the index
        // argument; the selection is kept.
        Messenger.getDefault().register(this, "insertReply", CommentListResponse.PostCommentListBean.ReplyVosBean.class, new BindingConsumer<CommentListResponse.PostCommentListBean.ReplyVosBean>() {
            @Override
            public void call(CommentListResponse.PostCommentListBean.ReplyVosBean replyVosBean) {
                if (selectCommentIndex != -1){
                    ((CommentItemViewModel)observableCommentList.get(selectCommentIndex)).setReply(replyVosBean,-1,showOrderType);
                }
            }
        });


        // A reply deleted elsewhere reaches the selected row as a null bean plus the deleted
        // index.
        Messenger.getDefault().register(this, "deleteReply", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer indexDelete) {
                if (selectCommentIndex != -1){
                    ((CommentItemViewModel)observableCommentList.get(selectCommentIndex)).setReply(null,indexDelete,showOrderType);
                }
            }
        });



        // The reply list arrives as a JSON array string and is parsed with Gson into ReplyVosBean
        // objects before being handed to the selected row.
        Messenger.getDefault().register(this, "ReplyListToComment", String.class, new BindingConsumer<String>() {
            @Override
            public void call(String replyStr) {
                if (selectCommentIndex != -1){
                    Gson gson = new Gson();
                    List<CommentListResponse.PostCommentListBean.ReplyVosBean> lists = gson.fromJson(replyStr, new TypeToken<List<CommentListResponse.PostCommentListBean.ReplyVosBean>>(){}.getType());
                    ((CommentItemViewModel)observableCommentList.get(selectCommentIndex)).setReplyListString(lists);
                }
            }
        });

        Messenger.getDefault().register(this, "deletePostReply", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer deleteCommentPosition) {
                if (selectCommentIndex != -1){
                    // Removes the selected comment row, then updates the placeholder and
                    // hot-comment bookkeeping, then clears the selection.
                    CommentItemViewModel viewModel =  ((CommentItemViewModel)observableCommentList.get(selectCommentIndex));
                    observableCommentList.remove(viewModel);
                    ToastUtils.showText(Utils.getContext().getString(R.string.str_delete_success));
                    handleNoComment(false);
                    if (newHotCommentList != null && newHotCommentList.size() > 0 && showOrderType == 2 && isOnlyPublisher == 0) {
                        // The n hot comments fill rows 3 to n + 2. With one hot comment left,
                        // removing it leaves both section headers at rows 2 and 3. Row 3 is
                        // removed before row 2 so the first removal does not shift the second. Row
                        // index minus 3 gives the hot-list index, for example row 4 is hot comment
                        // 1.
                        if (selectCommentIndex <= newHotCommentList.size() + 2) {
                            if (newHotCommentList.size() == 1) {
                                observableCommentList.remove(3);
                                observableCommentList.remove(2);
                            }
                            newHotCommentList.remove(selectCommentIndex-3);
                        }
                    }
                    selectCommentIndex = -1;
                }
            }
        });

        //帖子举报
        Messenger.getDefault().register(this, "repostPosition", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer integer) {
                // Reports are sent only while a delete or report target type is set.
                if (deleteType != 0) {
                    report(integer);
                }
            }
        });


        //comment-点赞操作
        Messenger.getDefault().register(this, "clickLike", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer integer) {
                // Forwards a like change from another screen to the selected comment row.
                isClickReplyHeadLike(integer);
            }
        });


    }

    /**
     * Selects createComment or replayComment for the next sendNetComment.
     */
    public void setcommentType(String map){
        contentType = map;
    }


    /**
     * Falls back to 0 when the post or its forum id is not loaded, so requestLike can still build
     * its request.
     */
    public int getForumId(){
        if (postDetail != null && postDetail.getGameForumId() != null) {
            return postDetail.getGameForumId();
        }
        return 0;
    }


    /**
     * Sends commentId, the post id, replyId, the position from the repostPosition message and
     * deleteType. Statistics are recorded only for deleteType 1, and code 230 opens LoginActivity.
     */
    public void report(int position) {
            model.report(commentId, Long.valueOf(postDetail.getId()), replyId, position,deleteType).
                compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<List<String>>>() {
                    @Override
                    public void accept(TimeBasicResponse<List<String>> timeBasicResponse) throws Exception {
                        dismissDialog();
                        if (timeBasicResponse.isSuccess()) {
                            ToastUtils.showText(activity.getResources().getString(R.string.submit_success));
                                if (deleteType == 1)
                                StatisticsUtil.reportNormalParams(AppApplication.getInstance(),"post_more_choose_report",null);

                        } else if (timeBasicResponse.getCode() == 230){
                            startActivity(LoginActivity.class);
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


    /**
     * Builds the PublishPostActivity intent for editing this post and emits it on
     * editPostIntentEvent for the screen to start. For post type 4 it sets the video flag, and
     * attaches bean only when the post has video content.
     */
    public void editPostToTrend(boolean isMine, String str, VideoBean bean) {
        intent = new Intent(getApplication(), PublishPostActivity.class);
        if (postDetail.getPostType() == 4) {//视频
            intent.putExtra("isFromVideoPost", true);
            if (postDetail.getPostContentVideoVo() != null) {
                intent.putExtra("postContentVideoVoBean", (Parcelable) bean);
            }
        }

        intent.putExtra("publishContent", str);
        intent.putExtra("fromEditPost", true);
        // Topic ids are joined with commas and no trailing comma; for example, topics 5 and 9 give
        // "5,9".
        StringBuilder builder = new StringBuilder();
        if (postDetail.getTopics() != null && postDetail.getTopics().size() > 0) {
            for (int i = 0; i < postDetail.getTopics().size(); i++) {
                if (i == postDetail.getTopics().size() - 1) {
                    builder.append(postDetail.getTopics().get(i).getTopicId());
                } else {
                    builder.append(postDetail.getTopics().get(i).getTopicId()).append(",");
                }
                topicLists.add(postDetail.getTopics().get(i).getTopicName());
                topicLists1.add(postDetail.getTopics().get(i).getTopicName());
            }
        }
            // The forum entry, name then a comma then an icon URL, goes in front of the topic
            // names. The two lists differ only in which icon URL that entry uses.
            topicLists.add(0, postDetail.getGameForumVo().getName() + "," + postDetail.getGameForumVo().getIconUrl());
            topicLists1.add(0, postDetail.getGameForumVo().getName() + "," + postDetail.getGameForumVo().getIconWhiteUrl());


        // Both lists go to the intent as JSON arrays of strings.
        String topicListString = new Gson().toJson(topicLists);
        String topicListString1 = new Gson().toJson(topicLists1);
        intent.putExtra("topicList", topicListString);
        intent.putExtra("topicList1", topicListString1);
        intent.putExtra("topics", builder.toString());
        intent.putExtra("gameId", postDetail.getGameId());
        intent.putExtra("gameForumId", postDetail.getGameForumId());
        intent.putExtra("gameEntity", postDetail.getGameForumVo());
        intent.putExtra("postTitle", postDetail.getPostTitle());
        intent.putExtra("postId", postDetail.getId());
        intent.putExtra("isMine", isMine);
        // Passes the vote details last set on setVoteDetailBeanEvent, which may be null.
        intent.putExtra("voteDetailBean", uc.setVoteDetailBeanEvent.getValue());
        uc.editPostIntentEvent.setValue(intent);
        // The topic lists are fields, so they are cleared after use; otherwise the next edit would
        // carry this edit's names too.
        topicLists.clear();
        topicLists1.clear();


    }

    public void setEmojiText(String text,String webHtml,boolean isContentEmpty){
        uc.setEmojiTextEvent.setValue(text);
    }


    /**
     * Replaces the queue with imageList and starts the chain with the loading dialog shown. The
     * list must not be empty, since checkImage reads the first element.
     */
    public void uploadImages(List<UploadImageBean> imageList) {
        chatImages.clear();
        chatImages.addAll(imageList);
        showDialog(false);
        checkImage();
    }

    private void checkImage(){
        // Only the queue head is handled; the upload callbacks remove it and call back here for
        // the next image.
        final UploadImageBean imageBean = this.chatImages.get(0);
        // GIFs upload from their real path uncompressed. Other images first go through
        // ImageCompressTask with the uri path and the name boxCompress0.jpg, and the path given to
        // Success is then uploaded.
        if (imageBean.isGif()){
            uploadImage(imageBean.getRealPath());
        }
        else {
        new ImageCompressTask(new ImageCompressTask.CompressListener() {
            @Override
            public void Success(String path) {
                uploadImage(path);
            }
        }).execute(new String[]{imageBean.getUriPath(),"boxCompress0.jpg"});
        }
    }
    /**
     * Uploads one file with the type_post category; the listener continues or ends the queue.
     */
    public void uploadImage(String path) {
        OssUploadUtil.getInstance(AppApplication.getInstance())
                .ossAsyncUpload("type_post", path, new OssUploadListener() {
                    @Override
                    public void ossUploadProgress(int progress) {

                    }

                    @Override
                    public void ossUploadSuccess(String ossUrl) {
                        List<ImageBean> urls = new ArrayList<>();
                        ImageBean bean = new ImageBean();
                        File file;
                        // The size is read from the GIF's real path, or from boxCompress0.jpg, the
                        // name handed to the compress task. That file is looked up in the app's
                        // external files directory on Android Q and later, and in the external
                        // storage root before that.
                        if (chatImages.get(0).isGif()) {
                            file = new File(chatImages.get(0).getRealPath());
                        } else {
                            if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.Q) {
                                String localPath = CommonCenter.getInstance().getApplication().getExternalFilesDir(null).getAbsolutePath();
                                file = new File(localPath, "boxCompress" + 0 + ".jpg");
                            }
                            else {
                                file = new File(Environment.getExternalStorageDirectory(), "boxCompress" + 0 + ".jpg");
                            }

                        }

                        // BitmapUtil.getImageSize is read as width at index 0 and height at index
                        // 1.
                        List<Integer> imageSize = BitmapUtil.getImageSize(file.getAbsolutePath());
                        bean.setUrl(ossUrl);
                        bean.setWidth(imageSize.get(0));
                        bean.setHeight(imageSize.get(1));
                        // Only the compressed copy is deleted; a GIF's original file is left
                        // alone.
                        if (!chatImages.get(0).isGif()) {
                            if (file.exists()) {
                                file.delete();
                            }
                        }
                        urls.add(bean);
                        // The finished image leaves the queue head before the event fires. The
                        // chain then moves on to the next image, or dismisses the dialog when the
                        // queue is empty; three images therefore give three addImageEvent values
                        // of one URL each.
                        chatImages.remove(0);
                        uc.addImageEvent.setValue(urls);

                        if (chatImages.size() == 0) {
                            dismissDialog();
                        } else {
                            checkImage();
                        }
                    }

                    @Override
                    public void ossUploadFailed(String errMsg) {
                        // A failed upload drops the head and sends null on addImageEvent, then
                        // carries on with the rest of the queue.
                        ToastUtils.showText(Utils.getContext().getString(R.string.str_upload_image_failed));
                        chatImages.remove(0);
                        uc.addImageEvent.setValue(null);
                        if (chatImages.size() > 0) {
                            checkImage();
                        } else {
                            dismissDialog();
                        }
                    }

                    @Override
                    public void ossTokenRefreshed() {
                        // After the upload token is refreshed, the same path is uploaded again.
                        uploadImage(path);
                    }
                });

    }


    /**
     * Server-side variant of uploadImage that uploads url through the repository. Dismissing and
     * then showing the dialog on subscribe leaves exactly one loading dialog.
     */
    public void uploadPicture(String url){
        model.uploadImage(url).compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        dismissDialog();
                        showDialog(false);
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<List<String>>>() {
                    @Override
                    public void accept(TimeBasicResponse<List<String>> imageResponse) throws Exception {
                        dismissDialog();
                        if (imageResponse.isSuccess()) {
                            List<String> urls = imageResponse.getData();
                            List<ImageBean> urlsList = new ArrayList<>();
                            // Each returned URL uses up one queued image, so the URLs must line up
                            // with the queue order; two URLs remove two heads.
                            for (int i=0;i<urls.size();i++){
                                ImageBean bean = new ImageBean();
                                File file;
                                //已处理的图片会从列表头部移除，当前图片始终在首位
                                if (chatImages.get(0).isGif()){
                                    file = new File(chatImages.get(0).getRealPath());
                                }
                                else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    file = new File(CommonCenter.getInstance().getApplication().getExternalFilesDir(null).getAbsolutePath(), "boxCompress" + 0 + ".jpg");
                                }
                                else {
                                    file = new File(Environment.getExternalStorageDirectory(), "boxCompress" + 0 + ".jpg");
                                }
                                List<Integer> imageSize = BitmapUtil.getImageSize(file.getAbsolutePath());
                                bean.setUrl(urls.get(i));
                                bean.setWidth(imageSize.get(0));
                                bean.setHeight(imageSize.get(1));
                                if (!chatImages.get(0).isGif()) {
                                    if (file.exists()) {
                                        file.delete();
                                    }
                                }
                                urlsList.add(bean);
                                chatImages.remove(0);
                            }
                            uc.addImageEvent.setValue(urlsList);

                            // When queued images remain after this batch, the compress and upload
                            // chain continues with the next one.
                            if (chatImages.size() == 0){
                                dismissDialog();
                            }
                            else {
                                checkImage();
                            }

                        } else {
                            dismissDialog();
                                ToastUtils.showText(Utils.getContext().getString(R.string.str_upload_image_failed));
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(Utils.getContext().getString(R.string.str_upload_image_failed));
                        }
                        // On an error, the head is dropped and null is sent, the same as an upload
                        // failure, so the queue keeps moving.
                        chatImages.remove(0);
                        uc.addImageEvent.setValue(null);
                        if (chatImages.size() > 0) {
                            checkImage();
                        } else {
                            dismissDialog();
                        }
                    }

                });

    }

    /**
     * Editor text stored through setPublishContent and sent by sendOnClick.
     */
    private String commentListContent;

    public void setPublishContent(String content){
        commentListContent = content;
    }


    /**
     * Reply bean and index passed to setReply after a successful reply delete (deleteType 3).
     */
    public int deleteReplyNumber;
    public CommentListResponse.PostCommentListBean.ReplyVosBean replyVosBean;
    /**
     * Deletes the item given by deleteType and id. Type 1 finishes the screen after deleting the
     * post. Type 2 removes the selected comment row with the hot-comment bookkeeping described in
     * the deletePostReply handler. Type 3 updates the selected row through setReply.
     */
    public void deletePostCommentReply(){
        model.delete(deleteType, id).
                compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(false);
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<List<String>>>() {
                    @Override
                    public void accept(TimeBasicResponse<List<String>> moveFileListBeanBasicResponse) throws Exception {
                        dismissDialog();
                        if (moveFileListBeanBasicResponse.isSuccess()) {
                        if (deleteType == 1) {
                            finish();
                            ToastUtils.showText(Utils.getContext().getString(R.string.str_delete_success));
                            StatisticsUtil.reportNormalParams(AppApplication.getInstance(), "post_del", null);
                        } else if (deleteType == 2) {

                            if (selectCommentIndex != -1) {
                                CommentItemViewModel viewModel =  ((CommentItemViewModel) observableCommentList.get(selectCommentIndex));
                                observableCommentList.remove(viewModel);
                                ToastUtils.showText(Utils.getContext().getString(R.string.str_delete_success));
                                handleNoComment(false);
                                if (newHotCommentList != null && newHotCommentList.size() > 0 && showOrderType == 2 && isOnlyPublisher == 0){
                                    if (selectCommentIndex<=newHotCommentList.size() + 2){
                                        if (newHotCommentList.size() == 1) {
                                            observableCommentList.remove(3);
                                            observableCommentList.remove(2);
                                        }
                                        newHotCommentList.remove(selectCommentIndex-3);
                                    }
                                }
                                selectCommentIndex = -1;
                            }
                        } else if (deleteType == 3) {
                            if (selectCommentIndex != -1){
                            ((CommentItemViewModel)observableCommentList.get(selectCommentIndex)).setReply(replyVosBean,deleteReplyNumber,showOrderType);
                            selectCommentIndex = -1;
                            }
                        }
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

    /**
     * Moderator delete that also sends game id, forum id, reason and severity. It handles types 2
     * and 3 like deletePostCommentReply; a type 1 success changes nothing on screen.
     */
    public void moderatorDelete(String reason , Integer severity) {
        model.commentDelete(id,postDetail.getGameId(),postDetail.getGameForumId(),deleteType,reason,severity).
                compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(false);
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<List<String>>>() {
                    @Override
                    public void accept(TimeBasicResponse<List<String>> moveFileListBeanBasicResponse) throws Exception {
                        dismissDialog();
                        if (moveFileListBeanBasicResponse.isSuccess()) {
                        if (deleteType == 2) {

                            if (selectCommentIndex != -1) {
                                CommentItemViewModel viewModel =  ((CommentItemViewModel) observableCommentList.get(selectCommentIndex));
                                observableCommentList.remove(viewModel);
                                ToastUtils.showText(Utils.getContext().getString(R.string.str_delete_success));
                                handleNoComment(false);
                                if (newHotCommentList != null && newHotCommentList.size() > 0 && showOrderType == 2 && isOnlyPublisher == 0){
                                    if (selectCommentIndex<=newHotCommentList.size() + 2){
                                        if (newHotCommentList.size() == 1) {
                                            observableCommentList.remove(3);
                                            observableCommentList.remove(2);
                                        }
                                        newHotCommentList.remove(selectCommentIndex-3);
                                    }
                                }
                                selectCommentIndex = -1;
                            }
                        } else if (deleteType == 3) {
                            if (selectCommentIndex != -1){
                            ((CommentItemViewModel)observableCommentList.get(selectCommentIndex)).setReply(replyVosBean,deleteReplyNumber,showOrderType);
                            selectCommentIndex = -1;
                            }
                        }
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


    public Boolean isFromMsgAndComment = false;

    //comment_点赞点击处理
    public void isClickReplyHeadLike(int likeChange){
         // Any exception here, such as a stale index or a row that is not a comment, is caught and
         // printed.
         try {
            if (selectCommentIndex != -1){
                ((CommentItemViewModel)observableCommentList.get(selectCommentIndex)).isClickReplyHeadLike(likeChange);
            }
         }catch (Exception e){
             e.printStackTrace();
         }

    }


    //关注
    boolean isFollowCheck ;
    /**
     * Follows or unfollows the post author, then applies the returned state through setHeadFollow
     * and shows a toast for states 0, 1 and 2.
     */
    public void requestIsFollow(int isFollow){
        model.followUser(postDetail.getPostUserId(),isFollow).compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse>() {
                    @Override
                    public void accept(TimeBasicResponse timeBasicResponse) throws Exception {
                        if (timeBasicResponse.isSuccess()) {
                            Gson gson  = new Gson();
                            // The data object is turned into a string and parsed again as
                            // FollowBean, so its toString must give JSON that Gson can read.
                            FollowBean followBean = gson.fromJson(timeBasicResponse.getData().toString(), new TypeToken<FollowBean>(){}.getType());
                            int followCheck = followBean.getIsFollow();
                            if (followCheck == 1) {
                                setHeadFollow(1);
                                ToastUtils.showText(Utils.getContext().getResources().getString(R.string.have_attention));
                            }
                            else if (followCheck == 0) {
                                setHeadFollow(0);
                                ToastUtils.showText(Utils.getContext().getResources().getString(R.string.cancle_attention));

                            } else if (followCheck == 2) {
                                setHeadFollow(2);
                                ToastUtils.showText(Utils.getContext().getResources().getString(R.string.have_attention));

                            }
                            // Any state other than 0 is reported as a follow from the post detail
                            // screen.
                            if (followCheck != 0){
                                Bundle bundle = new Bundle();
                                bundle.putString("source","postdetail");
                                StatisticsUtil.reportNormalParams(Utils.getContext(), "relation_follow",bundle);
                            }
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

    public void setOverEmoji(Boolean isOverEmoji){
        overemoji = isOverEmoji;
    }

    /**
     * Switches to all comments and reloads page 1 as a refresh. setCommentType runs before the
     * request so the new filter is sent.
     */
    public void allCommentOnClick(){
        uc.allcommentEvent.call();
        setCommentType(0);
            type = REFRESH;
            pageIndex = 1;
            requestCommentList();

    }

    /**
     * Same reload as allCommentOnClick, with the only-publisher filter on.
     */
    public void onlyPublishOnClick(){
        uc.onlyPublishEvent.call();
        setCommentType(1);
        type = REFRESH;
        pageIndex = 1;
        requestCommentList();
    }

    /**
     * Switches to order type 2 and reloads page 1, which also lets hot comments return if all
     * comments are shown.
     */
    public void positiveClickCommand() {
            setOrderType(2);
            uc.postitiveEvent.call();
            type = REFRESH;
            pageIndex = 1;
            requestCommentList();

    }

    /**
     * Switches to order type 3 and reloads page 1; hot comments are not rebuilt in this order.
     */
    public void backClickCommand() {
            setOrderType(3);
            uc.backEvent.call();
            type = REFRESH;
            pageIndex = 1;
            requestCommentList();

    }

    //获取评论提示
    public void getTips() {
        // Fetches the comment tips and emits them for the screen to show; a failed response is
        // ignored and only a thrown error shows a toast.
        model.getTips().compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(disposable -> {
                })
                .subscribe(tipsResponse -> {
                    if (tipsResponse.isSuccess()) {
                        List<TipsBean.CommentTipsBean> commentTips = tipsResponse.getData().getCommentTips();
                        uc.setTipsEvent.setValue(commentTips);
                    }
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                });
    }

    /**
     * Scratch lists filled and cleared inside editPostToTrend.
     */
    List<String> topicLists = new ArrayList<>();
    List<String> topicLists1 = new ArrayList<>();

    public String EditableText = "";
}
