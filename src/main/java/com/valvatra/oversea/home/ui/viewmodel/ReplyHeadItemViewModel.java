/*
 * Backs the header row of a reply list: one top-level comment with its like state, author avatar,
 * display time, a list of content-fragment rows and a translate toggle. The constructor wires
 * binding commands that forward taps to the parent ReplyListViewModel (like requests, profile
 * navigation, show-all-replies, close). It then builds the fragment rows through setData,
 * snapshots them into originalList, and subscribes to the "showLookAllReply" message to drive the
 * show-all-replies visibility. translateClick replaces the rows with translated fragments, and the
 * translate command restores originalList; the current text of translateStr decides which path a
 * tap takes.
 */
package com.valvatra.oversea.home.ui.viewmodel;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.ResultCallback;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;
import com.misaza.librarycommon.utils.DateUtil;
import com.misaza.librarycommon.utils.StatisticsUtil;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.app.CommonApiUtil;
import com.valvatra.oversea.home.entity.ReplyListResponse;
import com.valvatra.oversea.home.entity.ShowImageBean;
import com.valvatra.oversea.home.entity.TranslateEntity;
import com.valvatra.oversea.home.ui.activity.ImageBrowsActivity;
import com.valvatra.oversea.home.ui.activity.PostDetailActivity;
import com.valvatra.oversea.profile.ui.activity.ContainHeadActivity;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ReplyHeadItemViewModel extends MultiItemViewModel<ReplyListViewModel> {

    /**
     * Set once in the constructor before setData runs, because each fragment row is built with
     * entity.get().
     */
    public ObservableField<ReplyListResponse.PostCommentBean> entity = new ObservableField<>();
    public ObservableInt likeNum = new ObservableInt();
    public ObservableBoolean isLike = new ObservableBoolean();
    /**
     * Doubles as the translate state: look-translate, then translating while the request runs,
     * then look-original once it succeeds.
     */
    public ObservableField<String> translateStr = new ObservableField<>(AppApplication.getContext().getString(R.string.str_look_translate));
    /**
     * Untouched by translation, so switching back to the original can always rebuild
     * observableList from it.
     */
    public List<ReplyHeadEmojiItemViewModel> originalList = new ObservableArrayList<>();
    public ObservableList<ReplyHeadEmojiItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<ReplyHeadEmojiItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.reply_head_emoji_recyclerview);
    /**
     * Holds a View visibility constant, GONE at start, switched by the show-all-replies tap and
     * the Messenger message.
     */
    public ObservableInt lookAllReply = new ObservableInt();
    public String headCodeUrl;
    public String commentTime;
    public BindingCommand lookReplyOnClick;
    /**
     * Recomputed for each fragment in setData; true only for index 0 when that fragment's content
     * type is 1.
     */
    boolean isOneShowTextAndName = false;
    public BindingCommand lookTo;
    public BindingCommand onLikeClickCommand;
    /**
     * Stores the bound like button in likeImg; onLikeClickCommand animates it, so the binding must
     * deliver it before the first like tap.
     */
    public BindingCommand<CustomLikeButton> ivLike;
    public BindingCommand onHeadClickCommand;
    /**
     * Chooses the value closeToEvent receives when lookTo fires: true if the list was opened from
     * a message, else false.
     */
    boolean lookToFromMsg;
    public CustomLikeButton likeImg;
    public BindingCommand itemCommentLongClick;//长按评论
    public BindingCommand translateClick;
    public BindingCommand<RecyclerView> recycler;
    public RecyclerView mRecyclerView;

    public ReplyHeadItemViewModel(ReplyListViewModel viewModel, ReplyListResponse.PostCommentBean bean, boolean lookToFromMsg) {
        super(viewModel);
        lookReplyOnClick = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // Hides the button locally first, then marks the parent's flags and raises its
                // event so the parent can load all replies.
                lookAllReply.set(View.GONE);
                viewModel.isclickLookAllComment = true;
                viewModel.uc.lookAllReplyEvent.setValue(true);
                viewModel.isCLickLookAllReplyBtn = true;
            }
        });
        this.lookTo = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                if (ReplyHeadItemViewModel.this.lookToFromMsg) {
                    viewModel.uc.closeToEvent.setValue(true);
                } else {
                    viewModel.uc.closeToEvent.setValue(false);
                }

            }
        });
        this.onLikeClickCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // On a locked post the tap only shows a toast and returns, so no animation and no
                // request happen.
                if (viewModel.isLocked) {
                    ToastUtils.showText(Utils.getContext().getText(R.string.str_post_lock));
                    return;
                }
                likeImg.startAnimation();
                // The second argument is 1 when not yet liked and 2 when already liked, and the
                // last flag follows it; isLike is not changed here.
                if (!ReplyHeadItemViewModel.this.isLike.get()) {//喜欢
                    viewModel.requestLike(2, 1, ReplyHeadItemViewModel.this.entity.get().getCommentId(), 0L, ReplyHeadItemViewModel.this.entity.get().getUserId(), 0, true);
                } else {
                    viewModel.requestLike(2, 2, ReplyHeadItemViewModel.this.entity.get().getCommentId(), 0L, ReplyHeadItemViewModel.this.entity.get().getUserId(), 0, false);
                }
            }
        });
        this.ivLike = new BindingCommand<>(new BindingConsumer<CustomLikeButton>() {
            @Override
            public void call(CustomLikeButton iconImage) {
                likeImg = iconImage;
            }
        });
        this.onHeadClickCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                Bundle bundle = new Bundle();
                bundle.putString("userId", entity.get().getUserId());
                viewModel.startActivity(ContainHeadActivity.class,bundle);
            }
        });
        // Routed through CommentLongClickAction so the identity-auth aspect runs before
        // commentItemLongClickMethod.
        this.itemCommentLongClick = new BindingCommand(new CommentLongClickAction(this));
        translateClick = new BindingCommand(() -> {
            // The statistic is logged before the state check, so taps made while translating are
            // counted too.
            StatisticsUtil.clickTranslateBtn("postcomment", 0, translateStr);
            String s = translateStr.get();
            // Compared against resource strings; while translateStr shows the translating text
            // neither branch matches and the tap does nothing.
            if (s.equals(AppApplication.getContext().getString(R.string.str_look_translate))) {
                translateClick();
            } else if (s.equals(AppApplication.getContext().getString(R.string.str_look_original))) {
                observableList.clear();
                observableList.addAll(originalList);
                translateStr.set(AppApplication.getContext().getString(R.string.str_look_translate));
            }

        });
        recycler = new BindingCommand<>(new BindingConsumer<RecyclerView>() {
            @Override
            public void call(RecyclerView recyclerView) {
                // With no item animator, the clear-and-refill swaps of the fragment list show
                // without item animations.
                recyclerView.setItemAnimator(null);
                mRecyclerView = recyclerView;
            }
        });

        lookAllReply.set(View.GONE);
        entity.set(bean);
        this.headCodeUrl = bean.getUserHeadUrl();
        // setData fills observableList from the untranslated content, and the copy into
        // originalList must follow it.
        setData(bean.getCommentContent());
        originalList.clear();
        originalList.addAll(observableList);
        //回复时间转成相差多少天，展示该类型
        commentTime = DateUtil.getDisplayTime(bean.getCreateTimestamp());
        this.lookToFromMsg = lookToFromMsg;
        // Any non-zero isLike from the server counts as liked.
        isLike.set(bean.getIsLike() != 0);
        likeNum.set(bean.getLikeCount());
        // Registered with this item as the subscriber; true shows the show-all-replies button and
        // false hides it.
        Messenger.getDefault().register(this, "showLookAllReply", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean) {
                    lookAllReply.set(View.VISIBLE);
                } else {
                    lookAllReply.set(View.GONE);
                }
            }
        });
    }

    /**
     * Rebuilds observableList with one row per fragment; empty input leaves it empty. Fragments
     * with a URL are appended to stringList, the others increment position. Every row gets the
     * same stringList instance, which keeps growing as the loop runs. For [text, image, text]: i=0
     * gives position 1 with no images, i=1 position 1 with one image, i=2 position 2.
     */
    private void setData(List<ReplyListResponse.PostCommentBean.CommentContentBean> contentBeans) {
        observableList.clear();
        List<ShowImageBean> stringList = new ArrayList<>();
        int position = 0;
        for (int i = 0; i < contentBeans.size(); i++) {
            ReplyListResponse.PostCommentBean.CommentContentBean commentContentBean = contentBeans.get(i);
            if (commentContentBean.getUrl() != null) {
                stringList.add(new ShowImageBean(commentContentBean.getUrl(), commentContentBean.isAbnomal()));
            } else {
                position++;
            }

            if (i == 0 && contentBeans.get(0).getContentType() == 1) {
                isOneShowTextAndName = true;
            } else {
                isOneShowTextAndName = false;
            }
            ReplyHeadEmojiItemViewModel replyHeadEmojiItemViewModel =
                    new ReplyHeadEmojiItemViewModel(this, entity.get(), commentContentBean, stringList, position, isOneShowTextAndName, i, contentBeans);
            observableList.add(replyHeadEmojiItemViewModel);
        }
    }

    //显示点赞状态
    public void recoverLikeState() {
        // Does nothing until ivLike has delivered the button.
        if (likeImg != null) {
            likeImg.setLiked(isLike.get());
        }
    }

    /**
     * The count moves by one in the given direction, but isLike is always flipped whatever the
     * argument; e.g. not liked with 5 likes and true gives liked with 6.
     */
    public void setLikeMethod(boolean like) {
        if (like) {
            likeNum.set(likeNum.get() + 1);
        } else {
            likeNum.set(likeNum.get() - 1);
        }
        isLike.set(!isLike.get());
    }

    public void commentItemLongClickMethod() {
        // Works on the parent's postComment, not this row's entity, and stops when there is no
        // comment or comment id.
        if (viewModel.postComment == null || viewModel.postComment.getCommentId() == null) return;
        viewModel.deleteType = 2;
        viewModel.id = viewModel.postComment.getCommentId();
        // Takes the text from the parent's first row, which it casts to ReplyHeadItemViewModel, so
        // that row must be the header.
        List<ReplyListResponse.PostCommentBean.CommentContentBean> commentContent = ((ReplyHeadItemViewModel) viewModel.observableList.get(0)).entity.get().getCommentContent();
        StringBuilder sb = new StringBuilder();
        // Only type-1 fragments are copied, each followed by a newline; text "hi", an image, then
        // text "yo" gives "hi\nyo\n".
        for (int i = 0; i < commentContent.size(); i++) {
            if (commentContent.get(i).getContentType() == 1) {
                sb.append(commentContent.get(i).getContent()).append("\n");
            }
        }
        viewModel.copyCommentContent = sb.toString();
        Log.i("onReplyItemLongClickCommand", sb.toString());
        // The parent's more menu receives whether the comment is the user's own.
        viewModel.uc.moreEvent.setValue(viewModel.postComment.getIsMine());
    }

    public void translateClick() {
        ReplyListResponse.PostCommentBean bean = entity.get();
        if (bean == null) {
            return;
        }
        // Shown while the request runs; the translate command ignores taps in this state.
        translateStr.set(AppApplication.getContext().getString(R.string.str_translating));
        CommonApiUtil.translate("postcomment", 2, String.valueOf(bean.getCommentId()), new ResultCallback<TimeBasicResponse<TranslateEntity>>() {
            @Override
            public void onSucceed(TimeBasicResponse<TranslateEntity> data) {
                if (data.isSuccess()) {
                    List<ReplyListResponse.PostCommentBean.CommentContentBean> entities = JSONArray.parseArray(data.getData().getContent(), ReplyListResponse.PostCommentBean.CommentContentBean.class);
                    if (!ObjectUtils.isEmpty(entities)) {
                        // Only observableList is replaced; originalList keeps the untranslated
                        // rows for the switch back.
                        setData(entities);
                    }
                    // Set even when the translation parses empty. The next click then just
                    // restores originalList.
                    translateStr.set(AppApplication.getContext().getString(R.string.str_look_original));
                } else {
                    translateStr.set(AppApplication.getContext().getString(R.string.str_look_translate));
                }
            }

            @Override
            public void onFailure() {
                // Any failure returns the toggle to look-translate so the user can try again.
                translateStr.set(AppApplication.getContext().getString(R.string.str_look_translate));
            }
        });
    }


    /**
     * Opens the image browser through the parent's startActivity with the caller's bundle; the
     * next two methods do the same for post detail and the profile page.
     */
    public void setStartActivity(Bundle bundle) {
        viewModel.startActivity(ImageBrowsActivity.class, bundle);
    }

    public void setPostStartActivity(Bundle bundle) {
        viewModel.startActivity(PostDetailActivity.class, bundle);
    }

    public void setHeadStartActivity(Bundle bundle) {
        viewModel.startActivity(ContainHeadActivity.class, bundle);
    }
}
