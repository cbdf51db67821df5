/*
 * Runs a one-to-one chat screen: the view model loads, sends and resends messages, and this
 * activity wires its events to the views, the keyboard, the block dialog and the image picker. For
 * normal peers it asks the server whether the peer is blocked or muted and locks the editor to
 * match, while the two helper accounts get a read-only editor. A static field records which peer
 * is open. onResume restores it after a chat stacked above has cleared or replaced it, and
 * onBackPressed clears it. The revoke listener added in initData must be removed in onDestroy.
 */
package com.misaza.librarytxim.c2c.activity;

import android.Manifest;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.JsonSyntaxException;
import com.misaza.basiclib.ResultCallback;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.annotation.AndroidPermission;
import com.misaza.librarycommon.router.RouterManager;
import com.misaza.librarycommon.router.provider.BusinessService;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.SoftKeyBoardListener;
import com.misaza.librarycommon.utils.FileUtil;
import com.misaza.librarycommon.utils.GifSizeFilter;
import com.misaza.librarycommon.utils.StatisticsUtil;
import com.misaza.librarytxim.BR;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.c2c.entity.BlockCheckBean;
import com.misaza.librarytxim.c2c.entity.C2CChatEntity;
import com.misaza.librarytxim.c2c.entity.UploadImageBean;
import com.misaza.librarytxim.c2c.utils.C2cParser;
import com.misaza.librarytxim.c2c.view.IMBottomDialog;
import com.misaza.librarytxim.c2c.viewmodel.ChatC2CViewModel;
import com.misaza.librarytxim.communityserver.ui.dialog.ReSendMsgDialog;
import com.misaza.librarytxim.databinding.ActivityC2cChatBinding;
import com.misaza.librarytxim.http.data.TxImViewModelFactory;
import com.misaza.librarytxim.tximListener.IUIKitCallback;
import com.misaza.librarytxim.tximapi.TxImInterface;
import com.misaza.librarytxim.utils.TxImSp;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

public class C2CChatActivity extends BaseActivity<ActivityC2cChatBinding, ChatC2CViewModel> {
    private IMBottomDialog imBottomDialog;
    /**
     * Shared by every instance. It is set in initData from the "userId" extra, set back to this
     * chat's peer in onResume and set to null in onBackPressed, so it is null when no chat has
     * been opened or the last one was left with back.
     */
    private static String otherUserId;
    private final static int contentMaxLen = 200;
    /**
     * True while the peer is blocked. It is set by the block check and by the block dialog's
     * result, and passed to the dialog so it can offer the matching action.
     */
    private boolean isShiledUser;
    /**
     * Mute flag from the block check, 1 meaning muted; it stays 0 until that check returns.
     */
    private int isMute;
    /**
     * Empty until the peer's language lookup succeeds. It is reset to empty whenever a chat opens,
     * and helper accounts never run that lookup, so for them it stays empty.
     */
    public static String OTHER_LANG = "";
    private V2TIMAdvancedMsgListener advancedMsgListener;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_c2c_chat;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ChatC2CViewModel initViewModel() {
        // The shared factory builds the view model, so ViewModelProvider keeps one instance per
        // activity across configuration changes.
        TxImViewModelFactory factory = TxImViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(ChatC2CViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        StatisticsUtil.reportNormalParams(this, "chat_start", null);
        imBottomDialog = new IMBottomDialog(this);
        disableKeyboardControl();
        String nikeName = getIntent().getStringExtra("name");
        // The peer id must be set before the helper checks below and before viewModel.initData,
        // which reads it from viewModel.otherUserId.
        otherUserId = getIntent().getStringExtra("userId");
        OTHER_LANG = "";
        // Helper chats hide the editor but keep a 36dp row for it, drop the more button, and never
        // run the block check or the language lookup; the small helper's title comes from a string
        // resource instead of the "name" extra.
        if (TextUtils.equals(otherUserId, TxImSp.getC2CHelper())) {
            binding.clEditor.setVisibility(View.INVISIBLE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.clEditor.getLayoutParams();
            layoutParams.height = SizeUtils.dp2px(36f);
            binding.clEditor.setLayoutParams(layoutParams);
            binding.ivMore.setVisibility(View.GONE);
            viewModel.nickName.set(Utils.getContext().getString(R.string.str_little_help));
        } else if (TextUtils.equals(otherUserId, TxImSp.getC2CWorkShopHelper())) {
            binding.clEditor.setVisibility(View.INVISIBLE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.clEditor.getLayoutParams();
            layoutParams.height = SizeUtils.dp2px(36f);
            binding.clEditor.setLayoutParams(layoutParams);
            binding.ivMore.setVisibility(View.GONE);
            viewModel.nickName.set(nikeName);
        } else {
            getMsgReceiveOpt();
            viewModel.nickName.set(nikeName);
        }

        viewModel.otherUserId = otherUserId;
        viewModel.initData();
        // With no item animator, the payload updates from notifyItemChanged redraw in place
        // without a change animation.
        binding.rvMessage.setItemAnimator(null);
        binding.btBack.setOnClickListener(v -> onBackPressed());
        binding.postContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Picture and send buttons swap: any text shows send and hides picture, and an
                // empty box shows picture again.
                binding.btPicture.setVisibility(s.length() > 0 ? View.INVISIBLE : View.VISIBLE);
                binding.btSend.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });

        advancedMsgListener = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvMessageRevoked(String msgID) {
                // -1 means the revoked message is not in the loaded list, so there is nothing to
                // redraw.
                int index = viewModel.fromMsgIdToPosition(msgID);
                if (index != -1) {
                    try {
                        C2CChatEntity chatEntity = viewModel.mChatAdapter.getData().get(index);
                        // The entity is rewritten in place as a recall notice, then the row is
                        // refreshed with it as the payload; a malformed body only logs and leaves
                        // the row as it was.
                        C2cParser.parseRecallMessage(chatEntity);
                        viewModel.mChatAdapter.notifyItemChanged(index, chatEntity);
                    } catch (JsonSyntaxException jsonSyntaxException) {
                        Log.e(TAG, " onRecvMessageRevoked error");
                    }

                }
            }
        };
        V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener);

        //监听编辑框布局，自动上滑消息列表
        binding.postContent.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // Only growth of the edit box's bottom edge, such as when it gains a line, scrolls the
            // list to the newest message; shrinking does not.
            if (bottom > oldBottom) {
                binding.rvMessage.scrollToPosition(viewModel.getLastDataPosition());
            }
        });

        //监听屏蔽窗口点击事件
        imBottomDialog.setClicklistener(type -> {
            //type 0:取消屏蔽 1:屏蔽
            TxImInterface.getInstance().blockUser(viewModel.otherUserId, type, new IUIKitCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    // Input is enabled only when the peer is now unblocked and not muted:
                    // unblocking a muted peer (type 0, isMute 1) still leaves the editor locked
                    // with the mute hint.
                    setInputState(type == 0 && isMute == 0, isMute, type);
                    isShiledUser = type == 1;
                    // The message block list in the settings, when it opened this chat, drops the row.
                    if (type == 0) {
                        Messenger.getDefault().send(true, "removeUserShiled");
                    }
                }
            });
        });

        binding.rvMessage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The list height is captured once, on the first layout pass, and the listener
                // then removes itself so later layouts don't overwrite it.
                viewModel.chatRecyclerViewHeight = binding.rvMessage.getHeight();
                binding.rvMessage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        SoftKeyBoardListener.setListener(this, mSoftKeyBoardListener);

        binding.clEditor.setOnClickListener(null);

        // Only pull-down refresh is used; the finishLoadMessage observer ends each refresh and
        // turns it off when the view model reports false.
        binding.smartRefreshLayout.setEnableRefresh(true);
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setEnableOverScrollBounce(false);
        binding.smartRefreshLayout.setEnableHeaderTranslationContent(true);
        binding.smartRefreshLayout.setHeaderHeight(50f);

    }

    /**
     * The block check and the language lookup run independently, and either may finish first.
     * OTHER_LANG stays empty until this callback arrives.
     */
    private void getMsgReceiveOpt() {
        // If the check fails, no callback runs and the editor keeps its enabled default.
        TxImInterface.getInstance().blockCheck(otherUserId, new IUIKitCallback<BlockCheckBean>() {
            @Override
            public void onSuccess(BlockCheckBean data) {
                isMute = data.getIsMute();
                isShiledUser = data.getResultType() == 1;
                setInputState(data.getIsMute() == 0 && data.getResultType() == 0, data.getIsMute(), data.getResultType());
            }
        });


        RouterManager
                .INSTANCE
                .navigation(BusinessService.class)
                .getUserLangFront(otherUserId, new ResultCallback<String>() {
                    @Override
                    public void onSucceed(String result) {
                        OTHER_LANG = result;
                    }
                });

    }

    /**
     * @param isEnable // 可以编辑或者禁言
     */
    private void setInputState(boolean isEnable, int isMute, int isShild) {
        if (isEnable) {
            binding.postContent.setBackground(getResources().getDrawable(R.drawable.chat_edit_bg));
            binding.postContent.setEnabled(true);
            binding.postContent.setTextSize(14);
            binding.postContent.setHint(null);
            binding.btPicture.setBackgroundResource(R.drawable.chat_icon_picture);
            binding.btPicture.setEnabled(true);
        } else {
            // Locking also clears any typed text, so a draft is lost when a block or mute takes
            // effect.
            binding.postContent.setBackground(getResources().getDrawable(R.drawable.chat_edit_bg2));
            binding.postContent.setEnabled(false);
            binding.postContent.setTextSize(11);
            binding.postContent.setText(null);
            // Blocked wins whatever the mute flag is: (mute 1, blocked 1) and (mute 0, blocked 1)
            // both show the block hint, (1, 0) shows the mute hint, and any other pair leaves the
            // previous hint in place.
            if ((isMute == 1 && isShild == 1) || (isMute == 0 && isShild == 1)) {
                binding.postContent.setHint(getResources().getString(R.string.shiled_hint_text));
            } else if (isMute == 1 && isShild == 0) {
                binding.postContent.setHint(getResources().getString(R.string.str_community_chat_mute_send));
            }
            binding.postContent.setHintTextColor(getResources().getColor(R.color.color_999999));
            binding.btPicture.setBackgroundResource(R.drawable.chat_icon_picture_gray);
            binding.btPicture.setEnabled(false);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            // On each finger-down, a touch above the focused edit box closes the keyboard before
            // the event reaches the views.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                View view = getCurrentFocus();
                if (isShouldHideEmoji(view, ev)) {
                    if (view.getWindowToken() != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        // Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS, so a keyboard the user
                        // opened explicitly may stay up.
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 2);
                    }
                }
            }
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
            return super.dispatchTouchEvent(ev);
        }
    }

    /**
     * Returns true only when an EditText has focus and the touch's y is at or above that box's top
     * edge in window coordinates; touches on or below the box, or with no EditText focused, return
     * false.
     */
    private boolean isShouldHideEmoji(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int top = l[1];
            if (event.getY() > top) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }


    /**
     * A spacer view stands in for the keyboard's height so the message list is pushed up by it;
     * both changes wait 100 ms before running on the main thread.
     */
    private final SoftKeyBoardListener.OnSoftKeyBoardChangeListener mSoftKeyBoardListener  = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
        @Override
        public void keyBoardShow(int height) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                ViewGroup.LayoutParams layoutParams = binding.spaceEmojiKeyboard.getLayoutParams();
                // The spacer takes the reported keyboard height, and the list then scrolls to the
                // newest message so it stays visible above the keyboard.
                if (height != layoutParams.height) {
                    layoutParams.height = height;
                }
                binding.spaceEmojiKeyboard.setLayoutParams(layoutParams);
                binding.spaceEmojiKeyboard.setVisibility(View.VISIBLE);
                binding.rvMessage.scrollToPosition(viewModel.getLastDataPosition());
            }, 100L);
        }

        @Override
        public void keyBoardHide(int height) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> binding.spaceEmojiKeyboard.setVisibility(View.GONE), 100L);
        }
    };

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.refreshList.observe(this, integer -> {
            // -1 asks for a nudge of 250 pixels back toward older items instead of a jump; any
            // other value is an adapter position to scroll to.
            if (integer == -1) {
                binding.rvMessage.scrollBy(0, -250);
            } else {
                binding.rvMessage.scrollToPosition(integer);
            }
        });

        // The album opens with a limit of nine images per pick.
        viewModel.openAlbumEvent.observe(this, unused -> selectImgNum(9));

        viewModel.finishLoadMessage.observe(this, finish -> {
            binding.smartRefreshLayout.finishRefresh();
            binding.smartRefreshLayout.resetNoMoreData();
            if (!finish) {
                // A false result turns off pull-to-refresh for the rest of this screen's life;
                // resetNoMoreData does not turn it back on.
                binding.smartRefreshLayout.setEnableRefresh(false);
            }
        });

        viewModel.moreEvent.observe(this, action -> {
            imBottomDialog.showDialog(isShiledUser);
        });

        viewModel.showReSendMsgDialog.observe(this, c2CChatEntity -> {
            // Confirming in the dialog hands the same entity back to the view model to send again.
            ReSendMsgDialog reSendMsgDialog = new ReSendMsgDialog(this, null, c2CChatEntity, new ReSendMsgDialog.ReSendDialogListener() {
                @Override
                public void onReSendC2C(C2CChatEntity c2CChatEntity) {
                    viewModel.reSendMsg(c2CChatEntity);
                }
            });

            new XPopup.Builder(C2CChatActivity.this)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(reSendMsgDialog)
                    .show();

        });

    }

    /**
     * Pairs each picked Uri with the picker's path at the same index and resolves a file path from
     * the Uri; both lists are expected to have the same length and order.
     */
    private void handImage(List<Uri> imgList, List<String> pathList) {
        List<UploadImageBean> uploadImageBeanList = new ArrayList<>();
        for (int i = 0; i < imgList.size(); i++) {
            String imagePath = null;
            Uri uri = imgList.get(i);
            if (DocumentsContract.isDocumentUri(this, uri)) {
                //如果是document类型的uri，则通过document id处理
                String docId = DocumentsContract.getDocumentId(uri);
                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    // A media document id has the form type:number, for example "image:42", which
                    // gives the selection "_id=42" against the external images table.
                    String id = docId.split(":")[1];
                    String selection = MediaStore.Images.Media._ID + "=" + id;
                    imagePath = FileUtil.getImagePath(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    // Here the whole document id is parsed as a long and appended to the public
                    // downloads URI.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    imagePath = FileUtil.getImagePath(this, contentUri, null);
                }
            } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                //如果是content类型的Uri
                imagePath = FileUtil.getFilePathFromURI(this, uri);
            } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                //如果是file类型的Uri,直接获取图片对应的路径
                imagePath = uri.getPath();
            }

            // When no branch matches, for example a document from another provider, the resolved
            // path is null but the entry is still added.
            uploadImageBeanList.add(new UploadImageBean(pathList.get(i), imagePath));

        }

        viewModel.uploadImages(uploadImageBeanList);
    }

    /**
     * The chosen images come back through onActivityResult with request code 23.
     */
    @AndroidPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    private void selectImgNum(int maxImgNum) {
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)//图片类型
                .countable(true)//true:选中后显示数字;false:选中后显示对号
                .capture(true)//选择照片时，是否显示拍照
                .captureStrategy(new CaptureStrategy(true, "com.valvatra.oversea.fileprovider"))//参数1 true表示拍照存储在共有目录，false表示存在私有目录；参数2与 AndroidManifest中authorities值相同
                .maxSelectable(maxImgNum)//照片选择的数量
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))//图片显示列表的大小
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//当前屏幕的方向(竖屏、横屏)
                .thumbnailScale(0.85f)//缩放比例
                .theme(R.style.Matisse_Dracula)//主题  暗色主题 R.style.Matisse_Dracula
                .imageEngine(new GlideEngine())//图片加载方式
                .showSingleMediaType(true)//单一媒体类型
                .maxOriginalSize(10)//最大原图尺寸
                .addFilter(new GifSizeFilter(0, 0, 10 * 1024 * 1024)) //过滤返回的图片文件
                .autoHideToolbarOnSingleTap(true)//单击时是否自动隐藏 toolbar
                .forResult(23); //请求码
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 23 matches the request code passed to forResult in selectImgNum; cancelled or empty
        // picks are ignored.
        if (requestCode == 23 && resultCode == RESULT_OK && data != null) {
            List<String> uriList = Matisse.obtainPathResult(data);
            List<Uri> imgList = Matisse.obtainResult(data);
            if (imgList.size() > 0) {
                // Resolving and uploading is delayed 200 ms on this thread's looper, after the
                // activity has resumed from the picker.
                new Handler().postDelayed(() -> handImage(imgList, uriList), 200L);
            }
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super, so the open-chat id is cleared even though the activity is already
        // finishing.
        otherUserId = null;
    }

    public static String getOtherUserId() {
        return otherUserId;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from a chat opened above this one, which cleared or replaced the open-chat id.
        otherUserId = viewModel.otherUserId;
    }

    @Override
    protected void onDestroy() {
        if (advancedMsgListener != null) {
            // The listener is registered with the process-wide message manager, so it must be
            // removed here or revoke callbacks would keep reaching this destroyed activity's
            // adapter.
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener);
        }
        super.onDestroy();
    }
}
