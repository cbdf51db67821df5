/*
 * Supplies a community's header (name and background image) and its tree of categories and
 * channels to a detail view through CommunityServerDetailCallBack. initCommunityViewData uses the
 * data cached in CommunityServerDataManager when a complete copy exists. Otherwise requestNetWork
 * fetches group info, refreshes the cache and then fetches the channel list. Both paths end in
 * setChannelToCategory, which writes categories and channels back into the manager and builds one
 * GroupEntity per category, with its matching channels as ChildEntity rows. The groupId field is
 * shared state: the listeners added by register act only on messages for that id.
 */
package com.misaza.librarytxim.communityserver.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.common.MessengerTokens;
import com.misaza.librarycommon.usercenter.GroupMsgBean;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.c2c.utils.CommunityUtil;
import com.misaza.librarytxim.communityserver.entity.ChildEntity;
import com.misaza.librarytxim.communityserver.entity.CommunityServerBean;
import com.misaza.librarytxim.communityserver.entity.GroupEntity;
import com.misaza.librarytxim.communityserver.entity.TopicCustomBean;
import com.misaza.librarytxim.communityserver.manager.CommunityServerDataManager;
import com.misaza.librarytxim.communityserver.ui.dialog.callback.CommunityServerDetailCallBack;
import com.misaza.librarytxim.communityserver.utils.CommunityServerParser;
import com.misaza.librarytxim.main.entity.CustomMessageBean;
import com.misaza.librarytxim.tximListener.IUIKitCallback;
import com.misaza.librarytxim.tximapi.TxImInterface;
import com.tencent.imsdk.v2.V2TIMGroupAtInfo;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMTopicInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CommunityServerDetailViewModel extends ViewModel {

    /**
     * Set by initCommunityViewData and requestNetWork; the report and update listeners compare
     * incoming ids against it.
     */
    public String groupId;
    public ObservableField<String> serverName = new ObservableField<>();
    public ObservableField<String> serverBg = new ObservableField<>();
    /**
     * Receives groupInfoCallBack with the group id and topicToCategoryCallBack with the finished
     * category tree.
     */
    CommunityServerDetailCallBack  CallBack;

    public CommunityServerDetailViewModel(CommunityServerDetailCallBack communityServerDetailCallBack) {
        this.CallBack = communityServerDetailCallBack;
    }

    /**
     * Registers the report and update listeners. The view that builds this view model calls it
     * when attached and unregister when detached.
     */
    public void register() {
        Messenger.getDefault().register(this, "tximRepostPosition", String.class, new BindingConsumer<String>() {
            @Override
            public void call(String s) {

                // The payload is a JSON object of strings. groupId selects the community, and
                // position, when present, is parsed as the report type, which otherwise stays 1. A
                // report is sent only for the community currently shown; for example, the current
                // id with position "3" reports with type 3.
                Gson gson = new Gson();
                //举报社区
                Map<String, String> map = gson.fromJson(s, new TypeToken<Map<String, String>>() {
                }.getType());

                String id = map.get("groupId");
                int type = 1;

                if (map.get("position") != null) {
                    type = Integer.valueOf(map.get("position"));
                }
                if (id != null) {
                    if (id.equals(groupId)) {
                        TxImInterface.getInstance().reportGroup(groupId, type);
                    }
                }
            }
        });

        Messenger.getDefault().register(this, MessengerTokens.UPDATE_SERVER_MANAGER, String.class, new BindingConsumer<String>() {
            @Override
            public void call(String s) {
                // Refreshes from the network only when the update names the community currently
                // shown; null and other ids are ignored.
                if (s != null){
                    if (s.equals(groupId)){
                        requestNetWork(s);
                    }
                }
            }
        });

    }

    public void unregister() {
        // Unregisters this instance from Messenger, the owner under which both listeners in
        // register were added.
        Messenger.getDefault().unregister(this);
    }

    /**
     * 从本地或者接口获取社区信息
     * @param groupId  社区id
     */
    public void initCommunityViewData(String groupId) {
        this.groupId = groupId;

        // The cache is used only when the manager reports whole data and also returns a bean; a
        // missing bean falls back to the network. The cached path builds the tree from the cached
        // categories and topic list, then calls groupInfoCallBack.
        if (CommunityServerDataManager.getInstance().haveWholeCommunityData(groupId)){
            CommunityServerBean data = CommunityServerDataManager.getInstance().getCommunityData(groupId);
            if (data == null){
                requestNetWork(groupId);
            }else {
                updateCommunityData(data.getCommunityName(),data.getCoverUrl());
                CommunityServerBean mServerDataBean = CommunityServerDataManager.getInstance().getCommunityData(groupId);
                setChannelToCategory(mServerDataBean.getTopicCategories(),mServerDataBean.getTopicList(),mServerDataBean);
                CallBack.groupInfoCallBack(groupId);
            }
        }else {
            requestNetWork(groupId);
        }
    }

    /**
     * 更新社区顶部信息
     * @param serverName  社区名称
     * @param serverBg    社区背景图
     */
    private void updateCommunityData(String serverName, String serverBg) {
        this.serverName.set(serverName);
        this.serverBg.set(serverBg);
    }

    /**
     * 从接口获取社区信息
     * @param groupId   社区id
     */
    public void requestNetWork(String groupId) {
        // The id is stored first, so listener filtering and the revoke hints built later refer to
        // this community.
        this.groupId = groupId;
        //接口
        TxImInterface.getInstance().getGroupInfo(groupId, new IUIKitCallback<GroupMsgBean>() {
            @Override
            public void onSuccess(GroupMsgBean data) {
                updateCommunityData(data.getGroupInfo().getName(),data.getGroupInfo().getBgUrl());
                // The cache is updated before the categories are read back from it. A null
                // category list is replaced by an empty one, which yields an empty tree.
                CommunityServerDataManager.getInstance().updateCommunityData(data.getGroupInfo(),data.getMuteUntil());
                //本地缓存的分类
                List<String> tagCategory = CommunityServerDataManager.getInstance().getCommunityData(data.getGroupInfo().getGroupId()).getTagCategory();
                if (tagCategory == null) {
                    tagCategory = new ArrayList<>();
                }
                setCategory(tagCategory, CommunityServerDataManager.getInstance().getCommunityData(groupId));
                // groupInfoCallBack fires right after the channel request starts, so the tree from
                // topicToCategoryCallBack may arrive after it.
                CallBack.groupInfoCallBack(groupId);
            }

            @Override
            public void onError(int errCode, String errMsg, GroupMsgBean data) {
                // On failure only the error message is shown; neither callback fires.
                ToastUtils.showText(errMsg);
            }
        });
    }

    /**
     * 获得二级数据
     * @param dataList  一级数据源
     * @param dataBean  全局bean
     */
    private void setCategory(List<String> dataList, CommunityServerBean dataBean) {
        // Only a successful channel list builds the tree and refreshes the main tab red dot; an
        // error goes to the base callback and nothing reaches CallBack.
        TxImInterface.getInstance().getChannelList(dataBean.getGroupId(), new IUIKitCallback<List<V2TIMTopicInfo>>() {
            @Override
            public void onSuccess(List<V2TIMTopicInfo> data) {
                super.onSuccess(data);
                setChannelToCategory(dataList, data,dataBean);
                CommunityServerDataManager.getInstance().updateMainTabRedDot();
            }
            @Override
            public void onError(String module, int errCode, String errMsg) {
                super.onError(module, errCode, errMsg);
            }
        });
    }

    /**
     * Category到频道列表的处理
     * @param dataList  一级数据源
     * @param data      频道列表
     * @param dataBean  全局bean
     */
    private void setChannelToCategory(List<String> dataList,List<V2TIMTopicInfo> data,CommunityServerBean dataBean){
        // Categories and the channel list are stored in the manager before the tree is built.
        CommunityServerDataManager.getInstance().updateCommunityCategoryData(dataBean.getGroupId(),dataList);
        CommunityServerDataManager.getInstance().updateCommunityChannelListData(dataBean.getGroupId(),data,false);
        //单个频道信息
        ArrayList<GroupEntity> groupEntities = new ArrayList<>();
        // The outer loop runs over categories in their given order, and each category gets one
        // GroupEntity even when it has no channels. Every channel is checked against every
        // category, so a channel joins the category whose title equals its category_title. A
        // channel that matches no category appears nowhere, and a repeated category name lists its
        // channels twice.
        for (int j = 0; j < dataList.size(); j++) {
            ArrayList<ChildEntity> childEntities = new ArrayList<>();
            if (data != null){
                if (data.size() > 0) {
                    for (int k = 0; k < data.size(); k++) {
                        V2TIMTopicInfo item = data.get(k);
                        TopicCustomBean topicCustomBean = null;
                        // The topic's custom string is read as JSON; if parsing throws, a
                        // TopicCustomBean is built from the raw string instead.
                        try {
                            topicCustomBean = GsonUtils.fromJson(item.getCustomString(), TopicCustomBean.class);
                        } catch (Exception e) {
                            topicCustomBean = new TopicCustomBean(item.getCustomString());
                        }
                        if (topicCustomBean != null) {
                            String categoryTitle = topicCustomBean.getCategory_title();
                            if (categoryTitle != null && categoryTitle.equals(dataList.get(j))) {
                                ChildEntity childEntity = new ChildEntity();
                                //频道会用到
                                childEntity.setGroupId(dataBean.getGroupId());
                                childEntity.setIsOfficial(dataBean.getIsOfficial());
                                // The role is read from the manager's cached bean, which was
                                // updated just above.
                                childEntity.setRole(CommunityServerDataManager.getInstance().getCommunityData(dataBean.getGroupId()).getRole());
                                childEntity.setTopicName(data.get(k).getTopicName());
                                childEntity.setTopicId(data.get(k).getTopicID());
                                childEntity.setAllMute(item.isAllMute());
                                childEntity.setSelfMuteTime(item.getSelfMuteTime());
                                childEntity.setRecvOpt(dataBean.getRecvOpt());
                                childEntity.setSendPermissions(topicCustomBean.getSend_permission());
                                List<V2TIMGroupAtInfo> groupAtInfoList = item.getGroupAtInfoList();
                                // The preview is built as a prefix followed by sender and content,
                                // and at-mentions take priority over the unread count for the
                                // prefix.
                                if (item.getLastMessage() != null) {
                                    StringBuilder stringBuffer = new StringBuilder();
                                    if (groupAtInfoList.size() > 0) {
                                        String atInfoString = CommunityUtil.getAtInfoString(groupAtInfoList);
                                        stringBuffer.append(atInfoString);
                                        childEntity.setAtTips(atInfoString);
                                    } else {
                                        // Unread prefix examples: 5 gives "[5" plus str_pieces
                                        // plus "] ", 1200 gives "[999+] ", and zero adds nothing.
                                        if (item.getUnreadCount() > 0) {
                                            if (item.getUnreadCount() > 999){
                                                stringBuffer.append("[").append("999+").append("]");
                                            }else {
                                                stringBuffer.append("[").append(item.getUnreadCount()).append(Utils.getContext().getString(R.string.str_pieces)).append("]");
                                            }
                                            stringBuffer.append(" ");
                                        }
                                    }

                                    // A locally revoked last message shows only the revoke hint
                                    // for groupId, in place of sender and content.
                                    if (item.getLastMessage().getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) {
                                        stringBuffer.append(CommunityUtil.setTopicChatRevokeHint(item.getLastMessage(), groupId));
                                    } else {
                                        // Other messages show "nickname: " followed by a tag for
                                        // images, the text for text messages, or a tag or post
                                        // summary for custom messages. Other types leave just the
                                        // nickname prefix.
                                        stringBuffer.append(item.getLastMessage().getNickName()).append(": ");
                                        if (item.getLastMessage().getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
                                            stringBuffer.append(Utils.getContext().getString(R.string.str_image_tag));
                                        } else if (item.getLastMessage().getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                                            stringBuffer.append(item.getLastMessage().getTextElem().getText());
                                        } else if (item.getLastMessage().getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {

                                            CustomMessageBean mCustomMsg = CommunityServerParser.buildCustomData(item.getLastMessage());
                                            try {
                                                if (!ObjectUtils.isEmpty(mCustomMsg)) {
                                                    String businessType = mCustomMsg.getBusinessID();
                                                    // The two game-info business ids share the game-data
                                                    // tag. A post share shows its description, or the
                                                    // post tag and title when the description is empty.
                                                    // Other ids add nothing. Any exception here is
                                                    // swallowed, and the preview keeps what was built so
                                                    // far.
                                                    switch (businessType) {
                                                        case "hero_gameInfo_msg":
                                                        case "hero_gameInfo_msg_wp":
                                                            stringBuffer.append("[").append(Utils.getContext().getString(R.string.str_game_data)).append("]");
                                                            break;
                                                        case "hero_postShare_msg":
                                                            String desc = mCustomMsg.getSharePostBean().getContentDes();
                                                            if (TextUtils.isEmpty(desc)) {
                                                                stringBuffer.append("[").append(Utils.getContext().getString(R.string.str_thhe_post)).append("]").append(mCustomMsg.getSharePostBean().getPostTitle());
                                                            } else {
                                                                stringBuffer.append(desc);
                                                            }
                                                            break;
                                                    }
                                                }
                                            } catch (Exception e) {

                                            }
                                        }
                                    }
                                    childEntity.setMessageContent(stringBuffer.toString());
                                    childEntity.setMessageTime(item.getLastMessage().getTimestamp());
                                } else {
                                    // A channel with no last message gets an empty preview and
                                    // time 0.
                                    childEntity.setMessageContent("");
                                    childEntity.setMessageTime(0L);
                                }
                                childEntities.add(childEntity);
                            }
                        }
                    }
                }
            }
            //一级频道
            GroupEntity groupEntity = new GroupEntity();
            groupEntity.setHeader(dataList.get(j));
            groupEntity.setGroupId(dataBean.getGroupId());
            groupEntity.setChildren(childEntities);
            groupEntities.add(groupEntity);
        }
        // The whole tree is handed over in one call after every category has been processed.
        CallBack.topicToCategoryCallBack(groupEntities);
    }

    /**
     * True when senderId equals the logged-in user's id from UserCenter.
     */
    private static boolean isSelf(String senderId) {
        String userId = UserCenter.getInstance().getUserId();
        return userId.equals(senderId);
    }

}
