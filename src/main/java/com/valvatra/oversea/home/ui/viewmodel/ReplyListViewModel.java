/*
 * Runs the screen that shows one comment and the replies under it. It pages replies from the
 * repository twenty at a time into a data-binding list: a head row for the comment first, then one
 * row per reply. When a target reply id is set, the matching reply is highlighted and scrolled to.
 * It also posts replies, likes, deletes, reports and blocks, and uploads picked images one at a
 * time. The view is told about UI changes through the SingleLiveEvents in uc, and other screens
 * hear of changes through Messenger. Fields set by setMessage and by a successful
 * replyCommentList, such as data and postComment, are read later by the send, like and delete
 * calls.
 */
package com.valvatra.oversea.home.ui.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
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
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.common.CommonCenter;
import com.misaza.librarycommon.database.daoutil.ShieldRecordDaoUtil;
import com.misaza.librarycommon.database.entity.ShieldEntity;
import com.misaza.librarycommon.ossupload.OssUploadListener;
import com.misaza.librarycommon.ossupload.OssUploadUtil;
import com.misaza.librarycommon.usercenter.TipsBean;
import com.misaza.librarycommon.utils.BitmapUtil;
import com.misaza.librarycommon.utils.ImageCompressTask;
import com.misaza.librarycommon.utils.StatisticsUtil;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.home.data.http.HomeRepository;
import com.valvatra.oversea.home.entity.CommentListResponse;
import com.valvatra.oversea.home.entity.ReplayCommentResponse;
import com.valvatra.oversea.home.entity.ReplyListResponse;
import com.valvatra.oversea.trend.entity.UploadImageBean;
import com.valvatra.oversea.userlogin.ui.activity.LoginActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Repository calls go through the inherited model field. Each request uses the schedulers and
 * exception transformers, then handles the response envelope's isSuccess and code.
 */
public class ReplyListViewModel extends BaseViewModel<HomeRepository> {
    /**
     * Item-type keys that itemBinding uses to choose a row layout.
     */
    private static final String MultiRecycleType_Head = "head";
    private static final String MultiRecycleType_Content = "content";
    /**
     * Request modes held in type. REFRESH rebuilds the list and LOAD appends to it.
     */
    private static final String REFRESH = "refresh";
    private static final String LOAD = "load";
    /**
     * Filled as the localized reply label, a space and the comment author's name after each
     * successful fetch.
     */
    public ObservableField<String> replyBtnText = new ObservableField<>();
    public ObservableField<String> textFloor = new ObservableField<>();
    /**
     * Set to View.GONE when the server answers 501 or 502, together with showing
     * deleteCommentEmptyVisibility.
     */
    public ObservableInt allPageVibility = new ObservableInt();
    /**
     * Starts hidden: the constructor sets 8, the value of View.GONE. It turns VISIBLE only on a
     * 501 or 502 response.
     */
    public ObservableInt deleteCommentEmptyVisibility = new ObservableInt();
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * 1-based page number. onLoadMoreCommand increments it before fetching, and the error handler
     * decrements it after a failed load-more.
     */
    public int pageIndex = 1;
    /**
     * Page size sent with each request. Elsewhere the code compares against the literal 20, so a
     * change here does not reach those checks.
     */
    private final int pageSize = 20;
    /**
     * Most recent successful page response. It is null until the first success, and
     * sendNetComment, requestLike and moderatorDelete dereference it.
     */
    private ReplyListResponse data;
    public ReplyListResponse.PostCommentBean postComment;
    public Long postCommentId;
    public Long postId;
    public int forumId;
    /**
     * Id of a reply to find and highlight. A null or 0 value switches replyCommentList to the
     * plain listing.
     */
    public Long postComReplyId;
    public boolean isLocked;
    /**
     * Holds REFRESH until onLoadMoreCommand sets LOAD. The response handler branches on it both
     * with equals and with reference comparison against the same constants.
     */
    private String type = REFRESH;
    /**
     * Replies of the latest page only. replyComment uses its size to decide whether a new reply is
     * appended locally.
     */
    private List<CommentListResponse.PostCommentListBean.ReplyVosBean> replysList;
    private ReplyHeadItemViewModel itemHead;
    private ReplyItemViewModel itemContent;
    private String commentListContent;
    public String EditableText = "";
    public String contentType;
    /**
     * Index, within the current page, of the reply matching postComReplyId. It is sent through
     * recyclerViewEvent on a non-load response.
     */
    public int lightPosition = -1;
    public CommentListResponse.PostCommentListBean.ReplyVosBean replyVosBean;
    /**
     * Delete mode: 2 closes the screen and broadcasts deletePostReply, and 3 removes the selected
     * row. report also sends it as its last argument.
     */
    public int deleteType;
    /**
     * Server id of the item that delete, moderator delete and report act on.
     */
    public long id;
    /**
     * Index into observableList of the row being liked or deleted, or -1 when none. Because the
     * head sits at index 0, a reply's position in the reply list is this value minus one.
     */
    public int selectCommentIndex = -1;
    public Long postCommentReplyId;
    public int gameId;
    public String commentReplayuserId;
    /**
     * Lets replyCommentList emit nextRequestComment only once. It is cleared the first time the
     * event fires.
     */
    boolean haveNextFromMsgRequest = true;
    /**
     * Set when the target reply is found on a non-load page, which stops further
     * nextRequestComment requests.
     */
    private boolean haveFindCurrentMsg = false;
    /**
     * When true, the next LOAD response inserts the head row again and then clears the flag.
     */
    public boolean isclickLookAllComment = false;
    public boolean isCLickLookAllReplyBtn = false;
    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Maps each row's item type to its layout. A row whose type is neither key gets no layout set
     * here.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            String type = (String) item.getItemType();
            if (MultiRecycleType_Head.equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.reply_head_item);//条目多类型
            } else if (MultiRecycleType_Content.equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.reply_item);
            }
        }
    });
    /**
     * Shows the progress dialog, fires getEditorContentEvent, then sends the text last stored by
     * setPublishContent. The dialog is dismissed in the send callbacks.
     */
    public BindingCommand sendOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            showDialog(false);
            uc.getEditorContentEvent.call();
            sendNetComment(commentListContent);
        }
    });
    /**
     * Opens the bottom input and passes the comment author's name for the input's hint only when
     * that name is non-empty.
     */
    public BindingCommand bottomOnClick = new BindingCommand(new BindingAction() {
        @Override
        @IdentityAuth
        public void call() {
            uc.isBottomClickEvent.setValue(1);
            if (postComment != null && !TextUtils.isEmpty(postComment.getUserName())) {
                uc.changeView.setValue(postComment.getUserName());
            }
        }
    });
    public BindingCommand closeTo = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.closeToEvent.setValue(false);
        }
    });
    /**
     * Switches to append mode and advances the page before fetching. The error handler undoes the
     * increment, so a retry asks for the same page.
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            type = LOAD;
            pageIndex++;
            replyCommentList();
        }
    });
    public BindingCommand viewAlphaOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.closeBigDialogEvent.setValue(false);
            uc.refreshView.call();
        }
    });
    public BindingCommand llEditOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });
    public BindingCommand llEmojiOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });
    public BindingCommand rlmarginOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });
    /**
     * selectEmoji is sent before it is flipped. The first click sends true, the second false, and
     * so on.
     */
    public boolean selectEmoji = true;
    public boolean emojiStillDisplay = false;
    public BindingCommand selectEmojiimageOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            emojiStillDisplay = true;
            uc.selectEmojiEvent.setValue(selectEmoji);
            selectEmoji = !selectEmoji;
        }
    });
    boolean overemoji = false;

    public void setOverEmoji(Boolean over) {
        overemoji = over;
    }

    public BindingCommand chosePictureCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.openAlbumEvent.call();
        }
    });
    /**
     * Queue of images waiting to upload. The head, index 0, is the one in progress, and it is
     * removed after each success or failure.
     */
    private List<UploadImageBean> chatImages = new ArrayList<>();
    /**
     * Opens the large editor dialog with the current EditableText as its starting content.
     */
    public BindingCommand onBigDialogCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.openBigDialogEvent.setValue(EditableText);
        }
    });
    public BindingCommand onBigCloseDialogCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.closeBigDialogEvent.setValue(false);
            uc.refreshView.call();
        }
    });

    /**
     * Reply being answered when contentType is "replayComment".
     */
    public void setPostCommentReplyId(long id) {
        postCommentReplyId = id;
    }

    /**
     * Registers for "repostReplyPosition" integers on the Messenger. Each one is passed straight
     * to report as its first argument.
     */
    public ReplyListViewModel(@NonNull Application application, HomeRepository repository) {
        super(application, repository);
        deleteCommentEmptyVisibility.set(8);
        Messenger.getDefault().register(this, "repostReplyPosition", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer integer) {
                report(integer);
            }
        });
    }

    /**
     * Must run before replyCommentList. replyNumCount, the total reply count, drives the checks
     * for more than twenty replies there.
     */
    public void setMessage(Long postCommentId, Long postId, Long PostComReplyId, int replyNumCount, boolean locked) {
        this.postCommentId = postCommentId;
        this.postId = postId;
        this.postComReplyId = PostComReplyId;
        this.replyNumCount = replyNumCount;
        this.isLocked = locked;
    }

    /**
     * Fetches page pageIndex and turns it into rows. With a target reply id it looks for that
     * reply, highlights it and may ask the view for an earlier page. Without one it appends every
     * reply as a plain row. Finally it tells the view whether more pages remain.
     */
    public void replyCommentList() {
        model.getReplyList(pageIndex, pageSize, postCommentId, postId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<ReplyListResponse>>() {
                    @Override
                    public void accept(TimeBasicResponse<ReplyListResponse> responseData) throws Exception {
                        // Refresh empties the list before adding the head again. Load stops the
                        // load-more spinner before processing.
                        if (REFRESH.equals(type)) {
                            observableList.clear();
                        } else {
                            uc.finishLoadmore.setValue(false);
                        }
                        if (responseData.isSuccess()) {
                            data = responseData.getData();
                            forumId = data.gameForumId;
                            gameId = data.getGameId();
                            postComment = data.getPostComment();
                            // postComment from the response is dereferenced directly here.
                            replyBtnText.set(Utils.getContext().getString(R.string.reply) + " " + postComment.getUserName());
                            textFloor.set(String.format(Utils.getContext().getString(R.string.str_comment_floor), postComment.getFloor()));
                            replysList = data.getReplys();
                            // Other screens get this page's replies as a JSON string under
                            // "ReplyListToComment".
                            Messenger.getDefault().send(GsonUtils.toJson(replysList), "ReplyListToComment");
                            // On refresh the head row always comes first. Its third argument is
                            // true only when a target reply id is set.
                            if (type == REFRESH) {
                                if (postComReplyId != null && postComReplyId != 0) {
                                    itemHead = new ReplyHeadItemViewModel(ReplyListViewModel.this, postComment, true);
                                } else {
                                    itemHead = new ReplyHeadItemViewModel(ReplyListViewModel.this, postComment, false);
                                }
                                itemHead.multiItemType(MultiRecycleType_Head);
                                observableList.add(itemHead);
                                isclickLookAllComment = false;

                            } else {
                                if (type != REFRESH) {
                                    // On LOAD the head is re-added only after
                                    // isclickLookAllComment was set. Without a target id the
                                    // previous itemHead object is reused.
                                    if (isclickLookAllComment) {
                                        //头部显示
                                        if (postComReplyId != null && postComReplyId != 0) {
                                            itemHead = new ReplyHeadItemViewModel(ReplyListViewModel.this, postComment, true);
                                        }
                                        itemHead.multiItemType(MultiRecycleType_Head);
                                        observableList.add(itemHead);
                                        isclickLookAllComment = false;
                                    }
                                }
                            }
                            // Target mode walks the page and appends every reply, treating the
                            // match specially.
                            if (postComReplyId != null && postComReplyId != 0) {
                                if (replysList.size() != 0) {
                                    for (int i = 0; i < replysList.size(); i++) {
                                        CommentListResponse.PostCommentListBean.ReplyVosBean replyVosBean = replysList.get(i);
                                        if (replyVosBean.getReplyId().equals(postComReplyId)) {
                                            lightPosition = i;
                                            // On a load-more page the match is shown as an
                                            // ordinary row. On a non-load page it is built
                                            // highlighted (true, 0), scrolled to through
                                            // recyclerViewEvent and marked as found.
                                            if (type == LOAD) {
                                                itemContent = new ReplyItemViewModel(ReplyListViewModel.this, replyVosBean, false, -1);
                                                itemContent.multiItemType(MultiRecycleType_Content);
                                            } else {
                                                // With 35 replies in total, page 2 sets
                                                // isShowLookAllReply true. With 35 on page 1, or 15
                                                // on any page, it stays false.
                                                if (type != LOAD && replyNumCount > 20 && pageIndex != 1) {
                                                    isShowLookAllReply = true;
                                                } else {
                                                    isShowLookAllReply = false;
                                                }
                                                itemContent = new ReplyItemViewModel(ReplyListViewModel.this, replyVosBean, true, 0);
                                                itemContent.multiItemType(MultiRecycleType_Content);
                                                uc.recyclerViewEvent.setValue(lightPosition);
                                                haveFindCurrentMsg = true;
                                            }
                                        } else {
                                            if (replyNumCount > 20 && pageIndex != 1) {
                                                isShowLookAllReply = true;
                                            } else {
                                                isShowLookAllReply = false;
                                            }
                                            itemContent = new ReplyItemViewModel(ReplyListViewModel.this, replyVosBean, false, 0);
                                            itemContent.multiItemType(MultiRecycleType_Content);
                                            // At the last reply of a non-load page, with more than
                                            // 20 replies in total, no match found and no earlier
                                            // request made, the view is asked once for page
                                            // pageIndex - 1. For example, page 3 leads to a
                                            // request for page 2.
                                            if (type != LOAD && i == replysList.size() - 1 && replyNumCount > 20 && haveNextFromMsgRequest && !isLookAllReplyBtn && !haveFindCurrentMsg) {
                                                uc.nextRequestComment.setValue(pageIndex - 1);
                                                haveNextFromMsgRequest = false;
                                            }
                                        }
                                        observableList.add(itemContent);
                                    }
                                } else {
                                    // An empty page in target mode either triggers the same
                                    // one-time earlier-page request or ends loading by hasNext.
                                    // The return skips the hasNext handling below.
                                    if (type != LOAD && replyNumCount > 20 && haveNextFromMsgRequest && !isLookAllReplyBtn) {
                                        uc.nextRequestComment.setValue(pageIndex - 1);
                                        haveNextFromMsgRequest = false;
                                    } else {
                                        // Integer.valueOf(1).equals treats a null hasNext as "no
                                        // more". The value 1 gives false and keeps loading, while
                                        // null or 0 gives true.
                                        uc.finishLoadmore.setValue(!Integer.valueOf(1).equals(responseData.getData().getHasNext()));
                                        return;
                                    }
                                }
                            } else {
                                // Plain mode: every reply becomes an unhighlighted row with -1 as
                                // its last argument.
                                for (int i = 0; i < replysList.size(); i++) {
                                    CommentListResponse.PostCommentListBean.ReplyVosBean replyVosBean = replysList.get(i);
                                    ReplyItemViewModel replyItemViewModel = new ReplyItemViewModel(ReplyListViewModel.this, replyVosBean, false, -1);
                                    replyItemViewModel.multiItemType(MultiRecycleType_Content);
                                    observableList.add(replyItemViewModel);
                                }
                            }
                            // finishLoadmore true means no more pages. hasNext 1 gives false. When
                            // hasNext is absent, a full page of 20 gives false and 13 rows gives
                            // true.
                            if (responseData.getData().getHasNext() != null) {
                                uc.finishLoadmore.setValue(responseData.getData().getHasNext() == 1 ? false : true);
                            } else {
                                uc.finishLoadmore.setValue(replysList.size() == 20 ? false : true);
                            }

                        } else {
                            // Only codes 501 and 502 swap the page for the empty view. Other
                            // failure codes change nothing here.
                            if (responseData.getCode() == 502 || responseData.getCode() == 501) {
                                allPageVibility.set(View.GONE);
                                deleteCommentEmptyVisibility.set(View.VISIBLE);
                            }
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only load-more needs its indicator stopped and its page index restored
                        // on error. A failed refresh leaves the list as it was.
                        if (!REFRESH.equals(type)) {
                            pageIndex--;
                            uc.finishLoadmore.setValue(false);
                        }
                        // Only ResponseThrowable carries a server message to show. Other errors
                        // stay silent.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    /**
     * Total reply count from setMessage. It stays at -1 until then, so the checks for more than 20
     * fail.
     */
    public int replyNumCount = -1;

    /**
     * Expected to be "createComment" or "replayComment". sendNetComment compares against these and
     * sends nothing for any other value.
     */
    public void setcommentType(String type) {
        contentType = type;
    }

    /**
     * "createComment" replies to the head comment, addressed to postComment's user.
     * "replayComment" replies to reply postCommentReplyId, addressed to commentReplayuserId. Both
     * read data, so a page must have loaded first.
     */
    public void sendNetComment(String content) {
        if (contentType.equals("createComment")) {
            model.createReply(content, data.getGameForumId(), postCommentId, postId, data.getPostType(), postComment.getUserId())
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {

                        }
                    })
                    .subscribe(new Consumer<TimeBasicResponse<ReplayCommentResponse>>() {
                        @Override
                        public void accept(TimeBasicResponse<ReplayCommentResponse> responseData) throws Exception {
                            replyComment(responseData);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Dismisses the dialog that sendOnClick showed before sending.
                            dismissDialog();
                            if (throwable instanceof ResponseThrowable) {
                                ToastUtils.showText(((ResponseThrowable) throwable).message);
                            }
                        }
                    });
        } else if (contentType.equals("replayComment")) {
            model.createReplyList(content, data.getGameForumId(), postCommentId, postCommentReplyId, postId, data.getPostType(), commentReplayuserId)
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {

                        }
                    })
                    .subscribe(new Consumer<TimeBasicResponse<ReplayCommentResponse>>() {
                        @Override
                        public void accept(TimeBasicResponse<ReplayCommentResponse> responseData) throws Exception {
                            replyComment(responseData);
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
     * Every response dismisses the dialog. On success the editor dialog closes, a toast appears,
     * the reply is broadcast as "insertReply" and a post_comment statistic with source 4 is
     * recorded. The new row is appended and scrolled to only when the current page has fewer than
     * 20 replies.
     */
    public void replyComment(TimeBasicResponse<ReplayCommentResponse> responseData) {
        dismissDialog();
        if (responseData.isSuccess()) {
            uc.closeBigDialogEvent.setValue(true);
            uc.refreshView.call();
            ToastUtils.showText(Utils.getContext().getResources().getString(R.string.reply_success));
            CommentListResponse.PostCommentListBean.ReplyVosBean replyVos = responseData.getData().getReply();
            // For example, 12 replies on the page appends the new row, while a full page of 20
            // leaves the list unchanged.
            if (replysList.size() < 20) {
                ReplyItemViewModel replyItemViewModel = new ReplyItemViewModel(ReplyListViewModel.this, replyVos, false, -1);
                replyItemViewModel.multiItemType(MultiRecycleType_Content);
                observableList.add(replyItemViewModel);
                uc.scrollToBottom.call();
            }
            Messenger.getDefault().send(replyVos, "insertReply");

            Bundle bundle = new Bundle();
            bundle.putInt("source", 4);
            StatisticsUtil.reportNormalParams(AppApplication.getInstance(), "post_comment", bundle);

        }
    }

    /**
     * Recomputed in replyCommentList for each reply row in target mode.
     */
    public boolean isShowLookAllReply = false;
    public boolean lookToFromMsg = false;
    /**
     * While true, replyCommentList does not ask the view for the previous page.
     */
    public boolean isLookAllReplyBtn = false;

    /**
     * Sends a like or unlike. On success the view gets a signed code and the affected row updates
     * its like state. On a failure response or an error that row restores its previous state.
     * targetPosition 0 means the head row at index 0. Any other value means the row at
     * selectCommentIndex.
     */
    public void requestLike(int targetType, int operateType, long targetId, long targetUserId, String recheckToken, int targetPosition, boolean isSelected) {
        model.like(data.getGameForumId(), gameId, targetType, operateType, targetId, targetUserId, postId, data.getPostType(), recheckToken)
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
                            // The code is targetPosition + 1, positive when operateType is 1 and
                            // negative otherwise. targetPosition 1 with operateType 1 gives 2,
                            // with operateType 0 gives -2. Values above 2 send no code.
                            if (targetPosition == 0) {
                                uc.clickReplyLikeToComment.setValue(operateType == 1 ? 1 : -1);
                            } else if (targetPosition == 1) {
                                uc.clickReplyLikeToComment.setValue(operateType == 1 ? 2 : -2);
                            } else if (targetPosition == 2) {
                                uc.clickReplyLikeToComment.setValue(operateType == 1 ? 3 : -3);
                            }
                            // isSelected is the like state the row ends in after a successful
                            // call.
                            if (isSelected) {
                                if (targetPosition == 0) {
                                    ((ReplyHeadItemViewModel) observableList.get(0)).setLikeMethod(true);
                                } else {
                                    // On success a row is updated only if one is selected. The
                                    // failure branches below index with selectCommentIndex
                                    // directly.
                                    if (selectCommentIndex != -1)
                                        ((ReplyItemViewModel) observableList.get(selectCommentIndex)).setLikeMethod(true);
                                }
                            } else {
                                if (targetPosition == 0) {
                                    ((ReplyHeadItemViewModel) observableList.get(0)).setLikeMethod(false);
                                } else {
                                    if (selectCommentIndex != -1)
                                        ((ReplyItemViewModel) observableList.get(selectCommentIndex)).setLikeMethod(false);
                                }
                            }
                        } else {
                            if (targetPosition == 0) {
                                ((ReplyHeadItemViewModel) observableList.get(0)).recoverLikeState();
                            } else {
                                ((ReplyItemViewModel) observableList.get(selectCommentIndex)).recoverLikeState();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (targetPosition == 0) {
                            ((ReplyHeadItemViewModel) observableList.get(0)).recoverLikeState();
                        } else {
                            ((ReplyItemViewModel) observableList.get(selectCommentIndex)).recoverLikeState();
                        }
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    /**
     * Only the first argument reaches the view. EmojiText and isBack are not used.
     */
    public void setEmojiText(String EmojiEditText, String EmojiText, boolean isBack) {
        uc.setEmojiTextEvent.setValue(EmojiEditText);
    }

    /**
     * Replaces the queue with the given images and starts the first upload under a progress
     * dialog. The list must not be empty, because checkImage reads index 0.
     */
    public void uploadImages(List<UploadImageBean> chatImages) {
        this.chatImages.clear();
        this.chatImages.addAll(chatImages);
        showDialog(false);
        checkImage();
    }

    /**
     * A GIF uploads from its real path without compression. Any other image is first compressed to
     * boxCompress0.jpg and then uploaded from the path the task returns. The single file name
     * works because the next image starts only after the current one finishes.
     */
    private void checkImage() {
        UploadImageBean bean = this.chatImages.get(0);
        if (bean.isGif()) {
            uploadImage(bean.getRealPath());
        } else {
            new ImageCompressTask(new ImageCompressTask.CompressListener() {
                @Override
                public void Success(String path) {
                    uploadImage(path);
                }
            }).execute(bean.getUriPath(), "boxCompress" + 0 + ".jpg");
        }
    }

    /**
     * Uploads through the OSS helper under "type_post". tempPath keeps the path so the
     * token-refresh callback can retry the same file.
     */
    public void uploadImage(String path) {
        final String tempPath = path;
        OssUploadUtil.getInstance(AppApplication.getInstance()).ossAsyncUpload("type_post", path, new OssUploadListener() {
            @Override
            public void ossUploadSuccess(String url) {
                List<ImageBean> imageBeans = new ArrayList<>();
                ImageBean imageBean = new ImageBean();
                File file;
                // Dimensions come from the original GIF or from the compressed copy. The copy is
                // looked for in the app's external files directory on Android Q and later, and in
                // shared external storage before that.
                if (chatImages.get(0).isGif()) {
                    file = new File(chatImages.get(0).getRealPath());
                } else {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                        String path = CommonCenter.getInstance().getApplication().getExternalFilesDir(null).getAbsolutePath();
                        file = new File(path, "boxCompress" + 0 + ".jpg");
                    } else {
                        file = new File(Environment.getExternalStorageDirectory(), "boxCompress" + 0 + ".jpg");
                    }
                }
                List<Integer> imageSize = BitmapUtil.getImageSize(file.getAbsolutePath());
                imageBean.setUrl(url);
                imageBean.setWidth(imageSize.get(0));
                imageBean.setHeight(imageSize.get(1));
                // Only the compressed copy is deleted. The user's GIF file is left alone.
                if (!chatImages.get(0).isGif()) {
                    if (file.exists()) {
                        file.delete();
                    }
                }
                imageBeans.add(imageBean);
                // The finished image leaves the queue before the event fires. The dialog closes
                // when the queue is empty, and otherwise the next image starts.
                chatImages.remove(0);
                uc.addImageEvent.setValue(imageBeans);
                if (chatImages.size() == 0) {
                    dismissDialog();
                } else {
                    checkImage();
                }
            }

            @Override
            public void ossUploadFailed(String errorMsg) {
                ToastUtils.showText(Utils.getContext().getString(R.string.str_upload_image_failed));
                chatImages.remove(0);
                // A null addImageEvent marks a failed image. The queue still advances, so one
                // failure does not stop the rest.
                uc.addImageEvent.setValue(null);
                if (chatImages.size() > 0) {
                    checkImage();
                } else {
                    dismissDialog();
                }
            }

            @Override
            public void ossTokenRefreshed() {
                // The queue is unchanged on token refresh, so the same head image is uploaded
                // again.
                uploadImage(tempPath);
            }

            @Override
            public void ossUploadProgress(int progress) {

            }
        });
    }

    /**
     * Uploads through the repository instead of OSS. Each returned URL is paired with the queue's
     * head image in order, and that image is removed, so there must be at least as many queued
     * images as URLs.
     */
    public void uploadPicture(String path) {
        model.uploadImage(path).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        dismissDialog();
                        // dismissDialog before showDialog keeps only one progress dialog open
                        // while the request runs.
                        showDialog(false);
                    }
                }).subscribe(new Consumer<TimeBasicResponse<List<String>>>() {
            @Override
            public void accept(TimeBasicResponse<List<String>> listBasicResponse) throws Exception {
                dismissDialog();
                if (listBasicResponse.isSuccess()) {
                    List<String> upload = listBasicResponse.getData();
                    List<ImageBean> imageBeans = new ArrayList<>();
                    for (int i = 0; i < upload.size(); i++) {
                        ImageBean imageBean = new ImageBean();
                        File file;
                        if (chatImages.get(0).isGif()) {
                            file = new File(chatImages.get(0).getRealPath());
                        } else {
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                                String dir = CommonCenter.getInstance().getApplication().getExternalFilesDir(null).getAbsolutePath();
                                file = new File(dir, "boxCompress" + 0 + ".jpg");
                            } else {
                                file = new File(Environment.getExternalStorageDirectory(), "boxCompress" + 0 + ".jpg");
                            }
                        }
                        List<Integer> imageSize = BitmapUtil.getImageSize(file.getAbsolutePath());
                        imageBean.setUrl(upload.get(i));
                        imageBean.setWidth(imageSize.get(0));
                        imageBean.setHeight(imageSize.get(1));
                        if (!chatImages.get(0).isGif()) {
                            if (file.exists()) {
                                file.delete();
                            }
                        }
                        imageBeans.add(imageBean);
                        chatImages.remove(0);
                    }
                    uc.addImageEvent.setValue(imageBeans);
                    if (chatImages.size() == 0) {
                        dismissDialog();
                    } else {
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
                // On an error the head image is dropped and a null event emitted, as with an OSS
                // failure, before the next image starts.
                if (throwable instanceof ResponseThrowable) {
                    ToastUtils.showText(Utils.getContext().getString(R.string.str_upload_image_failed));
                }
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

    public String copyCommentContent;

    /**
     * Stores the text that sendOnClick later passes to sendNetComment.
     */
    public void setPublishContent(String commentText) {
        this.commentListContent = commentText;
    }

    /**
     * The returned position counts the head row, and it is -1 for a row that is not in the list.
     */
    public int getItemPosition(ReplyItemViewModel item) {

        return observableList.indexOf(item);

    }
    /**
     * Deletes the item with id using deleteType. Type 2 closes the screen and broadcasts
     * deletePostReply. Type 3 removes the selected row, broadcasts its reply index under
     * "deleteReply" and clears the selection. A failed response only dismisses the dialog.
     */
    public void deletePostCommentReply() {
        model.delete(deleteType, id)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog(false))
                .subscribe(new Consumer<TimeBasicResponse<List<String>>>() {
                    @Override
                    public void accept(TimeBasicResponse<List<String>> listBasicResponse) throws Exception {
                        dismissDialog();
                        if (listBasicResponse.isSuccess()) {
                            if (deleteType == 2) {
                                uc.closeToEvent.setValue(false);
                                Messenger.getDefault().send(0, "deletePostReply");
                            } else if (deleteType == 3) {
                                if (selectCommentIndex != -1) {
                                    MultiItemViewModel replyItemViewModel = observableList.get(selectCommentIndex);
                                    observableList.remove(replyItemViewModel);

                                    // With selectCommentIndex 3 the broadcast index is 2, because
                                    // the head row sits at list index 0.
                                    Messenger.getDefault().send((selectCommentIndex - 1), "deleteReply");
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
     * Moderator delete adds a reason and a ban type, plus game and forum ids from the loaded data.
     * Success is handled as in deletePostCommentReply.
     */
    public void moderatorDelete(String reason, Integer banType) {
        model.commentDelete(id, data.getGameId(), data.getGameForumId(), deleteType, reason, banType)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog(false))
                .subscribe(new Consumer<TimeBasicResponse<List<String>>>() {
                    @Override
                    public void accept(TimeBasicResponse<List<String>> listBasicResponse) throws Exception {
                        dismissDialog();
                        if (listBasicResponse.isSuccess()) {
                            if (deleteType == 2) {
                                uc.closeToEvent.setValue(false);
                                Messenger.getDefault().send(0, "deletePostReply");
                            } else if (deleteType == 3) {
                                if (selectCommentIndex != -1) {
                                    MultiItemViewModel replyItemViewModel = observableList.get(selectCommentIndex);
                                    observableList.remove(replyItemViewModel);

                                    Messenger.getDefault().send((selectCommentIndex - 1), "deleteReply");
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
     * The parameter comes from the "repostReplyPosition" message, and the deleteType field goes as
     * the last argument. A 230 response opens the login screen, and other failures show nothing.
     */
    public void report(int deleteType) {
        model.report(postCommentId, postId, id, deleteType, this.deleteType)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<List<String>>>() {
                    @Override
                    public void accept(TimeBasicResponse<List<String>> listBasicResponse) throws Exception {
                        dismissDialog();
                        if (listBasicResponse.isSuccess()) {
                            ToastUtils.showText(Utils.getContext().getResources().getString(R.string.submit_success));
                        } else {
                            if (listBasicResponse.getCode() == 230) {
                                startActivity(LoginActivity.class);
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
     * The local block record changes only after the server succeeds. State 1 inserts shieldEntity,
     * and any other state removes the record for its postId.
     */
    public void blockOther(int state, ShieldEntity shieldEntity) {
        model.blockOther(shieldEntity.getPostId(), shieldEntity.getUserId(), state)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(o -> showDialog(false))
                .subscribe(response -> {
                    dismissDialog();
                    if (response.isSuccess()) {
                        if (state == 1) {
                            ShieldRecordDaoUtil.insert(shieldEntity);
                            ToastUtils.showText(Utils.getContext().getString(R.string.str_shiled_success));
                        } else {
                            ShieldRecordDaoUtil.delete(shieldEntity.getPostId());
                            ToastUtils.showText(Utils.getContext().getString(R.string.str_cancel_shiled_success));
                        }
                    }
                }, o -> {
                    dismissDialog();
                    if (o instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) o).message);
                    }
                });
    }

    /**
     * 上报分享任务
     */
    public void shareTask() {
        // A successful response is ignored. Only errors produce a toast.
        model.shareTask(gameId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> { })
                .subscribe(response -> { }, e -> {
                    if (e instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) e).message);
                    }
                });
    }

    /**
     * 获取评论提示
     */
    public void getTips() {
        model.getTips()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(o -> {
                })
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        List<TipsBean.CommentTipsBean> commentTips = response.getData().getCommentTips();
                        // The view receives the list straight from the response, null included.
                        uc.setTipsEvent.setValue(commentTips);
                    }
                }, o -> {
                    if (o instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) o).message);
                    }
                });
    }

    /**
     * One-shot events the view observes. Each is set by the handlers above, and call() is used
     * where only the signal matters.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<Boolean> closeToEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> finishLoadmore = new SingleLiveEvent<>();
        public SingleLiveEvent<String> changeView = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> isBottomClickEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> selectEmojiEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> setEmojiTextEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> openAlbumEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<List<ImageBean>> addImageEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> getEditorContentEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> openBigDialogEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> closeBigDialogEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> refreshView = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> moreEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> recyclerViewEvent = new SingleLiveEvent<>();
        /**
         * Carries the page number the view should request next, pageIndex - 1 at the time it is
         * set.
         */
        public SingleLiveEvent<Integer> nextRequestComment = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> lookAllReplyEvent = new SingleLiveEvent<>();
        /**
         * Unlike the other events this is a plain MutableLiveData, so a newly attached observer
         * also receives the latest like code.
         */
        public MutableLiveData<Integer> clickReplyLikeToComment = new MutableLiveData<>();
        public SingleLiveEvent<Boolean> scrollToBottom = new SingleLiveEvent<>();
        public SingleLiveEvent<List<TipsBean.CommentTipsBean>> setTipsEvent = new SingleLiveEvent<>();
    }
}
