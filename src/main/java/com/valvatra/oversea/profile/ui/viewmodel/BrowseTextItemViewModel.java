/*
 * One row of the browse history list. The constructor turns a history entry into observable fields
 * for the layout: title, parsed content, display time and the first post image. PostSetImgUtils
 * fills the user name, identity icon, its visibility and a max length. A tap on the row opens
 * PostDetailActivity through the parent BrowseHistoryViewModel. Binding the head ImageView loads
 * the user's head image cropped to a circle.
 */
package com.valvatra.oversea.profile.ui.viewmodel;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.utils.DateUtil;
import com.misaza.librarycommon.utils.ParseEmojiUtil;
import com.misaza.librarycommon.utils.StatisticsUtil;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.home.ui.activity.PostDetailActivity;
import com.valvatra.oversea.home.utils.PostSetImgUtils;
import com.valvatra.oversea.profile.entity.HistoryBean;
import com.valvatra.oversea.profile.entity.NoticeInfoConBean;

public class BrowseTextItemViewModel extends MultiItemViewModel<BrowseHistoryViewModel> {


    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<SpannableStringBuilder> content = new ObservableField<>();
    public ObservableField<String> timeGame = new ObservableField<>();
    /**
     * Holds the source entry, which both commands read again when they run.
     */
    public ObservableField<HistoryBean.HistoryViewBean> entity = new ObservableField<>();
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<Drawable> ivIden = new ObservableField<>();
    public ObservableField<String> ivIdenUrl = new ObservableField<>();
    public ObservableInt ivIdenVisibility = new ObservableInt();
    public ObservableField<Integer> maxlength = new ObservableField<>();

    public ObservableInt ivPostIvVisibility = new ObservableInt();
    public ObservableField<String> ivPostUrl = new ObservableField<>();

    public BrowseTextItemViewModel(BrowseHistoryViewModel viewModel, HistoryBean.HistoryViewBean entity ) {
        super(viewModel);
        this.entity.set(entity);

        //显示的作品图片是第一张
        NoticeInfoConBean noticeInfoConBean = entity.getNoticeInfoCon();
        // The post image shows only when the entry has content info with a non-empty pics list; in
        // every other case it is GONE.
        if(!ObjectUtils.isEmpty(noticeInfoConBean)){
            if(!ObjectUtils.isEmpty(noticeInfoConBean.getPics())){
                // Only the first picture is used: a post with three pictures shows the one at
                // index 0.
                NoticeInfoConBean.PicBean picBean = noticeInfoConBean.getPics().get(0);
                ivPostUrl.set(picBean.getUrl());
                ivPostIvVisibility.set(View.VISIBLE);
            }else {
                ivPostIvVisibility.set(View.GONE);
            }
        }else {
            ivPostIvVisibility.set(View.GONE);
        }

        //显示以下头像、名字和内容
        title.set(entity.getPostTitle());
        // The post content goes through ParseEmojiUtil with the application context, which
        // produces the spannable shown as content.
        SpannableStringBuilder builder= ParseEmojiUtil.setContentParseEmoji(AppApplication.getInstance(), entity.getPostContent());
        content.set(builder);
        // The creation timestamp is passed to DateUtil.getDisplayTime to produce the time text.
        timeGame.set(DateUtil.getDisplayTime(Long.valueOf(entity.getCreateTimeStamp())));
        // Fills userName, ivIden, ivIdenUrl, maxlength and ivIdenVisibility from the entry in one
        // call.
        PostSetImgUtils.setBrowseUserName(entity,userName,ivIden,ivIdenUrl,maxlength,ivIdenVisibility);
    }


    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The post id is passed as a long under the key "postId", read from the entry held in
            // the field at tap time.
            bundle.putLong("postId",Long.valueOf(entity.get().getPostId()));
            viewModel.startActivity(PostDetailActivity.class,bundle);
            // Recorded after the activity starts, with the same post id.
            StatisticsUtil.clickJumpPostDetail(18,Long.valueOf(entity.get().getPostId()));
        }
    });

    //设置头像圆形
    public BindingCommand<ImageView> iv_head_img = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            // Each time the binding fires, the user's head URL is loaded into the given ImageView
            // through the global context, cropped to a circle with CircleCrop.
            Glide.with(Utils.getContext()).load(entity.get().getUserHeadUrl())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(imageView);
        }

    });
}
