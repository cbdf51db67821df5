/*
 * A view model for one reply row under a post comment. It splits the reply's content pieces into
 * child view models shown in a nested RecyclerView, and it tracks the like count and like state.
 * It also switches the reply between its original and translated text. Binding commands collect
 * the like button, the recycler and the background layout from the layout, and they send clicks to
 * the parent ReplyListViewModel. The parent holds shared selection fields (selectCommentIndex,
 * replyVosBean, deleteType, id, copyCommentContent) and the UI events. setData fills
 * observableList, and originalList keeps a copy of those children so a translation can be undone.
 */
package com.valvatra.oversea.home.ui.viewmodel;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.misaza.basiclib.ResultCallback;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.DateUtil;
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

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ReplyItemViewModel extends MultiItemViewModel<ReplyListViewModel> {
    //回复
    public ObservableField<CommentListResponse.PostCommentListBean.ReplyVosBean> entity = new ObservableField<>();
    //点赞数量
    public ObservableInt likeNum = new ObservableInt();
    //是否点赞
    public ObservableBoolean isLike = new ObservableBoolean();
    //回复时间
    public String commentTime;
    //翻译
    public ObservableField<String> translateStr = new ObservableField<>(AppApplication.getContext().getString(R.string.str_look_translate));
    //原内容数组
    public List<ReplyContentEmojiItemViewModel> originalList = new ObservableArrayList<>();
    //动态数据
    public ObservableList<ReplyContentEmojiItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Every child item binds its view model to the BR.viewModel variable of the
     * reply_content_emoji_recyclerview layout.
     */
    public ItemBinding<ReplyContentEmojiItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.reply_content_emoji_recyclerview);
    //第一段内容是否为文字
    boolean isOneShowTextAndName = false;
    public BindingCommand itemClick;
    public BindingCommand itemCommentLongClick;
    public BindingCommand translateClick;
    public BindingCommand onLikeClickCommand;
    public BindingCommand<CustomLikeButton> ivLike;
    public BindingCommand onHeadClickCommand;

    public String headCodeUrl;
    /**
     * Set to 1 when the reply's author is the logged-in user and 0 otherwise; it keeps the int
     * default 0 when no user id is available. Passed to moreEvent so the more-actions menu can
     * tell the user's own replies apart.
     */
    private int isMine;

    /**
     * Assigned by ivLike when the layout binds the like button; recoverLikeState checks it for
     * null because binding may not have run yet.
     */
    public CustomLikeButton likeImg;

    public BindingCommand<RecyclerView> recycler;

    public RecyclerView mRecyclerView;
    public BindingCommand<RelativeLayout> rlBg;
    private RelativeLayout mRelativeLayout; //主题布局

    /**
     * singlePostComment turns on a short background highlight; itemPosition is used only to choose
     * the "showLookAllReply" message.
     */
    public ReplyItemViewModel(ReplyListViewModel viewModel, CommentListResponse.PostCommentListBean.ReplyVosBean replyVosBean, boolean singlePostComment,int itemPosition) {
        super(viewModel);
        itemClick = new BindingCommand(new BindingAction() {
            @IdentityAuth
            @Override
            public void call() {
                // Replying is blocked on a locked post: a toast is shown and clickItemMethod is
                // not reached.
                if (viewModel.isLocked) {
                    ToastUtils.showText(Utils.getContext().getText(R.string.str_post_lock));
                    return;
                }
                clickItemMethod();
            }
        });

        //回复内容长按
        itemCommentLongClick =
                new BindingCommand(new BindingAction() {
                    @IdentityAuth
                    @Override
                    public void call() {
                        commentItemLongClickMethod();
                    }
                });

        translateClick = new BindingCommand(() -> {
            StatisticsUtil.clickTranslateBtn("postcomment", 0, translateStr);
            String str = translateStr.get();
            // The branch depends on the current label text. While a request runs the label reads
            // "translating", which matches neither branch, so taps in that time do nothing.
            if (str.equals(AppApplication.getContext().getString(R.string.str_look_translate))) {
                translateClick();
            } else if (str.equals(AppApplication.getContext().getString(R.string.str_look_original))) {
                observableList.clear();
                observableList.addAll(originalList);
                translateStr.set(AppApplication.getContext().getString(R.string.str_look_translate));
            }
        });

        onLikeClickCommand = new BindingCommand(new BindingAction() {
            @IdentityAuth
            @Override
            public void call() {
                if (viewModel.isLocked) {
                    ToastUtils.showText(Utils.getContext().getText(R.string.str_post_lock));
                    return;
                }
                likeImg.startAnimation();
                // The selected index is stored on the parent before the request. The second
                // argument is 1 to like or 2 to unlike, chosen from the current isLike. This
                // command changes neither isLike nor likeNum.
                viewModel.selectCommentIndex = viewModel.getItemPosition(ReplyItemViewModel.this);
                if (!isLike.get()) {
                    viewModel.requestLike(3, 1, entity.get().getPostCommentId(), entity.get().getReplyId(), entity.get().getUserId(), getPosition(),true);
                } else {
                    viewModel.requestLike(3, 2, entity.get().getPostCommentId(), entity.get().getReplyId(), entity.get().getUserId(), getPosition(),false);
                }
            }
        });

        ivLike = new BindingCommand<>(new BindingConsumer<CustomLikeButton>() {
            @Override
            public void call(CustomLikeButton btn) {
                likeImg = btn;
            }
        });
        //点击头像，跳转个人中心页面
        onHeadClickCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                Bundle bundle = new Bundle();
                bundle.putString("userId", entity.get().getUserId());
                viewModel.startActivity(ContainHeadActivity.class, bundle);
            }
        });
        recycler = new BindingCommand<>(new BindingConsumer<RecyclerView>() {
            @Override
            public void call(RecyclerView recyclerView) {
                // The item animator is removed so that replacing observableList, for example after
                // a translation, does not play change animations.
                recyclerView.setItemAnimator(null);
                mRecyclerView = recyclerView;
            }
        });
        rlBg = new BindingCommand<>(new BindingConsumer<RelativeLayout>() {
            @Override
            public void call(RelativeLayout relativeLayout) {
                mRelativeLayout = relativeLayout;
            }
        });
        //仅在开启时由第一条回复通知展示“查看所有回复”
        if (viewModel.isShowLookAllReply && itemPosition == 0){
            // Each constructed item sends one message on this token: true only when the parent
            // flag is on and this is position 0, false in every other case.
            Messenger.getDefault().send(true, "showLookAllReply");
        }else {
            Messenger.getDefault().send(false, "showLookAllReply");
        }
        entity.set(replyVosBean);
        headCodeUrl = replyVosBean.getUserHeadUrl();
        // With no logged-in user id, the comparison is skipped and isMine stays 0.
        if (UserCenter.getInstance().getUserId() != null) {
            if (replyVosBean.getUserId().equals(UserCenter.getInstance().getUserId())) {
                isMine = 1; //自己
            } else {
                isMine = 0; //不自己
            }
        }
        // setData fills observableList first, and originalList then copies those same child
        // objects. The "look original" branch restores them after a translation has replaced
        // observableList.
        setData(replyVosBean.getReplyContent());
        originalList.clear();
        originalList.addAll(observableList);
        commentTime = DateUtil.getDisplayTime(replyVosBean.getCreateTimestamp());
        // Any non-zero getIsLike counts as liked.
        isLike.set(replyVosBean.getIsLike() == 0 ? false : true);
        likeNum.set(replyVosBean.getLikeCount());

        if (singlePostComment) {
            // new Handler() binds to the looper of the constructing thread. At 800 ms the
            // background turns F4F5F9 and at 1500 ms it returns to white, a flash of about 700 ms.
            // The null checks cover the case where rlBg has not bound the layout yet.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mRelativeLayout != null) {
                        mRelativeLayout.setBackgroundResource(R.color.color_F4F5F9);
                    }
                }
            }, 800);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mRelativeLayout != null) {
                        mRelativeLayout.setBackgroundResource(R.color.white);
                    }
                }
            }, 1500);
        }
    }

    /**
     * Redraws the button to match isLike; does nothing until ivLike has bound a button.
     */
    public void recoverLikeState() {
        if (likeImg != null) {
            likeImg.setLiked(isLike.get());
        }
    }

    /**
     * 设置回复内容
     *
     * @param replyContentBeans
     */
    private void setData(List<CommentListResponse.PostCommentListBean.ReplyVosBean.ReplyContentBean> replyContentBeans) {
        // position counts the pieces with no url seen so far. For [text, image, text] it becomes
        // 1, 1, 2. The same postImageList instance goes to every child, and images found later are
        // added to it after earlier children are built. isOneShowTextAndName is true only at i ==
        // 0 when the first piece has contentType 1. An empty list leaves observableList empty.
        observableList.clear();
        int position = 0;
        List<ShowImageBean> postImageList = new ArrayList<>();
        for (int i = 0; i < replyContentBeans.size(); i++) {
            CommentListResponse.PostCommentListBean.ReplyVosBean.ReplyContentBean replyContentBean = replyContentBeans.get(i);
            if (replyContentBean.getUrl() != null) {
                postImageList.add(new ShowImageBean(replyContentBean.getUrl(), replyContentBean.isAbnomal()));
            } else {
                position++;
            }
            if (i == 0 && (replyContentBeans.get(0).getContentType() == 1)) {
                isOneShowTextAndName = true;
            } else {
                isOneShowTextAndName = false;
            }
            ReplyContentEmojiItemViewModel itemViewModel = new ReplyContentEmojiItemViewModel(this, replyContentBean, postImageList, position, entity.get(), isOneShowTextAndName, i, replyContentBeans);
            observableList.add(itemViewModel);
        }
    }

    /**
     * 准备回复这条回复
     */
    public void clickItemMethod() {
        //要回复的replyId
        long replyId = entity.get().getReplyId();
        //要回复的userId
        viewModel.commentReplayuserId = entity.get().getUserId();
        //设置要回复的replyId
        viewModel.setPostCommentReplyId(replyId);
        // The parent's UI events are updated: bottom-click state 2, and changeView carries the
        // reply author's name.
        viewModel.uc.isBottomClickEvent.setValue(2);
        viewModel.uc.changeView.setValue(entity.get().getUserName());
    }

    //翻译点击
    public void translateClick() {
        CommentListResponse.PostCommentListBean.ReplyVosBean replyContent = entity.get();
        if (replyContent == null) {
            return;
        }
        // The label changes to "translating" before the request. On success the returned content
        // is parsed as a JSON array of ReplyContentBean and rebuilt through setData, which
        // replaces observableList but not originalList. An unsuccessful response or a failure puts
        // back the "look translate" label and leaves the content unchanged, so the user can try
        // again.
        translateStr.set(AppApplication.getContext().getString(R.string.str_translating));
        CommonApiUtil.translate("postcomment", 3, String.valueOf(replyContent.getReplyId()), new ResultCallback<TimeBasicResponse<TranslateEntity>>() {
            @Override
            public void onSucceed(TimeBasicResponse<TranslateEntity> response) {
                if (response.isSuccess()) {
                    List<CommentListResponse.PostCommentListBean.ReplyVosBean.ReplyContentBean> replyContentBeans = JSONArray.parseArray(response.getData().getContent(), CommentListResponse.PostCommentListBean.ReplyVosBean.ReplyContentBean.class);
                    setData(replyContentBeans);
                    translateStr.set(AppApplication.getContext().getString(R.string.str_look_original));
                } else {
                    translateStr.set(AppApplication.getContext().getString(R.string.str_look_translate));
                }
            }

            @Override
            public void onFailure() {
                translateStr.set(AppApplication.getContext().getString(R.string.str_look_translate));
            }
        });
    }

    /**
     * 回复内容长按
     */
    public void commentItemLongClickMethod() {
        // Records this reply as the parent's selection for a later delete: deleteType 3 and id set
        // to the replyId.
        viewModel.selectCommentIndex = viewModel.getItemPosition(ReplyItemViewModel.this);
        viewModel.replyVosBean = entity.get();
        viewModel.deleteType = 3;
        viewModel.id = entity.get().getReplyId();
        //复制文字
        List<CommentListResponse.PostCommentListBean.ReplyVosBean.ReplyContentBean> replyContentBeans = ((ReplyItemViewModel) viewModel.observableList.get(viewModel.selectCommentIndex)).entity.get().getReplyContent();
        StringBuilder copyCommentContent = new StringBuilder();
        for (int i = 0; i < replyContentBeans.size(); i++) {
            if (replyContentBeans.get(i).getContentType() == 1) {
                copyCommentContent.append(replyContentBeans.get(i).getContent()).append("\n");
            }
        }
        viewModel.copyCommentContent = copyCommentContent.toString();
        Log.i("onReplyItemLongClickCommand", copyCommentContent.toString());
        viewModel.uc.moreEvent.setValue(isMine);//弹出更多操作
    }

    /**
     * 设置点赞
     */
    public void setLikeMethod(boolean isLike) {
        // The count moves by one in the direction of the argument, but the flag is toggled
        // whatever the argument is. For example, with isLike false and likeNum 4,
        // setLikeMethod(true) gives 5 and true.
        if (isLike) {
            likeNum.set(likeNum.get() + 1);
        } else {
            likeNum.set(likeNum.get() - 1);
        }
        this.isLike.set(!this.isLike.get());
    }

    /**
     * Opens the image browser through the parent view model, as do the two helpers below it for
     * the profile and post detail screens.
     */
    public void setStartActivity(Bundle bundle) {
        viewModel.startActivity(ImageBrowsActivity.class, bundle);
    }

    public void setStartContainHeadActivity(Bundle bundle) {
        viewModel.startActivity(ContainHeadActivity.class, bundle);
    }

    public void setPostStartActivity(Bundle bundle) {
        viewModel.startActivity(PostDetailActivity.class, bundle);
    }

    /**
     * Asks the parent for this item's index on each call, so the value follows insertions and
     * removals in the parent list.
     */
    public int getPosition() {
        return this.viewModel.getItemPosition(this);
    }
}
