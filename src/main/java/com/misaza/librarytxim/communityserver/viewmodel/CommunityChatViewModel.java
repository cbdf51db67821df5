/*
 * Drives a community topic chat screen. It holds the adapter's message list, loads pages of
 * history, sends text, image and custom messages, and passes taps and long presses to the view
 * through binding commands and single-shot events. initData must run first, because it creates
 * communityChatAdapter and stores the topic, group and role that every send, load and revoke call
 * reads. Each send builds a CommunityChatEntity and appends it to the adapter with a pending
 * status before the send happens. The send callback then updates that same entity and its row,
 * finding the row again by message id. Messages posted to the Messenger token registered in the
 * constructor are appended in the same way.
 */
package com.misaza.librarytxim.communityserver.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.librarycommon.router.RouterManager;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.BitmapUtil;
import com.misaza.librarytxim.c2c.entity.UploadImageBean;
import com.misaza.librarytxim.c2c.utils.ImageUtil;
import com.misaza.librarytxim.communityserver.adapter.CommunityChatAdapter;
import com.misaza.librarytxim.communityserver.entity.CommunityChatEntity;
import com.misaza.librarytxim.communityserver.entity.CommunityImageMessageBean;
import com.misaza.librarytxim.communityserver.entity.CommunityTextMessageBean;
import com.misaza.librarytxim.communityserver.utils.CommunityServerParser;
import com.misaza.librarytxim.http.data.TxImRepository;
import com.misaza.librarytxim.main.entity.CustomMessageBean;
import com.misaza.librarytxim.tximListener.IUIKitCallback;
import com.misaza.librarytxim.tximapi.TxImInterface;
import com.misaza.librarytxim.utils.ChatItemExtUtil;
import com.misaza.librarytxim.view.ChatMenuPopupWindow;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommunityChatViewModel extends BaseViewModel<TxImRepository> implements CommunityChatAdapter.OnCommunityAdapterClickListener {

    public static final String TAG = "CommunityChatViewModel";

    /**
     * Marks the topic as read while topicId still holds its value. It is cleared only afterwards,
     * so the order of these two lines matters.
     */
    public BindingCommand<ImageView> backClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            TxImInterface.getInstance().markCommunityMessageAsRead(topicId, null);
            topicId = null;
            //退出聊天界面，页面销毁
            finish();
        }
    });

    /**
     * Set by initData. It is passed to every history, send, read-marking and revoke call in this
     * class.
     */
    private String topicId;

    /**
     * Created in initData and read by nearly every other member, including the Messenger handler
     * registered in the constructor.
     */
    public CommunityChatAdapter communityChatAdapter;

    /**
     * Read only when revoking a message in onItemLongClick.
     */
    private String groupId;

    public ObservableField<String> sendContent = new ObservableField<>();

    //当前有几条未读消息
    public ObservableField<String> unreadCountStr = new ObservableField<>();

    //分享帖子的view是否显示
    public ObservableBoolean showSharePostView = new ObservableBoolean(false);

    //要分享到哪里去的标题 （分享到xxx）
    public ObservableField<String> sharePostTitle = new ObservableField<>();

    //刷新列表
    public SingleLiveEvent<Integer> refreshList = new SingleLiveEvent<>();

    //加载列表头
    public SingleLiveEvent<Integer> initList = new SingleLiveEvent<>();

    //点击扩展按钮
    public SingleLiveEvent<Boolean> extensionBtnClickEvent = new SingleLiveEvent<>();

    //历史消息加载结束
    public SingleLiveEvent<Boolean> finishLoadMessage = new SingleLiveEvent<>();

    //成员被禁言
    public SingleLiveEvent<Boolean> muteEvent = new SingleLiveEvent<>();

    //展示重新发送消息弹窗
    public SingleLiveEvent<CommunityChatEntity> showReSendMsgDialog = new SingleLiveEvent<>();

    //点击消息头像
    public SingleLiveEvent<CommunityChatEntity> headerClickEvent = new SingleLiveEvent<>();

    //长按消息头像
    public SingleLiveEvent<CommunityChatEntity> headerLongClickEvent = new SingleLiveEvent<>();

    public int chatRecyclerViewHeight;

    /**
     * The current user's role. onHeaderClick compares it with "Member", "Admin" and "Official". It
     * is written into each outgoing message's cloud data as senderRole and passed to revoke as
     * myRole.
     */
    public String role;

    /**
     * Set to true on every extension button click and never reset in this class.
     */
    public boolean extensionDisplay;

    //扩展步是否展示
    public boolean isShowExtension;

    /**
     * Recorded by loadMoreData and not read anywhere in this class.
     */
    public boolean isScroll;

    public Gson gson = new Gson();

    public CommunityChatViewModel(Application application, TxImRepository model) {
        super(application, model);
        // Each posted entity is first stamped against the current last message by
        // sendOrReceiveMsg. It is then appended, refreshList emits the new last index, and the row
        // at last index minus 2 is rebound. This is the same append-then-notify sequence the three
        // send methods use.
        Messenger.getDefault().register(this, "community_received_message", CommunityChatEntity.class, entity -> {
            ChatItemExtUtil.sendOrReceiveMsg(lastOneMsg(), entity);
            communityChatAdapter.addData(entity);
            refreshList.setValue(getLastDataPosition());
            communityChatAdapter.notifyItemChanged(getLastDataPosition() - 2);
        });
    }

    /**
     * Loads the newest page of 20 messages by passing a null anchor. Only a non-empty result
     * replaces the adapter data, emits the last index on refreshList and emits the page size on
     * initList. An empty or failed load leaves the list empty and emits nothing.
     */
    public void initData(String topicId, String groupId, String role) {
        this.topicId = topicId;
        this.groupId = groupId;
        this.role = role;
        communityChatAdapter = new CommunityChatAdapter(this);
        communityChatAdapter.setHasStableIds(true);
        //第一页历史消息拉取
        TxImInterface.getInstance().getCommunityHistoryMessageList(topicId, null, 20, new IUIKitCallback<List<CommunityChatEntity>>() {

            @Override
            public void onSuccess(List<CommunityChatEntity> entityList) {
                // With a 20-item page, refreshList gets 19 and initList gets 20, assuming the
                // adapter's item count equals its data size.
                if (ObjectUtils.isNotEmpty(entityList)) {
                    communityChatAdapter.setData(entityList);
                    refreshList.setValue(getLastDataPosition());
                    initList.setValue(entityList.size());
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                Log.d(TAG, "getCommunityHistoryMessageList onError errCode:->" + errCode + "errMsg:->" + errMsg);
            }
        });
        //清除未读数
        TxImInterface.getInstance().markCommunityMessageAsRead(topicId, null);
    }

    //获取最后一条消息的index
    public int getLastDataPosition() {
        // Adapter item count minus one, so an empty adapter yields -1. For example, with 5 items
        // it returns 4.
        return communityChatAdapter.getItemCount() - 1;
    }

    /**
     * Returns the last entity in the data list, or null when the list is empty. Send and receive
     * paths use it as the previous message when deciding a new message's time display.
     */
    public CommunityChatEntity lastOneMsg() {
        List<CommunityChatEntity> dataList = communityChatAdapter.getData();
        if (!ObjectUtils.isEmpty(dataList)) {
            CommunityChatEntity lastMessage = dataList.get(dataList.size() - 1);
            return lastMessage;
        }
        return null;
    }

    public void uploadImages(List<UploadImageBean> imageBeanList) {
        // Each bean becomes its own image message, sent independently in list order.
        for (UploadImageBean imageBean : imageBeanList) {
            checkImage(imageBean);
        }
    }

    private void checkImage(UploadImageBean bean) {
        // GIFs are sent from their real file path; every other image is sent from its uri path.
        if (bean.isGif()) {
            uploadImage(bean.getRealPath());
        } else {
            uploadImage(bean.getUriPath());
        }
    }

    /**
     * 非视频图片
     *
     * @param imageFilePath
     */
    public void uploadImage(String imageFilePath) {
        //构造图片消息
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createImageMessage(imageFilePath);
        // The placeholder row is built from the local file before anything is sent, so it can show
        // at once.
        CommunityImageMessageBean imageMessageBean = new CommunityImageMessageBean(imageFilePath);
        //本地图片可以直接获取宽高
        List<Integer> size = BitmapUtil.getImageSize(ImageUtil.getOriginImagePath(v2TIMMessage));
        // Index 0 of the measured size is the width and index 1 is the height. Both are read from
        // the local original image that the created message points to.
        imageMessageBean.setFileWidth(size.get(0));
        imageMessageBean.setFileHeight(size.get(1));
        // Type id 4 is the image type, matching the image case in reSendMsg's switch.
        CommunityChatEntity entity = CommunityServerParser.buildCommunityChatData(imageMessageBean, topicId, 4);
        // The sender's role travels as JSON cloud custom data. With role "Admin" the payload is
        // {"senderRole":"Admin"}. It is attached just before the send call.
        Map<String, String> map = new HashMap<>();
        map.put("senderRole", role);
        entity.setChatRole(role);
        // Status 1 while the send is pending. The callbacks change it to 0, or to 3 on an ordinary
        // failure.
        entity.setMsgStatus(1);
        entity.setSendTime(v2TIMMessage.getTimestamp());
        ChatItemExtUtil.sendOrReceiveMsg(lastOneMsg(), entity);//处理发送时间同时处理是否展示时间

        communityChatAdapter.addData(entity);
        refreshList.setValue(getLastDataPosition());
        communityChatAdapter.notifyItemChanged(getLastDataPosition() - 2);
        v2TIMMessage.setCloudCustomData(gson.toJson(map));
        // The id returned by the send call is stored on the entity. Each callback looks up the
        // row's current index from this id instead of keeping an index captured at send time.
        entity.setMsgId(TxImInterface.getInstance().sendCommunityImageMessage(v2TIMMessage, topicId, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                // Swaps in the server's message and rebuilds the image bean from it. The locally
                // measured width and height then overwrite whatever size the parsed bean carries.
                entity.setMsgStatus(0);
                entity.setV2TIMMessage(v2TIMMessage);

                CommunityImageMessageBean bean = CommunityServerParser.buildImageData(v2TIMMessage);
                if (!ObjectUtils.isEmpty(bean)) {
                    bean.setFileWidth(size.get(0));
                    bean.setFileHeight(size.get(1));
                }
                entity.setImageMessageBean(bean);
                // Refreshes the row only if the id is still in the list, passing the entity as the
                // change payload.
                if (fromMsgIdToPosition(entity.getMsgId()) != -1) {
                    communityChatAdapter.notifyItemChanged(fromMsgIdToPosition(entity.getMsgId()), entity);
                }
            }


            @Override
            public void onError(int errCode, String errMsg) {
                // Error code 80004 is recorded in the unsent message's local custom int and
                // flagged through setErrorMsg. That case gets status 0 instead of the failure
                // status 3.
                if (errCode == 80004) {
                    v2TIMMessage.setLocalCustomInt(80004);
                }
                entity.setV2TIMMessage(v2TIMMessage);
                entity.setErrorMsg(errCode == 80004);
                entity.setMsgStatus(errCode == 80004 ? 0 : 3);
                if (fromMsgIdToPosition(entity.getMsgId()) != -1) {
                    communityChatAdapter.notifyItemChanged(fromMsgIdToPosition(entity.getMsgId()), entity);
                }
            }
        }));
    }

    /**
     * Creates an @-text message when atUserList is non-empty and a plain text message otherwise.
     * With customJson, its bytes are appended as a custom element after the text element, and the
     * row is typed 6 (shared post) from the parsed CustomMessageBean. Without customJson the row
     * is typed 2 (text).
     */
    public void sendContent(String msg, List<String> atUserList, String customJson) {
        V2TIMMessage v2TIMMessage = null;
        CommunityChatEntity entity = null;
        if (ObjectUtils.isNotEmpty(atUserList)) {
            v2TIMMessage = V2TIMManager.getMessageManager().createTextAtMessage(msg, atUserList);
        } else {
            v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(msg);
        }
        if (!TextUtils.isEmpty(customJson)) {
            V2TIMCustomElem customElem = new V2TIMCustomElem();
            customElem.setData(customJson.getBytes());
            v2TIMMessage.getTextElem().appendElem(customElem);
            CustomMessageBean customMessageBean = GsonUtils.fromJson(customJson, CustomMessageBean.class);
            entity = CommunityServerParser.buildCommunityChatData(customMessageBean, topicId, 6);
        } else {
            entity = CommunityServerParser.buildCommunityChatData(new CommunityTextMessageBean(msg), topicId, 2);
        }
        Map<String, String> map = new HashMap<>();
        map.put("senderRole", role);
        entity.setChatRole(role);
        // Unlike uploadImage, this stores the unsent message on the entity up front, so a failure
        // keeps it available for resending.
        entity.setV2TIMMessage(v2TIMMessage);
        entity.setMsgStatus(1);
        entity.setSendTime(v2TIMMessage.getTimestamp());
        ChatItemExtUtil.sendOrReceiveMsg(lastOneMsg(), entity);//处理发送时间同时处理是否展示时间
        communityChatAdapter.addData(entity);
        // The input field is cleared only after the new row is appended.
        sendContent.set("");
        refreshList.setValue(getLastDataPosition());
        communityChatAdapter.notifyItemChanged(getLastDataPosition() - 2);
        v2TIMMessage.setCloudCustomData(gson.toJson(map));
        // These are effectively final copies so the callback can capture them, because both locals
        // are reassigned above.
        CommunityChatEntity finalEntity = entity;
        V2TIMMessage finalV2TIMMessage = v2TIMMessage;
        entity.setMsgId(TxImInterface.getInstance().sendCommunityTextMessage(v2TIMMessage, topicId, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                finalEntity.setMsgStatus(0);
                finalEntity.setV2TIMMessage(v2TIMMessage);
                if (fromMsgIdToPosition(finalEntity.getMsgId()) != -1) {
                    communityChatAdapter.notifyItemChanged(fromMsgIdToPosition(finalEntity.getMsgId()), finalEntity);
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                // Code 80001 is handled the same way uploadImage handles 80004: it is stored on
                // the unsent message, flagged, and given status 0 instead of 3.
                if (errCode == 80001) {
                    finalV2TIMMessage.setLocalCustomInt(80001);
                }
                finalEntity.setErrorMsg(errCode == 80001);
                finalEntity.setV2TIMMessage(finalV2TIMMessage);
                finalEntity.setMsgStatus(errCode == 80001 ? 0 : 3);//消息发送失败
                // Code 10017 also raises muteEvent, which the field's label describes as a member
                // being muted. The status and row refresh still follow as for any other error.
                if (errCode == 10017) {
                    muteEvent.setValue(true);
                }
                if (fromMsgIdToPosition(finalEntity.getMsgId()) != -1) {
                    communityChatAdapter.notifyItemChanged(fromMsgIdToPosition(finalEntity.getMsgId()), finalEntity);
                }
            }
        }));
    }

    //发送自定义消息
    public void sendCustomContent(String msg, String customJson, int type) {

        // Sends customJson as a pure custom message, typed by the caller's type id. msg may be
        // null, as reSendMsg passes for types 5 and 7. It is stored both as the entity's text and
        // as chat_content next to senderRole in the cloud data.
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createCustomMessage(customJson.getBytes());
        CustomMessageBean customMessageBean = gson.fromJson(customJson, CustomMessageBean.class);
        CommunityChatEntity entity = CommunityServerParser.buildCommunityChatData(customMessageBean, topicId, type);
        Map<String, String> map = new HashMap<>();
        map.put("senderRole", role);
        entity.setChatRole(role);
        map.put("chat_content", msg);
        entity.setChatTextContent(msg);
        entity.setV2TIMMessage(v2TIMMessage);
        entity.setMsgStatus(1);
        entity.setSendTime(v2TIMMessage.getTimestamp());
        ChatItemExtUtil.sendOrReceiveMsg(lastOneMsg(), entity);//处理发送时间同时处理是否展示时间
        communityChatAdapter.addData(entity);
        sendContent.set("");
        refreshList.setValue(getLastDataPosition());
        communityChatAdapter.notifyItemChanged(getLastDataPosition() - 2);
        v2TIMMessage.setCloudCustomData(gson.toJson(map));
        CommunityChatEntity finalEntity = entity;
        entity.setMsgId(TxImInterface.getInstance().sendCommunityCustomMessage(v2TIMMessage, topicId, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                finalEntity.setMsgStatus(0);
                finalEntity.setV2TIMMessage(v2TIMMessage);
                if (fromMsgIdToPosition(finalEntity.getMsgId()) != -1) {
                    communityChatAdapter.notifyItemChanged(fromMsgIdToPosition(finalEntity.getMsgId()), finalEntity);
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                // Every failure on this path gets status 3. There is no special-cased error code
                // here, unlike the text and image paths.
                finalEntity.setMsgStatus(3);
                if (fromMsgIdToPosition(finalEntity.getMsgId()) != -1) {
                    communityChatAdapter.notifyItemChanged(fromMsgIdToPosition(finalEntity.getMsgId()), finalEntity);
                }
            }
        }));
    }

    //根据msgId找位置
    public int fromMsgIdToPosition(String msgId) {
        // Scans the list linearly and returns the first index whose entity id equals msgId.
        // Returns -1 when the list is empty or nothing matches.
        List<CommunityChatEntity> dataList = communityChatAdapter.getData();
        if (ObjectUtils.isEmpty(dataList)) {
            return -1;
        }
        for (int pos = 0; pos < dataList.size(); pos++) {
            if (dataList.get(pos).getMsgId().equals(msgId)) {
                return pos;
            }
        }
        return -1;
    }

    /**
     * Requests up to pageCount messages anchored at the given entity and passes the result to
     * addDataList. finishLoadMessage gets false when the page is empty or its size is not exactly
     * 20, and true otherwise. Because 20 is fixed here, a call with pageCount 10 that returns 10
     * also yields false.
     */
    public void loadMoreData(CommunityChatEntity entity, int pageCount, boolean isScroll) {
        Log.i(TAG, "loadMoreData: " + pageCount);
        this.isScroll = isScroll;
        TxImInterface.getInstance().getCommunityHistoryMessageList(topicId, entity, pageCount, new IUIKitCallback<List<CommunityChatEntity>>() {

            @Override
            public void onSuccess(List<CommunityChatEntity> entityList) {
                communityChatAdapter.addDataList(entityList);

                if (ObjectUtils.isEmpty(entityList) || entityList.size() != 20) {
                    finishLoadMessage.setValue(false);
                } else {
                    finishLoadMessage.setValue(true);
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // A failed request still ends loading, with the value true.
                finishLoadMessage.setValue(true);
            }
        });
    }

    //扩展按钮点击
    public BindingCommand<ImageView> extensionBtnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Each click flips isShowExtension and publishes the new value. Starting from false,
            // two clicks emit true and then false.
            extensionDisplay = true;
            isShowExtension = !isShowExtension;
            extensionBtnClickEvent.setValue(isShowExtension);
        }
    });

    //加载更多消息
    public BindingCommand onLoadMessageCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The first item in the list is used as the anchor for the next page. With no data
            // there is no anchor, so finishLoadMessage reports true right away.
            List<CommunityChatEntity> dataList = communityChatAdapter.getData();
            if (ObjectUtils.isNotEmpty(dataList)) {
                CommunityChatEntity oldestMessage = dataList.get(0);
                loadMoreData(oldestMessage, 20, false);
            } else {
                finishLoadMessage.setValue(true);
            }
        }
    });

    @Override
    public void onErrorClick(CommunityChatEntity entity) {//重新发送消息
        // Only asks the view to show the resend dialog. The resend itself is done by reSendMsg.
        if (ObjectUtils.isNotEmpty(entity)) {
            showReSendMsgDialog.setValue(entity);
        }
    }

    //重发消息
    public void reSendMsg(CommunityChatEntity entity) {
        //判断是否是最后一条消息
        int position = fromMsgIdToPosition(entity.getMsgId());
        // The neighbours are captured before the failed row is removed. At index 0 the predecessor
        // is null, and at the last index the successor is null. After the local copy is deleted,
        // handleReSend gets both neighbours and the removed item, and rows position-1 and position
        // are rebound. For a failure at index 3 of 6, rows 2 and 4 are the neighbours, and after
        // removal they sit at indexes 2 and 3.
        if (position != -1) {
            CommunityChatEntity pre;
            if (position == 0) {
                pre = null;
            } else {
                pre = communityChatAdapter.getData().get(position - 1);
            }
            CommunityChatEntity next;
            if (position == communityChatAdapter.getData().size() - 1) {
                next = null;
            } else {
                next = communityChatAdapter.getData().get(position + 1);
            }
            CommunityChatEntity item = communityChatAdapter.getData().get(position);
            // The index is looked up again by id here. At this point it equals position, because
            // nothing has changed the list since it was first found.
            communityChatAdapter.getData().remove(fromMsgIdToPosition(entity.getMsgId()));
            communityChatAdapter.notifyItemRemoved(position);
            TxImInterface.getInstance().deleteMessageFromLocal(entity.getV2TIMMessage(), new V2TIMCallback() {
                @Override
                public void onError(int code, String desc) {

                }

                @Override
                public void onSuccess() {
                    ChatItemExtUtil.handleReSend(pre, next, item);
                    communityChatAdapter.notifyItemChanged(position - 1);
                    communityChatAdapter.notifyItemChanged(position);
                }
            });
        }
        // The switch runs whether or not the row was found, and sends a new copy chosen by type
        // id. Type 2 resends text with its @ list and type 4 resends the image from its original
        // file path. Type 6 goes out as a pure custom message if the stored message had no @
        // users, and otherwise as @-text carrying the custom element. Types 5 and 7 go out as
        // custom messages with no text. Any other type id sends nothing.
        switch (entity.getTypeId()) {
            case 2://文本消息
                CommunityTextMessageBean textMessageBean = entity.getTextMessageBean();
                sendContent(textMessageBean.getContent(), textMessageBean.getAtUserList(), null);
                break;
            case 4://图片消息
                uploadImage(entity.getImageMessageBean().getOriginImageFilePath());
                break;
            case 6://分享帖子消息
                List<String> atUserList = entity.getV2TIMMessage().getGroupAtUserList();
                CustomMessageBean customMessageBean = entity.getCommunityCustomMessageBean();
                if (ObjectUtils.isEmpty(atUserList)) {
                    sendCustomContent(customMessageBean.getSharePostBean().getContentDes(), GsonUtils.toJson(customMessageBean), 6);
                } else {
                    sendContent(customMessageBean.getSharePostBean().getContentDes(), atUserList, GsonUtils.toJson(customMessageBean));
                }
                break;
            case 5:
                customMessageBean = entity.getCommunityCustomMessageBean();
                sendCustomContent(null, gson.toJson(customMessageBean), 5);
                break;
            case 7:
                customMessageBean = entity.getCommunityCustomMessageBean();
                sendCustomContent(null, gson.toJson(customMessageBean), 7);
                break;
        }
    }

    @Override
    public void onHeaderClick(CommunityChatEntity entity) {
        // Tapping one's own avatar opens one's own page. For other senders, a Member opens any
        // profile. An Admin opens non-Member senders' profiles and emits headerClickEvent for
        // Members so they can be @-mentioned. An Official opens Official senders' profiles and
        // emits the event for everyone else. Any other role does nothing.
        if (ObjectUtils.isNotEmpty(entity)) {
            if (UserCenter.getInstance().getUserId().equals(entity.getSelfUserId())) {
                //进入个人详情页
                goToContainHead(entity.getSelfUserId());
            } else {
                if ("Member".equals(role)) {
                    goToContainHead(entity.getOtherUserId());
                } else if ("Admin".equals(role)) {
                    if (!entity.getChatRole().equals("Member")) {//管理员可以对版主才跳转
                        goToContainHead(entity.getOtherUserId());
                    } else {//其他情况可以 @他人
                        headerClickEvent.setValue(entity);
                    }
                } else if ("Official".equals(role)) {
                    if (entity.getChatRole().equals("Official")) {
                        goToContainHead(entity.getOtherUserId());
                    } else {//其他情况可以 @他人
                        headerClickEvent.setValue(entity);
                    }
                }
            }
        }

    }

    private void goToContainHead(String userId) {
        // Opens the profile page route with the user id passed as the "userId" string extra.
        RouterManager.build("/the_business_page/containhead_activity")
                .withString("userId", userId)
                .navigation();
    }

    @Override
    public void onItemLongClick(CommunityChatEntity communityChatEntity, View view) {
        ChatMenuPopupWindow chatMenuPopupWindow = new ChatMenuPopupWindow();
        // The popup's callback shows the base dialog, then requests revocation by the message's
        // sequence number, passing both the current role and the sender's role. On success, the
        // recalling role replaces the message's cloud custom data before parseRecallMessage
        // updates the entity. The dialog is dismissed on both success and error.
        chatMenuPopupWindow.setCommunityChatMenuPopupListener(() -> {
            showDialog(false);
            // 撤回消息
            TxImInterface.getInstance().revokeMessage(
                    groupId,//groupId
                    String.valueOf(communityChatEntity.getV2TIMMessage().getSeq()),
                    topicId,//topicId(社区id)
                    role,//myRole
                    communityChatEntity.getChatRole(),//senderRole  消息发送者的role
                    new IUIKitCallback<Void>() {
                        @Override
                        public void onSuccess(Void data) {

                            dismissDialog();
                            Map<String, String> map = new HashMap<>();
                            map.put("recallRole", role);
                            communityChatEntity.getV2TIMMessage().setCloudCustomData(gson.toJson(map));
                            //更改消息状态
                            CommunityServerParser.parseRecallMessage(communityChatEntity);
                        }

                        @Override
                        public void onError() {
                            dismissDialog();
                        }
                    }
            );
        });
        chatMenuPopupWindow.show(view, communityChatEntity, null, role, chatRecyclerViewHeight);
    }

    @Override
    public void onHeaderLongClick(CommunityChatEntity entity) {
        // Long-pressing one's own avatar is ignored. Any other avatar is forwarded to the view
        // through headerLongClickEvent.
        if (!UserCenter.getInstance().getUserId().equals(entity.getSelfUserId())) {
            headerLongClickEvent.setValue(entity);
        }
    }

    public void setNotifyMessageRevoked(CommunityChatEntity customMessageBean) {
        // Rebinds the matching row with the entity as payload. Nothing happens if the id is not in
        // the list.
        int position = fromMsgIdToPosition(customMessageBean.getMsgId());
        if (position != -1) {
            communityChatAdapter.notifyItemChanged(position, customMessageBean);
        }
    }
}
