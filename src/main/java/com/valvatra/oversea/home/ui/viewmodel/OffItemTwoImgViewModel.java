/*
 * Binds one post card that shows two images to a feed list, reading every value from the post bean
 * held in `entity`. The constructor fills the observables once: the header variant, content, like
 * state, vote summary and moderator badge. Binding commands keep the views the layout hands them
 * (both images, the like button and the search title) so later click commands can use them. Clicks
 * are packed into a MultiItemBean and passed to the owning list view model chosen by `from`. That
 * owner must be supplied through its setter before any click or position lookup.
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
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.annotation.IdentityAuth;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Item view model for the two-image post layout; `viewModel` from the parent type is used here
 * only to start activities.
 */
public class OffItemTwoImgViewModel extends MultiItemViewModel<BaseViewModel> {

    /**
     * 时间
     */
    public ObservableField<String> tv_time = new ObservableField<>();

    /**
     * 标题
     */
    public ObservableField<SpannableStringBuilder> postTitle = new ObservableField<>();

    /**
     * 正文
     */
    public ObservableField<SpannableStringBuilder> tv_content = new ObservableField<>();

    //解读
    public ObservableField<String> interpretTv = new ObservableField<>();

    //评论数
    public String commentCount;

    //是否喜欢
    public ObservableBoolean isLike = new ObservableBoolean();

    //点赞数
    public ObservableInt likeNum = new ObservableInt();

    /**
     * Holds the post for the whole life of the item; every command and helper reads it through
     * `entity.get()`.
     */
    public ObservableField<HomeOffWaterResponse.PostListBean> entity = new ObservableField<>();

    /**
     * Routing key for clicks, matched against "topic", "area", "trend", "search" and "mine". Any
     * other value makes every routing switch do nothing. "search" also moves title rendering to
     * setSearchTitle.
     */
    String from;

    //内容可见性
    public ObservableInt contentVisibility = new ObservableInt();

    /**
     * Set to GONE exactly when noheadVibility is VISIBLE, and the reverse; the constructor picks
     * one from clickSendPost.
     */
    public ObservableInt headVibility = new ObservableInt();

    /**
     * Visible only when clickSendPost is 1, the case where the no-head time and game name below
     * are filled.
     */
    public ObservableInt noheadVibility = new ObservableInt();

    /**
     * Filled only in the constructor's clickSendPost == 1 branch; otherwise it stays null.
     */
    public ObservableField<String> noHeadGameName = new ObservableField<>();

    public ObservableField<String> noHeadTime = new ObservableField<>();

    public ObservableField<Integer> noHeadGameNameColor = new ObservableField<>();

    //我的主页，个人中心游戏名
    public ObservableField<String> headGameName = new ObservableField<>();

    //我的主页，个人中心游戏名颜色
    public ObservableField<Integer> headGameNameColor = new ObservableField<>();

    /**
     * Gives the layout the same source string as `from`.
     */
    public ObservableField<String> pageFrom = new ObservableField<>();


    //用户名
    public ObservableField<String> userName = new ObservableField<>();

    //用户认证
    public ObservableField<Drawable> ivIden = new ObservableField<>();

    /**
     * Filled with userName, ivIden, maxlength and ivIdenVisibility by
     * PostSetImgUtils.setHomeUserNameAndUrl in the constructor.
     */
    public ObservableField<String> ivIdenUrl = new ObservableField<>();

    //用户认证标志可见性
    public ObservableInt ivIdenVisibility = new ObservableInt();

    //用户名长度
    public ObservableField<Integer> maxlength = new ObservableField<>();

    //投票
    public ObservableInt rlVoteVibilty = new ObservableInt();
    /**
     * VISIBLE only when the vote has a deadline timestamp; GONE when that timestamp is null.
     */
    public ObservableInt voteEndTimeVibilty = new ObservableInt();
    /**
     * VISIBLE only when the vote has more than two options, to signal options beyond the two
     * shown.
     */
    public ObservableInt moreOptionVibilty = new ObservableInt();

    public ObservableField<String> voteTitle = new ObservableField<>();
    public ObservableField<String> voteChoose = new ObservableField<>();
    public ObservableField<String> voteEndtime = new ObservableField<>();
    public ObservableField<String> voteJoinnum = new ObservableField<>();
    public ObservableField<String> voteOptionOne = new ObservableField<>();
    public ObservableField<String> voteOptionTwo = new ObservableField<>();
    /**
     * Badge drawable chosen from the moderator identity in the constructor; shown through
     * drawableLogoVisibility.
     */
    public ObservableField<Drawable> drawableLogo = new ObservableField<>();
    public ObservableInt drawableLogoVisibility = new ObservableInt();

    /**
     * Owner view models stay null until their setter runs; only the one that matches `from` is
     * read by the routing switches.
     */
    DiscussAreaViewModel discussAreaViewModel;

    TrendViewModel trendViewModel;

    TopicListViewModel topicListViewModel;

    SearchPostViewModel searchPostViewModel;

    ProfilePostViewModel profileViewModel;

    /**
     * Written only by setProfileViewModel; passed to the translate statistics calls together with
     * `from`.
     */
    int searchType;

    /**
     * Copied into every MultiItemBean built by the click commands, so the owner receives the
     * list's current ordering.
     */
    int mOrderType;//排序类型
    /**
     * A value of 1 selects the no-head layout in the constructor; a value of 4 adds the game name
     * in setSearchType.
     */
    int clickSendPost;


    public OffItemTwoImgViewModel(BaseViewModel viewModel, String from,
                                  HomeOffWaterResponse.PostListBean entity,int clickSendPost) {
        super(viewModel);
        this.from = from;
        this.clickSendPost = clickSendPost;
        this.entity.set(entity);
        pageFrom.set(from);
        // The label text also acts as the translate toggle state: interpretBtnClick compares it
        // against the two label strings.
        interpretTv.set(Utils.getContext().getString(R.string.str_look_translate));
        // In the no-head variant the time and game name come from the post itself, and the
        // moderator badge is suppressed further down.
        if (clickSendPost == 1) {
            headVibility.set(View.GONE);
            noheadVibility.set(View.VISIBLE);
            // The trailing " · " separates the time from the game name shown after it.
            noHeadTime.set(DateUtil.getDisplayTime(this.entity.get().getCreateTimestamp()) + " \u00b7 ");
            noHeadGameName.set(this.entity.get().getGameName());
            // The colour string comes from the per-game style in UserCenter; Color.parseColor
            // throws IllegalArgumentException if the string is malformed.
            noHeadGameNameColor.set(Color.parseColor(UserCenter.getInstance().getBgColor(this.entity.get().getGameId()).getGameNameColor()));
        } else {
            headVibility.set(View.VISIBLE);
            noheadVibility.set(View.GONE);
        }
        // Must run after `entity` is set, because setTvContent reads the post content through it.
        setTvContent();
        commentCount = GlobalUtil.handlerNum(entity.getCommentCount());
        // Any non-zero flag counts as liked, so for example 1 and 2 both give true.
        isLike.set(entity.getIsLike() != 0);
        likeNum.set(entity.getLikeCount());
        // Search results build their title later in setSearchTitle, once the title TextView has
        // been bound.
        if (!from.equals("search")) {
            PostSetImgUtils.setImg(entity, postTitle);
        }
        PostSetImgUtils.setHomeUserNameAndUrl(entity, userName, ivIden, ivIdenUrl, maxlength, ivIdenVisibility);
        if (entity.getVoteVo() != null) {
            rlVoteVibilty.set(View.VISIBLE);
            HomeOffWaterResponse.PostListBean.VoteVoBean voteVoBean = entity.getVoteVo();
            // One option gives the single-choice label and more than one gives the multiple-choice
            // label; 0 or a negative count leaves the vote title and choice label unset.
            if (voteVoBean.getVoteOptionNum() == 1) {
                voteTitle.set(entity.getVoteVo().getVoteTitle());
                voteChoose.set(Utils.getContext().getString(R.string.str_single_choice));
            } else if (voteVoBean.getVoteOptionNum() > 1) {
                voteTitle.set(entity.getVoteVo().getVoteTitle());
                voteChoose.set(Utils.getContext().getString(R.string.str_more_choice));
            }
            if (voteVoBean.getDeadlineTimestamp() != null) {
                voteEndTimeVibilty.set(View.VISIBLE);
                if (voteVoBean.isOverEndTime()) {
                    voteEndtime.set(Utils.getContext().getString(R.string.str_vote_end));
                } else {
                    // Shows either the ended text or the formatted remaining time, depending on
                    // isOverEndTime.
                    voteEndtime.set(String.format(StringUtils.getString(R.string.vote_end_time, TxImTimeUtil.getVoteTime(voteVoBean.getDeadlineTimestamp()))));
                }
            } else {
                voteEndTimeVibilty.set(View.GONE);
            }
            // The participant count goes through GlobalUtil.handlerNum before it is inserted into
            // the join-count string.
            voteJoinnum.set(String.format(Utils.getContext().getString(R.string.vote_join_num), GlobalUtil.handlerNum(voteVoBean.getVoteUserNum())));
            // The card shows at most the first two options. With three options, for example,
            // options 0 and 1 are shown and moreOptionVibilty becomes VISIBLE. With fewer than two
            // options, none of these three fields is set.
            if (voteVoBean.getOptionList() != null && voteVoBean.getOptionList().size() >= 2) {
                voteOptionOne.set(voteVoBean.getOptionList().get(0).getOptionContent());
                voteOptionTwo.set(voteVoBean.getOptionList().get(1).getOptionContent());
                moreOptionVibilty.set(voteVoBean.getOptionList().size() > 2 ? View.VISIBLE : View.GONE);
            }
        } else {
            rlVoteVibilty.set(View.GONE);
        }


        // The badge is hidden when the identity is null or 2, or in the no-head variant. Identity
        // 0 and identity 3 each select their own drawable.
        if (entity.getUserModeratorIdentity() != null && entity.getUserModeratorIdentity() != 2 && clickSendPost != 1) {
            drawableLogoVisibility.set(View.VISIBLE);
            if (entity.getUserModeratorIdentity() == 0) {
                drawableLogo.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.moderator_ban));
            } else if (entity.getUserModeratorIdentity() == 3) {
                drawableLogo.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.moderator_guan_game));
            }
        } else {
            drawableLogoVisibility.set(View.GONE);
        }
    }


    /**
     * 设置帖子内容
     */
    private void setTvContent() {
        // A post whose trimmed content is empty hides the content block. Otherwise the trimmed
        // text is parsed for emoji into a spannable. The restore-original path also calls this, to
        // drop translated content.
        if (TextUtils.isEmpty(entity.get().getPostContent().trim()) || entity.get().getPostContent().trim().equals("\n")) {
            contentVisibility.set(View.GONE);
        } else {
            contentVisibility.set(View.VISIBLE);
            String s = entity.get().getPostContent().trim();
            SpannableStringBuilder rr = ParseEmojiUtil.setContentParseEmoji(AppApplication.getInstance(), s);
            tv_content.set(rr);
        }
    }

    /**
     * 翻译
     */
    private void translate() {
        // Returns without a request when there is no post, so the label stays on its current
        // value.
        if (ObjectUtils.isEmpty(entity.get())) {
            return;
        }
        // While a request is pending the label matches neither toggle string, so interpretBtnClick
        // ignores further taps until a callback resets it.
        interpretTv.set(Utils.getContext().getString(R.string.str_translating));
        String postId = String.valueOf(entity.get().getPostId());
        // The request carries a statistics tag built from `from` and searchType, plus the post id
        // as a string.
        CommonApiUtil.translate(StatisticsUtil.translateLog(from, searchType), 4, postId,
                new ResultCallback<TimeBasicResponse<TranslateEntity>>() {
                    @Override
                    public void onSucceed(TimeBasicResponse<TranslateEntity> response) {
                        if (response.isSuccess()) {
                            // This local `entity` hides the field, so the post is reached as
                            // OffItemTwoImgViewModel.this.entity below.
                            TranslateEntity entity = response.getData();
                            String content = entity.getContentForPostList();
                            String title = entity.getPostTitle();
                            // Rebuilds postTitle from the post bean using the translated title
                            // text.
                            PostSetImgUtils.setInterpretImg(OffItemTwoImgViewModel.this.entity.get(), postTitle, title);

                            // If the translated content is empty, the content shown before the
                            // request is kept.
                            if (ObjectUtils.isNotEmpty(content)) {
                                String s = content.trim();
                                SpannableStringBuilder ss = ParseEmojiUtil.setContentParseEmoji(AppApplication.getInstance(), s);
                                tv_content.set(ss);
                            }
                            // A later tap restores the untranslated title and content.
                            interpretTv.set(Utils.getContext().getString(R.string.str_look_original));
                        } else {
                            // A response that is not a success puts the label back to "translate",
                            // so the user can tap again.
                            interpretTv.set(Utils.getContext().getString(R.string.str_look_translate));
                        }
                    }

                    @Override
                    public void onFailure() {
                        // A failed request is treated like a non-success response: the label goes
                        // back so translation can be retried.
                        interpretTv.set(Utils.getContext().getString(R.string.str_look_translate));
                    }
                });
    }

    //解读按钮
    public BindingCommand<TextView> interpretBtnClick = new BindingCommand<>(() -> {
        // The click is logged before branching, so it is recorded even while the label shows the
        // translating text.
        StatisticsUtil.clickTranslateBtn(from, searchType, interpretTv);
        // The current label decides the action: the "translate" label starts a request, and the
        // "original" label restores the source text.
        if (interpretTv.get().equals(AppApplication.getContext().getString(R.string.str_look_translate))) {
            translate();
        } else if (interpretTv.get().equals(AppApplication.getContext().getString(R.string.str_look_original))) {
            // The restore uses the same title path as the initial build: PostSetImgUtils for
            // feeds, setSearchTitle for search.
            if (!from.equals("search")) {
                PostSetImgUtils.setImg(entity.get(), postTitle);
            } else {
                // setSearchTitle needs titleTv, which the `title` binding stores only when `from`
                // is "search".
                setSearchTitle(this.titleTv);
            }
            setTvContent();
            interpretTv.set(Utils.getContext().getString(R.string.str_look_translate));
        }
    });

    /**
     * Reports a view of this post to the owner with the game and post ids. It does nothing when
     * gameId is null or when `from` matches none of the five cases.
     */
    public void setImgViewCount() {
        if (entity.get().getGameId() != null) {
            switch (from) {
                case "topic":
                    topicListViewModel.setViewCount(entity.get().getGameId(), entity.get().getPostId());
                    break;
                case "area":
                    discussAreaViewModel.setViewCount(entity.get().getGameId(), entity.get().getPostId());
                    break;
                case "trend":
                    trendViewModel.setViewCount(entity.get().getGameId(), entity.get().getPostId());
                    break;
                case "search":
                    searchPostViewModel.setViewCount(entity.get().getGameId(), entity.get().getPostId());
                    break;
                case "mine":
                    profileViewModel.setViewCount(entity.get().getGameId(), entity.get().getPostId());
                    break;
            }
        }
    }

    /**
     * Builds the message for a tap on the card body: post type, id, image count, forum id and
     * order type. It sends the message to the owner along with this item's index in the owner's
     * list.
     */
    public BindingCommand itemClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            MultiItemBean multiItemBean = new MultiItemBean();
            multiItemBean.setPostType(entity.get().getPostType());
            multiItemBean.setPostId(entity.get().getPostId());
            multiItemBean.setImgCount(entity.get().getImgCount());
            multiItemBean.setGameForumId(entity.get().getGameForumId());
            multiItemBean.setOrderType(mOrderType);
            // gameId is optional on the post and is copied only when present.
            if (entity.get().getGameId() != null) {
                multiItemBean.setGameId(entity.get().getGameId());
            }
            switch (from) {
                case "topic":
                    topicListViewModel.setClickItemSendMsg(multiItemBean, getTopicPosition());
                    break;
                case "area":
                    discussAreaViewModel.setClickItemSendMsg(multiItemBean, getDiscussAreaPosition());
                    break;
                case "trend":
                    trendViewModel.setClickItemSendMsg(multiItemBean, getTrendPosition());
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

    /**
     * Set by drawableImgLeft; both image click commands pass it and ivRight to the viewer.
     */
    private ImageView ivLeft;
    //图片点击事件
    public BindingCommand onImgLeftClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Every image of the post goes into the viewer list, not only the two shown on the
            // card.
            List<ImageBean> imageBeans = new ArrayList<>();
            for (HomeOffWaterResponse.PostListBean.ImgContentBean contentBean : entity.get().getImgContent()) {
                imageBeans.add(new ImageBean(contentBean.getUrl(), contentBean.getAbnormal(), 2));
            }
            // The only difference from the right-hand command is this 0; the right-hand command
            // passes 1.
            ShowBigImageUtil.show(imageBeans, ivLeft, ivRight, null, 0, 2);
            // Opening the viewer also reports a view of the post to the owner.
            setImgViewCount();
        }
    });
    /**
     * Stored by the `title` binding only for search results, so the restore path can rebuild the
     * highlighted title.
     */
    private TextView titleTv;
    public BindingCommand<TagFlowLayout> flowlayout = new BindingCommand<>(new BindingConsumer<TagFlowLayout>() {
        @Override
        public void call(TagFlowLayout flowLayout) {
            //设置话题标签
            HomeOffWaterResponse.PostListBean postBean = entity.get();
            if (postBean == null) {
                return;
            }
            // The same topics list feeds the adapter and the click handler, so a click position
            // indexes the tag that was drawn.
            List<HomeOffWaterResponse.PostListBean.TopicsBean> topics = postBean.getTopics();
            TagAdapter tagAdapter = new TagAdapter<HomeOffWaterResponse.PostListBean.TopicsBean>(topics) {
                @Override
                public View getView(FlowLayout parent, int position, HomeOffWaterResponse.PostListBean.TopicsBean topicsBean) {
                    // A fresh tag view is inflated for each position, with no view reuse.
                    View view = View.inflate(Utils.getContext(), R.layout.flow_layout_tv, null);
                    TextView textView = view.findViewById(R.id.title_tv);
                    textView.setText(topics.get(position).getTopicName());
                    ImageView imageView = view.findViewById(R.id.iv_flow);

                    // Tag styling comes from the per-game style for this post's gameId; the same
                    // style applies to every tag.
                    CustomBackgroundBean bean = UserCenter.getInstance().getBgColor(entity.get().getGameId());
                    String url = bean.getTopicPoundSmall();
                    GlideEngine.createGlideEngine().loadImage(Utils.getContext(), url, imageView);

                    ConstraintLayout cl_stroke = view.findViewById(R.id.cl_stroke);
                    ConstraintLayout cl_bg = view.findViewById(R.id.cl_bg);

                    // The border is used only when it is exactly two comma-separated colours. For
                    // example, "#FF0000,#0000FF" gives a two-stop gradient. A null value or any
                    // other count keeps the layout's own background.
                    String topicCardBorder = bean.getTopicCardBorder();
                    if (topicCardBorder != null) {
                        String[] seStrs = topicCardBorder.split(",");
                        if (seStrs.length == 2) {
                            int startColor = Color.parseColor(seStrs[0]);
                            int endColor = Color.parseColor(seStrs[1]);
                            int[] colors = {startColor, endColor};
                            Drawable shape = GradientShapeUtil.getGradientShape(colors);
                            cl_stroke.setBackground(shape);
                        }
                    }


                    // The background follows the same two-colour rule as the border but is applied
                    // to cl_bg.
                    String topicCardBackground = bean.getTopicCardBackground();
                    if (topicCardBackground != null) {
                        String[] seStrs = topicCardBackground.split(",");
                        if (seStrs.length == 2) {
                            int startColor = Color.parseColor(seStrs[0]);
                            int endColor = Color.parseColor(seStrs[1]);
                            int[] colors = {startColor, endColor};
                            Drawable shape = GradientShapeUtil.getGradientShape(colors);
                            cl_bg.setBackground(shape);
                        }
                    }
                    // A tag's text may take at most the screen width minus 34dp, converted to
                    // pixels, so long names stop there.
                    int screenWidth = GlobalUtil.getScreenWidth() - GlobalUtil.dip2px(34);
                    textView.setMaxWidth(screenWidth);
                    return view;
                }
            };
            // 设置Adapter数据适配器
            flowLayout.setAdapter(tagAdapter);
            // 设置话题Item的点击事件
            flowLayout.setOnTagClickListener((view, position, parent) -> {
                // On a topic page the tag click returns at once without opening anything.
                if (from.equals("topic")) {
                    //如果是话题详情本身，点击标签不需要进行跳转
                    return true;
                }
                //点击话题，跳转到话题详情当中
                Bundle bundle = new Bundle();
                // The topic id is always sent; gameId is added only when the post has one.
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
     * Set by drawableImgRight and passed to the viewer alongside ivLeft.
     */
    private ImageView ivRight;
    public BindingCommand onImgRightClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            List<ImageBean> imageBeans = new ArrayList<>();
            for (HomeOffWaterResponse.PostListBean.ImgContentBean contentBean : entity.get().getImgContent()) {
                imageBeans.add(new ImageBean(contentBean.getUrl(), contentBean.getAbnormal(), 2));
            }
            // Same as the left-hand command except that the viewer starts at index 1.
            ShowBigImageUtil.show(imageBeans, ivLeft, ivRight, null, 1, 2);
            setImgViewCount();
        }
    });

    public ObservableBoolean isGifLeft = new ObservableBoolean();
    //左侧图片
    public BindingCommand<ImageView> drawableImgLeft = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            // The view is kept so the image click commands can pass it to the viewer; this binding
            // must run before those clicks.
            ivLeft = imageView;
            HomeOffWaterResponse.PostListBean entity1 = entity.get();
            if (entity1 != null) {
                // Requires at least one entry in imgContent; the right-hand binding requires at
                // least two.
                HomeOffWaterResponse.PostListBean.ImgContentBean contentBean = entity1.getImgContent().get(0);
                isGifLeft.set(contentBean.isGif());
                // Loads through GlideEngine with the abnormal flag, an error drawable and a
                // placeholder drawable.
                GlideEngine.createGlideEngine().loadAbnormalImage(AppApplication.getInstance(), contentBean.getUrl(),
                        imageView, contentBean.getAbnormal(), R.drawable.error_2, R.drawable.image_default_02);
            }
        }
    });

    public ObservableBoolean isGifRight = new ObservableBoolean();
    public BindingCommand<ImageView> drawableImgRight = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            ivRight = imageView;
            HomeOffWaterResponse.PostListBean entity1 = entity.get();
            if (entity1 != null) {
                HomeOffWaterResponse.PostListBean.ImgContentBean contentBean = entity1.getImgContent().get(1);
                isGifRight.set(contentBean.isGif());
                // Only the right-hand card image gets this query suffix: resize to width 750,
                // quality 60, interlaced, webp format. The viewer lists use the plain URL.
                String url = contentBean.getUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1" + "/format,webp";
                GlideEngine.createGlideEngine().loadAbnormalImage(AppApplication.getInstance(), url, imageView,
                        contentBean.getAbnormal(), R.drawable.error_2, R.drawable.image_default_02);
            }
        }
    });
    //点击头像
    public BindingCommand onHeadClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Opens the author's page, passing the user id under "userId".
            Bundle bundle = new Bundle();
            bundle.putString("userId", entity.get().getUserId());
            viewModel.startActivity(ContainHeadActivity.class, bundle);
        }
    });

    public BindingCommand onCommentClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Like itemClick, but without the post type and with the comment flag set, so the
            // owner can tell a comment tap from a body tap.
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
                case "topic":
                    topicListViewModel.setClickItemSendMsg(multiItemBean, getTopicPosition());
                    break;
                case "area":
                    discussAreaViewModel.setClickItemSendMsg(multiItemBean, getDiscussAreaPosition());
                    break;
                case "trend":
                    trendViewModel.setClickItemSendMsg(multiItemBean, getTrendPosition());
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


    //点击投票
    public BindingCommand onVoteClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Carries the vote flag alongside the usual post fields.
            MultiItemBean multiItemBean = new MultiItemBean();
            multiItemBean.setPostId(entity.get().getPostId());
            multiItemBean.setImgCount(entity.get().getImgCount());
            multiItemBean.setGameForumId(entity.get().getGameForumId());
            multiItemBean.setOrderType(mOrderType);
            multiItemBean.setClickVoteItem(true);
            if (entity.get().getGameId() != null) {
                multiItemBean.setGameId(entity.get().getGameId());
            }
            // Vote taps are routed only for "area" and "mine"; for other sources this command
            // sends nothing.
            switch (from) {
                case "area":
                    discussAreaViewModel.setClickItemSendMsg(multiItemBean, getDiscussAreaPosition());
                    break;
                case "mine":
                    profileViewModel.setClickItemSendMsg(multiItemBean, getProfilePosition());
                    break;
            }
        }
    });

    /**
     * Set by the ivLike binding. onLikeClickCommand calls it without a null check, so that binding
     * must run first.
     */
    public CustomLikeButton likeImg;
    //点赞按钮
    public BindingCommand onLikeClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        @IdentityAuth
        public void call() {
            if (entity.get() != null) {
                // A locked post shows a toast and returns before any animation or message.
                if (entity.get().isIs_lock()) {
                    ToastUtils.showText(Utils.getContext().getText(R.string.str_post_lock));
                    return;
                }
            }

            // The button animates at once, before any request. isLike and likeNum change only
            // through setLikeMethod.
            likeImg.startAnimation();
            MultiItemBean multiItemBean = new MultiItemBean();
            multiItemBean.setShowType(2);
            // The operate type comes from the current state: 1 when not yet liked, 2 when already
            // liked. The other fields are the same in both branches.
            if (!isLike.get()) {
                // 未点赞，执行点赞
                multiItemBean.setGameForumId(entity.get().getGameForumId());
                multiItemBean.setOperateType(1);
                multiItemBean.setPostId(entity.get().getPostId());
                multiItemBean.setUserId(entity.get().getUserId());
                if (entity.get().getGameId() != null) {
                    multiItemBean.setGameId(entity.get().getGameId());
                }
                multiItemBean.setOrderType(mOrderType);
            } else {
                multiItemBean.setGameForumId(entity.get().getGameForumId());
                multiItemBean.setOperateType(2);
                multiItemBean.setPostId(entity.get().getPostId());
                multiItemBean.setUserId(entity.get().getUserId());
                if (entity.get().getGameId() != null) {
                    multiItemBean.setGameId(entity.get().getGameId());
                }
                multiItemBean.setOrderType(mOrderType);
            }
            switch (from) {
                case "topic":
                    topicListViewModel.setClickItemSendMsg(multiItemBean, getTopicPosition());
                    break;
                case "area":
                    discussAreaViewModel.setClickItemSendMsg(multiItemBean, getDiscussAreaPosition());
                    break;
                case "trend":
                    trendViewModel.setClickItemSendMsg(multiItemBean, getTrendPosition());
                    break;
                case "mine":
                    profileViewModel.setClickItemSendMsg(multiItemBean, getProfilePosition());
                    break;
                case "search":
                    searchPostViewModel.setClickItemSendMsg(multiItemBean, getSearchPosition());
                    break;
            }
        }
    });

    /**
     * Adjusts the count by one in the given direction and then flips isLike, whatever the argument
     * was. For example, from likeNum 5 with isLike false, setLikeMethod(true) gives 6 and true.
     */
    public void setLikeMethod(boolean like) {
        if (like) {
            likeNum.set(likeNum.get() + 1);
        } else {
            likeNum.set(likeNum.get() - 1);
        }
        isLike.set(!isLike.get());
    }

    /**
     * Resets the button's look to the stored isLike value; it does nothing if the button was never
     * bound.
     */
    public void recoverLikeState() {
        if (likeImg != null) {
            likeImg.setLiked(isLike.get());
        }
    }

    public BindingCommand<ImageView> iv_head_img = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {

            // Loads the author's avatar with a circle crop into the bound view.
            Glide.with(Utils.getContext()).load(entity.get().getUserHeadUrl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
        }
    });


    public BindingCommand<CustomLikeButton> ivLike = new BindingCommand<>(new BindingConsumer<CustomLikeButton>() {
        @Override
        public void call(CustomLikeButton customLikeButton) {
            likeImg = customLikeButton;
        }
    });

    public BindingCommand<TextView> title = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView textView) {
            // Only search results take their title from here; feeds get postTitle from
            // PostSetImgUtils in the constructor.
            if (from.equals("search")) {
                titleTv = textView;
                setSearchTitle(textView);
            }
        }
    });

    private void setSearchTitle(final TextView textView) {
        // Runs 100 ms later on a Handler bound to the calling thread's looper, so the thread that
        // binds must have one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (entity.get().getIsOfficial() != 0) {
                    // An official post gets 15 pixels of left padding on the title.
                    textView.setPadding(15, 0, 0, 0);
                }
                String title = entity.get().getPostTitle();
                // Turns <em>...</em> spans into colored font spans. For example, "a <em>b</em>"
                // becomes "a <font color=#FF3B4B>b</font>" before HTML parsing.
                Pattern p = Pattern.compile("<em>");
                Matcher m = p.matcher(title);
                title = m.replaceAll("<font color=#FF3B4B>");

                p = Pattern.compile("</em>");
                m = p.matcher(title);
                title = m.replaceAll("</font>");
                Integer identity = entity.get().getUserModeratorIdentity();
                // Identity 1 or 3 counts as a moderator here; null or any other value does not.
                boolean moderator = identity != null && (identity == 1 || identity == 3);
                if (moderator && entity.get().getIsElite() != 0) {
                    // Each branch puts its own set of img tags in front of the title. The image
                    // getter parses each src as an integer, loads that drawable and sizes it to
                    // its intrinsic bounds so it draws inline.
                    title = "<img src='2131231514'>" + " <img src='2131231122'>" + " " + title;
                    textView.setText(Html.fromHtml(title, s -> {
                        int id = Integer.parseInt(s);
                        Drawable drawable = ContextCompat.getDrawable(Utils.getContext(), id);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        return drawable;
                    }, null));
                } else if (moderator && entity.get().getIsElite() == 0) {
                    title = "<img src='2131231514'>" + " " + title;
                    textView.setText(Html.fromHtml(title, s -> {
                        int id = Integer.parseInt(s);
                        Drawable drawable = ContextCompat.getDrawable(Utils.getContext(), id);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        return drawable;
                    }, null));
                } else if (!moderator && entity.get().getIsElite() != 0) {
                    title = "<img src='2131231122'>" + " " + title;
                    textView.setText(Html.fromHtml(title, s -> {
                        int id = Integer.parseInt(s);
                        Drawable drawable = ContextCompat.getDrawable(Utils.getContext(), id);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        return drawable;
                    }, null));
                } else {
                    // With neither flag set, only the colour-highlighted HTML is rendered.
                    textView.setText(Html.fromHtml(title));
                }
            }
        }, 100);
    }

    /**
     * Each position getter asks its owner for this item's index. The matching setter must have
     * been called first, or the owner field is null.
     */
    public int getTopicPosition() {
        return topicListViewModel.getItemPosition(this);
    }

    public int getTrendPosition() {
        return trendViewModel.getItemPosition(this);
    }

    public int getDiscussAreaPosition() {
        return discussAreaViewModel.getItemPosition(this);
    }

    public int getSearchPosition() {
        return searchPostViewModel.getItemPosition(this);
    }

    public int getProfilePosition() {
        return profileViewModel.getItemPosition(this);
    }

    /**
     * Type 2 shows the time alone. Type -2, or any other type when clickSendPost is 4, shows the
     * time with " · " followed by the coloured game name. Every remaining case shows the time
     * alone.
     */
    public void setSearchType(int type) {
        if (type == 2) {
            tv_time.set(DateUtil.getDisplayTime(entity.get().getCreateTimestamp()));
        } else if (type == -2) {
            tv_time.set(DateUtil.getDisplayTime(entity.get().getCreateTimestamp()) + " \u00b7 ");
            headGameName.set(entity.get().getGameName());
            headGameNameColor.set(Color.parseColor(UserCenter.getInstance().getBgColor(entity.get().getGameId()).getGameNameColor()));
        } else if (clickSendPost == 4) {
            tv_time.set(DateUtil.getDisplayTime(entity.get().getCreateTimestamp()) + " \u00b7 ");
            headGameName.set(entity.get().getGameName());
            headGameNameColor.set(Color.parseColor(UserCenter.getInstance().getBgColor(entity.get().getGameId()).getGameNameColor()));
        } else {
            tv_time.set(DateUtil.getDisplayTime(entity.get().getCreateTimestamp()));
        }
    }

    public void setOrderType(int orderType) {
        mOrderType = orderType;
    }

    public void setDiscussViewModel(DiscussAreaViewModel discussAreaViewModel) {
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
     * Also stores the type as searchType, which the translate statistics calls use.
     */
    public void setProfileViewModel(ProfilePostViewModel profileViewModel, int type) {
        this.profileViewModel = profileViewModel;
        this.searchType = type;
    }
}
