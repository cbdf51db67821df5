/*
 * Runs the chat screen for one topic of a community group. It reads the topic from the launching
 * intent and wires the message list, the input box, the mention picker, the image picker and
 * camera, and the member admin dialogs. It also enables or disables input from the mute state.
 * Changes arrive through the IM SDK's advanced message listener (recall edits), the Messenger bus
 * (new message batches, mute, role, dismissal and topic changes) and receiveMessage. Each of these
 * updates the view model's adapter, and new messages scroll the list only when it is near the
 * bottom. The static topicId is shared with getTopicId and cleared on back press, and image
 * picking passes through a permission aspect before selectImgNumBody runs.
 */
package com.misaza.librarytxim.communityserver.ui.activity;

import android.Manifest;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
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

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.utils.BuildConfigUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.annotation.AndroidPermission;
import com.misaza.librarycommon.annotation.aop.SysPermissionAspect;
import com.misaza.librarycommon.common.entity.RoleInfoBean;
import com.misaza.librarycommon.ui.dialog.CommonDialog;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.SoftKeyBoardListener;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.FileUtil;
import com.misaza.librarycommon.utils.GifSizeFilter;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.misaza.librarycommon.utils.ParseEmojiUtil;
import com.misaza.librarytxim.BR;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.c2c.entity.CustomSharePostBean;
import com.misaza.librarytxim.c2c.entity.UploadImageBean;
import com.misaza.librarytxim.c2c.utils.CommunityUtil;
import com.misaza.librarytxim.communityserver.entity.ChildEntity;
import com.misaza.librarytxim.communityserver.entity.CommunityAdminMemberChangeBean;
import com.misaza.librarytxim.communityserver.entity.CommunityChatEntity;
import com.misaza.librarytxim.communityserver.entity.CommunityChatMuteMemberChangeBean;
import com.misaza.librarytxim.communityserver.entity.CommunityServerBean;
import com.misaza.librarytxim.communityserver.entity.CommunityTopicNameBean;
import com.misaza.librarytxim.communityserver.entity.ContactItemBean;
import com.misaza.librarytxim.communityserver.manager.CommunityServerDataManager;
import com.misaza.librarytxim.communityserver.ui.dialog.CommunityAdminUserDialog;
import com.misaza.librarytxim.communityserver.ui.dialog.ReSendMsgDialog;
import com.misaza.librarytxim.communityserver.ui.dialog.callback.CommunityAdminUserCallback;
import com.misaza.librarytxim.communityserver.ui.view.CommunityExtensionCallback;
import com.misaza.librarytxim.communityserver.utils.CommunityServerParser;
import com.misaza.librarytxim.communityserver.viewmodel.CommunityChatViewModel;
import com.misaza.librarytxim.communityserver.viewmodel.CommunityMemberViewModel;
import com.misaza.librarytxim.databinding.ActivityCommunityChatBinding;
import com.misaza.librarytxim.http.data.CommunityChatInform;
import com.misaza.librarytxim.http.data.TxImViewModelFactory;
import com.misaza.librarytxim.main.entity.CustomMessageBean;
import com.misaza.librarytxim.tximListener.IUIKitCallback;
import com.misaza.librarytxim.tximapi.TxImInterface;
import com.misaza.librarytxim.utils.ChatItemExtUtil;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMGroupMemberChangeInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMTopicInfo;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 社区聊天室
 */
public class CommunityChatActivity extends BaseActivity<ActivityCommunityChatBinding, CommunityChatViewModel> implements CommunityChatInform {

    /**
     * Caps the unread badge text and the number of older messages fetched by the unread jump
     * button. For example, 1500 unread shows as "999+".
     */
    public static final int MAX_UNREAD_COUNT = 999;
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult.
     */
    public static final int CALL_CAMERA_ACTIVITY_REQUEST_CODE = 1008;//点击拍摄回调
    public static final int CHOOSE_AT_REQUEST_CODE = 1009;//选择@的成员回调
    /**
     * Input limit. The text watcher measures it with ParseEmojiUtil.handleLength, while
     * addAtMember compares it against the raw text length plus the mention text.
     */
    private static final int contentMaxLen = 1000;
    /**
     * Set in initData from the launching topic. Every bus handler compares incoming group ids
     * against it to ignore events from other groups.
     */
    public String groupId;
    /**
     * Static so getTopicId can read it without an instance. Each instance's initData overwrites it
     * and onBackPressed sets it to null.
     */
    public static String topicId;
    private CommunityServerBean communityServerBean;
    private String role;
    /**
     * Starts as the cached community's getMuteUntil value. It is replaced only when a mute change
     * event names the current user, and it is fed back into the silence checks.
     */
    private long selfMuteTime;//自己被禁言时间
    //列表相对底部的滑动偏移
    private int rvMessageScrollOffsetY;
    /**
     * URI that the camera app writes the photo to, a FileProvider content URI on Android N and
     * later. handImage later resolves it to a path.
     */
    private Uri mImageUri;
    /**
     * Always a file URI for the same photo. galleryAddPic sends it in the media scanner broadcast.
     */
    private Uri mImageUriFromFile;
    /**
     * Distance in pixels from the bottom, below which new messages auto-scroll the list. Past it,
     * the user's scroll position is left alone.
     */
    private final int currentRvScrollOffsetY = 400;
    /**
     * Maps user id to nickname. Entries build up across mentions and are never removed here.
     */
    private Map<String, String> atUserInfoMap = new HashMap<>();
    /**
     * Rebuilt by updateAtUserInfoMap on each mention. addAtMember then prefixes it with "@".
     */
    private String displayInputString;
    /**
     * Kept so onDestroy can unregister the same instance from the global message manager.
     */
    private V2TIMAdvancedMsgListener advancedMsgListener;
    //跳转分享到聊天室的数据
    private CustomSharePostBean customSharePostBean;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_community_chat;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public CommunityChatViewModel initViewModel() {
        TxImViewModelFactory factory = TxImViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(CommunityChatViewModel.class);
    }
    /**
     * unReadCount comes from the topic data in initData. screenItemCount is measured in the scroll
     * listener, and scrollPosition is the index the unread jump button scrolls to.
     */
    private int unReadCount,screenItemCount,scrollPosition;

    /**
     * Needs a Serializable ChildEntity under "serverCategoryTopic" and cached community data for
     * its group. Both are dereferenced immediately, so a missing one throws.
     */
    @Override
    public void initData() {
        super.initData();
        ChildEntity topic = (ChildEntity) getIntent().getSerializableExtra("serverCategoryTopic");
        groupId = topic.getGroupId();
        topicId = topic.getTopicId();
        communityServerBean = CommunityServerDataManager.getInstance().getCommunityData(groupId);

        V2TIMTopicInfo topicData = CommunityServerDataManager.getInstance().getTopicData(groupId, topicId);
        // unReadCount stays 0 when no topic data is cached. The badge then reads "0", while 12
        // reads "12" and 1000 reads "999+".
        if (ObjectUtils.isNotEmpty(topicData))
            unReadCount = (int) topicData.getUnreadCount();
        viewModel.unreadCountStr.set(unReadCount>MAX_UNREAD_COUNT ? MAX_UNREAD_COUNT+"+" : String.valueOf(unReadCount));
        selfMuteTime = communityServerBean.getMuteUntil();
        role = communityServerBean.getRole();

        // The view model receives the ids and role before any listener below can call into it.
        viewModel.initData(topicId, groupId, role);
        //设置标题
        binding.communityTopicName.setText(topic.getTopicName());

        // With no item animator, notifyItemChanged rebinds in place instead of cross-fading.
        binding.rvMessage.setItemAnimator(null);
        //初始化禁言状态
        isShowMutePost(CommunityServerParser.initISilence(groupId, topicId, role, selfMuteTime));

        // Registers the SDK recall listener, the new-message bus and the jump button before the UI
        // listeners.
        initRegisterMessenger();

        initAddListener();

        // Pull-down is enabled for fetching history and load-more is off. finishLoadMessage turns
        // pull-down off once history is exhausted.
        binding.smartRefreshLayout.setEnableRefresh(true);
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setEnableOverScrollBounce(false);
        binding.smartRefreshLayout.setEnableHeaderTranslationContent(true);
        binding.smartRefreshLayout.setHeaderHeight(50);

        // When share JSON is present, the share preview is shown and the send button replaces the
        // extension button, so a share can be sent with empty text.
        String postShareData = getIntent().getStringExtra("postShareData");
        customSharePostBean= GsonUtils.fromJson(postShareData, CustomSharePostBean.class);
        if (!ObjectUtils.isEmpty(customSharePostBean)) {
            viewModel.showSharePostView.set(true);
            viewModel.sharePostTitle.set(customSharePostBean.getPostTitle());
            binding.btnExtension.setVisibility(View.INVISIBLE);
            binding.btnSend.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Installs the keyboard, bus, input, scroll and dialog listeners. The bus registrations are
     * keyed to this activity through Messenger.
     */
    private void initAddListener() {
        disableKeyboardControl();
        initSetSoftKeyBoardShowAndHidden();
        // One-shot listener that records the list height after the first layout, then removes
        // itself so later layouts do not overwrite it.
        binding.rvMessage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                viewModel.chatRecyclerViewHeight = binding.rvMessage.getHeight();
                binding.rvMessage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // Send has two paths. With a share preview showing, the text becomes the share's
        // description and is sent even if empty. Otherwise empty text is rejected.
        binding.btnSend.setOnClickListener(v -> {
            String strContent = viewModel.sendContent.get();
            // Mentions route the share through sendContent with the JSON as the third argument.
            // Without mentions it goes through sendCustomContent with type 6.
            if (viewModel.showSharePostView.get() && !ObjectUtils.isEmpty(customSharePostBean)) {
                customSharePostBean.setContentDes(strContent);
                CustomMessageBean customMessageBean = new CustomMessageBean();
                customMessageBean.setSharePostBean(customSharePostBean);
                customMessageBean.setBusinessID("hero_postShare_msg");
                String gson = GsonUtils.toJson(customMessageBean);
                if (ObjectUtils.isNotEmpty(binding.postContent.getMentionIdList())) {
                    viewModel.sendContent(strContent, binding.postContent.getMentionIdList(), gson);
                } else {
                    viewModel.sendCustomContent(strContent, gson, 6);
                }
                // Clearing the preview flag makes the next send take the plain text path.
                viewModel.showSharePostView.set(false);
            } else {
                // Rejects null, empty and whitespace-only text. For example, "   " trims to length
                // 0 and shows a toast.
                if (TextUtils.isEmpty(strContent) || strContent.trim().length() == 0) {
                    ToastUtils.showText(Utils.getContext().getString(R.string.str_content_can_not_null));
                    return;
                }
                if (ObjectUtils.isNotEmpty(binding.postContent.getMentionIdList()))
                    viewModel.sendContent(strContent, binding.postContent.getMentionIdList(), null);
                else viewModel.sendContent(strContent, null, null);
            }
        });
        // Closing the preview restores the extension button and hides send until text is typed.
        binding.ivCloseSharePost.setOnClickListener(v -> {
            viewModel.showSharePostView.set(false);
            binding.btnExtension.setVisibility(View.VISIBLE);
            binding.btnSend.setVisibility(View.GONE);
        });
        //监听服务器禁言成员
        Messenger.getDefault().register(this, "community_chat_mute_member_change", CommunityChatMuteMemberChangeBean.class, new BindingConsumer<CommunityChatMuteMemberChangeBean>() {
            @Override
            public void call(CommunityChatMuteMemberChangeBean communityChatMuteMemberChangeBean) {
                // Only entries whose user id equals the current user's update selfMuteTime and the
                // input state. Other members' changes are ignored.
                if (groupId.equals(communityChatMuteMemberChangeBean.getGroupID()))
                    for (V2TIMGroupMemberChangeInfo v2TIMGroupMemberChangeInfo : communityChatMuteMemberChangeBean.getV2TIMGroupMemberChangeInfoList()) {
                        String userId = v2TIMGroupMemberChangeInfo.getUserID();
                        if (UserCenter.getInstance().getUserId().equals(userId)) {
                            long muteTimeTime = v2TIMGroupMemberChangeInfo.getMuteTime();
                            selfMuteTime = muteTimeTime;
                            isShowMutePost(CommunityServerParser.initISilence(groupId, topicId, role, muteTimeTime));
                        }
                    }
            }
        });

        //监听Admin和Member互转
        Messenger.getDefault().register(this, "community_admin_member_change", CommunityAdminMemberChangeBean.class, new BindingConsumer<CommunityAdminMemberChangeBean>() {
            @Override
            public void call(CommunityAdminMemberChangeBean communityAdminMemberChangeBean) {
                // The role changes only when the cached role is Member or Admin, and any other
                // cached role is left as is. The field and viewModel.role are set together so both
                // stay in step. The mute state is re-evaluated even if no entry matched.
                if (groupId.equals(communityAdminMemberChangeBean.getGroupID())) {
                    CommunityServerBean community = CommunityServerDataManager.getInstance().getCommunityData(communityAdminMemberChangeBean.getGroupID());
                    if (ObjectUtils.isNotEmpty(community))
                        for (V2TIMGroupMemberInfo v2TIMGroupMemberInfo : communityAdminMemberChangeBean.getV2TIMGroupMemberInfoList()) {
                            if (UserCenter.getInstance().getUserId().equals(v2TIMGroupMemberInfo.getUserID())) {
                                String role1 = community.getRole();
                                if ("Member".equals(role1) || "Admin".equals(role1)) {
                                    if (communityAdminMemberChangeBean.isSetAdminRole()) {
                                        role = "Admin";
                                        viewModel.role = "Admin";
                                    } else {
                                        role = "Member";
                                        viewModel.role = "Member";
                                    }
                                }
                            }
                        }
                    //初始化禁言状态
                    isShowMutePost(CommunityServerParser.initISilence(groupId, topicId, role, selfMuteTime));
                }
            }
        });

        //监听社区被解散或回收，退出社区聊天室。
        Messenger.getDefault().register(this, "im_community_dismissed_or_recycled", String.class, new BindingConsumer<String>() {
            @Override
            public void call(String groupID) {
                // A dismissed or recycled community closes this chat only if it is this activity's
                // group.
                if (groupID.equals(groupId)) CommunityChatActivity.this.finish();
            }
        });
        //监听话题自定义字段变化，刷新禁言状态
        Messenger.getDefault().register(this, "token_topic_custom_changed", CommunityTopicNameBean.class, communityTopicNameBean -> {
            // Both the group and the topic must match. The topic's custom string is parsed
            // directly instead of looking up cached topic data.
            if (communityTopicNameBean.getGroupId().equals(groupId) && communityTopicNameBean.getTopicId().equals(topicId))
                // 解析topicInfo的custom_string字段
                isShowMutePost(CommunityServerParser.iSilence(communityTopicNameBean.getCustomString(), role, selfMuteTime));
        });

        //监听输入框是否到1000字了
        binding.postContent.addTextChangedListener(new TextWatcher() {
            // Enforces the length limit and opens the mention picker when a single "@" is typed.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Length is measured on the whole text. Once it exceeds contentMaxLen, the
                    // inserted characters are removed and the cursor is put back at the insertion
                    // point. That setText runs this watcher again.
                    if (ParseEmojiUtil.handleLength(CommunityChatActivity.this, 1, s.toString()) > contentMaxLen) {
                        // Example: at the limit, pasting "abc" at index 10 keeps everything before
                        // 10 and after 13, so the paste is dropped.
                        binding.postContent.setText(TextUtils.concat(s.subSequence(0, start), s.subSequence(start + count, s.length())));
                        binding.postContent.setSelection(start);
                    }
                    // count == 1 restricts this to single-character inserts, so pasted text
                    // containing "@" does not open the picker. Both the half-width and full-width
                    // at signs are accepted.
                    if (count == 1 && ObjectUtils.isNotEmpty(s)) {
                        char ch = s.toString().charAt(start);
                        //如果输入框输入"@"跳出的此页面完成@人
                        if (String.valueOf(ch).equals("@") || String.valueOf(ch).equals("＠")) {
                            hideSoftKeyboard(binding.postContent);
                            // The picker receives the group, topic, official flag and role, and
                            // returns through CHOOSE_AT_REQUEST_CODE with result 1112.
                            Intent intent = new Intent(CommunityChatActivity.this, CommunityChooseAtMemberActivity.class);
                            intent.putExtra("extra_group_id", groupId);
                            intent.putExtra("extra_topic_id", topicId);
                            intent.putExtra("extra_is_community_official", communityServerBean.getIsOfficial());
                            intent.putExtra("extra_role", role);
                            startActivityForResult(intent, CHOOSE_AT_REQUEST_CODE);
                        }
                    }

                } catch (Exception e) {

                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text with no share preview shows the extension button and hides send. Any
                // text, or an open share preview, shows send instead.
                binding.btnExtension.setVisibility(s.length() <= 0 && !viewModel.showSharePostView.get() ? View.VISIBLE : View.INVISIBLE);
                binding.btnSend.setVisibility(s.length() <= 0 && !viewModel.showSharePostView.get() ? View.GONE : View.VISIBLE);
            }
        });
        //记录列表滑动距离，未读消息全部可见时隐藏定位按钮
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rvMessage.getLayoutManager();
        // Tracks distance from the bottom and hides the jump button once every unread message is
        // on screen.
        binding.rvMessage.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is negative when scrolling toward older messages, so the offset grows.
                // Scrolling up 300 px from the bottom gives 300, which is below the 400 threshold.
                rvMessageScrollOffsetY = rvMessageScrollOffsetY - dy;
                if (layoutManager == null) {
                    return;
                }
                int firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                int lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
                // Example: last data position 49 and first fully visible 40 give skipStep 10. With
                // 10 unread, the first unread is at the top and the button hides.
                screenItemCount = lastVisiblePosition - firstVisiblePosition +  1;
                int skipStep = viewModel.getLastDataPosition()+1 - firstVisiblePosition;
                if (skipStep == unReadCount)
                    binding.rlSlide.setVisibility(View.GONE);
            }
        });

        // When the input's bottom edge moves down, the offset is reset and the list jumps to the
        // newest message.
        binding.postContent.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            //输入框布局变化时滚动到最后一条消息
            if (bottom > oldBottom) {
                rvMessageScrollOffsetY = 0;
                binding.rvMessage.scrollToPosition(viewModel.getLastDataPosition());
            }
        });
        // The picture and shoot entries both go through the permission-checked selectImgNum. Game
        // data arrives through the "send_chat" bus instead of shareGameData.
        binding.viewCommunityExtension.setCommunityExtensionListener(new CommunityExtensionCallback() {
            @Override
            public void shareGameData(RoleInfoBean roleInfoBean) {
            }

            @Override
            public void selectPicture() {
                selectImgNum(false);
            }

            @Override
            public void selectShoot() {
                selectImgNum(true);
            }
        }, this);
        // Sends a role card as a custom message with no text.
        Messenger.getDefault().register(this, "send_chat", RoleInfoBean.class, new BindingConsumer<RoleInfoBean>() {
            @Override
            public void call(RoleInfoBean roleInfoBean) {

                CustomMessageBean customMessageBean=new CustomMessageBean();
                customMessageBean.setDetail(roleInfoBean.getDetail());
                // gameId picks the business id and message type: "358" sends type 5 and "827"
                // sends type 7. Any other id sends nothing.
                if(roleInfoBean.gameId.equals("358")){
                    customMessageBean.setBusinessID("hero_gameInfo_msg");
                    String json = viewModel.gson.toJson(customMessageBean);
                    viewModel.sendCustomContent(null, json, 5);
                } else if(roleInfoBean.gameId.equals("827")){
                    customMessageBean.setBusinessID("hero_gameInfo_msg_wp");
                    String json = viewModel.gson.toJson(customMessageBean);
                    viewModel.sendCustomContent(null, json, 7);

                }
            }
        });


        // Records whether the tapped user is a Member for the admin dialog, then fetches their
        // mute time before showing it.
        viewModel.headerClickEvent.observe(this, communityChatEntity -> {//点击对方头像事件跳转
            isClickCommonMember = "Member".equals(communityChatEntity.getChatRole());
            ArrayList<String> otherIds = new ArrayList<>();
            otherIds.add(communityChatEntity.getOtherUserId());
            //获取对方的禁言时间
            TxImInterface.getInstance().getGroupMemberInfo(groupId, otherIds, new IUIKitCallback<List<V2TIMGroupMemberFullInfo>>() {
                @Override
                public void onSuccess(List<V2TIMGroupMemberFullInfo> infoList) {
                    // An empty success list shows no dialog. An error shows the dialog with the
                    // entity's existing mute time.
                    if (ObjectUtils.isNotEmpty(infoList)) {
                        long muteTime = infoList.get(0).getMuteUntil();
                        communityChatEntity.setMuteTime(muteTime);
                        showCommunityAdminDialog(communityChatEntity);
                    }
                }

                @Override
                public void onError() {
                    showCommunityAdminDialog(communityChatEntity);
                }
            });

        });

        // A failed message opens a resend popup that calls back into the view model.
        viewModel.showReSendMsgDialog.observe(this, communityChatEntity -> {
            ReSendMsgDialog reSendMsgDialog = new ReSendMsgDialog(this, communityChatEntity, null, new ReSendMsgDialog.ReSendDialogListener() {
                @Override
                public void onReSendCommunity(CommunityChatEntity communityChatEntity) {
                    viewModel.reSendMsg(communityChatEntity);
                }
            });
            new XPopup.Builder(this)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(reSendMsgDialog).show();
        });

        // A long press on an avatar inserts a space at the cursor, then a mention, and opens the
        // keyboard.
        viewModel.headerLongClickEvent.observe(this, communityChatEntity -> {//长点点击头像跳转
            //在输入框中增加文字
            binding.postContent.getText().insert(binding.postContent.getSelectionEnd(), " ");
            addAtMember(communityChatEntity.getOtherUserId(), communityChatEntity.getOtherNickName());
            //让输入框获取焦点
            binding.postContent.requestFocus();
            showSoftKeyboard(binding.postContent);
        });
        //拦截编辑区域的点击事件
        binding.clEditor.setOnClickListener(null);
    }

    //在输入框中插入@成员
    private void addAtMember(String userId, String nickName) {
        // Inserts one mention at the cursor as colored text and registers its display text with
        // the input's mention map.
        ArrayList<String> nickNames = new ArrayList<>();
        ArrayList<String> userIds = new ArrayList<>();
        userIds.add(userId);
        nickNames.add(nickName);
        updateAtUserInfoMap(nickNames, userIds);
        //拼出@昵称文本
        String displayText = "@" + displayInputString;
        // The mention map is keyed by the exact display text, for example "@Tom " mapping to Tom's
        // id, so getMentionIdList can recover ids.
        Map<String, String> mentionMap = new HashMap<>();
        mentionMap.put(displayText, userId);
        binding.postContent.setMentionMap(mentionMap);
        int start = binding.postContent.getSelectionEnd();
        // Example: 995 characters plus "@Tom " (5) is exactly 1000 and fits, while 996 plus 5 is
        // rejected.
        if (start != -1 && binding.postContent.getText().length() + displayText.length() <= contentMaxLen) {
            CommunityUtil.setAtNameColor(binding.postContent, displayText, start);
        } else {
            ToastUtils.showText(getResources().getString(R.string.str_at_max_length_hint));
            // On rejection, the character just before the cursor is removed, which is the "@" or
            // space that started the mention.
            binding.postContent.getText().replace(start - 1, start, "");
        }
    }

    /**
     * Registers the recall listener on the global message manager and the bus for new message
     * batches.
     */
    private void initRegisterMessenger() {
        //监听消息修改，处理撤回消息
        advancedMsgListener = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvMessageModified(V2TIMMessage v2TIMMessage) {
                // -1 means the modified message is not in the loaded list, so nothing is done.
                int position = viewModel.fromMsgIdToPosition(v2TIMMessage.getMsgID());
                if (position != -1) {
                    String customData = v2TIMMessage.getCloudCustomData();
                    try {
                        // The cloud custom data is read as a map. Only a non-empty "recallRole"
                        // entry is treated as a recall.
                        Map<String, Object> recallBean = viewModel.gson.fromJson(customData, HashMap.class);
                        if (ObjectUtils.isNotEmpty(recallBean)) {
                            String recallRole = (String) recallBean.get("recallRole");
                            String msgRole = viewModel.communityChatAdapter.getData().get(position).getChatRole();
                            if (ObjectUtils.isNotEmpty(recallRole)) {
                                CommunityChatEntity chatEntity = viewModel.communityChatAdapter.getData().get(position);
                                // The new custom data is copied onto the stored message before
                                // parseRecallMessage reformats the entry.
                                chatEntity.getV2TIMMessage().setCloudCustomData(customData);
                                CommunityServerParser.parseRecallMessage(chatEntity);
                                // When the recaller's role matches the sender's, only this item
                                // changes. Otherwise the neighbors' layout depends on it too.
                                if (recallRole.equals(msgRole)) {
                                    viewModel.communityChatAdapter.notifyItemChanged(position, chatEntity);
                                } else {
                                    //撤回者与发送者角色不同时，同时更新前后消息的布局
                                    CommunityChatEntity nextMsg = null;
                                    // Index position - 1 is passed as next and position + 1 as
                                    // previous. Each is null when it would fall outside the list.
                                    if (position == 0) {
                                        nextMsg = null;
                                    } else
                                        nextMsg = viewModel.communityChatAdapter.getData().get(position - 1);
                                    CommunityChatEntity prevMsg = null;
                                    if (position != viewModel.communityChatAdapter.getData().size() - 1) {
                                        prevMsg = viewModel.communityChatAdapter.getData().get(position + 1);
                                    }
                                    // handlerRecall recomputes the three entries, then all three
                                    // positions are rebound.
                                    ChatItemExtUtil.handlerRecall(nextMsg, prevMsg, chatEntity);
                                    //更新头像布局
                                    viewModel.communityChatAdapter.notifyItemChanged(position - 1);
                                    viewModel.communityChatAdapter.notifyItemChanged(position + 1);
                                    viewModel.communityChatAdapter.notifyItemChanged(position);
                                }
                            }
                        }
                    } catch (JsonSyntaxException e) {
                        Log.e(TAG, " getCloudCustom error");
                    }
                }
            }
        };
        V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener);
        // Type token so Gson builds a List of CommunityChatEntity instead of generic maps.
        Type type1 = new TypeToken<List<CommunityChatEntity>>() {
        }.getType();
        // Handles a JSON batch of new messages. The keyboard is shown even when the payload is
        // empty.
        Messenger.getDefault().register(this, "community_add_new_chat_message", String.class, msgStr -> {
            //新消息
            if (ObjectUtils.isNotEmpty(msgStr)) {
                List<CommunityChatEntity> v2TIMMessages = GsonUtils.fromJson(msgStr, type1);
                viewModel.communityChatAdapter.addNewDataList(v2TIMMessages);
                // The list follows new messages only while the user is within 400 px of the
                // bottom.
                if (rvMessageScrollOffsetY < currentRvScrollOffsetY)
                    viewModel.refreshList.setValue(viewModel.getLastDataPosition());
            }
            //展示键盘
            showSoftKeyboard(binding.postContent);
        });
        initMessagePositioning();
    }

    //定位消息
    private void initMessagePositioning() {
        binding.rlSlide.setOnClickListener(v -> {
            if (unReadCount <= 20) {
                binding.rvMessage.scrollToPosition(scrollPosition);
            } else {
                if (viewModel.communityChatAdapter != null && !ObjectUtils.isEmpty(viewModel.communityChatAdapter.getData())) {
                    // The progress dialog is closed in the finishLoadMessage observer once the
                    // view model's isScroll is set.
                    showDialog(true);
                    int loadCount = 0;
                    if (unReadCount-20 > MAX_UNREAD_COUNT)
                        loadCount = MAX_UNREAD_COUNT;
                    else
                        loadCount = unReadCount-20;
                    viewModel.loadMoreData(viewModel.communityChatAdapter.getData().get(0), loadCount, true);
                }
            }
            // The button hides after any click, whether or not a load started.
            binding.rlSlide.setVisibility(View.GONE);
        });
    }

    private void updateAtUserInfoMap(ArrayList<String> memberIdList, ArrayList<String> userIdList) {
        displayInputString = "";
        for (int i = 0; i < userIdList.size(); i++) {
            atUserInfoMap.put(userIdList.get(i), memberIdList.get(i));
            if (TextUtils.isEmpty(memberIdList.get(i))) {
                displayInputString += userIdList.get(i);
            } else {
                displayInputString += memberIdList.get(i);
            }
            displayInputString += " ";
            displayInputString += "@";
        }
        // Strips only the final "@", so a trailing space remains. A single "Tom" gives "Tom ".
        if (!displayInputString.isEmpty())
            displayInputString = displayInputString.substring(0, displayInputString.length() - 1);
    }

    //点击聊天室人的头像后展示的dialog
    private boolean isClickCommonMember;

    private void showCommunityAdminDialog(CommunityChatEntity communityChatEntity) {
        //是否已经禁言这个聊天人,true为禁言，需要恢复
        boolean mIsMute = communityChatEntity.getMuteTime() > 0;
        // Any mute time above 0 counts as muted, so the dialog offers to lift the mute.
        CommunityAdminUserDialog adminUserDialog = new CommunityAdminUserDialog(this, isClickCommonMember, mIsMute, role, communityChatEntity.getOtherUserId());
        adminUserDialog.setCommunityAdminUserCallback(new CommunityAdminUserCallback() {
            @Override
            public void banTalk() {
                //对方被禁言
                final CommonDialog dialog = new CommonDialog(CommunityChatActivity.this, "", getString(R.string.str_if_mute), getString(R.string.confirm), getString(R.string.cancel), null);
                dialog.show();
                dialog.setClicklistener(new CommonDialog.ClickListenerInterface() {
                    @Override
                    public void doConfirm() {
                        showDialog(false);
                        // The success toast shows only after the request succeeds. An error only
                        // closes the progress dialog.
                        dialog.dismiss();
                        // Confirming mutes the user for 4294967295. On success the same value is
                        // stored on the entity, so reopening the dialog shows the user as muted.
                        TxImInterface.getInstance().muteGroupMember(groupId, communityChatEntity.getOtherUserId(), 4294967295L, new IUIKitCallback<Void>() {
                            @Override
                            public void onSuccess(Void data) {
                                Log.d(CommunityMemberViewModel.TAG, "muteGroupMember onSuccess");
                                ToastUtils.showText(getString(R.string.str_operate_success));
                                dismissDialog();
                                communityChatEntity.setMuteTime(4294967295L);
                                adminUserDialog.setMuteUi();
                            }

                            @Override
                            public void onError() {
                                dismissDialog();
                            }
                        });
                    }

                    @Override
                    public void doCancle() {
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void jumpAdmin() {
                //设置对方为管理员
                final CommonDialog dialog = new CommonDialog(CommunityChatActivity.this, "", getString(R.string.str_if_set_admin), getString(R.string.confirm), getString(R.string.cancel), null);
                dialog.show();
                dialog.setClicklistener(new CommonDialog.ClickListenerInterface() {
                    @Override
                    public void doConfirm() {
                        showDialog(false);
                        dialog.dismiss();
                        // Passes the current user's id and the target's id with 1. On success the
                        // entity's role becomes Admin and the dialog switches to its admin state.
                        TxImInterface.getInstance().setGroupAdmin(groupId, UserCenter.getInstance().getUserId(), communityChatEntity.getOtherUserId(), 1, new IUIKitCallback<Void>() {
                            @Override
                            public void onSuccess(Void data) {
                                Log.d(CommunityMemberViewModel.TAG, "setGroupAdmin onSuccess");
                                ToastUtils.showText(getString(R.string.str_operate_success));
                                communityChatEntity.setChatRole("Admin");
                                dismissDialog();
                                adminUserDialog.setAdminUi();
                            }

                            @Override
                            public void onError() {
                                dismissDialog();
                            }
                        });
                    }

                    @Override
                    public void doCancle() {
                        dialog.dismiss();
                    }
                });
            }
        });

        new XPopup.Builder(CommunityChatActivity.this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(adminUserDialog).show();
    }

    /**
     * On a touch down at or above the focused EditText's top edge, closes the emoji or extension
     * panel and the keyboard. The event is still dispatched, even if that handling throws.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            //获得触屏事件
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                View v = getCurrentFocus();
                if (isShouldHideEmoji(v, ev)) {
                    // 表情、相机键盘区域隐藏
                    viewModel.extensionDisplay = false;
                    viewModel.isShowExtension = false;
                    binding.clEmojiKeyboard.setVisibility(View.GONE);
                    // 输入法键盘的隐藏
                    if (null != v && null != v.getWindowToken()) {
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        // 2 is the value of InputMethodManager.HIDE_NOT_ALWAYS.
                        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 2);
                    }

                }
            }
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
            return super.dispatchTouchEvent(ev);
        }
    }

    // 判断触摸点是否在当前输入框的上方
    private boolean isShouldHideEmoji(View v, MotionEvent event) {
        // Returns false when nothing is focused or the focus is not an EditText.
        if (v != null && v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int top = l[1];
            // Example: input top at y 1500 hides on a touch at y 1200 or 1500 and keeps the panel
            // on a touch at y 1600.
            return !(event.getY() > top);
        }
        return false;
    }

    //软键盘显示隐藏时同步表情、扩展面板
    private final SoftKeyBoardListener.OnSoftKeyBoardChangeListener mSoftKeyBoardListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
        @Override
        public void keyBoardShow(int height) {
            // After 100 ms, the panel height is set to the keyboard height so the panel can stand
            // in for the keyboard at the same size.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                ViewGroup.LayoutParams layoutParams = binding.clEmojiKeyboard.getLayoutParams();
                if (height != layoutParams.height) {
                    layoutParams.height = height;
                }
                binding.clEmojiKeyboard.setLayoutParams(layoutParams);
                // extensionDisplay is a one-shot skip flag. If set, this callback only clears it.
                // Otherwise it shows the panel and jumps to the newest message.
                if (viewModel.extensionDisplay) {
                    viewModel.extensionDisplay = false;
                } else {
                    binding.clEmojiKeyboard.setVisibility(View.VISIBLE);
                    rvMessageScrollOffsetY = 0;
                    binding.rvMessage.scrollToPosition(viewModel.getLastDataPosition());
                }
            },100);
        }

        @Override
        public void keyBoardHide(int height) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Keyboard hide uses the same flag, and the panel is hidden only when the flag
                    // was not set.
                    if (viewModel.extensionDisplay) {
                        viewModel.extensionDisplay = false;
                    } else {
                        binding.clEmojiKeyboard.setVisibility(View.GONE);
                    }
                }
            },100);
        }
    };

    private void initSetSoftKeyBoardShowAndHidden() {
        SoftKeyBoardListener.setListener(this, mSoftKeyBoardListener);
        //右边+按钮点击事件
        viewModel.extensionBtnClickEvent.observe(this, isPhotoMode -> {
            // The extension button always shows the panel. Photo mode swaps in the extension view
            // and hides the keyboard, while emoji mode shows the keyboard and the emoji view.
            binding.clEmojiKeyboard.setVisibility(View.VISIBLE);

            if (isPhotoMode) {
                binding.alphaEmojiView.setVisibility(View.GONE);
                binding.viewCommunityExtension.setVisibility(View.VISIBLE);

                binding.postContent.requestFocus();
                //隐藏键盘
                View v = getCurrentFocus();
                if (null != v) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            } else {
                View v = getCurrentFocus();
                if (v != null) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
                    binding.alphaEmojiView.setVisibility(View.VISIBLE);
                }
            }
            // Every extension toggle resets the offset and jumps to the newest message.
            rvMessageScrollOffsetY = 0;
            binding.rvMessage.scrollToPosition(viewModel.getLastDataPosition());
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //发送消息刷新列表
        viewModel.refreshList.observe(this, i -> {
            // -1 nudges the list up 250 px, and any other value is a position to scroll to.
            if (i == -1) {
                binding.rvMessage.scrollBy(0, -250);
            } else {
                binding.rvMessage.scrollToPosition(i);
            }
        });
        // Sets up the unread jump state after the first load.
        viewModel.initList.observe(this, s -> {
            //延迟判断是否显示未读消息定位按钮
            new Handler().postDelayed(() -> {
                // Delayed 100 ms so the scroll listener can measure screenItemCount first. The
                // button shows only when unread exceeds what fits on screen.
                binding.rlSlide.setVisibility(unReadCount >screenItemCount ? View.VISIBLE : View.GONE);
            },100);
            // For up to 20 unread, the jump target is s minus the unread count. For example, s 40
            // with 5 unread gives 35.
            if (unReadCount <= 20)
               scrollPosition = s - unReadCount;
        });
        //关闭下拉刷新
        viewModel.finishLoadMessage.observe(this, isGetMsg -> {
            // Plain pull-to-refresh ends the refresh and disables further pulls once no messages
            // come back.
            if (!viewModel.isScroll) {
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.resetNoMoreData();
                if (!isGetMsg) {
                    //历史消息已全部拉取，不能再下拉刷新
                    binding.smartRefreshLayout.setEnableRefresh(false);
                }
            } else {
                // After an unread jump load, the oldest loaded message is at index 0, which
                // becomes the jump target.
                dismissDialog();
                //定位到最早加载的消息
                scrollPosition = 0;
                binding.rvMessage.scrollToPosition(0);
            }
        });
        //禁言刷新UI
        viewModel.muteEvent.observe(this, event -> {
            //初始化禁言状态
            isShowMutePost(CommunityServerParser.initISilence(groupId, topicId, role, 10000L));
        });
    }

    //根据禁言状态设置输入区域是否可用
    private void isShowMutePost(int isSilence) {
        // 1 and 2 disable input with different hints. 0 re-enables the controls but keeps the last
        // hint, and any other value changes nothing.
        if (isSilence == 1) {
            binding.postContent.setEnabled(false);
            binding.postContent.setHint(getString(R.string.str_community_chat_mute_send2));
            binding.btnExtension.setEnabled(false);
            binding.btnSend.setEnabled(false);
        } else if (isSilence == 2) {
            binding.postContent.setEnabled(false);
            binding.btnExtension.setEnabled(false);
            binding.btnSend.setEnabled(false);
            binding.postContent.setHint(getString(R.string.str_community_chat_mute_send));
        } else if (isSilence == 0) {//取消禁言
            binding.btnExtension.setEnabled(true);
            binding.postContent.setEnabled(true);
            binding.btnSend.setEnabled(true);
        }
    }

    /**
     * Join point describing selectImgNum's signature, built once in the static block and shared by
     * every call.
     */
    private static final JoinPoint.StaticPart SELECT_IMG_NUM_JOIN_POINT;
    /**
     * Filled lazily on the first call by reflection, then reused.
     */
    private static Annotation selectImgNumAnnotation;

    static {
        Factory factory = new Factory("CommunityChatActivity.java", CommunityChatActivity.class);
        SELECT_IMG_NUM_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "selectImgNum",
                        "com.misaza.librarytxim.communityserver.ui.activity.CommunityChatActivity", "boolean", "isShoot", "",
                        "void"), 848);
    }

    //先经权限切面检查，再执行选图或拍照
    @AndroidPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    private void selectImgNum(boolean isShoot) {
        // Packs the activity, flag and join point into a closure and hands it to
        // SysPermissionAspect.aroundJoinPoint with the @AndroidPermission annotation. If the
        // aspect proceeds, the closure runs selectImgNumBody. Any Throwable is rethrown unchecked.
        try {
            JoinPoint joinPoint = Factory.makeJP(SELECT_IMG_NUM_JOIN_POINT, this, this, Conversions.booleanObject(isShoot));
            SysPermissionAspect aspect = SysPermissionAspect.aspectOf();
            Object[] state = {this, Conversions.booleanObject(isShoot), joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new SelectImgNumClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = selectImgNumAnnotation;
            if (annotation == null) {
                annotation = CommunityChatActivity.class.getDeclaredMethod("selectImgNum", boolean.class)
                        .getAnnotation(AndroidPermission.class);
                selectImgNumAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (AndroidPermission) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Camera mode needs an app that handles ACTION_IMAGE_CAPTURE and a created file, otherwise
     * nothing happens. Picker mode opens Matisse for up to 9 images with a 10 MB GIF filter,
     * returning with request code 23.
     */
    static final void selectImgNumBody(CommunityChatActivity activity, boolean isShoot, JoinPoint joinPoint) {
        if (isShoot){//如果是拍照，激活相机
            //检查是否有相机活动能响应隐式指令
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
                // 保存文件的File对象Uri
                File photoFile = activity.createImageFile();
                // 传递保存拍摄照片的Uri
                if (photoFile != null) {
                    activity.mImageUriFromFile = Uri.fromFile(photoFile);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        activity.mImageUri = FileProvider.getUriForFile(activity, "com.valvatra.oversea.fileprovider", photoFile);
                    } else {
                        activity.mImageUri = Uri.fromFile(photoFile);
                    }
                    // EXTRA_OUTPUT makes the camera write the full image to this URI, and
                    // onActivityResult reads it from the fields set above.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, activity.mImageUri);
                    // 我们现在可以启动相机活动了
                    activity.startActivityForResult(takePictureIntent, CALL_CAMERA_ACTIVITY_REQUEST_CODE);
                }
            }
        }
        else Matisse.from(activity)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .captureStrategy(new
                        CaptureStrategy(true, BuildConfigUtils.getValue("APPLICATION_ID") + ".fileprovider"))
                .maxSelectable(9)
                .gridExpectedSize(activity.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .theme(R.style.Matisse_Dracula)
                .imageEngine(new GlideEngine())
                .showSingleMediaType(true)
                .maxOriginalSize(10)
                .addFilter(new GifSizeFilter(0, 0, 10 * Filter.K * Filter.K))
                .autoHideToolbarOnSingleTap(true)
                .forResult(23);

    }

    /**
     * The unchecked cast to T lets checked Throwables leave selectImgNum without being declared.
     * It never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Creates an empty JPEG_<timestamp>_<suffix>.jpg in public Pictures. It returns null on
     * IOException, so the camera is not launched.
     */
    private File createImageFile() {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File image = null;
        try {
            image = File.createTempFile(imageFileName, ".jpg", storageDir);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }


    /**
     * The picker, camera and mention results are matched by request code. The 1111 result check
     * runs for any request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //点击选择图片
        if (requestCode == 23) {
            if (resultCode == RESULT_OK && data!=null) {
                List<String> paths = Matisse.obtainPathResult(data);
                List<Uri> uris = Matisse.obtainResult(data);
                if (uris.size()>0) {
                    // handImage runs after a 200 ms delay.
                    new Handler().postDelayed(() ->
                    {
                        handImage(uris,paths);
                    }, 200);
                }
            }
        }
        //拍照返回
        else if (requestCode == CALL_CAMERA_ACTIVITY_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // The camera returns no data, so the saved URIs identify the photo.
                galleryAddPic(mImageUriFromFile);
            }
        }
        // Marks a shared post as deleted, rebinds its item and writes the updated JSON back into
        // the message's custom element before modifyMessage.
        if (resultCode == 1111 && data!=null) {
            String msgID = data.getStringExtra("msgId");
            int position = viewModel.fromMsgIdToPosition(msgID);
            if (position != -1){
                try {
                    CommunityChatEntity chatMessage = viewModel.communityChatAdapter.getData().get(position);
                    chatMessage.getCommunityCustomMessageBean().getSharePostBean().setDeleted(true);
                    viewModel.communityChatAdapter.notifyItemChanged(position,chatMessage);
                    //同步修改消息里的自定义数据
                    V2TIMMessage message = chatMessage.getV2TIMMessage();
                    byte[] extension = GsonUtils.toJson(chatMessage.getCommunityCustomMessageBean()).getBytes();
                    //没有@的post分享消息
                    if (ObjectUtils.isEmpty(message.getGroupAtUserList()))
                        message.getCustomElem().setData(extension);
                    else {
                        //带@的消息，自定义元素在文本元素之后
                        V2TIMCustomElem customElem = (V2TIMCustomElem) message.getTextElem().getNextElem();
                        customElem.setData(extension);
                    }
                    TxImInterface.getInstance().modifyMessage(message);
                }catch (Exception e){}
            }

        }
        //选择@成员返回
        if (requestCode == CHOOSE_AT_REQUEST_CODE && resultCode == 1112 && data != null) {
            String json = data.getStringExtra("extra_contact_item_bean");
            // The mention picker returns a ContactItemBean as JSON, which is inserted like a
            // long-pressed mention.
            ContactItemBean bean = GsonUtils.fromJson(json, ContactItemBean.class);
            addAtMember(bean.getId(), bean.getNickName());
        }
    }
    /**
     * Resolves each URI to a file path, pairs it with the picker path at the same index and
     * uploads the batch. paths must be at least as long as uris.
     */
    private void handImage(List<Uri> uris,List<String> paths){
        // images is a shared field, cleared so only this batch is uploaded.
        images.clear();
        String image_path=null;

        for (int i = 0; i < uris.size(); i++) {
            Uri uri=uris.get(i);

            if (DocumentsContract.isDocumentUri(this, uri)) {
                //如果是document类型的Uri，则通过document id 处理
                String docId = DocumentsContract.getDocumentId(uri);
                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    // A media document id such as "image:42" splits to "42", which is used in an
                    // _ID query on external images.
                    String id = docId.split(":")[1];//解析出数字格式的id
                    String selection = MediaStore.Images.Media._ID + "=" + id;
                    image_path = GlobalUtil.getImagePath(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    // A downloads document id is a number appended to the public downloads URI.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    image_path = GlobalUtil.getImagePath(this, contentUri, null);
                }
            } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                //如果是content类型的Uri
                image_path = FileUtil.getFilePathFromURI(this,uri);
            } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                //如果是file类型的Uri,直接获取图片对应的路径
                image_path=uri.getPath();
            }

            UploadImageBean bean=new UploadImageBean(paths.get(i), image_path);
            images.add(bean);
        }

        //全部解析完成后上传
        if (images.size() > 0 && images.size() == uris.size()) {
            // Each loop pass adds one entry, so this uploads whenever uris is non-empty.
            viewModel.uploadImages(images);
        }

    }


    /**
     * Reused by every handImage call.
     */
    private List<UploadImageBean> images = new ArrayList<>();


    private void galleryAddPic(Uri contentUri) {
        // The scan broadcast uses the file URI so the new photo is indexed.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(contentUri);
        this.sendBroadcast(mediaScanIntent);

        //同时显示相机拍摄的图片
        List<String> paths=new ArrayList<>();
        List<Uri> uris=new ArrayList<>();
        // A camera photo has no picker path, so an empty string is paired with it.
        paths.add("");
        uris.add(mImageUri);
        new Handler().postDelayed(() ->
        {
            handImage(uris,paths);
        }, 200);
    }


    //收到新消息
    @Override
    public void receiveMessage(CommunityChatEntity communityChatEntity) {
        // Links the new message to the current last one, appends it and rebinds the item two
        // positions before the new last.
        Log.d(viewModel.TAG, "COMMUNITY_CHAT_RECEIVED_MESSAGE: " + GsonUtils.toJson(communityChatEntity));
        ChatItemExtUtil.sendOrReceiveMsg(viewModel.lastOneMsg(), communityChatEntity);
        viewModel.communityChatAdapter.addData(communityChatEntity);
        viewModel.communityChatAdapter.notifyItemChanged(viewModel.getLastDataPosition()-2);
        //如果当前的滑动状态在底部
        if (rvMessageScrollOffsetY < currentRvScrollOffsetY) viewModel.refreshList.setValue(viewModel.getLastDataPosition());
    }
    /**
     * The message manager is global, so the listener is removed here to stop recall callbacks
     * after this screen is gone.
     */
    @Override
    protected void onDestroy() {
        if (advancedMsgListener != null) {
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener);
        }
        super.onDestroy();
    }

    /**
     * Only a back press marks the topic read and clears the static topicId.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        //标记话题消息已读并清空当前topicId
        TxImInterface.getInstance().markCommunityMessageAsRead(topicId, null);
        topicId = null;
    }

    /**
     * Returns the topic of the last opened chat, or null after a back press.
     */
    public static String getTopicId() {
        return topicId;
    }

}
