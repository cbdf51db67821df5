/*
 * Listener for the outcomes of managing or sharing a post. Each method has an empty default body,
 * so an implementer overrides only the events it needs.
 */
package com.valvatra.oversea.common.postmanager;

import com.valvatra.oversea.common.postmanager.entity.PostShareBean;

public interface PostManagerCallBack {

    default void delete(boolean isDeleted, String msg, Integer deleteDegree) {
    }

    default void edit(boolean isEdit) {

    }

    default void refreshPage() {
    }

    default void shareClick(int type) {

    }

    default void dialogDismiss() {

    }

    default void sharePostToCommunityChat(String chatId, PostShareBean.SharePostToCommunityBean data) {

    }

}
