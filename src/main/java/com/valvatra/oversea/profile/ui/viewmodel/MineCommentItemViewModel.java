/*
 * One comment-notification row in a ProfilePostViewModel list. The constructor formats the
 * time-and-game line, colours the content prefix and sets the title from the bean kept in entity.
 * A click reads that same bean. It opens the post detail or the reply list depending on the bean's
 * detail type.
 */
package com.valvatra.oversea.profile.ui.viewmodel;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.valvatra.oversea.home.ui.activity.PostDetailActivity;
import com.valvatra.oversea.home.ui.activity.ReplyListActivity;
import com.valvatra.oversea.information.entity.NoticeVosBean;

public class MineCommentItemViewModel extends ItemViewModel<ProfilePostViewModel> {

    public ObservableField<String> tvShowtime = new ObservableField<>();

    public ObservableField<String> tvTitle = new ObservableField<>();

    public ObservableField<SpannableStringBuilder> tvContent = new ObservableField<>();

    public ObservableField<NoticeVosBean> entity = new ObservableField<>();
    /**
     * Long.valueOf converts each id; if a getter returns a String, a non-numeric id throws
     * NumberFormatException.
     */
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            Bundle bundle = new Bundle();
            bundle.putLong("postId", Long.valueOf(entity.get().getPostId()));
            bundle.putInt("numCount", entity.get().getNumCount());
            //PostDetailActivity
            if (entity.get().getDetailType() == 1) {
                // Detail type 1 opens PostDetailActivity at the comment; any other type goes to
                // the else branch.
                bundle.putLong("postCommentId", Long.valueOf(entity.get().getPostCommentId()));
                viewModel.startActivity(PostDetailActivity.class, bundle);
            } else {
                // Opens ReplyListActivity with the reply id, the comment id and fromComment set to
                // true.
                bundle.putLong("postCommentReplyId", Long.valueOf(entity.get().getPostCommentReplyId()));
                bundle.putLong("postCommentId", Long.valueOf(entity.get().getPostCommentId()));
                bundle.putBoolean("fromComment", true);
                viewModel.startActivity(ReplyListActivity.class, bundle);
            }


        }
    });

    public MineCommentItemViewModel(ProfilePostViewModel viewModel, NoticeVosBean bean) {
        super(viewModel);
        entity.set(bean);
        // For example, time "2h" with game "X" gives "2h·X"; an empty or null game name leaves
        // just the time.
        if (TextUtils.isEmpty(bean.getGameName())) {
            tvShowtime.set(bean.getShowTime());
        } else {
            tvShowtime.set(bean.getShowTime() + "·" + bean.getGameName() );
        }


        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(bean.getNoticeContent());
        // Colours the text up to and including the first ":"; for "Ann: hi", indexOf gives 3 and
        // the span covers 0 to 4, which is "Ann:".
        if (bean.getNoticeContent().contains(":")) {

            int i = bean.getNoticeContent().indexOf(":");
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#5A7BEF"));
            builder.setSpan(foregroundColorSpan, 0, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }

        tvContent.set(builder);
        if (bean.getDetailType() == 1) {
            tvContent.set(builder);
        } else if (bean.getDetailType() == 2) {
            tvContent.set(builder);

        } else {
            tvContent.set(builder);
        }
        // The title is taken unchanged from the bean.
        tvTitle.set(bean.getNoticeTitle());

    }
}
