/*
 * Backs one video post in a feed list by exposing observable fields and binding commands that the
 * item layout reads and fires. The constructor fills the fields once from the PostListBean stored
 * in entity, choosing the header variant, the vote block and the badge from the post data and the
 * clickSendPost mode. Taps become MultiItemBean messages or view-count reports, handed to the
 * parent page view model that the from string selects. The matching setter, such as
 * setSearchViewModel or setTrendViewModel, must run before such a tap. Translation toggles title
 * and content between translated and original text, and the label in interpretTv records which
 * state the item is in.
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
import android.view.ViewGroup;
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
import com.misaza.librarycommon.utils.StatisticsUtil;
import com.misaza.librarytxim.utils.TxImTimeUtil;
import com.valvatra.oversea.R;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.app.CommonApiUtil;
import com.valvatra.oversea.home.entity.HomeOffWaterResponse;
import com.valvatra.oversea.home.entity.MultiItemBean;
import com.valvatra.oversea.home.entity.TranslateEntity;
import com.valvatra.oversea.home.ui.activity.HomeDiscuAreaActivity;
import com.valvatra.oversea.home.ui.activity.VideoPlayActivity;
import com.valvatra.oversea.home.ui.discussviewmodel.DiscussAreaViewModel;
import com.valvatra.oversea.home.ui.discussviewmodel.TopicListViewModel;
import com.valvatra.oversea.home.ui.searchviewmodel.SearchPostViewModel;
import com.valvatra.oversea.home.utils.PostSetImgUtils;
import com.valvatra.oversea.profile.ui.activity.ContainHeadActivity;
import com.valvatra.oversea.profile.ui.viewmodel.ProfilePostViewModel;
import com.valvatra.oversea.trend.ui.viewmodel.TrendViewModel;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 帖子 video item
 */
public class OffItemVideoViewModel extends MultiItemViewModel<BaseViewModel> {

    //时间
    public ObservableField<String> tv_time = new ObservableField<>();
    //标题
    public ObservableField<SpannableStringBuilder> postTitle = new ObservableField<>();
    //内容
    public ObservableField<SpannableStringBuilder> tv_content = new ObservableField<>();
    //翻译按钮文案
    public ObservableField<String> interpretTv = new ObservableField<>();
    //是否点赞
    public ObservableBoolean isLike = new ObservableBoolean();
    //点赞数量
    public ObservableInt likeNum = new ObservableInt();
    //数据
    public ObservableField<HomeOffWaterResponse.PostListBean> entity = new ObservableField<>();
    //页面来源
    public ObservableField<String> pageFrom = new ObservableField<>();
    //内容可见性
    public ObservableInt contentVisibility = new ObservableInt();
    /**
     * VISIBLE unless clickSendPost is 1; it always takes the opposite value to noheadVibility, so
     * exactly one header variant shows.
     */
    public ObservableInt headVibility = new ObservableInt();
    public ObservableInt noheadVibility = new ObservableInt();
    //游戏名
    public ObservableField<String> noHeadGameName = new ObservableField<>();
    //时间
    public ObservableField<String> noHeadTime = new ObservableField<>();
    //游戏名颜色
    public ObservableField<Integer> noHeadGameNameColor = new ObservableField<>();
    //游戏名
    public ObservableField<String> headGameName = new ObservableField<>();
    //游戏名颜色
    public ObservableField<Integer> headGameNameColor = new ObservableField<>();
    //用户名
    public ObservableField<String> userName = new ObservableField<>();
    //用户图标drawable
    public ObservableField<Drawable> ivIden = new ObservableField<>();

    //用户图标url
    public ObservableField<String> ivIdenUrl = new ObservableField<>();
    //用户图标可见性
    public ObservableInt ivIdenVisibility = new ObservableInt();
    //用户名最大
    public ObservableField<Integer> maxlength = new ObservableField<>();
    /**
     * 投票数据
     */

    //投票区域可见性
    public ObservableInt rlVoteVibilty = new ObservableInt();
    //投票结束时间可见性
    public ObservableInt voteEndTimeVibilty = new ObservableInt();
    //第二个选项更多选项可见性
    public ObservableInt moreOptionVibilty = new ObservableInt();
    //投票标题
    public ObservableField<String> voteTitle = new ObservableField<>();
    //投票选项
    public ObservableField<String> voteChoose = new ObservableField<>();
    //投票结束时间
    public ObservableField<String> voteEndtime = new ObservableField<>();
    //参与投票人数
    public ObservableField<String> voteJoinnum = new ObservableField<>();
    //第一个选项文案
    public ObservableField<String> voteOptionOne = new ObservableField<>();
    //第二个选项文案
    public ObservableField<String> voteOptionTwo = new ObservableField<>();
    //角标
    public ObservableField<Drawable> drawableLogo = new ObservableField<>();
    /**
     * GONE when the moderator identity is null or 2, or when clickSendPost is 1; otherwise
     * VISIBLE.
     */
    public ObservableInt drawableLogoVisibility = new ObservableInt();


    //页面类型
    int clickSendPost;
    //排序类型 最新 最热
    int mOrderType;
    //页面来源
    String from;
    /**
     * Filled in the constructor as GlobalUtil.handlerNum of the raw comment count.
     */
    public String commentCount;
    /**
     * Null until the ivLike binding supplies the button. The like action animates it, and
     * recoverLikeState pushes isLike back into it.
     */
    public CustomLikeButton likeImg;
    /**
     * Each of these parent page view models stays null until its setter runs. Click routing
     * dereferences only the one named by from.
     */
    SearchPostViewModel searchPostViewModel;
    DiscussAreaViewModel discussAreaViewModel;
    TrendViewModel trendViewModel;
    TopicListViewModel topicListViewModel;
    ProfilePostViewModel profileViewModel;
    /**
     * Recorded only by the title binding on search pages, so the restore path can re-highlight the
     * search title.
     */
    private TextView titleTv;
    //查看翻译
    public BindingCommand<TextView> interpretBtnClick = new BindingCommand<>(() -> {
        // The statistics call runs on every tap, including taps while a translation is still in
        // flight.
        StatisticsUtil.clickTranslateBtn(from, this.searchType, interpretTv);

        // The label doubles as state. Showing "look translate" starts a translation, and showing
        // "look original" restores the original text. While it shows the translating text, neither
        // branch matches, so taps do nothing beyond the statistics call.
        if (interpretTv.get().equals(AppApplication.getContext().getString(R.string.str_look_translate))) {
            translate();
        } else if (interpretTv.get().equals(AppApplication.getContext().getString(R.string.str_look_original))) {

            // Non-search titles are rebuilt from the post data. Search titles go through the
            // delayed highlighting, which uses titleTv recorded by the title binding.
            if (!from.equals("search")) {
                PostSetImgUtils.setImg(entity.get(), postTitle);
            } else {
                setSearchTitle(titleTv);
            }

            // Rebuilds the content from entity, overwriting any translated text left in
            // tv_content.
            setTvContent();

            interpretTv.set(Utils.getContext().getString(R.string.str_look_translate));
        }
    });
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A plain item tap carries post type, ids, image count and sort order. The comment and
            // vote commands below send the same fields plus their own flag.
            MultiItemBean multiItemBean = new MultiItemBean();
            multiItemBean.setPostType(entity.get().getPostType());
            multiItemBean.setPostId(entity.get().getPostId());
            multiItemBean.setImgCount(entity.get().getImgCount());
            multiItemBean.setGameForumId(entity.get().getGameForumId());
            multiItemBean.setOrderType(mOrderType);
            if (entity.get().getGameId() != null) {
                multiItemBean.setGameId(entity.get().getGameId());
            }
            //在不同页面时获取不同的pageViewModel
            switch (from) {
                // If from matches none of the cases, nothing is sent. For a matching case, the
                // parent's position lookup finds this item within its own list.
                case "search":
                    searchPostViewModel.setClickItemSendMsg(multiItemBean, getSearchPosition());
                    break;
                case "mine":
                    profileViewModel.setClickItemSendMsg(multiItemBean, getProfilePosition());
                    break;
                case "trend":
                    trendViewModel.setClickItemSendMsg(multiItemBean, getTrendPosition());
                    break;
                case "area":
                    discussAreaViewModel.setClickItemSendMsg(multiItemBean, getDiscussAreaPosition());
                    break;
                case "topic":
                    topicListViewModel.setClickItemSendMsg(multiItemBean, getTopicPosition());
                    break;
            }
        }
    });
    int searchType;
    public BindingCommand onImgClickCommand = new BindingCommand(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView iv) {
            // Opening the player and reporting the view are independent: a post with a video but
            // no game id opens the player without a view report.
            if (entity.get().getPostContentVideoVo() != null) {
                Bundle bundle = new Bundle();
                // The player receives the video object under the key "VIDEO_BEAN".
                bundle.putParcelable("VIDEO_BEAN", entity.get().getPostContentVideoVo());
                viewModel.startActivity(VideoPlayActivity.class, bundle);
            }

            // View counts are reported only when the post has a game id, and only to the parent
            // selected by from.
            if (entity.get().getGameId() != null) {
                //在不同页面时获取不同的pageViewModel
                switch (from) {
                    case "search":
                        searchPostViewModel.setViewCount(entity.get().getGameId(), entity.get().getPostId());
                        break;
                    case "mine":
                        profileViewModel.setViewCount(entity.get().getGameId(), entity.get().getPostId());
                        break;
                    case "trend":
                        trendViewModel.setViewCount(entity.get().getGameId(), entity.get().getPostId());
                        break;
                    case "area":
                        discussAreaViewModel.setViewCount(entity.get().getGameId(), entity.get().getPostId());
                        break;
                    case "topic":
                        topicListViewModel.setViewCount(entity.get().getGameId(), entity.get().getPostId());
                        break;
                }
            }
        }
    });

    //视频封面
    public BindingCommand<ImageView> drawableImg = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView img) {
            //设置比例
            int width = GlobalUtil.getScreenWidth();
            int dip2px = GlobalUtil.dip2px(32);
            // Gives the cover a 16:9 height from the screen width less 32 dp. For example, with a
            // 1080 px screen and dip2px(32) returning 96, (1080 - 96) / 1.7777778 truncates to
            // 553.
            int i = (int) ((width - dip2px) / 1.7777778f);
            //利用layoutParams，改变宽高
            ViewGroup.LayoutParams para = img.getLayoutParams();
            para.height = i;
            img.setLayoutParams(para);

            // 帖子数据
            HomeOffWaterResponse.PostListBean data = entity.get();
            // The height is applied before this check, so a post with no video still reserves the
            // 16:9 space.
            if (data == null || data.getPostContentVideoVo() == null) {
                return;
            }
            if (data.getPostContentVideoVo().getFaceUrl() != null) {
                String faceUrl = data.getPostContentVideoVo().getFaceUrl();
                // The appended query asks the image host for a 750-pixel-wide, quality 60,
                // interlaced WebP rendition of the cover.
                String imageUrl = faceUrl + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp";
                GlideEngine.createGlideEngine().loadAbnormalImage(AppApplication.getInstance(), imageUrl, img, false, R.drawable.video_place_icon, R.drawable.video_place_icon);
            } else {
                // With no cover URL the same call is made with a null URL and the video
                // placeholder for both placeholder and error.
                GlideEngine.createGlideEngine().loadAbnormalImage(AppApplication.getInstance(), null, img, false, R.drawable.video_place_icon, R.drawable.video_place_icon);
            }
        }
    });
    //话题
    public BindingCommand<TagFlowLayout> flowlayout = new BindingCommand<>(new BindingConsumer<TagFlowLayout>() {
        @Override
        public void call(TagFlowLayout tagFlowLayout) {
            // 帖子数据
            HomeOffWaterResponse.PostListBean data = entity.get();
            // With no post data the adapter and click listener are left as they were.
            if (data == null) {
                return;
            }
            List<HomeOffWaterResponse.PostListBean.TopicsBean> topics = data.getTopics();
            // The adapter and the click listener below both index into the same topics list by
            // position.
            tagFlowLayout.setAdapter(new TagAdapter<HomeOffWaterResponse.PostListBean.TopicsBean>(topics) {
                @Override
                public View getView(FlowLayout parent, int position, HomeOffWaterResponse.PostListBean.TopicsBean o) {
                    View view = View.inflate(Utils.getContext(), R.layout.flow_layout_tv, null);
                    TextView titleTv = view.findViewById(R.id.title_tv);
                    titleTv.setText(topics.get(position).getTopicName());
                    ImageView tagIv = view.findViewById(R.id.iv_flow);

                    // Icon and colors come from the custom background that the user center keeps
                    // for this post's game id.
                    CustomBackgroundBean custombean = UserCenter.getInstance().getBgColor(entity.get().getGameId());
                    String topicPoundSmall = custombean.getTopicPoundSmall();
                    GlideEngine.createGlideEngine().loadImage(Utils.getContext(), topicPoundSmall, tagIv);

                    ConstraintLayout cl_stroke = view.findViewById(R.id.cl_stroke);
                    ConstraintLayout cl_bg = view.findViewById(R.id.cl_bg);
                    String topicCardBorder = custombean.getTopicCardBorder();
                    if (topicCardBorder != null) {
                        // Only a value with exactly two comma-separated parts is used. For
                        // example, "#FF0000,#00FF00" gives a two-color gradient, while a single
                        // color leaves the default background.
                        String[] split = topicCardBorder.split(",");
                        if (split.length == 2) {
                            cl_stroke.setBackground(GradientShapeUtil.getGradientShape(new int[]{Color.parseColor(split[0]), Color.parseColor(split[1])}));
                        }
                    }


                    String topicCardBackground = custombean.getTopicCardBackground();
                    if (topicCardBackground != null) {
                        String[] split = topicCardBackground.split(",");
                        if (split.length == 2) {
                            cl_bg.setBackground(GradientShapeUtil.getGradientShape(new int[]{Color.parseColor(split[0]), Color.parseColor(split[1])}));
                        }
                    }

                    // Caps a tag's width at the screen width less 34 dp so one long topic name
                    // cannot exceed the row.
                    titleTv.setMaxWidth(GlobalUtil.getScreenWidth() - GlobalUtil.dip2px(34));
                    return view;
                }
            });

            tagFlowLayout.setOnTagClickListener((view, position, parent) -> {
                //如果跟当前话题一样时不需要跳转，直接消费掉
                if (from.equals("topic")) {
                    return true;
                }
                Bundle bundle = new Bundle();
                // The tapped position selects the topic, and its id is sent along with the game id
                // when the post has one.
                bundle.putInt("topicId", topics.get(position).getTopicId());
                if (entity.get().getGameId() != null) {
                    bundle.putInt("gameId", entity.get().getGameId());
                }
                viewModel.startActivity(HomeDiscuAreaActivity.class, bundle);
                // After navigating, false is returned, whereas the topic-page branch above returns
                // true without navigating.
                return false;
            });
        }
    });

    //进入新个人主页
    public BindingCommand onHeadClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle1 = new Bundle();
            // The profile page is opened with the post author's id under "userId".
            bundle1.putString("userId", entity.get().getUserId());
            viewModel.startActivity(ContainHeadActivity.class, bundle1);
        }
    });

    //进入评论页面
    public BindingCommand onCommentClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            MultiItemBean multiItemBean = new MultiItemBean();
            multiItemBean.setPostId(entity.get().getPostId());
            multiItemBean.setImgCount(entity.get().getImgCount());
            multiItemBean.setGameForumId(entity.get().getGameForumId());
            multiItemBean.setOrderType(mOrderType);
            // This flag separates a comment tap from a plain item tap carrying the same post
            // fields.
            multiItemBean.setClickCommentImg(true);
            if (entity.get().getGameId() != null) {
                multiItemBean.setGameId(entity.get().getGameId());
            }
            //在不同页面时获取不同的pageViewModel
            switch (from) {
                case "search":
                    searchPostViewModel.setClickItemSendMsg(multiItemBean, getSearchPosition());
                    break;
                case "mine":
                    profileViewModel.setClickItemSendMsg(multiItemBean, getProfilePosition());
                    break;
                case "trend":
                    trendViewModel.setClickItemSendMsg(multiItemBean, getTrendPosition());
                    break;
                case "area":
                    discussAreaViewModel.setClickItemSendMsg(multiItemBean, getDiscussAreaPosition());
                    break;
                case "topic":
                    topicListViewModel.setClickItemSendMsg(multiItemBean, getTopicPosition());
                    break;
            }
        }
    });

    //点击投票选项
    public BindingCommand onVoteClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            MultiItemBean multiItemBean = new MultiItemBean();
            multiItemBean.setPostType(entity.get().getPostType());
            multiItemBean.setPostId(entity.get().getPostId());
            multiItemBean.setImgCount(entity.get().getImgCount());
            multiItemBean.setGameForumId(entity.get().getGameForumId());
            multiItemBean.setOrderType(mOrderType);
            // This flag separates a vote tap from a plain item tap. From values other than the two
            // handled below send nothing.
            multiItemBean.setClickVoteItem(true);
            if (entity.get().getGameId() != null) {
                multiItemBean.setGameId(entity.get().getGameId());
            }
            //只有讨论区和个人页面处理投票点击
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

    //点赞，经身份校验切面处理
    public BindingCommand onLikeClickCommand = new BindingCommand(new OffItemVideoViewModel$9(this));


    public BindingCommand<ImageView> iv_head_img = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView iv_head_img) {
            // Loads the author's head image with a circular crop.
            Glide.with(Utils.getContext())
                    .load(entity.get().getUserHeadUrl())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(iv_head_img);
        }
    });
    //点赞
    public BindingCommand<CustomLikeButton> ivLike = new BindingCommand<>(new BindingConsumer<CustomLikeButton>() {
        @Override
        public void call(CustomLikeButton likeImg) {
            // Records the button for the like aspect body and recoverLikeState; nothing else
            // changes here.
            OffItemVideoViewModel.this.likeImg = likeImg;
        }
    });

    public BindingCommand<TextView> title = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView title) {
            // Off search pages the title view is neither recorded nor formatted here, since
            // postTitle carries those titles.
            if (from.equals("search")) {
                OffItemVideoViewModel.this.titleTv = title;
                setSearchTitle(title);
            }
        }
    });

    /**
     * 构造器
     */
    public OffItemVideoViewModel(BaseViewModel viewModel, String from, HomeOffWaterResponse.PostListBean resultsBean, int clickSendPost) {
        // The base class keeps the page view model as viewModel, which the commands use to start
        // activities.
        super(viewModel);
        // from chooses both the parent for click routing and whether titles go through search
        // highlighting, so it must be one of the page keys used in the switches.
        this.from = from;
        this.clickSendPost = clickSendPost;
        //相当于Model
        entity.set(resultsBean);
        pageFrom.set(from);

        interpretTv.set(Utils.getContext().getString(R.string.str_look_translate));
        // A clickSendPost of 1 selects the no-head variant, which shows the time and game name in
        // a line of its own.
        if (clickSendPost == 1) {
            headVibility.set(View.GONE);
            noheadVibility.set(View.VISIBLE);
            // The time gets " · " appended so the game name can follow it on the same line.
            noHeadTime.set(DateUtil.getDisplayTime(entity.get().getCreateTimestamp()) + " · ");
            noHeadGameName.set(entity.get().getGameName());
            // The color string from the user center for this game is passed to Color.parseColor.
            noHeadGameNameColor.set(Color.parseColor(UserCenter.getInstance().getBgColor(entity.get().getGameId()).getGameNameColor()));
        } else {
            headVibility.set(View.VISIBLE);
            noheadVibility.set(View.GONE);
        }

        // Runs after entity is set, because setTvContent reads the post through entity.
        setTvContent();

        // isLike and likeNum are seeded next from the raw post; any nonzero isLike value counts as
        // liked.
        commentCount = GlobalUtil.handlerNum(resultsBean.getCommentCount());
        //是否点赞
        isLike.set(resultsBean.getIsLike() != 0);
        //点赞数量
        likeNum.set(resultsBean.getLikeCount());

        //图文混排标题
        if (!from.equals("search")) {
            // Search titles are left for the title binding, which applies keyword highlighting
            // after a delay.
            PostSetImgUtils.setImg(resultsBean, postTitle);
        }

        //用户名身份图标
        PostSetImgUtils.setHomeUserNameAndUrl(resultsBean, userName, ivIden, ivIdenUrl, maxlength, ivIdenVisibility);
        //投票标题等
        if (resultsBean.getVoteVo() != null) {
            // With a vote, the title and choice label are set only for an option count of 1
            // (single choice) or above 1 (multiple choice). A count of 0 or less leaves both
            // empty.
            rlVoteVibilty.set(View.VISIBLE);
            HomeOffWaterResponse.PostListBean.VoteVoBean voteVo = resultsBean.getVoteVo();
            if (voteVo.getVoteOptionNum() == 1) {
                voteTitle.set(resultsBean.getVoteVo().getVoteTitle());
                voteChoose.set(Utils.getContext().getString(R.string.str_single_choice));
            } else if (voteVo.getVoteOptionNum() > 1) {
                voteTitle.set(resultsBean.getVoteVo().getVoteTitle());
                voteChoose.set(Utils.getContext().getString(R.string.str_more_choice));
            }
            // The end-time line is shown only when a deadline exists. It shows the "ended" text
            // once the vote is past its end, or the formatted deadline before then.
            if (voteVo.getDeadlineTimestamp() != null) {
                voteEndTimeVibilty.set(View.VISIBLE);
                if (voteVo.isOverEndTime()) {
                    voteEndtime.set(Utils.getContext().getString(R.string.str_vote_end));
                } else {
                    voteEndtime.set(String.format(StringUtils.getString(R.string.vote_end_time, TxImTimeUtil.getVoteTime(voteVo.getDeadlineTimestamp()))));
                }
            } else {
                voteEndTimeVibilty.set(View.GONE);
            }
            // The joined count goes through GlobalUtil.handlerNum before it is put into the
            // string.
            voteJoinnum.set(String.format(Utils.getContext().getString(R.string.vote_join_num), GlobalUtil.handlerNum(voteVo.getVoteUserNum())));

            // The first two options are shown only when at least two exist. The "more" hint
            // appears when a third exists: with 3 options it is VISIBLE, and with 2 it is GONE.
            if (voteVo.getOptionList() != null && voteVo.getOptionList().size() >= 2) {
                voteOptionOne.set(voteVo.getOptionList().get(0).getOptionContent());
                voteOptionTwo.set(voteVo.getOptionList().get(1).getOptionContent());
                moreOptionVibilty.set(voteVo.getOptionList().size() > 2 ? View.VISIBLE : View.GONE);
            }

        } else {
            // Without a vote the whole vote block is hidden, and its text fields stay empty.
            rlVoteVibilty.set(View.GONE);
        }

        //角标是否展示
        if (resultsBean.getUserModeratorIdentity() != null && resultsBean.getUserModeratorIdentity() != 2 && clickSendPost != 1) {
            // Only identity 0 and identity 3 pick a drawable. Other values that reach here set the
            // badge VISIBLE but leave drawableLogo unset.
            drawableLogoVisibility.set(View.VISIBLE);
            if (resultsBean.getUserModeratorIdentity() == 0) {
                drawableLogo.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.moderator_ban));
            } else if (resultsBean.getUserModeratorIdentity() == 3) {
                drawableLogo.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.moderator_guan_game));
            }
        } else {
            drawableLogoVisibility.set(View.GONE);
        }

    }

    /**
     * 设置内容
     */
    private void setTvContent() {
        // Content is shown only when the trimmed text is non-empty. When hidden, tv_content keeps
        // whatever it held before.
        if (!TextUtils.isEmpty(entity.get().getPostContent().trim()) && !entity.get().getPostContent().trim().equals("\n")) {
            contentVisibility.set(View.VISIBLE);
            String s = entity.get().getPostContent().trim();
            // The trimmed text is parsed for emoji before being put into tv_content.
            SpannableStringBuilder content1 = ParseEmojiUtil.setContentParseEmoji(AppApplication.getInstance(), s);
            tv_content.set(content1);
        } else {
            contentVisibility.set(View.GONE);
        }
    }

    /**
     * 翻译
     */
    private void translate() {
        // With no post the label is left unchanged, so the button still offers translation.
        if (ObjectUtils.isEmpty(entity.get())) {
            return;
        }
        // The in-progress label makes further taps on the button fall through both branches until
        // the request ends.
        interpretTv.set(Utils.getContext().getString(R.string.str_translating));
        String postId = String.valueOf(entity.get().getPostId());

        // The log tag comes from from and searchType, and the post id is sent as a string.
        CommonApiUtil.translate(StatisticsUtil.translateLog(from, searchType), 4, postId, new ResultCallback<TimeBasicResponse<TranslateEntity>>() {
            @Override
            public void onSucceed(TimeBasicResponse<TranslateEntity> result) {
                // The server flag decides success. A failed flag and a transport failure both
                // reset the label so the user can try again.
                if (result.isSuccess()) {
                    TranslateEntity data = result.getData();
                    String contentForPostList = data.getContentForPostList();

                    String postTitle = data.getPostTitle();
                    // The title is always replaced with the translated one, but the content below
                    // only when the translated content is non-empty.
                    PostSetImgUtils.setInterpretImg(entity.get(), OffItemVideoViewModel.this.postTitle, postTitle);
                    if (ObjectUtils.isNotEmpty(contentForPostList)) {
                        String s = contentForPostList.trim();
                        SpannableStringBuilder infoDetails = ParseEmojiUtil.setContentParseEmoji(AppApplication.getInstance(), s);
                        tv_content.set(infoDetails);
                    }
                    // The label moves to "look original", so the next click runs the restore path.
                    interpretTv.set(Utils.getContext().getString(R.string.str_look_original));
                } else {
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
     * 设置点赞数量
     */
    public void setLikeMethod(boolean isAdd) {
        // The count is stepped by one in the requested direction. For example, likeNum 5 with
        // isAdd true gives 6.
        if (isAdd) {
            likeNum.set(likeNum.get() + 1);
        } else {
            likeNum.set(likeNum.get() - 1);
        }
        // isLike is flipped whether isAdd is true or false, so each call is expected to match one
        // like or unlike.
        isLike.set(!isLike.get());
    }


    /**
     * Pushes the current isLike into the bound button; this does nothing until ivLike has supplied
     * one.
     */
    public void recoverLikeState() {
        if (likeImg != null) {
            likeImg.setLiked(isLike.get());
        }
    }

    /**
     * 设置搜索帖子富文本
     */
    private void setSearchTitle(TextView title) {
        // The formatting runs 100 ms later on the Handler of the calling thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // from is checked again because the delayed work runs after this call returns.
                if (from.equals("search")) {
                    // Non-official posts keep the view's existing padding; official ones get a 15
                    // px left inset.
                    if (entity.get().getIsOfficial() != 0) {
                        title.setPadding(15, 0, 0, 0);
                    }
                    String title_update = entity.get().getPostTitle();
                    //搜索关键词高亮
                    Pattern pattern_post_title_prefix = Pattern.compile("<em>");
                    Pattern pattern_post_title_suffix = Pattern.compile("</em>");
                    Matcher matcher = pattern_post_title_prefix.matcher(title_update);
                    // Highlight tags become colored font tags. For example, "Best <em>tips</em>"
                    // becomes "Best <font color=#FF3B4B>tips</font>".
                    String post_titlpro = matcher.replaceAll("<font color=#FF3B4B>");
                    matcher = pattern_post_title_suffix.matcher(post_titlpro);
                    String update_title_string = matcher.replaceAll("</font>");
                    Integer identity = entity.get().getUserModeratorIdentity();
                    // Identities 1 and 3 count as moderator. A null identity counts as not a
                    // moderator.
                    boolean moderator = identity != null && (identity == 1 || identity == 3);
                    //按版主身份和精华状态在标题前加图标
                    if (moderator && entity.get().getIsElite() == 0) {
                        // A moderator's post that is not elite gets a single image tag in front of
                        // the highlighted title.
                        String str_jiaprefix = "<img src='2131231514'> ";
                        update_title_string = str_jiaprefix + update_title_string;
                        title.setText(Html.fromHtml(update_title_string, source -> {
                            // Each img src is parsed as a drawable resource id and drawn at its
                            // intrinsic size.
                            int i = Integer.parseInt(source);
                            Drawable d = ContextCompat.getDrawable(Utils.getContext(), i);
                            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                            return d;
                        }, null));
                    } else if (moderator && entity.get().getIsElite() != 0) {
                        // A moderator's elite post gets the moderator image followed by the elite
                        // image, both ahead of the title.
                        String str_jiaprefix = "<img src='2131231122'> ";
                        String update_title_string_jia = "<img src='2131231514'> ";
                        update_title_string = update_title_string_jia + str_jiaprefix + update_title_string;
                        title.setText(Html.fromHtml(update_title_string, source -> {
                            int i = Integer.parseInt(source);
                            Drawable d = ContextCompat.getDrawable(Utils.getContext(), i);
                            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                            return d;
                        }, null));
                    } else if (!moderator && entity.get().getIsElite() != 0) {
                        String str_jiaprefix = "<img src='2131231122'> ";
                        update_title_string = str_jiaprefix + update_title_string;
                        title.setText(Html.fromHtml(update_title_string, source -> {
                            int i = Integer.parseInt(source);
                            Drawable d = ContextCompat.getDrawable(Utils.getContext(), i);
                            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                            return d;
                        }, null));
                    } else {
                        // Posts that are neither moderator nor elite get only the highlighted
                        // title, with no images.
                        title.setText(Html.fromHtml(update_title_string));
                    }
                }
            }
        }, 100);
    }

    /**
     * 根据类型设置时间显示
     *
     * @param type
     */
    public void setSearchType(int type) {
        // Type 2 shows the bare time. Type -2, or clickSendPost 4 when the type is neither, adds "
        // · " plus the game name and its color. Every other case shows the bare time.
        if (type == 2) {
            tv_time.set(DateUtil.getDisplayTime(entity.get().getCreateTimestamp()));
        } else if (type == -2) {
            tv_time.set(DateUtil.getDisplayTime(entity.get().getCreateTimestamp()) + " · ");
            headGameName.set(entity.get().getGameName());
            headGameNameColor.set(Color.parseColor(UserCenter.getInstance().getBgColor(entity.get().getGameId()).getGameNameColor()));
        } else if (clickSendPost == 4) {
            tv_time.set(DateUtil.getDisplayTime(entity.get().getCreateTimestamp()) + " · ");
            headGameName.set(entity.get().getGameName());
            headGameNameColor.set(Color.parseColor(UserCenter.getInstance().getBgColor(entity.get().getGameId()).getGameNameColor()));
        } else {
            tv_time.set(DateUtil.getDisplayTime(entity.get().getCreateTimestamp()));
        }
    }

    /**
     * 设置排序类型
     *
     * @param order_type
     */
    public void setOrderType(int order_type) {
        mOrderType = order_type;
    }

    /**
     * 设置讨论区parentModel ,获取当前position
     */
    public void setDiscussViewModel(DiscussAreaViewModel discussAreaViewModel) {
        this.discussAreaViewModel = discussAreaViewModel;
    }

    /**
     * 设置动态parentModel ,获取当前position
     */
    public void setTrendViewModel(TrendViewModel trendViewModel) {
        this.trendViewModel = trendViewModel;
    }

    /**
     * 设置话题parentModel ,获取当前position
     */
    public void setTopicViewModel(TopicListViewModel topicListViewModel) {
        this.topicListViewModel = topicListViewModel;
    }

    /**
     * 设置搜索parentModel ,获取当前position
     */
    public void setSearchViewModel(SearchPostViewModel searchPostViewModel) {
        this.searchPostViewModel = searchPostViewModel;
    }

    /**
     * 设置用户主页parentModel ,获取当前position
     */
    public void setProfileViewModel(ProfilePostViewModel profileViewModel, int type) {
        this.profileViewModel = profileViewModel;
        // searchType is set only here, and the translation statistics and log read it.
        this.searchType = type;
    }

    public int getSearchPosition() {
        // Position comes from the parent's list lookup of this item. These getters require the
        // matching setter to have run.
        return this.searchPostViewModel.getItemPosition(this);
    }

    public int getTopicPosition() {
        return this.topicListViewModel.getItemPosition(this);
    }

    public int getProfilePosition() {
        return this.profileViewModel.getItemPosition(this);
    }

    public int getTrendPosition() {
        return this.trendViewModel.getItemPosition(this);
    }

    public int getDiscussAreaPosition() {
        return this.discussAreaViewModel.getItemPosition(this);
    }
}
