/*
 * Runs the post editor around a RichEditor: initData reads the intent into the view model and
 * fields, then wires the editor callbacks and the panels, and the view model's events drive the
 * rest. The editor reports its HTML through webContentChange into mEditorHtml; when the view model
 * asks for content, that HTML is turned into the server form and buildContent parses it with jsoup
 * into a JSON list of blocks. mTitleOk, the chosen forum and mVideoBean decide the post button.
 * The result set before closing tells the opener how it ended: 24 for an edit, 11 for a saved or
 * published draft, RESULT_OK for a new post.
 */
package com.valvatra.oversea.trend.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.utils.EasyPermissionUtils;
import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.editor.entity.ContentLink;
import com.misaza.editor.entity.ImageBean;
import com.misaza.editor.entity.VideoBean;
import com.misaza.librarycommon.ui.dialog.CommonDialog;
import com.misaza.librarycommon.ui.dialog.CommonVertDialog;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiJsonBean;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiSoftKeyBoard;
import com.misaza.librarycommon.usercenter.GameConfigResponse;
import com.misaza.librarycommon.usercenter.TipsBean;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.GifSizeFilter;
import com.misaza.time.webeditor.RichEditor;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivityPublishPostBinding;
import com.valvatra.oversea.home.entity.VoteDetailEntity;
import com.valvatra.oversea.home.ui.activity.PostDetailActivity;
import com.valvatra.oversea.home.utils.HtmlPareUtils;
import com.valvatra.oversea.trend.data.http.TrendViewModelFactory;
import com.valvatra.oversea.trend.entity.BlockToBean;
import com.valvatra.oversea.trend.entity.CreateVoteBean;
import com.valvatra.oversea.trend.entity.UploadImageBean;
import com.valvatra.oversea.trend.ui.view.EditorMoreOptionLayout;
import com.valvatra.oversea.trend.ui.view.EditorStyleLayout;
import com.valvatra.oversea.trend.ui.view.InsertLinkDialog;
import com.valvatra.oversea.trend.ui.view.SelectBlockDialog;
import com.valvatra.oversea.trend.ui.view.SelectLinkTypeDialog;
import com.valvatra.oversea.trend.ui.view.UploadVideoDialog;
import com.valvatra.oversea.trend.ui.viewmodel.PublishPostViewModel;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The post editor: title, rich content in a RichEditor (text styles, images, links, separators,
 * emoji, one vote), the forum and topics the post goes to, a video for video posts, drafts, and
 * editing a published post. PublishPostViewModel sends it; this screen turns the editor's HTML into
 * the content the server keeps: the HTML itself and the list of content blocks.
 */
public class PublishPostActivity extends BaseActivity<ActivityPublishPostBinding, PublishPostViewModel> {
    /**
     * Request code for Matisse; onActivityResult matches on it together with RESULT_OK.
     */
    private static final int REQUEST_ALBUM = 23;
    /**
     * Request code for CreateVoteActivity, whose success result is CREATE_VOTE_FINISH rather than
     * RESULT_OK.
     */
    private static final int REQUEST_CREATE_VOTE = 25;
    /**
     * Cap on images in one post; openAlbum stops at it and lets Matisse pick only the slots left.
     */
    private static final int MAX_IMAGES = 9;

    /**
     * Last HTML the editor reported, changed only in webContentChange; starts empty so onClose and
     * the content event get a non-null string before the first report.
     */
    private String mEditorHtml = "";
    /**
     * Null when the post has no video; buildContent puts a non-null video first as a video block.
     */
    private VideoBean mVideoBean;
    /**
     * True when editing a published post: the HTML is made editable again, closing skips the draft
     * offer and the result is 24.
     */
    private boolean mFromEditPost;
    /**
     * Set from the intent's vote detail or by insertVote; initPanels and insertVote turn the vote
     * option off once a vote is in the post.
     */
    private boolean mHasVote;
    /**
     * Last title verdict from onPublishBtnChangeEvent; false until the view model first reports.
     */
    private boolean mTitleOk;
    /**
     * The forum ("name,iconUrl") and topic names the post goes to, as last given to the view model.
     */
    private List<String> mTopicList = new ArrayList<>();
    /**
     * The most recently opened link dialog, kept so addLinkEvent can dismiss it once the link is
     * accepted.
     */
    private InsertLinkDialog mInsertLinkDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_publish_post;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PublishPostViewModel initViewModel() {
        TrendViewModelFactory factory = TrendViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(PublishPostViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // The binding sets its own click listeners when it first runs; ours for the emoji button
        // must come after.
        binding.executePendingBindings();
        // readExtras must run before initPanels, which reads mHasVote to set the vote option.
        readExtras();
        initEditor();
        initPanels();
        // Runs once here with the state read from the intent; later changes call it again from
        // their events.
        setPostButtonState();
        // Tips come back through setTipsEvent, which sets the editor placeholder.
        viewModel.getTips();
    }

    /**
     * Absent extras fall back to false, 0 or null, so an intent without extras opens an empty new
     * post.
     */
    private void readExtras() {
        Intent intent = getIntent();
        mFromEditPost = intent.getBooleanExtra("fromEditPost", false);
        viewModel.mIsMine = intent.getBooleanExtra("isMine", false);
        viewModel.draftId = intent.getStringExtra("draftId");
        viewModel.gameId = intent.getIntExtra("gameId", 0);
        viewModel.gameForumId = intent.getIntExtra("gameForumId", 0);
        viewModel.topics = intent.getStringExtra("topics");
        // Read as Object so a postId put as any type is accepted; String.valueOf turns it into
        // text, e.g. a long 123 becomes "123".
        Object postId = intent.getExtras() == null ? null : intent.getExtras().get("postId");
        String postTitle = intent.getStringExtra("postTitle");
        // A title alone or the edit flag is enough to ask the view model to prefill; postId may
        // still be null here.
        if (postTitle != null || mFromEditPost) {
            viewModel.requestFromPostDetail(postTitle, mFromEditPost, postId == null ? null : String.valueOf(postId));
        }

        if (intent.getBooleanExtra("isFromVideoPost", false)) {
            // 4 makes setPostButtonState require a video before posting.
            viewModel.postType = 4;
            viewModel.isVideoPost.set(true);
            // getExtras() is not null here because the flag above was read from it; a value that
            // is not a VideoBean is ignored, leaving no video.
            Object video = intent.getExtras().get("postContentVideoVoBean");
            if (video instanceof VideoBean) {
                setVideo((VideoBean) video);
            }
        }

        // gameEntity may be a bean of any type; toForumBean turns it into the forum bean, or null
        // when the extra is absent.
        GameConfigResponse.GameForumListBean gameEntity = toForumBean(intent.getExtras() == null ? null : intent.getExtras().get("gameEntity"), viewModel.gameId);
        String topicJson = intent.getStringExtra("topicList");
        // A topic list from the opener is taken as given; otherwise the forum alone becomes the
        // first entry as "name,iconUrl", e.g. forum Guides with icon u gives "Guides,u".
        if (!TextUtils.isEmpty(topicJson)) {
            // The TypeToken lets Gson build a List<String>; a malformed string throws
            // JsonSyntaxException here.
            mTopicList = new Gson().fromJson(topicJson, new TypeToken<List<String>>() {
            }.getType());
            viewModel.requestSelectBlockAndTopic(mTopicList, viewModel.topics, viewModel.gameId, viewModel.gameForumId, gameEntity);
        } else if (gameEntity != null) {
            // A null icon URL ends up as the text "null" after the comma.
            mTopicList.add(gameEntity.getName() + "," + gameEntity.getIconUrl());
            viewModel.requestSelectBlockAndTopic(mTopicList, viewModel.topics, viewModel.gameId, viewModel.gameForumId, gameEntity);
        }

        String html = intent.getStringExtra("publishContent");
        if (!TextUtils.isEmpty(html)) {
            // Post detail hands over the HTML it shows; drafts hand over editable HTML already.
            if (mFromEditPost) {
                html = HtmlPareUtils.getCanEditHtml(HtmlPareUtils.getToServerHtml(html));
            }
            // The vote is only loaded when there is HTML, so a vote without content is not shown.
            VoteDetailEntity voteDetail = (VoteDetailEntity) intent.getSerializableExtra("voteDetailBean");
            if (voteDetail != null && voteDetail.getVoteDetail() != null) {
                viewModel.voteId = voteDetail.getVoteDetail().getVoteId();
                // Set before initPanels runs, so the vote option starts off and a second vote
                // cannot be created.
                mHasVote = true;
                // The vote card is appended after the body, so it ends up last in the editor.
                html = html + HtmlPareUtils.getVoteDetailHtml(voteDetail, true);
            }
            binding.postEditor.setHtml(html);
        }
    }

    /**
     * The forum arrives as the bean of whichever screen opened the editor; its fields are copied by
     * name into the forum bean the view model keeps. The forum tabs' bean has no forum type, so the
     * game's own entry for that forum is taken where there is one.
     */
    private static GameConfigResponse.GameForumListBean toForumBean(Object entity, int gameId) {
        if (entity == null) {
            return null;
        }
        // Already the forum bean: returned as is, without consulting the game's list.
        if (entity instanceof GameConfigResponse.GameForumListBean) {
            return (GameConfigResponse.GameForumListBean) entity;
        }
        Gson gson = new Gson();
        // Fields of entity with no counterpart are dropped, and fields it lacks stay at Gson's
        // defaults of 0, null or false.
        GameConfigResponse.GameForumListBean copy = gson.fromJson(gson.toJson(entity), GameConfigResponse.GameForumListBean.class);
        // The first forum of this game with the copy's id replaces the copy; with no match the
        // copy is returned.
        for (GameConfigResponse.GameForumListBean forum : UserCenter.getInstance().getForumList(gameId)) {
            if (forum.getId() == copy.getId()) {
                return forum;
            }
        }
        return copy;
    }

    private void initEditor() {
        RichEditor editor = binding.postEditor;
        editor.setInputEnabled(true);
        // Each callback that touches views or fields moves to the UI thread with runOnUiThread, so
        // it works whichever thread the editor calls from.
        editor.setWebCallBack(new RichEditor.OnCallBack() {
            @Override
            public void onStateChangeListener(String textColor, String textSize, List<RichEditor.Type> types) {
                // Mirrors the style at the editor's selection into the style panel.
                runOnUiThread(() -> binding.rlStyle.initStyle(textColor, textSize, types));
            }

            @Override
            public void webContentChange(String content, String simpleText, int imgNum, int videoNum, int deckNum) {
                runOnUiThread(() -> {
                    // Null content is stored as empty, so later parsing and extractText never get
                    // null.
                    mEditorHtml = content == null ? "" : content;
                    // imgNum limits openAlbum and counts as content in onClose; videoNum and
                    // deckNum are not used here.
                    viewModel.imgNum = imgNum;
                    // Shows the trimmed plain-text length, e.g. "  hi " shows 2; no text shows 0.
                    binding.tvLength.setText(String.valueOf(simpleText == null ? 0 : simpleText.trim().length()));
                });
            }

            @Override
            public void onSelectBlock(String block) {
            }

            @Override
            public void deleteSureAgain() {
                // Asks before the editor finishes a delete; only doConfirm lets the editor go on,
                // and cancel leaves the content as it was.
                runOnUiThread(() -> {
                    CommonDialog dialog = new CommonDialog(PublishPostActivity.this, "", getString(R.string.delete),
                            getString(R.string.confirm), getString(R.string.cancel), getColor(R.color.color_FF3B4B));
                    dialog.show();
                    dialog.setClicklistener(new CommonDialog.ClickListenerInterface() {
                        @Override
                        public void doConfirm() {
                            binding.postEditor.deleteSureCallback();
                            dialog.dismiss();
                        }

                        @Override
                        public void doCancle() {
                            dialog.dismiss();
                        }
                    });
                });
            }
        });
        // Focusing the editor closes any open panel so a panel and the keyboard do not both show.
        editor.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                hidePanels();
            }
        });
    }

    private void initPanels() {
        // Each button goes through togglePanel, which keeps at most one panel open.
        binding.ivStyle.setOnClickListener(v -> togglePanel(binding.rlStyle));
        binding.ivMore.setOnClickListener(v -> togglePanel(binding.rlMore));
        binding.ivEmoji2.setOnClickListener(v -> togglePanel(binding.rlEmoji2));
        // The link type chosen in SelectLinkTypeDialog is passed to showInsertLink.
        binding.ivLink.setOnClickListener(v -> new XPopup.Builder(this)
                .asCustom(new SelectLinkTypeDialog(this, this::showInsertLink)).show());

        binding.rlStyle.setOnStyleSelectListener(new EditorStyleLayout.OnStyleSelectListener() {
            @Override
            public void onColorChange(String color) {
                binding.postEditor.setTextColor(color);
            }

            @Override
            public void onFontChange(String h, String bold, String italic, String underscore, String align, String marks) {
                binding.postEditor.setFontStyle(h, bold, italic, underscore, align, marks);
            }
        });

        // Uses mHasVote from readExtras, so a loaded vote turns the vote option off from the
        // start.
        binding.rlMore.changeVoteState(!mHasVote);
        binding.rlMore.setOnClickListener(new EditorMoreOptionLayout.OnClickListener() {
            @Override
            public void createVote() {
                startActivityForResult(new Intent(PublishPostActivity.this, CreateVoteActivity.class), REQUEST_CREATE_VOTE);
            }

            @Override
            public void onLineClick(ImageBean imageBean) {
                binding.postEditor.insertLine(imageBean.getUrl(), String.valueOf(imageBean.getWidth()), String.valueOf(imageBean.getHeight()));
                binding.rlMore.resumeState();
            }
        });

        binding.rlEmoji2.setListener(new EmojiSoftKeyBoard.emojiUpdateListener() {
            @Override
            public void emojiUpdateText(EmojiJsonBean.DictBean emojiBean) {
                binding.postEditor.insertEmoji(false, emojiBean.getDesc(), emojiBean.getImage());
            }

            @Override
            public void delete() {
                // Deletes through the editor's JavaScript; the null callback means no result is
                // read back.
                binding.postEditor.evaluateJavascript("RE.exec('delete');", null);
            }
        });

        binding.conVideo.setOnClickListener(v -> {
            // The upload dialog only opens while no video is set, so the close button must clear
            // the current video first.
            if (mVideoBean == null) {
                new XPopup.Builder(this).asCustom(new UploadVideoDialog(this, this::setVideo)).show();
            }
        });
        // Removal goes through setVideo so the view model's flag and the post button update too.
        binding.ivCloseVideo.setOnClickListener(v -> setVideo(null));
    }

    /**
     * One panel (styles, more options, emoji) shows at a time, in place of the keyboard.
     */
    private void togglePanel(View panel) {
        // Read before hidePanels, which would make every panel look hidden; e.g. tapping the open
        // style panel closes it, while tapping style with emoji open swaps to style.
        boolean show = panel.getVisibility() != View.VISIBLE;
        hidePanels();
        if (show) {
            hideKeyboard();
            panel.setVisibility(View.VISIBLE);
        }
    }

    private void hidePanels() {
        binding.rlStyle.setVisibility(View.GONE);
        binding.rlMore.setVisibility(View.GONE);
        binding.rlEmoji2.setVisibility(View.GONE);
    }

    private void hideKeyboard() {
        View view = getCurrentFocus();
        // With nothing focused there is no window token to hide from, so nothing is done.
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * type 1 inserts a link card, 0 a link in the text.
     */
    private void showInsertLink(int type) {
        // A new dialog per call replaces the field, so addLinkEvent always dismisses the latest
        // one.
        mInsertLinkDialog = new InsertLinkDialog(this, new InsertLinkDialog.OnClickListener() {
            @Override
            public void insert(String linkUrl, String linkText) {
                // The dialog is not closed here; verifyLink answers through addLinkEvent, which
                // closes it and inserts the link.
                viewModel.verifyLink(linkUrl, linkText, type);
            }

            @Override
            public void disMiss() {
            }
        });
        new XPopup.Builder(this).asCustom(mInsertLinkDialog).show();
    }

    /**
     * Chooses the editor call from two things, card or inline text and post, topic or plain link;
     * e.g. an inline plain link with no title shows its url as the text.
     */
    private void insertLink(ContentLink link) {
        RichEditor editor = binding.postEditor;
        if (link.isCardLink()) {
            if (link.isPost()) {
                editor.insertLinkPost(link.getPostId(), link.getTitle(), link.getIconUrl(), false, link.getNickName(), link.getHeadUrl());
            } else if (link.isTopic()) {
                editor.insertLinkTopic(link.getTopicId(), link.getTitle(), link.getIconUrl(), link.getSubTitle());
            } else {
                editor.insertLink(link.getUrl(), link.getTitle(), link.getIconUrl(), false);
            }
        } else {
            if (link.isPost()) {
                // Inline post links pass 0 as the number and the post id as the target; inline
                // topics pass their id as the number and an empty target.
                editor.insertLinkFont(0, link.getTitle(), link.getPostId(), "post");
            } else if (link.isTopic()) {
                editor.insertLinkFont(link.getTopicId(), link.getTitle(), "", "topic");
            } else {
                editor.insertLinkFont(0, TextUtils.isEmpty(link.getTitle()) ? link.getUrl() : link.getTitle(), link.getUrl(), "link");
            }
        }
    }

    /**
     * The only place mVideoBean changes: it updates the field, the view model's isHaveVideo flag
     * and the post button, and loads the cover only for a non-null video.
     */
    private void setVideo(VideoBean videoBean) {
        mVideoBean = videoBean;
        viewModel.isHaveVideo.set(videoBean != null);
        if (videoBean != null) {
            GlideEngine.createGlideEngine().loadImage(this, videoBean.getFaceUrl(), binding.ivVideoFace);
        }
        setPostButtonState();
    }

    /**
     * Posting needs a title and a forum, and a video in a video post.
     */
    private void setPostButtonState() {
        // E.g. title set, forum chosen, postType 4 and no video gives false; the same with
        // postType 0 gives true.
        boolean enable = mTitleOk && viewModel.gameEntity != null && (viewModel.postType != 4 || mVideoBean != null);
        binding.btnPost.setEnabled(enable);
        // The text colour follows the same flag, so the button's look matches whether it can be
        // pressed.
        binding.btnPost.setTextColor(getColor(enable ? R.color.color_FF3B4B : R.color.color_C6C8CC));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The view model judges the title; this screen only keeps its verdict and combines it with
        // forum and video.
        viewModel.uc.onPublishBtnChangeEvent.observe(this, enable -> {
            mTitleOk = enable;
            setPostButtonState();
        });
        // While publishing the button stays off so the post cannot be sent twice; afterwards it
        // returns to the computed state rather than simply on.
        viewModel.uc.publishBtnisClickEvent.observe(this, publishing -> {
            if (publishing) {
                binding.btnPost.setEnabled(false);
            } else {
                setPostButtonState();
            }
        });
        viewModel.uc.nickMaxLengthEvent.observe(this, withinLimit -> {
            // Cuts the title only when the view model reports the limit passed and the text really
            // is longer, e.g. 205 characters become the first 200 with the cursor at the end.
            if (!withinLimit && binding.editTitle.getText() != null && binding.editTitle.getText().length() > 200) {
                binding.editTitle.setText(binding.editTitle.getText().subSequence(0, 200));
                binding.editTitle.setSelection(200);
            }
        });
        // Closing goes through onClose, which may offer to keep a draft.
        viewModel.uc.onCloseSoftEvent.observe(this, aBoolean -> onClose());
        // Album requests still pass openAlbum's image cap and permission check.
        viewModel.uc.openAlbumEvent.observe(this, aBoolean -> openAlbum());
        viewModel.uc.addImageEvent.observe(this, images -> {
            if (images == null) {
                return;
            }
            for (ImageBean image : images) {
                // Each image goes in as its URL with its size as "width,height", e.g. "1080,720".
                binding.postEditor.insertImage(image.getUrl(), image.getWidth() + "," + image.getHeight(), "");
            }
        });
        viewModel.uc.addLinkEvent.observe(this, link -> {
            // The link dialog stays open until the server has accepted the link.
            if (mInsertLinkDialog != null) {
                mInsertLinkDialog.dismiss();
            }
            insertLink(link);
        });
        viewModel.uc.getEditorContentEvent.observe(this, aBoolean -> {
            // The same server HTML goes to buildContent and to the view model, so the block list
            // and the stored HTML come from one text.
            String html = HtmlPareUtils.getToServerHtml(mEditorHtml);
            viewModel.setPublishContent(buildContent(html, mVideoBean), html);
        });
        // Opens the choice from the current mTopicList; the event's value is not used.
        viewModel.uc.onPublishToEvent.observe(this, hasTopics -> showSelectBlock(null));
        // A BlockToBean with a topic list preselects those topics instead of mTopicList.
        viewModel.uc.BlockToBeanEvent.observe(this, this::showSelectBlock);
        viewModel.uc.setTipsEvent.observe(this, tips -> {
            if (tips != null && !tips.isEmpty()) {
                // Math.random() is below 1, so the index stays within 0 to size - 1; e.g. 3 tips
                // and 0.9 give index 2.
                TipsBean.PostTipsBean tip = tips.get((int) (Math.random() * tips.size()));
                binding.postEditor.setPlaceholder(tip.getContent());
            }
        });
        viewModel.uc.saveDraftEvent.observe(this, unused -> {
            // 11 tells the opener a draft was saved, the same code as publishing from a draft.
            setResult(11);
            finish();
        });
        viewModel.uc.onPublishMessageEvent.observe(this, postId -> {
            // The new or edited post opens at once; the screen that started the editor learns of it.
            Intent intent = new Intent(this, PostDetailActivity.class);
            // Only a numeric id opens the post; a blank or non-numeric one skips it, yet the
            // result is still set and the screen closes.
            try {
                intent.putExtra("postId", Long.parseLong(postId));
                startActivity(intent);
            } catch (NumberFormatException e) {
                // no post to open
            }
            // An edit takes precedence: an edited post that also has a draftId still returns 24.
            if (mFromEditPost) {
                setResult(24);
            } else if (!TextUtils.isEmpty(viewModel.draftId)) {
                setResult(11);
            } else {
                setResult(RESULT_OK);
            }
            finish();
        });
    }

    /**
     * Opens the forum and topic choice; save passes the choice to the view model.
     */
    private void showSelectBlock(@Nullable BlockToBean blockToBean) {
        // Starts from a copy of mTopicList, so the dialog cannot change the list before save.
        List<String> selected = new ArrayList<>(mTopicList);
        if (blockToBean != null && !TextUtils.isEmpty(blockToBean.getTopicList())) {
            selected = new Gson().fromJson(blockToBean.getTopicList(), new TypeToken<List<String>>() {
            }.getType());
        }
        // -1 while no forum is chosen, otherwise the current forum id.
        int forumId = viewModel.gameEntity == null ? -1 : viewModel.gameForumId;
        new XPopup.Builder(this).isViewMode(false).moveUpToKeyboard(false)
                .asCustom(new SelectBlockDialog(this, viewModel.gameId, forumId, selected, mFromEditPost, new SelectBlockDialog.OnClickListener() {
                    @Override
                    public void save(GameConfigResponse.GameForumListBean gameForumBean, List<String> allDataList) {
                        // With no forum picked in the dialog the current one is kept; with
                        // neither, save does nothing.
                        GameConfigResponse.GameForumListBean forum = gameForumBean != null ? gameForumBean : viewModel.gameEntity;
                        if (forum == null) {
                            return;
                        }
                        List<String> list = new ArrayList<>(allDataList);
                        // A first item with no comma is taken as a topic, so the forum entry is
                        // put in front; e.g. ["Tips"] becomes ["Name,url", "Tips"].
                        if (list.isEmpty() || !list.get(0).contains(",")) {
                            list.add(0, forum.getName() + "," + forum.getIconUrl());
                        }
                        mTopicList = list;
                        // Topic ids are rebuilt from the names through topicIds rather than taken
                        // from the dialog.
                        viewModel.requestSelectBlockAndTopic(list, topicIds(list), viewModel.gameId, forum.getId(), forum);
                        // Checked again because choosing a forum can enable the button.
                        setPostButtonState();
                    }

                    @Override
                    public void close() {
                    }
                })).show();
    }

    /**
     * The ids of the chosen topics (the names after the forum entry), comma separated.
     */
    private String topicIds(List<String> list) {
        List<String> ids = new ArrayList<>();
        List<GameConfigResponse.TopicListBean> topics = UserCenter.getInstance().getTopicList(viewModel.gameId);
        // Starts at 1 to skip the forum entry; a name must match exactly, the first matching topic
        // wins and an unknown name adds no id, e.g. ["F,u", "A", "X"] with only A known gives A's
        // id alone.
        for (int i = 1; i < list.size(); i++) {
            // With no topic list for the game the result is an empty string.
            if (topics == null) {
                break;
            }
            for (GameConfigResponse.TopicListBean topic : topics) {
                if (topic.getTopicName().equals(list.get(i))) {
                    ids.add(String.valueOf(topic.getTopicId()));
                    break;
                }
            }
        }
        return TextUtils.join(",", ids);
    }

    /**
     * A new post with content may be kept as a draft; an edit is just left.
     */
    private void onClose() {
        hideKeyboard();
        // A title, text left after extractText or an image counts as content; a post holding only
        // a vote or a video does not.
        boolean hasContent = viewModel.editTitle != null && !viewModel.editTitle.isEmpty()
                || !TextUtils.isEmpty(HtmlPareUtils.extractText(mEditorHtml)) || viewModel.imgNum > 0;
        if (mFromEditPost || !hasContent) {
            finish();
            return;
        }
        new XPopup.Builder(this).asCustom(new CommonVertDialog(this, "", getString(R.string.str_save_draft_tip),
                getString(R.string.confirm), getString(R.string.cancel), new CommonVertDialog.OnClickListener() {
            @Override
            public void onOK() {
                // The view model saves and answers with saveDraftEvent, which sets the result and
                // closes the screen.
                viewModel.draftSave();
            }

            @Override
            public void onCancel() {
                finish();
            }
        })).show();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open panel; only with none open does it act like the close button.
        if (binding.rlStyle.getVisibility() == View.VISIBLE || binding.rlMore.getVisibility() == View.VISIBLE
                || binding.rlEmoji2.getVisibility() == View.VISIBLE) {
            hidePanels();
            return;
        }
        onClose();
    }

    private void openAlbum() {
        // At the cap nothing opens and no message is shown.
        if (viewModel.imgNum >= MAX_IMAGES) {
            return;
        }
        // From Android 13 images need READ_MEDIA_IMAGES, older versions the storage permissions;
        // both ask for the camera because capture is turned on below.
        String[] permissions = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        EasyPermissionUtils.requestPermissionsResult(this, 1008, permissions, new EasyPermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted() {
                // Captured photos are shared through this app's fileprovider authority, and
                // selection is capped at the slots left, e.g. 6 images in the post allow 3 more.
                Matisse.from(PublishPostActivity.this)
                        .choose(MimeType.ofImage(), false)
                        .countable(true)
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, getPackageName() + ".fileprovider"))
                        .maxSelectable(MAX_IMAGES - viewModel.imgNum)
                        .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.85f)
                        .theme(R.style.Matisse_Dracula)
                        .imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine())
                        .showSingleMediaType(true)
                        .addFilter(new GifSizeFilter(0, 0, 10 * Filter.K * Filter.K))
                        .forResult(REQUEST_ALBUM);
            }

            @Override
            public void onPermissionDenied() {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a null intent does nothing.
        if (requestCode == REQUEST_ALBUM && resultCode == RESULT_OK && data != null) {
            List<String> paths = Matisse.obtainPathResult(data);
            List<UploadImageBean> images = new ArrayList<>();
            for (String path : paths) {
                // Null paths are skipped; each image passes its path as both constructor values.
                if (path != null) {
                    images.add(new UploadImageBean(path, path));
                }
            }
            if (!images.isEmpty()) {
                viewModel.uploadImages(images);
            }
        } else if (requestCode == REQUEST_CREATE_VOTE && resultCode == CreateVoteActivity.CREATE_VOTE_FINISH && data != null) {
            // Anything other than a CreateVoteBean under this key is ignored.
            Parcelable parcelable = data.getParcelableExtra("CreateVoteBean");
            if (parcelable instanceof CreateVoteBean) {
                insertVote((CreateVoteBean) parcelable);
            }
        }
    }

    /**
     * The vote goes to the server as JSON next to the post; the editor shows it as a card.
     */
    private void insertVote(CreateVoteBean vote) {
        // Kept as JSON in the view model to go out with the post.
        viewModel.voteContent = new Gson().toJson(vote);
        mHasVote = true;
        binding.rlMore.changeVoteState(false);
        binding.rlMore.setVisibility(View.GONE);
        // "1" reads as single choice; any other count shows as multiple choice with the number,
        // e.g. "3" adds " (3)" after the label.
        String choice = "1".equals(vote.getVoteCanOptionNum()) ? getString(R.string.str_single_choice)
                : getString(R.string.str_more_choice) + " (" + vote.getVoteCanOptionNum() + ")";
        // Options are joined with " / ", e.g. A and B give "A / B"; a null list gives an empty
        // string.
        String options = vote.getOptionContentList() == null ? "" : TextUtils.join(" / ", vote.getOptionContentList());
        binding.postEditor.insertVoteCreate(vote.getVoteTitle(), choice, vote.getVoteDeadlineStr(), "", options);
    }

    /**
     * The post as a JSON list of content blocks, taken from the HTML sent to the server: text
     * (contentType 1), images (2, with their size), link cards (3), separators (4); a video post
     * starts with its video (5).
     */
    static String buildContent(String html, VideoBean video) {
        // Blocks are LinkedHashMaps so each block's keys serialize in insertion order, contentType
        // first.
        List<Map<String, Object>> blocks = new ArrayList<>();
        // The video block comes before any parsed content.
        if (video != null) {
            Map<String, Object> block = new LinkedHashMap<>();
            block.put("contentType", 5);
            block.put("contentVideo", video);
            blocks.add(block);
        }
        StringBuilder text = new StringBuilder();
        // Null HTML parses as empty, giving [] or only the video block.
        Element body = Jsoup.parseBodyFragment(html == null ? "" : html).body();
        // Only top-level nodes are walked: card elements end the running text and add their own
        // block, and any other element adds its text to the running text.
        for (Node node : body.childNodes()) {
            if (node instanceof TextNode) {
                // Blank text between blocks is the layout of the HTML, not content.
                if (!((TextNode) node).isBlank()) {
                    // Loose top-level text is kept whole, without the non-breaking-space change
                    // appendText makes.
                    text.append(((TextNode) node).getWholeText());
                }
                continue;
            }
            if (!(node instanceof Element)) {
                continue;
            }
            Element element = (Element) node;
            // Each card first flushes the text gathered so far, so blocks keep the order of the
            // HTML; e.g. text, image, text gives types 1, 2, 1.
            if (element.hasClass("w-e_img-card")) {
                addText(blocks, text);
                addImage(blocks, element.selectFirst("img.w_e_network_image"), 2);
            } else if (element.hasClass("w-e_line-card")) {
                addText(blocks, text);
                addImage(blocks, element.selectFirst("img.w_e_line_image"), 4);
            } else if (element.hasClass("w-e_link-card")) {
                addText(blocks, text);
                blocks.add(linkBlock(element));
            } else {
                // A newline separates top-level elements, e.g. paragraphs a and b give a, a
                // newline, then b.
                if (text.length() > 0) {
                    text.append('\n');
                }
                appendText(element, text);
            }
        }
        // Flushes the text after the last card; empty text adds no block.
        addText(blocks, text);
        return new Gson().toJson(blocks);
    }

    /**
     * Walks depth first: text nodes add their text with non-breaking spaces turned into plain
     * spaces, br adds a newline, and any other child is descended into, so nested inline tags add
     * only their text.
     */
    private static void appendText(Node node, StringBuilder text) {
        for (Node child : node.childNodes()) {
            if (child instanceof TextNode) {
                text.append(((TextNode) child).getWholeText().replace('\u00a0', ' '));
            } else if (child instanceof Element && "br".equals(((Element) child).tagName())) {
                text.append('\n');
            } else {
                appendText(child, text);
            }
        }
    }

    private static void addText(List<Map<String, Object>> blocks, StringBuilder text) {
        // Trimmed first, so whitespace-only text adds no block; the buffer is cleared either way,
        // so the next text starts fresh.
        String content = text.toString().trim();
        if (!content.isEmpty()) {
            Map<String, Object> block = new LinkedHashMap<>();
            block.put("contentType", 1);
            block.put("content", content);
            blocks.add(block);
        }
        text.setLength(0);
    }

    /**
     * img-des holds "width,height,url".
     */
    private static void addImage(List<Map<String, Object>> blocks, Element image, int contentType) {
        // A card without the expected img adds no block.
        if (image == null) {
            return;
        }
        Map<String, Object> block = new LinkedHashMap<>();
        block.put("contentType", contentType);
        String url = image.attr("src");
        int width = 0;
        int height = 0;
        // The limit of 3 keeps commas inside the URL, e.g. "640,480,img.png?a,b" gives 640, 480
        // and "img.png?a,b".
        String[] des = image.attr("img-des").split(",", 3);
        // With fewer than three parts, src is used and the size stays 0 by 0.
        if (des.length == 3) {
            try {
                width = Integer.parseInt(des[0].trim());
                height = Integer.parseInt(des[1].trim());
                url = des[2];
            } catch (NumberFormatException e) {
                // keep the src and no size
            }
        }
        block.put("url", url);
        block.put("imgWidth", width);
        block.put("imgHeight", height);
        blocks.add(block);
    }

    /**
     * card-des is the post id, "000000" and the topic id, or the url with ",&," and its title.
     */
    private static Map<String, Object> linkBlock(Element card) {
        ContentLink link = new ContentLink();
        String des = card.attr("card-des");
        Element title = card.selectFirst("span.w-e_link-card_title");
        // Checked in this order: any des containing http is a URL card, then the 000000 prefix
        // means a topic, and anything else is a post id; e.g. "000000123" gives topic 123.
        if (des.contains("http")) {
            // The limit of 2 keeps any later ",&," inside the title; without the separator the
            // title is null.
            String[] parts = des.split(",&,", 2);
            link.setUrl(parts[0]);
            link.setTitle(parts.length > 1 ? parts[1] : null);
        } else if (des.startsWith("000000")) {
            try {
                // Skips the six prefix characters; a non-numeric rest leaves the topic id unset
                // but still keeps the title.
                link.setTopicId(Integer.parseInt(des.substring(6)));
            } catch (NumberFormatException e) {
                // not a topic id
            }
            link.setTitle(title == null ? null : title.text());
        } else {
            link.setPostId(des);
            link.setTitle(title == null ? null : title.text());
            // Only an explicit custom-title of "true" sets the flag.
            link.setCustomTitle(title != null && "true".equals(title.attr("custom-title")));
        }
        // Icon, head and nickname are read for every kind of card; a missing part gives null, and
        // a missing nickname is left unset.
        Element icon = card.selectFirst("img.w-e_link-card_img");
        link.setIconUrl(icon == null ? null : icon.attr("src"));
        Element head = card.selectFirst("img.w-e_link-card_content_img");
        link.setHeadUrl(head == null ? null : head.attr("src"));
        Element nick = card.selectFirst("span.w-e_link-card_content_text");
        if (nick != null) {
            link.setNickName(nick.text());
        }
        // Marks the link as a card, as against an inline link.
        link.setCardLink(true);
        Map<String, Object> block = new LinkedHashMap<>();
        block.put("contentType", 3);
        block.put("contentLink", link);
        return block;
    }
}
