/*
 * Turns one post from the discussion list into bindable state for a staggered grid card. The
 * constructor fills the fields: like flag and count, the "+N" image badge, and a title that may
 * carry official or elite icons. The binding commands then size and load the cover, track the like
 * button and forward clicks to the parent DiscussAreaViewModel. Likes go through the like command,
 * which asks the parent to send the request. setLikeMethod and recoverLikeState then either update
 * the counters or reset the button.
 */
package com.valvatra.oversea.home.ui.discussviewmodel;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;
import com.valvatra.oversea.R;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.home.entity.HomeOffWaterResponse;
import com.valvatra.oversea.profile.ui.activity.ContainHeadActivity;

public class DiscussAreaStaggeredItemViewModel extends MultiItemViewModel<DiscussAreaViewModel> {

    public ObservableField<HomeOffWaterResponse.PostListBean> entity = new ObservableField<>();
    public ObservableField<SpannableStringBuilder> tv_title = new ObservableField<>();
    public String iv_head_img;
    public String tv_username;
    /**
     * Set only when a post has at least two images; otherwise it stays null and its badge is
     * hidden.
     */
    public String img_sum;

    public ObservableBoolean isLike = new ObservableBoolean();
    public ObservableInt likeNum = new ObservableInt();
    public ObservableInt sumImgVisibility = new ObservableInt();
    public ObservableInt VideoPlayVisibility = new ObservableInt();

    /**
     * Remains null until ivLike binds the button, so recoverLikeState checks for null before using
     * it.
     */
    public CustomLikeButton likeImg;

    public DiscussAreaStaggeredItemViewModel(DiscussAreaViewModel viewModel, HomeOffWaterResponse.PostListBean entity) {
        super(viewModel);
        this.entity.set(entity);
        this.iv_head_img = entity.getUserHeadUrl();
        this.tv_username = entity.getUserName();


        // Any nonzero isLike value from the server counts as liked.
        isLike.set(entity.getIsLike() != 0);
        likeNum.set(entity.getLikeCount());

        // The badge counts the images beyond the cover: 3 images give "+2", while 0 or 1 image
        // hides it.
        if (entity.getImgCount() < 2) {
            sumImgVisibility.set(View.GONE);
        } else {
            sumImgVisibility.set(View.VISIBLE);
            int i = entity.getImgCount() - 1;
            img_sum = "+" + String.valueOf(i);
        }

        // With a null or empty title, tv_title is never set and stays null.
        if (entity.getPostTitle() != null && !entity.getPostTitle().isEmpty()) {
            // Official only. The first of two leading spaces becomes the span's range 0 to 1 and
            // is drawn as the official icon, leaving one real space before the title.
            if (entity.getIsOfficial() != 0 && entity.getIsElite() == 0) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append("  " + entity.getPostTitle());
                spannableStringBuilder.setSpan(new ImageSpan(Utils.getContext(), R.drawable.title_guan), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_title.set(spannableStringBuilder);

            } else if (entity.getIsOfficial() == 0 && entity.getIsElite() != 0) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append("  " + entity.getPostTitle());
                spannableStringBuilder.setSpan(new ImageSpan(Utils.getContext(), R.drawable.icon_jing), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_title.set(spannableStringBuilder);


            } else if (entity.getIsOfficial() != 0 && entity.getIsElite() != 0) {
                // Both flags set. The placeholder at index 0 gets the official icon and the
                // placeholder at index 3 gets the elite icon, with two spaces between the icons
                // and one before the title.
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("\ufffc" + "  " + "\ufffc" + " " + entity.getPostTitle());
                spannableStringBuilder.setSpan(new ImageSpan(Utils.getContext(), R.drawable.title_guan), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(new ImageSpan(Utils.getContext(), R.drawable.icon_jing), 3, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tv_title.set(spannableStringBuilder);

            } else {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append(entity.getPostTitle());
                tv_title.set(spannableStringBuilder);
            }
        }
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Stores the card's current position on the parent before posting the post id, so
            // whoever handles the event can read which card was opened.
            viewModel.selectDouIndex = viewModel.getStaggeredItemPosition(DiscussAreaStaggeredItemViewModel.this);
            viewModel.uc.sendStaggerPostIdEvent.setValue(entity.get().getPostId());
        }
    });


    /**
     * The argument only picks the direction of the count, while isLike is always toggled. For
     * example, with likeNum 5 and isLike false, setLikeMethod(true) gives 6 and true.
     */
    public void setLikeMethod(boolean like) {
        if (like) {
            likeNum.set(likeNum.get() + 1);
        } else {
            likeNum.set(likeNum.get() - 1);
        }
        isLike.set(!isLike.get());
    }


    // GIF处理
    public ObservableBoolean isGif = new ObservableBoolean();

    public BindingCommand<ImageView> iv_cover = new BindingCommand<ImageView>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            WindowManager wm = (WindowManager) viewModel.getApplication().getSystemService(Context.WINDOW_SERVICE);

            // Each card is half the screen width. A 1080-pixel screen gives 540.
            int width = wm.getDefaultDisplay().getWidth() / 2;
            ViewGroup.LayoutParams para = imageView.getLayoutParams();
            para.width = width;
            // The height is clamped to the width. An image height of 800 becomes 540 and 300 stays
            // 300. Without cover info, the card is square.
            float imgHeight = entity.get().getPostCoverVo() != null ? entity.get().getPostCoverVo().getImgHeight() : width;
            if (imgHeight > width)
                para.height = width;
            else
                para.height = (int) imgHeight;
            imageView.setLayoutParams(para);

            HomeOffWaterResponse.PostListBean postListBean = entity.get();
            // Post type 4 uses the video face image and shows the play icon. Other types hide the
            // icon and use the cover image, which also sets isGif.
            if (postListBean.getPostType() == 4) {//视频
                if (postListBean != null && postListBean.getPostContentVideoVo() != null) {
                    VideoPlayVisibility.set(View.VISIBLE);
                    if (postListBean.getPostContentVideoVo().getFaceUrl() != null) {
                        String url = postListBean.getPostContentVideoVo().getFaceUrl();
                        // The query string asks the image host for a resized, reduced-quality webp
                        // version. The loader also receives the computed card height and width.
                        GlideEngine.createGlideEngine().loadAbnormalImage(AppApplication.getInstance(), url + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp", imageView, false, R.drawable.video_place_icon, R.drawable.video_place_icon, para.height, para.width);
                    } else
                        GlideEngine.createGlideEngine().loadAbnormalImage(AppApplication.getInstance(), null, imageView, false, R.drawable.video_place_icon, R.drawable.video_place_icon);
                }
            } else {
                VideoPlayVisibility.set(View.GONE);
                if (postListBean != null && postListBean.getPostCoverVo() != null) {
                    isGif.set(postListBean.getPostCoverVo() != null && postListBean.getPostCoverVo().isGif() ? true : false);
                    // The cover's abnormal flag is passed through to the loader, unlike the video
                    // branch, which always passes false.
                    GlideEngine.createGlideEngine().loadAbnormalImage(AppApplication.getInstance(), postListBean.getPostCoverVo().getUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp", imageView, postListBean.getPostCoverVo().getAbnormal(), R.drawable.img_error_stragger, R.drawable.image_default_stragger, para.height, para.width);
                } else
                    GlideEngine.createGlideEngine().loadAbnormalImage(AppApplication.getInstance(), null, imageView, false, R.drawable.img_error_stragger, R.drawable.image_default_stragger);
            }
        }
    });


    public BindingCommand onLikeClickCommand = new BindingCommand(new DiscussAreaStaggeredItemViewModel$3(this));

    public BindingCommand<CustomLikeButton> ivLike = new BindingCommand<CustomLikeButton>(new BindingConsumer<CustomLikeButton>() {
        @Override
        public void call(CustomLikeButton customLikeButton) {
            // Keeps the bound button so the like handler can animate it and recoverLikeState can
            // reset it.
            likeImg = customLikeButton;
        }
    });


    /**
     * 头像点击事件
     */
    public BindingCommand onHeadClickCommand = new BindingCommand<Void>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Opens the author's profile page, passing the user id under the "userId" key.
            bundle.putString("userId", entity.get().getUserId());
            viewModel.startActivity(ContainHeadActivity.class, bundle);
        }
    });

    /**
     * 赞和取消操作失败时，修正界面
     */
    public void recoverLikeState() {
        if (likeImg != null) {
            // Resets the button to whatever isLike holds at this moment.
            likeImg.setLiked(isLike.get());
        }
    }

    /**
     * The position is looked up from the parent on every call rather than cached, so it follows
     * the list's current order when sent with a like request.
     */
    public int getPosition() {
        return viewModel.getStaggeredItemPosition(this);
    }

}
