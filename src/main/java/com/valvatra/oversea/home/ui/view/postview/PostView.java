/*
 * Shows one post's detail page: a title with optional badges, a view-count and time line, the HTML
 * body in a read-only RichEditor, a last-edit line and topic tags, plus an optional vote block and
 * a translate/original toggle. initData or refreshData passes the response to loadWebData. That
 * method builds the body HTML either from the server's H5 field or from the content items, filters
 * it for XSS when the editor asks, and then shows it directly or first fetches vote details so the
 * vote HTML can be appended. The editor's loadFinish callback then fills the header and footer and
 * notifies the OnLoadFinishListener. mHtmlString, originalHtmlString and voteHtml are shared by
 * loading, voting and translating, and insertAllHtml always shows the body followed by voteHtml.
 */
package com.valvatra.oversea.home.ui.view.postview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.misaza.basiclib.ResultCallback;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.usercenter.CustomBackgroundBean;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.DateUtil;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.misaza.librarycommon.utils.GradientShapeUtil;
import com.misaza.librarycommon.utils.ShowBigImageUtil;
import com.misaza.librarycommon.utils.StatisticsUtil;
import com.misaza.time.webeditor.REUtil;
import com.misaza.time.webeditor.RichEditor;
import com.valvatra.oversea.R;
import com.valvatra.oversea.app.CommonApiUtil;
import com.valvatra.oversea.home.entity.PostDetailResponse;
import com.valvatra.oversea.home.entity.TranslateEntity;
import com.valvatra.oversea.home.entity.VoteDetailBean;
import com.valvatra.oversea.home.entity.VoteDetailEntity;
import com.valvatra.oversea.home.ui.activity.HomeDiscuAreaActivity;
import com.valvatra.oversea.home.ui.activity.LinkTransitActivity;
import com.valvatra.oversea.home.ui.activity.PostDetailActivity;
import com.valvatra.oversea.home.utils.HtmlPareUtils;
import com.jalvono.photo.preview.ImageBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class PostView extends ConstraintLayout {
    private Context mContext;
    private RichEditor mRichEditor;
    private TextView tvTitle;
    /**
     * Last response given to initData or refreshData; setTitleDes, the topic chips and the click
     * handlers read the game id and flags from it, so it must be set before they run.
     */
    private PostDetailResponse mResponse;
    /**
     * Body HTML currently shown, without the vote block; translate() replaces it with the
     * translated body, and reloadWebData and getVoteHtml re-insert it.
     */
    private String mHtmlString;
    private OnLoadFinishListener mOnLoadFinishListener;
    /**
     * Vote block HTML appended after the body by insertAllHtml; it stays an empty string for posts
     * without a vote, so appending adds nothing, and loadFinish only measures the vote position
     * when it is non-empty.
     */
    private String voteHtml = "";
    private TextView mTvTranslate;
    private String originalTitle;
    /**
     * Snapshot of the body taken right after loadWebData builds it and never touched by
     * translate(), so "look original" and getHtml always get the untranslated body.
     */
    private String originalHtmlString;
    /**
     * Filled when the vote detail request succeeds; getVoteToTopHeight writes the measured height
     * into it before passing it to the listener.
     */
    private VoteDetailEntity voteDetailEntity;

    /**
     * Only the body is loaded here; the header and footer are filled later, when the editor
     * reports loadFinish.
     */
    public void initData(PostDetailResponse response){
        mResponse = response;
        setEditorData(response);
    }

    public PostView(Context context) {
        super(context);
        initView(context);
    }

    public PostView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PostView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        mContext = context;
        // Inflated with attachToRoot true, so the layout's children become children of this view
        // and the findViewById calls below and elsewhere search them.
        LayoutInflater.from(context).inflate(R.layout.post_view_layout,this,true);
        mRichEditor = findViewById(R.id.rich_editor);
        mTvTranslate = findViewById(R.id.tvTranslate);
        mRichEditor.setInputEnabled(false);
        mRichEditor.clearBackTxt();
        mRichEditor.setPadding(GlobalUtil.dip2px(5),0,GlobalUtil.dip2px(5),10);

        // The button's label doubles as the translation state: "look translate" starts a request,
        // and "look original" restores the saved title and body. Any other label, such as the
        // "translating" text shown during a request, does neither, but the statistics event is
        // still reported without a "type" entry.
        mTvTranslate.setOnClickListener(view -> {
            String s1 = mTvTranslate.getText().toString();
            Bundle bundle = new Bundle();
            if (s1.equals(mContext.getString(R.string.str_look_translate))) {
                translate();
                bundle.putString("type","translate");
            }else if (s1.equals(mContext.getString(R.string.str_look_original))) {
                // originalTitle is set in setHeadData; if it is empty, setTitleDes falls back to
                // the response title anyway.
                setTitleDes(originalTitle);
                insertAllHtml(originalHtmlString);
                mTvTranslate.setText(R.string.str_look_translate);
                bundle.putString("type","original");
            }
            bundle.putString("source","postdeatil");
            StatisticsUtil.reportNormalParams(Utils.getContext(), "post_translate_start", bundle);
        });
    }

    /**
     * Unlike initData, this fills the header and footer and calls onFinish right away, then
     * rebuilds the body. loadWebData also registers a new click listener whose loadFinish will
     * fill the header and footer again once the page loads.
     */
    public void refreshData(PostDetailResponse response){
        if (mRichEditor!=null){
            mRichEditor.refresh();
        }
        mResponse = response;
        setHeadData(response);
        setFootData(response);
        loadWebData(response);
        if (mOnLoadFinishListener !=null){
            mOnLoadFinishListener.onFinish();
        }
        // The body is rebuilt from the untranslated response, so the toggle goes back to offering
        // a translation.
        mTvTranslate.setText(R.string.str_look_translate);
    }

    /**
     * 重新加载编辑器内容
     */
    public void reloadWebData() {
        if (mRichEditor!=null&&!TextUtils.isEmpty(mHtmlString)){
            // Posted so that it runs after layout, when getHeight returns the measured height; the
            // editor is then pinned to that height while the HTML is replaced, and setEditorData
            // is what resets it to wrap content.
            mRichEditor.post(() -> {
                //获取当前高度
                int currentHeight = mRichEditor.getHeight();
                insertAllHtml(mHtmlString);
                mRichEditor.getLayoutParams().height = currentHeight;
            });
        }

    }

    /**
     * Looks up the same view that initView stored in mRichEditor.
     */
    public RichEditor getEditor(){
        return findViewById(R.id.rich_editor);
    }

    private void setHeadData(PostDetailResponse response){
        // tvTitle is first assigned here, so setHeadData must run before any setTitleDes call,
        // including the one made by the translate toggle.
        tvTitle = findViewById(R.id.tv_postTitle);
        TextView tvTime = findViewById(R.id.tv_postTime);
        PostDetailResponse.PostDetailBean detailBean = response.getPostDetail();
        originalTitle = detailBean.getPostTitle();
        // An empty argument makes setTitleDes use the post's own title.
        setTitleDes("");
        // Builds text such as "120" + browse label + " · " + display time; the count is
        // concatenated as-is, with no number formatting.
        tvTime.setText(detailBean.getBrowseCount()+mContext.getString(R.string.str_browser)+" · "+DateUtil.getDisplayTimeMoreLanguage(detailBean.getCreateTimestamp(),mContext));
    }

    /**
     * Chooses badges from the post flags: official only (isOfficial 1, isElite 0), elite only
     * (isOfficial not 1, isElite not 0), both (isOfficial 1, isElite not 0) or none. A null or
     * empty title leaves the previous text in place.
     */
    private void setTitleDes(String transTitle){
        PostDetailResponse.PostDetailBean detailBean = mResponse.getPostDetail();
        String title = TextUtils.isEmpty(transTitle)?detailBean.getPostTitle():transTitle;
        if (title!=null&&!title.isEmpty()) {
            if (detailBean.getIsOfficial() == 1 && detailBean.getIsElite() == 0) {
                SpannableStringBuilder spannable = new SpannableStringBuilder();
                // U+FFFC is a one-character placeholder; the ImageSpan over index 0 to 1 draws the
                // badge in its place, and the space separates it from the title.
                spannable.append("\ufffc").append(" ").append(title);
                spannable.setSpan(new ImageSpan(Utils.getContext(), R.drawable.title_guan, ImageSpan.ALIGN_CENTER), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvTitle.setText(spannable);
            } else if (detailBean.getIsOfficial() != 1 && detailBean.getIsElite() != 0) {
                SpannableStringBuilder spannable = new SpannableStringBuilder();
                spannable.append("\ufffc").append(" ").append(title);
                spannable.setSpan(new ImageSpan(Utils.getContext(), R.drawable.icon_jing, ImageSpan.ALIGN_CENTER), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvTitle.setText(spannable);
            }  else if (detailBean.getIsOfficial() == 1 && detailBean.getIsElite() != 0) {
                // The layout is placeholder, space, space, placeholder, space, title; for the
                // title "Hi" the text is 6 characters, the official badge covers index 0 and the
                // elite badge covers index 3.
                SpannableStringBuilder spannable = new SpannableStringBuilder("\ufffc" + " " + " " + "\ufffc"+" "+title);
                spannable.setSpan(new ImageSpan(Utils.getContext(), R.drawable.title_guan, ImageSpan.ALIGN_CENTER), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ImageSpan(Utils.getContext(), R.drawable.icon_jing, ImageSpan.ALIGN_CENTER), 3, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvTitle.setText(spannable);
            }  else {
                SpannableStringBuilder spannable = new SpannableStringBuilder();
                spannable.append(title);
                tvTitle.setText(spannable);
            }
        }
    }

    private void setEditorData(PostDetailResponse response){
        // Resets a height that reloadWebData may have pinned, so the editor can size itself to the
        // new content.
        mRichEditor.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        loadWebData(response);
    }

    private void loadWebData(PostDetailResponse response){
        List<PostDetailResponse.PostDetailBean.PostContentBean> postContent = response.getPostDetail().getPostContent();
        final List<ImageBean> imgList = new ArrayList<>();
        List<String> urlList = new ArrayList<>();
        List<String> linkPostIdList = new ArrayList<>();
        // One pass over the content items collects: image items (type 2 with a URL) for the
        // big-image viewer; URLs of abnormal items, whatever their type and even when the URL is
        // empty; and post ids of linked posts marked deleted.
        for (int i = 0; i < postContent.size(); i++) {
            PostDetailResponse.PostDetailBean.PostContentBean postContentBean = postContent.get(i);
            if (postContentBean.getContentType() == 2&&!TextUtils.isEmpty(postContentBean.getUrl())) {
                imgList.add(new ImageBean(postContentBean.getUrl(),postContentBean.getAbnormal(),2));
            }
            if (postContentBean.getAbnormal()) {
                //异常图片
                urlList.add(postContentBean.getUrl());
            }
            if (postContentBean.getContentLink() != null && postContentBean.getContentLink().isDelete()) {
                linkPostIdList.add(postContentBean.getContentLink().getPostId());
            }
        }

        // Both lists reach HtmlPareUtils before the getFinalHtml calls below build the final body.
        HtmlPareUtils.setBusinessList(urlList, linkPostIdList);

        String postH5Content = response.getPostDetail().getPostH5Content();//服务器返回字段
        // The server's H5 field wins; only when it is null or empty is the HTML generated from the
        // content items.
        String finalHtml = TextUtils.isEmpty(postH5Content)?PostViewUtils.getEditorHtml(false, PostViewUtils.getEditItems(postContent)):postH5Content;

        Log.i("damaris", "~~~~~~: "+finalHtml);

        // XSS filtering runs only when the editor reports it is enabled; in both cases
        // getFinalHtml produces the stored body.
        if (mRichEditor.getIsAvoidXss()) {
            String filterXssSript = REUtil.getXssFilterHtml(finalHtml);
            mHtmlString = HtmlPareUtils.getFinalHtml(filterXssSript);
            Log.i("damaris", "setEditorData过滤后: " + filterXssSript);
        } else {
            mHtmlString = HtmlPareUtils.getFinalHtml(finalHtml);
        }
        originalHtmlString = mHtmlString;
        Log.i("damaris", "setEditorData: " + mHtmlString);
        
        //投票贴加载投票html
        if (!TextUtils.isEmpty(response.getPostDetail().getVoteId())) {
            getVoteDetail(response.getPostDetail().getVoteId());
        } else {
            //不是投票贴
            mRichEditor.setHtml(mHtmlString);
        }
        
        // These callbacks come from the page inside the editor; handlers that touch views or start
        // activities hop to the UI thread.
        mRichEditor.setWebClickListener(new RichEditor.OnWebClickListener() {
            @Override
            public void clickNetImg(String src) {
                try {
                    ThreadUtils.runOnUiThread(() -> {
                        // Removes the resize/quality query suffix so the clicked URL can match the
                        // original URL in imgList. If nothing matches, index stays 0 and the
                        // viewer opens at the first image; with duplicate URLs the last match
                        // wins.
                        String mPath = src.replace("?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp", "");
                        Log.i("damaris", "clickNetImg: " + mPath);
                        int index = 0;
                        for (int l = 0; l < imgList.size(); l++) {
                            if (imgList.get(l).getUrl().equals(mPath)) {
                                index = l;
                            }
                        }
                        ShowBigImageUtil.show(imgList, mRichEditor,index, 2);
                    });
                } catch (Exception e) { }
            }

            @Override
            public void clickCard(String postdId, String networkCard, String topicId) {
                Log.i("damaris", "clickNetCard: " + postdId + networkCard + topicId);
                try {
                    ThreadUtils.runOnUiThread(() -> {
                        if (postdId != null) {  //跳转帖子
                            Intent intent = new Intent(mContext, PostDetailActivity.class);
                            try {
                                intent.putExtra("postId", Long.valueOf(postdId));
                                ActivityUtils.startActivity(intent);
                                StatisticsUtil.clickJumpPostDetail(14, Long.valueOf(postdId));
                            } catch (Exception e) { }
                        } else if (topicId != null) {  //跳转话题列表
                            Intent intent = new Intent(mContext, HomeDiscuAreaActivity.class);
                            try {
                                intent.putExtra("topicId", Integer.valueOf(topicId));
                                intent.putExtra("gameId", mResponse.getPostDetail().getGameId());
                                ActivityUtils.startActivity(intent);
                            } catch (Exception e) { }
                        } else {  //跳转外部链接
                            try {
                                // The card string carries the URL first, followed by ",&," and
                                // other fields, so element 0 is the link; a null card throws
                                // inside the try and opens nothing.
                                String[] split = networkCard.split(",&,");
                                Intent intent = new Intent(mContext, LinkTransitActivity.class);
                                intent.putExtra("linkUrl", split[0]);
                                ActivityUtils.startActivity(intent);
                            } catch (Exception e) { }
                        }
                    });
                } catch (Exception e) {  }
            }

            @Override
            public void loadFinish() {
                ThreadUtils.runOnUiThread(() -> setHeadData(response));
                ThreadUtils.runOnUiThreadDelayed(()->{
                    setFootData(response);
                    if (mOnLoadFinishListener !=null){
                        mOnLoadFinishListener.onFinish();
                    }
                    if (!TextUtils.isEmpty(voteHtml)) {
                        //带投票链接的H5，计算投票dialog
                        mRichEditor.getVoteToTopHeight();
                    }
                },150);
            }

            @Override
            public void toVote(String choiceString) {
                //choiceString： “[“A”,”B”]
                String choiceString1 = choiceString.replace("[", "").replace("]", "").replace("\"", "");
                ThreadUtils.runOnUiThread(() -> {
                    CommonApiUtil.toVote(response.getPostDetail().getVoteId(), choiceString1, new ResultCallback() {
                        @Override
                        public void onSucceed() {
                            if (!TextUtils.isEmpty(response.getPostDetail().getVoteId())) {
                                // After a successful vote the detail is fetched again so that the
                                // count and the finished label reflect the new vote.
                                CommonApiUtil.getVoteDetail(response.getPostDetail().getVoteId(), new ResultCallback<VoteDetailEntity>() {
                                    @Override
                                    public void onSucceed(VoteDetailEntity data) {
                                        if (mOnLoadFinishListener!=null){
                                            mOnLoadFinishListener.voteFinish(data.getVoteDetail().getVoteUserNum());
                                        }
                                        VoteDetailBean detailBean = data.getVoteDetail();
                                        // parseInt throws when the count is not a plain integer;
                                        // handlerNum formats the parsed number for the join-count
                                        // string.
                                        detailBean.setVoteUserNumStr(String.format(mContext.getString(R.string.vote_join_num), GlobalUtil.handlerNum(Integer.parseInt(detailBean.getVoteUserNum()))));
                                        detailBean.setJsDes4(mContext.getString(R.string.str_vote_finish));
                                        data.setVoteDetail(detailBean);

                                        // The editor updates the vote block in place from the
                                        // JSON; getVoteHtml is then called with appendAll false,
                                        // which only refreshes voteHtml for later insertAllHtml
                                        // calls and does not reload the page.
                                        ThreadUtils.runOnUiThread(() -> mRichEditor.toVoteSuccess(GsonUtils.toJson(data)));
                                        getVoteHtml(data, false);
                                    }

                                    @Override
                                    public void onFailure() {
                                    }
                                });
                            }
                        }

                        @Override
                        public void onFailure() {

                        }
                    });
                });

            }

            @Override
            public void getVoteToTopHeight(int height) {
                // The height is stored and forwarded only when a listener is registered.
                if (mOnLoadFinishListener !=null){
                    voteDetailEntity.setVoteToTopHeight(height);
                    mOnLoadFinishListener.appendVoteFinish(voteDetailEntity);
                }
            }

            @Override
            public void voteChoiceOverLimit(String limitNum) {
                // limitNum comes from the page and is inserted into the max-choices hint as it is.
                ToastUtils.showText(String.format(mContext.getString(R.string.str_choose_max_hint),limitNum));
            }

            @Override
            public void handLoginState() {
                if (mOnLoadFinishListener !=null){
                    mOnLoadFinishListener.handLoginState();
                }
            }
        });
    }

    private void setFootData(PostDetailResponse response){
        TextView tvLastEditorTime = findViewById(R.id.tv_lastEditorTime);
        TagFlowLayout hotSearchFlowLayout = findViewById(R.id.hot_search_flow_layout);
        PostDetailResponse.PostDetailBean detailBean = response.getPostDetail();
        List<PostDetailResponse.PostDetailBean.TopicsBean> topics = detailBean.getTopics();

        // The last-edit line is shown only when the edit time is non-null, but the text is built
        // from the separate timestamp field, which Long.valueOf must be able to parse.
        if (detailBean.getLastEditorTime() != null) {
            tvLastEditorTime.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(detailBean.getLastEditor())) {
                // With an editor name, the self-edit format takes the name and the time; without
                // one, the generic label, ":" and the time are concatenated.
                tvLastEditorTime.setText(String.format(mContext.getString(R.string.str_last_edit_time_self), detailBean.getLastEditor(), String.valueOf(DateUtil.getDisplayTime2(Long.valueOf(detailBean.getLastEditorTimeStamp()), mContext))));
            } else {
                tvLastEditorTime.setText(mContext.getString(R.string.str_last_edit_time) + ":" + DateUtil.getDisplayTime2(Long.valueOf(detailBean.getLastEditorTimeStamp()), mContext));
            }
        } else {
            tvLastEditorTime.setVisibility(View.GONE);
        }

        // Builds one chip per topic, with its icon and colours taken from the post game's custom
        // background settings.
        TagAdapter<PostDetailResponse.PostDetailBean.TopicsBean> mTagAdapter = new TagAdapter<PostDetailResponse.PostDetailBean.TopicsBean>(
                topics) {

            @Override
            public View getView(FlowLayout parent, int position, PostDetailResponse.PostDetailBean.TopicsBean s) {
                View flow = View.inflate(Utils.getContext(), R.layout.flow_layout_tv, null);
                TextView titleTV = flow.findViewById(R.id.title_tv);
                titleTV.setText(topics.get(position).getTopicName());

                ImageView ivFlow = flow.findViewById(R.id.iv_flow);
                CustomBackgroundBean customBackgroundBean = UserCenter.getInstance().getBgColor(mResponse.getPostDetail().getGameId());
                String topicPoundSmall = customBackgroundBean.getTopicPoundSmall();
                GlideEngine.createGlideEngine().loadImage(Utils.getContext(), topicPoundSmall, ivFlow);
                ConstraintLayout cl_stroke = flow.findViewById(R.id.cl_stroke);
                ConstraintLayout cl_bg = flow.findViewById(R.id.cl_bg);
                String topicCardBorder = customBackgroundBean.getTopicCardBorder();
                if (topicCardBorder!=null){
                    // Border and background are expected as "colour1,colour2"; only exactly two
                    // parts produce a gradient, and Color.parseColor throws on a malformed colour.
                    String[] split = topicCardBorder.split(",");
                    if (split.length==2){
                        cl_stroke.setBackground(GradientShapeUtil.getGradientShape(new int[]{Color.parseColor(split[0]), Color.parseColor(split[1])}));
                    }
                }

                String topicCardBackground = customBackgroundBean.getTopicCardBackground();
                if (topicCardBackground!=null){
                    String[] split = topicCardBackground.split(",");
                    if (split.length==2){
                        cl_bg.setBackground(GradientShapeUtil.getGradientShape(new int[]{Color.parseColor(split[0]), Color.parseColor(split[1])}));
                    }
                }
                // Limits a long topic name to the screen width minus 36 dp.
                titleTV.setMaxWidth(GlobalUtil.getScreenWidth() - GlobalUtil.dip2px(36));

                return flow;
            }
        };

        hotSearchFlowLayout.setAdapter(mTagAdapter);
        // Opens the tapped topic's list for this post's game; returning false reports the tap as
        // not consumed.
        hotSearchFlowLayout.setOnTagClickListener((view12, position, parent) -> {
            try {
                ThreadUtils.runOnUiThread(() -> {
                    Intent intent = new Intent(mContext, HomeDiscuAreaActivity.class);
                    intent.putExtra("topicId", topics.get(position).getTopicId());
                    intent.putExtra("gameId", mResponse.getPostDetail().getGameId());
                    ActivityUtils.startActivity(intent);
                });
            } catch (Exception e) { }
            return false;
        });
    }

    private void getVoteDetail(String voteId) {
        // On success the vote HTML is built and the whole body is inserted with it, then the
        // entity is kept for getVoteToTopHeight.
        CommonApiUtil.getVoteDetail(voteId, new ResultCallback<VoteDetailEntity>() {
            @Override
            public void onSucceed(VoteDetailEntity data) {
                //插入html
                getVoteHtml(data, true);
                voteDetailEntity = data;
            }

            @Override
            public void onFailure() {
                // Without vote data the body is still shown, just without the vote block.
                mRichEditor.setHtml(mHtmlString);
            }
        });
    }

    /**
     * Fills the display strings on the vote bean, then picks the voting form or the results view.
     * Logged in: the form only when the user hasn't voted, isMine is non-null and not 1, and the
     * vote hasn't ended; otherwise results, with the owner flag true when isMine is 1. Logged out:
     * results if ended, else the form.
     */
    private void getVoteHtml(VoteDetailEntity data, boolean appendAll) {
        List<String> userVote = data.getUserVote();
        VoteDetailBean detailBean = data.getVoteDetail();
        detailBean.setVoteTitleStr(detailBean.getVoteTitle());
        // A voteOptionNum of "1" means single choice; any other value gets the multiple-choice
        // label.
        detailBean.setOptionNumDes(detailBean.getVoteOptionNum().equals("1") ? mContext.getString(R.string.str_single_choice) : mContext.getString(R.string.str_more_choice));
        detailBean.setVoteUserNumStr(String.format(mContext.getString(R.string.vote_join_num), GlobalUtil.handlerNum(Integer.parseInt(detailBean.getVoteUserNum()))));
        detailBean.setJsDes1(TextUtils.isEmpty(detailBean.getDeadRevertTime()) ? "" : String.format(mContext.getString(R.string.vote_end_time), detailBean.getDeadRevertTime()));
        detailBean.setJsDes2(mContext.getString(R.string.str_vote_end));
        detailBean.setJsDes3(mContext.getString(R.string.str_vote));
        // The button reads "finished" once the user's vote list is non-empty.
        detailBean.setJsDes4(mContext.getString(userVote.size() > 0 ? R.string.str_vote_finish : R.string.str_vote));
        data.setVoteDetail(detailBean);

        if (!TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
            // Example: a logged-in user viewing their own post (isMine 1) gets the results view
            // with the owner flag set, even before voting.
            if (ObjectUtils.isEmpty(userVote) && mResponse.getPostDetail().getIsMine() != null && mResponse.getPostDetail().getIsMine() != 1 && !detailBean.isOverEndTime()) {
                voteHtml = HtmlPareUtils.getGoToVoteHtml(data);
            } else {
                voteHtml = HtmlPareUtils.getVoteDetailHtml(data, mResponse.getPostDetail().getIsMine() != null && mResponse.getPostDetail().getIsMine() == 1);
            }
        } else {
            if (detailBean.isOverEndTime()) {
                voteHtml = HtmlPareUtils.getVoteDetailHtml(data, false);
            } else {
                voteHtml = HtmlPareUtils.getGoToVoteHtml(data);
            }
        }
        // Only the first load passes true; the post-vote refresh passes false because the editor
        // was already updated through toVoteSuccess.
        if (appendAll) {
            insertAllHtml(mHtmlString);
        }
    }

    private void insertAllHtml(String finalHtml){
        // Every body switch (load, reload, translation, restore) goes through here, so the vote
        // block stays attached to whichever body is shown.
        mRichEditor.setHtml(finalHtml + voteHtml);
    }

    /**
     * Every method has an empty default, so a listener overrides only the events it needs.
     */
    public interface OnLoadFinishListener{
        default void onFinish(){};
        default void voteFinish(String voteUserNum){};
        default void appendVoteFinish(VoteDetailEntity voteDetailEntity){};
        default void handLoginState(){};
    }

    public void setOnLoadFinishListener(OnLoadFinishListener onLoadFinishListener){
        mOnLoadFinishListener=onLoadFinishListener;
    }

    /**
     * Built from the untranslated snapshot, so a translation on screen does not affect the result.
     */
    public String getHtml(){
        return HtmlPareUtils.getTransHtml(originalHtmlString);
    }

    /**
     * Does nothing before a response is set. The label shows "translating" until the request
     * returns; on a failed or unsuccessful response it goes back to "look translate".
     */
    private void translate(){
        if (mResponse == null) {
            return;
        }
        mTvTranslate.setText(R.string.str_translating);
        CommonApiUtil.translate("postdeatil",1, mResponse.getPostDetail().getId(), new ResultCallback<TimeBasicResponse<TranslateEntity>>() {
            @Override
            public void onSucceed(TimeBasicResponse<TranslateEntity> data) {
                if (data.isSuccess()){
                    TranslateEntity translateEntity = data.getData();
                    String postTitle = translateEntity.getPostTitle();
                    String content = translateEntity.getContent();

                    // Translated content arrives as a JSON array string of content items. An empty
                    // string or "[]" keeps the current body and title, but the label still
                    // switches to "look original".
                    if (!TextUtils.isEmpty(content)&&!content.equals("[]")){
                        List<PostDetailResponse.PostDetailBean.PostContentBean> contentBeanList = JSONArray.parseArray(content, PostDetailResponse.PostDetailBean.PostContentBean.class);
                        // Always generated from the items, as in loadWebData's fallback, because
                        // the translation has no H5 field; originalHtmlString is left unchanged
                        // for the restore.
                        String finalHtml = PostViewUtils.getEditorHtml(false, PostViewUtils.getEditItems(contentBeanList));
                        if (mRichEditor.getIsAvoidXss()) {
                            finalHtml = REUtil.getXssFilterHtml(finalHtml);
                        }
                        mHtmlString = HtmlPareUtils.getFinalHtml(finalHtml);
                        // An empty translated title makes setTitleDes fall back to the post's own
                        // title.
                        setTitleDes(postTitle);
                        insertAllHtml(mHtmlString);
                    }
                    mTvTranslate.setText(R.string.str_look_original);
                } else {
                    mTvTranslate.setText(R.string.str_look_translate);
                }
            }

            @Override
            public void onFailure() {
                mTvTranslate.setText(R.string.str_look_translate);
            }
        });
    }
}
