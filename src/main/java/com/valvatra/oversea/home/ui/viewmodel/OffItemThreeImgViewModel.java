/*
 * Backs one post card that shows up to three preview images and appears in several lists: search,
 * discuss area, profile, topic and trend. The constructor copies a PostListBean into observable
 * fields for the layout: title, content, counts, head or no-head header, vote summary and
 * moderator badge. BindingCommands receive views as they bind; they load images and the avatar,
 * build topic tags, and keep references to the image views, title view and like button for later
 * use. Item, comment, vote and like clicks build a MultiItemBean and forward it to the parent list
 * viewmodel chosen by the `from` string, along with this item's current position in that list. A
 * translate button switches title and content between the translated and original text.
 */
package com.valvatra.oversea.home.ui.viewmodel;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.misaza.basiclib.ResultCallback;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;
import com.misaza.librarycommon.usercenter.CustomBackgroundBean;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.DateUtil;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.misaza.librarycommon.utils.GradientShapeUtil;
import com.misaza.librarycommon.utils.ParseEmojiUtil;
import com.misaza.librarycommon.utils.ShowBigImageUtil;
import com.misaza.librarycommon.utils.StatisticsUtil;
import com.misaza.librarytxim.utils.TxImTimeUtil;
import com.valvatra.oversea.R;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.app.CommonApiUtil;
import com.valvatra.oversea.home.entity.HomeOffWaterResponse;
import com.valvatra.oversea.home.entity.MultiItemBean;
import com.valvatra.oversea.home.entity.TranslateEntity;
import com.valvatra.oversea.home.ui.activity.HomeDiscuAreaActivity;
import com.valvatra.oversea.home.ui.discussviewmodel.DiscussAreaViewModel;
import com.valvatra.oversea.home.ui.discussviewmodel.TopicListViewModel;
import com.valvatra.oversea.home.ui.searchviewmodel.SearchPostViewModel;
import com.valvatra.oversea.home.utils.PostSetImgUtils;
import com.valvatra.oversea.profile.ui.activity.ContainHeadActivity;
import com.valvatra.oversea.profile.ui.viewmodel.ProfilePostViewModel;
import com.valvatra.oversea.trend.ui.viewmodel.TrendViewModel;
import com.jalvono.photo.preview.ImageBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * The viewModel held by the superclass is used to start activities from head and topic clicks.
 */
public class OffItemThreeImgViewModel extends MultiItemViewModel<BaseViewModel> {
    //===============布局显示常量字段==================//
    public ObservableField<String> tv_time = new ObservableField<>();//显示区域
    /**
     * Filled by PostSetImgUtils outside search mode; in search mode the title is written straight
     * into the captured TextView instead.
     */
    public ObservableField<SpannableStringBuilder> postTitle = new ObservableField<>();//标题
    /**
     * Holds the trimmed post content after emoji parsing, or the translated content after a
     * successful translation.
     */
    public ObservableField<SpannableStringBuilder> tv_content = new ObservableField<>();//显示区域

    /**
     * Serves as both the label and the translation state: interpretBtnClick compares it against
     * the localized "look translate" and "look original" strings, and the "translating" text
     * matches neither.
     */
    public ObservableField<String> interpretTv = new ObservableField<>();//显示看译文，看原文
    /**
     * Chooses between operate type 1 and 2 in the like action; setLikeMethod flips it.
     */
    public ObservableBoolean isLike = new ObservableBoolean();//是否喜欢
    /**
     * Set only when there are more than three images, for example 5 images give "+2"; otherwise it
     * stays null.
     */
    public String img_sum;//图片剩余数量
    /**
     * Formatted once in the constructor through GlobalUtil.handlerNum; as a plain String it does
     * not notify the layout later.
     */
    public String commentCount;//评论文字显示处理
    public ObservableInt likeNum = new ObservableInt();//点赞数量数字
    /**
     * Source post for every handler; most of them call entity.get() without a null check, so it is
     * expected to stay non-null.
     */
    public ObservableField<HomeOffWaterResponse.PostListBean> entity = new ObservableField<>();//瀑布流数据结构对象

    public ObservableInt contentVisibility = new ObservableInt();//内容的显示隐藏
    public ObservableInt sumImgVisibility = new ObservableInt();//图片剩余数量显示隐藏

    /**
     * Shown for every clickSendPost value except 1; noheadVibility always holds the opposite
     * value.
     */
    public ObservableInt headVibility = new ObservableInt();//显示有头
    public ObservableInt noheadVibility = new ObservableInt();//显示无头
    public ObservableField<String> noHeadGameName = new ObservableField<>();
    public ObservableField<String> noHeadTime = new ObservableField<>();
    public ObservableField<Integer> noHeadGameNameColor = new ObservableField<>();

    public ObservableField<String> headGameName = new ObservableField<>();
    public ObservableField<Integer> headGameNameColor = new ObservableField<>();

    //用户信息
    public ObservableField<String> pageFrom = new ObservableField<>();//从哪个界面过来的
    public ObservableField<String> userName = new ObservableField<>();//用户名
    public ObservableField<Drawable> ivIden = new ObservableField<>();//用户标签
    public ObservableField<String> ivIdenUrl = new ObservableField<>();//用户标签
    public ObservableInt ivIdenVisibility = new ObservableInt();
    /**
     * Written by PostSetImgUtils together with userName and the identity badge fields.
     */
    public ObservableField<Integer> maxlength = new ObservableField<>();//用户名字的最大限度
    //投票布局显示字段
    public ObservableInt rlVoteVibilty = new ObservableInt();//投票结构，显示投票视图
    public ObservableInt voteEndTimeVibilty = new ObservableInt();//投票截止时间,有则显示
    public ObservableInt moreOptionVibilty = new ObservableInt();//投票结构，多于两项
    public ObservableField<String> voteTitle = new ObservableField<>();//投票主题
    public ObservableField<String> voteChoose = new ObservableField<>();//单选或是多选
    public ObservableField<String> voteEndtime = new ObservableField<>();//投票截止时间
    public ObservableField<String> voteJoinnum = new ObservableField<>();//投票参投人数
    public ObservableField<String> voteOptionOne = new ObservableField<>();//第一选项
    public ObservableField<String> voteOptionTwo = new ObservableField<>();//第二选项
    //版主标签
    public ObservableField<Drawable> drawableLogo = new ObservableField<>();
    public ObservableInt drawableLogoVisibility = new ObservableInt();

    /**
     * Image views captured by the drawableImg bindings and passed to ShowBigImageUtil; each is
     * null until its binding has run.
     */
    private ImageView ivLeft;
    private ImageView ivRight;
    private ImageView ivThree;
    /**
     * Captured only in search mode, where it is the target of setSearchTitle.
     */
    private TextView titleTv;
    /**
     * 视图来源，即本布局在哪个界面使用
     */
    String from;
    /**
     * 点击哪种发帖
     */
    int clickSendPost;
    /**
     * 列表排序类型
     */
    int mOrderType;
    /**
     * 讨论区列表
     */
    DiscussAreaViewModel discussAreaViewModel;
    /**
     * 动态列表
     */
    TrendViewModel trendViewModel;

    /**
     * 话题列表
     */
    TopicListViewModel topicListViewModel;

    /**
     * 搜索
     */
    SearchPostViewModel searchPostViewModel;

    /**
     * 个人主页
     */
    ProfilePostViewModel profileViewModel;
    /**
     * Set only through setProfileViewModel and passed to the translate statistics; the argument of
     * setSearchType is a separate parameter and does not update it.
     */
    int searchType;


    /**
     * Set by the ivLike binding; the like action animates it and recoverLikeState resets it. It is
     * null before binding.
     */
    public CustomLikeButton likeImg;

    /**
     * All display fields are filled once here from postListBean; after construction only
     * translation, the like methods and setSearchType change them.
     */
    public OffItemThreeImgViewModel(BaseViewModel viewModel, String from,
                                    HomeOffWaterResponse.PostListBean postListBean, int clickSendPost) {
        super(viewModel);

        this.from = from;
        this.clickSendPost = clickSendPost;
        // Set first because setTvContent and the header code below read the bean through
        // entity.get().
        entity.set(postListBean);
        pageFrom.set(from);
        interpretTv.set(Utils.getContext().getString(R.string.str_look_translate));

        // clickSendPost 1 selects the no-head header with time + " · " + game name, colored per
        // game through UserCenter; it also suppresses the moderator badge further down.
        if (this.clickSendPost == 1) {
            headVibility.set(View.GONE);
            noheadVibility.set(View.VISIBLE);

            noHeadTime.set(DateUtil.getDisplayTime(entity.get().getCreateTimestamp()) + " · ");
            noHeadGameName.set(entity.get().getGameName());
            // Color.parseColor throws IllegalArgumentException if the stored game color string is
            // not a parseable color.
            noHeadGameNameColor
                    .set(Color.parseColor(UserCenter.getInstance().getBgColor(entity.get().getGameId())
                            .getGameNameColor()));

        } else {
            headVibility.set(View.VISIBLE);
            noheadVibility.set(View.GONE);
        }
        setTvContent();//  处理文字内容
        // For example, imgCount 7 makes the remainder visible with img_sum "+4"; 3 or fewer hides
        // it.
        if (postListBean.getImgCount() <= 3) {
            sumImgVisibility.set(View.GONE);//图片剩余数量隐藏
        } else {
            sumImgVisibility.set(View.VISIBLE);//图片剩余数量
            img_sum = "+" + String.valueOf((postListBean.getImgCount() - 3));
        }
        commentCount = GlobalUtil.handlerNum(postListBean.getCommentCount());

        //处理是否是点赞
        isLike.set(postListBean.getIsLike() == 0 ? false : true);
        //处理点赞的数量
        likeNum.set(postListBean.getLikeCount());
        // Search titles carry keyword markup and are rendered by the title binding, so this
        // image-title handling is skipped for them.
        if (!from.equals("search")) {
            PostSetImgUtils.setImg(postListBean, postTitle);//存在处理图片对帖子的处理
        }

        PostSetImgUtils
                .setHomeUserNameAndUrl(postListBean, userName, ivIden, ivIdenUrl, maxlength, ivIdenVisibility);

        //投票是否存在处理
        if (postListBean.getVoteVo() != null) {
            rlVoteVibilty.set(View.VISIBLE);
            HomeOffWaterResponse.PostListBean.VoteVoBean voteVoBean = postListBean.getVoteVo();
            // voteOptionNum 1 means single choice and more than 1 means multiple choice; 0 or a
            // negative value leaves voteTitle and voteChoose unset.
            if (voteVoBean.getVoteOptionNum() == 1) {//1:单选 大于1:多选
                voteTitle.set(postListBean.getVoteVo().getVoteTitle());
                voteChoose.set(Utils.getContext().getString(R.string.str_single_choice));//单选
            } else if (voteVoBean.getVoteOptionNum() > 1) {
                voteTitle.set(postListBean.getVoteVo().getVoteTitle());
                voteChoose.set(Utils.getContext().getString(R.string.str_more_choice));//多选
            }
            //是否有截止时间，有则选取时间
            if (voteVoBean.getDeadlineTimestamp() != null) {
                voteEndTimeVibilty.set(View.VISIBLE);
                if (voteVoBean.isOverEndTime()) {
                    voteEndtime.set(Utils.getContext().getString(R.string.str_vote_end));
                } else {
                    voteEndtime.set(String.format(StringUtils
                            .getString(R.string.vote_end_time,
                                    TxImTimeUtil.getVoteTime(voteVoBean.getDeadlineTimestamp()))));
                }


            } else {
                voteEndTimeVibilty.set(View.GONE);
            }
            // The participant count goes through the same number formatting as the comment count.
            voteJoinnum.set(String.format(Utils.getContext().getString(R.string.vote_join_num),
                    GlobalUtil.handlerNum(voteVoBean.getVoteUserNum()))); //总共参与投票人数

            // Only the first two options are shown, and the extra-options indicator appears when
            // there are more than two. With fewer than two options, both option fields and the
            // indicator keep their initial values.
            if (voteVoBean.getOptionList() != null && voteVoBean.getOptionList().size() >= 2) {
                voteOptionOne.set(voteVoBean.getOptionList().get(0).getOptionContent());
                voteOptionTwo.set(voteVoBean.getOptionList().get(1).getOptionContent());
                moreOptionVibilty.set(voteVoBean.getOptionList().size() > 2 ? View.VISIBLE : View.GONE);
            }
        } else {
            rlVoteVibilty.set(View.GONE);
        }

        // The badge shows when the identity is present, is not 2, and the header is not the
        // no-head variant. Identity 0 and 3 each pick a drawable; any other value, such as 1,
        // leaves the badge visible with no drawable set.
        if (postListBean.getUserModeratorIdentity() != null && postListBean.getUserModeratorIdentity() != 2
                && clickSendPost != 1) {
            drawableLogoVisibility.set(View.VISIBLE);
            if (postListBean.getUserModeratorIdentity() == 0) {
                drawableLogo.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.moderator_ban));
            } else if (postListBean.getUserModeratorIdentity() == 3) {
                drawableLogo
                        .set(ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.moderator_guan_game));
            }
        } else {
            drawableLogoVisibility.set(View.GONE);
        }


    }


    /**
     * The content row is hidden when the trimmed content is empty. Called from the constructor and
     * again when the original text is restored after a translation.
     */
    private void setTvContent() {
        if (TextUtils.isEmpty(entity.get().getPostContent().trim()) || entity.get().getPostContent().trim()
                .equals("\n")) {
            contentVisibility.set(View.GONE);
        } else {
            contentVisibility.set(View.VISIBLE);
            String userName = entity.get().getPostContent().trim();
            //处理表情
            SpannableStringBuilder parseEmojiSpan = ParseEmojiUtil
                    .setContentParseEmoji(AppApplication.getInstance(), userName);
            tv_content.set(parseEmojiSpan);
        }
    }

    /**
     * 看译文
     */
    public BindingCommand<TextView> interpretBtnClick = new BindingCommand<>(() -> {
        // The click is logged with `from` and searchType before any state change.
        StatisticsUtil.clickTranslateBtn(from, searchType, interpretTv);

        // A two-state toggle: "look translate" starts a request, and "look original" restores the
        // untranslated text. While the label reads "translating", neither branch matches, so
        // clicks during a request do nothing.
        if (interpretTv.get().equals(AppApplication.getContext().getString(R.string.str_look_translate))) {
            translate();
        } else if (interpretTv.get().equals(AppApplication.getContext().getString(R.string.str_look_original))) {
            // The restore follows the same split as construction: non-search lists rebuild
            // postTitle, and search re-renders the highlighted title into the captured titleTv.
            if (!from.equals("search")) {
                PostSetImgUtils.setImg(entity.get(), postTitle);
            } else {
                setSearchTitle(titleTv);
            }


            setTvContent();

            // Resetting the label last puts the toggle back in its first state.
            interpretTv.set(Utils.getContext().getString(R.string.str_look_translate));
        }
    });
    /**
     * 翻译帖子标题和内容
     */
    private void translate() {
        // A missing post returns before the label changes, so the button stays on "look
        // translate".
        if (ObjectUtils.isEmpty(entity.get())) {
            return;
        }
        // Switching the label first blocks repeated clicks until the callback resets it.
        interpretTv.set(Utils.getContext().getString(R.string.str_translating));
        String postId = String.valueOf(entity.get().getPostId());
        // Passes the statistics log tag built from `from` and searchType, the type value 4, and
        // the post id as a string.
        CommonApiUtil.translate(StatisticsUtil.translateLog(from, searchType), 4, postId,
                new ResultCallback<TimeBasicResponse<TranslateEntity>>() {
                    @Override
                    public void onSucceed(TimeBasicResponse<TranslateEntity> response) {
                        // On success the title is always replaced, but the content only when the
                        // translated text is non-empty; otherwise the original content stays. The
                        // label then becomes "look original".
                        if (response.isSuccess()) {
                            TranslateEntity data = response.getData();
                            String postContent = data.getContentForPostList();
                            String title = data.getPostTitle();
                            PostSetImgUtils.setInterpretImg(entity.get(), postTitle, title);
                            if (ObjectUtils.isNotEmpty(postContent)) {
                                String userName = postContent.trim();
                                //处理表情
                                SpannableStringBuilder parseEmojiSpan = ParseEmojiUtil
                                        .setContentParseEmoji(AppApplication.getInstance(), userName);
                                tv_content.set(parseEmojiSpan);
                            }
                            interpretTv.set(Utils.getContext().getString(R.string.str_look_original));
                        } else {
                            // A response that reports failure resets the label only, leaving title
                            // and content untouched; onFailure below does the same.
                            interpretTv.set(Utils.getContext().getString(R.string.str_look_translate));
                        }
                    }

                    @Override
                    public void onFailure() {
                        interpretTv.set(Utils.getContext().getString(R.string.str_look_translate));
                    }
                });
    }

    /**
     * Posts without a gameId are skipped. Otherwise the parent list for `from` records a view of
     * the post; an unknown `from` records nothing. Called after an image preview is opened.
     */
    public void setImgViewCount() {
        if (entity.get().getGameId() == null) {
            return;
        }
        switch (from) {
            case "area":
                discussAreaViewModel.setViewCount(entity.get().getGameId(), entity.get().getPostId());
                break;
            case "search":
                searchPostViewModel.setViewCount(entity.get().getGameId(), entity.get().getPostId());
                break;
            case "mine":
                profileViewModel.setViewCount(entity.get().getGameId(), entity.get().getPostId());
                break;
            case "topic":
                topicListViewModel.setViewCount(entity.get().getGameId(), entity.get().getPostId());
                break;
            case "trend":
                trendViewModel.setViewCount(entity.get().getGameId(), entity.get().getPostId());
                break;
        }
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A plain item click: the bean carries post type, id, image count, forum, order type
            // and optional game id, without the comment or vote flags set by the other handlers.
            MultiItemBean multiItemBean = new MultiItemBean();
            multiItemBean.setPostType(entity.get().getPostType());
            multiItemBean.setPostId(entity.get().getPostId());
            multiItemBean.setImgCount(entity.get().getImgCount());
            multiItemBean.setGameForumId(entity.get().getGameForumId());
            multiItemBean.setOrderType(mOrderType);
            if (entity.get().getGameId() != null) {
                multiItemBean.setGameId(entity.get().getGameId());
            }
            // The case order differs from the other switches but the routing is the same, one
            // parent viewmodel per `from` value.
            switch (from) {
                case "area":
                    discussAreaViewModel.setClickItemSendMsg(multiItemBean, getDiscussAreaPosition());
                    break;
                case "trend":
                    trendViewModel.setClickItemSendMsg(multiItemBean, getTrendPosition());
                    break;
                case "topic":
                    topicListViewModel.setClickItemSendMsg(multiItemBean, getTopicPosition());
                    break;
                case "search":
                    searchPostViewModel.setClickItemSendMsg(multiItemBean, getSearchPosition());
                    break;
                case "mine":
                    profileViewModel.setClickItemSendMsg(multiItemBean, getProfilePosition());
                    break;
            }
        }
    });


    //===============================================图片点击放大start=====================================================================

    /**
     * 加载三张预览图片
     */

    public ObservableBoolean isGifLeft = new ObservableBoolean();
    /**
     * Runs when the left ImageView binds: it captures the view for the preview and loads the first
     * image, marking whether it is a GIF.
     */
    public BindingCommand<ImageView> drawableImgLeft = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView view) {

            ivLeft = view;
            HomeOffWaterResponse.PostListBean data = entity.get();
            if (data != null) {
                // Needs at least one entry in imgContent; an empty list throws
                // IndexOutOfBoundsException.
                HomeOffWaterResponse.PostListBean.ImgContentBean contentBean = data.getImgContent().get(0);
                isGifLeft.set(contentBean.isGif());
                GlideEngine.createGlideEngine()
                        .loadAbnormalImage(AppApplication.getInstance(), contentBean.getUrl(), view,
                                contentBean.getAbnormal(), R.drawable.error_2, R.drawable.image_default_02);
            }
        }
    });

    public ObservableBoolean isGifRight = new ObservableBoolean();
    public BindingCommand<ImageView> drawableImgRight = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView view) {
            ivRight = view;
            HomeOffWaterResponse.PostListBean data = entity.get();
            if (data != null) {
                // Needs at least two images; unlike the left image, the URL gets a fixed
                // processing query appended before loading.
                HomeOffWaterResponse.PostListBean.ImgContentBean contentBean = data.getImgContent().get(1);
                isGifRight.set(contentBean.isGif());
                GlideEngine.createGlideEngine()
                        .loadAbnormalImage(AppApplication.getInstance(),
                                contentBean.getUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp",
                                view, contentBean.getAbnormal(),
                                R.drawable.error_2, R.drawable.image_default_02);
            }
        }
    });

    public ObservableBoolean isGifThree = new ObservableBoolean();
    public BindingCommand<ImageView> drawableImgThree = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView view) {

            ivThree = view;
            HomeOffWaterResponse.PostListBean data = entity.get();
            if (data != null) {
                // Needs at least three images and loads the third with the same appended query as
                // the right image.
                HomeOffWaterResponse.PostListBean.ImgContentBean contentBean = data.getImgContent().get(2);
                isGifThree.set(contentBean.isGif());
                GlideEngine.createGlideEngine()
                        .loadAbnormalImage(AppApplication.getInstance(),
                                contentBean.getUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp",
                                view, contentBean.getAbnormal(),
                                R.drawable.error_2, R.drawable.image_default_02);
            }
        }
    });

    public BindingCommand onHeadClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Opens the poster's profile page, passing userId through the parent viewModel.
            Bundle bundle = new Bundle();
            bundle.putString("userId", entity.get().getUserId());
            viewModel.startActivity(ContainHeadActivity.class, bundle);
        }
    });

    public BindingCommand onImgLeftClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The preview list holds every image of the post, not just the three shown, so the
            // viewer can page past them.
            List<ImageBean> listLeft = new ArrayList<>();
            for (HomeOffWaterResponse.PostListBean.ImgContentBean img : entity.get().getImgContent()) {
                ImageBean imageBean = new ImageBean(img.getUrl(), img.getAbnormal(), 2);
                listLeft.add(imageBean);
            }
            // Start index 0 opens the viewer on the left image. The right and third handlers
            // differ only by index 1 and 2. The view count is recorded after the viewer is shown.
            ShowBigImageUtil.show(listLeft, ivLeft, ivRight, ivThree, 0, 2);
            setImgViewCount();
        }
    });

    public BindingCommand onImgRightClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            List<ImageBean> listLeft = new ArrayList<>();
            for (HomeOffWaterResponse.PostListBean.ImgContentBean img : entity.get().getImgContent()) {
                ImageBean imageBean = new ImageBean(img.getUrl(), img.getAbnormal(), 2);
                listLeft.add(imageBean);
            }
            ShowBigImageUtil.show(listLeft, ivLeft, ivRight, ivThree, 1, 2);
            setImgViewCount();
        }
    });

    public BindingCommand onImgThreeClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            List<ImageBean> listLeft = new ArrayList<>();
            for (HomeOffWaterResponse.PostListBean.ImgContentBean img : entity.get().getImgContent()) {
                ImageBean imageBean = new ImageBean(img.getUrl(), img.getAbnormal(), 2);
                listLeft.add(imageBean);
            }
            ShowBigImageUtil.show(listLeft, ivLeft, ivRight, ivThree, 2, 2);
            setImgViewCount();
        }
    });

    /**
     * 点击评论
     */

    public BindingCommand onCommentClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Same as itemClick except that the bean sets the comment flag and carries no post
            // type.
            MultiItemBean multiItemBean = new MultiItemBean();
            multiItemBean.setPostId(entity.get().getPostId());
            multiItemBean.setImgCount(entity.get().getImgCount());
            multiItemBean.setGameForumId(entity.get().getGameForumId());
            multiItemBean.setOrderType(mOrderType);
            multiItemBean.setClickCommentImg(true);
            if (entity.get().getGameId() != null) {
                multiItemBean.setGameId(entity.get().getGameId());
            }
            switch (from) {
                case "search":
                    searchPostViewModel.setClickItemSendMsg(multiItemBean, getSearchPosition());
                    break;
                case "mine":
                    profileViewModel.setClickItemSendMsg(multiItemBean, getProfilePosition());
                    break;
                case "area":
                    discussAreaViewModel.setClickItemSendMsg(multiItemBean, getDiscussAreaPosition());
                    break;
                case "topic":
                    topicListViewModel.setClickItemSendMsg(multiItemBean, getTopicPosition());
                    break;
                case "trend":
                    trendViewModel.setClickItemSendMsg(multiItemBean, getTrendPosition());
                    break;
            }
        }
    });

    /**
     * 投票点击事件
     */
    public BindingCommand onVoteClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Sets the vote flag; only the "mine" and "area" lists are routed, so vote clicks in
            // other lists do nothing.
            MultiItemBean multiItemBean = new MultiItemBean();
            multiItemBean.setPostId(entity.get().getPostId());
            multiItemBean.setImgCount(entity.get().getImgCount());
            multiItemBean.setGameForumId(entity.get().getGameForumId());
            multiItemBean.setOrderType(mOrderType);
            multiItemBean.setClickVoteItem(true);
            if (entity.get().getGameId() != null) {
                multiItemBean.setGameId(entity.get().getGameId());
            }
            switch (from) {
                case "mine":
                    profileViewModel.setClickItemSendMsg(multiItemBean, getProfilePosition());
                    break;
                case "area":
                    discussAreaViewModel.setClickItemSendMsg(multiItemBean, getDiscussAreaPosition());
                    break;
            }
        }
    });

    /**
     * 点赞点击事件
     */
    public BindingCommand onLikeClickCommand = new BindingCommand<>(new OffItemThreeImgViewModel$13(this));

    public BindingCommand<TagFlowLayout> flowlayout = new BindingCommand<>(new BindingConsumer<TagFlowLayout>() {
        @Override
        public void call(TagFlowLayout flowLayout) {
            // Without a post, no adapter is set and the layout keeps whatever it had.
            HomeOffWaterResponse.PostListBean data = entity.get();
            if (data == null) {
                return;
            }
            List<HomeOffWaterResponse.PostListBean.TopicsBean> topics = data.getTopics();
            TagAdapter tagAdapter = new TagAdapter<HomeOffWaterResponse.PostListBean.TopicsBean>(topics) {
                @Override
                public View getView(FlowLayout parent, int position, HomeOffWaterResponse.PostListBean.TopicsBean beans) {
                    // Each tag inflates its own view, and its colors and pound icon come from the
                    // per-game settings in UserCenter.
                    View view = View.inflate(Utils.getContext(), R.layout.flow_layout_tv, null);
                    TextView titleTv = view.findViewById(R.id.title_tv);
                    titleTv.setText(topics.get(position).getTopicName());
                    ImageView iv_flow = view.findViewById(R.id.iv_flow);
                    CustomBackgroundBean bgColor = UserCenter.getInstance().getBgColor(entity.get().getGameId());
                    String symbolUrl = bgColor.getTopicPoundSmall();
                    GlideEngine.createGlideEngine().loadImage(Utils.getContext(), symbolUrl, iv_flow);
                    ConstraintLayout cl_border = view.findViewById(R.id.cl_stroke);
                    ConstraintLayout cl_bg = view.findViewById(R.id.cl_bg);
                    String topicCardBorder = bgColor.getTopicCardBorder();
                    // The border setting is expected as two comma-separated colors, for example
                    // "#FF0000,#00FF00" gives a two-color gradient. Any other number of parts
                    // leaves the default background, and an unparseable part throws
                    // IllegalArgumentException.
                    if (topicCardBorder != null) {
                        String[] split = topicCardBorder.split(",");
                        if (split.length == 2) {
                            cl_border.setBackground(
                                    GradientShapeUtil.getGradientShape(
                                            new int[]{Color.parseColor(split[0]),
                                                    Color.parseColor(split[1])}));
                        }
                    }
                    // The card background follows the same two-color rule as the border.
                    String topicCardBackground = bgColor.getTopicCardBackground();
                    if (topicCardBackground != null) {
                        String[] split = topicCardBackground.split(",");
                        if (split.length == 2) {
                            cl_bg.setBackground(
                                    GradientShapeUtil.getGradientShape(
                                            new int[]{Color.parseColor(split[0]),
                                                    Color.parseColor(split[1])}));
                        }
                    }
                    // Caps the tag text at screen width minus 34dp so a long topic name does not
                    // exceed the row.
                    titleTv.setMaxWidth(GlobalUtil.getScreenWidth() - GlobalUtil.dip2px(34.0F));
                    return view;
                }
            };
            flowLayout.setAdapter(tagAdapter);
            flowLayout.setOnTagClickListener((view, position, parent) -> {
                // In the topic list, returning true consumes the click without navigating.
                // Elsewhere the tag opens the discuss area with topicId and, when present, gameId,
                // then returns false.
                if (from.equals("topic")) {
                    return true;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("topicId", topics.get(position).getTopicId());
                if (entity.get().getGameId() != null) {
                    bundle.putInt("gameId", entity.get().getGameId());
                }
                viewModel.startActivity(HomeDiscuAreaActivity.class, bundle);
                return false;
            });
        }
    });

    /**
     * 加载圆形头像
     */
    public BindingCommand<ImageView> iv_head_img = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView view) {
            // Loads the poster's avatar with a circle crop each time the view binds.
            Glide.with(Utils.getContext()).load(entity.get().getUserHeadUrl())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(view);
        }
    });

    public BindingCommand<CustomLikeButton> ivLike = new BindingCommand<>(new BindingConsumer<CustomLikeButton>() {
        @Override
        public void call(CustomLikeButton view) {
            // Keeps the like button so the like action can animate it and recoverLikeState can
            // reset it.
            likeImg = view;
        }
    });

    public BindingCommand<TextView> title = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView view) {
            // Only search mode renders the title here; other lists use postTitle set in the
            // constructor.
            if (from.equals("search")) {
                titleTv = view;
                setSearchTitle(titleTv);
            }
        }
    });

    /**
     * 主动调用点赞统计
     */
    public void setLikeMethod(boolean isClick) {
        //如果是点赞操作
        if (isClick) {
            // isClick true adds one and false subtracts one, while isLike flips whatever the
            // argument. For example, likeNum 10 with isLike false becomes 11 and true after
            // setLikeMethod(true), so callers must pass the value that matches the current state.
            likeNum.set(likeNum.get() + 1);
        } else {
            likeNum.set(likeNum.get() - 1);
        }
        isLike.set(!isLike.get());
    }

    /**
     * Syncs the button's liked look with isLike; does nothing when the button has not been bound
     * yet.
     */
    public void recoverLikeState() {
        if (likeImg != null) {
            likeImg.setLiked(isLike.get());
        }
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must run on a thread that has
     * one; the title is written 100 ms later.
     */
    private void setSearchTitle(TextView title) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Official posts get 15 px of left padding before the title text.
                if (entity.get().getIsOfficial() != 0) {
                    title.setPadding(15, 0, 0, 0);
                }
                String appendTitle;
                String titleString = entity.get().getPostTitle();
                // 搜索关键字高亮
                String new_keyword = titleString.replaceAll("<em>", "<font color=#FF3B4B>");
                String new_editable = Pattern.compile("</em>").matcher(new_keyword).replaceAll("</font>");

                // Identity 1 or 3 combined with elite shows two inline images before the title;
                // identity alone shows the first image, elite alone shows the second, and neither
                // shows only the highlighted text.
                if (entity.get().getUserModeratorIdentity() != null
                        && (entity.get().getUserModeratorIdentity() == 1
                        || entity.get().getUserModeratorIdentity() == 3)
                        && entity.get().getIsElite() != 0) {
                    appendTitle = "<img src='2131231514'> <img src='2131231122'> " + new_editable;
                    title.setText(Html.fromHtml(appendTitle, source -> {
                        // The ImageGetter parses each src value as an integer drawable resource
                        // id.
                        int imageResId = Integer.parseInt(source);
                        Drawable bimp = ContextCompat.getDrawable(Utils.getContext(), imageResId);
                        // Bounds are set to the intrinsic size, because a drawable with empty
                        // bounds would draw nothing inside the text.
                        bimp.setBounds(0, 0, bimp.getIntrinsicWidth(), bimp.getIntrinsicHeight());
                        return bimp;
                    }, null));
                } else if (entity.get().getUserModeratorIdentity() != null
                        && (entity.get().getUserModeratorIdentity() == 1
                        || entity.get().getUserModeratorIdentity() == 3)) {
                    appendTitle = "<img src='2131231514'> " + new_editable;
                    title.setText(Html.fromHtml(appendTitle, source -> {
                        int imageResId = Integer.parseInt(source);
                        Drawable bimp = ContextCompat.getDrawable(Utils.getContext(), imageResId);
                        bimp.setBounds(0, 0, bimp.getIntrinsicWidth(), bimp.getIntrinsicHeight());
                        return bimp;
                    }, null));
                } else if (entity.get().getIsElite() != 0) {
                    appendTitle = "<img src='2131231122'> " + new_editable;
                    title.setText(Html.fromHtml(appendTitle, source -> {
                        int imageResId = Integer.parseInt(source);
                        Drawable bimp = ContextCompat.getDrawable(Utils.getContext(), imageResId);
                        bimp.setBounds(0, 0, bimp.getIntrinsicWidth(), bimp.getIntrinsicHeight());
                        return bimp;
                    }, null));
                } else {
                    title.setText(Html.fromHtml(new_editable));
                }


            }
        }, 100);
    }

    /**
     * 设置是否显示游戏名字
     */
    public void setSearchType(int searchType) {
        // Type 2 shows the time only. Type -2, or else clickSendPost 4, shows time + " · " plus
        // the colored game name. Every other case shows the time only, and headGameName stays
        // unset.
        if (searchType == 2) {
            tv_time.set(DateUtil.getDisplayTime(entity.get().getCreateTimestamp()));
        } else if (searchType == -2) {
            tv_time.set(DateUtil.getDisplayTime(entity.get().getCreateTimestamp()) + " · ");
            headGameName.set(entity.get().getGameName());
            headGameNameColor.set(Color.parseColor(UserCenter.getInstance().getBgColor(entity.get().getGameId())
                    .getGameNameColor()));
        } else if (this.clickSendPost == 4) {
            tv_time.set(DateUtil.getDisplayTime(entity.get().getCreateTimestamp()) + " · ");
            headGameName.set(entity.get().getGameName());
            headGameNameColor.set(Color.parseColor(UserCenter.getInstance().getBgColor(entity.get().getGameId())
                    .getGameNameColor()));
        } else {
            tv_time.set(DateUtil.getDisplayTime(entity.get().getCreateTimestamp()));
        }
    }


    public void setOrderType(int orderType) {
        // Copied into every MultiItemBean built by the click handlers, so it must be set before
        // those clicks.
        mOrderType = orderType;
    }

    public void setDiscussViewModel(DiscussAreaViewModel discussAreaViewModel) {
        // Each parent setter must be called for the matching `from` before clicks or position
        // lookups, because the handlers dereference it without a null check.
        this.discussAreaViewModel = discussAreaViewModel;
    }

    public void setTrendViewModel(TrendViewModel trendViewModel) {
        this.trendViewModel = trendViewModel;
    }

    public void setTopicViewModel(TopicListViewModel topicListViewModel) {
        this.topicListViewModel = topicListViewModel;
    }

    public void setSearchViewModel(SearchPostViewModel searchPostViewModel) {
        this.searchPostViewModel = searchPostViewModel;
    }

    /**
     * Also stores searchType, which is later passed to the translate statistics.
     */
    public void setProfileViewModel(ProfilePostViewModel profileViewModel, int searchType) {
        this.profileViewModel = profileViewModel;
        this.searchType = searchType;
    }


    public int getTopicPosition() {
        // Each getter asks its parent list for this item's index at call time and needs that
        // parent to be set.
        return topicListViewModel.getItemPosition(this);
    }

    public int getSearchPosition() {
        return searchPostViewModel.getItemPosition(this);
    }

    public int getProfilePosition() {
        return profileViewModel.getItemPosition(this);
    }

    public int getTrendPosition() {
        return trendViewModel.getItemPosition(this);
    }

    public int getDiscussAreaPosition() {
        return discussAreaViewModel.getItemPosition(this);
    }
}
