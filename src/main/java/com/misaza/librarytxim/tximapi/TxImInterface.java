/*
 * Wraps the V2TIM SDK and a server-side chat repository behind one lazily created singleton, so
 * screens can call messaging, conversation, community, topic, member and profile operations
 * through a single object. init must run first: it stores the context, obtains the repository,
 * starts the SDK with its listeners and loads the IM config, and the repository-backed methods and
 * getAllCommunityList rely on what it sets. SDK-backed methods mostly pass their callback straight
 * through or adapt the SDK result into parsed entities for an IUIKitCallback. Repository-backed
 * methods share one RxJava pattern: schedulers and exception transformers, then a success check on
 * the response, with ResponseThrowable messages shown as toasts. Two public fields, mNextSeq and
 * isCommunityOfficial, are overwritten by member-list calls and read back by callers.
 */
package com.misaza.librarytxim.tximapi;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.basiclib.utils.RxUtils;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.usercenter.GroupMsgBean;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.c2c.entity.BlockCheckBean;
import com.misaza.librarytxim.c2c.entity.C2CChatEntity;
import com.misaza.librarytxim.c2c.entity.C2cConversationEntity;
import com.misaza.librarytxim.c2c.litener.TXConversationService;
import com.misaza.librarytxim.c2c.utils.C2cParser;
import com.misaza.librarytxim.c2c.utils.C2cUtil;
import com.misaza.librarytxim.communityserver.entity.AllGroupBean;
import com.misaza.librarytxim.communityserver.entity.CommunityChatEntity;
import com.misaza.librarytxim.communityserver.entity.CommunityServerBean;
import com.misaza.librarytxim.communityserver.entity.ContactItemBean;
import com.misaza.librarytxim.communityserver.entity.CreatServerBean;
import com.misaza.librarytxim.communityserver.entity.CreatTopic;
import com.misaza.librarytxim.communityserver.utils.CommunityServerParser;
import com.misaza.librarytxim.communityserver.utils.CommunityServerUtil;
import com.misaza.librarytxim.http.data.TxImRepository;
import com.misaza.librarytxim.http.data.TxImViewModelFactory;
import com.misaza.librarytxim.main.entity.OfflineMessageBean;
import com.misaza.librarytxim.tximListener.IUIKitCallback;
import com.misaza.librarytxim.tximListener.TIMGroupListener;
import com.misaza.librarytxim.tximListener.TXIMAdvancedMsgListener;
import com.misaza.librarytxim.utils.ChatItemExtUtil;
import com.misaza.librarytxim.utils.TxImSp;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberSearchParam;
import com.tencent.imsdk.v2.V2TIMLogListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageListGetOption;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMReceiveMessageOptInfo;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMTopicInfo;
import com.tencent.imsdk.v2.V2TIMTopicInfoResult;
import com.tencent.imsdk.v2.V2TIMTopicOperationResult;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述：腾讯Im接口入口
 */
public class TxImInterface {
    /**
     * Marked volatile so the double-checked locking in getInstance publishes a fully constructed
     * object to other threads; without it a thread could see a non-null reference before the
     * constructor's writes are visible.
     */
    private static volatile TxImInterface instance = null;
    /**
     * Set only by init and later read by getAllCommunityList to resolve its error text, so that
     * method fails with a NullPointerException if init has not run.
     */
    private Context mContext;
    /**
     * Obtained in init from TxImViewModelFactory; every server-side call (user sig, groups,
     * muting, reports, topics, block checks, config) goes through it, so all of them require init
     * to have been called first.
     */
    private TxImRepository chatRepository;
    public static final String TAG = "TxImInterface";
    public static final long defaultMuteTime = 0xFFFFFFFFL;
    /**
     * Page size for getConversationList; each call asks the SDK for at most this many
     * conversations and relies on the returned next sequence for further pages.
     */
    private static final int conversationListPageCount = 100;
    /**
     * Fixed page size used by getC2CHistoryMessageList; community history instead takes its page
     * size as a parameter.
     */
    public static final int messageListPageCount = 20;
    // Tencent Cloud IM SDKAppID placeholder
    private static final int SDK_APP_ID = 0;
    /**
     * Overwritten with the SDK's next sequence after every successful getNormalGroupMemberList, so
     * a caller paging through members passes this value back as nextSeq; concurrent member
     * listings on different groups share and overwrite this single field.
     */
    public long mNextSeq = 0;
    /**
     * Scratch value written by getContactItemList for each member it converts; after a conversion
     * it holds the last member's flag, or "-1" when the list was empty or the last member had no
     * isOfficial entry.
     */
    public String isCommunityOfficial;

    /**
     * Private so that getInstance is the only way to obtain the shared object.
     */
    private TxImInterface() {
    }

    /**
     * Lazily creates the singleton with double-checked locking: the outer null check avoids taking
     * the lock on every call, and the inner check inside the synchronized block stops two threads
     * that both passed the outer check from creating two instances.
     */
    public static TxImInterface getInstance() {
        if (instance == null) {
            synchronized (TxImInterface.class) {
                if (instance == null) {
                    instance = new TxImInterface();
                }
            }
        }
        return instance;
    }

    public void init(Context context, V2TIMSDKListener listener) {
        // Stored for later string lookups in getAllCommunityList.
        this.mContext = context;
        // The cast requires the caller to pass an Application instance; an Activity or other
        // Context here throws ClassCastException.
        chatRepository = TxImViewModelFactory.getInstance((Application) context).getChatRepository();
        V2TIMSDKConfig v2TIMSDKConfig = new V2TIMSDKConfig();
        v2TIMSDKConfig.setLogLevel(4);
        // Routes SDK log output into the Android log under this class's tag.
        v2TIMSDKConfig.setLogListener(new V2TIMLogListener() {
            @Override
            public void onLog(int logLevel, String logContent) {
                Log.i(TAG, "tx_im_onLog: "+logContent);
            }
        });
        // The caller's SDK listener is added before initSDK so it is already registered when the
        // SDK starts.
        V2TIMManager.getInstance().addIMSDKListener(listener);
        // Starts the SDK with the configured log level and log listener; the message, conversation
        // and group listeners are attached after this call.
        V2TIMManager.getInstance().initSDK(context, SDK_APP_ID, v2TIMSDKConfig);
        //监听新消息
        V2TIMManager.getMessageManager().addAdvancedMsgListener(new TXIMAdvancedMsgListener());
        //会话监听
        TXConversationService.getInstance().init();
        //监听成员变化

        V2TIMManager.getInstance().addGroupListener(new TIMGroupListener());
        // Runs last because it uses chatRepository, which is assigned at the top of init; it
        // fetches helper IDs and the official-user list asynchronously, so init returns before
        // that config is stored.
        getImConfig();
    }

    public void saveUserSig(String userSig) {
        // Persists the signature in the "TxImSpData" preferences file so getUserSig can return it
        // after an app restart.
        SPUtils.getInstance("TxImSpData").put("userSig", userSig);
    }

    public String getUserSig() {
        // Reads back whatever saveUserSig last wrote to "TxImSpData"; after clearUserSig this is
        // an empty string.
        return SPUtils.getInstance("TxImSpData").getString("userSig");
    }

    public void clearUserSig() {
        // Clears by overwriting with an empty string rather than removing the key.
        saveUserSig("");
    }

    /**
     * Fetches a fresh signature from the server and stores it with saveUserSig before calling
     * back. The callback fires only when the response reports success; on a non-success response
     * nothing is called, and on an error only a ResponseThrowable message is toasted.
     */
    public void updateUserSig(V2TIMCallback callback) {
        chatRepository.getUserSig()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(o -> {
                }).subscribe(response -> {
            if (response.isSuccess()) {
                // Saved before the callback runs, so code in onSuccess that reads getUserSig
                // already sees the new value.
                saveUserSig(response.getData().getUserSig());
                callback.onSuccess();
            }
        }, o -> {
            if (o instanceof ResponseThrowable) {
                ToastUtils.showText(((ResponseThrowable) o).message);
            }
        });
    }


    /**
     * Passes straight to the SDK login; the signature typically comes from getUserSig after
     * updateUserSig has stored it.
     */
    public void login(String userId, String userSig, final V2TIMCallback callback) {
        V2TIMManager.getInstance().login(userId, userSig, callback);
    }

    public void logout(final V2TIMCallback callback) {
        V2TIMManager.getInstance().logout(callback);
    }

    /**
     * Removes the message only from local storage through the SDK; deleteMessages below takes a
     * list instead of a single message.
     */
    public void deleteMessageFromLocal(V2TIMMessage v2TIMMessage, final V2TIMCallback callback) {

        V2TIMManager.getMessageManager().deleteMessageFromLocalStorage(v2TIMMessage, callback);
    }

    public void deleteMessages(List<V2TIMMessage> messageList, final V2TIMCallback callback) {

        V2TIMManager.getMessageManager().deleteMessages(messageList, callback);
    }


    public void findMessage(List<String> messageIDList, final V2TIMValueCallback<List<V2TIMMessage>> callback) {

        V2TIMManager.getMessageManager().findMessages(messageIDList, callback);
    }

    /**
     * Builds push settings carrying JSON ext data that points to the "Main_Tab" activity at tab
     * position 2. The flag is inverted before use: getOfflinePushInfo(true) calls
     * disablePush(false), so push stays on, while getOfflinePushInfo(false) calls
     * disablePush(true). The C2C text and custom sends pass true; all three community sends pass
     * false.
     */
    private V2TIMOfflinePushInfo getOfflinePushInfo(boolean isDisable) {
        OfflineMessageBean entity = new OfflineMessageBean();
        entity.setActivity("Main_Tab");
        entity.setTabPosition(2);
        V2TIMOfflinePushInfo offlinePushInfo = new V2TIMOfflinePushInfo();
        // The ext bytes come from String.getBytes with the platform default charset, holding the
        // Gson JSON of the OfflineMessageBean.
        offlinePushInfo.setExt(new Gson().toJson(entity).getBytes());
        offlinePushInfo.disablePush(!isDisable);
        return offlinePushInfo;
    }

    /**
     * Same ext data as getOfflinePushInfo, plus a push description from C2cUtil.getImageLang;
     * disablePush is never called here, so the SDK's default push setting applies to image
     * messages.
     */
    private V2TIMOfflinePushInfo getOfflinePushInfoC2CPic() {
        OfflineMessageBean entity = new OfflineMessageBean();
        entity.setActivity("Main_Tab");
        entity.setTabPosition(2);
        V2TIMOfflinePushInfo v2TIMOfflinePushInfo = new V2TIMOfflinePushInfo();
        v2TIMOfflinePushInfo.setExt(new Gson().toJson(entity).getBytes());
        v2TIMOfflinePushInfo.setDesc(C2cUtil.getImageLang());
        return v2TIMOfflinePushInfo;
    }

    /**
     * Sends one-to-one: receiver is set and the group ID is null, normal priority, not limited to
     * online users, with push enabled via getOfflinePushInfo(true); the SDK's message ID string is
     * returned to the caller.
     */
    public String sendC2CTextMessage(V2TIMMessage message, String receiver, final V2TIMSendCallback<V2TIMMessage> callback) {
        return V2TIMManager.getMessageManager().sendMessage(message, receiver, null, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, getOfflinePushInfo(true), callback);
    }

    public String sendC2CImageMessage(V2TIMMessage message, String receiver, final V2TIMSendCallback<V2TIMMessage> callback) {
        // Same as the text send except for push info, which comes from getOfflinePushInfoC2CPic
        // and so carries an image description.
        return V2TIMManager.getMessageManager().sendMessage(message, receiver, null, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, getOfflinePushInfoC2CPic(), callback);
    }

    public String sendC2CCustomMessage(String customData, String receiver, final V2TIMSendCallback<V2TIMMessage> callback) {
        // Wraps the raw string as custom message bytes using the platform default charset, then
        // sends it exactly like sendC2CTextMessage.
        V2TIMMessage message = V2TIMManager.getMessageManager().createCustomMessage(customData.getBytes());
        return V2TIMManager.getMessageManager().sendMessage(message, receiver, null, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, getOfflinePushInfo(true), callback);
    }

    /**
     * Loads one page of up to 20 one-to-one messages older than the given entity's message; a null
     * or empty entity passes a null anchor, which requests the newest page. Messages are parsed
     * into C2CChatEntity objects, reversed, given bubble types relative to the anchor entity, and
     * delivered through CommunityServerUtil.
     */
    public void getC2CHistoryMessageList(final String userId, C2CChatEntity entity, final IUIKitCallback<List<C2CChatEntity>> callback) {
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(userId, messageListPageCount,
                ObjectUtils.isEmpty(entity) ? null : entity.getV2TIMMessage(),
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                        List<C2CChatEntity> data = C2cParser.parseC2CChatMessageList(v2TIMMessages, userId);
                        // Reverses the page in place before bubble types are assigned, so
                        // handlerChatBubbleType and the caller both see the reversed order of what
                        // the SDK returned.
                        Collections.reverse(data);
                        // Receives the anchor entity too, so bubble grouping at the join between
                        // the new page and the already-loaded messages can consider it.
                        ChatItemExtUtil.handlerChatBubbleType(data, entity);
                        CommunityServerUtil.callbackOnSuccess(callback, data);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        CommunityServerUtil.callbackOnError(callback, code, desc);
                    }
                });
    }

    public void insertC2CMessage(String userId, String sender, String content, V2TIMValueCallback<V2TIMMessage> callback) {
        // Creates a plain text message and inserts it only into local storage as if sent by sender
        // in the conversation with userId; nothing goes over the network.
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(content);
        V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(v2TIMMessage, sender, userId, callback);
    }

    public void clearC2CHistoryMessage(String userId, V2TIMCallback callback) {
        V2TIMManager.getMessageManager().clearC2CHistoryMessage(userId, callback);
    }

    /**
     * Sends a transient custom message whose body is the JSON object {"command":"textInput"},
     * encoded with the platform default charset. The onlineUserOnly flag is true and no push info
     * is given; the message ID the SDK returns is not passed back.
     */
    public void sendOnlineMessage(String receiver, String content, final V2TIMSendCallback<V2TIMMessage> callback) {
        JSONObject customData = new JSONObject();
        try {
            customData.put("command", "textInput");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        V2TIMMessage message = V2TIMManager.getMessageManager().createCustomMessage(customData.toString().getBytes());

        // 在线消息，不存储且不推送
        V2TIMManager.getMessageManager().sendMessage(message,
                receiver, null,
                V2TIMMessage.V2TIM_PRIORITY_DEFAULT,
                true, null, callback);
    }

    /**
     * Wraps the single user ID in a one-element list because the SDK call takes a list.
     */
    public void setC2CRecvMessageOpt(String userId, int opt, V2TIMCallback callback) {
        List<String> userList = new ArrayList<>();
        userList.add(userId);
        V2TIMManager.getMessageManager().setC2CReceiveMessageOpt(userList, opt, callback);
    }

    /**
     * Queries receive options for several users and reduces each SDK info object to its C2C
     * receive option, keeping the SDK's result order; on error the callback gets an empty list
     * rather than null as its third argument.
     */
    public void getC2CRecvMessageOpt(List<String> users, IUIKitCallback<List<Integer>> callback) {
        V2TIMManager.getMessageManager().getC2CReceiveMessageOpt(users, new V2TIMValueCallback<List<V2TIMReceiveMessageOptInfo>>() {
            @Override
            public void onSuccess(List<V2TIMReceiveMessageOptInfo> v2TIMReceiveMessageOptInfos) {
                List<Integer> data = new ArrayList<>();
                for (int i = 0; i < v2TIMReceiveMessageOptInfos.size(); i++) {
                    V2TIMReceiveMessageOptInfo optInfo = v2TIMReceiveMessageOptInfos.get(i);
                    data.add(optInfo.getC2CReceiveMessageOpt());
                }
                callback.onSuccess(data);
            }

            @Override
            public void onError(int code, String desc) {
                // An empty list is handed over so error handlers that read the data argument do
                // not meet null.
                callback.onError(code, desc, new ArrayList<Integer>());
            }
        });
    }

    /**
     * Fetches one page of conversations starting at seq, using 0 for the first page. Each success
     * reports the converted list together with isFinished and the next sequence through
     * C2cUtil.callbackOnSuccessPaging; the caller passes that next sequence back here until
     * isFinished is true.
     */
    public void getConversationList(long seq, final IUIKitCallback<List<C2cConversationEntity>> callback) {
        V2TIMManager.getConversationManager().getConversationList(seq, conversationListPageCount, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                List<C2cConversationEntity> conversationEntityList = C2cParser.convertV2TIMConversationList(v2TIMConversationResult.getConversationList());
                C2cUtil.callbackOnSuccessPaging(callback, conversationEntityList, v2TIMConversationResult.isFinished(), v2TIMConversationResult.getNextSeq());
            }

            @Override
            public void onError(int code, String desc) {
                C2cUtil.callbackOnError(callback, code, desc);
            }
        });
    }

    /**
     * Looks up a single conversation by its SDK conversation ID; the SDK result is passed through
     * unconverted.
     */
    public void getConversationInfo(String conversationID, final V2TIMValueCallback<V2TIMConversation> callback) {
        V2TIMManager.getConversationManager().getConversation(conversationID, callback);
    }

    /**
     * Batch version of getConversationInfo that takes a list of conversation IDs, with results
     * passed through as SDK objects.
     */
    public void getConversationInfos(List<String> conversationIDList, final V2TIMValueCallback<List<V2TIMConversation>> callback) {
        V2TIMManager.getConversationManager().getConversationList(conversationIDList, callback);
    }

    public void getTotalUnreadMessageCount(final V2TIMValueCallback<Long> callback) {
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(callback);
    }


    /**
     * Marks the one-to-one conversation with userId as read through the SDK; markAllMessageAsRead
     * covers every conversation at once.
     */
    public void markC2CMessageAsRead(String userId, final V2TIMCallback callback) {
        V2TIMManager.getMessageManager().markC2CMessageAsRead(userId, callback);
    }

    /**
     * Sends to a group: receiver is null and groupId is set, normal priority.
     * getOfflinePushInfo(false) turns offline push off for community messages, the opposite of the
     * C2C sends.
     */
    public String sendCommunityTextMessage(V2TIMMessage message, String groupId, final V2TIMSendCallback<V2TIMMessage> callback) {
        return V2TIMManager.getMessageManager().sendMessage(message, null, groupId, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, getOfflinePushInfo(false), callback);

    }

    /**
     * Identical to sendCommunityTextMessage; the message type is fixed when the caller creates the
     * message, not here.
     */
    public String sendCommunityImageMessage(V2TIMMessage message, String groupId, final V2TIMSendCallback<V2TIMMessage> callback) {
        return V2TIMManager.getMessageManager().sendMessage(message, null, groupId, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, getOfflinePushInfo(false), callback);

    }

    /**
     * Identical to the other community sends; unlike sendC2CCustomMessage it takes an already
     * built message rather than a raw string.
     */
    public String sendCommunityCustomMessage(V2TIMMessage message, String groupId, final V2TIMSendCallback<V2TIMMessage> callback) {
        return V2TIMManager.getMessageManager().sendMessage(message, null, groupId, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, getOfflinePushInfo(false), callback);
    }

    /**
     * Lists the communities the logged-in user has joined and converts the SDK group infos with
     * CommunityServerParser. On error the SDK description is logged and toasted, and the
     * callback's no-argument onError is used, so the code and text do not reach the caller.
     */
    public void getJoinedCommunityList(final IUIKitCallback<List<CommunityServerBean>> callback) {
        V2TIMManager.getGroupManager().getJoinedCommunityList(new V2TIMValueCallback<List<V2TIMGroupInfo>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfo> v2TIMGroupInfoList) {
                List<CommunityServerBean> data = CommunityServerParser.parseCommunityGroup(v2TIMGroupInfoList);
                callback.onSuccess(data);
            }

            @Override
            public void onError(int code, String desc) {
                Log.i(TAG, "loginsuccess000" + desc);
                ToastUtils.showText(desc);
                callback.onError();
            }
        });
    }

    /**
     * Pages through all communities from the server. A non-success response and a thrown error are
     * both reported as code -1 with the localized footer_load_error text and null data; reading
     * that text goes through mContext, so init must have run.
     */
    public void getAllCommunityList(int pageIndex, int pageSize, final IUIKitCallback<AllGroupBean> callback) {
        chatRepository.getAllGroup(pageIndex, pageSize)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(response -> {
            if (response.isSuccess()) {
                callback.onSuccess(response.getData());
            } else {
                callback.onError(-1, mContext.getString(R.string.footer_load_error),
                        null);
            }

        }, o -> {
            callback.onError(-1, mContext.getString(R.string.footer_load_error),
                    null);
        });

    }

    /**
     * Group counterpart of getC2CHistoryMessageList, with a caller-chosen page size: a null or
     * empty anchor loads the newest page, the results are parsed for this group, reversed, given
     * bubble types against the anchor, and delivered through CommunityServerUtil.
     */
    public void getCommunityHistoryMessageList(String groupId, CommunityChatEntity messageEntity, int pageCount, IUIKitCallback<List<CommunityChatEntity>> callback) {
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(groupId, pageCount,
                ObjectUtils.isEmpty(messageEntity) ? null : messageEntity.getV2TIMMessage(),
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                        List<CommunityChatEntity> entities = CommunityServerParser.parseMessageList(v2TIMMessages, groupId);
                        Collections.reverse(entities);
                        ChatItemExtUtil.handlerChatBubbleType(entities, messageEntity);
                        CommunityServerUtil.callbackOnSuccess(callback, entities);
                    }

                    @Override
                    public void onError(int i, String s) {
                        CommunityServerUtil.callbackOnError(callback, i, s);
                    }
                });
    }

    /**
     * Inserts a text message into local storage only, attributed to sender inside the given group.
     */
    public void insertCommunityMessage(String groupId, String sender, String content, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message = V2TIMManager.getMessageManager().createTextMessage(content);
        V2TIMManager.getMessageManager().insertGroupMessageToLocalStorage(message, sender, groupId, callback);
    }

    public void clearCommunityHistoryMessage(String groupId, V2TIMCallback callback) {
        V2TIMManager.getMessageManager().clearGroupHistoryMessage(groupId, callback);
    }

    /**
     * Sets the receive option for one group; the value is handed to the SDK unchanged.
     */
    public void setCommunityRecvMessageOpt(String groupId, int opt, V2TIMCallback callback) {
        V2TIMManager.getMessageManager().setGroupReceiveMessageOpt(groupId, opt, callback);
    }

    /**
     * Reads receive options indirectly by fetching full group infos and taking getRecvOpt from
     * each, in the SDK's result order; the per-group result code is not consulted before reading
     * the info. On error an empty list is passed as data.
     */
    public void getCommunityRecvMessageOpt(List<String> groupIDList, final IUIKitCallback<List<Integer>> callback) {
        V2TIMManager.getGroupManager().getGroupsInfo(groupIDList, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                List<Integer> results = new ArrayList<>();
                for (V2TIMGroupInfoResult result : v2TIMGroupInfoResults) {
                    results.add(result.getGroupInfo().getRecvOpt());
                }
                callback.onSuccess(results);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc, new ArrayList<>());
            }
        });

    }

    public void markCommunityMessageAsRead(String groupId, V2TIMCallback callback) {
        V2TIMManager.getMessageManager().markGroupMessageAsRead(groupId, callback);
    }

    public void joinGroup(String groupId, final V2TIMCallback callback) {
        // Joins with an empty request message.
        V2TIMManager.getInstance().joinGroup(groupId, "", callback);
    }

    public void quitGroup(String groupId, final V2TIMCallback callback) {
        V2TIMManager.getInstance().quitGroup(groupId, callback);
    }

    public void modifyMessage(V2TIMMessage message) {
        // The outcome of the modification goes only to the log; the caller gets no callback and
        // cannot tell success from failure.
        V2TIMManager.getMessageManager().modifyMessage(message, (code, desc, msg) -> Log.i(TAG, "onComplete: " + code + desc));
    }

    /**
     * Fetches group details from the server repository, not from the SDK. A non-success response
     * reports -1 "failed"; a ResponseThrowable reports -1 "exception"; any other error type leaves
     * the callback uncalled.
     */
    public void getGroupInfo(String groupId, IUIKitCallback<GroupMsgBean> callback) {
        chatRepository.getGroupInfo(groupId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(o -> {
                }).subscribe(response -> {
            if (response.isSuccess()) {
                callback.onSuccess(response.getData());
            } else {
                callback.onError(-1, "failed", null);
            }
        }, o -> {
            if (o instanceof ResponseThrowable) {
                callback.onError(-1, "exception", null);
            }
        });
    }

    /**
     * Reads one group's info from the SDK and converts it to a CommunityServerBean. If the first
     * result's code is 0 and its custom info holds a "tag_category" entry, that JSON array becomes
     * the bean's topic categories; for example bytes of ["game","music"] give the two-item list
     * game, music. A null or empty result list reports -1 "noData".
     */
    public void getGroupInfoFromIm(String groupId, IUIKitCallback<CommunityServerBean> callback) {
        List<String> groupIdList = new ArrayList<>(Arrays.asList(groupId));
        V2TIMManager.getGroupManager().getGroupsInfo(groupIdList, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                // The bean is built from the first result's group info before its result code is
                // checked, so the bean may come from a failed per-group result; only tag parsing
                // depends on code 0.
                if (v2TIMGroupInfoResults != null && v2TIMGroupInfoResults.size() > 0) {
                    CommunityServerBean bean = CommunityServerParser.parseCommunityGroup(v2TIMGroupInfoResults.get(0).getGroupInfo());
                    //解析标签
                    if (v2TIMGroupInfoResults.size() > 0) {
                        V2TIMGroupInfoResult result = v2TIMGroupInfoResults.get(0);
                        if (result.getResultCode() == 0) {
                            Map<String, byte[]> customData = result.getGroupInfo().getCustomInfo();
                            byte[] customInfo = customData.get("tag_category");
                            if (customInfo != null) {
                                Gson gson = new Gson();

                                try {
                                    // Decoded with the platform default charset, matching
                                    // setGroupCategoryList, which encodes with String.getBytes.
                                    String catergory = new String(customInfo);
                                    // Gson parses into a raw List, so the elements are whatever
                                    // the JSON holds; a JSON string array yields strings.
                                    List<String> tags = gson.fromJson(catergory, List.class);
                                    // Gson returns null for JSON null, in which case the
                                    // categories on the bean are left untouched.
                                    if (tags != null) {
                                        bean.setTopicCategories(tags);
                                    }
                                } catch (JsonParseException e) {
                                }
                            }
                        }
                    }
                    callback.onSuccess(bean);
                } else {
                    callback.onError(-1, "noData", null);
                }
            }

            @Override
            public void onError(int i, String s) {
                callback.onError(i, s, null);
            }
        });

    }

    public void setGroupInfo(V2TIMGroupInfo info, IUIKitCallback<String> callback) {
        callback.onSuccess("Success");
    }

    /**
     * Pages through group members from the SDK starting at nextSeq (0 for the first page). On
     * success the next sequence is stored in mNextSeq before the members are converted and passed
     * on, so a caller reading mNextSeq in onSuccess already sees the value for the next page.
     */
    public void getNormalGroupMemberList(String groupId, int pageSize, long nextSeq, IUIKitCallback<List<ContactItemBean>> callBack) {
        V2TIMManager.getGroupManager().getGroupMemberList(groupId, pageSize, nextSeq, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
            @Override
            public void onError(int code, String desc) {
                callBack.onError(code, desc, null);
            }

            @Override
            public void onSuccess(V2TIMGroupMemberInfoResult result) {
                mNextSeq = result.getNextSeq();
                List<V2TIMGroupMemberFullInfo> infoList = result.getMemberInfoList();
                List<ContactItemBean> data = getContactItemList(infoList);
                callBack.onSuccess(data);
            }
        });
    }

    /**
     * Converts SDK member infos into ContactItemBean objects, reading each member's "isOfficial"
     * custom entry as a UTF-8 string and defaulting to "-1" when absent. A null or empty list
     * gives an empty list, never null. Example: a member whose isOfficial bytes spell "1" is built
     * with "1", and the next member without that key gets "-1".
     */
    private List<ContactItemBean> getContactItemList(List<V2TIMGroupMemberFullInfo> infoList) {
        isCommunityOfficial = "-1";
        List<ContactItemBean> data = new ArrayList<>();
        if (ObjectUtils.isNotEmpty(infoList)) {
            for (V2TIMGroupMemberFullInfo fullInfo : infoList) {
                // Reset for every member so one member's flag cannot carry over to the next member
                // that lacks the key.
                isCommunityOfficial = "-1";
                if (ObjectUtils.isNotEmpty(fullInfo.getCustomInfo())) {
                    for (Map.Entry<String, byte[]> entry : fullInfo.getCustomInfo().entrySet()) {

                        if (entry.getKey().equals("isOfficial")) {
                            try {
                                // If decoding throws, the field keeps "-1" for this member because
                                // it was reset just above.
                                isCommunityOfficial = new String(entry.getValue(), "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                }
                data.add(new ContactItemBean().covertTIMGroupMemberFullInfo(fullInfo, isCommunityOfficial));
            }
        }
        return data;
    }

    /**
     * Fetches the official member list for a community from the server and builds entries with
     * CommunityServerParser.buildOfficialMemberData. Any error is reported with code 0 and the
     * throwable's message; a non-success response calls neither onSuccess nor onError.
     */
    public void getOfficalGroupMemberList(String communityId, Integer pageSize,
                                          Integer pageNumber, IUIKitCallback<List<ContactItemBean>> callback) {
        chatRepository.getOfficialImMemberList(communityId, pageSize
                , pageNumber)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(o -> {
                }).subscribe(response -> {
            if (response.isSuccess()) {
                callback.onSuccess(CommunityServerParser.buildOfficialMemberData(response.getData().getMemberList()));
            }
        }, o -> {
            callback.onError(0, o.getMessage(), null);
        });
    }

    /**
     * Two-step lookup: the server returns the muted account IDs for the group, then
     * getGroupMemberInfo fetches their full member infos from the SDK, and getContactItemList
     * converts those for the callback. When the server's list is empty, onSuccess receives null
     * rather than an empty list.
     */
    public void getMutedAccounts(String groupId, Integer pageSize,
                                 Integer pageNumber, String userId, IUIKitCallback<List<ContactItemBean>> callback) {
        chatRepository.getMutedAccounts(groupId, pageSize, pageNumber, userId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(o -> {
                }).subscribe(response -> {
            if (response.isSuccess()) {
                List<String> muteUsers = response.getData().getMutedAccounts();
                if (ObjectUtils.isNotEmpty(muteUsers)) {
                    // The inner callback overrides only onSuccess, so an empty SDK result or an
                    // SDK error follows whatever default onError IUIKitCallback provides.
                    getGroupMemberInfo(groupId, muteUsers, new IUIKitCallback<List<V2TIMGroupMemberFullInfo>>() {
                        @Override
                        public void onSuccess(List<V2TIMGroupMemberFullInfo> data) {
                            List<ContactItemBean> contactItemBeanList = getContactItemList(data);
                            callback.onSuccess(contactItemBeanList);
                        }
                    });
                } else {
                    callback.onSuccess(null);
                }


            }
        }, o -> {
            if (o instanceof ResponseThrowable) {
                ToastUtils.showText(((ResponseThrowable) o).message);
            }
        });
    }

    /**
     * Mutes a member through the server with an empty string as the second repository argument. A
     * non-success response and a thrown error both call the no-argument onError; on a
     * ResponseThrowable the message is also toasted, after onError has run.
     */
    public void muteGroupMember(String communityId, String userId,
                                long mutedTime, IUIKitCallback<Void> callback) {
        chatRepository.communityChatMuteMember(communityId, "",
                userId, mutedTime)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(o -> {
                }).subscribe(response -> {
            if (response.isSuccess()) {
                callback.onSuccess(null);
            } else {
                callback.onError();
            }
        }, o -> {
            callback.onError();
            if (o instanceof ResponseThrowable) {
                ToastUtils.showText(((ResponseThrowable) o).message);
            }
        });
    }

    /**
     * Recalls a group message through the server using its sequence, ID, random value and time,
     * all passed as strings; the failure handling matches muteGroupMember.
     */
    public void revokeMessage(String groupId, String seq, String messageId,
                              String random, String messageTime, IUIKitCallback<Void> callback) {
        chatRepository.communityChatMsgRecall(groupId, seq,
                messageId, random, messageTime).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(o -> {
                }).subscribe(response -> {
            if (response.isSuccess()) {
                callback.onSuccess(null);
            } else {
                callback.onError();
            }
        }, o -> {
            callback.onError();
            if (o instanceof ResponseThrowable) {
                ToastUtils.showText(((ResponseThrowable) o).message);
            }
        });
    }

    /**
     * Overload that recalls the message through the SDK instead of the server, with the SDK
     * callback passed through.
     */
    public void revokeMessage(V2TIMMessage message, V2TIMCallback callback) {
        V2TIMManager.getMessageManager().revokeMessage(message, callback);
    }

    /**
     * Sends a group info carrying only the group ID and allMuted set to true, so the SDK changes
     * only that flag; this method can only turn all-mute on.
     */
    public void setGroupMute(String groupId, V2TIMCallback callback) {

        V2TIMGroupInfo v2TIMGroupInfo = new V2TIMGroupInfo();
        v2TIMGroupInfo.setGroupID(groupId);
        v2TIMGroupInfo.setAllMuted(true);
        V2TIMManager.getGroupManager().setGroupInfo(v2TIMGroupInfo, callback);
    }

    /**
     * Adapts getGroupMemberInfos for IUIKitCallback: a non-empty result is passed on, an empty
     * result becomes -1 "error", and an SDK error becomes the no-argument onError, dropping its
     * code.
     */
    public void getGroupMemberInfo(String groupId, List<String> userIds, IUIKitCallback<List<V2TIMGroupMemberFullInfo>> callback) {

        getGroupMemberInfos(groupId, userIds, new V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMGroupMemberFullInfo> result) {
                if (result.size() > 0) {
                    callback.onSuccess(result);
                } else {
                    callback.onError(-1, "error", null);
                }
            }

            @Override
            public void onError(int error, String desc) {
                callback.onError();
            }
        });
    }

    /**
     * Direct SDK lookup of the listed users' member infos within the group.
     */
    public void getGroupMemberInfos(String groupId, List<String> list,
                                    V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> callback) {
        V2TIMManager.getGroupManager().getGroupMembersInfo(groupId, list, callback);
    }

    /**
     * Changes a member's role through the server. The repository takes userId before communityId,
     * the reverse of this method's parameter order, so keep that order when editing the call.
     * Failure handling matches muteGroupMember.
     */
    public void setGroupAdmin(String communityId,
                              String userId, String operator,
                              int role, IUIKitCallback<Void> callback) {
        chatRepository.setCommunityChatRole(userId, communityId,
                operator, role)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(o -> {
                }).subscribe(response -> {
            if (response.isSuccess()) {
                callback.onSuccess(null);
            } else {
                callback.onError();
            }
        }, o -> {
            callback.onError();
            if (o instanceof ResponseThrowable) {
                ToastUtils.showText(((ResponseThrowable) o).message);
            }
        });
    }

    public void revokeGroupAdmin(String communityId, String userId, V2TIMCallback callback) {
        // 200: 普通成员
        V2TIMManager.getGroupManager().setGroupMemberRole(communityId, userId, 200, callback);
    }

    /**
     * Creates a topic in the community carrying the name and custom string as given; the SDK
     * reports the new topic ID through the callback.
     */
    public void createChannel(String groupId, String name, String customString,
                              V2TIMValueCallback<String> callback) {
        V2TIMTopicInfo topicInfo = new V2TIMTopicInfo();
        topicInfo.setTopicName(name);
        topicInfo.setCustomString(customString);
        V2TIMManager.getGroupManager().createTopicInCommunity(groupId, topicInfo, callback);

    }

    /**
     * Deletes the listed topics but reports only the first result's topic ID, so when several IDs
     * are passed the others are not reported. An empty result list becomes -1 "Failed"; per-topic
     * result codes are not inspected.
     */
    public void deleteChannel(String groupId, List<String> list, IUIKitCallback<String> callback) {
        V2TIMManager.getGroupManager().deleteTopicFromCommunity(groupId, list, new V2TIMValueCallback<List<V2TIMTopicOperationResult>>() {
            @Override
            public void onSuccess(List<V2TIMTopicOperationResult> v2TIMTopicOperationResults) {
                if (v2TIMTopicOperationResults.size() > 0) {
                    callback.onSuccess(v2TIMTopicOperationResults.get(0).getTopicID());
                } else {
                    callback.onError(-1, "Failed", null);
                }
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc, null);
            }
        });
    }

    /**
     * Updates a topic by ID: observerCustom is written as the topic name and admintCustom as the
     * custom string, so callers must pass them in that order.
     */
    public void updateTopicInfo(String topicId, String observerCustom, String
            admintCustom, V2TIMCallback callBack) {
        V2TIMTopicInfo v2TIMTopicInfo = new V2TIMTopicInfo();
        v2TIMTopicInfo.setTopicID(topicId);
        v2TIMTopicInfo.setTopicName(observerCustom);
        v2TIMTopicInfo.setCustomString(admintCustom);
        V2TIMManager.getGroupManager().setTopicInfo(v2TIMTopicInfo, callBack);
    }

    /**
     * Passes null as the topic ID list and unwraps each result into its V2TIMTopicInfo, keeping
     * the SDK's order; per-topic result codes are not checked before the info is read.
     */
    public void getChannelList(String id, final IUIKitCallback<List<V2TIMTopicInfo>> callback) {
        V2TIMManager.getGroupManager().getTopicInfoList(id, null, new V2TIMValueCallback<List<V2TIMTopicInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMTopicInfoResult> v2TIMTopicInfoResultArrayList) {
                List<V2TIMTopicInfo> data = new ArrayList<>();
                for (V2TIMTopicInfoResult result : v2TIMTopicInfoResultArrayList) {
                    V2TIMTopicInfo info = result.getTopicInfo();
                    data.add(info);
                }
                callback.onSuccess(data);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc, null);
            }
        });
    }

    /**
     * Reads a community's "tag_category" custom entry as a JSON list. A missing entry gives an
     * empty list, a Gson parse failure gives -1 "parse error", and a non-zero per-group code is
     * forwarded with "error". An empty result list returns without calling the callback at all.
     */
    public void getGroupCategoryList(String id, IUIKitCallback<List<String>> callBack) {
        List<String> groupIds = new ArrayList<>();
        groupIds.add(id);

        V2TIMManager.getGroupManager().getGroupsInfo(groupIds, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                if (v2TIMGroupInfoResults.size() == 0) {
                    return;
                }

                V2TIMGroupInfoResult result = v2TIMGroupInfoResults.get(0);
                if (result.getResultCode() == 0) {
                    Map<String, byte[]> customData = result.getGroupInfo().getCustomInfo();
                    byte[] customInfo = customData.get("tag_category");
                    if (customInfo != null) {
                        Gson gson = new Gson();

                        try {
                            String catergory = new String(customInfo);
                            // JSON null parses to null here and is passed to onSuccess unchanged.
                            List<String> data = gson.fromJson(catergory, List.class);
                            callBack.onSuccess(data);
                        } catch (JsonParseException e) {
                            callBack.onError(-1, "parse error", null);
                        }
                    } else {
                        callBack.onSuccess(new ArrayList<>());
                    }
                } else {
                    callBack.onError(result.getResultCode(), "error", null);
                }
            }

            @Override
            public void onError(int code, String desc) {
                callBack.onError(code, desc, null);
            }
        });
    }

    /**
     * Serialises the categories with Gson and stores them under "tag_category", the key read back
     * by getGroupCategoryList and getGroupInfoFromIm. Example: [news, events] is written as the
     * bytes of ["news","events"]. Only the group ID and that custom info map are set on the group
     * info.
     */
    public void setGroupCategoryList(String communityId, List<String> categories, V2TIMCallback callback) {
        Gson gson = new Gson();
        String jsonString = gson.toJson(categories);
        byte[] data = jsonString.getBytes();

        Map<String, byte[]> map = new HashMap<>();
        map.put("tag_category", data);

        V2TIMGroupInfo v2TIMGroupInfo = new V2TIMGroupInfo();
        v2TIMGroupInfo.setGroupID(communityId);
        v2TIMGroupInfo.setCustomInfo(map);
        V2TIMManager.getGroupManager().setGroupInfo(v2TIMGroupInfo, callback);
    }


    /**
     * Wraps the category in a JSON object before storing it as the topic's custom string. Example:
     * category "news" is stored as {"customString":"news"}. createChannel and updateTopicInfo
     * store their custom string unwrapped, so code reading a topic's custom string has to handle
     * both forms.
     */
    public void setChannelCategory(String identify, String category, V2TIMCallback callback) {
        Map<String,  Object> tempMap = new HashMap<>();
        tempMap.put("customString", category);
        Gson gson = new Gson();
        V2TIMTopicInfo info = new V2TIMTopicInfo();
        info.setTopicID(identify);
        info.setCustomString(gson.toJson(tempMap));
        V2TIMManager.getGroupManager().setTopicInfo(info, callback);
    }

    /**
     * Searches the local member cache of one group for the keywords, matching on user ID,
     * nickname, remark and name card. The SDK returns a map keyed by group ID; only the entry for
     * groupId is converted and reported, with null when it has no members. An empty map gives
     * null; a non-empty map without groupId leaves the callback uncalled.
     */
    public void searchNormalGroupMemberFromLocal(String groupId, List<String> keyList,
                                                 IUIKitCallback<List<ContactItemBean>> callBack) {
        V2TIMGroupMemberSearchParam param = new V2TIMGroupMemberSearchParam();
        param.setGroupIDList(Arrays.asList(groupId));
        param.setKeywordList(keyList);
        param.setSearchMemberUserID(true);
        param.setSearchMemberNickName(true);
        param.setSearchMemberRemark(true);
        param.setSearchMemberNameCard(true);

        V2TIMManager.getGroupManager().searchGroupMembers(param, new V2TIMValueCallback<HashMap<String, List<V2TIMGroupMemberFullInfo>>>() {
            @Override
            public void onSuccess(HashMap<String, List<V2TIMGroupMemberFullInfo>> resultMap) {
                if (ObjectUtils.isNotEmpty(resultMap)) {
                    for (HashMap.Entry<String, List<V2TIMGroupMemberFullInfo>> entry : resultMap.entrySet()) {
                        String targetGroup = entry.getKey();
                        if (groupId.equals(targetGroup)) {
                            if (ObjectUtils.isNotEmpty(entry.getValue())) {
                                List<ContactItemBean> contactItemBeans = getContactItemList(entry.getValue());
                                callBack.onSuccess(contactItemBeans);
                            } else {
                                callBack.onSuccess(null);
                            }
                        }
                    }

                } else {
                    callBack.onSuccess(null);
                }

            }

            @Override
            public void onError(int i, String s) {
                callBack.onError();
            }
        });
    }

    /**
     * Same search as searchNormalGroupMemberFromLocal, then filtered: with isAdmin only members
     * whose type ID is 2 are kept, otherwise only those with a mute time above 0. The filtered
     * list may be empty. When the group's entry has no members, or the map lacks groupId, no
     * callback is made; an empty map gives null.
     */
    public void searchAdminOrMuteGroupMemberFromLocal(String groupId, List<String> keyList, boolean isAdmin,
                                                      IUIKitCallback<List<ContactItemBean>> callBack) {
        V2TIMGroupMemberSearchParam param = new V2TIMGroupMemberSearchParam();
        param.setGroupIDList(Arrays.asList(groupId));
        param.setKeywordList(keyList);
        param.setSearchMemberUserID(true);
        param.setSearchMemberNickName(true);
        param.setSearchMemberRemark(true);
        param.setSearchMemberNameCard(true);

        V2TIMManager.getGroupManager().searchGroupMembers(param, new V2TIMValueCallback<HashMap<String, List<V2TIMGroupMemberFullInfo>>>() {
            @Override
            public void onSuccess(HashMap<String, List<V2TIMGroupMemberFullInfo>> resultMap) {
                if (ObjectUtils.isNotEmpty(resultMap)) {
                    for (HashMap.Entry<String, List<V2TIMGroupMemberFullInfo>> entry : resultMap.entrySet()) {
                        String targetGroup = entry.getKey();
                        if (groupId.equals(targetGroup)) {
                            if (ObjectUtils.isNotEmpty(entry.getValue())) {

                                List<ContactItemBean> contactItemBeans = getContactItemList(entry.getValue());
                                ArrayList<ContactItemBean> result = new ArrayList<>();
                                if (isAdmin) {
                                    for (ContactItemBean bean : contactItemBeans) {
                                        if (bean.getMemberTypeId() == 2)
                                            result.add(bean);
                                    }
                                } else {
                                    for (ContactItemBean bean : contactItemBeans) {
                                        if (bean.getMuteTime() > 0)
                                            result.add(bean);
                                    }
                                }
                                callBack.onSuccess(result);
                            }
                        }
                    }

                } else {
                    callBack.onSuccess(null);
                }
            }

            @Override
            public void onError(int code, String desc) {
                callBack.onError(code, desc, null);
            }
        });

    }

    /**
     * Server-side keyword search over a community's official members, converted with
     * buildOfficialMemberData. A non-success response calls nothing; any error calls the
     * no-argument onError and toasts a ResponseThrowable message.
     */
    public void searchOfficialCommunityMember(String communityId, String searchContent, Integer pageSize, Integer pageNumber, IUIKitCallback<List<ContactItemBean>> callBack) {
        chatRepository.getSearchOfficialCommunityMember(communityId, searchContent, pageSize
                , pageNumber)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(o -> {
                }).subscribe(response -> {
            if (response.isSuccess()) {
                callBack.onSuccess(CommunityServerParser.buildOfficialMemberData(response.getData().getMemberList()));
            }
        }, o -> {
            callBack.onError();
            if (o instanceof ResponseThrowable) {
                ToastUtils.showText(((ResponseThrowable) o).message);
            }
        });
    }

    /**
     * Direct SDK history query driven entirely by the caller's option object; results are passed
     * through unparsed.
     */
    public void getHistoryMessageList(V2TIMMessageListGetOption option,
                                      V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager.getMessageManager().getHistoryMessageList(option, callback);
    }

    public void markAllMessageAsRead(V2TIMCallback callback) {
        V2TIMManager.getMessageManager().markAllMessageAsRead(callback);
    }

    /**
     * Deletes one conversation by its SDK conversation ID, with the SDK callback passed through.
     */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        V2TIMManager.getConversationManager().deleteConversation(conversationID, callback);
    }

    /**
     * Loads IM configuration from the server: stores the helper and workshop-helper IDs in TxImSp,
     * sets the user's official flag to 1 when the current user ID is in the official list and 0
     * otherwise, then posts true under the "isShowAddIcon" token so listeners can refresh. It
     * reads UserCenter, so the user ID must already be set when init runs.
     */
    public void getImConfig() {
        chatRepository.IMGetConfig()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(o -> {

                }).subscribe(data -> {
            if (data.isSuccess()) {
                String helperIm = data.getData().getHelper_im_id();
                String workHelperIm = data.getData().getWorkshoper_im_id();
                TxImSp.setC2CHelper(helperIm);
                TxImSp.setC2CWorkShopHelper(workHelperIm);
                List<String> officialIds = data.getData().getOfficialUsers();
                UserCenter.getInstance().setIsImOfficial(officialIds.contains(UserCenter.getInstance().getUserId())?1:0);
                // Sent only after the official flag has been updated, so listeners reacting to
                // this message read the new value.
                Messenger.getDefault().send(true, "isShowAddIcon");
            }

        }, o -> {
            if (o instanceof ResponseThrowable) {
                ToastUtils.showText(((ResponseThrowable) o).message);
            }
        });
    }

    /**
     * Submits a report to the server and shows a success toast; there is no callback, so callers
     * learn nothing about the outcome.
     */
    public void report(String toUserId, int objectType, String objectId, int reportType, String reportReason) {
        chatRepository.reportUser(toUserId, objectType, objectId, reportType, reportReason)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                }).subscribe(response -> {
            if (response.isSuccess()) {
                ToastUtils.showText(Utils.getContext().getString(R.string.report_sucess));
            }
        }, o -> {
            if (o instanceof ResponseThrowable) {
                ToastUtils.showText(((ResponseThrowable) o).message);
            }
        });

    }

    /**
     * Group-report counterpart of report, with the same toast-only feedback.
     */
    public void reportGroup(String targetId, int stepType) {
        chatRepository.reportGroup(targetId, stepType)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                }).subscribe(response -> {
            if (response.isSuccess()) {
                ToastUtils.showText(Utils.getContext().getString(R.string.report_sucess));
            }
        }, o -> {
            if (o instanceof ResponseThrowable) {
                ToastUtils.showText(((ResponseThrowable) o).message);
            }
        });
    }

    /**
     * Sends the group edits to the server; the callback gets onSuccess(null) only on a success
     * response and is never told of failures, which surface only as toasts for ResponseThrowable
     * errors.
     */
    public void editGroupMsg(String targetId, String nickname, String appAvatarUrl, String idea, String extInfo, String registerInfoList, IUIKitCallback<Void> callback) {
        chatRepository.editGroup(targetId, nickname, appAvatarUrl, idea, extInfo, registerInfoList)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                }).subscribe(new Consumer<TimeBasicResponse<CreatServerBean>>() {
            @Override
            public void accept(TimeBasicResponse response) throws Exception {

                if (response.isSuccess()) {
                    callback.onSuccess(null);
                }

            }
        }, o -> {
            if (o instanceof ResponseThrowable) {
                ToastUtils.showText(((ResponseThrowable) o).message);
            }
        });
    }

    /**
     * Creates a group on the server and passes back the returned CreatServerBean on success;
     * failures reach the user only as a toast.
     */
    public void createGroup(String nickname, String appAvatarUrl,
                            String idea, String extInfo, IUIKitCallback<CreatServerBean> callback) {
        chatRepository.createGroup(nickname, appAvatarUrl, idea, extInfo)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                }).subscribe(new Consumer<TimeBasicResponse<CreatServerBean>>() {
            @Override
            public void accept(TimeBasicResponse<CreatServerBean> response) throws Exception {
                if (response.isSuccess()) {
                    callback.onSuccess(response.getData());
                }
            }
        }, o -> {
            if (o instanceof ResponseThrowable) {
                ToastUtils.showText(((ResponseThrowable) o).message);
            }
        });
    }

    /**
     * Blocks or unblocks a user on the server: type 1 shows the blocked toast, any other type the
     * unblocked toast, and onSuccess receives an empty string. A non-success response or any error
     * calls the no-argument onError, with a ResponseThrowable message toasted first.
     */
    public void blockUser(String userId, int type, IUIKitCallback<String> callback) {
        chatRepository.blockUser(userId, type)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                }).subscribe(response -> {
            if (response.isSuccess()) {
                if (type == 1) {
                    ToastUtils.showText(Utils.getContext().getString(R.string.shiled_sucess));
                } else {
                    ToastUtils.showText(Utils.getContext().getResources().getString(R.string.unShiled_sucess));
                }
                callback.onSuccess("");
            } else {
                callback.onError();
            }

        }, o -> {
            if (o instanceof ResponseThrowable) {
                ToastUtils.showText(((ResponseThrowable) o).message);
            }
            callback.onError();
        });
    }

    /**
     * Asks the server for the block status of a user; failure handling matches blockUser.
     */
    public void blockCheck(String userId, IUIKitCallback<BlockCheckBean> callback) {
        chatRepository.blockCheck(userId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                }).subscribe(response -> {
            if (response.isSuccess()) {
                callback.onSuccess(response.getData());
            } else {
                callback.onError();
            }
        }, o -> {
            if (o instanceof ResponseThrowable) {
                ToastUtils.showText(((ResponseThrowable) o).message);
            }
            callback.onError();
        });
    }

    /**
     * Creates a topic through the server. A non-success response forwards the server's code and
     * message; a thrown error calls onError with -1.
     */
    public void creatTopic(String targetId, String nickname, String extInfo, IUIKitCallback<CreatTopic> callback) {
        chatRepository.createTopic(targetId, nickname, extInfo)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                }).subscribe(new Consumer<TimeBasicResponse<CreatTopic>>() {
            @Override
            public void accept(TimeBasicResponse<CreatTopic> response) throws Exception {
                if (response.isSuccess()) {
                    callback.onSuccess(response.getData());
                } else {
                    callback.onError(response.getCode(), response.getMsg(), null);
                }
            }
        }, o -> {
            if (o instanceof ResponseThrowable) {
                ToastUtils.showText(((ResponseThrowable) o).message);
            }
            // The text was toasted above, so the callback gets none.
            callback.onError(-1, null, null);
        });
    }

    /**
     * Edits a topic through the server; only a success response reaches the callback.
     */
    public void editTopic(String targetId, String communityId, String nickname, String extInfo, IUIKitCallback<Void> callback) {
        chatRepository.editTopic(targetId, communityId, nickname, extInfo)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                }).subscribe(new Consumer<TimeBasicResponse<Void>>() {
            @Override
            public void accept(TimeBasicResponse<Void> response) throws Exception {
                if (response.isSuccess()) {
                    callback.onSuccess(null);
                }
            }
        }, o -> {
            if (o instanceof ResponseThrowable) {
                ToastUtils.showText(((ResponseThrowable) o).message);
            }

        });
    }

    /**
     * Deletes a topic through the server; failures are not reported to the callback, only toasted
     * for ResponseThrowable errors.
     */
    public void destroyTopic(String targetId, String communityId, IUIKitCallback<Void> callback) {
        chatRepository.destroyTopic(targetId, communityId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                }).subscribe(new Consumer<TimeBasicResponse<Void>>() {
            @Override
            public void accept(TimeBasicResponse<Void> response) throws Exception {
                if (response.isSuccess()) {
                    callback.onSuccess(null);
                }
            }
        }, o -> {
            if (o instanceof ResponseThrowable) {
                ToastUtils.showText(((ResponseThrowable) o).message);
            }

        });
    }

    /**
     * Fetches one user's profile from the SDK and passes on the first entry; a null or empty
     * result becomes -1 "get user info failed".
     */
    public void getUserInfo(String id, IUIKitCallback<V2TIMUserFullInfo> callback) {
        List<String> list = new ArrayList<>(Arrays.asList(id));
        V2TIMManager.getInstance().getUsersInfo(list, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                if (v2TIMUserFullInfos != null && v2TIMUserFullInfos.size() > 0) {
                    callback.onSuccess(v2TIMUserFullInfos.get(0));
                } else {
                    callback.onError(-1, "get user info failed", null);
                }
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc, null);
            }
        });
    }


    /**
     * Read-modify-write: fetches the current profile with getUserInfo, changes gender, nickname
     * and face URL on that object, then writes it back with setSelfInfo so the other profile
     * fields keep their fetched values. Gender 3 is written as 0 and other values pass unchanged,
     * e.g. 3 → 0, 1 → 1. Both fetch and write failures report "failed" as the data argument.
     */
    public void saveSelfInfo(String identify, int gender, String nickName, String faceUrl, IUIKitCallback<String> callback) {
        getUserInfo(identify, new IUIKitCallback<V2TIMUserFullInfo>() {
            @Override
            public void onSuccess(V2TIMUserFullInfo data) {
                data.setGender(gender == 3 ? 0 : gender);
                data.setNickname(nickName);
                data.setFaceUrl(faceUrl);
                V2TIMManager.getInstance().setSelfInfo(data, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        callback.onSuccess("success");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        callback.onError(code, desc, "failed");
                    }
                });
            }


            @Override
            public void onError(int code, String desc, V2TIMUserFullInfo fullInfo) {
                callback.onError(code, desc, "failed");
            }
        });
    }

    /**
     * Same fetch-then-write flow as saveSelfInfo, but only the face URL is changed.
     */
    public void updateSelfHeader(String identify, String faceUrl, IUIKitCallback<String> callback) {
        getUserInfo(identify, new IUIKitCallback<V2TIMUserFullInfo>() {
            @Override
            public void onSuccess(V2TIMUserFullInfo data) {
                data.setFaceUrl(faceUrl);
                V2TIMManager.getInstance().setSelfInfo(data, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        callback.onSuccess("success");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        callback.onError(code, desc, "failed");
                    }
                });
            }


            @Override
            public void onError(int code, String desc, V2TIMUserFullInfo fullInfo) {
                callback.onError(code, desc, "failed");
            }
        });

    }

    /**
     * Same fetch-then-write flow, changing only the nickname.
     */
    public void updateNickName(String identify, String nickName, IUIKitCallback<String> callback) {
        getUserInfo(identify, new IUIKitCallback<V2TIMUserFullInfo>() {
            @Override
            public void onSuccess(V2TIMUserFullInfo data) {
                data.setNickname(nickName);
                V2TIMManager.getInstance().setSelfInfo(data, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        callback.onSuccess("success");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        callback.onError(code, desc, "failed");
                    }
                });
            }


            @Override
            public void onError(int code, String desc, V2TIMUserFullInfo fullInfo) {
                callback.onError(code, desc, "failed");
            }
        });

    }

    /**
     * Same fetch-then-write flow, changing only gender with the same 3-to-0 mapping as
     * saveSelfInfo.
     */
    public void updateGender(String identify, int gender, IUIKitCallback<String> callback) {
        getUserInfo(identify, new IUIKitCallback<V2TIMUserFullInfo>() {
            @Override
            public void onSuccess(V2TIMUserFullInfo data) {
                data.setGender(gender == 3 ? 0 : gender);
                V2TIMManager.getInstance().setSelfInfo(data, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        callback.onSuccess("success");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        callback.onError(code, desc, "failed");
                    }
                });
            }


            @Override
            public void onError(int code, String desc, V2TIMUserFullInfo fullInfo) {
                callback.onError(code, desc, "failed");
            }
        });

    }

    /**
     * Same fetch-then-write flow, changing only the self signature.
     */
    public void updateSignature(String identify, String signature, IUIKitCallback<String> callback) {
        getUserInfo(identify, new IUIKitCallback<V2TIMUserFullInfo>() {
            @Override
            public void onSuccess(V2TIMUserFullInfo data) {
                data.setSelfSignature(signature);
                V2TIMManager.getInstance().setSelfInfo(data, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        callback.onSuccess("success");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        callback.onError(code, desc, "failed");
                    }
                });
            }


            @Override
            public void onError(int code, String desc, V2TIMUserFullInfo fullInfo) {
                callback.onError(code, desc, "failed");
            }
        });

    }
}
