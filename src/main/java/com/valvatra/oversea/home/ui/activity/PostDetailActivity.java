/*
 * Shows one forum post with its paged comment list, and hosts the comment and reply editor with
 * its emoji panel, single-image picker and per-target drafts. initData reads the post id from the
 * intent and, for a comment notification, the starting comment page, then wires the list, the
 * editor and the keyboard listeners. initViewObservable subscribes to the view model's uc events,
 * which drive most UI changes, and its last step requests the post detail. The keyboard listener,
 * the picker result and the close handler all read or set the shared editor state in uploadSumImg,
 * emojiNum and isClickClose. On leaving, finishPage turns like, vote and delete state into an
 * activity result for the caller.
 */
package com.valvatra.oversea.home.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.editor.editor.NoteEditor;
import com.misaza.editor.entity.ImageBean;
import com.misaza.editor.entity.VideoBean;
import com.misaza.librarycommon.annotation.AndroidPermission;
import com.misaza.librarycommon.annotation.aop.SysPermissionAspect;
import com.misaza.librarycommon.ui.dialog.CommonDialog;
import com.misaza.librarycommon.ui.dialog.DropDownPop;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiJsonBean;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiSoftKeyBoard;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.SoftKeyBoardListener;
import com.misaza.librarycommon.usercenter.TipsBean;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.FileUtil;
import com.misaza.librarycommon.utils.GifSizeFilter;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.misaza.librarycommon.utils.ParseEmojiUtil;
import com.misaza.librarycommon.utils.crop.util.PhoneUtils;
import com.misaza.time.webeditor.VideoPlay;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.common.postmanager.PostManagerCallBack;
import com.valvatra.oversea.common.postmanager.entity.PostManagerEntity;
import com.valvatra.oversea.common.postmanager.entity.PostShareBean;
import com.valvatra.oversea.common.postmanager.view.PostManagerDialog;
import com.valvatra.oversea.databinding.ActivityPostDetailBinding;
import com.valvatra.oversea.home.data.http.HomeViewModelFactory;
import com.valvatra.oversea.home.entity.PostDetailResponse;
import com.valvatra.oversea.home.entity.VoteDetailEntity;
import com.valvatra.oversea.home.ui.viewmodel.PostBodyViewModel;
import com.valvatra.oversea.home.ui.viewmodel.PostDetailViewModel;
import com.valvatra.oversea.profile.ui.activity.ContainHeadActivity;
import com.valvatra.oversea.trend.entity.UploadImageBean;
import com.valvatra.oversea.userlogin.ui.activity.LoginActivity;
import com.lxj.xpopup.XPopup;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 帖子详情
 */
public class PostDetailActivity extends BaseActivity<ActivityPostDetailBinding, PostDetailViewModel> {
    /**
     * These three strings are keys into mLikeMap, which the view model fills. IS_LIKE and
     * LIKE_COUNT also name the extras that finishPage puts in its result. IS_CLICK_LIKE mapped to
     * 1 is the only case in which a like result is returned.
     */
    public static final String IS_CLICK_LIKE = "is_click_like";
    public static final String IS_LIKE = "is_like";
    public static final String LIKE_COUNT = "like_count";
    /**
     * Labels for the comment filter drop-down. Their order must match the switch in the
     * commentControlEvent handler, where position 0 calls allCommentOnClick and position 1 calls
     * onlyPublishOnClick.
     */
    private final String[] commentControlItems = {
            Utils.getContext().getString(R.string.all_comment),
            Utils.getContext().getString(R.string.look_me),
    };
    /**
     * Labels for the sort drop-down. Index 0 calls positiveClickCommand and index 1 calls
     * backClickCommand. The checked index is 0 while viewModel.isPositive is true.
     */
    private final String[] commentSortItems = {
            Utils.getContext().getString(R.string.str_ascending),
            Utils.getContext().getString(R.string.str_descending),
    };
    private Bundle bundle;
    /**
     * Stays null when a deep-link intent carries no data Uri. A missing or non-numeric postId
     * query parameter turns into 0.
     */
    private Long postId;
    /**
     * Set from the editor's image count. openPicAroundBody opens the picker only while it is 0, so
     * a comment carries at most one image. contentLenChanged also reads it to decide whether a
     * comment with empty text may still be sent.
     */
    int uploadSumImg = 0;//用于限制图片
    /**
     * Never goes above 10, because the setEmojiTextEvent handler checks the cap before it
     * increments. It returns to 0 after a comment is posted.
     */
    public int emojiNum = 0;//用于限制表情数量

    private TopSmoothScroller topSmoothScroller;
    private LinearLayoutManager layoutManager;

    private boolean isCommentImg;//判断是否从评论来
    private boolean fromSettingPostShiled;//判断是否从设置屏蔽来
    private boolean isOnLyPost;
    /**
     * The whole map is replaced by each value of viewModel.mMapMutableLiveData, and only
     * finishPage reads it.
     */
    private HashMap<String, Integer> mLikeMap = new HashMap<>();
    String likeFrom;
    private PostManagerDialog mPostManagerDialog;
    /**
     * Stays null until the first shareData event, so moreEvent shows no dialog before then.
     */
    private PostManagerEntity mDialogPostDetailData;
    /**
     * The comment count that a notification intent carries. initData uses it to find the page of
     * 20 comments that holds the target comment.
     */
    private int messageNumCount;
    private String msgId;
    /**
     * Taken from the first content item of a video post (post type 4) and passed to
     * editPostToTrend when the post is edited. It stays null for other post types.
     */
    private VideoBean mVideoBean;

    @Override
    public PostDetailViewModel initViewModel() {
        HomeViewModelFactory factory = HomeViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(PostDetailViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_post_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * 1 after the ascending event, 2 after the descending event, and -1 while no sort has been
     * chosen. It is saved in onSaveInstanceState and handed back to setOrderType when the activity
     * is recreated.
     */
    private int isPositived = -1;//排序的正反顺序
    private Long postCommentId;//评论id
    private Long postCommentReplyId;//未使用
    /**
     * Set to true when the user closes the editor and when the image picker returns. While it is
     * true, the delayed keyBoardHide callback does not grow the editor by the keyboard height. It
     * is cleared when the keyboard shows or the picker is opened.
     */
    private boolean isClickClose;
    /**
     * Set after a load-more reports the last page. The enableLoadMore handler acts only while it
     * is true.
     */
    private boolean noMoreData = false;//加载更多时-判断是否没有更多数据
    private boolean initScrollCompleted = false;//点击评论列表后，列表应该滚动到指定位置
    /**
     * Set whenever row 0 is not the first visible row. On the "nubia" brand, returning to the top
     * while it is true reloads the post web view once and clears it.
     */
    private boolean isReload = false;

    @Override
    public void initData() {
        super.initData();
        // The manager dialog is built once here and filled later: the moreEvent handler sets its
        // data and shows it. Its callback routes edit, delete and refresh back to the view model.
        // delete calls deletePostCommentReply for a comment reply and moderatorDelete with the
        // reason and category otherwise.
        mPostManagerDialog = (PostManagerDialog)new XPopup.Builder(this).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(new PostManagerDialog(this, new PostManagerCallBack() {
            @Override
            public void edit(boolean isEdit) {
                // Editing needs the HTML of the post body view, so nothing happens while
                // getPostView returns null.
                if (viewModel.getPostView() != null)
                    viewModel.editPostToTrend(isEdit, viewModel.getPostView().getHtml(), mVideoBean);
            }

            @Override
            public void delete(boolean isCommentReply, String reason, Integer category) {
                if (isCommentReply) {
                    viewModel.deletePostCommentReply();
                } else {
                    viewModel.moderatorDelete(reason, category);
                }
            }

            @Override
            public void refreshPage() {
                viewModel.onRefreshCommand.execute();
            }
        }));
        Intent intent = getIntent();
        // A deep link carries the id only as a postId query parameter. On this path the
        // comment-image, vote-click, likeFrom and msgId extras keep their defaults. Long.valueOf
        // throws NumberFormatException for both null and non-numeric text, and both cases map to
        // 0.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri uri = intent.getData();
            if (uri != null) {
                String id = uri.getQueryParameter("postId");
                try {
                    postId = Long.valueOf(id);
                } catch (NumberFormatException e) {
                    postId = 0L;
                }
            }
        } else {
            postId = getIntent().getLongExtra("postId", 0L);
            isCommentImg = getIntent().getBooleanExtra("isCommentImg", false);
            isClickVoteItem = getIntent().getBooleanExtra("isClickVoteItem", false);
            likeFrom = getIntent().getStringExtra("likeFrom");
            msgId = getIntent().getStringExtra("msgId");
            viewModel.likeFrom = likeFrom;
        }
        /**
         * 判断是否是从评论通知来
         */
        postCommentId = getIntent().getLongExtra("postCommentId", 0L);
        messageNumCount = getIntent().getIntExtra("numCount", 0);
        // A non-zero postCommentId means the page came from a comment notification. The view model
        // is then given the comment to locate, the order type is forced to 2, and the starting
        // page is worked out from numCount at 20 comments per page.
        if (postCommentId != null && postCommentId != 0) {
            if (messageNumCount > 20) {
                // messageNumCount / 20 is integer division, so adding 0.5 and rounding gives the
                // quotient plus one. Example: 45 gives 2, round(2.5) is 3, and 45 % 20 is 5, so
                // the page is 3. For 40 the result is also 3, but 40 % 20 is 0, so the page
                // becomes 2. A count of 20 or less goes to page 1.
                int inInt = (int) (Math.round((messageNumCount / 20) + 0.5));//计算评论所在页码
                if (messageNumCount % 20 == 0) {
                    viewModel.pageIndex = inInt - 1;
                } else {
                    viewModel.pageIndex = inInt;
                }

            } else {
                viewModel.pageIndex = 1;
            }
            viewModel.setOrderType(2);

            viewModel.postCommentId = postCommentId;
            viewModel.isFromMsgAndComment = true;
        }
        fromSettingPostShiled = getIntent().getBooleanExtra("fromSettingPostShiled", false);
        binding.setAdapter(new BindingRecyclerViewAdapter<>());
        viewModel.setPostId(postId,this, messageNumCount);

        initViewScrollSetting();
        initNoteEditorOnClickListener();
        initEmojiTab();
        initSetSoftKeyBoardShowAndHidden();
        // Setting even a null click listener makes the view clickable. Taps on empty parts of the
        // edit page are therefore consumed there and do not reach the list underneath.
        binding.llEditPage.setOnClickListener(null);
        // With no item animator, rows that are refreshed or inserted are drawn without change
        // animations.
        binding.rvList.setItemAnimator(null);
    }

    public void scrollToController() {
        // Runs at most once per activity, guarded by initScrollCompleted. It needs
        // initViewScrollSetting to have created the scroller and the layout manager first.
        if (topSmoothScroller == null || layoutManager == null || initScrollCompleted) {
            return;
        }

        // Only a page opened with isCommentImg scrolls here. A page opened from a comment
        // notification has a non-zero postCommentId and is left to the view model's paging.
        if ((postCommentId == null || postCommentId == 0) && isCommentImg) {
            initScrollCompleted = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Row 0 is the post body, so row 1 is the first row below it. The 200 ms delay
                    // lets the list lay out before the smooth scroll starts.
                    topSmoothScroller.setTargetPosition(1);
                    layoutManager.startSmoothScroll(topSmoothScroller);
                }
            }, 200);
        }
    }

    private void initViewScrollSetting() {
        layoutManager = ((LinearLayoutManager) binding.rvList.getLayoutManager());
        topSmoothScroller = new TopSmoothScroller(this);
        //根据滚动位置显示或隐藏顶部控制栏
        binding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (viewModel != null && viewModel.postDetail != null && layoutManager != null) {

                    // Holds the first visible adapter position. Example: once row 1 or later is at
                    // the top and the list is scrolling forward (dy >= 0), the pinned rlControl
                    // bar appears. When scrolling back brings row 0 into view, the bar is hidden
                    // again.
                    int lastPosition = layoutManager.findFirstVisibleItemPosition();
                    if (dy >= 0 && lastPosition >= 1 && binding.rlControl.getVisibility() == View.GONE) {
                        //向上滑动
                        binding.rlControl.setVisibility(View.VISIBLE);
                    } else if (dy <= 0 && lastPosition == 0 && binding.rlControl.getVisibility() == View.VISIBLE) {
                        //向下滑动
                        binding.rlControl.setVisibility(View.GONE);
                    }
                    //nubia机型回到顶部时重新加载帖子内容
                    if (PhoneUtils.getDeviceBrand().equals("nubia") && isReload && lastPosition == 0 && viewModel.observableCommentList.size() > 0) {
                        ((PostBodyViewModel) viewModel.observableCommentList.get(0)).reloadWeb();
                        isReload = false;
                    } else if (lastPosition != 0) {
                        isReload = true;
                    }
                }
            }
        });
        //关闭当前详情
        binding.btnClose.setOnClickListener(v -> {
            // finishPage must run before finish so its setResult calls reach the caller.
            finishPage();
            finish();
        });
        binding.ivClose.setOnClickListener(v -> {
            finishPage();
            finish();
        });
    }

    /**
     * 设置编辑框
     */
    private void initNoteEditorOnClickListener() {
        binding.postContent.setContentChangeListener(new NoteEditor.EditorContentChangeListener() {
            @Override
            public void imageCountChanged(int count) {
                uploadSumImg = count;
            }

            @Override
            public void emojiCountChanged(int count) {
                emojiNum = count;
                // When the editor reports between 1 and 9 emoji, the over-limit flag is cleared.
                // setEmojiText then gets the same arguments the panel's delete passes: an empty
                // emoji, the current text tag and true.
                if (emojiNum > 0 && emojiNum < 10) {
                    viewModel.setOverEmoji(false);
                    String tag = binding.postContent.getCurrentEditText();
                    viewModel.setEmojiText("", tag, true);
                }
            }

            @Override
            public void contentChanged(boolean hasChanged) {

            }

            @Override
            public void postContentOnTouchListener(boolean canTouch) {

            }

            @Override
            public void contentLenChanged(int len) {
                // Above 500 characters, sending is disabled and setMaxCommentNumber is applied. At
                // exactly 500 with an image attached, a warning is shown but sending stays
                // enabled. At length 0, sending is enabled only if the first editor block has
                // non-blank text or an image is attached.
                if (len > 0) {
                    if (len > 500) {
                        //超出最大文本数，禁止再键入文字
                        bigSendButtonState(false);
                        binding.postContent.setMaxCommentNumber();
                        ToastUtils.showText(getResources().getString(R.string.comment_max_text_500));
                    } else {
                        bigSendButtonState(true);
                        if (len == 500 && uploadSumImg > 0) {
                            ToastUtils.showText(getResources().getString(R.string.comment_max_text_500));
                        }
                    }
                } else {
                    if (binding.postContent.mDataList != null && binding.postContent.mDataList.size() > 0 && !TextUtils.isEmpty(binding.postContent.mDataList.get(0).getContent().trim())) {
                        bigSendButtonState(true);
                    } else {
                        bigSendButtonState(uploadSumImg > 0);
                    }
                }
            }

            @Override
            public void setEmojiCount(int count) {
                emojiNum = count;
            }
        });
    }

    private void initEmojiTab() {
        binding.rlEmoji.setListener(new EmojiSoftKeyBoard.emojiUpdateListener() {
            @Override
            public void emojiUpdateText(EmojiJsonBean.DictBean emojiBean) {
                //添加表情
                String emojiState = "_" + emojiBean.getDesc();
                // An empty tag with false adds an emoji. delete passes the current text tag with
                // true.
                viewModel.setEmojiText(emojiState, "", false);
            }

            @Override
            public void delete() {
                binding.postContent.deleteEmoji();
                String tag = binding.postContent.getCurrentEditText();
                viewModel.setEmojiText("", tag, true);
            }
        });
    }


    //设置发送按钮状态
    private void bigSendButtonState(boolean isShow) {
        // Disabling the RoundTextView blocks sending. The two colour pairs mark the state: accent
        // background with white text when enabled, grey background with grey text when disabled.
        binding.dialogCommentBt.setEnabled(isShow);

        RoundTextView textView = binding.dialogCommentBt;
        textView.getDelegate().setBackgroundColor(getColor(isShow ? R.color.color_FF3B4B : R.color.color_ECEEF1));
        textView.setTextColor(getColor(isShow ? R.color.white : R.color.color_95969B));
    }

    /**
     * 软键盘
     */
    private void initSetSoftKeyBoardShowAndHidden() {
        SoftKeyBoardListener.setListener(this, mSoftKeyBoardListener);

        // true swaps the soft keyboard for the emoji panel: the overlay is hidden, the editor
        // keeps focus and the keyboard is hidden. false restores the fixed 220 dp editor height
        // and asks for the keyboard. The overlay is shown again only if some view has focus.
        viewModel.uc.selectEmojiEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isShowEmoji) {
                // The container is made visible in both branches and keeps the height keyBoardShow
                // last gave it.
                binding.clEmojiKeyboard.setVisibility(View.VISIBLE);
                if (isShowEmoji) {
                    binding.alphaEmojiView.setVisibility(View.GONE);
                    binding.rlEmoji.setVisibility(View.VISIBLE);
                    binding.ivEmoji.setBackground(AppCompatResources.getDrawable(PostDetailActivity.this, R.drawable.home_post_comment_icon_keyboard));
                    binding.postContent.requestFocus();
                    View view = getCurrentFocus();
                    if (view != null) {
                        InputMethodManager manager = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
                        manager.hideSoftInputFromWindow(view.getWindowToken(),
                                0);
                    }
                } else {
                    binding.ivEmoji.setBackground(AppCompatResources.getDrawable(PostDetailActivity.this, R.drawable.home_post_comment_icon_emoji));
                    ViewGroup.LayoutParams params = binding.postContent.getLayoutParams();
                    params.height = GlobalUtil.dip2px(220);
                    binding.postContent.setLayoutParams(params);

                    View view = getCurrentFocus();
                    if (view != null) {
                        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.showSoftInput(view, 1);
                        binding.alphaEmojiView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Both callbacks do their work 100 ms later. Each first checks viewModel.emojiStillDisplay; if
     * it is set, the callback clears it and leaves the layout as it is for that one keyboard
     * change.
     */
    private final SoftKeyBoardListener.OnSoftKeyBoardChangeListener mSoftKeyBoardListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
        @Override
        public void keyBoardShow(int height) {
            isClickClose = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (viewModel.emojiStillDisplay) {
                        viewModel.emojiStillDisplay = false;
                        return;
                    }
                    viewModel.selectEmoji = true;

                    ViewGroup.LayoutParams params = binding.postContent.getLayoutParams();
                    //设置为固定值
                    params.height = GlobalUtil.dip2px(220);
                    binding.postContent.setLayoutParams(params);

                    binding.postContent.setVisibility(View.VISIBLE);
                    binding.clEmojiKeyboard.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams layoutParams = binding.clEmojiKeyboard.getLayoutParams();
                    // The emoji container takes the keyboard's pixel height, so it fills the same
                    // area once the keyboard is swapped for the panel.
                    layoutParams.height = height;
                    binding.clEmojiKeyboard.setLayoutParams(layoutParams);
                }
            }, 100);
        }

        @Override
        public void keyBoardHide(int height) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (viewModel.emojiStillDisplay) {
                        viewModel.emojiStillDisplay = false;
                        return;
                    }
                    viewModel.selectEmoji = false;
                    if (!isClickClose) {
                        ViewGroup.LayoutParams params = binding.postContent.getLayoutParams();
                        // After a close or a picker return (isClickClose), the editor height set
                        // there is kept. Otherwise the editor grows by the keyboard height.
                        // Example: dip2px(220) plus an 800 px keyboard gives dip2px(220) + 800 px.
                        params.height += height;
                        binding.postContent.setLayoutParams(params);
                    }
                    binding.clEmojiKeyboard.setVisibility(View.GONE);
                }
            }, 100);
        }
    };

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The page of a deleted or unavailable post says why, in the words the view model sets.
        viewModel.deletePostText.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                binding.tvContent.setText(viewModel.deletePostText.get());
            }
        });
        viewModel.uc.finishRefreshing.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.smartRefreshLayout.closeHeaderOrFooter();
                // Load-more is re-enabled on every refresh, because the last-page branch below can
                // turn it off.
                binding.smartRefreshLayout.setEnableLoadMore(true);
                binding.smartRefreshLayout.finishRefresh();
            }
        });
        viewModel.uc.finishLoadmore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isNoMoreData) {
                //完成加载
                if (isNoMoreData) {
                    //已经是最后一页
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.smartRefreshLayout.closeHeaderOrFooter();
                            binding.smartRefreshLayout.setNoMoreData(true);
                            noMoreData = true;
                            if (viewModel.observableCommentList.size() == 3) {
                                if (viewModel.observableCommentList.get(2).getItemType().equals("commentEmpty")) {
                                    binding.smartRefreshLayout.setEnableLoadMore(false);
                                }
                            }
                        }
                    }, 100);
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                    binding.smartRefreshLayout.resetNoMoreData();

                    noMoreData = false;
                }

            }
        });
        viewModel.uc.enableLoadMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoadMore) {
                // Acts only after a last-page report. It resets the footer and loads the next page
                // at once with requestCommentNeedScrollBottom set. If noMoreData is false, the
                // event is ignored.
                if (noMoreData) {
                    noMoreData = false;
                    binding.smartRefreshLayout.setEnableLoadMore(true);
                    binding.smartRefreshLayout.closeHeaderOrFooter();
                    binding.smartRefreshLayout.finishLoadMore();
                    binding.smartRefreshLayout.resetNoMoreData();

                    viewModel.requestCommentNeedScrollBottom = true;
                    viewModel.onLoadMoreCommand.execute();
                }
            }
        });


        //点击评论框
        viewModel.uc.changeView.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String userName) {
                // The send label means a new top-level comment. Any other string is the name of
                // the user being replied to.
                if (userName.equals(getString(R.string.post_btn_send))) {
                    binding.bottomDialog.setVisibility(View.GONE);
                    binding.replayToUsername.setText(R.string.post_btn_send);
                    viewModel.setcommentType("createComment");
                } else {
                    binding.bottomDialog.setVisibility(View.GONE);
                    SpannableStringBuilder spannable = new SpannableStringBuilder(getString(R.string.reply) + " " + userName);
                    // The span starts at the length of the reply label, so the space is coloured
                    // too. Example: with a 5-character label and user "Ann", the text is 9
                    // characters long and the span [5, 9) covers " Ann".
                    spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(PostDetailActivity.this, R.color.color_121212)), getString(R.string.reply).length(), spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.replayToUsername.setText(spannable);
                    viewModel.setcommentType("replayComment");
                }
                binding.viewAlpha.setVisibility(View.VISIBLE);
                binding.alphaEmojiView.setVisibility(View.VISIBLE);
                binding.llEditPage.setVisibility(View.VISIBLE);

                // The editor takes focus first because the keyboard is requested for the focused
                // view. The request is posted 100 ms after the edit page is made visible.
                binding.postContent.requestFocus();
                View view = getCurrentFocus();
                if (view != null) {
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            InputMethodManager manager = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
                            manager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
                        }
                    }, 100);

                }


                // Puts back any draft stored under the key that viewModel.contentType and the
                // comment or reply id select.
                setSavedCommentOrReplyContent();
            }
        });
        //创建评论完成刷新
        viewModel.uc.refreshView.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isComment) {
                // After a comment is posted, the editor and both counters go back to zero and the
                // over-limit flag is cleared. The next comment therefore starts with the full
                // allowance of 10 emoji and one image.
                binding.postContent.reset();
                emojiNum = 0;
                uploadSumImg = 0;
                viewModel.setOverEmoji(false);
                binding.postContent.setEmojiNum(emojiNum);
            }
        });
        //收藏
        viewModel.uc.collectEvent.observe(this, b -> {
            if (b) {
                //收藏动画，收藏增加
                binding.ivCollect.startAnimation();
            }
        });
        //点赞
        viewModel.uc.likeEvent.observe(this, b -> {
            if (b) {
                //点赞动画，点赞增加
                binding.ivLike.startAnimation();
            }
        });
        viewModel.uc.commentEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.smartRefreshLayout.closeHeaderOrFooter();

                // TopSmoothScroller snaps to start, so the top of row 1 ends at the top of the
                // list.
                topSmoothScroller.setTargetPosition(1);
                layoutManager.startSmoothScroll(topSmoothScroller);

            }
        });
        //升序排列
        viewModel.uc.postitiveEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                isPositived = 1;
            }
        });
        //降序排列
        viewModel.uc.backEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                isPositived = 2;
            }
        });
        //是否仅看我的变化
        viewModel.uc.onlyPublishEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                isOnLyPost = true;
                binding.smartRefreshLayout.closeHeaderOrFooter();

            }
        });
        viewModel.uc.allcommentEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Ignored until the post detail response has loaded.
                if (viewModel.postDetailResponse == null) {
                    return;
                }
                isOnLyPost = false;
                binding.smartRefreshLayout.closeHeaderOrFooter();
            }
        });

        //检测和设置文本内容中的表情图片
        viewModel.uc.setEmojiTextEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String m_EmojiText) {
                // Text that ParseEmojiUtil does not accept as an emoji is dropped. Example: at 9
                // emoji one more is added, the count becomes 10 and the over-limit flag turns on.
                // The next emoji only shows the limit toast.
                if (ParseEmojiUtil.isEmoji(m_EmojiText)) {
                    //当前表情数量小于10
                    if (emojiNum < 10) {
                        binding.postContent.addImage(new ArrayList<>(), m_EmojiText);
                        emojiNum++;
                        viewModel.setOverEmoji(emojiNum == 10);
                        binding.postContent.setEmojiNum(emojiNum);
                    } else {
                        ToastUtils.showText(String.format(getString(R.string.emoji_max_num), 10));
                    }

                }
            }
        });

        viewModel.uc.openAlbumEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                isClickClose = false;
                // openPic passes through the permission aspect first. The picker opens only
                // through openPicAroundBody.
                openPic();
            }
        });

        //照片上传
        viewModel.uc.addImageEvent.observe(this, new Observer<List<ImageBean>>() {
            @Override
            public void onChanged(List<ImageBean> list) {
                if (list != null) {
                    // Index i of the uploaded list is paired with index i of images, which
                    // handImage filled, so images must hold at least as many entries. Afterwards
                    // the pending text tag is cleared and the first entry of images is removed.
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setPath(images.get(i).getUriPath());
                    }
                    binding.postContent.addImage(list, viewModel.EditableText);
                }
                viewModel.EditableText = "";
                images.remove(0);
            }
        });

        //获取编辑区域的内容
        viewModel.uc.getEditorContentEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isBool) {
                // The editor's content is read here and handed to the view model through
                // setPublishContent.
                String editContent = binding.postContent.getEditorContent();
                viewModel.setPublishContent(editContent);
            }
        });

        //关闭评论等相关编辑页面
        viewModel.uc.closeBigDialogEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isComment) {
                // Setting this before the keyboard hides stops the delayed keyBoardHide from
                // growing the editor after the page is closed.
                isClickClose = true;
                View view = getCurrentFocus();
                if (view != null) {
                    InputMethodManager manager = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
                    manager.hideSoftInputFromWindow(view.getWindowToken(),
                            0);
                }
                binding.viewAlpha.setVisibility(View.GONE);
                binding.alphaEmojiView.setVisibility(View.VISIBLE);
                binding.llEditPage.setVisibility(View.GONE);
                binding.bottomDialog.setVisibility(View.VISIBLE);
                //套用小编辑框
                binding.ivBigEditor.setVisibility(View.VISIBLE);
                binding.ivEditorClose.setVisibility(View.GONE);
                //重新设置编辑框高度
                ViewGroup.LayoutParams params = binding.postContent.getLayoutParams();
                //设置为固定值
                params.height = GlobalUtil.dip2px(220);
                binding.postContent.setLayoutParams(params);

                if (isComment) {
                    //删除评论或者回复内容，因为用户点击关闭表明不想存储
                    deleteCommentOrReplyContent();
                } else {
                    //离开评论页面时存储好跟当前评论或者回复对应的内容
                    saveCommentOrReplyContent();
                }
            }
        });
        viewModel.uc.moreEvent.observe(this, integer -> {
            // Nothing happens before shareData has built the dialog data. deleteType 1 gives the
            // full menu; 2 and 3 give the manage-only menu plus the copied comment text. Any other
            // value reuses the previous settings. integer equal to 1 marks the target as the
            // user's own.
            if (mDialogPostDetailData != null && mPostManagerDialog != null) {
                if (viewModel.deleteType == 1) {
                    mDialogPostDetailData.setOnlyManage(false);
                    mDialogPostDetailData.setMine(integer == 1);
                    mDialogPostDetailData.setPostDetailType(viewModel.deleteType);
                } else if (viewModel.deleteType == 2) {
                    mDialogPostDetailData.setOnlyManage(true);
                    mDialogPostDetailData.setMine(integer == 1);
                    mDialogPostDetailData.setPostDetailType(viewModel.deleteType);
                    mDialogPostDetailData.setCopyCommentContent(viewModel.copyCommentContent);
                } else if (viewModel.deleteType == 3) {
                    mDialogPostDetailData.setOnlyManage(true);
                    mDialogPostDetailData.setMine(integer == 1);
                    mDialogPostDetailData.setPostDetailType(viewModel.deleteType);
                    mDialogPostDetailData.setCopyCommentContent(viewModel.copyCommentContent);
                }
                mPostManagerDialog.setData(mDialogPostDetailData);
                mPostManagerDialog.show();
            }
        });

        viewModel.mMapMutableLiveData.observe(this, map -> mLikeMap = map);

        //滚动到指定位置
        viewModel.uc.recyclerViewEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer lightPosition) {
                // The 200 ms delay lets freshly inserted rows lay out before the jump.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.rvList.scrollToPosition(lightPosition);
                    }
                }, 200);
            }
        });
        //滚动到第一个item
        viewModel.uc.scrollTop.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.rvList.scrollToPosition(1);
            }
        });
        //回复评论滚动到最后一页
        viewModel.uc.scrollBottom.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Runs only when there are more than two rows, that is, beyond the post body and
                // the row below it. It then jumps to the last row.
                if (viewModel.observableCommentList.size() > 2) {
                    binding.rvList.scrollToPosition(viewModel.observableCommentList.size() - 1);

                }


            }
        });

        //按指定页码重新请求评论列表
        viewModel.uc.nextRequestComment.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer nextPage) {
                // Pages of 0 or below are ignored. Otherwise the request is rebuilt for that page
                // with order type 2 and isFirst set.
                if (nextPage > 0) {
                    viewModel.pageIndex = nextPage;

                    viewModel.postId = postId;
                    viewModel.setOrderType(2);
                    viewModel.isFirst = true;

                    viewModel.requestCommentList();


                }

            }
        });


        viewModel.uc.editPostIntentEvent.observe(this, new Observer<Intent>() {
            @Override
            public void onChanged(Intent intent) {
                // Request code 24 is matched in onActivityResult, which finishes this page when
                // the edit screen returns result code 24.
                startActivityForResult(intent, 24);
            }
        });



        viewModel.uc.shareData.observe(this, dialogPostDetailData -> {

            // The avatar is loaded only while the activity is neither finishing nor destroyed. The
            // header's remaining views are filled on every event.
            if (!isDestroy(PostDetailActivity.this)) {
                GlideEngine.createGlideEngine().loadCircleImage(AppApplication.getInstance(), viewModel.postDetail.getHeadCodeUrl(), binding.ivHead);
            }
            binding.tvUserName.setText(viewModel.postDetail.getUserName());
            // An identification image takes precedence. Failing that, moderator identity 1 shows
            // the built-in flag; otherwise the flag is hidden.
            if (!TextUtils.isEmpty(viewModel.postDetail.getIdentificationUrl())) {
                binding.ivFlag.setVisibility(View.VISIBLE);
                GlideEngine.createGlideEngine().loadImage(this, viewModel.postDetail.getIdentificationUrl(), binding.ivFlag);
            } else if (viewModel.postDetail.getUserModeratorIdentity() != null && viewModel.postDetail.getUserModeratorIdentity() == 1) {
                binding.ivFlag.setVisibility(View.VISIBLE);
                binding.ivFlag.setImageResource(R.drawable.username_guan);
            } else {
                binding.ivFlag.setVisibility(View.GONE);
            }

            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.rlName.getLayoutParams();
            // Own posts keep a smaller right margin. Example on a 1080 px screen at density 3: own
            // post gets a 150 px margin and a maximum width of 1080 - 480 = 600 px. Other posts
            // get a 330 px margin and 1080 - 648 = 432 px.
            if (UserCenter.getInstance().getUserId() != null && UserCenter.getInstance().getUserId().equals(viewModel.postDetailResponse.getPostDetail().getPostUserId())) {
                layoutParams.rightMargin = GlobalUtil.dip2px(50);
                binding.rlName.setLayoutParams(layoutParams);
                binding.tvUserName.setMaxWidth(GlobalUtil.getScreenWidth() - GlobalUtil.dip2px(160));
            } else {
                layoutParams.rightMargin = GlobalUtil.dip2px(110);
                binding.rlName.setLayoutParams(layoutParams);
                binding.tvUserName.setMaxWidth(GlobalUtil.getScreenWidth() - GlobalUtil.dip2px(216));
            }

            //管理员标致
            if (viewModel.postDetail.getUserModeratorIdentity() != null && viewModel.postDetail.getUserModeratorIdentity() != 2) {
                binding.ivOfficial.setVisibility(View.VISIBLE);
                if (viewModel.postDetail.getUserModeratorIdentity() == 0) { //禁言
                    binding.ivOfficial.setBackground(ContextCompat.getDrawable(AppApplication.getInstance(),
                            R.drawable.moderator_ban));
                } else if (viewModel.postDetail.getUserModeratorIdentity() == 3) {
                    binding.ivOfficial.setBackground(ContextCompat.getDrawable(AppApplication.getInstance(),
                            R.drawable.moderator_guan_game));
                }
            } else {
                binding.ivOfficial.setVisibility(View.GONE);
            }
            // The dialog data and the video player are rebuilt from every shareData value.
            mDialogPostDetailData = getDialogPostDetailData(dialogPostDetailData);
            getVideoInfo(dialogPostDetailData);
        });
        viewModel.uc.clickHeadEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String userId) {
                Intent intent = new Intent(PostDetailActivity.this, ContainHeadActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("userId", userId);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        viewModel.uc.clickFollowDialogEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String userId) {
                CommonDialog commonDialog = new CommonDialog(PostDetailActivity.this, "", PostDetailActivity.this.getString(R.string.ask_cancel_attention), getString(R.string.confirm), getString(R.string.cancel), null);
                commonDialog.show();
                commonDialog.setClicklistener(new CommonDialog.ClickListenerInterface() {
                    @Override
                    public void doConfirm() {
                        commonDialog.dismiss();
                        // Only confirming sends requestIsFollow(2); cancel just closes the dialog.
                        viewModel.requestIsFollow(2);
                    }

                    @Override
                    public void doCancle() {
                        commonDialog.dismiss();
                    }
                });
            }
        });
        //评论点击查看更多评论
        viewModel.uc.clickCommentToReplyActivityEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isBoolean) {
                Intent intent = new Intent(PostDetailActivity.this, ReplyListActivity.class);
                Bundle bundle = new Bundle();
                bundle.putLong("postId", postId);
                bundle.putLong("postCommentId", viewModel.clickReplyPostCommentId);
                bundle.putBoolean("isLocked", viewModel.isLocked);
                // getGameId is unboxed into putInt, so the post detail must be loaded by the time
                // a reply link is tapped.
                bundle.putInt("gameId", viewModel.postDetail.getGameId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        //是否滚动
        viewModel.uc.initScroll.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isBoolean) {
                scrollToController();
            }
        });
        //完成网络请求，结束加载
        viewModel.uc.closeFooter.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isBoolean) {
                binding.smartRefreshLayout.closeHeaderOrFooter();
            }
        });
        //设置评论提示语
        viewModel.uc.setTipsEvent.observe(this, new Observer<List<TipsBean.CommentTipsBean>>() {
            @Override
            public void onChanged(List<TipsBean.CommentTipsBean> commentTipsBeans) {
                binding.postContent.setRandomList(commentTipsBeans);
            }
        });
        //投票后滚动以显示投票结果
        viewModel.uc.setVoteDetailBeanEvent.observe(this, new Observer<VoteDetailEntity>() {
            @Override
            public void onChanged(VoteDetailEntity data) {
                try {
                    int heightDiffer = data.getVoteToTopHeight();
                    // Scrolls only when the page was opened by a vote click and the vote lies far
                    // enough down. Example: on a 2400 px screen the threshold is 800 - 220 = 580.
                    // A distance of 600 scrolls by 1800 px. Any exception skips the scroll, and
                    // the flag is cleared either way, so only the first result acts.
                    if (isClickVoteItem && heightDiffer > (GlobalUtil.getScreenHeight() / 3 - 220)) {
                        binding.rvList.scrollBy(0, heightDiffer * 3);
                    }
                } catch (Exception e) {

                }

                isClickVoteItem = false;
            }
        });
        //投票未登录时，拉起登录界面
        viewModel.uc.voteLoginEvent.observe(this, b -> {
            if (b) {
                Intent intent = new Intent(PostDetailActivity.this, LoginActivity.class);
                startActivityForResult(intent, 200);
            }
        });
        viewModel.uc.commentControlEvent.observe(this, b -> {
            View view = null;
            View imgView = null;
            // true anchors the pop-up to the views found from the activity layout. Otherwise it
            // uses child 1 of the attached list rows, which is adapter row 1 only while row 0 is
            // still attached.
            if (b) {
                view = findViewById(R.id.tv_view);
                imgView = binding.ivView;
            } else if (binding.rvList.getChildCount() > 2) {
                view = binding.rvList.getChildAt(1).findViewById(R.id.tv_view);
                imgView = binding.rvList.getChildAt(1).findViewById(R.id.iv_view);
            }
            if (view == null || imgView == null) {
                return;
            }
            // The arrow turns 180 degrees while the menu is open and goes back to 0 in disMiss.
            imgView.animate().rotation(180);
            View finalImgView = imgView;
            DropDownPop.show(view, viewModel.isOnlyPublisher, true, Arrays.asList(commentControlItems), new DropDownPop.Callback() {
                @Override
                public void onItemClick(int position) {
                    switch (position) {
                        case 0:
                            viewModel.allCommentOnClick();
                            break;
                        case 1:
                            viewModel.onlyPublishOnClick();
                            break;
                    }
                }

                @Override
                public void disMiss() {
                    finalImgView.animate().rotation(0);
                }
            });
        });
        viewModel.uc.commentSortEvent.observe(this, b -> {
            View view = null;
            if (b) {
                view = findViewById(R.id.iv_sort);
            } else if (binding.rvList.getChildCount() > 2) {
                view = binding.rvList.getChildAt(1).findViewById(R.id.iv_sort);
            }
            if (view == null) {
                return;
            }

            DropDownPop.show(view, viewModel.isPositive.get() ? 0 : 1, false, Arrays.asList(commentSortItems), position -> {
                switch (position) {
                    case 0:
                        viewModel.positiveClickCommand();
                        break;
                    case 1:
                        viewModel.backClickCommand();
                        break;
                }
            });
        });
        // Issued last, after every observer above has been registered.
        viewModel.requestPostDetail(true);
    }

    private void getVideoInfo(PostDetailResponse.PostDetailBean dialogPostDetailData) {
        try {
            // For video posts (type 4), the first content item supplies the VideoBean. A VideoPlay
            // view is added only when its type is 1, and earlier players are removed first. Any
            // exception, such as from an empty content list, ends the method with the views left
            // as they were.
            if (dialogPostDetailData.getPostType() == 4) {
                mVideoBean = dialogPostDetailData.getPostContent().get(0).getVideoBean();
                if (mVideoBean.getType() == 1) {
                    binding.flVideoCon.setVisibility(View.VISIBLE);
                    binding.flVideoCon.removeAllViews();
                    VideoPlay videoPlay = new VideoPlay(this);
                    binding.flVideoCon.addView(videoPlay);
                    videoPlay.setVideoId(mVideoBean.getVideoId(), 0);
                }
            }
        } catch (Exception e) {

        }
    }

    private PostManagerEntity getDialogPostDetailData(PostDetailResponse.PostDetailBean dialogPostDetailData) {
        // Builds the manager dialog data and the share payload. Share action 3 is fixed. The
        // preview text is the first content item's text, or an empty string when that is empty.
        // The flags are true where the integer fields equal 1.
        PostManagerEntity mPostDetailData = new PostManagerEntity();
        PostShareBean shareBean = new PostShareBean();
        shareBean.setShareAction(3);
        shareBean.setPostUserId(dialogPostDetailData.getPostUserId());
        shareBean.setPostTitle(dialogPostDetailData.getPostTitle());
        if (dialogPostDetailData.getPostContent().size() > 0 && !TextUtils.isEmpty(dialogPostDetailData.getPostContent().get(0).getContent())) {
            shareBean.setPostContent(dialogPostDetailData.getPostContent().get(0).getContent());
        } else {
            shareBean.setPostContent("");
        }
        mPostDetailData.setPostId(postId);
        mPostDetailData.setForceRecommend(dialogPostDetailData.getIsForceRecommend() == 1);
        mPostDetailData.setFromPage("fromPostDetail");
        mPostDetailData.setGameId(dialogPostDetailData.getGameId());
        mPostDetailData.setGameForumId(dialogPostDetailData.getGameForumId());
        mPostDetailData.setTopics(dialogPostDetailData.getTopics());
        mPostDetailData.setOfficial(dialogPostDetailData.getIsOfficial() == 1);
        mPostDetailData.setLock(dialogPostDetailData.isIs_lock());
        mPostDetailData.setElite(dialogPostDetailData.getIsElite() == 1);
        mPostDetailData.setHide(dialogPostDetailData.getIsHide() == 1);
        mPostDetailData.setOfficial(dialogPostDetailData.getIsOfficial() == 1);
        PostShareBean.SharePostToCommunityBean sharePostToCommunityBean = new PostShareBean.SharePostToCommunityBean();
        sharePostToCommunityBean.setPostTitle(dialogPostDetailData.getPostTitle());
        sharePostToCommunityBean.setPostId(String.valueOf(postId));
        sharePostToCommunityBean.setUserName(dialogPostDetailData.getUserName());
        sharePostToCommunityBean.setHeadCodeUrl(dialogPostDetailData.getHeadCodeUrl());

        List<PostShareBean.SharePostToCommunityBean.ImageBean> imgContentList = new ArrayList<>();
        List<String> contentList = new ArrayList<>();
        // Content type 2 items become share images with their size and abnormal flag. Type 1
        // supplies text, and types 3 and 4 only raise the link-card and dividing-line flags.
        for (PostDetailResponse.PostDetailBean.PostContentBean contentDtoBean : dialogPostDetailData.getPostContent()) {
            if (contentDtoBean.getContentType() == 2) {
                PostShareBean.SharePostToCommunityBean.ImageBean imgContent = new PostShareBean.SharePostToCommunityBean.ImageBean();
                imgContent.setAbnormal(contentDtoBean.getAbnormal());
                imgContent.setUrl(contentDtoBean.getUrl());
                imgContent.setWidth(contentDtoBean.getImgWidth());
                imgContent.setHeight(contentDtoBean.getImgHeight());
                imgContentList.add(imgContent);
            } else if (contentDtoBean.getContentType() == 1) {
                // Newlines are stripped, and only the first text block later becomes the share
                // content.
                contentList.add(contentDtoBean.getContent().replaceAll("\n", ""));
            } else if (contentDtoBean.getContentType() == 3) {
                sharePostToCommunityBean.setHaveLinkCard(true);
            } else if (contentDtoBean.getContentType() == 4) {
                sharePostToCommunityBean.setHaveDividingLine(true);
            }
        }
        //视频帖标记
        if (dialogPostDetailData.getPostType() == 4) {
            sharePostToCommunityBean.setHaveVideo(true);
            // Video posts also need getPostContentVideoVo to be non-null, since its face URL
            // becomes the cover.
            String videoCover = dialogPostDetailData.getPostContentVideoVo().getFaceUrl();
            sharePostToCommunityBean.setVideoCover(videoCover);
        }
        //投票贴

        if (!TextUtils.isEmpty(dialogPostDetailData.getVoteId())) {
            sharePostToCommunityBean.setHaveVote(true);
        }

        sharePostToCommunityBean.setImgContentList(imgContentList);
        if (!ObjectUtils.isEmpty(contentList)) {
            sharePostToCommunityBean.setContent(contentList.get(0));
        }
        shareBean.setSharePostToCommunityBean(sharePostToCommunityBean);
        mPostDetailData.setShareBean(shareBean);
        return mPostDetailData;
    }

    boolean isClickVoteItem;

    private List<UploadImageBean> images = new ArrayList<>();

    //权限检查由SysPermissionAspect切面完成，通过后执行openPicAroundBody
    @AndroidPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    private void openPic() {
        try {
            // The closure carries this activity and the join point. openPicAroundBody receives
            // both once the aspect proceeds.
            JoinPoint joinPoint = Factory.makeJP(openPicJoinPoint, this, this);
            SysPermissionAspect aspect = SysPermissionAspect.aspectOf();
            Object[] args = {this, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new PostDetailActivity$OpenPicClosure(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = openPicAnnotation;
            // The AndroidPermission annotation is found by reflection on the first call and cached
            // in a static field for later calls.
            if (annotation == null) {
                annotation = PostDetailActivity.class.getDeclaredMethod("openPic").getAnnotation(AndroidPermission.class);
                openPicAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (AndroidPermission) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static JoinPoint.StaticPart openPicJoinPoint;
    private static Annotation openPicAnnotation;

    static {
        // The static join-point description must exist before the first openPic call, which reads
        // it in makeJP.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("PostDetailActivity.java", PostDetailActivity.class);

        openPicJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2",
                "openPic",
                "com.valvatra.oversea.home.ui.activity.PostDetailActivity",
                "",
                "", "", "void"), 1015);

    }

    static final void openPicAroundBody(PostDetailActivity aspectThis,
                                        JoinPoint joinPoint) {

        // Opens the picker for exactly one image only while the editor holds none. Otherwise a
        // toast reports the limit of 1.
        if (aspectThis.uploadSumImg == 0) {
            aspectThis.selectImgNum(1);
        } else {
            ToastUtils.showText(String.format(aspectThis.getString(R.string.comment_max_picture_num), 1));
        }
    }

    private void selectImgNum(int imageNum) {
        //开启相册
        int px45 = getResources().getDimensionPixelSize(R.dimen.grid_expected_size);//像素
        // Request code 23 is matched in onActivityResult. Captured photos go through the app's
        // file provider authority.
        Matisse.from(PostDetailActivity.this)
                .choose(MimeType.ofImage(), false)//单独选照片
                .countable(true)
                .capture(true)//选择照片时，是否显示拍照
                .captureStrategy(new CaptureStrategy(true, "com.valvatra.oversea" + ".fileprovider"))
                .maxSelectable(imageNum)//最大数量
                .gridExpectedSize(px45)//图片显示大小
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//方向
                .thumbnailScale(0.85f)//缩放 0-1 相对屏幕
                .theme(R.style.Matisse_Dracula)
                .imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine())//加载方式
                .showSingleMediaType(true)
                .maxOriginalSize(10)//原图最大选择尺寸
                .addFilter(new GifSizeFilter(0, 0, 10 * Filter.K * Filter.K))
                .autoHideToolbarOnSingleTap(true)//是否支持点击预览进入全屏
                .forResult(23);

    }

    /**
     * Keys are "Comment" for a new top-level comment, and the reply id, or else the comment id, as
     * a decimal string for replies.
     */
    private HashMap<String, String> commentMap = new HashMap<>();//防止编辑的评论/回复因为意外原因退出丢失内容
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 23) {
            // Marks the return from the picker so the keyboard hide that follows keeps the editor
            // height.
            isClickClose = true;
            if (resultCode == RESULT_OK && data != null) {
                List<String> images = Matisse.obtainPathResult(data);
                List<Uri> imageUris = Matisse.obtainResult(data);
                if (imageUris.size() > 0) {
                    // Only an OK result with at least one Uri starts processing, 200 ms later.
                    new Handler().postDelayed(() -> handImage(imageUris, images), 200);
                }
            } else if (resultCode == RESULT_CANCELED && data == null) {
                //加载原tag
                binding.postContent.addImage(new ArrayList<>(), viewModel.EditableText);
            }
        } else if (requestCode == 24) {
            if (resultCode == 24) {
                finish();
            }
        } else if (4567 == resultCode) {
            viewModel.requestPostDetail(true);
        }
    }

    private void handImage(final List<Uri> imageUris, List<String> paths) {
        // Rebuilds the pending list that the addImageEvent handler pairs with the uploaded
        // results.
        images.clear();
        String filePath = null;
        for (int i = 0; i < imageUris.size(); i++) {
            Uri uri = imageUris.get(i);
            if (DocumentsContract.isDocumentUri(PostDetailActivity.this, uri)) {
                //如果是Document类型的Uri,则通过Document上的ID处理
                String docId = DocumentsContract.getDocumentId(uri);
                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    //解析出数字格式ID
                    String id = docId.split(":")[1];
                    String selection = MediaStore.Images.Media._ID + "=" + id;
                    filePath = GlobalUtil.getImagePath(PostDetailActivity.this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    // Download document ids are parsed as a long and appended to the public
                    // downloads Uri. Non-numeric ids throw NumberFormatException.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    filePath = GlobalUtil.getImagePath(PostDetailActivity.this, contentUri, null);
                }
            } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                //如果是content类型的Uri,通过FileUtil获取路径
                filePath = FileUtil.getFilePathFromURI(PostDetailActivity.this, uri);
            } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                //如果是file类型的Uri,直接获取图片路径即可
                filePath = uri.getPath();
            }
            // paths must match imageUris in size and order, since index i of each is combined.
            images.add(new UploadImageBean(paths.get(i), filePath));
        }

        if (images.size() > 0) {
            viewModel.uploadImages(images);
        }
    }


    //返回键监听
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // The result is set before the default back handling runs.
            finishPage();
        }
        return super.onKeyUp(keyCode, event);
    }

    private void finishPage() {
        // Other screens get the "postfinish" message every time. Each later setResult replaces an
        // earlier one, so a deleted post (1111) wins over a vote result, which wins over a like
        // result. likeFrom values with no branch get no like result. "DoujinPost" and "TopicPost"
        // share 10007.
        Messenger.getDefault().send(true, "postfinish");
        if (mLikeMap != null && mLikeMap.get(IS_CLICK_LIKE) != null && mLikeMap.get(IS_CLICK_LIKE) == 1) {
            Intent intent = new Intent();
            intent.putExtra(IS_LIKE, mLikeMap.get(IS_LIKE));
            intent.putExtra(LIKE_COUNT, mLikeMap.get(LIKE_COUNT));
            if (likeFrom != null && !TextUtils.isEmpty(likeFrom)) {
                if (likeFrom.equals("searchPost")) {
                    setResult(10002, intent);
                } else if (likeFrom.equals("fraternity")) {
                    setResult(10001, intent);
                } else if (likeFrom.equals("TrendPost")) {
                    setResult(10003, intent);
                } else if (likeFrom.equals("AreaPost")) {
                    setResult(10005, intent);
                } else if (likeFrom.equals("MinePost")) {
                    setResult(10006, intent);
                } else if (likeFrom.equals("DoujinPost")) {
                    setResult(10007, intent);
                } else if (likeFrom.equals("TopicPost")) {
                    setResult(10007, intent);
                }
            }
        }
        // Vote results are returned only for the "AreaPost" and "MinePost" sources.
        if (!TextUtils.isEmpty(viewModel.uc.voteFinishEvent.getValue())) {
            Intent intent = new Intent();
            intent.putExtra("voteUserNum", viewModel.uc.voteFinishEvent.getValue());
            if (likeFrom != null) {
                if (likeFrom.equals("AreaPost")) {
                    setResult(10008, intent);
                } else if (likeFrom.equals("MinePost")) {
                    setResult(10009, intent);
                }
            }
        }
        if (viewModel.isDeleted) {
            Intent intent = new Intent();
            intent.putExtra("msgId", msgId);
            setResult(1111, intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (viewModel != null) {
            // The ownership flag is checked against the current user on every resume.
            if (viewModel != null && viewModel.postDetail != null && viewModel.postDetail.getPostUserId() != null) {
                if (viewModel.postDetail.getPostUserId().equals(UserCenter.getInstance().getUserId())) {
                    viewModel.postDetail.setIsMine(1);
                } else {
                    viewModel.postDetail.setIsMine(0);
                }
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed and released, and the drafts are dropped with the page.
        if (mPostManagerDialog != null) {
            mPostManagerDialog.dismiss();
            mPostManagerDialog = null;
        }
        clearCommentAndReplyContent();
        // The static reference is cleared only if it still points at this instance.
        if (mActivity == this) {
            mActivity = null;
        }
    }

    public boolean isDestroy(Activity activity) {
        // Activity.isDestroyed exists only from API 17, so older versions rely on isFinishing
        // alone.
        return activity == null || activity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isOnlyPost", isOnLyPost);
        outState.putInt("isPositive", isPositived);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated activity restores the sort order and the only-publisher filter, and
        // only then is mActivity set. An unsorted page saves -1, which is passed through as it is.
        if (savedInstanceState != null && viewModel != null) {
            mActivity = this;
            viewModel.setOrderType(savedInstanceState.getInt("isPositive"));
            viewModel.setCommentType(savedInstanceState.getBoolean("isOnlyPost") ? 1 : 0);

        }
    }

    /**
     * 评论/回复页面关闭前-存储评论/回复编辑的数据，以评论ID /回复ID 作为key
     */
    private void setSavedCommentOrReplyContent() {
        if ((viewModel.contentType.equals("createComment"))) {
            if (commentMap.containsKey("Comment")) {
                binding.postContent.setEditContent(commentMap.get("Comment"));
            }
        } else if (viewModel.contentType.equals("replayComment")) {
            // Replies are keyed by the reply id when one is set, and otherwise by the comment id.
            // Example: with no reply id and commentId 42, the draft is under "42". When both are
            // null, nothing is restored.
            Long key = null;
            if (viewModel.postCommentReplayId == null) {
                key = viewModel.commentId;
            } else {
                key = viewModel.postCommentReplayId;
            }
            if (key != null) {
                if (commentMap.containsKey(Long.toString(key))) {
                    binding.postContent.setEditContent(commentMap.get(Long.toString(key)));
                }

            }
        }
    }

    private void saveCommentOrReplyContent() {
        // Does nothing while contentType is null. A reply with neither id set is not saved.
        if (viewModel.contentType != null) {
            if (viewModel.contentType.equals("createComment")) {
                commentMap.put("Comment", binding.postContent.getEditorContent());
            } else if (viewModel.contentType.equals("replayComment")) {
                Long key = null;
                if (viewModel.postCommentReplayId == null) {
                    key = viewModel.commentId;
                } else {
                    key = viewModel.postCommentReplayId;
                }
                if (key != null) {
                    commentMap.put(Long.toString(key), binding.postContent.getEditorContent());
                }
            }
        }
    }

    private void deleteCommentOrReplyContent() {
        // Forgets only the draft for the current target, using the same key rule as saving.
        if (viewModel.contentType != null) {
            if (viewModel.contentType.equals("createComment")) {
                if (commentMap.containsKey("Comment")) {
                    commentMap.remove("Comment");
                }
            } else if (viewModel.contentType.equals("replayComment")) {
                Long key = null;
                if (viewModel.postCommentReplayId == null) {
                    key = viewModel.commentId;
                } else {
                    key = viewModel.postCommentReplayId;
                }
                if (key != null) {
                    if (commentMap.containsKey(Long.toString(key))) {
                        commentMap.remove(Long.toString(key));
                    }
                }
            }
        }
    }

    private void clearCommentAndReplyContent() {
        commentMap.clear();
    }

    //在不声明受检异常的情况下重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public static class TopSmoothScroller extends LinearSmoothScroller {
        TopSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Milliseconds per pixel. Example: at 480 dpi this is about 0.021 ms, so a 1000 px
            // scroll takes about 21 ms.
            return 10f / displayMetrics.densityDpi;
        }

        @Override
        protected int getVerticalSnapPreference() {
            // Snapping to start puts the target row's top edge at the top of the list.
            return SNAP_TO_START;
        }

        @Override
        protected int getHorizontalSnapPreference() {
            return SNAP_TO_START;
        }
    }
    /**
     * Set only when the activity is recreated from saved state, and cleared in onDestroy by the
     * same instance.
     */
    public static PostDetailActivity mActivity;
}
