/*
 * View model for one post card with a single horizontal image in a list. The constructor copies a
 * PostListBean into observable fields for data binding: the time and head layout, trimmed content,
 * like state, vote summary and moderator badge. Binding commands capture views (image, like
 * button, title) and handle taps, sending MultiItemBean events to whichever host list view model
 * matches the from string. The host has to inject itself through the matching setter before any
 * tap or position lookup, because the commands dereference that field. Translation toggles the
 * title and content between original and translated text, and the interpretTv label text serves as
 * the toggle's state.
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

public class OffItemOneHorImgViewModel extends MultiItemViewModel<BaseViewModel> {
    public  TextView content;
    /**
     * Captured by the ivLike binding and null until it runs. LikeClickAction animates it, and
     * recoverLikeState checks it for null.
     */
    public  CustomLikeButton likeImg;
    /**
     * 文章发表的时间
     */
    public ObservableField<String> tv_time = new ObservableField<>();
    /**
     * 文章标题
     */
    public ObservableField<SpannableStringBuilder> postTitle = new ObservableField<>();
    /**
     * 文章内容
     */
    public ObservableField<SpannableStringBuilder> tv_content = new ObservableField<>();
    /**
     * 翻译文案
     */
    public ObservableField<String> interpretTv = new ObservableField<>();
    /**
     * 是否点赞
     */
    public ObservableBoolean isLike = new ObservableBoolean();
    /**
     * Formatted once by GlobalUtil.handlerNum in the constructor and held as a plain String, so
     * later changes are not observed by the view.
     */
    public String commentCount;
    /**
     * 点赞数量
     */
    public ObservableInt likeNum = new ObservableInt();
    /**
     * The post behind this card, set once in the constructor. Nearly every command and helper
     * reads it through get() and assumes it is non-null.
     */
    public ObservableField<HomeOffWaterResponse.PostListBean> entity = new ObservableField<>();
    public ObservableField<String> pageFrom = new ObservableField<>();
    /**
     * Set by setTvContent: GONE when the trimmed post content is empty, VISIBLE otherwise.
     */
    public ObservableInt contentVisibility = new ObservableInt();
    /**
     * headVibility and noheadVibility are always set as a pair so exactly one is visible;
     * clickSendPost == 1 selects the no-head layout.
     */
    public ObservableInt headVibility = new ObservableInt();
    public ObservableInt noheadVibility = new ObservableInt();
    public ObservableField<String> noHeadGameName = new ObservableField<>();
    public ObservableField<String> noHeadTime = new ObservableField<>();
    /**
     * Colour int parsed from the per-game gameNameColor string held in UserCenter.
     */
    public ObservableField<Integer> noHeadGameNameColor = new ObservableField<>();

    public ObservableField<String> headGameName = new ObservableField<>();
    public ObservableField<Integer> headGameNameColor = new ObservableField<>();

    public ObservableField<String> userName = new ObservableField<>();// 用户昵称
    public ObservableField<Drawable> ivIden = new ObservableField<>();// 标识图
    public ObservableField<String> ivIdenUrl = new ObservableField<>();
    public ObservableInt ivIdenVisibility = new ObservableInt();// 标识图是否显示
    public ObservableField<Integer> maxlength = new ObservableField<>();// 长度、字数限制
    public ObservableInt rlVoteVibilty = new ObservableInt();// 投票item是否显示
    public ObservableInt voteEndTimeVibilty = new ObservableInt();// 投票item结束时间是否显示
    public ObservableInt moreOptionVibilty = new ObservableInt();// 两个选项以上的显示、不显示
    public ObservableField<String> voteTitle = new ObservableField<>();// 投票item 标题
    public ObservableField<String> voteChoose = new ObservableField<>();// 单选或多选题
    public ObservableField<String> voteEndtime = new ObservableField<>();// 投票结束时间
    public ObservableField<String> voteJoinnum = new ObservableField<>();// 参与数量
    public ObservableField<String> voteOptionOne = new ObservableField<>();// 投票选项one
    public ObservableField<String> voteOptionTwo = new ObservableField<>();// 投票选项two
    public ObservableField<Drawable> drawableLogo = new ObservableField<>();
    public ObservableInt drawableLogoVisibility = new ObservableInt();
    /**
     * First image of the post, cached by drawableImg. onImgClickCommand reads its abnormal flag,
     * so the image binding must have run before a tap.
     */
    private HomeOffWaterResponse.PostListBean.ImgContentBean mImgContentBean;

    /**
     * The ImageView from drawableImg, passed to ShowBigImageUtil as the view the full-screen
     * preview opens from.
     */
    private ImageView bigIv;

    /**
     * The label text acts as state. "Look translate" starts a translation and "look original"
     * restores the original title and content. While the "translating" label is shown, neither
     * branch matches and a tap does nothing.
     */
    public BindingCommand<TextView> interpretBtnClick = new BindingCommand<>(() -> {
        // Logged before the branch, so every tap is counted, including taps during a translation.
        StatisticsUtil.clickTranslateBtn(this.from,this.searchType,interpretTv);

        if (interpretTv.get().equals(AppApplication.getContext().getString(R.string.str_look_translate))) {
            translate();
        } else if (interpretTv.get().equals(AppApplication.getContext().getString(R.string.str_look_original))) {
            // Search titles carry highlight markup, so they are rebuilt from the saved titleTv
            // rather than through PostSetImgUtils.
            if (!this.from.equals("search")) {
                PostSetImgUtils.setImg(entity.get(), postTitle);
            }else{
                setSearchTitle(this.titleTv);
            }
            setTvContent();
            interpretTv.set(Utils.getContext().getString(R.string.str_look_translate));
        }
    });

    /**
     * item条目点击事件
     */
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            MultiItemBean multiItemBean = new MultiItemBean();
            multiItemBean.setPostType(entity.get().getPostType());
            multiItemBean.setPostId(entity.get().getPostId());
            multiItemBean.setImgCount(entity.get().getImgCount());
            multiItemBean.setGameForumId(entity.get().getGameForumId());
            multiItemBean.setOrderType(mOrderType);
            if(entity.get().getGameId()!=null){
                multiItemBean.setGameId(entity.get().getGameId());
            }
            // An unknown source drops the event. A known one needs its host field injected, or the
            // call throws NullPointerException.
            switch (from) {
                case "mine":
                    profileViewModel.setClickItemSendMsg(multiItemBean, getProfilePosition());
                    break;
                case "topic":
                    topicListViewModel.setClickItemSendMsg(multiItemBean, getTopicPosition());
                    break;
                case "search":
                    searchPostViewModel.setClickItemSendMsg(multiItemBean, getSearchPosition());
                    break;
                case "area":
                    discussAreaViewModel.setClickItemSendMsg(multiItemBean, getDiscussAreaPosition());
                    break;
                case "trend":
                    trendViewModel.setClickItemSendMsg(multiItemBean, getTrendPosition());
                    break;
                default:
                    break;
            }
        }
    });

    /**
     * Opens a one-image preview of the first image with type 1 at index 0, then reports a view to
     * the host, but only when the post has a gameId.
     */
    public BindingCommand onImgClickCommand = new BindingCommand<ImageView>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {

            List<ImageBean> beans = new ArrayList<>();
            beans.add(new ImageBean(entity.get().getImgContent().get(0).getUrl(), mImgContentBean.getAbnormal(), 1));
            ShowBigImageUtil.show(beans, bigIv, 0, beans.get(0).getType());
            if(entity.get().getGameId()!=null){
                switch (from) {
                    case "mine":
                       profileViewModel.setViewCount(entity.get().getGameId(),entity.get().getPostId());
                        break;
                    case "topic":
                        topicListViewModel.setViewCount(entity.get().getGameId(),entity.get().getPostId());
                        break;
                    case "search":
                        searchPostViewModel.setViewCount(entity.get().getGameId(),entity.get().getPostId());
                        break;
                    case "area":
                        discussAreaViewModel.setViewCount(entity.get().getGameId(),entity.get().getPostId());
                        break;
                    case "trend":
                        trendViewModel.setViewCount(entity.get().getGameId(),entity.get().getPostId());
                        break;
                    default:
                        break;
                }
            }
        }
    });
    /**
     * 是否显示gif标识
     */
    public ObservableBoolean isGif = new ObservableBoolean();
    public BindingCommand<ImageView> drawableImg = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            // Height keeps a 16:9 ratio over the screen width minus 32dp. For example, with a
            // 1080px screen where 32dp is 96px: (1080 - 96) / (16 / 9) = 553.5, truncated to 553.
            int height = (int) ((GlobalUtil.getScreenWidth() - GlobalUtil.dip2px(32)) / (16f / 9));
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.height = height;
            imageView.setLayoutParams(layoutParams);

            // The size is applied even when there is no post, and bigIv is stored in both cases;
            // only the loading needs the entity.
            HomeOffWaterResponse.PostListBean postListBean = entity.get();
            if (postListBean != null) {
                mImgContentBean = postListBean.getImgContent().get(0);
                isGif.set(mImgContentBean.isGif());
                //加载图片
                GlideEngine.createGlideEngine().loadAbnormalImage(AppApplication.getInstance(), mImgContentBean.getUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp", imageView, mImgContentBean.getAbnormal(), R.drawable.error_5, R.drawable.image_default_05);
            }
            OffItemOneHorImgViewModel.this.bigIv = imageView;

        }
    });
    /**
     * Copied into every event this item sends; set through setOrderType.
     */
    int mOrderType;
    /**
     * The five host view models, one per source; only the one that matches from needs to be set.
     */
    TrendViewModel trendViewModel;
    TopicListViewModel topicListViewModel;
    SearchPostViewModel searchPostViewModel;
    ProfilePostViewModel profileViewModel;
    DiscussAreaViewModel discussAreaViewModel;
    /**
     * Fills the topic tag row from the post's topics and wires tag taps; does nothing when the
     * entity is null.
     */
    public BindingCommand<TagFlowLayout> flowlayout = new BindingCommand<>(new BindingConsumer<TagFlowLayout>() {
        @Override
        public void call(TagFlowLayout t) {
            HomeOffWaterResponse.PostListBean posts = entity.get();
            if (posts == null) {
                return;
            }
            List<HomeOffWaterResponse.PostListBean.TopicsBean> datas = posts.getTopics();
            t.setAdapter(new TagAdapter<HomeOffWaterResponse.PostListBean.TopicsBean>(datas) {
                @Override
                public View getView(FlowLayout parent, int position, HomeOffWaterResponse.PostListBean.TopicsBean s) {

                    View view = View.inflate(Utils.getContext(), R.layout.flow_layout_tv, null);
                    TextView textView = view.findViewById(R.id.title_tv);
                    textView.setText(datas.get(position).getTopicName());
                    ImageView ivFlow = view.findViewById(R.id.iv_flow);

                    // Tag icon and colours come from per-game settings looked up by the post's
                    // gameId.
                    CustomBackgroundBean customBackgroundBean = UserCenter.getInstance().getBgColor(entity.get().getGameId());
                    String smlurl = customBackgroundBean.getTopicPoundSmall();
                    GlideEngine.createGlideEngine().loadImage(Utils.getContext(), smlurl, ivFlow);

                    ConstraintLayout clStroke = view.findViewById(R.id.cl_stroke);
                    ConstraintLayout clBg = view.findViewById(R.id.cl_bg);
                    String topicCardBorder = customBackgroundBean.getTopicCardBorder();

                    if (topicCardBorder != null) {
                        // A border string must hold exactly two comma-separated colours, for
                        // example "#112233,#445566", which become a two-stop gradient. Any other
                        // count leaves the default background, and an unparsable colour makes
                        // Color.parseColor throw.
                        String[] split = topicCardBorder.split(",");
                        if (split.length == 2) {

                            clStroke.setBackground(GradientShapeUtil.getGradientShape(new int[]{Color.parseColor(split[0]), Color.parseColor(split[1])}));
                        }
                    }
                    String topicCardBackground = customBackgroundBean.getTopicCardBackground();
                    if (topicCardBackground != null) {
                        String[] split = topicCardBackground.split(",");
                        if (split.length == 2) {

                            clBg.setBackground(GradientShapeUtil.getGradientShape(new int[]{Color.parseColor(split[0]), Color.parseColor(split[1])}));
                        }
                    }

                    //设置帖子的话题最大可用宽度为 屏幕宽度减去34dp
                    textView.setMaxWidth(GlobalUtil.getScreenWidth() - GlobalUtil.dip2px(34));
                    return view;
                }
            });

            //item的点击事件
            t.setOnTagClickListener((view, position, parent) -> {

                if (from.equals("topic")) {
                    return true;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("topicId", datas.get(position).getTopicId());
                if(entity.get().getGameId()!=null){
                    bundle.putInt("gameId", entity.get().getGameId());
                }
                viewModel.startActivity(HomeDiscuAreaActivity.class,bundle);
                return false;
            });

            return;
        }
    });

    /**
     * Opens ContainHeadActivity for the post author, passing the userId.
     */
    public BindingCommand onHeadClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("userId", entity.get().getUserId());
            viewModel.startActivity(ContainHeadActivity.class, bundle);

        }
    });
    /**
     * Source key. Only "mine", "topic", "search", "area" and "trend" route events; a null value
     * throws at the first switch or equals.
     */
    String from;
    /**
     * Same payload as itemClick without the post type, flagged with clickCommentImg so the host
     * can tell a comment tap apart.
     */
    public BindingCommand onCommentClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            MultiItemBean multiItemBean = new MultiItemBean();
            multiItemBean.setPostId(entity.get().getPostId());
            multiItemBean.setImgCount(entity.get().getImgCount());
            multiItemBean.setGameForumId(entity.get().getGameForumId());
            multiItemBean.setOrderType(mOrderType);
            multiItemBean.setClickCommentImg(true);
            if(entity.get().getGameId()!=null){
                multiItemBean.setGameId(entity.get().getGameId());
            }
            switch (from) {
                case "mine":
                    profileViewModel.setClickItemSendMsg(multiItemBean, getProfilePosition());
                    break;
                case "topic":
                    topicListViewModel.setClickItemSendMsg(multiItemBean, getTopicPosition());
                    break;
                case "search":
                    searchPostViewModel.setClickItemSendMsg(multiItemBean, getSearchPosition());
                    break;
                case "area":
                    discussAreaViewModel.setClickItemSendMsg(multiItemBean, getDiscussAreaPosition());
                    break;
                case "trend":
                    trendViewModel.setClickItemSendMsg(multiItemBean, getTrendPosition());
                    break;
                default:
                    break;
            }
        }
    });
    /**
     * Vote taps are forwarded only for the "mine" and "area" sources; every other source ignores
     * them.
     */
    public BindingCommand onVoteClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            MultiItemBean multiItemBean = new MultiItemBean();
            multiItemBean.setPostId(entity.get().getPostId());
            multiItemBean.setImgCount(entity.get().getImgCount());
            multiItemBean.setGameForumId(entity.get().getGameForumId());
            multiItemBean.setOrderType(mOrderType);
            multiItemBean.setClickVoteItem(true);
            if(entity.get().getGameId()!=null){
                multiItemBean.setGameId(entity.get().getGameId());
            }
            switch (from) {
                case "mine":
                    profileViewModel.setClickItemSendMsg(multiItemBean, getProfilePosition());
                    break;
                case "area":
                    discussAreaViewModel.setClickItemSendMsg(multiItemBean, getDiscussAreaPosition());
                    break;
                default:
                    break;
            }
        }
    });

    /**
     * The like tap goes through LikeClickAction and so through the identity-auth around advice
     * before any like logic runs.
     */
    public BindingCommand onLikeClickCommand = new BindingCommand(new LikeClickAction(this));
    /**
     * Layout selector: 1 picks the no-head layout and hides the moderator logo; 4 adds the game
     * name after the time in setSearchType.
     */
    int clickSendPost;
    public BindingCommand<ImageView> iv_head_img = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            // The avatar URL is loaded by Glide with a circle crop each time the binding fires.
            Glide.with(Utils.getContext()).load(entity.get().getUserHeadUrl())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(imageView);
        }
    });

    public BindingCommand<CustomLikeButton> ivLike = new BindingCommand<>(new BindingConsumer<CustomLikeButton>() {
        @Override
        public void call(CustomLikeButton customLikeButton) {
            likeImg = customLikeButton;
        }
    });
    /**
     * Saved only for the search source, so the translation toggle can rebuild the highlighted
     * title later.
     */
    private TextView titleTv;
    public BindingCommand<TextView> title = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView textView) {
            if(from.equals("search")){
                titleTv = textView;
                setSearchTitle(textView);
            }
        }
    });

    /**
     * Copies the bean into fields in order. The entity must be set first, because setTvContent and
     * the head fields read it back through entity.get().
     */
    public OffItemOneHorImgViewModel(BaseViewModel viewModel, String from, HomeOffWaterResponse.PostListBean postListBean, int clickSendPost) {
        super(viewModel);
        this.from = from;
        this.clickSendPost = clickSendPost;
        entity.set(postListBean);
        pageFrom.set(from);
        // The label starts at "look translate", so the first tap on the translate button starts a
        // translation.
        interpretTv.set(Utils.getContext().getString(R.string.str_look_translate));
        if (clickSendPost==1) {
            headVibility.set(View.GONE);
            noheadVibility.set(View.VISIBLE);

            // The no-head row shows the time, a " · " separator, then the game name in that game's
            // colour.
            noHeadTime.set(DateUtil.getDisplayTime(entity.get().getCreateTimestamp()) + " · ");
            noHeadGameName.set(entity.get().getGameName());
            noHeadGameNameColor.set(Color.parseColor(UserCenter.getInstance().getBgColor(entity.get().getGameId()).getGameNameColor()));

        }else{
            headVibility.set(View.VISIBLE);
            noheadVibility.set(View.GONE);
        }

        // Requires a non-null postContent, because setTvContent trims it.
        setTvContent();
        commentCount = GlobalUtil.handlerNum(postListBean.getCommentCount());
        // Any non-zero isLike counts as liked.
        isLike.set(postListBean.getIsLike() != 0);
        likeNum.set(postListBean.getLikeCount());

        // Search titles are not set here; the title binding builds them later through
        // setSearchTitle.
        if (!from.equals("search")) {
            PostSetImgUtils.setImg(postListBean, postTitle);
        }
        PostSetImgUtils.setHomeUserNameAndUrl(postListBean, userName, ivIden, ivIdenUrl, maxlength, ivIdenVisibility);

        if (postListBean.getVoteVo() != null) {
            rlVoteVibilty.set(View.VISIBLE);
            HomeOffWaterResponse.PostListBean.VoteVoBean voteVo = postListBean.getVoteVo();
            // One option sets single choice and more than one sets multiple choice. Zero or a
            // negative value leaves both the title and the choice text unset.
            if (voteVo.getVoteOptionNum() == 1) {
                voteTitle.set(postListBean.getVoteVo().getVoteTitle());
                voteChoose.set(Utils.getContext().getString(R.string.str_single_choice));
            } else if (voteVo.getVoteOptionNum() > 1) {
                voteTitle.set(postListBean.getVoteVo().getVoteTitle());
                voteChoose.set(Utils.getContext().getString(R.string.str_more_choice));
            }

            // The end-time row is shown only when there is a deadline; it reads as ended once
            // isOverEndTime is true, and otherwise shows the formatted deadline.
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
            voteJoinnum.set(String.format(Utils.getContext().getString(R.string.vote_join_num), GlobalUtil.handlerNum(voteVo.getVoteUserNum())));
            // Shows the first two options, and the "more" row only when there are more than two.
            // For example, 3 options makes it VISIBLE; fewer than 2 leaves all three fields
            // untouched.
            if (voteVo.getOptionList() != null && voteVo.getOptionList().size() >= 2) {
                voteOptionOne.set(voteVo.getOptionList().get(0).getOptionContent());
                voteOptionTwo.set(voteVo.getOptionList().get(1).getOptionContent());
                moreOptionVibilty.set(voteVo.getOptionList().size() > 2 ? View.VISIBLE : View.GONE);
            }
        } else {
            rlVoteVibilty.set(View.GONE);
        }

        //设置标准贴贴吧标示和版主标示
        if (postListBean.getUserModeratorIdentity() != null&&postListBean.getUserModeratorIdentity()!=2&&clickSendPost!=1) {
            drawableLogoVisibility.set(View.VISIBLE);
            if (postListBean.getUserModeratorIdentity() == 0) {
                drawableLogo.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.moderator_ban));
            } else if (postListBean.getUserModeratorIdentity() == 3) {
                drawableLogo.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.moderator_guan_game));

            }
        } else {
            drawableLogoVisibility.set(View.GONE);
        }
    }

    /**
     * 帖子内容
     */
    private void setTvContent() {
        // Blank content, meaning empty after trimming, hides the content view and leaves
        // tv_content as it was.
        if (TextUtils.isEmpty(entity.get().getPostContent().trim()) || entity.get().getPostContent().trim().equals("\n")) { //没有内容
            contentVisibility.set(View.GONE);
        } else {
            contentVisibility.set(View.VISIBLE);
            String newStr = entity.get().getPostContent().trim();
            // Emoji codes in the trimmed text are turned into spans before the text is published.
            SpannableStringBuilder spannableStringBuilder = ParseEmojiUtil.setContentParseEmoji(AppApplication.getInstance(), newStr);
            tv_content.set(spannableStringBuilder);
        }
    }

    /**
     * 翻译
     */
    private void translate() {
        // No post means no request and no label change.
        if (ObjectUtils.isEmpty(entity.get())) {
            return;
        }

        // The "translating" label makes interpretBtnClick ignore taps until the reply sets another
        // label.
        interpretTv.set(Utils.getContext().getString(R.string.str_translating));
        String id = String.valueOf(entity.get().getPostId());
        // The label shows the translating text until a reply arrives. A successful reply
        // switches it to "look original"; any other reply, and onFailure, return it to "look
        // translate".
        CommonApiUtil.translate(StatisticsUtil.translateLog(from,searchType), 4, id, new ResultCallback<TimeBasicResponse<TranslateEntity>>() {
            @Override
            public void onSucceed(TimeBasicResponse<TranslateEntity> data) {
                if (data.isSuccess()) {
                    TranslateEntity result = data.getData();
                    String newStr = result.getContentForPostList();
                    String title = result.getPostTitle();
                    // The title is rebuilt with the translated title text through PostSetImgUtils.
                    PostSetImgUtils.setInterpretImg(entity.get(), postTitle, title);

                    //表情解析
                    if (ObjectUtils.isNotEmpty(newStr)) {
                        String s = newStr.trim();
                        SpannableStringBuilder spannableStringBuilder = ParseEmojiUtil.setContentParseEmoji(AppApplication.getInstance(), s);
                        tv_content.set(spannableStringBuilder);
                    }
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
     * 用于点赞、取消点赞(标题、tab、个人中心推荐点赞共用一个方法，与哪个来源的数据有关)
     */
    public void setLikeMethod(boolean isLike) {
        // The argument decides whether the count goes up or down, but the flag flips on every
        // call. For example, with isLike true and likeNum 5, setLikeMethod(true) gives 6 and sets
        // isLike to false, so callers must pass the value that matches the toggle.
        if (isLike) {
            likeNum.set(likeNum.get() + 1);
        } else {
            likeNum.set(likeNum.get() - 1);

        }
        this.isLike.set(!this.isLike.get());
    }

    /**
     * 点赞请求失败 还原点赞状态
     */
    public void recoverLikeState() {
        // Puts the button back to the stored flag; this does nothing if the ivLike binding has not
        // captured a button yet.
        if (likeImg != null) {
            likeImg.setLiked(isLike.get());
        }
    }

    /**
     * 设置搜索列表页的后缀内容
     */
    private void setSearchTitle(TextView textView) {
        // Posted 100 ms later on a Handler bound to the calling thread's Looper; the from check is
        // repeated when it runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(from.equals("search")){
                    // Official posts get a 15px left pad on the title.
                    if (entity.get().getIsOfficial() != 0) {
                        textView.setPadding(15, 0, 0, 0);
                    }
                    String content = entity.get().getPostTitle();
                    // Search highlight tags become font tags for Html.fromHtml. For example, "a
                    // <em>b</em>" becomes "a <font color=#FF3B4B>b</font>".
                    Pattern pattern = Pattern.compile("<em>");
                    Matcher matcher = pattern.matcher(content);
                    String content_new = matcher.replaceAll("<font color=#FF3B4B>");
                    pattern = Pattern.compile("</em>");
                    matcher = pattern.matcher(content_new);
                    String content_new1 = matcher.replaceAll("</font>");

                    Integer identity = entity.get().getUserModeratorIdentity();
                    // A moderator here means identity 1 or 3. The moderator and elite flags
                    // together pick one of four layouts: a moderator icon only, an elite icon
                    // only, plain text, or both icons.
                    boolean moderator = identity != null && (identity == 1 || identity == 3);
                    if (moderator && entity.get().getIsElite() == 0) {
                        // The img src holds an integer that the ImageGetter below passes to
                        // getDrawable as a resource id.
                        String html5 = "<img src='2131231514'> " + content_new1;
                        textView.setText(Html.fromHtml(html5, new Html.ImageGetter() {
                            @Override
                            public Drawable getDrawable(String source) {
                                // Parses the src back into a resource id and gives the drawable
                                // its intrinsic bounds, which fromHtml needs in order to lay it
                                // out.
                                int resourceId = Integer.parseInt(source);

                                Drawable drawable = ContextCompat.getDrawable(Utils.getContext(), resourceId);
                                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                                return drawable;
                            }
                        }, null));
                    } else if (!moderator && entity.get().getIsElite() != 0) {
                        String html5 = "<img src='2131231122'> " + content_new1;
                        textView.setText(Html.fromHtml(html5, new Html.ImageGetter() {
                            @Override
                            public Drawable getDrawable(String source) {
                                int resourceId = Integer.parseInt(source);
                                Drawable drawable = ContextCompat.getDrawable(Utils.getContext(), resourceId);
                                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                                return drawable;
                            }
                        }, null));
                    } else if (!moderator && entity.get().getIsElite() == 0) {
                        textView.setText(Html.fromHtml(content_new1));
                    } else {
                        String html5 = "<img src='2131231514'> <img src='2131231122'> " + content_new1;
                        textView.setText(Html.fromHtml(html5, new Html.ImageGetter() {
                            @Override
                            public Drawable getDrawable(String source) {
                                int resourceId = Integer.parseInt(source);
                                Drawable drawable = ContextCompat.getDrawable(Utils.getContext(), resourceId);
                                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                                return drawable;
                            }
                        }, null));
                    }
                }
            }
        },100);
    }
    /**
     * searchType 2 shows the time only, and -2 adds the separator and the coloured game name. Any
     * other value uses clickSendPost: 4 gives the same layout as -2, and anything else shows the
     * time only. This parameter is not stored; the field comes from setProfileViewModel.
     */
    public void setSearchType(int searchType) {
        if(searchType ==2 ){//游戏专用搜索
            tv_time.set(DateUtil.getDisplayTime(entity.get().getCreateTimestamp()));

        }else if(searchType == -2){//话题资源单独搜索
            tv_time.set(DateUtil.getDisplayTime(entity.get().getCreateTimestamp())+" · ");
            headGameName.set(entity.get().getGameName());
            headGameNameColor.set(Color.parseColor(UserCenter.getInstance().getBgColor(entity.get().getGameId()).getGameNameColor()));
        }else{
            if (clickSendPost==4) {
                tv_time.set(DateUtil.getDisplayTime(entity.get().getCreateTimestamp())+" · ");
                headGameName.set(entity.get().getGameName());
                headGameNameColor.set(Color.parseColor(UserCenter.getInstance().getBgColor(entity.get().getGameId()).getGameNameColor()));
            }else {
                tv_time.set(DateUtil.getDisplayTime(entity.get().getCreateTimestamp()));
            }
        }
    }


    public void setOrderType(int orderType) {
        this.mOrderType = orderType;
    }
    public int getProfilePosition() {
        // The position is asked of the host each time, so it follows the item's current place in
        // the list; profileViewModel must be set.
        return profileViewModel.getItemPosition(this);
    }
    public void setDiscussViewModel(DiscussAreaViewModel viewModel) {
        this.discussAreaViewModel = viewModel;
    }

    public int getDiscussAreaPosition() {
        return discussAreaViewModel.getItemPosition(this);
    }
    public void setTrendViewModel(TrendViewModel trendViewModel) {
        this.trendViewModel = trendViewModel;
    }

    public int getTrendPosition() {
        return trendViewModel.getItemPosition(this);
    }
    public void setTopicViewModel(TopicListViewModel topicViewModel) {
        this.topicListViewModel = topicViewModel;
    }
    public int getTopicPosition() {
        return topicListViewModel.getItemPosition(this);
    }
    public void setSearchViewModel(SearchPostViewModel searchViewModel) {
        this.searchPostViewModel = searchViewModel;
    }
    public int getSearchPosition() {
        return searchPostViewModel.getItemPosition(this);
    }
    /**
     * Passed to the statistics calls for translation; set only through setProfileViewModel and 0
     * otherwise.
     */
    int searchType;
    /**
     * Sets the profile host and the search type used for statistics together.
     */
    public void setProfileViewModel(ProfilePostViewModel profileViewModel,int searchType) {
        this.profileViewModel = profileViewModel;
        this.searchType = searchType;
    }

}
