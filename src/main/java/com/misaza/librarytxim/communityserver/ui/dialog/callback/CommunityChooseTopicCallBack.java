/*
 * Receives the grouped topic list and the loading signal from CommunityChooseTopicViewModel; both
 * hooks default to no-ops.
 */
package com.misaza.librarytxim.communityserver.ui.dialog.callback;

import com.misaza.librarytxim.communityserver.entity.GroupEntity;

import java.util.ArrayList;

/**
 * <p>Description:  选择话题弹窗回传接口
 */
public interface CommunityChooseTopicCallBack {

    default void topicToCategoryCallBack(ArrayList<GroupEntity> groupEntity) {

    }

    default void showLoadingDialog() {

    }
}
