/*
 * Builds the topic picker's data: one header per tag category of a group, each holding the topics
 * whose custom data names that category, delivered through CommunityChooseTopicCallBack. Work
 * starts in the constructor, so the callback can fire before the constructor returns. Topics
 * already cached for the group are used directly. Otherwise group info and then the channel list
 * are fetched through TxImInterface before grouping. Either fetch failing shows a toast and
 * delivers an empty list.
 */
package com.misaza.librarytxim.communityserver.ui.dialog.viewmodel;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.usercenter.GroupMsgBean;
import com.misaza.librarytxim.communityserver.entity.ChildEntity;
import com.misaza.librarytxim.communityserver.entity.CommunityServerBean;
import com.misaza.librarytxim.communityserver.entity.GroupEntity;
import com.misaza.librarytxim.communityserver.entity.TopicCustomBean;
import com.misaza.librarytxim.communityserver.manager.CommunityServerDataManager;
import com.misaza.librarytxim.communityserver.ui.dialog.callback.CommunityChooseTopicCallBack;
import com.misaza.librarytxim.tximListener.IUIKitCallback;
import com.misaza.librarytxim.tximapi.TxImInterface;
import com.tencent.imsdk.v2.V2TIMTopicInfo;

import java.util.ArrayList;
import java.util.List;

public class CommunityChooseTopicViewModel {
    public String groupId;
    private CommunityChooseTopicCallBack communityChooseTopicCallBack;
    /**
     * Tag categories of the group from the cached bean; replaced on each request and possibly
     * null, in which case an empty list is passed on and the result is empty.
     */
    List<String> category = new ArrayList<>();
    /**
     * loadData runs right away, so the callback must already accept results, including synchronous
     * ones when topics are cached.
     */
    public CommunityChooseTopicViewModel(CommunityChooseTopicCallBack communityChooseTopicCallBack, String groupId) {
        this.communityChooseTopicCallBack = communityChooseTopicCallBack;
        this.groupId = groupId;
        loadData();
    }

    private void loadData() {
        requestNetWork();
    }

    /**
     * Public so the host can rerun the whole lookup; if the manager has no bean for groupId,
     * nothing is fetched and the callback is never called.
     */
    public void requestNetWork() {
        //首先取出现有的话题列表类别
        CommunityServerBean communityServerBeanMap = CommunityServerDataManager.getInstance().getCommunityServerBeanMap().get(groupId);
        if (ObjectUtils.isNotEmpty(communityServerBeanMap)) {
            List<V2TIMTopicInfo> channelList = communityServerBeanMap.getTopicList();
            category = CommunityServerDataManager.getInstance().getCommunityData(groupId).getTagCategory();
            if (ObjectUtils.isNotEmpty(channelList)) {
                // Synchronous path: cached topics are grouped at once, with no loading dialog.
                setChannelToCategory(category == null ? new ArrayList<>() : category, channelList, CommunityServerDataManager.getInstance().getCommunityData(groupId));
            } else {
                // Only the network path shows loading; success ends in topicToCategoryCallBack
                // through setCategory, and each failure delivers an empty list instead.
                communityChooseTopicCallBack.showLoadingDialog();
                TxImInterface.getInstance().getGroupInfo(groupId, new IUIKitCallback<GroupMsgBean>() {
                    @Override
                    public void onSuccess(GroupMsgBean groupMsgBean) {
                        // Categories are read again after getGroupInfo returns, looked up by the
                        // group id in the response.
                        category = CommunityServerDataManager.getInstance().getCommunityData(groupMsgBean.getGroupInfo().getGroupId()).getTagCategory();
                        setCategory(category == null ? new ArrayList<>() : category, CommunityServerDataManager.getInstance().getCommunityData(groupId));
                    }

                    @Override
                    public void onError(int code, String desc, GroupMsgBean data) {
                        ToastUtils.showText(desc);
                        communityChooseTopicCallBack.topicToCategoryCallBack(new ArrayList<>());
                    }
                });
            }
        }
    }

    private void setCategory(List<String > data,CommunityServerBean communityServerBean) {
        // Second network step: fetches the group's topics and groups them under data, or delivers
        // an empty list on error.
        TxImInterface.getInstance().getChannelList(communityServerBean.getGroupId(), new IUIKitCallback<List<V2TIMTopicInfo>>() {
            @Override
            public void onSuccess(List<V2TIMTopicInfo> topicList) {
                super.onSuccess(topicList);
                setChannelToCategory(data,topicList,communityServerBean);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                super.onError(module, errCode, errMsg);
                ToastUtils.showText(errMsg);
                communityChooseTopicCallBack.topicToCategoryCallBack(new ArrayList<>());
            }
        });
    }

    /**
     * 为频道数据列表添加类别头部
     */
    private void setChannelToCategory(List<String> category, List<V2TIMTopicInfo> channelList, CommunityServerBean communityServerBean) {
        // Result order follows category; every category yields an entry even with no topics, and
        // topics whose title matches no category are left out. Example: categories A and B, with
        // topic t1 titled A and t2 titled C, give A holding t1 and B holding nothing.
        ArrayList<GroupEntity> GroupEntityList = new ArrayList<>();
        for (int i = 0; i < category.size(); i++) {//创建分类总列表
            ArrayList<ChildEntity> childEntityList = new ArrayList<>();//二级列表
            if (channelList != null && channelList.size() > 0) {//防止频道列表为空  然后加入到二级列表中
                for (int t = 0; t < channelList.size(); t++) {
                    String customString = channelList.get(t).getCustomString();
                    TopicCustomBean topicCustomBean;
                    // Custom data is parsed again for every category, so work grows as categories
                    // times topics; text that fails JSON parsing goes to the TopicCustomBean
                    // string constructor instead.
                    try {
                        topicCustomBean = GsonUtils.fromJson(customString, TopicCustomBean.class);
                    } catch (Exception e) {
                        topicCustomBean = new TopicCustomBean(customString);
                    }
                    // Topics with no parsed bean or no category title are skipped; matching uses
                    // exact, case-sensitive string equality.
                    if (topicCustomBean != null && topicCustomBean.getCategory_title() != null ) {
                        if (topicCustomBean.getCategory_title().equals(category.get(i))){
                            V2TIMTopicInfo v2TIMTopicInfo = channelList.get(t);
                            ChildEntity childEntity = new ChildEntity();
                            childEntity.setGroupId(communityServerBean.getGroupId());
                            // Each child carries the viewer's role in the group, read from the
                            // manager's cache.
                            childEntity.setRole(CommunityServerDataManager.getInstance().getCommunityData(communityServerBean.getGroupId()).getRole());
                            childEntity.setTopicName(v2TIMTopicInfo.getTopicName());
                            childEntity.setTopicId(v2TIMTopicInfo.getTopicID());
                            childEntityList.add(childEntity);
                        }
                    }
                }
            }
            GroupEntity groupEntity = new GroupEntity();
            groupEntity.setHeader(category.get(i));
            groupEntity.setGroupId(communityServerBean.getGroupId());
            groupEntity.setChildren(childEntityList);
            GroupEntityList.add(groupEntity);
        }
        //将频道数据列表交给回调处理
        communityChooseTopicCallBack.topicToCategoryCallBack(GroupEntityList);
    }
}
