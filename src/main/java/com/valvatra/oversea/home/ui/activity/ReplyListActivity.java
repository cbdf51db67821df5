/*
 * Shows the replies under one post comment, with a bottom bar that expands into a rich-text editor
 * for writing a comment or reply with emojis and at most one image. initData reads the ids and
 * reply count from the Intent extras, works out the starting page, hands them to the ViewModel and
 * requests the first list. Everything after that is driven by LiveData events on viewModel.uc,
 * observed in initViewObservable, which open and close the editor, insert emojis, pick and upload
 * images, scroll, and show the manage dialog. Several fields are shared across these handlers:
 * image and emoji counts, which bottom button was tapped, and unsent drafts kept per target.
 * Images follow one path: openAlbumEvent, openPic, Matisse with request code 23, onActivityResult,
 * handImage, viewModel.uploadImages, then addImageEvent.
 */
package com.valvatra.oversea.home.ui.activity;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.utils.BuildConfigUtils;
import com.misaza.basiclib.utils.ConvertUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.editor.editor.NoteEditor;
import com.misaza.librarycommon.annotation.AndroidPermission;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiJsonBean;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiSoftKeyBoard;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.SoftKeyBoardListener;
import com.misaza.librarycommon.utils.FileUtil;
import com.misaza.librarycommon.utils.GifSizeFilter;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.misaza.librarycommon.utils.ParseEmojiUtil;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.common.postmanager.PostManagerCallBack;
import com.valvatra.oversea.common.postmanager.entity.PostManagerEntity;
import com.valvatra.oversea.common.postmanager.view.PostManagerDialog;
import com.valvatra.oversea.databinding.ActivityReplyListBinding;
import com.valvatra.oversea.home.data.http.HomeViewModelFactory;
import com.valvatra.oversea.home.ui.viewmodel.ReplyListViewModel;
import com.valvatra.oversea.trend.entity.UploadImageBean;
import com.lxj.xpopup.XPopup;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/*
 * @description 查看评论或回复
 */
public class ReplyListActivity extends BaseActivity<ActivityReplyListBinding, ReplyListViewModel> {

    /**
     * Built once in initData, reused by every moreEvent, and dismissed and cleared in onDestroy.
     */
    private PostManagerDialog mPostManagerDialog;

    /**
     * Updated from the editor's imageCountChanged callback; openPic only opens the picker while it
     * is 0, and refreshView resets it.
     */
    int uploadSumImg = 0;     //帖子添加图片数量
    /**
     * Stays -1 until isBottomClickEvent fires; changeView ignores events while it is -1, and
     * treats 1 as a new comment and any other value as a reply.
     */
    int isBottomClick = -1;   //1点评论 2点回复
    /**
     * Capped at 10 by the setEmojiTextEvent observer, which increments it per inserted emoji;
     * refreshView sets it back to 0.
     */
    public int emojiNum = 0; //帖子添加的emoji表情数量
    /**
     * Set in initData and returned by getActivity; onDestroy clears it only if it still points to
     * the instance being destroyed.
     */
    private static ReplyListActivity mActivity;
    private Long postId;
    /**
     * Total reply count from the extras; it sets the starting page in initData and gates the
     * "showLookAllReply" message in onResume.
     */
    private int numCount;
    /**
     * Set to true only when closeToEvent opens PostDetailActivity without finishing this screen,
     * so onResume knows the user came back from there.
     */
    private boolean fromMsgLikeAndReply; // 是否已从本页跳转到帖子详情

    /**
     * Both callbacks do their work 100 ms later; if viewModel.emojiStillDisplay is set, that one
     * callback is swallowed and the flag is cleared, so the emoji panel is not resized by a
     * keyboard change it caused itself.
     */
    private final SoftKeyBoardListener.OnSoftKeyBoardChangeListener mSoftKeyBoardListener =
            new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                @Override
                public void keyBoardShow(final int height) {
                    new android.os.Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (viewModel.emojiStillDisplay) {
                                viewModel.emojiStillDisplay = false;
                                return;
                            }
                            viewModel.selectEmoji = true;
                            //重新设置富文本框的高度
                            ViewGroup.LayoutParams lp =
                                    binding.postContent.getLayoutParams();
                            // The editor is fixed at 220 dp while the keyboard is up, and the
                            // emoji container below it is given exactly the keyboard height so it
                            // fills the keyboard's space.
                            lp.height = GlobalUtil.dip2px(220);
                            binding.postContent.setLayoutParams(lp);
                            binding.postContent.setVisibility(View.VISIBLE);

                            binding.clEmojiKeyboard.setVisibility(View.VISIBLE);
                            //顶出的高度是键盘的高度
                            ViewGroup.LayoutParams lp1 = binding.clEmojiKeyboard.getLayoutParams();
                            lp1.height = height;
                            binding.clEmojiKeyboard.setLayoutParams(lp1);
                        }
                    }, 100);
                }

                @Override
                public void keyBoardHide(final int height) {
                    new android.os.Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (viewModel.emojiStillDisplay) {
                                viewModel.emojiStillDisplay = false;
                                return;
                            }
                            viewModel.selectEmoji = false;
                            //重新设置富文本框的高度
                            ViewGroup.LayoutParams lp =
                                    binding.postContent.getLayoutParams();
                            // On hide, the editor grows by the keyboard height instead of being
                            // set to a fixed size. For example, with a 660 px editor and an 800 px
                            // keyboard, it becomes 1460 px.
                            lp.height = lp.height + height;
                            binding.postContent.setLayoutParams(lp);
                            binding.clEmojiKeyboard.setVisibility(View.GONE);
                        }
                    }, 100);
                }
            };

    /**
     * Filled by handImage in the same order as the picked Uris, then read by the addImageEvent
     * observer, which copies each entry's Uri path onto the uploaded bean with the same index and
     * then drops the first entry.
     */
    private List<UploadImageBean> images = new ArrayList<>();

    /**
     * Unsent drafts, keyed by "Comment" for a new comment or by the reply id as a decimal string
     * for a reply; emptied in onDestroy.
     */
    private HashMap<String, String> commentMap = new HashMap<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_reply_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ReplyListViewModel initViewModel() {
        //使用自定义的Factory
        HomeViewModelFactory factory =
                HomeViewModelFactory.getInstance(getApplication());
        // The provider is scoped to this activity, so the same ViewModel instance survives
        // configuration changes.
        return new ViewModelProvider(this, factory).get(ReplyListViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        mActivity =  this;
        // Only load-more paging is used on this screen.
        binding.smartRefreshLayout.setEnableRefresh(false);// 是否启用下拉刷新功能

        Bundle bundle = this.getIntent().getExtras();
        // Bundle.getLong and getInt return 0 for a missing key, and getBoolean returns false.
        postId = bundle.getLong("postId");
        // These Longs are boxed from primitive getLong results, so they are never null; a missing
        // id shows up as 0.
        Long postCommentId = bundle.getLong("postCommentId");
        Long postCommentReplyId = bundle.getLong("postCommentReplyId");
        boolean isLocked = bundle.getBoolean("isLocked");
        numCount = bundle.getInt("numCount");

        // When opened on a specific reply, the list starts at the last page of 20. numCount / 20
        // is integer division, and adding 0.5 then rounding turns it into the next integer. For 45
        // that gives 2, then round(2.5) = 3, and because 45 % 20 is not 0 the page is 3. For 40 it
        // also gives 3, but 40 % 20 == 0 drops it to page 2.
        if (postCommentReplyId != null && postCommentReplyId != 0) {
            if (numCount > 20) {
                viewModel.isShowLookAllReply = true;
                int i = (int) Math.round((numCount / 20) + 0.5);//向上取整
                if (numCount % 20 == 0) {
                    viewModel.pageIndex = i - 1;
                } else {
                    viewModel.pageIndex = i;
                }
            } else {
                viewModel.isShowLookAllReply = false;
                viewModel.pageIndex = 1;
            }
        }

        // Ids and page must be set before replyCommentList, which is what sends the request.
        viewModel.setMessage(postCommentId, postId, postCommentReplyId, numCount,isLocked);
        viewModel.replyCommentList();  //获取回复列表数据

        android.view.Display display = getWindow().getWindowManager().getDefaultDisplay();
        android.view.WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Stretches the window to the full display width.
        lp.width = display.getWidth();
        getWindow().setAttributes(lp);

        binding.postContent.setContentChangeListener(new NoteEditor.EditorContentChangeListener() {
            @Override
            public void postContentOnTouchListener(boolean canBeEdit) {

            }

            @Override
            public void imageCountChanged(int imageCount) {
                //图片数量变化 默认只能上传一张图片
                uploadSumImg = imageCount;

            }

            @Override
            public void emojiCountChanged(int emojiCount) {
                //Emoji数量变化
                emojiNum = emojiCount;
                // Only counts from 1 to 9 clear the over-limit flag and pass the current text back
                // to the ViewModel; 0 and 10 or more only update emojiNum.
                if (emojiNum > 0 && emojiNum < 10) {
                    viewModel.setOverEmoji(false);
                    String currentEditText = binding.postContent.getCurrentEditText();
                    viewModel.setEmojiText("", currentEditText, true);
                }
            }

            @Override
            public void contentLenChanged(int len) {
                //高级编辑器文字内容变化
                if (len > 0) {
                    // Above 500 characters, send is disabled, the editor's setMaxReplyNumber is
                    // called and a toast is shown. At exactly 500, send stays enabled and a
                    // warning appears only if an image is attached.
                    if (len > 500) {
                        bigSendButtonState(false);
                        binding.postContent.setMaxReplyNumber();
                        ToastUtils.showText(Utils.getContext().getResources().getString(R.string.comment_max_text_100));
                    } else {
                        bigSendButtonState(true);
                        if (len == 500) {
                            if (uploadSumImg > 0) {
                                ToastUtils.showText(Utils.getContext().getResources().getString(R.string.comment_max_text_500));
                            }
                        }
                    }
                }  else {
                    // A length of 0 can still be sendable: send is enabled when the first editor
                    // block has non-blank text, or, failing that, when an image is attached.
                    if (binding.postContent.mDataList != null && binding.postContent.mDataList.size() > 0 &&
                            !TextUtils.isEmpty(binding.postContent.mDataList.get(0).getContent().trim())){
                        //第一段有非空文字
                        bigSendButtonState(true);
                    } else {
                        //无文字时有图片即可发送
                        bigSendButtonState(uploadSumImg > 0);
                    }
                }
            }

            @Override
            public void contentChanged(boolean hasText) {
            }

            @Override
            public void setEmojiCount(int emojiCount) {
                emojiNum = emojiCount;
            }
        });

        // Sets up the empty-state view shown when there are no replies.
        binding.commonEmpty.multipleIv.setImageResource(R.drawable.comment_empty);
        binding.commonEmpty.tvContent.setText(getString(R.string.empty_text10));
        binding.commonEmpty.parentCl.setPadding(0, ConvertUtils.dp2px(105), 0, 0);
        initEmojiTab();
        //监听软键盘显示隐藏
        initSetSoftKeyBoardShowAndHidden();
        // setOnClickListener makes the view clickable even with a null listener, and that is what
        // lets the panel consume taps.
        binding.llEditPage.setOnClickListener(null);//拦截点击bigDialog的各种事件，防止底部对话框弹出关闭
        // The delete callback sends the user's own reply to deletePostCommentReply and anything
        // else to moderatorDelete, along with the chosen reason and its id.
        mPostManagerDialog = (PostManagerDialog) new XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(new PostManagerDialog(this, new PostManagerCallBack() {
                    @Override
                    public void delete(boolean isSelf, String reason, Integer reasonId) {
                        if (isSelf) {
                            viewModel.deletePostCommentReply();//删除自己的回复
                        } else {
                            viewModel.moderatorDelete(reason, reasonId);//版主删除
                        }
                    }
                }));
    }

    /**
     * 初始化emoji
     */
    private void initEmojiTab() {
        // Picked emojis are not inserted here; their "_"-prefixed description goes to the
        // ViewModel with false, while the delete path below passes the current editor text with
        // true.
        binding.rlEmoji.setListener(new EmojiSoftKeyBoard.emojiUpdateListener() {
            @Override
            public void emojiUpdateText(EmojiJsonBean.DictBean emoji) {
                viewModel.setEmojiText("_" + emoji.getDesc(), "", false);
            }

            @Override
            public void delete() {
                // The emoji is removed from the editor first, so the text passed to the ViewModel
                // afterwards already leaves it out.
                binding.postContent.deleteEmoji();
                String currentEditText = binding.postContent.getCurrentEditText();
                viewModel.setEmojiText("", currentEditText, true);
            }
        });
    }

    /**
     * Keeps the enabled state and the button colours in step: red with white text when enabled,
     * grey with grey text when disabled.
     */
    private void bigSendButtonState(boolean isEnable) {
        binding.dialogCommentBt.setEnabled(isEnable);
        RoundTextView text = binding.dialogCommentBt;
        text.getDelegate().setBackgroundColor(getColor(isEnable ? R.color.color_FF3B4B : R.color.color_ECEEF1));
        text.setTextColor(getColor(isEnable ? R.color.white : R.color.color_95969B));
    }

    /**
     * 监听emoji键盘弹出键盘
     */
    private void initSetSoftKeyBoardShowAndHidden() {
        // selectEmojiEvent switches between the emoji grid and the system keyboard. true shows the
        // grid, hides the keyboard and changes the icon to a keyboard; false shows the keyboard
        // and changes the icon back to an emoji.
        SoftKeyBoardListener.setListener(this, mSoftKeyBoardListener);
        viewModel.uc.selectEmojiEvent.observe(this, aBoolean -> {
            binding.clEmojiKeyboard.setVisibility(View.VISIBLE);
            if (aBoolean) { //点击了表情按钮
                binding.alphaEmojiView.setVisibility(View.GONE);
                binding.rlEmoji.setVisibility(View.VISIBLE);
                binding.ivEmoji.setBackground(getResources().getDrawable(R.drawable.home_post_comment_icon_keyboard));
                // Focus stays on the editor so the cursor is kept while the keyboard is hidden.
                binding.postContent.requestFocus();//获取焦点 光标出现
                //隐藏软键盘
                android.view.View view = getCurrentFocus();
                // With no focused view, the keyboard is left as it is.
                if (view != null) {
                    InputMethodManager imm =
                            (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            } else {
                binding.ivEmoji.setBackground(getResources().getDrawable(R.drawable.home_post_comment_icon_emoji));
                //显示软键盘
                android.view.View view = getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm =
                            (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                    binding.alphaEmojiView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 应用回到前台时进行操作 //这里进行显示操作
        if(fromMsgLikeAndReply && numCount > 20 && viewModel.isCLickLookAllReplyBtn == false) {
            Messenger.getDefault().send(true,"showLookAllReply");
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //关闭当前页面
        viewModel.uc.closeToEvent.observe(this, isClose -> {
            Bundle bundle = this.getIntent().getExtras();
            Long postCommentIdFlag = bundle.getLong("postCommentIdFlag");
            if (isClose && (postCommentIdFlag == null || postCommentIdFlag ==0)) {
                fromMsgLikeAndReply = true;
                Intent intent = new Intent(ReplyListActivity.this, PostDetailActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putLong("postId", postId);
                intent.putExtras(bundle1);
                startActivity(intent);
            } else {
                //关闭当前页面
                finish();
                overridePendingTransition(0, R.anim.activity_bottom_close);
            }
        });
        // A true value marks the list as having no more data. false ends the current load-more and
        // resets the no-more-data state so paging can continue.
        viewModel.uc.finishLoadmore.observe(this, hasMore -> {
                if (hasMore) {
                    binding.smartRefreshLayout
                            .setNoMoreData(true);//是否提示没有更多数据（显示没有更多数据，不再加载）
                } else {
                    binding.smartRefreshLayout
                            .finishLoadMore();
                    binding.smartRefreshLayout.
                            resetNoMoreData();//是否重置没有更多数据（显示上拉加载）
                }
        });

        //底部编辑框改变
        viewModel.uc.isBottomClickEvent.observe(this, isBottomClick -> {
            // Stored for the changeView observer, which uses it to decide whether and how to open
            // the editor.
            this.isBottomClick = isBottomClick;
        });


        viewModel.uc.changeView.observe(this, profileName -> {
                // Replaces the bottom bar with the edit panel and builds the "reply name" label.
                // The colour span starts at the length of the reply word, so it covers the space
                // and the name.
                if (isBottomClick != -1) {//底部改变才弹出对话框执行下面
                    binding.alphaEmojiView.setVisibility(View.VISIBLE);
                    binding.bottomDialog.setVisibility(View.GONE);
                    //富文本
                    SpannableStringBuilder spannableString =
                            new SpannableStringBuilder(getString(R.string.reply) + " " + profileName);
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(ReplyListActivity.this, R.color.color_121212)),
                            getString(R.string.reply).length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.replayToUsername.setText(spannableString);
                    // The type is set before setSavedCommentOrReplyContent runs at the end of this
                    // block, because drafts are looked up by viewModel.contentType.
                    if (isBottomClick == 1) {
                        viewModel.setcommentType("createComment");
                    } else {
                        viewModel.setcommentType("replayComment");
                    }
                    binding.viewAlpha.setVisibility(View.VISIBLE);
                    //EditText 获取焦点 并弹出软件盘
                    binding.postContent.requestFocus();//获取焦点 光标出现
                    android.view.View view = getCurrentFocus();
                    if (view != null) {
                        // The keyboard is forced open 100 ms later, after requestFocus has taken
                        // effect.
                        view.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                InputMethodManager imm =
                                        (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);//强制显示软键盘
                            }
                        }, 100);
                    }
                    binding.llEditPage.setVisibility(View.VISIBLE);
                    setSavedCommentOrReplyContent();
                }
        });

        //发表完评论、回复后恢复默认状态
        viewModel.uc.refreshView.observe(this, refresh -> {
                // Runs after publishing: it clears the editor, zeroes both counters and tells the
                // editor the emoji count is 0 again.
                binding.postContent.reset();
                this.emojiNum = 0;
                this.uploadSumImg = 0;
                viewModel.setOverEmoji(false);
                binding.postContent.setEmojiNum(emojiNum);
        });

        //emoji 选中
        viewModel.uc.setEmojiTextEvent.observe(this, text -> {
                // Inserts an emoji only below the cap. For example, at 9 the insert raises
                // emojiNum to 10 and sets the over-limit flag; any later pick only shows the limit
                // toast.
                if (ParseEmojiUtil.isEmoji(text)) {
                    if (emojiNum < 10) {
                        binding.postContent.addImage(new ArrayList<>(), text);
                        emojiNum++;
                        viewModel.setOverEmoji(emojiNum == 10);
                        binding.postContent.setEmojiNum(emojiNum);  //限制只能添加10个emoji
                    } else {
                        ToastUtils.showText(String.format(getString(R.string.emoji_max_num), 10));
                    }
                }
        });

        // openPic is run through the @AndroidPermission annotation for storage and camera.
        viewModel.uc.openAlbumEvent.observe(this, aBoolean -> {
                openPic();
        });
        // Each uploaded bean takes the Uri path of the images entry at the same index, so images
        // must hold at least as many entries as imageBeans. The first entry is removed whether or
        // not beans arrived.
        viewModel.uc.addImageEvent.observe(this, imageBeans -> {
                if (imageBeans != null) {
                    for (int i = 0; i < imageBeans.size(); i++) {
                        imageBeans.get(i).setPath(images.get(i).getUriPath());
                    }
                    binding.postContent.addImage(imageBeans, viewModel.EditableText);
                }
                images.remove(0);
        });

        //让富文本框将里面的内容返回给ViewModel
        viewModel.uc.getEditorContentEvent.observe(this, aBoolean -> {
                // Lets the ViewModel pull the editor's current content when it needs it, for
                // example before publishing.
                String editorContent = binding.postContent.getEditorContent();
                viewModel.setPublishContent(editorContent);
        });


        // The expanded editor is 300 dp tall.
        viewModel.uc.openBigDialogEvent.observe(this, s -> {
                //重新设置富文本框的高度
                ViewGroup.LayoutParams lp = binding.postContent.getLayoutParams();
                lp.height = GlobalUtil.dip2px(300);
                binding.postContent.setLayoutParams(lp);
        });

        // Collapses the editor back to the bottom bar: it hides the keyboard and shrinks the
        // editor to 70 dp. true removes the stored draft for the current target, and false saves
        // the editor content as that target's draft.
        viewModel.uc.closeBigDialogEvent.observe(this, isSave -> {
                android.view.View view = getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm =
                            (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                binding.viewAlpha.setVisibility(View.GONE);
                binding.alphaEmojiView.setVisibility(View.VISIBLE);
                binding.llEditPage.setVisibility(View.GONE);
                binding.bottomDialog.setVisibility(View.VISIBLE);
                //重新设置富文本框的高度
                ViewGroup.LayoutParams lp =
                        binding.postContent.getLayoutParams();
                lp.height = GlobalUtil.dip2px(70);
                binding.postContent.setLayoutParams(lp);
                if(isSave){
                    deleteCommentOrReplyContent();
                } else {
                    saveCommentOrReplyContent();
                }
        });

        //打开更多黑色弹框
        viewModel.uc.moreEvent.observe(this, mine -> {
                // mine == 1 marks the content as the user's own; the dialog only gets manage
                // actions, plus the content to copy.
                PostManagerEntity entity = new PostManagerEntity();
                entity.setPostDetailType(viewModel.deleteType);
                entity.setOnlyManage(true);
                entity.setMine(mine == 1);
                entity.setGameId(viewModel.gameId);
                entity.setFromPage("fromReplyList");
                entity.setGameForumId(viewModel.forumId);
                entity.setCopyCommentContent(viewModel.copyCommentContent);
                if (mPostManagerDialog != null) {
                    mPostManagerDialog.setData(entity);
                    mPostManagerDialog.show();
                }
        });

        //recyclerview 定位
        viewModel.uc.recyclerViewEvent.observe(this, lightPosition -> {
                //延时滚动，避免RecyclerView数据的刷新还没结束
                new android.os.Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.postRecyclerview.smoothScrollToPosition(lightPosition +
                                1);
                    }
                }, 200);
        });

        // Loads the requested page and hides the "look all replies" entry.
        viewModel.uc.nextRequestComment.observe(this, pageIndex -> {
                viewModel.pageIndex = pageIndex;
                viewModel.replyCommentList();
                viewModel.isShowLookAllReply = false;
        });

        // Restarts from page 1 with an empty list and drops the targeted reply id, so the full
        // list is loaded instead of the page around one reply.
        viewModel.uc.lookAllReplyEvent.observe(this, isLookAllEvent -> {
                viewModel.pageIndex = 1;
                viewModel.observableList.clear();
                viewModel.replyCommentList();
                viewModel.postComReplyId = null;
        });

        viewModel.uc.clickReplyLikeToComment.observe(this, likeItem -> {
                // Sends the liked item to other screens over Messenger under the "clickLike"
                // token.
                Messenger.getDefault().send(likeItem, "clickLike");
        });

        //滚动到底部
        viewModel.uc.scrollToBottom.observe(this, isScrollToBottom -> {
                // Scrolls to the last index; an empty list gives -1.
                binding.postRecyclerview.scrollToPosition(viewModel.observableList.size() - 1);
        });

        //输入框占位语
        viewModel.uc.setTipsEvent.observe(this, commentTipsBeans -> {
                // Gives the editor its list of placeholder hints.
                binding.postContent.setRandomList(commentTipsBeans);
        });

    }

    /**
     * 打开图片选择
     */
    @AndroidPermission(value = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"})
    private void openPic() {
        //最多只能上传一张图片
        if (uploadSumImg == 0) {
            // The picker allows one image, which matches the one-image limit checked above.
            selectImgNum(1);
        } else {
            ToastUtils.showText(String.format(getString(R.string.reply_max_picture_num), 1));
        }
    }

    /**
     * 选图 相册或拍照
     */
    private void selectImgNum(int maxNum) {
        // Images only, with camera capture saved through the APPLICATION_ID + ".fileprovider"
        // authority and GIFs limited to 10 MiB; results come back to onActivityResult under
        // request code 23, which must match there.
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .countable(true)  //有序选择图片(显示数字的还是选中勾号)
                .capture(true)  //设置为true,显示照相 false不显示
                .captureStrategy(
                        new CaptureStrategy(true, BuildConfigUtils.getValue("APPLICATION_ID") + ".fileprovider"))//存储到哪里
                .maxSelectable(maxNum)  //最多选择
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))  //表格的大小
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)  //竖屏
                .thumbnailScale(0.85f)  //缩放比例
                .theme(R.style.Matisse_Dracula)  //主题：黑色主题(照片墙页面)
                .imageEngine(new GlideEngine())  //glide加载
                .showSingleMediaType(true) //(不能混选视频图片)
                //单击时自动隐藏工具栏
                .autoHideToolbarOnSingleTap(true)
                .maxOriginalSize(10)
                .addFilter(new GifSizeFilter(0, 0, 10 * 1024 * 1024))
                .forResult(23);  //通过onActivityResult的requestCode返回

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On cancel with no data, the editor's addImage is called with an empty list and
        // viewModel.EditableText.
        if (requestCode == 23) {
            if (resultCode == RESULT_OK && data != null) {
                List<String> paths = Matisse.obtainPathResult(data);  //本地
                List<Uri> uris = Matisse.obtainResult(data);   //uri
                if (uris.size() > 0) {
                    // The selection is processed 200 ms later, not directly inside
                    // onActivityResult.
                    new android.os.Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            handImage(uris, paths);
                        }
                    }, 200);
                }
            } else if (resultCode == RESULT_CANCELED && data == null) {
                binding.postContent.addImage(new ArrayList<>(),
                        viewModel.EditableText);
            }
        }
    }

    /**
     * Turns each picked Uri into a file path. Media documents are looked up by id in MediaStore,
     * download documents through the public downloads content Uri, other content Uris through
     * FileUtil, and file Uris by their path. imagePath is declared outside the loop, so a Uri that
     * matches no branch reuses the previous value, or null on the first pass.
     */
    private void handImage(List<Uri> uris,List<String> paths){
        images.clear();
        String imagePath = null;
        for (int i = 0; i < uris.size(); i++) {
            Uri uri = uris.get(i);

            if (DocumentsContract.isDocumentUri(this, uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    // A media document id has the form type:number, so "image:42" gives "42" and
                    // the selection becomes "_id=42".
                    String id = docId.split(":")[1];
                    String selection = MediaStore.Images.Media._ID + "=" + id;
                    imagePath =
                            GlobalUtil.getImagePath(this,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                    ,
                                    selection);
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    Uri contentUri =
                            ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                                    Long.valueOf(docId));
                    imagePath = GlobalUtil.getImagePath(this, contentUri, null);
                }
            } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                imagePath = FileUtil.getFilePathFromURI(this, uri);
            } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                imagePath = uri.getPath();
            }
            // Assumes paths lines up with uris by index; the list from Matisse goes first and the
            // resolved path second.
            images.add(new UploadImageBean(paths.get(i), imagePath));
        }
        if (images.size() > 0) {
            // Uploads only when at least one Uri was processed; the result returns through
            // addImageEvent.
            viewModel.uploadImages(images);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back hides the keyboard, closes the screen with the slide-down animation and consumes
        // the event, so the default back handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            //按下的如果是BACK
            View view = getCurrentFocus();
            if (view != null) {
                InputMethodManager imm =
                        (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
            finish();
            overridePendingTransition(0,R.anim.activity_bottom_close);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 获取宿主activity
     * @return activity
     */
    public static Activity getActivity() {
        // Returns the most recently initialized instance that is not yet destroyed, and throws
        // NullPointerException with this message if there is none.
        return Objects.requireNonNull(mActivity, "should be initialized in PostDetailActivity");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed and cleared so it does not outlive the activity, and the drafts
        // are discarded with the screen.
        if (mPostManagerDialog != null) {
            mPostManagerDialog.dismiss();
            mPostManagerDialog = null;
        }

        clearCommentAndReplyContent();
        // A newer instance may already have replaced mActivity, so only a matching reference is
        // cleared.
        if (mActivity == this) {
            mActivity = null;
        }
    }

    //如果存在之前填写的评论或者回复，展开时直接拿出来填充
    private void setSavedCommentOrReplyContent() {
        // A new comment restores the "Comment" draft. A reply restores the draft stored under its
        // id as a string, so id 123 reads key "123".
        if(viewModel.contentType.equals("createComment") && commentMap.containsKey("Comment")){
            binding.postContent.setEditContent(commentMap.get("Comment"));
        } else if((viewModel.contentType.equals("replayComment"))
                && viewModel.postCommentReplyId!=null &&
                commentMap.containsKey(Long.toString(viewModel.postCommentReplyId))){
          binding.postContent.setEditContent(commentMap.get(Long.toString(viewModel.postCommentReplyId)));
        }
    }

    //收起弹框时暂存已填写的内容
    private void saveCommentOrReplyContent() {
        // With no content type set yet, nothing is stored.
        if (viewModel.contentType!=null) {
            if(viewModel.contentType.equals("createComment") ) {
                commentMap.put("Comment", binding.postContent.getEditorContent());
            } else if(viewModel.contentType.equals("replayComment")) {
                if (viewModel.postCommentReplyId!=null) {
                    commentMap.put(Long.toString(viewModel.postCommentReplyId), binding.postContent.getEditorContent());
                }
            }
        }
    }

    private void deleteCommentOrReplyContent() {
        if (viewModel.contentType!=null) {
            // Mirrors the keys used by saveCommentOrReplyContent, so only the draft for the
            // current target is removed.
            if(viewModel.contentType.equals("createComment") && commentMap.containsKey("Comment")) {
                commentMap.remove("Comment");
            } else if(viewModel.contentType.equals("replayComment")) {
                if (viewModel.postCommentReplyId!=null && commentMap.containsKey(Long.toString(viewModel.postCommentReplyId))) {
                    commentMap.remove(Long.toString(viewModel.postCommentReplyId));
                }
            }
        }
    }

    private void clearCommentAndReplyContent() {
        // Called from onDestroy; drafts live only in memory for the life of this activity.
        commentMap.clear();
    }

}
