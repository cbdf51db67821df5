/*
 * An item view model for one comment notice, shared by three screens that the from string tells
 * apart: "received", "send" and "mine". The constructor stores the bean, copies its item list into
 * the observable itemItems that itemItemBinding renders, and builds the emoji-parsed quote text.
 * For "send" that text starts with a highlighted @name. Commands open a profile, a post detail or
 * a reply list, and post-detail jumps log a statistic keyed by screen. Translation swaps itemItems
 * between originalItem and a list fetched from the server, and translateStr holds the toggle
 * state.
 */
package com.valvatra.oversea.information.ui.viewmodel;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.ResultCallback;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.ParseEmojiUtil;
import com.misaza.librarycommon.utils.StatisticsUtil;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.app.CommonApiUtil;
import com.valvatra.oversea.home.entity.TranslateEntity;
import com.valvatra.oversea.home.ui.activity.PostDetailActivity;
import com.valvatra.oversea.home.ui.activity.ReplyListActivity;
import com.valvatra.oversea.information.entity.CommentItemBean;
import com.valvatra.oversea.information.entity.NoticeVosBean;
import com.valvatra.oversea.information.ui.adapter.CommentItemItemAdapter;
import com.valvatra.oversea.profile.ui.activity.ContainHeadActivity;
import com.valvatra.oversea.profile.ui.viewmodel.ProfilePostViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CommentItemViewModel extends ItemViewModel<BaseViewModel> {
    public int abnormalImg = R.drawable.error_2;
    public ObservableField<NoticeVosBean> entity = new ObservableField<>();
    public ObservableField<String> translateStr = new ObservableField<>(AppApplication.getContext().getString(R.string.str_look_translate));
    public ObservableField<SpannableStringBuilder> quteStr = new ObservableField<>();
    public ObservableField<Integer> gameNameColor = new ObservableField<>();
    public ObservableBoolean isMine = new ObservableBoolean(false);
    /**
     * Decides how getPosition casts the parent view model and which commands act, since several
     * only work for "received".
     */
    private String mFrom;//received@我/send我发出的评论
    /**
     * Kept so that "look original" can restore the untranslated items after a translation has
     * replaced itemItems.
     */
    private List<CommentItemBean> originalItem;//原始评论
    public ObservableList<CommentItemBean> itemItems = new ObservableArrayList<>();
    public CommentItemItemAdapter mAdapter = new CommentItemItemAdapter();
    /**
     * Turns off item animations and nested scrolling on the inner list of comment items.
     */
    public BindingCommand<RecyclerView> rv = new BindingCommand<>(recyclerView -> {
        recyclerView.setItemAnimator(null);
        recyclerView.setNestedScrollingEnabled(false);
    });
    public CommentItemViewModel(BaseViewModel viewModel, NoticeVosBean bean, String from) {
        super(viewModel);
        mFrom = from;
        entity.set(bean);
        originalItem = bean.getItem();
        if(originalItem != null){
            itemItems.addAll(originalItem);
        }
        isMine.set(mFrom.equals("mine"));
        // Any exception in the text or colour setup is swallowed, which leaves quteStr or
        // gameNameColor unset for this item.
        try {
            String replyName = bean.getUserName();
            String messageContent;
            // For the send screen, the reply target is prefixed. For example, replyName "Ann" and
            // content "hi" give "@Ann hi".
            if (mFrom.equals("send") && !TextUtils.isEmpty(replyName)) {
                messageContent = "@" + replyName + " " + entity.get().getNoticeContent();
            } else {
                messageContent = entity.get().getNoticeContent();
            }
            SpannableStringBuilder emojiContent = ParseEmojiUtil.setContentParseEmoji(AppApplication.getInstance(), messageContent);
            if (mFrom.equals("send")) {
                if (!TextUtils.isEmpty(replyName)) {
                    // The span runs from 0 to the name length plus 2, covering "@", the name and
                    // the following space in the text as built. For "Ann" that is 0 to 5.
                    emojiContent.setSpan(new ForegroundColorSpan(ContextCompat.getColor(Utils.getContext(), R.color.color_0072FF)), 0, replyName.length() + 2,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            quteStr.set(emojiContent);
            if (mFrom.equals("send") || mFrom.equals("mine")) {
                // The game-name colour is read from UserCenter by game id and is set only on the
                // send and mine screens. A colour string that parseColor rejects ends up in the
                // catch block above.
                gameNameColor.set(Color.parseColor(UserCenter.getInstance().getBgColor(entity.get().getGameId()).getGameNameColor()));
            }
        } catch (Exception e) {
        }
    }
    /**
     * Finds this item's index by asking the parent view model, cast according to mFrom. Any
     * unrecognised source falls back to the received cast.
     */
    public int getPosition() {
        if (mFrom.equals("received")) {
            return ((CommentReceivedViewModel) viewModel).getItemPosition(this);
        }else if (mFrom.equals("send")) {
            return ((CommentSendViewModel) viewModel).getItemPosition(this);
        }else if (mFrom.equals("mine")) {
            return ((ProfilePostViewModel) viewModel).getCommentItemPosition(this);
        } else {
            return ((CommentReceivedViewModel) viewModel).getItemPosition(this);
        }
    }

    public BindingCommand headerClick = new BindingCommand(() -> {
        NoticeVosBean bean = entity.get();
        if (bean == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // Opens the sender's profile, passing sendUserId under the "userId" key.
        bundle.putString("userId", bean.getSendUserId());
        viewModel.startActivity(ContainHeadActivity.class, bundle);
    });

    public BindingCommand titleClick = new BindingCommand(() -> {
        NoticeVosBean bean = entity.get();
        if (bean == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putLong("postId", Long.parseLong(bean.getPostId()));
        viewModel.startActivity(PostDetailActivity.class, bundle);
        // The statistic is logged right after starting the post detail screen, with a code chosen
        // by jumpPostDetailActivity.
        jumpPostDetailActivity(Long.parseLong(bean.getPostId()));
    });

    public BindingCommand itemClick = new BindingCommand(this::itemClickHandle);

    /**
     * Routes by detailType. Type 1 opens the post detail and logs the jump. Types 2 and 3 open the
     * reply list with the reply id added. Any other type builds the bundle but opens nothing.
     * postCommentId is added only when it is non-empty.
     */
    private void itemClickHandle() {
        NoticeVosBean bean = entity.get();
        if (bean == null) {
            return;
        }
        int detailType = bean.getDetailType();
        Bundle bundle = new Bundle();
        bundle.putLong("postId", Long.parseLong(bean.getPostId()));
        if (!TextUtils.isEmpty(bean.getPostCommentId())) {
            bundle.putLong("postCommentId", Long.parseLong(bean.getPostCommentId()));
        }
        bundle.putInt("numCount", bean.getNumCount());
        if (detailType == 1) {
            viewModel.startActivity(PostDetailActivity.class, bundle);
            jumpPostDetailActivity(Long.parseLong(bean.getPostId()));
        } else if (detailType == 2 || detailType == 3) {
            bundle.putLong("postCommentReplyId", Long.parseLong(bean.getPostCommentReplyId()));
            viewModel.startActivity(ReplyListActivity.class, bundle);
        }
    }

    /**
     * Replying is handled only on the received screen, by the parent view model at this item's
     * position.
     */
    public BindingCommand replyClick = new BindingCommand(() -> {
        if (mFrom.equals("received")) {
            ((CommentReceivedViewModel) viewModel).replyClick(getPosition());
        }
    });
    /**
     * The click statistic is sent for every screen, but the toggle only acts on received. While
     * the label reads "translating", it matches neither branch, so repeated taps do nothing until
     * the request finishes.
     */
    public BindingCommand translateClick = new BindingCommand(() -> {
        //埋点：评论页点击"看翻译" 或 "看原文"
        StatisticsUtil.clickTranslateBtn("commentpage", 0, translateStr);
        if (mFrom.equals("received")) {
            String text = translateStr.get();
            if (text.equals(AppApplication.getContext().getString(R.string.str_look_translate))) {
                translateClick();
            } else if (text.equals(AppApplication.getContext().getString(R.string.str_look_original))) {
                itemItems.clear();
                if (originalItem != null) {
                    itemItems.addAll(originalItem);
                }
                translateStr.set(AppApplication.getContext().getString(R.string.str_look_translate));
            }
        }
    });
    /**
     * Taps on individual inner items ignore which item was tapped and reuse the whole notice's
     * click handling.
     */
    public BindingCommand<CommentItemBean> itemClicks = new BindingCommand<>((index) -> {
        itemClickHandle();
    });
    /**
     * Content type 1 uses the text item layout and type 2 the image layout; both pass itemClicks
     * as an extra. Other types set no layout here.
     */
    public ItemBinding<CommentItemBean> itemItemBinding = ItemBinding.of((itemBinding, position, itemViewModel) -> {
        if(itemViewModel.getContentType() == 1){
            itemBinding.set(BR.commentItem,R.layout.item_comment_item_text)
                    .bindExtra(BR.itemClick,itemClicks);
        }else if(itemViewModel.getContentType() == 2){
            itemBinding.set(BR.commentItem,R.layout.item_comment_item_img)
                    .bindExtra(BR.itemClick,itemClicks);
        }
    });
    public void translateClick() {
        NoticeVosBean commentBean = entity.get();
        if (commentBean == null) {
            return;
        }
        // Shows the in-progress label before the request, which also blocks the toggle branches in
        // translateClick.
        translateStr.set(AppApplication.getContext().getString(R.string.str_translating));
        // Asks the server to translate this notice by id, using the "commentpage" source and type
        // 5.
        CommonApiUtil.translate("commentpage", 5, commentBean.getId(), new ResultCallback<TimeBasicResponse<TranslateEntity>>() {
            @Override
            public void onSucceed(TimeBasicResponse<TranslateEntity> response) {
                if (response.isSuccess()) {
                    // The translated content arrives as a JSON array string of CommentItemBean and
                    // is parsed into a list.
                    List<CommentItemBean> commentItemBeans =
                            JSONArray.parseArray(response.getData().getContent(), CommentItemBean.class);
                    // The items are replaced only when the parsed list is non-empty. The label
                    // still moves to "look original" on any successful response.
                    if (!ObjectUtils.isEmpty(commentItemBeans)) {
                        itemItems.clear();
                        itemItems.addAll(commentItemBeans);
                    }
                    translateStr.set(AppApplication.getContext().getString(R.string.str_look_original));
                } else {
                    translateStr.set(AppApplication.getContext().getString(R.string.str_look_translate));
                }
            }

            @Override
            public void onFailure() {
                // On failure the label returns to "look translate", so the user can try again.
                translateStr.set(AppApplication.getContext().getString(R.string.str_look_translate));
            }
        });
    }
    /**
     * Picks the statistic code by screen: received 10, send 11, and mine 6 or 9 depending on
     * isMine. Other sources log nothing.
     */
    private void jumpPostDetailActivity(long postId){
        if(mFrom.equals("received")){//接收页
            StatisticsUtil.clickJumpPostDetail(10,postId);
        }else if(mFrom.equals("send")){//发出页
            StatisticsUtil.clickJumpPostDetail(11,postId);
        }else if(mFrom.equals("mine")){
            if(isMine.get()){
                StatisticsUtil.clickJumpPostDetail(6,postId);
            }else {
                StatisticsUtil.clickJumpPostDetail(9,postId);
            }
        }
    }
}
