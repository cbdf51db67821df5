/*
 * Runs a one-to-one chat screen. History is loaded through TxImInterface into mChatAdapter.
 * Outgoing text and image messages are added to the list before their send finishes, and each row
 * is redrawn in place when the send callback reports success or failure. Incoming messages from
 * the Messenger token "c2c_received_message" are appended the same way. Every append first runs
 * ChatItemExtUtil.sendOrReceiveMsg against the previous last entry, then emits refreshList with
 * the new last position and redraws the row two above it. Rows are found again by message id
 * through fromMsgIdToPosition, so each outgoing entity gets its msgId right after its send call
 * returns.
 */
package com.misaza.librarytxim.c2c.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.utils.BitmapUtil;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.c2c.adapter.C2CChatAdapter;
import com.misaza.librarytxim.c2c.entity.C2CChatEntity;
import com.misaza.librarytxim.c2c.entity.ImageMessageBean;
import com.misaza.librarytxim.c2c.entity.TextMessageBean;
import com.misaza.librarytxim.c2c.entity.UploadImageBean;
import com.misaza.librarytxim.c2c.utils.C2cParser;
import com.misaza.librarytxim.c2c.utils.ImageUtil;
import com.misaza.librarytxim.http.data.TxImRepository;
import com.misaza.librarytxim.tximListener.IUIKitCallback;
import com.misaza.librarytxim.tximapi.TxImInterface;
import com.misaza.librarytxim.utils.ChatItemExtUtil;
import com.misaza.librarytxim.view.ChatMenuPopupWindow;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import java.util.List;

public class ChatC2CViewModel extends BaseViewModel<TxImRepository> implements C2CChatAdapter.OnAdapterClickListener {

    public static final String TAG = "ChatC2CViewModel";

    /**
     * Registers two Messenger handlers bound to this instance. Their lambdas read mChatAdapter and
     * the report fields only when a message arrives, not during construction.
     */
    public ChatC2CViewModel(Application application, TxImRepository txImRepository) {
        super(application, txImRepository);

        Messenger.getDefault().register(this, "imRepostPosition", Integer.class, integer -> {
            // Sends the chosen report position together with lastMid, lastContentType and
            // lastContent as onMoreCommand last captured them. Before that command has run, they
            // still hold their defaults of null and 0.
            TxImInterface.getInstance().report(lastMid, integer, otherUserId, lastContentType, lastContent);
        });

        Messenger.getDefault().register(this, "c2c_received_message", C2CChatEntity.class, c2cChatEntity -> {
            Log.i(TAG, "C2C_RECEIVED_MESSAGE: " + GsonUtils.toJson(c2cChatEntity));
            //初始化私信item是否显示名字头像
            ChatItemExtUtil.sendOrReceiveMsg(lastOneMsg(), c2cChatEntity);
            mChatAdapter.addData(c2cChatEntity);
            refreshList.setValue(getLastDataPosition());
            // Redraws the row two above the new last one. For example, with 5 rows after the add,
            // refreshList gets 4 and row 2 is redrawn.
            mChatAdapter.notifyItemChanged(getLastDataPosition() - 2);
        });

    }

    /**
     * The peer's id is passed to every history, send, read-mark and report call, and onMoreCommand
     * matches rows against it.
     */
    public String otherUserId;

    /**
     * Only forwarded to ChatMenuPopupWindow.show when a message is long-pressed.
     */
    public int chatRecyclerViewHeight;

    /**
     * Carries the adapter index of the last row after rows are set or appended, and -1 when the
     * adapter is empty.
     */
    public SingleLiveEvent<Integer> refreshList = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> openAlbumEvent = new SingleLiveEvent<>();

    /**
     * loadMoreData sets this to true when a history page has exactly 20 entries or the request
     * fails, and to false for a shorter or empty page. onLoadMessageCommand also sets it to true
     * when nothing is loaded yet.
     */
    public SingleLiveEvent<Boolean> finishLoadMessage = new SingleLiveEvent<>();

    /**
     * 弹出更多
     */
    public SingleLiveEvent<Void> moreEvent = new SingleLiveEvent<>();

    /**
     * Fed by onErrorClick with the tapped entity; the actual resend is reSendMsg.
     */
    public SingleLiveEvent<C2CChatEntity> showReSendMsgDialog = new SingleLiveEvent<>();

    public ObservableField<String> nickName = new ObservableField<>();

    public ObservableField<String> sendContent = new ObservableField<>();

    public void initData() {
        // The null anchor asks for the first page. A null or empty result returns early, leaving
        // the list untouched and skipping the read mark.
        TxImInterface.getInstance().getC2CHistoryMessageList(otherUserId, null, new IUIKitCallback<List<C2CChatEntity>>() {
            @Override
            public void onSuccess(List<C2CChatEntity> dataSource) {
                if (ObjectUtils.isEmpty(dataSource)) {
                    return;
                }
                mChatAdapter.setData(dataSource);
                refreshList.setValue(getLastDataPosition());
                TxImInterface.getInstance().markC2CMessageAsRead(otherUserId, null);
            }
        });

    }

    public void uploadImages(List<UploadImageBean> uriList) {
        // Each bean becomes its own sendImage call, in list order. GIFs send their real path,
        // while other images send their uri path.
        for (UploadImageBean bean : uriList) {
            if (bean.isGif()) {
                sendImage(bean.getRealPath());
            } else {
                sendImage(bean.getUriPath());
            }
        }
    }

    public void sendImage(String path) {
        // The SDK message is created first because both its origin path, which is used for
        // measuring, and its timestamp are read before the send.
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createImageMessage(path);
        ImageMessageBean imageMessageBean = new ImageMessageBean(path);
        List<Integer> imageSize = BitmapUtil.getImageSize(ImageUtil.getOriginImagePath(v2TIMMessage));
        // Index 0 of the measured size is used as the width and index 1 as the height.
        imageMessageBean.setFileWidth(imageSize.get(0));
        imageMessageBean.setFileHeight(imageSize.get(1));
        // Type id 4 is the same value reSendMsg switches on to send an image again.
        C2CChatEntity c2CChatEntity = C2cParser.buildC2CChatData(imageMessageBean, otherUserId, 4);
        c2CChatEntity.setSendTime(v2TIMMessage.getTimestamp());
        // Status 1 holds until a send callback replaces it: success sets 0, and errors set 0 or 3.
        c2CChatEntity.setMsgStatus(1);
        //初始化私信item是否显示名字头像
        ChatItemExtUtil.sendOrReceiveMsg(lastOneMsg(), c2CChatEntity);
        mChatAdapter.addData(c2CChatEntity);
        refreshList.setValue(getLastDataPosition());
        mChatAdapter.notifyItemChanged(getLastDataPosition() - 2);

        // The returned id is stored on the entity only after this call returns. The callbacks use
        // that id to find the row.
        String msgId = TxImInterface.getInstance().sendC2CImageMessage(v2TIMMessage, otherUserId, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                c2CChatEntity.setMsgStatus(0);
                c2CChatEntity.setV2TIMMessage(v2TIMMessage);
                ImageMessageBean imageData = C2cParser.buildImageData(v2TIMMessage);
                if (!ObjectUtils.isEmpty(imageData)) {
                    // The bean rebuilt from the sent message gets the locally measured size copied
                    // onto it. If it comes back empty, it is still stored on the entity unchanged.
                    imageData.setFileWidth(imageSize.get(0));
                    imageData.setFileHeight(imageSize.get(1));
                }
                c2CChatEntity.setImageMessageBean(imageData);
                if (fromMsgIdToPosition(c2CChatEntity.getMsgId()) != -1) {
                    mChatAdapter.notifyItemChanged(fromMsgIdToPosition(c2CChatEntity.getMsgId()), c2CChatEntity);
                }
                Log.i(TAG, "uploadImageonSuccess: " + GsonUtils.toJson(v2TIMMessage));
            }

            @Override
            public void onError(int code, String desc) {
                // Code 80004 is kept on the message with setLocalCustomInt and marks the entity
                // with errorMsg true and status 0. Any other code gives errorMsg false and status
                // 3.
                if (code == 80004) {
                    v2TIMMessage.setLocalCustomInt(80004);
                }
                c2CChatEntity.setV2TIMMessage(v2TIMMessage);
                c2CChatEntity.setErrorMsg(code == 80004);
                c2CChatEntity.setMsgStatus(code == 80004 ? 0 : 3);
                // The row is redrawn only if its id is still in the list; a row removed meanwhile
                // is skipped.
                if (fromMsgIdToPosition(c2CChatEntity.getMsgId()) != -1) {
                    mChatAdapter.notifyItemChanged(fromMsgIdToPosition(c2CChatEntity.getMsgId()), c2CChatEntity);
                }
            }

            @Override
            public void onProgress(int i) {

            }
        });

        // The timestamp is read again after the send call, replacing the value taken at creation.
        c2CChatEntity.setSendTime(v2TIMMessage.getTimestamp());
        c2CChatEntity.setMsgId(msgId);
    }

    /**
     * Follows the same steps as sendImage, but with type id 2, no size measuring, and 80001 as the
     * specially handled error code. The input box is cleared right after the row is added.
     */
    private void setText(String text) {
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(text);
        C2CChatEntity c2cChatEntity = C2cParser.buildC2CChatData(new TextMessageBean(text), otherUserId, 2);
        c2cChatEntity.setMsgStatus(1);
        c2cChatEntity.setSendTime(v2TIMMessage.getTimestamp());
        //初始化私信item是否显示名字头像
        ChatItemExtUtil.sendOrReceiveMsg(lastOneMsg(), c2cChatEntity);
        mChatAdapter.addData(c2cChatEntity);
        sendContent.set("");
        refreshList.setValue(getLastDataPosition());
        mChatAdapter.notifyItemChanged(getLastDataPosition() - 2);
        String msgId = TxImInterface.getInstance().sendC2CTextMessage(v2TIMMessage, otherUserId, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                c2cChatEntity.setMsgStatus(0);
                c2cChatEntity.setV2TIMMessage(v2TIMMessage);
                if (fromMsgIdToPosition(c2cChatEntity.getMsgId()) != -1) {
                    mChatAdapter.notifyItemChanged(fromMsgIdToPosition(c2cChatEntity.getMsgId()), c2cChatEntity);
                }
                Log.i(TAG, "sendTextSuccess: " + GsonUtils.toJson(v2TIMMessage));
            }

            @Override
            public void onError(int code, String desc) {
                // As with images, only this code is stored on the message and leaves the entity at
                // status 0 with errorMsg true. Other codes give status 3.
                if (code == 80001) {
                    v2TIMMessage.setLocalCustomInt(80001);
                }
                c2cChatEntity.setV2TIMMessage(v2TIMMessage);
                c2cChatEntity.setErrorMsg(code == 80001);
                c2cChatEntity.setMsgStatus(code == 80001 ? 0 : 3);
                if (fromMsgIdToPosition(c2cChatEntity.getMsgId()) != -1) {
                    mChatAdapter.notifyItemChanged(fromMsgIdToPosition(c2cChatEntity.getMsgId()), c2cChatEntity);
                }
                Log.i(TAG, "sendTextError: " + code + "msg" + desc);
            }

            @Override
            public void onProgress(int i) {

            }
        });


        c2cChatEntity.setSendTime(v2TIMMessage.getTimestamp());
        c2cChatEntity.setMsgId(msgId);
    }

    public int getLastDataPosition() {
        return mChatAdapter.getItemCount() - 1;
    }

    /**
     * Returns the first index whose msgId equals the given one, scanning from the top. It returns
     * -1 for an empty list or when no row matches.
     */
    public int fromMsgIdToPosition(String msgId) {
        List<C2CChatEntity> data = mChatAdapter.getData();
        if (ObjectUtils.isEmpty(data)) {
            return -1;
        }
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getMsgId().equals(msgId)) {
                return i;
            }
        }
        return -1;
    }


    /**
     * 获取最后一条消息
     *
     * @return 最后一条消息，列表为空时返回null
     */
    public C2CChatEntity lastOneMsg() {
        List<C2CChatEntity> data = mChatAdapter.getData();
        if (!ObjectUtils.isEmpty(data)) {
            return data.get(data.size() - 1);
        }
        return null;
    }

    /**
     * lastMsg is the anchor the history request pages back from. The result is handed to
     * addDataList whatever its size.
     */
    private void loadMoreData(C2CChatEntity lastMsg) {
        TxImInterface.getInstance().getC2CHistoryMessageList(otherUserId, lastMsg, new IUIKitCallback<List<C2CChatEntity>>() {
            @Override
            public void onSuccess(List<C2CChatEntity> data) {

                if (!ObjectUtils.isEmpty(data)) {
                    // Only a page of exactly 20 sets the flag to true; for example, a page of 7
                    // sets it to false.
                    if (data.size() == 20) {
                        finishLoadMessage.setValue(true);
                    } else {
                        finishLoadMessage.setValue(false);
                    }
                } else {
                    finishLoadMessage.setValue(false);
                }
                mChatAdapter.addDataList(data);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                super.onError(module, errCode, errMsg);
                // A failed request sets the flag to true, the same as a full page.
                finishLoadMessage.setValue(true);
            }
        });

    }

    /**
     * A snapshot of the latest peer message, filled by onMoreCommand and sent with a report.
     */
    private String lastMid, lastContent;

    private int lastContentType;

    public BindingCommand onLoadMessageCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //加载更多历史消息
            List<C2CChatEntity> c2CChatEntities = mChatAdapter.getData();
            if (ObjectUtils.isEmpty(c2CChatEntities)) {
                finishLoadMessage.setValue(true);
                return;
            }
            // Index 0 is the anchor for paging back. With nothing loaded, no request is made.
            C2CChatEntity c2CChatEntity = c2CChatEntities.get(0);
            loadMoreData(c2CChatEntity);
        }
    });

    public BindingCommand onMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            List<C2CChatEntity> data = mChatAdapter.getData();

            //从列表末尾找到该会话的最后一条消息，记录举报所需信息
            if (!ObjectUtils.isEmpty(data)) {
                // Any null along the bean chain is logged here and the report values are cleared;
                // moreEvent still fires, as blocking needs no message. For a custom message that
                // is not an official one, the earlier report content stays in place.
                try {
                    // Walks from the newest row back and stops at the first row whose other-user
                    // id matches otherUserId. If no row matches, the three report fields keep
                    // their earlier values.
                    for (int i = data.size() - 1; i >= 0; i--) {
                        if (data.get(i).getOtherUserId().equals(otherUserId)) {
                            C2CChatEntity c2CChatEntity = data.get(i);
                            lastMid = c2CChatEntity.getMsgId();
                            // The type is read from the SDK message. Types other than text, custom
                            // and image leave lastContent unchanged.
                            lastContentType = c2CChatEntity.getV2TIMMessage().getElemType();
                            if (lastContentType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                                lastContent = c2CChatEntity.getTextMessageBean().getContent();
                            } else if (lastContentType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                                // Only the business id "hero_official_msg" supplies notice
                                // content.
                                if (c2CChatEntity.getCustomMessageBean().getBusinessID().equals("hero_official_msg")) {
                                    lastContent = c2CChatEntity.getCustomMessageBean().getCustomOfficialData().getNoticeContent();
                                }
                            } else if (lastContentType == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
                                lastContent = c2CChatEntity.getImageMessageBean().getOriginImageUrl();
                            }
                            break;
                        }
                    }
                } catch (Exception error) {
                    Log.e(TAG, "onMoreCommand: ", error);
                    lastMid = null;
                    lastContentType = 0;
                    lastContent = null;
                }
            }
            moreEvent.call();
        }
    });

    public BindingCommand pictureClick = new BindingCommand(() -> {
        //选择图片
        openAlbumEvent.call();
    });

    public BindingCommand sendClick = new BindingCommand(() -> {
        String content = sendContent.get();
        // Input made only of spaces is rejected; for example, "   " trims to length 0 and shows
        // the toast.
        if (TextUtils.isEmpty(content) || content.trim().length() == 0) {
            ToastUtils.showText(Utils.getContext().getString(R.string.str_content_can_not_null));
            return;
        }
        //发送文字
        setText(content);
    });

    /**
     * 长按消息弹出菜单
     *
     * @param view
     */
    @Override
    public void onItemLongClick(C2CChatEntity item, View view) {
        // The popup's listener revokes the message while a dialog is shown. On success, the item
        // is turned into a recalled message and its row is redrawn. On failure, only the dialog is
        // closed.
        ChatMenuPopupWindow popupWindow = new ChatMenuPopupWindow();
        popupWindow.setCommunityChatMenuPopupListener(() -> {
            showDialog(false);
            TxImInterface.getInstance().revokeMessage(item.getV2TIMMessage(), new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    dismissDialog();
                    C2cParser.parseRecallMessage(item);
                    setNotifyMessageRevoked(item);
                }

                @Override
                public void onError(int code, String desc) {
                    dismissDialog();
                }
            });
        });
        popupWindow.show(view, null, item, null, chatRecyclerViewHeight);
    }

    @Override
    public void onErrorClick(C2CChatEntity data) {
        // A null entity is ignored, so no dialog event fires.
        if (data == null) {
            return;
        }
        showReSendMsgDialog.setValue(data);
    }

    /**
     * 重新发送消息
     */
    public void reSendMsg(C2CChatEntity item) {
        // The failed row is removed and its local copy deleted, then its content is sent as a new
        // message at the end of the list.
        int itemPosition = fromMsgIdToPosition(item.getMsgId());

        if (itemPosition != -1) {
            // The neighbours are captured before removal so that handleReSend can adjust them once
            // the row is gone.
            C2CChatEntity preDataBean = itemPosition == 0 ? null : mChatAdapter.getData().get(itemPosition - 1);
            C2CChatEntity nextDataBean = itemPosition == mChatAdapter.getData().size() - 1 ? null : mChatAdapter.getData().get(itemPosition + 1);
            C2CChatEntity dataBean = mChatAdapter.getData().get(itemPosition);
            mChatAdapter.getData().remove(itemPosition);
            mChatAdapter.notifyItemRemoved(itemPosition);
            TxImInterface.getInstance().deleteMessageFromLocal(item.getV2TIMMessage(), new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    ChatItemExtUtil.handleReSend(preDataBean, nextDataBean, dataBean);
                    // For example, with the failed row at 3 of 6, rows 2 and 4 are captured, row 3
                    // is removed, and positions 2 and 3 are redrawn. Position 3 now holds the
                    // former row 4.
                    mChatAdapter.notifyItemChanged(itemPosition - 1);
                    mChatAdapter.notifyItemChanged(itemPosition);
                }

                @Override
                public void onError(int code, String desc) {
                }
            });
        }

        // The resend runs right after the delete is started, whether or not the row was found or
        // the delete succeeds. Types other than 2 and 4 are not sent again.
        int itemContentParameters = item.getTypeId();
        switch (itemContentParameters) {
            case 2:
                setText(item.getTextMessageBean().getContent());
                break;
            case 4:
                sendImage(item.getImageMessageBean().getOriginImageFilePath());
                break;
        }
    }

    /**
     * Created with this view model as its listener, so long-press and error taps on rows reach
     * onItemLongClick and onErrorClick.
     */
    public C2CChatAdapter mChatAdapter = new C2CChatAdapter(this);

    /**
     * 改变消息状态为撤回消息
     */
    public void setNotifyMessageRevoked(C2CChatEntity data) {
        // The row is redrawn with the entity as payload only if its id is still in the list.
        int position = fromMsgIdToPosition(data.getMsgId());
        if (position != -1) {
            mChatAdapter.notifyItemChanged(position, data);
        }
    }
}
