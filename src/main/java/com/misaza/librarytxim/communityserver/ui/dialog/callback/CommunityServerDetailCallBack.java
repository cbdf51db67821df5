/*
 * Callback for sub-channel server screens, passing a group id or a grouped topic list; each hook
 * is a no-op unless overridden.
 */
package com.misaza.librarytxim.communityserver.ui.dialog.callback;

import com.misaza.librarytxim.communityserver.entity.GroupEntity;

import java.util.ArrayList;

/**
 * <p>Description:  子频道服务器的回传接口
 */
public interface CommunityServerDetailCallBack {

    default void groupInfoCallBack(String groupId){

    }
    default void topicToCategoryCallBack(ArrayList<GroupEntity> groupEntity){

    }

}
