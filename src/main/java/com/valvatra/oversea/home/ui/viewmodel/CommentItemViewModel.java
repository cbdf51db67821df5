/*
 * Builds the display state for one post comment: its content blocks, a preview of up to two
 * replies, like counts and translation toggles. The parent PostDetailViewModel owns the list this
 * item sits in and receives the selection, reply-target and delete state whenever a comment or
 * reply is tapped or long-pressed. The constructor turns the comment's content into child row view
 * models and fills the two reply slots. Data binding supplies the real TextViews, ImageViews and
 * buttons later through BindingCommand consumers, and each consumer re-runs the styling or image
 * code for its slot. Translation swaps the rendered content for server-translated content and
 * restores it from the snapshots taken in the constructor.
 */
package com.valvatra.oversea.home.ui.viewmodel;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.misaza.basiclib.ResultCallback;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.ui.view.CenterAlignImageSpan;
import com.misaza.librarycommon.ui.view.MyLinkMovementMethod;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.DateUtil;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.misaza.librarycommon.utils.ImageUtils;
import com.misaza.librarycommon.utils.ParseEmojiUtil;
import com.misaza.librarycommon.utils.ShowBigImageUtil;
import com.misaza.librarycommon.utils.StatisticsUtil;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.app.CommonApiUtil;
import com.valvatra.oversea.home.entity.CommentListResponse;
import com.valvatra.oversea.home.entity.ShowImageBean;
import com.valvatra.oversea.home.entity.TranslateEntity;
import com.valvatra.oversea.home.ui.activity.ImageBrowsActivity;
import com.valvatra.oversea.home.ui.activity.PostDetailActivity;
import com.valvatra.oversea.profile.ui.activity.ContainHeadActivity;
import com.jalvono.photo.preview.ImageBean;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Comment字段描述
 */
public class CommentItemViewModel extends MultiItemViewModel<PostDetailViewModel> {
    /**
     * 头像
     */
    public ObservableField<String> replyheadCodeUrl1 = new ObservableField<>();
    /**
     * 回复用户名
     */
    public ObservableField<String> replyUserName1 = new ObservableField<>();

    /**
     * 回复内容
     */
    public ObservableField<String> replyContent1 = new ObservableField<>();
    /**
     * Relative display time of the first reply, produced by DateUtil.getDisplayTime from the
     * reply's creation timestamp in setReplyOne.
     */
    public ObservableField<String> reply_time1 = new ObservableField<>();
    /**
     * 图片
     */
    public ObservableInt replyImg1Visibility = new ObservableInt();
    /**
     * Visibility fields in this class hold the Android View constants: 0 is VISIBLE and 8 is GONE.
     * This one shows the extra text of the first reply that follows its image.
     */
    public ObservableInt replyContent1Visibility = new ObservableInt();
    /**
     * Visibility of the whole first reply slot. getReplyOne, getReplyTwo and getReplyMore set it
     * to 0, because each of them runs only when at least one reply exists.
     */
    public ObservableInt firstRl1Visibility = new ObservableInt();

    /**
     * Fields for the second reply slot. They mirror the first slot and are filled by setReplyTwo,
     * which runs only when the reply list has two or more entries.
     */
    public ObservableField<String> replyheadCodeUrl2 = new ObservableField<>();
    public ObservableField<String> replyUserName2 = new ObservableField<>();
    public ObservableField<String> replyContent2 = new ObservableField<>();
    public ObservableField<String> reply_time2 = new ObservableField<>();
    public ObservableInt replyImg2Visibility = new ObservableInt();
    public ObservableInt replyContent2Visibility = new ObservableInt();
    public ObservableInt secRl2Visibility = new ObservableInt();
    /**
     * Visibility of the whole reply preview area. It is set to 8 whenever the reply list is empty.
     */
    public ObservableInt commentReplayVisibility = new ObservableInt();
    /**
     * Visibility of the "more replies" entry. It depends on replyCount, the comment's total reply
     * count, and not on how many replies are loaded. For example, two loaded replies with
     * replyCount 5 still show it.
     */
    public ObservableInt moreReplayVisibility = new ObservableInt();
    /**
     * 点赞总数
     */
    public ObservableInt likeNum = new ObservableInt();
    /**
     * 是否点赞
     */
    public ObservableBoolean isLike = new ObservableBoolean();
    /**
     * Like state for the first and second reply slots. It is seeded in the constructor from the
     * first two entries of the reply list and later changed by setLikeMethod or
     * isClickReplyHeadLike.
     */
    public ObservableInt likeNum1 = new ObservableInt();
    public ObservableBoolean isLike1 = new ObservableBoolean();
    public ObservableInt likeNum2 = new ObservableInt();
    public ObservableBoolean isLike2 = new ObservableBoolean();
    /**
     * 时间格式的字符串时间
     */
    public String commentTime;
    /**
     * The comment bean this item renders. Click handlers read its ids and user ids, and
     * setReplyListString writes the updated reply list back into it.
     */
    public ObservableField<CommentListResponse.PostCommentListBean> entity = new ObservableField<>();
    /**
     * Replies currently held for this comment. Slot 1 renders index 0 and slot 2 renders index 1.
     * setReply edits this list in place.
     */
    public ObservableField<List<CommentListResponse.PostCommentListBean.ReplyVosBean>> replyVosList = new ObservableField<>();
    public Long postId;
    /**
     * Child row view models, one per content block of the comment. setCommentData rebuilds it, and
     * the translation restore refills it from originalList.
     */
    public ObservableList<CommentItemRecyclerViewModel> observableList = new ObservableArrayList<>();
    /**
     * Binds each child row to the comment_detail_recyclerview layout under the BR.viewModel
     * variable.
     */
    public ItemBinding<CommentItemRecyclerViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.comment_detail_recyclerview);
    //评论头像
    public String headCodeUrl;
    /**
     * Total reply count reported by the server. setReply adjusts it by one on each add or remove,
     * and the "more" entry compares it against 2.
     */
    private int replyCount;
    /**
     * 该条评论是否是我的评论
     */
    private int isMine;
    /**
     * Set when the RecyclerView binds. The recycler command clears its item animator at the same
     * moment.
     */
    public RecyclerView mRecyclerView;
    private ConstraintLayout mRelativeLayout;
    /**
     * Like buttons captured from binding so that recoverLikeState can push the stored like flags
     * back onto them. Each stays null until its view binds.
     */
    public CustomLikeButton likeImg, likeImg1, likeImg2;
    /**
     * Reply TextViews captured from binding. setReplyOne and setReplyTwo restyle them only when
     * they are non-null, so text set before binding is styled later by the binding consumers.
     */
    public TextView reply_CrContent1, reply_CrUserName1, reply_CrContent2, reply_CrUserName2;
    private ImageView mReplyImg1, mReplyImg2;
    //翻译按钮文字:translateListStr对应评论本身,translateStr1对应回复1,translateStr2对应回复2
    public ObservableField<String> translateListStr = new ObservableField<>(AppApplication.getContext().getString(R.string.str_look_translate));
    public ObservableField<String> translateStr1 = new ObservableField<>(AppApplication.getContext().getString(R.string.str_look_translate));
    public ObservableField<String> translateStr2 = new ObservableField<>(AppApplication.getContext().getString(R.string.str_look_translate));
    boolean isOneShowTextAndName = false;//第一条为文字,后面有图片,name底下行数间隔不同,需要做处理
    /**
     * Snapshot of the child rows built from the untranslated comment. It is taken once in the
     * constructor and used to undo a comment translation.
     */
    private final List<CommentItemRecyclerViewModel> originalList = new ArrayList<>();
    /**
     * Copy of the untranslated reply list. It is refreshed whenever the reply list changes.
     * Translation restore and translated rendering read the author data of each slot from here.
     */
    private final List<CommentListResponse.PostCommentListBean.ReplyVosBean> originalReplyList = new ArrayList<>();

    /**
     * The constructor fills every derived field from the server comment. isDeleteComment makes the
     * row flash a highlight background after creation.
     */
    public CommentItemViewModel(PostDetailViewModel viewModel, CommentListResponse.PostCommentListBean commentList, Long postId, boolean isDeleteComment) {
        super(viewModel);
        //把原始数据复制
        this.postId = postId;
        replyVosList.set(commentList.getReplyVos());
        // addAll copies the entries into a separate list, so later in-place edits of the reply
        // list do not change this snapshot until it is refreshed.
        originalReplyList.addAll(commentList.getReplyVos());
        entity.set(commentList);
        headCodeUrl = commentList.getUserHeadUrl();
        replyCount = entity.get().getReplyCount();
        // Uses the server's isMine flag when present. Otherwise it compares the comment author
        // with the logged-in user id. With no logged-in user, isMine keeps its default of 0.
        if (commentList.getIsMine() != null) {
            isMine = commentList.getIsMine();
        } else {
            if (UserCenter.getInstance().getUserId() != null) {
                isMine = commentList.getUserId().equals(UserCenter.getInstance().getUserId()) ? 1 : 0;
            }
        }
        setCommentData(commentList.getCommentContent());
        //把原始事件集合存一份
        originalList.clear();
        // This must run after setCommentData, because observableList is empty until that call
        // fills it. The snapshot is what the "look original" restore copies back.
        originalList.addAll(observableList);
        //reply的展示的view控制
        if (commentList.getReplyCount() == 0 || commentList.getReplyVos().size() == 0) {
            commentReplayVisibility.set(8);
        } else {
            if (commentList.getReplyVos().size() == 1) {
                commentReplayVisibility.set(0);
                getReplyOne();
            } else if (commentList.getReplyVos().size() == 2) {
                commentReplayVisibility.set(0);
                getReplyTwo();
            } else {
                commentReplayVisibility.set(0);
                getReplyMore();
            }
        }
        // commentTime is a plain String rather than an observable, so it is fixed at construction.
        commentTime = DateUtil.getDisplayTime(commentList.getCreateTimeStamp());
        isLike.set(commentList.getIsLike() != 0);
        likeNum.set(commentList.getLikeCount());
        // Like flags are treated as booleans: any non-zero isLike counts as liked. Only the first
        // two replies get like state, which matches the two visible slots.
        if (commentList.getReplyVos() != null && commentList.getReplyVos().size() > 0) {
            if (commentList.getReplyVos().size() == 1) {
                isLike1.set(commentList.getReplyVos().get(0).getIsLike() != 0);
                likeNum1.set(commentList.getReplyVos().get(0).getLikeCount());
            } else if (commentList.getReplyVos().size() > 1) {
                isLike1.set(commentList.getReplyVos().get(0).getIsLike() != 0);
                likeNum1.set(commentList.getReplyVos().get(0).getLikeCount());
                isLike2.set(commentList.getReplyVos().get(1).getIsLike() != 0);
                likeNum2.set(commentList.getReplyVos().get(1).getLikeCount());
            }
        }

        // Flashes the row background for a newly shown comment. After 1 s it switches to the
        // highlight color, and after 2 s it goes back to white. Each step checks mRelativeLayout
        // because the layout is captured only when rlBg binds.
        if (isDeleteComment) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mRelativeLayout != null) {
                        mRelativeLayout.setBackgroundResource(R.color.color_F4F5F9);
                    }
                }
            }, 1000);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mRelativeLayout != null) {
                        mRelativeLayout.setBackgroundResource(R.color.white);
                    }
                }
            }, 2000);
        }
    }

    /**
     * Rebuilds observableList from a list of content blocks. It is used both for the original
     * comment and for a translated block list.
     */
    private void setCommentData(List<CommentListResponse.PostCommentListBean.CommentContentBean> commentContent) {
        List<ShowImageBean> mDatas = new ArrayList<>();
        observableList.clear();
        int index = 0;
        for (int i = 0; i < commentContent.size(); i++) {
            CommentListResponse.PostCommentListBean.CommentContentBean commentContentBean = commentContent.get(i);
            if (commentContentBean.getUrl() != null) {
                ShowImageBean showImageBean = new ShowImageBean(commentContentBean.getUrl(), commentContentBean.isAbnormal());
                mDatas.add(showImageBean);
            } else {
                // index counts the non-image blocks seen so far, including the current one. For
                // blocks [text, image, text], the rows get index 1, 1 and 2.
                index++;
            }
            // True only for the first row, and only when that row is a text block (contentType 1).
            isOneShowTextAndName = i == 0 && commentContent.get(0).getContentType() == 1;
            CommentItemRecyclerViewModel itemContentListViewModel = new CommentItemRecyclerViewModel(this, entity.get(), commentContent, commentContentBean, mDatas, index, isOneShowTextAndName, i);
            observableList.add(itemContentListViewModel);
        }
    }

    /**
     * 更新回复列表并刷新回复区域的显示
     */
    public void setReplyListString(List<CommentListResponse.PostCommentListBean.ReplyVosBean> replyList) {
        // Replaces the reply list with a fresh one, refreshes the untranslated snapshot and
        // redraws the reply slots with the same size rules as the constructor.
        replyVosList.set(replyList);
        originalReplyList.clear();
        originalReplyList.addAll(replyList);

        ((CommentItemViewModel) viewModel.observableCommentList.get(viewModel.selectCommentIndex)).entity.get().setReplyVos(replyVosList.get());
        if (replyVosList.get().size() == 0) {
            commentReplayVisibility.set(8);
        } else if (replyVosList.get().size() == 1) {
            commentReplayVisibility.set(0);
            getReplyOne();
        } else if (replyVosList.get().size() == 2) {
            commentReplayVisibility.set(0);
            getReplyTwo();
        } else if (replyVosList.get().size() > 2) {
            commentReplayVisibility.set(0);
            getReplyMore();
        }
    }

    /**
     * position不为-1时移除该位置的回复,否则添加回复;addOrMove为3时添加到首位
     */
    public void setReply(CommentListResponse.PostCommentListBean.ReplyVosBean Replay, int position, int addOrMove) {
        // A position other than -1 removes that reply and decrements replyCount. Otherwise Replay
        // is added, at the front when addOrMove is 3 and at the end for any other value, and
        // replyCount is incremented. Nothing is changed if the list is null.
        List<CommentListResponse.PostCommentListBean.ReplyVosBean> replyVosBeans = replyVosList.get();
        if (replyVosBeans != null) {
            if (position != -1) {
                replyCount = replyCount - 1;
                replyVosBeans.remove(position);
                if (replyVosBeans.size() == 0) {
                    commentReplayVisibility.set(8);
                }
            } else {
                if (addOrMove == 3) {
                    replyVosBeans.add(0, Replay);
                } else {
                    replyVosBeans.add(Replay);
                }
                replyCount = replyCount + 1;
            }
        }
        // The list was edited in place, so the slot refresh below is what pushes the new content
        // into the bound fields.
        replyVosList.set(replyVosBeans);
        List<CommentListResponse.PostCommentListBean.ReplyVosBean> replyVosBeans1 = replyVosList.get();
        if (replyVosBeans1 != null) {
            originalReplyList.clear();
            originalReplyList.addAll(replyVosBeans1);
        }
        if (replyVosList.get().size() == 0) {
            commentReplayVisibility.set(8);
        } else if (replyVosList.get().size() == 1) {
            commentReplayVisibility.set(0);
            getReplyOne();
        } else if (replyVosList.get().size() == 2) {
            commentReplayVisibility.set(0);
            getReplyTwo();
        } else if (replyVosList.get().size() > 2) {
            commentReplayVisibility.set(0);
            getReplyMore();
        }
    }

    /**
     * 如果只有一个回复评论
     */
    public void getReplyOne() {
        // Slot 2 is hidden here, but its old text fields are left as they were; only visibility
        // changes.
        moreReplayVisibility.set(replyCount > 2 ? 0 : 8);
        firstRl1Visibility.set(0);
        secRl2Visibility.set(8);
        // Renders slot 1 from the first reply's own content blocks.
        setReplyOne(replyVosList.get().get(0), replyVosList.get().get(0).getReplyContent());
    }

    /**
     * 如果只有两个回复评论
     **/
    public void getReplyTwo() {
        moreReplayVisibility.set(replyCount > 2 ? 0 : 8);
        firstRl1Visibility.set(0);
        secRl2Visibility.set(0);
        setReplyOne(replyVosList.get().get(0), replyVosList.get().get(0).getReplyContent());
        setReplyTwo(replyVosList.get().get(1), replyVosList.get().get(1).getReplyContent());
    }

    /**
     * 如果超过两个回复
     **/
    public void getReplyMore() {
        // With three or more loaded replies, only the first two are rendered. The rest are reached
        // through the "more" entry when replyCount exceeds 2.
        firstRl1Visibility.set(0);
        secRl2Visibility.set(0);
        moreReplayVisibility.set(replyCount > 2 ? 0 : 8);
        setReplyOne(replyVosList.get().get(0), replyVosList.get().get(0).getReplyContent());
        setReplyTwo(replyVosList.get().get(1), replyVosList.get().get(1).getReplyContent());
    }


    /**
     * Runs when the first reply's ImageView binds. It stores the view and immediately loads the
     * image for whatever reply is current.
     */
    public BindingCommand<ImageView> replyImg1 =
            new BindingCommand<>(new BindingConsumer<ImageView>() {
                @Override
                public void call(ImageView replyImg) {
                    mReplyImg1 = replyImg;
                    reply1ImgMethod();
                }
            });
    /**
     * Bound GIF flag for the first reply's image. clickReplyImage clears it after the GIF starts
     * playing, so later taps open the full-size viewer instead.
     */
    public ObservableBoolean isGif = new ObservableBoolean();
    int setNumHaveImg1 = 0;//图片在回复内容中的下标

    /**
     * Lays out slot 1 from a reply's author data and a list of content blocks. The block list can
     * be the reply's own content or translated blocks. Block type 1 is text and type 2 is an
     * image.
     */
    public void setReplyOne(CommentListResponse.PostCommentListBean.ReplyVosBean replyVosBean, List<CommentListResponse.PostCommentListBean.ReplyVosBean.ReplyContentBean> replycontentbean) {
        replyheadCodeUrl1.set(replyVosBean.getUserHeadUrl());
        reply_time1.set(DateUtil.getDisplayTime(replyVosBean.getCreateTimestamp()));
        // Text-first reply: the first text goes on the name line after the name and optional
        // "@target". If block 1 is an image, blocks from index 2 onward are joined with newlines.
        // For [text "hi", image, text "a", text "b"] by Ann, the name line is "Ann   hi" and the
        // content is "a\nb".
        if (replycontentbean.get(0).contentType == 1) {
            if (!TextUtils.isEmpty(replyVosBean.getToUserName())) {
                replyUserName1.set(replyVosBean.getUserName() + threeSpace + "@" + replyVosBean.getToUserName() + threeSpace + replycontentbean.get(0).getContent());
            } else {
                replyUserName1.set(replyVosBean.getUserName() + threeSpace + replycontentbean.get(0).getContent());
            }
            // When block 1 is missing or is not an image, both the image and the extra content are
            // hidden, so any later text blocks are not shown in this slot.
            if (replycontentbean.size() > 1 && replycontentbean.get(1).getContentType() == 2) {
                replyImg1Visibility.set(0);
                if (replycontentbean.size() > 2) {
                    replyContent1Visibility.set(0);
                    StringBuilder sb = new StringBuilder();
                    for (int i = 2; i < replycontentbean.size(); i++) {
                        if (i != replycontentbean.size() - 1) {
                            sb.append(replycontentbean.get(i).getContent());
                            sb.append("\n");
                        } else {
                            sb.append(replycontentbean.get(i).getContent());
                        }
                    }
                    replyContent1.set(sb.toString());
                } else {
                    replyContent1Visibility.set(8);
                }
            } else {
                replyImg1Visibility.set(8);
                replyContent1Visibility.set(8);
            }
        } else {
            // Non-text first block: the name line holds only the name, optional "@target" and
            // spaces. If block 0 is an image, blocks from index 1 onward become the extra content.
            if (!TextUtils.isEmpty(replyVosBean.getToUserName())) {
                replyUserName1.set(replyVosBean.getUserName() + threeSpace + "@" + replyVosBean.getToUserName());
            } else {
                replyUserName1.set(replyVosBean.getUserName() + threeSpace);
            }
            if (replycontentbean.size() > 0 && replycontentbean.get(0).getContentType() == 2) {
                replyImg1Visibility.set(0);
                if (replycontentbean.size() > 1) {
                    replyContent1Visibility.set(0);
                    StringBuilder sb = new StringBuilder();
                    for (int i = 1; i < replycontentbean.size(); i++) {
                        if (i != replycontentbean.size() - 1) {
                            sb.append(replycontentbean.get(i).getContent());
                            sb.append("\n");
                        } else {
                            sb.append(replycontentbean.get(i).getContent());
                        }
                    }
                    replyContent1.set(sb.toString());
                } else {
                    replyContent1Visibility.set(8);
                }
            } else {
                replyImg1Visibility.set(8);
                replyContent1Visibility.set(8);
            }
        }
        // The name line is restyled when it has text and its view is bound. The content view is
        // restyled only in the other case, and only when it has text and its view is bound.
        if (!TextUtils.isEmpty(replyUserName1.get()) && reply_CrUserName1 != null) {
            setReply1TextColorAndLinkMethod(reply_CrUserName1, true);
        } else if (!TextUtils.isEmpty(replyContent1.get())) {
            if (reply_CrContent1 != null) {
                setReply1TextColorAndLinkMethod(reply_CrContent1, false);
            }
        }
        // Reloads the image when the ImageView is already bound. Before binding, the replyImg1
        // consumer performs the same load.
        if (mReplyImg1 != null) {
            reply1ImgMethod();
        }

    }

    /**
     * Runs when the second reply's ImageView binds. It stores the view and loads the image for the
     * current second reply.
     */
    public BindingCommand<ImageView> replyImg2 =
            new BindingCommand<>(new BindingConsumer<ImageView>() {
                @Override
                public void call(ImageView replyImg) {
                    mReplyImg2 = replyImg;
                    reply2ImgMethod();
                }
            });
    public ObservableBoolean isGif2 = new ObservableBoolean();
    int setNumHaveImg2 = 0;

    /**
     * Same layout rules as setReplyOne, applied to slot 2 and its own fields.
     */
    public void setReplyTwo(CommentListResponse.PostCommentListBean.ReplyVosBean replyVosBean, List<CommentListResponse.PostCommentListBean.ReplyVosBean.ReplyContentBean> replycontentbean) {
        replyheadCodeUrl2.set(replyVosBean.getUserHeadUrl());
        reply_time2.set(DateUtil.getDisplayTime(replyVosBean.getCreateTimestamp()));
        if (replycontentbean.get(0).contentType == 1) {
            if (!TextUtils.isEmpty(replyVosBean.getToUserName())) {
                replyUserName2.set(replyVosBean.getUserName() + threeSpace + "@" + replyVosBean.getToUserName() + threeSpace + replycontentbean.get(0).getContent());
            } else {
                replyUserName2.set(replyVosBean.getUserName() + threeSpace + replycontentbean.get(0).getContent());
            }

            if (replycontentbean.size() > 1 && replycontentbean.get(1).getContentType() == 2) {
                replyImg2Visibility.set(0);
                if (replycontentbean.size() > 2) {
                    replyContent2Visibility.set(0);
                    StringBuilder sb = new StringBuilder();
                    for (int i = 2; i < replycontentbean.size(); i++) {
                        if (i != replycontentbean.size() - 1) {
                            sb.append(replycontentbean.get(i).getContent());
                            sb.append("\n");
                        } else {
                            sb.append(replycontentbean.get(i).getContent());
                        }
                    }
                    replyContent2.set(sb.toString());
                } else {
                    replyContent2Visibility.set(8);
                }
            } else {
                replyImg2Visibility.set(8);
                replyContent2Visibility.set(8);
            }
        } else {
            if (!TextUtils.isEmpty(replyVosBean.getToUserName())) {
                replyUserName2.set((replyVosBean.getUserName() + threeSpace + "@" + replyVosBean.getToUserName()));
            } else {
                replyUserName2.set(replyVosBean.getUserName() + threeSpace);
            }
            if (replycontentbean.size() > 0 && replycontentbean.get(0).getContentType() == 2) {
                replyImg2Visibility.set(0);
                if (replycontentbean.size() > 1) {
                    replyContent2Visibility.set(0);
                    StringBuilder sb = new StringBuilder();
                    for (int i = 1; i < replycontentbean.size(); i++) {
                        if (i != replycontentbean.size() - 1) {
                            sb.append(replycontentbean.get(i).getContent());
                            sb.append("\n");
                        } else {
                            sb.append(replycontentbean.get(i).getContent());
                        }
                    }
                    replyContent2.set(sb.toString());
                } else {
                    replyContent2Visibility.set(8);
                }
            } else {
                replyImg2Visibility.set(8);
                replyContent2Visibility.set(8);
            }
        }

        // Same restyling choice as slot 1, using the slot 2 views and the
        // setReply2TextColorAndLinkMethod styling.
        if (!TextUtils.isEmpty(replyUserName2.get()) && reply_CrUserName2 != null) {
            setReply2TextColorAndLinkMethod(reply_CrUserName2, true);
        } else if (!TextUtils.isEmpty(replyContent2.get())) {
            if (reply_CrContent2 != null) {
                setReply2TextColorAndLinkMethod(reply_CrContent2, false);
            }
        }
        if (mReplyImg2 != null) {
            reply2ImgMethod();
        }
    }

    /**
     * Loads slot 1's image from the first entry of replyVosList, not from the blocks passed to
     * setReplyOne. It uses block 1 when block 0 is text and block 0 when block 0 is an image, and
     * records that index in setNumHaveImg1.
     */
    private void reply1ImgMethod() {
        if (replyVosList != null) {
            if (replyVosList.get().size() > 0) {
                CommentListResponse.PostCommentListBean.ReplyVosBean commentItemReplayVosBean = replyVosList.get().get(0);
                List<CommentListResponse.PostCommentListBean.ReplyVosBean.ReplyContentBean> replyContent = commentItemReplayVosBean.getReplyContent();
                if (replyContent != null && replyContent.size() > 0) {
                    if (replyContent.get(0).contentType == 1) {
                        if (replyContent.size() > 1 && replyContent.get(1).getContentType() == 2) {
                            isGif.set(commentItemReplayVosBean.getReplyContent().get(1).isGif());
                            ViewGroup.LayoutParams layoutParams = mReplyImg1.getLayoutParams();
                            //根据宽高比,设置图片大小
                            int[] info = ImageUtils.getImageViewInfo(2, replyContent.get(1).getImgWidth(), replyContent.get(1).getImgHeight());
                            layoutParams.width = (info[0] == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : info[0]);
                            layoutParams.height = (info[1] == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : info[1]);
                            mReplyImg1.setLayoutParams(layoutParams);
                            GlideEngine.createGlideEngine().loadAbnormalImage(AppApplication.getInstance(), replyContent.get(1).getUrl(), mReplyImg1, replyContent.get(1).isAbnomal(), R.drawable.error_2, R.drawable.image_default_02);
                            // Index of the image block, which clickReplyImage uses to find the
                            // tapped image's URL and flags.
                            setNumHaveImg1 = 1;
                        }
                    } else {
                        if (replyContent.size() > 0 && replyContent.get(0).getContentType() == 2) {
                            isGif.set(commentItemReplayVosBean.getReplyContent().get(0).isGif());
                            ViewGroup.LayoutParams layoutParams = mReplyImg1.getLayoutParams();
                            //根据宽高比,设置图片大小
                            int[] info = ImageUtils.getImageViewInfo(2, replyContent.get(0).getImgWidth(), replyContent.get(0).getImgHeight());
                            layoutParams.width = (info[0] == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : info[0]);
                            layoutParams.height = (info[1] == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : info[1]);
                            mReplyImg1.setLayoutParams(layoutParams);
                            GlideEngine.createGlideEngine().loadAbnormalImage(AppApplication.getInstance(), replyContent.get(0).getUrl(), mReplyImg1, replyContent.get(0).isAbnomal(), R.drawable.error_2, R.drawable.image_default_02);
                            setNumHaveImg1 = 0;
                        }
                    }
                    // The listener is installed whenever the reply has any content, and it uses
                    // the setNumHaveImg1 value current at tap time.
                    mReplyImg1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clickReplyImage(replyContent, setNumHaveImg1, mReplyImg1);
                        }
                    });
                }
            }
        }
    }

    /**
     * Slot 2 counterpart of reply1ImgMethod. It reads the second entry of replyVosList and sizes
     * the view by clamping instead of using ImageUtils.
     */
    private void reply2ImgMethod() {
        if (replyVosList != null) {
            if (replyVosList.get().size() > 1) {
                CommentListResponse.PostCommentListBean.ReplyVosBean commentItemReplayVosBean = replyVosList.get().get(1);
                List<CommentListResponse.PostCommentListBean.ReplyVosBean.ReplyContentBean> replyContent = commentItemReplayVosBean.getReplyContent();
                if (replyContent != null && replyContent.size() > 0) {
                    if (replyContent.get(0).contentType == 1) {
                        if (replyContent.size() > 1 && replyContent.get(1).getContentType() == 2) {
                            ViewGroup.LayoutParams layoutParams = mReplyImg2.getLayoutParams();
                            // Clamps the raw image size between dip2px(44) and dip2px(200) for
                            // width, and between dip2px(44) and dip2px(180) for height. For
                            // example, a 30 px tall image is raised to dip2px(44), and a very wide
                            // one is cut to dip2px(200).
                            layoutParams.width = Math.max(Math.min(replyContent.get(1).getImgWidth(), GlobalUtil.dip2px(200)), GlobalUtil.dip2px(44));
                            layoutParams.height = Math.max(Math.min(replyContent.get(1).getImgHeight(), GlobalUtil.dip2px(180)), GlobalUtil.dip2px(44));
                            mReplyImg2.setLayoutParams(layoutParams);
                            isGif2.set(commentItemReplayVosBean.getReplyContent().get(1).isGif());
                            GlideEngine.createGlideEngine().loadAbnormalImage(AppApplication.getInstance(), replyContent.get(1).getUrl(), mReplyImg2, replyContent.get(1).isAbnomal(), R.drawable.error_2, R.drawable.image_default_02);
                            setNumHaveImg2 = 1;
                        }
                    } else {
                        if (replyContent.size() > 0 && replyContent.get(0).getContentType() == 2) {
                            isGif2.set(commentItemReplayVosBean.getReplyContent().get(0).isGif());
                            ViewGroup.LayoutParams layoutParams = mReplyImg2.getLayoutParams();
                            //把图片大小限制在固定范围内
                            layoutParams.width = Math.max(Math.min(replyContent.get(0).getImgWidth(), GlobalUtil.dip2px(200)), GlobalUtil.dip2px(44));
                            layoutParams.height = Math.max(Math.min(replyContent.get(0).getImgHeight(), GlobalUtil.dip2px(180)), GlobalUtil.dip2px(44));
                            mReplyImg2.setLayoutParams(layoutParams);
                            GlideEngine.createGlideEngine().loadAbnormalImage(AppApplication.getInstance(), replyContent.get(0).getUrl(), mReplyImg2, replyContent.get(0).isAbnomal(), R.drawable.error_2, R.drawable.image_default_02);
                            setNumHaveImg2 = 0;
                        }
                    }
                    mReplyImg2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clickReplyImage(replyContent, setNumHaveImg2, mReplyImg2);
                        }
                    });
                }
            }
        }
    }

    /**
     * Handles a tap on a reply image. type is the block index, and the ImageView tells which
     * slot's GIF flag to use.
     */
    private void clickReplyImage(List<CommentListResponse.PostCommentListBean.ReplyVosBean.ReplyContentBean> replyContent, int type, ImageView mImageView) {
        if (mImageView == mReplyImg2 ? isGif2.get() : isGif.get()) {
            // An abnormal GIF opens ImageBrowsActivity with a one-item bigImgList at position 0,
            // instead of playing inline.
            if (replyContent.get(type).isAbnomal()) {
                Bundle bundle = new Bundle();
                bundle.putInt("position", 0);
                ArrayList<ShowImageBean> mDatas = new ArrayList<>();
                ShowImageBean showImageBean = new ShowImageBean(replyContent.get(type).getUrl(), replyContent.get(type).isAbnomal());
                mDatas.add(showImageBean);
                bundle.putParcelableArrayList("bigImgList", mDatas);
                setStartActivity(bundle);
            } else {
                // Loads the GIF with Glide and, once ready, clears the slot's GIF flag. If the
                // result is a GifDrawable, it plays it in place. A second tap then takes the
                // non-GIF path.
                Glide.with(AppApplication.getInstance())
                        .load(replyContent.get(type).getUrl())
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                (mImageView == mReplyImg2 ? isGif2 : isGif).set(false);
                                if (resource instanceof GifDrawable) {
                                    mImageView.setImageDrawable(resource);
                                    ((GifDrawable) resource).start();
                                }
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                            }

                            @Override
                            public void onLoadStarted(@Nullable Drawable placeholder) {
                                super.onLoadStarted(placeholder);
                            }

                        });
            }
        } else {
            // For a still image, builds a single ImageBean of type 1 and opens the shared
            // big-image viewer, anchored on the tapped view.
            List<ImageBean> originalList = new ArrayList<>();
            originalList.add(new ImageBean(replyContent.get(type).getUrl(), replyContent.get(type).isAbnomal(), 1));
            ShowBigImageUtil.show(originalList, mImageView, 0, originalList.get(0).getType());
        }
    }

    /**
     * Set by every span click in slot 1 so that the TextView's own click listener, which also sees
     * the tap, skips opening a reply once and then resets the flag.
     */
    private boolean clickLink1 = false;
    /**
     * Runs when the slot 1 name TextView binds. It stores the view and styles it if setReplyOne
     * already produced a name line.
     */
    public BindingCommand<TextView> reply_cruserName1 =
            new BindingCommand<>(new BindingConsumer<TextView>() {
                @Override
                public void call(TextView reply) {
                    reply_CrUserName1 = reply;
                    if (!TextUtils.isEmpty(replyUserName1.get())) {
                        setReply1TextColorAndLinkMethod(reply_CrUserName1, true);
                    }
                }
            });

    public BindingCommand<TextView> reply_crcontent1 =
            new BindingCommand<>(new BindingConsumer<TextView>() {
                @Override
                public void call(TextView reply) {
                    reply_CrContent1 = reply;
                    if (!TextUtils.isEmpty(replyContent1.get())) {
                        setReply1TextColorAndLinkMethod(reply_CrContent1, false);
                    }
                }
            });

    private void setReply1TextColorAndLinkMethod(TextView contentText, boolean isName) {
        SpannableStringBuilder subString = null;
        if (isName) {
            subString = ParseEmojiUtil.setContentParseEmoji(AppApplication.getInstance(), replyUserName1.get());
        } else {
            subString = ParseEmojiUtil.setContentParseEmoji(AppApplication.getInstance(), replyContent1.get());
        }
        // The builder is stored as a tag so that the asynchronous icon load in
        // addIdentificationUrl can tell whether the view still shows this builder before it
        // applies its result.
        contentText.setTag(R.id.post_item, subString);
        // Matches post-detail links. Group 1 is the numeric post id of 2 to 50 digits, followed by
        // an optional lang query.
        String reg = "https://posts.example/detail/+([0-9]{2,50})+(\\?lang=[a-zA-Z,-]{0,10})?";
        Pattern pattern = Pattern.compile(reg);
        Matcher matcher = pattern.matcher(subString);
        while (matcher.find()) {
            // 帖子id
            final String postId = matcher.group(1);
            subString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    long id;
                    // A 50-digit id overflows long and throws NumberFormatException. The tap is
                    // then swallowed by setting clickLink1 without opening anything.
                    try {
                        id = Long.parseLong(postId);
                    } catch (NumberFormatException e) {
                        clickLink1 = true;
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putLong("postId", id);
                    setPostStartActivity(bundle);
                    clickLink1 = true;
                    StatisticsUtil.clickJumpPostDetail(24, id);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(ds.linkColor);
                    ds.setUnderlineText(false); // 去除超链接的下划线
                }
            }, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            subString.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#5A7BEF")),
                    matcher.start(),
                    matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // A link-aware movement method is needed, or the ClickableSpans would not receive taps.
        contentText.setMovementMethod(MyLinkMovementMethod.getInstance());
        contentText.setHighlightColor(ContextCompat.getColor(Utils.getContext(),
                R.color.color_333333));
        // The name-line spans assume the text starts with the reply author's name, as setReplyOne
        // builds it. Bold, dark color and a profile click cover offsets 0 to the name length.
        if (isName && replyVosList.get().size() > 0) {
            CommentListResponse.PostCommentListBean.ReplyVosBean replyVosBean1 = replyVosList.get().get(0);
            if (!TextUtils.isEmpty(replyVosBean1.getUserName())) {
                SpannableString spannableString = new SpannableString(replyVosBean1.getUserName());
                subString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                subString.setSpan(new ForegroundColorSpan(Utils.getContext().getResources().getColor(R.color.color_0A0A0A)), 0, replyVosBean1.getUserName().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                subString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", replyVosBean1.getUserId());
                        viewModel.startActivity(ContainHeadActivity.class, bundle);
                        clickLink1 = true;
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(viewModel.getApplication().getColor(R.color.color_0A0A0A));
                        ds.setUnderlineText(false); // 去除超链接的下划线
                    }
                }, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The "@target" span starts after the name and three spaces. For author "Ann" and
            // target "Bo", the range is 6 to 9, covering "@Bo" in "Ann   @Bo   hi".
            if (!TextUtils.isEmpty(replyVosBean1.getToUserName())) {
                subString.setSpan(new ForegroundColorSpan(Utils.getContext().getResources().getColor(R.color.color_3384F6)),
                        (replyVosBean1.getUserName() + threeSpace).length(), (replyVosBean1.getUserName() + threeSpace + "@" + replyVosBean1.getToUserName()).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                subString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", replyVosBean1.getToUserId());
                        viewModel.startActivity(ContainHeadActivity.class, bundle);
                        clickLink1 = true;
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(viewModel.getApplication().getColor(R.color.color_3384F6));
                        ds.setUnderlineText(false); // 去除超链接的下划线
                    }
                }, (replyVosBean1.getUserName() + threeSpace).length(), (replyVosBean1.getUserName() + threeSpace + "@" + replyVosBean1.getToUserName()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                contentText.setMovementMethod(MyLinkMovementMethod.getInstance());
                contentText.setHighlightColor(ContextCompat.getColor(Utils.getContext(), R.color.transparent));

            }
            // addIdentificationUrl sets the text itself, so this branch has no setText of its own.
            addIdentificationUrl(contentText, replyVosBean1, subString);
        } else {
            contentText.setText(subString);
        }
        // A long press returns true so that the plain click does not also fire. It opens the
        // reply's more-actions flow.
        contentText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                reply1LongClickMethod();
                return true;
            }
        });
        // A tap outside the spans makes the first reply the reply target, unless a span click just
        // set clickLink1.
        contentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickLink1) {
                    clickLink1 = false;
                    return;
                } else {
                    clickReply1Method();
                }
            }
        });
    }

    /**
     * Slot 2 counterpart of clickLink1.
     */
    private boolean clickLink2 = false;
    public BindingCommand<TextView> reply_cruserName2 =
            new BindingCommand<>(new BindingConsumer<TextView>() {
                @Override
                public void call(TextView reply) {
                    reply_CrUserName2 = reply;
                    if (!TextUtils.isEmpty(replyUserName2.get())) {
                        setReply2TextColorAndLinkMethod(reply_CrUserName2, true);
                    }
                }
            });

    public BindingCommand<TextView> reply_crcontent2 =
            new BindingCommand<>(new BindingConsumer<TextView>() {
                @Override
                public void call(TextView reply) {
                    reply_CrContent2 = reply;
                    if (!TextUtils.isEmpty(replyContent2.get())) {
                        setReply2TextColorAndLinkMethod(reply_CrContent2, false);
                    }
                }
            });

    /**
     * Slot 2 copy of setReply1TextColorAndLinkMethod. It reads replyUserName2 and replyContent2,
     * and its name-line spans use the second reply.
     */
    private void setReply2TextColorAndLinkMethod(TextView contentText, boolean isName) {
        SpannableStringBuilder subString = null;
        if (isName) {
            subString = ParseEmojiUtil.setContentParseEmoji(AppApplication.getInstance(), replyUserName2.get());
        } else {
            subString = ParseEmojiUtil.setContentParseEmoji(AppApplication.getInstance(), replyContent2.get());
        }
        contentText.setTag(R.id.post_item, subString);
        String reg = "https://posts.example/detail/+([0-9]{2,50})+(\\?lang=[a-zA-Z,-]{0,10})?";
        Pattern pattern = Pattern.compile(reg);
        Matcher matcher = pattern.matcher(subString);
        while (matcher.find()) {
            // 帖子id
            final String postId = matcher.group(1);
            subString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    long id;
                    try {
                        id = Long.parseLong(postId);
                    } catch (NumberFormatException e) {
                        clickLink2 = true;
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putLong("postId", id);
                    setPostStartActivity(bundle);
                    clickLink2 = true;
                    StatisticsUtil.clickJumpPostDetail(24, id);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(ds.linkColor);
                    ds.setUnderlineText(false); // 去除超链接的下划线
                }
            }, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            subString.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#5A7BEF")),
                    matcher.start(),
                    matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        contentText.setMovementMethod(MyLinkMovementMethod.getInstance());
        contentText.setHighlightColor(ContextCompat.getColor(Utils.getContext(),
                R.color.color_333333));
        // Name-line spans need a second reply to exist. Otherwise the text is set without them.
        if (isName && replyVosList.get().size() > 1) {
            CommentListResponse.PostCommentListBean.ReplyVosBean replyVosBean2 = replyVosList.get().get(1);
            if (!TextUtils.isEmpty(replyVosBean2.getUserName())) {
                SpannableString spannableString = new SpannableString(replyVosBean2.getUserName());
                subString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                subString.setSpan(new ForegroundColorSpan(Utils.getContext().getResources().getColor(R.color.color_0A0A0A)), 0, replyVosBean2.getUserName().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                subString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", replyVosBean2.getUserId());
                        viewModel.startActivity(ContainHeadActivity.class, bundle);
                        clickLink2 = true;
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(viewModel.getApplication().getColor(R.color.color_0A0A0A));
                        ds.setUnderlineText(false); // 去除超链接的下划线
                    }
                }, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (!TextUtils.isEmpty(replyVosBean2.getToUserName())) {
                subString.setSpan(new ForegroundColorSpan(Utils.getContext().getResources().getColor(R.color.color_3384F6)),
                        (replyVosBean2.getUserName() + threeSpace).length(), (replyVosBean2.getUserName() + threeSpace + "@" + replyVosBean2.getToUserName()).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                subString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", replyVosBean2.getToUserId());
                        viewModel.startActivity(ContainHeadActivity.class, bundle);
                        clickLink2 = true;
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(viewModel.getApplication().getColor(R.color.color_3384F6));
                        ds.setUnderlineText(false); // 去除超链接的下划线
                    }
                }, (replyVosBean2.getUserName() + threeSpace).length(), (replyVosBean2.getUserName() + threeSpace + "@" + replyVosBean2.getToUserName()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                contentText.setMovementMethod(MyLinkMovementMethod.getInstance());
                contentText.setHighlightColor(ContextCompat.getColor(Utils.getContext(), R.color.transparent));
            }
            addIdentificationUrl(contentText, replyVosBean2, subString);
        } else {
            contentText.setText(subString);
        }
        contentText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                reply2LongClickMethod();
                return true;
            }
        });
        contentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickLink2) {
                    clickLink2 = false;
                    return;
                } else {
                    clickReply2Method();
                }
            }
        });
    }

    /**
     * 在用户名后添加身份标识图标
     */
    public void addIdentificationUrl(TextView contentText, CommentListResponse.PostCommentListBean.ReplyVosBean postCommentListBean, SpannableStringBuilder subString) {
        // The badge replaces the middle of the three spaces after the name. For the name "Ann",
        // firstPos is 4 and lastPos is 5.
        int firstPos = (postCommentListBean.getUserName() + oneSpace).length();
        int lastPos = (postCommentListBean.getUserName() + twoSpace).length();
        // Identities 0, 1 and 3 use bundled drawables, and identity 2 loads an icon from a URL.
        // Any other value sets the plain text with no badge.
        if (postCommentListBean.getUserModeratorIdentity() == 0) {
            Bitmap icon = BitmapFactory.decodeResource(Utils.getContext().getResources(), R.drawable.moderator_ban);
            subString.setSpan(new CenterAlignImageSpan(Utils.getContext(), icon, ImageSpan.ALIGN_BOTTOM, -3), firstPos, lastPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentText.setText(subString);
        } else if (postCommentListBean.getUserModeratorIdentity() == 1) {
            Bitmap icon = BitmapFactory.decodeResource(Utils.getContext().getResources(), R.drawable.username_guan);
            subString.setSpan(new CenterAlignImageSpan(Utils.getContext(), icon, ImageSpan.ALIGN_BOTTOM, -3), firstPos, lastPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentText.setText(subString);
        } else if (postCommentListBean.getUserModeratorIdentity() == 3) {
            Bitmap icon = BitmapFactory.decodeResource(Utils.getContext().getResources(), R.drawable.moderator_guan_game);
            subString.setSpan(new CenterAlignImageSpan(Utils.getContext(), icon, ImageSpan.ALIGN_BOTTOM, -3), firstPos, lastPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentText.setText(subString);
        } else if (postCommentListBean.getUserModeratorIdentity() == 2) {
            //网络标识图标
            if (!TextUtils.isEmpty(postCommentListBean.getIdentificationUrl())) {
                // The text is set only when this load completes or fails. Until then, the view
                // keeps whatever it showed before.
                Glide.with(Utils.getContext()).asBitmap().load(postCommentListBean.getIdentificationUrl()).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Skips the update when the view has been given a different builder in the
                        // meantime, for example after the row was reused for other content.
                        if (contentText.getTag(R.id.post_item) != subString) return;
                        ImageSpan imageSpan = new ImageSpan(Utils.getContext(), resource);
                        subString.setSpan(imageSpan, firstPos, lastPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        contentText.setText(subString);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (contentText.getTag(R.id.post_item) != subString) return;
                        contentText.setText(subString);
                    }
                });
            } else {
                contentText.setText(subString);
            }
        } else {
            contentText.setText(subString);
        }
    }

    //点击评论
    public BindingCommand itemCommentClick = new BindingCommand(new CommentItemViewModel$19(this));
    String oneSpace = " ", twoSpace = "  ", threeSpace = "   ";

    /**
     * 评论的长按事件
     */
    public BindingCommand itemCommentLongClick = new BindingCommand(new CommentItemViewModel$20(this));

    /**
     * Prepares the parent for the long-press menu on the comment itself. deleteType 2 marks a
     * comment, and the comment id is stored as both id and commentId.
     */
    public void commentItemLongClickMethod() {
        viewModel.selectCommentIndex = viewModel.getItemPosition(this);
        viewModel.deleteType = 2;//2是评论,3是回复,用于长按删除弹框后部分逻辑
        viewModel.id = entity.get().getCommentId();
        viewModel.commentId = entity.get().getCommentId();
        // Copy text joins only text blocks, each followed by a newline. For [text "a", image, text
        // "b"], the result is "a\nb\n".
        List<CommentListResponse.PostCommentListBean.CommentContentBean> replyContents = ((CommentItemViewModel) viewModel.observableCommentList.get(viewModel.selectCommentIndex)).entity.get().getCommentContent();
        StringBuilder sb = new StringBuilder();
        for (int j = 0; j < replyContents.size(); j++) {
            if (replyContents.get(j).getContentType() == 1) {
                sb.append(replyContents.get(j).getContent());
                sb.append("\n");
            }
        }
        viewModel.copyCommentContent = sb.toString();
        Log.i("onReplyItemLong", sb.toString());
        // Recomputes ownership from the author id, stores it in isMine and posts it to moreEvent
        // so the menu can offer owner-only actions.
        viewModel.uc.moreEvent.setValue(isMine = ((CommentItemViewModel) viewModel.observableCommentList.get(viewModel.selectCommentIndex)).entity.get().getUserId().equals(UserCenter.getInstance().getUserId()) ? 1 : 0);
    }

    /**
     * 点击评论
     */
    public void clickItemMethod() {
        // Makes the comment itself the reply target. postCommentReplayId is null so the next reply
        // is attached to the comment rather than to one of its replies.
        viewModel.clickBottomButton = false;
        viewModel.commentId = entity.get().getCommentId();
        viewModel.commentUserId = entity.get().getUserId();
        viewModel.selectCommentIndex = viewModel.getItemPosition(this);
        viewModel.postCommentReplayId = null;
        viewModel.uc.changeView.setValue(entity.get().getUserName());
        //上报
        Bundle bundle = new Bundle();
        bundle.putInt("source", 3);
        StatisticsUtil.reportNormalParams(AppApplication.getInstance(), "post_comment", bundle);
    }

    //点击第一条回复的内容
    public BindingCommand onReplyItemClickCommand1 = new BindingCommand(new CommentItemViewModel$21(this));

    /**
     * Makes the first reply the reply target. The reply id and author go to the parent, and
     * changeView receives the author name.
     */
    public void clickReply1Method() {
        viewModel.clickBottomButton = false;
        viewModel.commentId = entity.get().getCommentId();
        viewModel.commentUserId = replyVosList.get().get(0).getUserId();
        viewModel.selectCommentIndex = viewModel.getItemPosition(this);
        viewModel.postCommentReplayId = replyVosList.get().get(0).getReplyId();
        viewModel.uc.changeView.setValue(replyVosList.get().get(0).getUserName());
    }

    //长按第一条回复的内容
    public BindingCommand onReplyItemLongClickCommand1 = new BindingCommand(new CommentItemViewModel$22(this));

    /**
     * Long-press setup for the first reply. deleteType 3 marks a reply, and deleteReplyNumber 0
     * records which slot was pressed.
     */
    final void reply1LongClickMethod() {
        viewModel.selectCommentIndex = viewModel.getItemPosition(this);
        viewModel.deleteType = 3;//2是评论,3是回复,用于长按删除弹框后部分逻辑
        viewModel.id = replyVosList.get().get(0).getReplyId();
        viewModel.replyId = replyVosList.get().get(0).getReplyId();
        viewModel.commentId = entity.get().getCommentId();
        viewModel.replyVosBean = replyVosList.get().get(0);
        viewModel.deleteReplyNumber = 0;
        List<CommentListResponse.PostCommentListBean.ReplyVosBean.ReplyContentBean> replyContents = ((CommentItemViewModel) viewModel.observableCommentList.get(viewModel.selectCommentIndex)).entity.get().getReplyVos().get(0).getReplyContent();
        StringBuilder sb = new StringBuilder();
        for (int j = 0; j < replyContents.size(); j++) {
            if (replyContents.get(j).getContentType() == 1) {
                sb.append(replyContents.get(j).getContent());
                sb.append("\n");
            }
        }
        viewModel.copyCommentContent = sb.toString();
        Log.i("onReplyItemLong", sb.toString());
        viewModel.uc.moreEvent.setValue(isMine = ((CommentItemViewModel) viewModel.observableCommentList.get(viewModel.selectCommentIndex)).entity.get().getReplyVos().get(0).getUserId().equals(UserCenter.getInstance().getUserId()) ? 1 : 0);
    }

    //点击第二条回复的内容
    public BindingCommand onReplyItemClickCommand2 = new BindingCommand(new CommentItemViewModel$23(this));

    /**
     * Same as clickReply1Method, using the second reply.
     */
    public void clickReply2Method() {
        viewModel.clickBottomButton = false;
        viewModel.commentId = entity.get().getCommentId();
        viewModel.commentUserId = replyVosList.get().get(1).getUserId();
        viewModel.selectCommentIndex = viewModel.getItemPosition(this);
        viewModel.postCommentReplayId = replyVosList.get().get(1).getReplyId();
        viewModel.uc.changeView.setValue(replyVosList.get().get(1).getUserName());
    }

    //长按第二条回复的内容
    public BindingCommand onReplyItemLongClickCommand2 = new BindingCommand(new CommentItemViewModel$24(this));

    /**
     * Same as reply1LongClickMethod for the second reply, with deleteReplyNumber 1.
     */
    final void reply2LongClickMethod() {
        viewModel.selectCommentIndex = viewModel.getItemPosition(this);
        viewModel.deleteType = 3;//2是评论,3是回复,用于长按删除弹框后部分逻辑
        viewModel.id = replyVosList.get().get(1).getReplyId();
        viewModel.replyId = replyVosList.get().get(1).getReplyId();
        viewModel.commentId = entity.get().getCommentId();
        viewModel.replyVosBean = replyVosList.get().get(1);
        viewModel.deleteReplyNumber = 1;
        List<CommentListResponse.PostCommentListBean.ReplyVosBean.ReplyContentBean> replyContents = ((CommentItemViewModel) viewModel.observableCommentList.get(viewModel.selectCommentIndex)).entity.get().getReplyVos().get(1).getReplyContent();
        StringBuilder sb = new StringBuilder();
        for (int j = 0; j < replyContents.size(); j++) {
            if (replyContents.get(j).getContentType() == 1) {
                sb.append(replyContents.get(j).getContent());
                sb.append("\n");
            }
        }
        viewModel.copyCommentContent = sb.toString();
        Log.i("onReplyItemLong", sb.toString());
        viewModel.uc.moreEvent.setValue(isMine = ((CommentItemViewModel) viewModel.observableCommentList.get(viewModel.selectCommentIndex)).entity.get().getReplyVos().get(1).getUserId().equals(UserCenter.getInstance().getUserId()) ? 1 : 0);
    }

    //点击更多回复
    public BindingCommand OnMoreReplyClickCommand = new BindingCommand(new CommentItemViewModel$25(this));
    //点击总评论头像
    public BindingCommand onCommentHeadClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the comment author's profile screen with their user id.
            Bundle bundle = new Bundle();
            bundle.putString("userId", entity.get().getUserId());
            viewModel.startActivity(ContainHeadActivity.class, bundle);
        }
    });
    //点击回复1头像
    public BindingCommand onReplyHeadClickCommand1 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Reads the reply from the entity's reply list. This is the same source that
            // setReplyListString updates.
            bundle.putString("userId", entity.get().getReplyVos().get(0).getUserId());
            viewModel.startActivity(ContainHeadActivity.class, bundle);
        }
    });
    //点击回复2头像
    public BindingCommand onReplyHeadClickCommand2 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("userId", entity.get().getReplyVos().get(1).getUserId());
            viewModel.startActivity(ContainHeadActivity.class, bundle);
        }
    });
    public BindingCommand<RecyclerView> recycler = new BindingCommand<>(new BindingConsumer<RecyclerView>() {
        @Override
        public void call(RecyclerView recyclerView) {
            // Removing the item animator lets content swaps, such as a translation replacing
            // observableList, redraw without item change animations.
            recyclerView.setItemAnimator(null);
            mRecyclerView = recyclerView;
        }
    });
    /**
     * Only stores the button. Like taps go through the onLike…ClickCommand handlers, and
     * recoverLikeState uses the stored view.
     */
    public BindingCommand<CustomLikeButton> ivLike = new BindingCommand<>(new BindingConsumer<CustomLikeButton>() {
        @Override
        public void call(CustomLikeButton view) {
            likeImg = view;
        }
    });
    public BindingCommand<CustomLikeButton> ivLike1 = new BindingCommand<>(new BindingConsumer<CustomLikeButton>() {
        @Override
        public void call(CustomLikeButton view) {
            likeImg1 = view;
        }
    });
    public BindingCommand<CustomLikeButton> ivLike2 = new BindingCommand<>(new BindingConsumer<CustomLikeButton>() {
        @Override
        public void call(CustomLikeButton view) {
            likeImg2 = view;
        }
    });

    public BindingCommand onLikeClickCommand = new BindingCommand(new CommentItemViewModel$33(this));

    public BindingCommand onLikeReply1ClickCommand = new BindingCommand(new CommentItemViewModel$34(this));

    public BindingCommand onLikeReply2ClickCommand = new BindingCommand(new CommentItemViewModel$35(this));

    public void setStartActivity(Bundle extras) {
        viewModel.startActivity(ImageBrowsActivity.class, extras);
    }

    public void setPostStartActivity(Bundle extras) {
        viewModel.startActivity(PostDetailActivity.class, extras);
    }

    public void setHeadStartActivity(Bundle extras) {
        viewModel.startActivity(ContainHeadActivity.class, extras);
    }

    /**
     * postion picks the target: 0 is the comment, 1 is reply slot 1 and 2 is reply slot 2.
     * isCancel true adds one and false subtracts one, and the liked flag is flipped either way.
     * For example, a count of 5 with isCancel false becomes 4.
     */
    public void setLikeMethod(boolean isCancel, int postion) {
        if (postion == 0) {
            if (isCancel) {
                likeNum.set(likeNum.get() + 1);
            } else {
                likeNum.set(likeNum.get() - 1);
            }

            isLike.set(!isLike.get());
        } else if (postion == 1) {
            if (isCancel) {
                likeNum1.set(likeNum1.get() + 1);
            } else {
                likeNum1.set(likeNum1.get() - 1);
            }
            isLike1.set(!isLike1.get());
        } else if (postion == 2) {
            if (isCancel) {
                likeNum2.set(likeNum2.get() + 1);
            } else {
                likeNum2.set(likeNum2.get() - 1);
            }

            isLike2.set(!isLike2.get());
        }
    }

    //type:区别是那种类型的点赞
    public void recoverLikeState(int type) {
        // Pushes the stored flag for the given target (0, 1 or 2) onto its like button. Nothing
        // happens if that button has not been bound.
        if (type == 0) {
            if (likeImg != null) {
                likeImg.setLiked(isLike.get());
            }
        } else if (type == 1) {
            if (likeImg1 != null) {
                likeImg1.setLiked(isLike1.get());
            }
        } else if (type == 2) {
            if (likeImg2 != null) {
                likeImg2.setLiked(isLike2.get());
            }
        }
    }

    //正数表示点赞,负数表示取消点赞:1/-1为评论,2/-2为回复1,3/-3为回复2
    public void isClickReplyHeadLike(int likeChange) {
        // Sets the flag outright and moves the count by one. Any value outside ±1 to ±3 changes
        // nothing.
        switch (likeChange) {
            case 1:
                isLike.set(true);
                likeNum.set(likeNum.get() + 1);
                break;

            case 2:
                isLike1.set(true);
                likeNum1.set(likeNum1.get() + 1);
                break;

            case 3:
                isLike2.set(true);
                likeNum2.set(likeNum2.get() + 1);
                break;

            case -1:
                isLike.set(false);
                likeNum.set(likeNum.get() - 1);
                break;

            case -2:
                isLike1.set(false);
                likeNum1.set(likeNum1.get() - 1);
                break;

            case -3:
                isLike2.set(false);
                likeNum2.set(likeNum2.get() - 1);
                break;

        }
    }

    /**
     * 获取位置
     *
     * @return
     */
    public int getPosition() {
        // Position of this item in the parent's comment list, as reported by the parent.
        return viewModel.getItemPosition(this);
    }

    public boolean isLocked() {
        // Reads the parent's isLocked flag.
        return viewModel.isLocked;
    }

    public BindingCommand<ConstraintLayout> rlBg =
            new BindingCommand<>(new BindingConsumer<ConstraintLayout>() {
                @Override
                public void call(ConstraintLayout mainRelativeLayout) {
                    // Captures the row's root layout so that the constructor's delayed background
                    // flash has a view to change.
                    mRelativeLayout = mainRelativeLayout;
                }
            });

    /**
     * Translation targets: 0 is the comment, 1 is the first reply and 2 is the second reply.
     */
    public BindingCommand translateListClick = new BindingCommand(() -> handlerTranslate(0));
    public BindingCommand translate1Click = new BindingCommand(() -> handlerTranslate(1));
    public BindingCommand translate2Click = new BindingCommand(() -> handlerTranslate(2));

    /**
     * Treats the target's label as its state. It matches neither string while a request is
     * running, so taps in that state do nothing.
     */
    private void handlerTranslate(int type) {
        String translateStr = "";
        if (type == 0) {
            translateStr = translateListStr.get();
        } else if (type == 1) {
            translateStr = translateStr1.get();
        } else if (type == 2) {
            translateStr = translateStr2.get();
        }
        // The statistics call is passed the comment's label field for every target type.
        StatisticsUtil.clickTranslateBtn("postcomment", 0, translateListStr);
        if (translateStr.equals(AppApplication.getContext().getString(R.string.str_look_translate))) {
            translateClick(type);
        } else if (translateStr.equals(AppApplication.getContext().getString(R.string.str_look_original))) {
            //点击恢复
            if (type == 0) {
                //当前评论
                observableList.clear();
                // Restores the untranslated rows from the constructor's snapshot.
                observableList.addAll(this.originalList);
                translateListStr.set(AppApplication.getContext().getString(R.string.str_look_translate));
            } else if (type == 1) {
                //当前评论回复
                translateStr1.set(AppApplication.getContext().getString(R.string.str_look_translate));
                // Re-renders the slot from the untranslated snapshot, which also restyles the text
                // and reloads the image.
                setReplyOne(originalReplyList.get(0), originalReplyList.get(0).getReplyContent());
            } else if (type == 2) {
                //回复评论
                translateStr2.set(AppApplication.getContext().getString(R.string.str_look_translate));
                setReplyTwo(originalReplyList.get(1), originalReplyList.get(1).getReplyContent());
            }
        }
    }

    /**
     * Requests a translation for one target and shows "translating" while it runs. If the reply
     * slot does not exist, targetId stays empty and the label is not changed.
     */
    public void translateClick(int type) {
        if (entity.get() != null && replyVosList != null) {
            String targetId = "";
            if (type == 0) {
                targetId = String.valueOf(entity.get().getCommentId());
                translateListStr.set(AppApplication.getContext().getString(R.string.str_translating));
            } else {
                if (type == 1) {
                    if (replyVosList.get().size() > 0) {
                        targetId = String.valueOf(replyVosList.get().get(0).getReplyId());
                        translateStr1.set(AppApplication.getContext().getString(R.string.str_translating));
                    }
                } else if (type == 2) {
                    if (replyVosList.get().size() > 1) {
                        targetId = String.valueOf(replyVosList.get().get(1).getReplyId());
                        translateStr2.set(AppApplication.getContext().getString(R.string.str_translating));
                    }
                }
            }
            // Source type sent to the server: 2 for the comment and 3 for either reply.
            int fromType = type >= 1 ? 3 : 2;
            CommonApiUtil.translate("postcomment", fromType, targetId, new ResultCallback<TimeBasicResponse<TranslateEntity>>() {
                @Override
                public void onSucceed(TimeBasicResponse<TranslateEntity> response) {
                    // A response flagged as unsuccessful goes through onFailure, which resets the
                    // label so the user can try again.
                    if (response.isSuccess()) {
                        TranslateEntity translateEntity = response.getData();
                        String translateContent = translateEntity.getContent();
                        if (type == 0) {
                            //当前评论
                            List<CommentListResponse.PostCommentListBean.CommentContentBean> list =
                                    JSONArray.parseArray(translateContent, CommentListResponse.PostCommentListBean.CommentContentBean.class);
                            // The translated content arrives as a JSON array of content blocks. An
                            // empty or unparsable result leaves the current rows, but the label
                            // below still switches to "look original".
                            if (!ObjectUtils.isEmpty(list)) {
                                setCommentData(list);
                            }
                        } else if (type == 1) {
                            //当前评论回复
                            List<CommentListResponse.PostCommentListBean.ReplyVosBean.ReplyContentBean> list =
                                    JSONArray.parseArray(translateContent, CommentListResponse.PostCommentListBean.ReplyVosBean.ReplyContentBean.class);
                            if (!ObjectUtils.isEmpty(list)) {
                                // Translated blocks are rendered with the author data from the
                                // untranslated snapshot, so names and mentions stay the same.
                                setReplyOne(originalReplyList.get(0), list);
                            }
                        } else if (type == 2) {
                            //回复评论
                            List<CommentListResponse.PostCommentListBean.ReplyVosBean.ReplyContentBean> list =
                                    JSONArray.parseArray(translateContent, CommentListResponse.PostCommentListBean.ReplyVosBean.ReplyContentBean.class);
                            if (!ObjectUtils.isEmpty(list)) {
                                setReplyTwo(originalReplyList.get(1), list);
                            }
                        }
                    } else {
                        onFailure();
                        return;
                    }
                    // Reached only after a successful response. It flips the label so that the
                    // next tap restores the original.
                    if (type == 0) {
                        translateListStr.set(AppApplication.getContext().getString(R.string.str_look_original));
                    } else if (type == 1) {
                        translateStr1.set(AppApplication.getContext().getString(R.string.str_look_original));
                    } else if (type == 2) {
                        translateStr2.set(AppApplication.getContext().getString(R.string.str_look_original));
                    }
                }

                @Override
                public void onFailure() {
                    // Resets the label to "look translate" so the user can retry.
                    if (type == 0) {
                        translateListStr.set(AppApplication.getContext().getString(R.string.str_look_translate));
                    } else if (type == 1) {
                        translateStr1.set(AppApplication.getContext().getString(R.string.str_look_translate));
                    } else if (type == 2) {
                        translateStr2.set(AppApplication.getContext().getString(R.string.str_look_translate));
                    }
                }
            });
        }
    }
}
