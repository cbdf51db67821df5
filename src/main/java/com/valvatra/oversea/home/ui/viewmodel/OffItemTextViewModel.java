/*
 * Binds one text post in a feed list to its layout through observable fields and binding commands.
 * The constructor fills the display fields once from the post entity and the clickSendPost mode.
 * Later taps on the row, comment, vote, topic or head build a MultiItemBean or Bundle and pass it
 * on; for row, comment and vote taps the receiver is the list view model picked by the from
 * string, which the matching setter must supply before any tap arrives. The translate button
 * switches title and content between translated and original text, and its own label holds that
 * state. In search mode the title is drawn straight onto a captured TextView after a short delay
 * instead of through postTitle.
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
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One instance per list row. The parent view model given to super starts activities, while the
 * per-page view models set later receive tap results along with this row's current position.
 */
public class OffItemTextViewModel extends MultiItemViewModel<BaseViewModel> {
    //单条数据的ViewModel
    public ObservableField<String> tv_time = new ObservableField<>();
    public ObservableField<SpannableStringBuilder> postTitle = new ObservableField<>();
    public ObservableField<SpannableStringBuilder> tv_content = new ObservableField<>();
    /**
     * The translate button's label is also its state: look-translate, then translating while a
     * request runs, then look-original once a translation is shown.
     */
    public ObservableField<String> interpretTv = new ObservableField<>();

    /**
     * Starts as true when the entity's isLike is non-zero; setLikeMethod flips it after each like
     * or unlike.
     */
    public ObservableBoolean isLike = new ObservableBoolean();
    public ObservableInt likeNum = new ObservableInt();
    public ObservableField<String> pageFrom = new ObservableField<>();
    public ObservableInt contentVisibility = new ObservableInt();
    public ObservableField<HomeOffWaterResponse.PostListBean> entity = new ObservableField<>();

    /**
     * Always set as an opposite pair with noheadVibility: mode 1 hides the header row and shows
     * the compact time-and-game line instead.
     */
    public ObservableInt headVibility = new ObservableInt();//头像显示
    public ObservableInt noheadVibility = new ObservableInt();//头像不显示
    public ObservableField<String> noHeadGameName = new ObservableField<>();
    public ObservableField<String> noHeadTime = new ObservableField<>();
    public ObservableField<Integer> noHeadGameNameColor = new ObservableField<>();

    public ObservableField<String> headGameName = new ObservableField<>();
    public ObservableField<Integer> headGameNameColor = new ObservableField<>();

    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<Drawable> ivIden = new ObservableField<>();
    public ObservableField<String> ivIdenUrl = new ObservableField<>();
    public ObservableInt ivIdenVisibility = new ObservableInt();
    /**
     * Filled together with userName and the badge fields by PostSetImgUtils.setHomeUserNameAndUrl
     * in the constructor.
     */
    public ObservableField<Integer> maxlength = new ObservableField<>();

    public ObservableInt rlVoteVibilty = new ObservableInt();
    public ObservableInt voteEndTimeVibilty = new ObservableInt();
    public ObservableInt moreOptionVibilty = new ObservableInt();//是否显示更多选项
    public ObservableField<String> voteTitle = new ObservableField<>();
    public ObservableField<String> voteChoose = new ObservableField<>();
    public ObservableField<String> voteEndtime = new ObservableField<>();
    public ObservableField<String> voteJoinnum = new ObservableField<>();
    public ObservableField<String> voteOptionOne = new ObservableField<>();
    public ObservableField<String> voteOptionTwo = new ObservableField<>();
    //logo
    public ObservableField<Drawable> drawableLogo = new ObservableField<>();
    public ObservableInt drawableLogoVisibility = new ObservableInt();

    /**
     * Captured only in search mode by the title command, so that going back to the original text
     * can redraw the title on the same view.
     */
    private TextView titleTv;

    /**
     * Page key. The values search, area, mine, trend and topic decide which view model receives
     * row and comment taps; any other value makes those taps do nothing. It also selects the
     * search title path and is passed to the statistics and translate logging.
     */
    String from;
    /**
     * Display mode. A value of 1 selects the compact header and hides the moderator logo; 4 adds
     * the game name in setSearchType's default branch.
     */
    int clickSendPost;
    ProfilePostViewModel profileViewModel;
    SearchPostViewModel searchPostViewModel;
    TopicListViewModel topicListViewModel;
    DiscussAreaViewModel discussAreaViewModel;
    TrendViewModel trendViewModel;
    /**
     * Copied into every bean sent on a row, comment or vote tap; set through setOrderType.
     */
    int mOrderType;

    public OffItemTextViewModel(BaseViewModel viewModel, String from, HomeOffWaterResponse.PostListBean entity, int clickSendPost) {
        super(viewModel);
        // The entity must be stored first, because setTvContent and the compact-header lines read
        // it through this.entity, not through the parameter.
        this.entity.set(entity);
        this.from = from;
        this.clickSendPost = clickSendPost;
        this.pageFrom.set(this.from);

        // The initial label puts the translate button into its untranslated state, which the click
        // command compares against.
        interpretTv.set(Utils.getContext().getString(R.string.str_look_translate));
        if (clickSendPost == 1) {
            headVibility.set(View.GONE);
            noheadVibility.set(View.VISIBLE);
            // In compact mode the time gets a " · " suffix so the game name can follow it on the
            // same line.
            noHeadTime.set(DateUtil.getDisplayTime(this.entity.get().getCreateTimestamp()) + " · ");
            noHeadGameName.set(this.entity.get().getGameName());
            // The colour string from UserCenter must be a format Color.parseColor accepts, such as
            // "#RRGGBB", or the constructor throws.
            noHeadGameNameColor.set(Color.parseColor(UserCenter.getInstance().getBgColor(this.entity.get().getGameId()).getGameNameColor()));
        } else {
            headVibility.set(View.VISIBLE);
            noheadVibility.set(View.GONE);
        }
        setTvContent();
        commentCount = GlobalUtil.handlerNum(entity.getCommentCount());
        isLike.set(entity.getIsLike() != 0);

        likeNum.set(entity.getLikeCount());
        // The from value must be non-null here. Search titles skip setImg because the title
        // command writes them onto the TextView directly.
        if (!from.equals("search")) {
            PostSetImgUtils.setImg(entity, postTitle);
        }
        //用户头像和认证
        PostSetImgUtils.setHomeUserNameAndUrl(entity, userName, ivIden, ivIdenUrl, maxlength, ivIdenVisibility);
        //投票的处理
        if (entity.getVoteVo() != null) {
            rlVoteVibilty.set(View.VISIBLE);
            HomeOffWaterResponse.PostListBean.VoteVoBean voteVoBean = entity.getVoteVo();
            // An option count of 1 shows the single-choice text, and 2 or more shows the
            // multi-choice text; 0 or less leaves both title and choice text unset.
            if (voteVoBean.getVoteOptionNum() == 1) {
                voteTitle.set(entity.getVoteVo().getVoteTitle());
                voteChoose.set(Utils.getContext().getString(R.string.str_single_choice));
            } else if (voteVoBean.getVoteOptionNum() > 1) {
                voteTitle.set(entity.getVoteVo().getVoteTitle());
                voteChoose.set(Utils.getContext().getString(R.string.str_more_choice));
            }

            // Without a deadline the end-time line is hidden; with one, it shows either the ended
            // text or the formatted remaining time.
            if (voteVoBean.getDeadlineTimestamp() != null) {
                voteEndTimeVibilty.set(View.VISIBLE);
                if (voteVoBean.isOverEndTime()) {
                    voteEndtime.set(Utils.getContext().getString(R.string.str_vote_end));
                } else {
                    String voteText = StringUtils.getString(R.string.vote_end_time, TxImTimeUtil.getVoteTime(voteVoBean.getDeadlineTimestamp()));
                    voteEndtime.set(String.format(voteText));
                }
            } else {
                voteEndTimeVibilty.set(View.GONE);
            }
            // The participant count passes through GlobalUtil.handlerNum, the same formatter used
            // for commentCount.
            voteJoinnum.set(String.format(Utils.getContext().getString(R.string.vote_join_num), GlobalUtil.handlerNum(voteVoBean.getVoteUserNum())));
            // With 3 options the first two are shown and the more-options marker is visible. With
            // exactly 2 the marker is hidden. With fewer than 2 the option fields stay unset.
            if (voteVoBean.getOptionList() != null && voteVoBean.getOptionList().size() >= 2) {
                voteOptionOne.set(voteVoBean.getOptionList().get(0).getOptionContent());
                voteOptionTwo.set(voteVoBean.getOptionList().get(1).getOptionContent());
                moreOptionVibilty.set(voteVoBean.getOptionList().size() > 2 ? View.VISIBLE : View.GONE);
            }
        } else {
            rlVoteVibilty.set(View.GONE);
        }

        //根据版主身份显示Logo
        if (entity.getUserModeratorIdentity() != null && entity.getUserModeratorIdentity() != 2 &&
                clickSendPost != 1) {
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

    //按钮的点击事件
    public BindingCommand<TextView> interpretBtnClick = new BindingCommand<TextView>(() -> {
        // Logging happens before the label changes, so statistics see the label as it was at the
        // moment of the tap.
        StatisticsUtil.clickTranslateBtn(from, this.searchType, interpretTv);
        // While the label reads translating, neither branch matches, so repeated taps during a
        // request do nothing.
        if (interpretTv.get().equals(AppApplication.getContext().getString(R.string.str_look_translate))) {
            translate();
        } else if (interpretTv.get().equals(AppApplication.getContext().getString(R.string.str_look_original))) {
            // Going back to the original re-runs the same title path used at build time: setImg
            // for feeds, or the delayed TextView write for search.
            if (!from.equals("search")) {
                PostSetImgUtils.setImg(entity.get(), postTitle);
            } else {
                setSearchTitle(titleTv);
            }
            setTvContent();
            interpretTv.set(Utils.getContext().getString(R.string.str_look_translate));
        }
    });

    //条目的点击事件
    public BindingCommand itemClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Post type is set only on this bean, not on the comment or vote beans. The game id is
            // added only when the post has one.
            MultiItemBean bean = new MultiItemBean();
            bean.setPostType(entity.get().getPostType());
            bean.setPostId(entity.get().getPostId());
            bean.setImgCount(entity.get().getImgCount());
            bean.setGameForumId(entity.get().getGameForumId());
            bean.setOrderType(mOrderType);
            if (entity.get().getGameId() != null) {
                bean.setGameId(entity.get().getGameId());
            }
            // The view model for the current page key must already be set, since each case calls
            // it and its position getter directly.
            switch (from) {
                case "search":
                    searchPostViewModel.setClickItemSendMsg(bean, getSearchPosition());
                    break;
                case "area":
                    discussAreaViewModel.setClickItemSendMsg(bean, getDiscussAreaPosition());
                    break;
                case "mine":
                    profileViewModel.setClickItemSendMsg(bean, getProfilePosition());
                    break;
                case "trend":
                    trendViewModel.setClickItemSendMsg(bean, getTrendPosition());
                    break;
                case "topic":
                    topicListViewModel.setClickItemSendMsg(bean, getTopicPosition());
                    break;
            }
        }
    });
    /**
     * Set only through setProfileViewModel; otherwise it stays 0. It is passed to the click
     * statistics and the translate log.
     */
    int searchType;
    /**
     * Holds the comment count already formatted by GlobalUtil.handlerNum in the constructor.
     */
    public String commentCount;
    //通过条目的flowlayout
    public BindingCommand<TagFlowLayout> flowlayout = new BindingCommand<>(new BindingConsumer<TagFlowLayout>() {
        @Override
        public void call(TagFlowLayout tagFlowLayout) {
            //获取bean
            HomeOffWaterResponse.PostListBean entity = OffItemTextViewModel.this.entity.get();
            // With no post bound, this returns early and the flow layout keeps no adapter.
            if (entity == null) return;
            List<HomeOffWaterResponse.PostListBean.TopicsBean> topics = entity.getTopics();
            //流布局的转化
            tagFlowLayout.setAdapter(new TagAdapter<HomeOffWaterResponse.PostListBean.TopicsBean>(topics) {
                @Override
                public View getView(FlowLayout parent, int position, HomeOffWaterResponse.PostListBean.TopicsBean bean) {
                    View inflate = View.inflate(Utils.getContext(), R.layout.flow_layout_tv, null);
                    TextView title = inflate.findViewById(R.id.title_tv);
                    title.setText(topics.get(position).getTopicName());
                    ImageView iv_flow_img = inflate.findViewById(R.id.iv_flow);
                    // The colour scheme is looked up by game id again for every tag view the
                    // adapter builds.
                    CustomBackgroundBean bgColor = UserCenter.getInstance().getBgColor(OffItemTextViewModel.this.entity.get().getGameId());
                    String topicPoundSmall = bgColor.getTopicPoundSmall();
                    GlideEngine.createGlideEngine().loadImage(Utils.getContext(), topicPoundSmall, iv_flow_img);
                    ConstraintLayout cl_stroke = inflate.findViewById(R.id.cl_stroke);
                    ConstraintLayout cl_bg = inflate.findViewById(R.id.cl_bg);
                    String topicCardBorder = bgColor.getTopicCardBorder();
                    // A border value like "#111111,#222222" splits into two colours for a two-stop
                    // gradient. Any other number of parts leaves the default background.
                    if (topicCardBorder != null) {
                        String[] strings = topicCardBorder.split(",");
                        if (strings.length == 2) {
                            cl_stroke.setBackground(GradientShapeUtil.getGradientShape(new int[]{Color.parseColor(strings[0]), Color.parseColor(strings[1])}));
                        }
                    }
                    String topicCardBackground = bgColor.getTopicCardBackground();
                    if (topicCardBackground != null) {
                        String[] strings = topicCardBackground.split(",");
                        if (strings.length == 2) {
                            cl_bg.setBackground(GradientShapeUtil.getGradientShape(new int[]{Color.parseColor(strings[0]), Color.parseColor(strings[1])}));
                        }
                    }
                    // Caps the tag text at the screen width minus 34dp so one long topic name
                    // stays inside the row.
                    title.setMaxWidth(GlobalUtil.getScreenWidth() - GlobalUtil.dip2px(34));
                    return inflate;
                }
            });

            //点击话题的事件
            tagFlowLayout.setOnTagClickListener((view, position, parent) -> {
                // On the topic page a tag tap returns true at once without opening anything.
                if (from.equals("topic")) return true;
                Bundle bundle = new Bundle();
                // The position indexes the same topics list the adapter was built from.
                bundle.putInt("topicId", topics.get(position).getTopicId());
                if (OffItemTextViewModel.this.entity.get().getGameId() != null) {
                    bundle.putInt("gameId", OffItemTextViewModel.this.entity.get().getGameId());
                }
                viewModel.startActivity(HomeDiscuAreaActivity.class, bundle);
                return false;
            });
        }
    });

    public BindingCommand onHeadClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The profile screen receives the post author's id as a string under the userId key.
            bundle.putString("userId", entity.get().getUserId());
            viewModel.startActivity(ContainHeadActivity.class, bundle);
        }
    });

    public BindingCommand onCommentClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Same routing as itemClick, but the bean is flagged with setClickCommentImg and
            // carries no post type.
            MultiItemBean bean = new MultiItemBean();
            bean.setPostId(entity.get().getPostId());
            bean.setImgCount(entity.get().getImgCount());
            bean.setGameForumId(entity.get().getGameForumId());
            bean.setOrderType(mOrderType);
            bean.setClickCommentImg(true);
            if (entity.get().getGameId() != null) {
                bean.setGameId(entity.get().getGameId());
            }
            switch (from) {
                case "search":
                    searchPostViewModel.setClickItemSendMsg(bean, getSearchPosition());
                    break;
                case "area":
                    discussAreaViewModel.setClickItemSendMsg(bean, getDiscussAreaPosition());
                    break;
                case "mine":
                    profileViewModel.setClickItemSendMsg(bean, getProfilePosition());
                    break;
                case "trend":
                    trendViewModel.setClickItemSendMsg(bean, getTrendPosition());
                    break;
                case "topic":
                    topicListViewModel.setClickItemSendMsg(bean, getTopicPosition());
                    break;
            }
        }
    });

    public BindingCommand onVoteClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            MultiItemBean bean = new MultiItemBean();
            bean.setPostId(entity.get().getPostId());
            bean.setImgCount(entity.get().getImgCount());
            bean.setGameForumId(entity.get().getGameForumId());
            bean.setOrderType(mOrderType);
            bean.setClickVoteItem(true);
            if (entity.get().getGameId() != null) {
                bean.setGameId(entity.get().getGameId());
            }
            // Vote taps are forwarded only from the area and mine pages; on other pages they are
            // dropped.
            switch (from) {
                case "area":
                    discussAreaViewModel.setClickItemSendMsg(bean, getDiscussAreaPosition());
                    break;
                case "mine":
                    profileViewModel.setClickItemSendMsg(bean, getProfilePosition());
                    break;
            }
        }
    });


    /**
     * Likes go through TextLikeClickAction, so the identity-auth aspect wraps every like tap.
     */
    public BindingCommand onLikeClickCommand = new BindingCommand<>(new TextLikeClickAction(this));


    public BindingCommand<ImageView> iv_head_img = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            // Loads the author's head image with a circle crop each time the command binds to a
            // view.
            Glide.with(Utils.getContext())
                    .load(entity.get().getUserHeadUrl())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(imageView);
        }
    });

    public BindingCommand<CustomLikeButton> ivLike = new BindingCommand<>(new BindingConsumer<CustomLikeButton>() {
        @Override
        public void call(CustomLikeButton customLikeButton) {
            // Keeps the button so recoverLikeState can later reset its visual state.
            likeImg = customLikeButton;
        }
    });

    //点赞按钮
    public CustomLikeButton likeImg;

    public BindingCommand<TextView> title = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView tv) {
            // Only search mode captures the view and draws the title on it; on other pages the
            // title comes from postTitle.
            if (from.equals("search")) {
                titleTv = tv;
                setSearchTitle(tv);
            }
        }
    });

    private void setTvContent() {
        // getPostContent must be non-null because trim is called on it. Content such as "  \n "
        // trims to empty, so the block is hidden.
        if (TextUtils.isEmpty(entity.get().getPostContent().trim()) || entity.get().getPostContent().trim().equals("\n")) {
            contentVisibility.set(View.GONE);
        } else {
            contentVisibility.set(View.VISIBLE);
            String content = entity.get().getPostContent().trim();
            SpannableStringBuilder sb = ParseEmojiUtil.setContentParseEmoji(AppApplication.getInstance(), content);
            tv_content.set(sb);
        }
    }

    /**
     * 翻译接口
     */
    private void translate() {
        // With no post bound, nothing is sent and the label stays unchanged.
        if (ObjectUtils.isEmpty(entity.get())) {
            return;
        }
        // Setting the translating label before the request is what blocks further taps in
        // interpretBtnClick.
        interpretTv.set(Utils.getContext().getString(R.string.str_translating));
        String id = String.valueOf(entity.get().getPostId());
        // The post id is sent as a string, and the log tag is derived from the page key and
        // searchType.
        CommonApiUtil.translate(StatisticsUtil.translateLog(from, searchType), 4, id, new ResultCallback<TimeBasicResponse<TranslateEntity>>() {
            @Override
            public void onSucceed(TimeBasicResponse<TranslateEntity> data) {
                // The translated title always goes through setInterpretImg. Content is replaced
                // only when the translation is non-empty; otherwise the original content stays.
                if (data.isSuccess()) {
                    TranslateEntity entity = data.getData();
                    String content = entity.getContentForPostList();
                    String title = entity.getPostTitle();
                    PostSetImgUtils.setInterpretImg(OffItemTextViewModel.this.entity.get(), postTitle, title);

                    if (ObjectUtils.isNotEmpty(content)) {
                        String trim = content.trim();
                        SpannableStringBuilder sb = ParseEmojiUtil.setContentParseEmoji(AppApplication.getInstance(), trim);
                        tv_content.set(sb);
                    }
                    // The next tap goes back to the original.
                    interpretTv.set(Utils.getContext().getString(R.string.str_look_original));
                } else {
                    // Both the unsuccessful-response and failure paths restore the translate
                    // label, so the user can try again.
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
     * The argument picks the direction of the count change, while the flag is flipped whatever the
     * argument. For example, a count of 10 with a like becomes 11 and the flag goes from false to
     * true.
     */
    public void setLikeMethod(boolean isLike) {
        if (isLike) {
            likeNum.set(likeNum.get() + 1);
        } else {
            likeNum.set(likeNum.get() - 1);
        }
        this.isLike.set(!this.isLike.get());
    }

    /**
     * 恢复点赞按钮的状态
     */
    public void recoverLikeState() {
        // likeImg stays null until the ivLike command has bound, and until then this does nothing.
        // Otherwise it sets the button to the stored isLike value.
        if (likeImg != null) {
            likeImg.setLiked(isLike.get());
        }
    }

    /**
     * 延时设置标题
     */
    private void setSearchTitle(TextView tv) {
        // The Handler uses the calling thread's looper and runs the block once, 100 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Official posts get 15 pixels of left padding on the title view.
                if (entity.get().getIsOfficial() != 0) {//官方帖子
                    tv.setPadding(15, 0, 0, 0);
                }

                String s = entity.get().getPostTitle();
                // Search highlight tags are rewritten: "<em>" becomes a font tag with colour
                // #FF3B4B, and "</em>" becomes "</font>".
                Pattern p = Pattern.compile("<em>");
                Matcher m = p.matcher(s);
                String rs = m.replaceAll("<font color=#FF3B4B>");
                Matcher m1 = Pattern.compile("</em>").matcher(rs);
                String title = m1.replaceAll("</font>");
                Integer identity = entity.get().getUserModeratorIdentity();
                // Here, moderator means identity 1 or 3, which is a different rule from the
                // constructor's logo rule.
                boolean isModerator = identity != null && (identity == 1 || identity == 3);
                // There are four cases: moderator and elite gets two image prefixes, elite only
                // gets one, moderator only gets the other, and neither gets plain HTML.
                if (isModerator && entity.get().getIsElite() != 0) {
                    String source = "<img src='2131231514'> " +
                            "<img src='2131231122'> " + title;
                    tv.setText(Html.fromHtml(source, s1 -> {
                        // The image getter reads each src value as an integer drawable resource id
                        // and sizes the drawable to its intrinsic bounds so Html can lay it out.
                        int idValue = Integer.parseInt(s1);
                        Drawable drawable = ContextCompat.getDrawable(Utils.getContext(), idValue);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        return drawable;
                    }, null));
                } else if (!isModerator && entity.get().getIsElite() != 0) {
                    String source2 = "<img src='2131231122'> " + title;
                    tv.setText(Html.fromHtml(source2, s1 -> {
                        int idValue = Integer.parseInt(s1);
                        Drawable drawable = ContextCompat.getDrawable(Utils.getContext(), idValue);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        return drawable;
                    }, null));
                } else if (isModerator && entity.get().getIsElite() == 0) {
                    String source2 = "<img src='2131231514'> " + title;
                    tv.setText(Html.fromHtml(source2, s1 -> {
                        int idValue = Integer.parseInt(s1);
                        Drawable drawable = ContextCompat.getDrawable(Utils.getContext(), idValue);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        return drawable;
                    }, null));

                } else {
                    tv.setText(Html.fromHtml(title));
                }
            }
        }, 100);
    }

    //设置类型
    public void setSearchType(int type) {
        // Type 2 shows only the time. Type -2 adds the separator, game name and game colour. Any
        // other type does the same as -2 only when clickSendPost is 4.
        if (type == 2) {
            tv_time.set(DateUtil.getDisplayTime(entity.get().getCreateTimestamp()));
        } else if (type == -2) {
            tv_time.set(DateUtil.getDisplayTime(entity.get().getCreateTimestamp()) + " · ");
            headGameName.set(entity.get().getGameName());
            headGameNameColor.set(Color.parseColor(UserCenter.getInstance().getBgColor(entity.get().getGameId()).getGameNameColor()));
        } else {
            if (clickSendPost == 4) {
                tv_time.set(DateUtil.getDisplayTime(entity.get().getCreateTimestamp()) + " · ");
                headGameName.set(entity.get().getGameName());
                headGameNameColor.set(Color.parseColor(UserCenter.getInstance().getBgColor(entity.get().getGameId()).getGameNameColor()));
            } else {
                tv_time.set(DateUtil.getDisplayTime(entity.get().getCreateTimestamp()));
            }
        }
    }

    /**
     * Copied into each tap bean, so it must be set before any tap to take effect.
     */
    public void setOrderType(int mOrderType) {
        this.mOrderType = mOrderType;
    }

    /**
     * The owning page must call this setter, or the matching one below, before taps arrive.
     */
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
     * Also stores searchType, which is the only place that field is set.
     */
    public void setProfileViewModel(ProfilePostViewModel profileViewModel, int searchType) {
        this.profileViewModel = profileViewModel;
        this.searchType = searchType;
    }

    /**
     * The position getters ask the owning list view model for this row's index at tap time, so the
     * index reflects the current list order.
     */
    public int getTopicPosition() {
        return topicListViewModel.getItemPosition(OffItemTextViewModel.this);
    }

    public int getSearchPosition() {
        return searchPostViewModel.getItemPosition(OffItemTextViewModel.this);
    }

    public int getProfilePosition() {
        return profileViewModel.getItemPosition(OffItemTextViewModel.this);
    }

    public int getTrendPosition() {
        return trendViewModel.getItemPosition(OffItemTextViewModel.this);
    }

    public int getDiscussAreaPosition() {
        return discussAreaViewModel.getItemPosition(OffItemTextViewModel.this);
    }

}
